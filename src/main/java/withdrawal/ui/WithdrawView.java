/*
 * View side of the withdrawal flow: success handling, account id, loading overlay and phone
 * binding.
 */
package withdrawal.ui;

import app.callback.BaseView;

public interface WithdrawView extends BaseView<WithdrawPresenter> {
    public void onWithdrawSuccess();

    public int getAccountId();

    public void hideLoading();

    public void showBindFragment(int type);
}
