/*
 * A Retrofit interface for the quiz, adventure, answer, jackpot and share POST endpoints. Each
 * call returns an RxJava Observable wrapping the server Response, so no request is sent until
 * something subscribes.
 */
package com.talderex.more.module_task.question;

import androidx.annotation.Keep;

import com.talderex.more.base_http.Response;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

@Keep
public interface QuestionService {
  @POST("/task/quiz/list")
  Observable<Response<QuestionData>> getQuestions(@Body Id id);

  @POST("/task/quiz/adventure")
  Observable<Response<QuestionData>> getAdventure(@Body Id data);

  @POST("/task/finish")
  Observable<Response<TaskResult>> commitAnswer(@Body AnswerData data);

  @POST("/jackpot/receive")
  Observable<Response<TaskResult>> getRequestAward(@Body GetAwardData data);

  /**
   * This is the only endpoint that sends no request body.
   */
  @POST("/share/details")
  Observable<Response<ShareData>> getShare();

}
