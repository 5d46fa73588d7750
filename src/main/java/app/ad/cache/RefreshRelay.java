package app.ad.cache;

import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 * Single relay shared by all callers, created once at class load.
 */
public final class RefreshRelay {

    public static final RefreshRelay INSTANCE = new RefreshRelay();

    /**
     * The inner-relay to send notification
     */
    private static final BehaviorRelay<Boolean> relay;

    /**
     * Get the inner-relay
     */
    public final BehaviorRelay<Boolean> getRelay() {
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
        relay = BehaviorRelay.create();
    }

}
