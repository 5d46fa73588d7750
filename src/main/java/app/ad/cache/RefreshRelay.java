package app.ad.cache;

/**
 * Single relay shared by all callers, created once at class load.
 */
public final class RefreshRelay {

    public static final RefreshRelay INSTANCE = new RefreshRelay();

    /**
     * The inner-relay to send notification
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
