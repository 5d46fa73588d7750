package app.anim;

import e.m.g_2;
import e.m.k_2;
import e.m.r;

import app.callback.Callback;

/**
 * 首页
 */
public interface HomePresenter extends Callback {

    /**
     * 创建
     */
    @r(g_2.a.ON_CREATE)
    void onCreate(k_2 owner);

    /**
     * 刷新主页数据
     */
    void refreshData();

    /**
     * Unlike onCreate and onResume, this has no lifecycle annotation, so it runs only when called.
     */
    void loadTasks();

    /**
     * 显示
     */
    @r(g_2.a.ON_RESUME)
    void onResume(k_2 owner);


    /**
     * 收租
     */
    void collectGold();
}
