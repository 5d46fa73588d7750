/*
 * Holds two LiveData values, one for the result of finishing a task and one for checking it,
 * created in the constructor so observers and the getters always share the same instances.
 */
package app.task.api;

import com.talderex.more.module_task.question.TaskCheck;
import com.talderex.more.module_task.question.TaskResult;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TaskViewModel extends ViewModel {

    public final MutableLiveData<TaskResult> finishResult;
    public final MutableLiveData<TaskCheck> checkResult;

    public final MutableLiveData<TaskResult> getFinishResult() {
        return this.finishResult;
    }

    public final MutableLiveData<TaskCheck> getCheckResult() {
        return this.checkResult;
    }

    public TaskViewModel() {

        this.finishResult = new MutableLiveData<>();
        this.checkResult = new MutableLiveData<>();
    }
}
