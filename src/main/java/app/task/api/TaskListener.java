/*
 * Presenter contract whose two callbacks take the id of a checked or finished task.
 */
package app.task.api;

import app.callback.BasePresenter;

/**
 * 任务监听器
 */
public interface TaskListener extends BasePresenter {

    void onTaskChecked(String taskId);

    void onTaskFinished(String taskId);

}
