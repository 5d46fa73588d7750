/*
 * Sends SMS code and phone-binding requests for a phone-bind view and reports each outcome back to
 * it. Every request goes through the shared response transformer and is disposed when the view,
 * which must also be a LifecycleOwner, reaches ON_DESTROY. Success and failure each map to one
 * view callback, and the throwable's message, possibly null, is passed on for errors.
 */
package com.talderex.more.module_user.binding

import com.talderex.more.module_user.login.CodeData

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.bind.PhoneBindPresenter
import app.bind.PhoneBindView
import app.common.util.LogKt.logMessage
import app.web.network.RetrofitClient

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class BindPresenter(val view: PhoneBindView) : PhoneBindPresenter {


    private val service = RetrofitClient.createService(BindService::class.java)
    override fun sendVerifyCode(phone: String) {
        service.getCode(CodeData(phone))
            .compose(RetrofitClient.responseTransformer())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                view.loadCodeSuccess()
            }, {
                view.loadCodeError(it.message)
            })
    }

    override fun bindPhone(phone: String, code: String) {
        service.phoneBind(BindWechatData(phone, code))
            .compose(RetrofitClient.responseTransformer())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                view.onBindSuccess(it)
            }, {
                // Bind errors are also logged, but only when a message exists.
                it.message?.let { logMessage(it) }
                view.showPhoneError(it.message)
            })
    }
}
