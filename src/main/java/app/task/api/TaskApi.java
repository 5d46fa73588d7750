package app.task.api;

import com.talderex.more.base_http.Response;
import com.talderex.more.module_task.question.Id;
import com.talderex.more.module_task.question.TackCheck;
import com.talderex.more.module_task.question.TaskResult;

import g.a.m_2;

import n.z.l_2;

/**
 * Both endpoints take the same Id body type; only the path and the response payload differ.
 */
public interface TaskApi {

    /**
     * Reports the check result for the given Id as a TackCheck.
     */
    @l_2("/task/check")
    m_2<Response<TackCheck>> checkTask(@n.z.a Id id);

    /**
     * Completes the task for the given Id and returns a TaskResult.
     */
    @l_2("/task/finish")
    m_2<Response<TaskResult>> finishTask(@n.z.a Id id);

}
