package app.anim;

import com.talderex.more.module_home.home.HomeViewModel;

import app.callback.Converter;

public interface HomeView  extends Converter<HomePresenter> {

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
