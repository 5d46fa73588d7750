package app.task.api;

import app.callback.BaseView;

/**
 * Implementers supply a single TaskViewModel, and TaskListener is the type argument passed to
 * BaseView.
 */
public interface TaskContract extends BaseView<TaskListener> {

    TaskViewModel getViewModel();

}
