package app.ad.cache;

/**
 * Single relay shared by all callers, created once at class load.
 */
public final class RefreshRelay {

    public static final RefreshRelay INSTANCE = new RefreshRelay();

    /**
     * The inner-relay to send notification
     */
    private static final f.h.a.a<Boolean> relay;

    /**
     * Get the inner-relay
     */
    public final f.h.a.a<Boolean> getRelay() {
        return relay;
    }

    /**
     * Send the flag
     */
    public final void fire() {
        // Always sends true; nothing in this class sends false.
        relay.a(true);
    }

    static {
        f.h.a.a<Boolean> ha = f.h.a.a.h();
        relay = ha;
    }

}
