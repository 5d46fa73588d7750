package app.task.api;

import com.talderex.more.base_http.Response;
import com.talderex.more.module_task.question.Id;
import com.talderex.more.module_task.question.TaskCheck;
import com.talderex.more.module_task.question.TaskResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both endpoints take the same Id body type; only the path and the response payload differ.
 */
public interface TaskApi {

    /**
     * Reports the check result for the given Id as a TaskCheck.
     */
    @POST("/task/check")
    Observable<Response<TaskCheck>> checkTask(@Body Id id);

    /**
     * Completes the task for the given Id and returns a TaskResult.
     */
    @POST("/task/finish")
    Observable<Response<TaskResult>> finishTask(@Body Id id);

}
