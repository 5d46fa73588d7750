/*
 * Declares loadRecords, which the record fragment calls on first view and from load-more.
 */
package app.goldrecord;

import app.callback.BasePresenter;

public interface GoldRecordPresenter extends BasePresenter {
    void loadRecords();
}
