/*
 * Unwraps the server's Response envelope: codes 20000, 20001 and 30012 emit the payload, and any
 * other code fails with ApiException.
 */
package app.web.network;

import com.talderex.more.base_http.ApiException;
import com.talderex.more.base_http.Response;

import app.common.util.TokenStore;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ResponseUnwrapper<T, R> implements Function<Response<T>, Observable<T>> {
    public static final ResponseUnwrapper INSTANCE;

    @Override
    public final Observable<T> apply(final Response<T> bean) {
        // Example: code 41000 clears the token and pushes false on SessionState, then, not being
        // 20000, 20001 or 30012, fails with ApiException(41000, message).
        if (bean.getCode() == 41000) {
            TokenStore.instance.clearToken();
            SessionState.getInstance().logout();
        }
        final Observable result;
        if (bean.getCode() != 20000 && bean.getCode() != 20001 && bean.getCode() != 30012) {
            result = Observable.error(new ApiException(bean.getCode(), bean.getMessage()));
        } else if (bean.getData() == null) {
            // RxJava 2 rejects null items, so a missing payload becomes an empty string.
            result = Observable.just("");
        } else {
            result = Observable.just(bean.getData());
        }
        return result;
    }

    static {
        INSTANCE = new ResponseUnwrapper();
    }
}
