/*
 * Actions the bind dialog requests: sending a verification code and binding a phone.
 */
package app.bind;

import app.callback.BasePresenter;

public interface PhoneBindPresenter extends BasePresenter {
    void sendVerifyCode(String phone);
    void bindPhone(String phone, String code);
}
