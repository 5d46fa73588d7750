package app.bind;

import app.callback.Callback;

/**
 * Bind actions; the dialog checks the phone number before each call.
 */
public interface PhoneBindPresenter extends Callback {
    void sendVerifyCode(String phone);
    void bindPhone(String phone, String code);
}
