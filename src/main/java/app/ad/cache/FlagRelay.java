package app.ad.cache;

public final class FlagRelay {
    public static final FlagRelay INSTANCE = new FlagRelay();

    private static final com.jakewharton.rxrelay2.BehaviorRelay<Boolean> relay;

    public final com.jakewharton.rxrelay2.BehaviorRelay<Boolean> getRelay() {
        return relay;
    }

    /**
     * Only ever sends true; the relay is shared process-wide.
     */
    public final void fire() {
        relay.accept(true);
    }

    static {
        com.jakewharton.rxrelay2.BehaviorRelay<Boolean> ha = com.jakewharton.rxrelay2.BehaviorRelay.create();
        relay = ha;
    }
}
