/*
 * Lets the presenter get and set the quiz view model held by the dialog.
 */
package app.question.ui;

import com.talderex.more.module_task.question.QuestionViewModel;

import app.callback.BaseView;

public interface QuestionView extends BaseView<QuestionPresenterContract> {
    QuestionViewModel getViewModel();

    void setViewModel(QuestionViewModel viewModel);
}
