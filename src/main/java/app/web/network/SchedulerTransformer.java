/*
 * Chains subscribeOn io, error mapping, envelope unwrapping and main-thread delivery for
 * Response-wrapped API calls.
 */
package app.web.network;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerTransformer implements ObservableTransformer {
    public static final SchedulerTransformer INSTANCE;

    @Override
    public Observable apply(final Observable upstream) {
        // onErrorResumeNext sits before flatMap, so only errors from the call itself go through
        // ErrorMapper; ApiExceptions raised by ResponseUnwrapper reach subscribers unchanged.
        return upstream.subscribeOn(Schedulers.io())
                .onErrorResumeNext(ErrorMapper.INSTANCE)
                .flatMap(ResponseUnwrapper.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread());
    }

    static {
        INSTANCE = new SchedulerTransformer();
    }
}
