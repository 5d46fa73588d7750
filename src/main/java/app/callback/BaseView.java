package app.callback;

/**
 * View 的基础接口, T 是它的 Presenter
 */
public interface BaseView<T> {

}
