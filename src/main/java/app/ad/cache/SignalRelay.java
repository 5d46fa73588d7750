package app.ad.cache;

/**
 * Process-wide holder of one relay created at class load.
 */
public final class SignalRelay {
    public static final SignalRelay INSTANCE = new SignalRelay();

    /**
     * The inner-relay to send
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
