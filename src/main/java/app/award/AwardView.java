/*
 * Callbacks that the award screen receives from its presenter: a page of week or month awards, or
 * an error message for either list.
 */
package app.award;

import com.talderex.more.module_home.award.AwardPoolBean;

import app.callback.BaseView;

public interface AwardView extends BaseView<AwardPresenterContract> {
    public void showWeekAwards(AwardPoolBean awardPoolBean);
    void showWeekError(String message);
    public void showMonthAwards(AwardPoolBean awardPoolBean);
    public void showMonthError(String message);
}
