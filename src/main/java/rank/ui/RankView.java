/*
 * View side of the rank screen, typed to RankPresenterContract, offering toasts and its rank view
 * model.
 */
package rank.ui;

import com.talderex.more.module_home.rank.RankViewModel;

import app.callback.BaseView;

public interface RankView extends BaseView<RankPresenterContract> {

    public void showToast(String message);

    public RankViewModel getRankViewModel();
}
