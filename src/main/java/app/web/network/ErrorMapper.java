package app.web.network;

import app.common.util.AppUtilsKt;

import com.talderex.more.base_http.ApiException;
import com.talderex.more.base_http.Response;

import g.a.m_2;
import g.a.o;
import g.a.z.f_2;

import java.net.UnknownHostException;

import n.h_2;

/**
 * Turns every failure into an error carrying an ApiException, so subscribers see one type.
 */
public final class ErrorMapper<T, R> implements f_2<Throwable, o<? extends Response<T>>> {
    public static final ErrorMapper INSTANCE;

    @Override
    public final o<? extends Response<T>> a(final Throwable it) {
        m_2 z;
        // Already mapped, so it is passed on unchanged.
        if (it instanceof ApiException) {
            final m_2 error = m_2.b(it);
            z = error;
        }
        else if (it instanceof h_2) {
            // Keeps the code from e() together with the message.
            final h_2 exception = (h_2) it;
            final int code = exception.e();
            final String message = it.getMessage();
            final ApiException e = new ApiException(code, message);
            final m_2 error2 = m_2.b((Throwable) e);
            z = error2;
        }
        else if (it instanceof UnknownHostException) {
            // Shows a toast, then fails with an ApiException whose message is empty.
            final String toastText = "\u7f51\u7edc\u8fde\u63a5\u5931\u8d25,\u8bf7\u7a0d\u540e\u91cd\u8bd5";
            AppUtilsKt.showToast(toastText);
            final ApiException e2 = new ApiException("");
            final m_2 error3 = m_2.b((Throwable) e2);
            z = error3;
        }
        else {
            // Keeps only the message; the original type and cause are dropped.
            final String message2 = it.getMessage();
            final ApiException e3 = new ApiException(message2);
            final m_2 error4 = m_2.b((Throwable) e3);
            z = error4;
        }

        return z;
    }

    static {
        INSTANCE = new ErrorMapper();
    }
}
