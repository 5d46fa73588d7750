/*
 * Process-wide Boolean BehaviorRelay: fire pushes true, and anyone subscribing after the first
 * fire receives it immediately, while earlier subscribers wait for it.
 */
package app.ad.cache;

import com.jakewharton.rxrelay2.BehaviorRelay;

public final class SignalRelay {
    public static final SignalRelay INSTANCE = new SignalRelay();

    /**
     * The inner-relay to send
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
        relay.accept(true);
    }

    static {
        relay = BehaviorRelay.create();
    }

}
