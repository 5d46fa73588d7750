package app.anim;

import com.talderex.more.module_home.home.HomeViewModel;

import app.callback.BaseView;

public interface HomeView  extends BaseView<HomePresenter> {

    /**
     * view模型
     */
    HomeViewModel getViewModel();

    /**
     * Takes no data, so what it checks must already be available to the view.
     */
    void hideLoadingWhenReady();

    void enableUpgradeButton();
}
