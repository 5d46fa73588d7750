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
        // 41000 clears the token and logs out, then still fails below because it is not a success
        // code.
        if (bean.getCode() == 41000) {
            final TokenStore tokenStore = TokenStore.instance;
            tokenStore.clearToken();
            final SessionState sessionState = SessionState.getInstance();
            sessionState.logout();
        }
        final Observable result;
        // Only 20000, 20001 and 30012 count as success; every other code becomes an ApiException.
        if (bean.getCode() != 20000 && bean.getCode() != 20001 && bean.getCode() != 30012) {
            final int code = bean.getCode();
            final String message = bean.getMessage();
            final ApiException e = new ApiException(code, message);
            result = Observable.error((Throwable) e);
        } else if (bean.getData() == null) {
            result = Observable.just("");
        } else {
            Object data = bean.getData();
            result = Observable.just(data);
        }
        return result;
    }

    static {
        INSTANCE = new ResponseUnwrapper();
    }
}
