package app.task.api;

import app.callback.Callback;

/**
 * 任务监听器
 */
public interface TaskListener extends Callback {

    /**
     * Receives the id of the task that was checked.
     */
    void onTaskChecked(String taskId);

    /**
     * Receives the id of the task that finished.
     */
    void onTaskFinished(String taskId);

}
