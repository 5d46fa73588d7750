package app.question.ui;

import com.talderex.more.module_task.question.QuestionViewModel;

import app.callback.Converter;

/**
 * View side of the question screen. It exposes the view model whose live data the dialog observes.
 */
public interface QuestionView extends Converter<QuestionPresenterContract> {
    QuestionViewModel getViewModel();

    void setViewModel(QuestionViewModel viewModel);
}
