package app.web.network;

import com.talderex.more.base_http.ApiException;
import com.talderex.more.base_http.Response;

import app.common.util.TokenStore;

import g.a.m_2;
import g.a.z.f_2;

public final class ResponseUnwrapper<T, R> implements f_2<Response<T>, m_2<T>> {
    public static final ResponseUnwrapper INSTANCE;

    @Override
    public final m_2<T> a(final Response<T> bean) {
        // 41000 clears the token and logs out, then still fails below because it is not a success
        // code.
        if (bean.getCode() == 41000) {
            final TokenStore tokenStore = TokenStore.INSTANCE;
            tokenStore.clearToken();
            final SessionState sessionState = SessionState.getInstance();
            sessionState.logout();
        }
        final m_2 result;
        // Only 20000, 20001 and 30012 count as success; every other code becomes an ApiException.
        if (bean.getCode() != 20000 && bean.getCode() != 20001 && bean.getCode() != 30012) {
            final int code = bean.getCode();
            final String message = bean.getMessage();
            final ApiException e = new ApiException(code, message);
            result = m_2.b((Throwable) e);
        } else if (bean.getData() == null) {
            result = m_2.c("");
        } else {
            Object data = bean.getData();
            result = m_2.c(data);
        }
        return result;
    }

    static {
        INSTANCE = new ResponseUnwrapper();
    }
}
