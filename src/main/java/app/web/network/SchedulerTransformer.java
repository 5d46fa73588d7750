package app.web.network;

import g.a.m_2;
import g.a.p;

public final class SchedulerTransformer implements p {
    public static final SchedulerTransformer INSTANCE;

    /**
     * ErrorMapper sits before ResponseUnwrapper, so it handles failures of the call itself, not
     * the ApiException raised for a rejected response code.
     */
    @Override
    public m_2 a(final m_2 upstream) {
        final m_2 subscribed = upstream.b(g.a.e0.b.b());
        final ErrorMapper errorMapper = ErrorMapper.INSTANCE;
        final m_2 recovered = subscribed.c(errorMapper);
        final ResponseUnwrapper instance = ResponseUnwrapper.INSTANCE;
        final m_2 unwrapped = recovered.a(instance);
        final m_2 observed = unwrapped.a(g.a.w.b.a.a());
        return observed;
    }

    static {
        INSTANCE = new SchedulerTransformer();
    }
}
