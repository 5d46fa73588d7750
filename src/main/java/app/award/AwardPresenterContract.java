/*
 * A lifecycle-observing presenter contract: each award pool is loaded on request, and a network
 * check is answered for a given Context.
 */
package app.award;

import android.content.Context;

import app.callback.BasePresenter;

/**
 * The week and month award pools are loaded by separate calls.
 */
public interface AwardPresenterContract extends BasePresenter {
    public void loadWeekAwards();
    public void loadMonthAwards();
    boolean checkNetwork(Context context);
}
