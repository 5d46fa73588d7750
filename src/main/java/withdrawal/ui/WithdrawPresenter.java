/*
 * Presenter contract for the withdrawal dialog, whose single action submits the withdrawal.
 */
package withdrawal.ui;

import app.callback.BasePresenter;

public interface WithdrawPresenter extends BasePresenter {
   void submitWithdraw();
}
