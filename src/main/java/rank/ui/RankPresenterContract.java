package rank.ui;

import android.content.Context;

import app.callback.Callback;

/**
 * Calls the rank screen makes on its presenter. loadRank takes the id read from the fragment
 * arguments.
 */
public interface RankPresenterContract extends Callback {
    void loadRank( int id);

    boolean isNetworkAvailable( Context context);
}
