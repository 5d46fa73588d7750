/*
 * Pairs a presenter, which the screen calls to start an SMS code request, a phone login, a WeChat
 * login or a WeChat binding, with a view that the presenter calls back. Each action has a success
 * callback and an error callback. Only the two login successes carry a Token, and weChatBIndError
 * carries no message.
 */
package com.talderex.more.module_user.login;

import androidx.annotation.Keep;

import app.callback.BasePresenter;
import app.callback.BaseView;

import com.talderex.more.base_utils.Token;

@Keep
public interface LoginContract {
    interface Presenter extends BasePresenter {
        void requestCode(String userPhoneNumber);

        void loginByPhone(String phone, String code);

        void loginWechat(String code);

        void bindWechat(String code);
    }

    interface View extends BaseView<Presenter> {
        void loadCodeSuccess();

        void loadCodeError(String message);

        void loginSuccess(Token token);

        void loginError(String message);

        void loginWxSuccess(Token token);

        void loginWxError(String message);

        void weChatBIndSuccess();

        void weChatBIndError();
    }
}
