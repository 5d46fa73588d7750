/*
 * Callbacks for the bind screen: code request success or error, phone error display, and bind
 * success.
 */
package app.bind;

import app.callback.BaseView;

public interface PhoneBindView extends BaseView<PhoneBindPresenter> {
    void showPhoneError(String message);
    void onBindSuccess(String s);
    void loadCodeError(String errorMessage);
    void loadCodeSuccess();
}
