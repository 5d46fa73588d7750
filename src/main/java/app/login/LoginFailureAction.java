/*
 * Error consumer for the quick-login request in QuickLoginHelper: it shows a failure toast, then
 * closes the one-key login auth screen.
 */
package app.login;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;

import app.common.util.AppUtilsKt;

import io.reactivex.functions.Consumer;

public final class LoginFailureAction<T> implements Consumer<Throwable> {

    public static final LoginFailureAction FAILURE = new LoginFailureAction();

    @Override
    public final void accept(Throwable throwable) {
        AppUtilsKt.showToast("快捷登录失败");
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }
}
