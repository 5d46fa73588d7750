package app.web.network;

import app.common.util.AppUtilsKt;

import com.talderex.more.base_http.ApiException;
import com.talderex.more.base_http.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns every failure into an error carrying an ApiException, so subscribers see one type.
 */
public final class ErrorMapper<T, R> implements Function<Throwable, ObservableSource<? extends Response<T>>> {
    public static final ErrorMapper INSTANCE;

    @Override
    public final ObservableSource<? extends Response<T>> apply(final Throwable it) {
        Observable z;
        // Already mapped, so it is passed on unchanged.
        if (it instanceof ApiException) {
            final Observable error = Observable.error(it);
            z = error;
        }
        else if (it instanceof HttpException) {
            // Keeps the code from code() together with the message.
            final HttpException exception = (HttpException) it;
            final int code = exception.code();
            final String message = it.getMessage();
            final ApiException e = new ApiException(code, message);
            final Observable error2 = Observable.error((Throwable) e);
            z = error2;
        }
        else if (it instanceof UnknownHostException) {
            // Shows a toast, then fails with an ApiException whose message is empty.
            final String toastText = "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25,\u8bf7\u7a0d\u540e\u91cd\u8bd5";
            AppUtilsKt.showToast(toastText);
            final ApiException e2 = new ApiException("");
            final Observable error3 = Observable.error((Throwable) e2);
            z = error3;
        }
        else {
            // Keeps only the message; the original type and cause are dropped.
            final String message2 = it.getMessage();
            final ApiException e3 = new ApiException(message2);
            final Observable error4 = Observable.error((Throwable) e3);
            z = error4;
        }

        return z;
    }

    static {
        INSTANCE = new ErrorMapper();
    }
}
