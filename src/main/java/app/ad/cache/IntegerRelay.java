/*
 * Process-wide Integer BehaviorRelay: emit publishes a value, and a new subscriber is first handed
 * the latest one; before any emit it receives nothing.
 */
package app.ad.cache;

import com.jakewharton.rxrelay2.BehaviorRelay;

public final class IntegerRelay {
    public static final IntegerRelay INSTANCE = new IntegerRelay();

    private static final BehaviorRelay<Integer> relay;

    public final BehaviorRelay<Integer> getRelay() {
        return relay;
    }

    public final void emit(int progress) {
        relay.accept(progress);
    }

    static {
        relay = BehaviorRelay.create();
    }

}
