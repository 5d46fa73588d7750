package app.task.api;

import app.callback.Converter;

/**
 * Implementers supply a single TaskViewModel, and TaskListener is the type argument passed to
 * Converter.
 */
public interface TaskContract extends Converter<TaskListener> {

    TaskViewModel getViewModel();

}
