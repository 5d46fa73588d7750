package app.web.network;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public final class SchedulerTransformer implements ObservableTransformer {
    public static final SchedulerTransformer INSTANCE;

    /**
     * ErrorMapper sits before ResponseUnwrapper, so it handles failures of the call itself, not
     * the ApiException raised for a rejected response code.
     */
    @Override
    public Observable apply(final Observable upstream) {
        final Observable subscribed = upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io());
        final ErrorMapper errorMapper = ErrorMapper.INSTANCE;
        final Observable recovered = subscribed.onErrorResumeNext(errorMapper);
        final ResponseUnwrapper instance = ResponseUnwrapper.INSTANCE;
        final Observable unwrapped = recovered.flatMap(instance);
        final Observable observed = unwrapped.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        return observed;
    }

    static {
        INSTANCE = new SchedulerTransformer();
    }
}
