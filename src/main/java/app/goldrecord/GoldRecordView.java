package app.goldrecord;

import com.talderex.more.module_home.GoldRecord.GoldBrickBean;

import app.callback.Converter;

/**
 * The presenter delivers each page to showRecords and each failure to showError.
 */
public interface GoldRecordView extends Converter<GoldRecordPresenter> {
    void showRecords(GoldBrickBean records);

    void showError(String message);
}
