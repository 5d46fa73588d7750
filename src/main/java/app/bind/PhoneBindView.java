package app.bind;

import app.callback.Converter;

/**
 * Callbacks through which the presenter reports code and bind results.
 */
public interface PhoneBindView extends Converter<PhoneBindPresenter> {
    void showPhoneError(String message);
    void onBindSuccess(String s);
    void loadCodeError(String errorMessage);
    void loadCodeSuccess();
}
