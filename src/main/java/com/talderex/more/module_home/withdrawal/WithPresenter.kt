/*
 * Submits a withdrawal request and reports the outcome back to the view. It sends the view's
 * account id through WithService and applies the shared response transformer. The request is bound
 * to the view's lifecycle, so the view must also be a LifecycleOwner.
 */
package com.talderex.more.module_home.withdrawal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.common.util.AppUtilsKt.showToast
import app.web.network.RetrofitClient
import com.talderex.more.base_http.ApiException
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import withdrawal.ui.WithdrawPresenter
import withdrawal.ui.WithdrawView

class WithPresenter(view : WithdrawView) : WithdrawPresenter {

    val service = RetrofitClient.createService(WithService::class.java)
    val view = view

    override fun submitWithdraw() {
        // The call is disposed at ON_DESTROY, and the cast throws if the view is not a
        // LifecycleOwner.
        service.submit(Id(view.getAccountId()))
            .compose(RetrofitClient.responseTransformer())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((view as LifecycleOwner), Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                view.onWithdrawSuccess()
            }, {
                // Loading is hidden only on failure, and only ApiException errors lead to any
                // further feedback.
                view.hideLoading()
                if (it is ApiException) {
                    // Code 42003 opens bind fragment 1, code 42004 opens bind fragment 2, and any
                    // other code shows the server message.
                    when (it.code) {
                        42003 -> view.showBindFragment(1)
                        42004 -> view.showBindFragment(2)
                        else -> showToast(it.message.toString())
                    }
                }
            })
    }
}
