/*
 * Success consumer for the quick-login request: it stores the returned Token, tags the analytics
 * profile with the user id, marks the session logged in, opens the home route, then closes the
 * auth screen.
 */
package app.login;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talderex.more.base_utils.Token;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.umeng.analytics.MobclickAgent;

import app.web.network.SessionState;
import app.common.util.AppUtilsKt;
import app.common.util.TokenStore;

import io.reactivex.functions.Consumer;

public final class LoginSuccessAction<T> implements Consumer<Token> {

    public static final LoginSuccessAction SUCCESS = new LoginSuccessAction();

    @Override
    public final void accept(Token token) {
        AppUtilsKt.showToast("快捷登录成功");
        // Stored first, before the session is marked logged in and home is opened.
        TokenStore.instance.saveToken(token);
        MobclickAgent.onProfileSignIn("shanyan", String.valueOf(token.getUser_id()));
        SessionState.getInstance().login();
        ARouter.getInstance().build("/home/index").navigation();
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }
}
