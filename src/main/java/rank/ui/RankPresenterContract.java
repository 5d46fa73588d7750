/*
 * Presenter side of the rank screen: it loads a ranking by id and checks network availability.
 */
package rank.ui;

import android.content.Context;

import app.callback.BasePresenter;

public interface RankPresenterContract extends BasePresenter {
    void loadRank( int id);

    boolean isNetworkAvailable( Context context);
}
