/*
 * Builds the ShanYan one-click phone-number login page configuration and attaches a custom bottom
 * panel with WeChat and SMS login entries. getConfig first creates and registers a WeChat API
 * client. It then inflates the custom layout, sizes it with dpToPx and the screen width, and wires
 * its two click handlers. Finally it hands the panel to the builder. The WeChat client is captured
 * by the click listener, so it is registered before any tap can send an auth request.
 */
package app.login

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.util.DeviceInfo
import app.common.util.AppUtilsKt
import com.alibaba.android.arouter.launcher.ARouter
import com.talderex.more.base_utils.App
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Converts dp to pixels with the system display density, rounding to nearest by adding 0.5 before
 * truncating; for example 111 dp at density 2.75 gives 305.25 + 0.5 = 305.75, which becomes 305.
 */
fun dpToPx(dp: Int): Int {
    val density: Float = Resources.getSystem().displayMetrics.density
    val res = dp * density + 0.5f
    return res.toInt()
}

fun Context.getConfig(): ShanYanUIConfig{
    val wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
    // Android 客户端总是调用 WXAPIFactory.createWXAPI 后调用 registerApp 将 appId 注册到微信。
    wxApi.registerApp("YOUR_WECHAT_APP_ID")

    //授权页背景图
    val drawable = App.context.resources.getDrawable(ResourceIds.app_background)
    //登录按钮
    val btnNormal = App.context.resources.getDrawable(ResourceIds.login_button_shape)
    //自定义微信授权布局
    val other_login = LayoutInflater.from(App.context).inflate(R.layout.other_login, null)
    // The cast requires the root of other_login to be a RelativeLayout; any other root type throws
    // ClassCastException here.
    val relativeLayout = other_login as RelativeLayout
    val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
    // The MATCH_PARENT width and height given above are replaced by the screen width in pixels and
    // a fixed 111 dp.
    layoutParams.width = DeviceInfo.getScreenMetrics(this).widthPixels
    layoutParams.height = dpToPx(111)
    // Together with ALIGN_PARENT_BOTTOM, this 84 dp bottom margin lifts the panel above the bottom
    // edge.
    layoutParams.setMargins(0, 0, 0, dpToPx(84))
    relativeLayout.layoutParams = layoutParams

    // The !! throws if the inflated layout has no view with this id, and the same holds for the
    // SMS entry below.
    val wechatLogin = relativeLayout.findViewById<ConstraintLayout>(ViewIds.wechat_login)!!
    wechatLogin.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            // Without the WeChat client installed, only a toast is shown and no auth request is
            // sent.
            if (!wxApi.isWXAppInstalled()) {
                AppUtilsKt.showToast("您的设备未安装微信客户端")
            } else {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                wxApi.sendReq(req)
            }
        }
    })
    val smsLogin = relativeLayout.findViewById<ConstraintLayout>(ViewIds.sms_login)!!
    smsLogin.setOnClickListener {
        ARouter.getInstance().build("/user/phone_login").navigation()
    }
    // The number field gets text size 0 and 1-unit width and height, so the number stays out of
    // sight while the SDK still lays the field out.
    return ShanYanUIConfig.Builder()
        .setAuthBGImgPath(drawable)                 //设置APP自定义背景图
        .setNavText("")                     //设置导航栏标题
        .setLogoHidden(true)                        //设置logo是否隐藏
        .setNumberColor(Color.BLACK)                //设置手机号码字体颜色
        .setNumFieldOffsetY(84)                     //设置手机号码栏相对于顶部的偏移量
        .setNumFieldWidth(120)
        .setNumberSize(0)
        .setNumFieldWidth(1)
        .setNumFieldHeight(1)
        .setNumFieldOffsetX(120)

        .setLogBtnOffsetBottomY(210)                //设置登录按钮相对于底部的偏移量
        .setLogBtnText("一键登录")                   //设置按钮文字内容
        .setLogBtnWidth(325)                        //设置登录按钮宽度
        .setLogBtnTextColor(Color.BLACK)            //设置登录文字按钮颜色
        .setLogBtnImgPath(btnNormal)
        .setLogBtnTextSize(14)                      //设置登陆按钮字体大小
        .setLogBtnHeight(46)
        .setNavReturnImgHidden(true)
        .setCheckBoxHidden(true)
        .setAppPrivacyOne("闪验用户协议", "https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html") //设置隐私条款协议名称，协议url
        .setAppPrivacyTwo("闪验隐私政策", "https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html")
        .setAppPrivacyThree("用户服务条款", "http://api.host.example/web/users.html")
        .setPrivacyText("登录即同意", "、", "、", "和","并授权使用本机号码")
        .setAppPrivacyColor(Color.BLACK, Color.BLACK)    //设置隐私条款基础文字颜色，协议文字颜色
        .setPrivacyOffsetBottomY(30)   //设置隐私条款相对于底部的偏移量
        .setSloganHidden(true)
        .addCustomView(relativeLayout,false,false,null)
        .build()
}
