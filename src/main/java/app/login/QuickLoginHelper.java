/*
 * Turns the one-key login SDK's JSON result into a server login: the token field is parsed out and
 * sent with the current session token, and the reply goes to the shared success or failure
 * consumer.
 */
package app.login;

import android.annotation.SuppressLint;

import com.talderex.more.module_user.OneKeyToken;
import com.talderex.more.module_user.login.LoginService;
import com.talderex.more.module_user.login.QuickLogin;
import com.google.gson.Gson;
import com.talderex.more.base_utils.Token;

import app.web.network.RetrofitClient;
import app.common.util.Session;

public final class QuickLoginHelper {

    @SuppressLint({"CheckResult"})
    public static final void loginByToken(String json) {
        OneKeyToken token = new Gson().fromJson(json, OneKeyToken.class);
        RetrofitClient.createService(LoginService.class).flashLogin(new QuickLogin(token.getToken(), Session.INSTANCE.getToken())).compose(RetrofitClient.<Token>responseTransformer()).subscribe(LoginSuccessAction.SUCCESS,LoginFailureAction.FAILURE);

    }
}
