package app.callback;

import androidx.lifecycle.LifecycleObserver;

/**
 * Presenter 的基础接口
 */
public interface BasePresenter extends LifecycleObserver {


}
