package withdrawal.ui;

import app.callback.Callback;

/**
 * Called by the withdrawal dialog when its confirm button is tapped.
 */
public interface WithdrawPresenter extends Callback {
   void submitWithdraw();
}
