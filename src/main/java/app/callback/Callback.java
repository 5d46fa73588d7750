package app.callback;

import androidx.lifecycle.LifecycleObserver;

/**
 * 回调
 */
public interface Callback extends LifecycleObserver {


}
