/*
 * Turns a tick count into remaining seconds as total minus tick; with total 60, ticks 0 to 59 give
 * 60 down to 1.
 */
package app.bind;

import io.reactivex.functions.Function;

public final class CountdownMapper implements Function<Long, Long> {
    public final long total;

    public final long remainingSeconds(Long tick) {
        return this.total - tick;
    }

    public CountdownMapper(long total) {
        this.total = total;
    }

    @Override
    public Long apply(Long tick) {
        return remainingSeconds(tick);
    }
}
