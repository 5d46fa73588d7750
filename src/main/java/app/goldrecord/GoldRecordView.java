/*
 * Callbacks for the record list: showRecords appends a page, and showError shows a toast.
 */
package app.goldrecord;

import com.talderex.more.module_home.GoldRecord.GoldBrickBean;

import app.callback.BaseView;

public interface GoldRecordView extends BaseView<GoldRecordPresenter> {
    void showRecords(GoldBrickBean records);

    void showError(String message);
}
