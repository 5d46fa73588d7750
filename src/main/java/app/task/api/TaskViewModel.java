package app.task.api;

import com.talderex.more.module_task.question.TackCheck;
import com.talderex.more.module_task.question.TaskResult;

import e.m.p;
import e.m.u;

/**
 * Each result has one holder, created once and kept for this object's lifetime.
 */
public final class TaskViewModel extends u {

    public final p<TaskResult> finishResult;
    public final p<TackCheck> checkResult;

    public final p<TaskResult> getFinishResult() {
        return this.finishResult;
    }

    public final p<TackCheck> getCheckResult() {
        return this.checkResult;
    }

    /**
     * Both holders are final and filled only here, so the getters always return these same
     * instances.
     */
    public TaskViewModel() {

        this.finishResult = new p<>();
        this.checkResult = new p<>();
    }
}
