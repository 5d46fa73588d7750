/*
 * Serves as both the login screen and the WeChat callback handler. onCreate always registers the
 * WeChat API, creates a LoginPresenter and hands the launch intent to the SDK, but shows the login
 * layout only when the "type" extra is nonzero. WeChat replies arrive through onResp, which turns
 * an auth code into a login or bind request on the presenter. The presenter answers through the
 * LoginContract.View callbacks, and a successful login stores the token and opens home.
 */
package com.talderex.more.module_user.login

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.talderex.more.base_utils.Token
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent

import app.ad.cache.FlagRelay
import app.common.util.TokenStore
import app.common.util.LogKt.logMessageWithTag
import app.common.util.AppUtilsKt.showToast
import app.login.R
import app.web.network.SessionState

@Route(path = "/user/login")
@Keep
class LoginActivity : AppCompatActivity(), IWXAPIEventHandler, LoginContract.View {

    lateinit var presenter: LoginContract.Presenter
    private lateinit var api: IWXAPI

    companion object {
        private const val APP_ID = "YOUR_WECHAT_APP_ID"
    }

    private fun toWechat() {
        // Without the WeChat client installed no auth request is sent; the user only sees a toast.
        if (!api.isWXAppInstalled) {
            showToast("您的设备未安装微信客户端")
        } else {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // onResp takes the bind path only for state "bind_wechat", so a reply to this request
            // always leads to login.
            req.state = "wechat_sdk_demo_test"
            api.sendReq(req)
        }
    }


    private fun regToWx() {
        api = WXAPIFactory.createWXAPI(this, APP_ID, true)
        api.registerApp(APP_ID)
    }

    private fun loginByWeChat(code: String) {
        presenter.loginWechat(code)
    }

    private fun bindWechat(code: String) {
        presenter.bindWechat(code)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent reads, such as the type check in
        // loginWxError, see the newest intent.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // set global status bar
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // With type absent or 0 no content view is set, and the activity only receives the WeChat
        // result.
        if (intent.getIntExtra("type", 0) != 0) {
            setContentView(R.layout.activity_login)
            findViewById<ConstraintLayout>(R.id.sms_login)!!.setOnClickListener {
                startActivity(Intent(this@LoginActivity, PhoneLoginActivity::class.java))
                this@LoginActivity.finish()
            }
            findViewById<ConstraintLayout>(R.id.wechat_login)!!.setOnClickListener {
                toWechat()
            }
            findViewById<TextView>(R.id.text_user)!!.setOnClickListener {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("loudoudou://client.android/user/protocol?url=https://api.app.example/web/users.html")))
            }
            findViewById<TextView>(R.id.text_hide)!!.setOnClickListener {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("loudoudou://client.android/user/protocol?url=https://api.app.example/web/hide.html")))
            }
        }
        // api and presenter are lateinit, so both are set before handleIntent, which parses the
        // intent and calls back onReq or onResp.
        regToWx()
        presenter = LoginPresenter(this)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        logMessageWithTag("${req?.transaction}", "share")
        logMessageWithTag("${req?.type}", "share")
    }

    override fun loadCodeError(message: String?) {
    }

    override fun loadCodeSuccess() {
    }

    override fun loginSuccess(token: Token) {
    }

    override fun loginError(message: String?) {
    }

    override fun loginWxError(message: String?) {
        message?.let { showToast(it) }
        // Only the headless instance (type 0) closes on a WeChat login error; the visible screen
        // stays open for another try.
        if (intent.getIntExtra("type", 0) == 0) {
            finish()
        }
    }

    override fun loginWxSuccess(token: Token) {
        // Stores the token, tags the analytics profile with the user id, opens home, marks the
        // session logged in, then closes this and the one-key auth screen.
        TokenStore.instance.saveToken(token)
        MobclickAgent.onProfileSignIn("weichat", token.user_id.toString())
        ARouter.getInstance().build("/home/index").navigation()
        SessionState.getInstance().login()
        finish()
        OneKeyLoginManager.getInstance().finishAuthActivity()
    }

    override fun weChatBIndSuccess() {
        finish()
        FlagRelay.INSTANCE.fire()
    }

    override fun weChatBIndError() {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        // A reply tagged "web_page" just closes the activity without reading an auth result.
        if (resp?.transaction == "web_page") {
            finish()
            return
        }
        var code: String
        // Non-OK replies, such as a cancelled or denied auth, are ignored and leave the activity
        // open; an OK reply is assumed to be a SendAuth.Resp.
        if (resp?.errCode == BaseResp.ErrCode.ERR_OK) {
            code = (resp as SendAuth.Resp).code
            if (resp.state == "bind_wechat") {
                bindWechat(code)
            } else {
                loginByWeChat(code)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the analytics SDK can time this page.
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }
}
