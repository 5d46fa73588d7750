package app.ad.cache;

public final class IntegerRelay {
    public static final IntegerRelay INSTANCE = new IntegerRelay();

    private static final f.h.a.a<Integer> relay;

    public final f.h.a.a<Integer> getRelay() {
        return relay;
    }

    /**
     * Passes the value on unchanged, with no range check.
     */
    public final void emit(int progress) {
        relay.a(progress);
    }

    static {
        f.h.a.a<Integer> ha = f.h.a.a.h();
        relay = ha;
    }

}
