/*
 * Sends task check and finish requests for a view and writes each decoded reply into the view's
 * view model. Both calls turn the string id into an Id, pass the reply through the shared response
 * transformer and bind the subscription to the view's lifecycle until ON_DESTROY, so the view must
 * also be a LifecycleOwner. Failures go to empty consumers and leave the view model unchanged.
 */
package com.talderex.more.module_task.web

import com.talderex.more.module_task.question.Id

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.task.api.TaskApi
import app.task.api.TaskContract
import app.task.api.TaskListener
import app.web.network.RetrofitClient

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import io.reactivex.functions.Consumer

class TaskPresenter(val view: TaskContract) : TaskListener {

    val service = RetrofitClient.createService(TaskApi::class.java)

    override fun onTaskChecked(id: String) {
        // A non-numeric id makes toInt throw here, before any request starts.
        service.checkTask(Id(id.toInt())).compose(RetrofitClient.responseTransformer())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ view.viewModel.getCheckResult().setValue(it) }, CheckErrorIgnorer)
    }

    override fun onTaskFinished(id: String) {
        service.finishTask(Id(id.toInt())).compose(RetrofitClient.responseTransformer())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({ view.viewModel.getFinishResult().setValue(it) }, ResultErrorIgnorer)
    }

    private object ResultErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }

    }

    private object CheckErrorIgnorer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
        }

    }
}
