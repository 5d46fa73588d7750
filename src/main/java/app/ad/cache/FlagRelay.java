/*
 * Process-wide Boolean BehaviorRelay: fire pushes true, and each new subscriber immediately gets
 * the latest value, with nothing replayed before the first fire.
 */
package app.ad.cache;

import com.jakewharton.rxrelay2.BehaviorRelay;

public final class FlagRelay {
    public static final FlagRelay INSTANCE = new FlagRelay();

    private static final BehaviorRelay<Boolean> relay;

    public final BehaviorRelay<Boolean> getRelay() {
        return relay;
    }

    public final void fire() {
        relay.accept(true);
    }

    static {
        relay = BehaviorRelay.create();
    }
}
