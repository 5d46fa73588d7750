package app.common.util;

//跳转登录界面
public final class LoginRouter {
   /**
    * Opens the /user/login route with the int extra type set to 1.
    */
   public static final void navigateToLogin() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/login").withInt("type", 1).navigation();}
}
