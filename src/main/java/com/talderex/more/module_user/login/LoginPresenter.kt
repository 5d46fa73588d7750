/*
 * Turns the login screen's actions into LoginService requests: SMS code, phone login, WeChat login
 * and WeChat bind. Each request passes the shared response transformer and is bound to the view's
 * lifecycle until ON_DESTROY, so the view must also be a LifecycleOwner. Every outcome maps to one
 * LoginContract.View callback, and error messages, possibly null, are passed through.
 */
package com.talderex.more.module_user.login

import android.annotation.SuppressLint

import com.talderex.more.module_user.binding.BindWechatData

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.common.util.Session
import app.common.util.LogKt.logMessage
import app.common.util.AppUtilsKt.showToast
import app.web.network.RetrofitClient

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class LoginPresenter(val view: LoginContract.View) : LoginContract.Presenter {

    private val service: LoginService = RetrofitClient.createService(LoginService::class.java)

    override fun requestCode(phone: String) {
        service.getCode(CodeData(phone))
            .compose(RetrofitClient.responseTransformer())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                view.loadCodeSuccess()
            }, {
                view.loadCodeError(it.message)
            })
    }

    /**
     * Lint's unchecked-result warning is suppressed; the returned disposable is not kept, and
     * AutoDispose ends the subscription instead.
     */
    @SuppressLint("CheckResult")
    override fun loginByPhone(phone: String, code: String) {
        // Session.token (the install channel) is sent along with the phone and the SMS code.
        service.smsLogin(SmsLogin(phone, code, Session.token))
            .compose(RetrofitClient.responseTransformer())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                view.loginSuccess(it)
            }, {
                view.loginError(it.message)
            })
    }

    override fun loginWechat(code: String) {
        // The WeChat auth code is sent along with Session.token.
        service.wechatLogin(WechatData(code, "", Session.token))
            .compose(RetrofitClient.responseTransformer())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                view.loginWxSuccess(it)
            }, {
                // WeChat login errors are logged when a message exists, then handed to the view,
                // which shows them as a toast.
                it.message?.let { logMessage(it) }
                view.loginWxError(it.message)
            })
    }

    override fun bindWechat(code: String) {
        // The WeChat auth code travels in BindWechatData's account field, with an empty token.
        service.wechatBind(BindWechatData(code, ""))
            .compose(RetrofitClient.responseTransformer())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                view.weChatBIndSuccess()
            }, {
                // Bind errors are toasted here because the activity's weChatBIndError only
                // finishes and never shows a message.
                it.message?.let { showToast(it) }
                view.weChatBIndError()
            })
    }
}
