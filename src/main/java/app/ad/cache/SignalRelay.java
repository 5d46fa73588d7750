package app.ad.cache;

/**
 * Process-wide holder of one relay created at class load.
 */
public final class SignalRelay {
    public static final SignalRelay INSTANCE = new SignalRelay();

    /**
     * The inner-relay to send
     */
    private static final com.jakewharton.rxrelay2.BehaviorRelay<Boolean> relay;

    /**
     * Get the inner-relay
     */
    public final com.jakewharton.rxrelay2.BehaviorRelay<Boolean> getRelay() {
        return relay;
    }

    /**
     * Send the flag
     */
    public final void fire() {
        // Always sends true; nothing in this class sends false.
        relay.accept(true);
    }

    static {
        com.jakewharton.rxrelay2.BehaviorRelay<Boolean> ha = com.jakewharton.rxrelay2.BehaviorRelay.create();
        relay = ha;
    }

}
