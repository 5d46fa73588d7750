/*
 * Holds five LiveData holders for quiz and adventure lists, answer and award results, and share
 * data. The fields are final, so an observer registered once keeps getting every value other code
 * later sets on the same holder.
 */
package com.talderex.more.module_task.question;

import androidx.annotation.Keep;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

@Keep
public final class QuestionViewModel extends ViewModel {
  public final MutableLiveData<List<Questions>> getAdventureList() {
    return this.adventureList;
  }

  public final MutableLiveData<List<Questions>> getQuestionList() {
    return this.questionList;
  }

  public final MutableLiveData<TaskResult> getAnswerResult() {
    return this.answerResult;
  }

  public final MutableLiveData<TaskResult> getAwardResult() {
    return this.awardResult;
  }

  public final MutableLiveData<ShareData> getShareData() {
    return this.shareData;
  }

  /**
   * These fields are public and also returned by the getters, so callers reach the same object
   * either way. Each holder holds null until a value is set.
   */
  public final MutableLiveData<List<Questions>> questionList = new MutableLiveData<>();
  public final MutableLiveData<List<Questions>> adventureList = new MutableLiveData<>();
  public final MutableLiveData<TaskResult> answerResult = new MutableLiveData<>();
  public final MutableLiveData<TaskResult> awardResult = new MutableLiveData<>();
  public final MutableLiveData<ShareData> shareData = new MutableLiveData<>();
}
