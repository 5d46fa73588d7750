package app.ad.cache;

public final class FlagRelay {
    public static final FlagRelay INSTANCE = new FlagRelay();

    private static final f.h.a.a<Boolean> relay;

    public final f.h.a.a<Boolean> getRelay() {
        return relay;
    }

    /**
     * Only ever sends true; the relay is shared process-wide.
     */
    public final void fire() {
        relay.a(true);
    }

    static {
        f.h.a.a<Boolean> ha = f.h.a.a.h();
        relay = ha;
    }
}
