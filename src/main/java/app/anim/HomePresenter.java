/*
 * Presenter contract for the home screen. onCreate and onResume are bound to the owner's lifecycle
 * through OnLifecycleEvent annotations, while refreshing data, upgrading the house and collecting
 * rent are called on demand.
 */
package app.anim;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.callback.BasePresenter;

/**
 * 首页
 */
public interface HomePresenter extends BasePresenter {

    /**
     * 创建
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate(LifecycleOwner owner);

    /**
     * 刷新主页数据
     */
    void refreshData();

    void upgradeHouse();

    /**
     * 显示
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume(LifecycleOwner owner);


    /**
     * 收租
     */
    void collectGold();
}
