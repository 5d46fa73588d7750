/*
 * Declares what the quiz dialog and the answer adapter ask of the presenter: loading questions or
 * the answer list, committing an answer, and share and award actions.
 */
package app.question.ui;

import com.talderex.more.module_task.question.AnswerData;
import com.talderex.more.module_task.question.GetAwardData;

import app.callback.BasePresenter;

public interface QuestionPresenterContract extends BasePresenter{
    void loadAnswerList();
    void getShare();
    void showAward(GetAwardData getAwardData);
    void commitAnswer(AnswerData answerData);
    void loadQuestions();
}
