package app.ad.cache;

public final class IntegerRelay {
    public static final IntegerRelay INSTANCE = new IntegerRelay();

    private static final com.jakewharton.rxrelay2.BehaviorRelay<Integer> relay;

    public final com.jakewharton.rxrelay2.BehaviorRelay<Integer> getRelay() {
        return relay;
    }

    /**
     * Passes the value on unchanged, with no range check.
     */
    public final void emit(int progress) {
        relay.accept(progress);
    }

    static {
        com.jakewharton.rxrelay2.BehaviorRelay<Integer> ha = com.jakewharton.rxrelay2.BehaviorRelay.create();
        relay = ha;
    }

}
