/*
 * Converts any error from a network Observable into an Observable that fails with ApiException, so
 * subscribers of SchedulerTransformer see one error type. Existing ApiExceptions pass through,
 * HTTP errors keep their status code, a failed host lookup also shows a toast, and everything else
 * keeps only its message.
 */
package app.web.network;

import app.common.util.AppUtilsKt;

import com.talderex.more.base_http.ApiException;
import com.talderex.more.base_http.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.UnknownHostException;

import retrofit2.HttpException;

public final class ErrorMapper<T, R> implements Function<Throwable, ObservableSource<? extends Response<T>>> {
    public static final ErrorMapper INSTANCE;

    @Override
    public final ObservableSource<? extends Response<T>> apply(final Throwable it) {
        Observable result;
        if (it instanceof ApiException) {
            result = Observable.error(it);
        }
        else if (it instanceof HttpException) {
            // Keeps the code from code() together with the message.
            final HttpException exception = (HttpException) it;
            final int code = exception.code();
            final String message = it.getMessage();
            result = Observable.error(new ApiException(code, message));
        }
        else if (it instanceof UnknownHostException) {
            final String toastText = "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25,\u8bf7\u7a0d\u540e\u91cd\u8bd5";
            AppUtilsKt.showToast(toastText);
            // The ApiException here carries an empty message; the user-visible text goes out only
            // through the toast.
            result = Observable.error(new ApiException(""));
        }
        else {
            // getMessage may be null, in which case the ApiException gets a null message.
            result = Observable.error(new ApiException(it.getMessage()));
        }

        return result;
    }

    static {
        INSTANCE = new ErrorMapper();
    }
}
