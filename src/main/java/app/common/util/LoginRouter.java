/*
 * Opens the /user/login route through ARouter and passes the int extra type set to 1.
 */
package app.common.util;

import com.alibaba.android.arouter.launcher.ARouter;

//跳转登录界面
public final class LoginRouter {
   public static final void navigateToLogin() {
        ARouter.getInstance().build("/user/login").withInt("type", 1).navigation();}
}
