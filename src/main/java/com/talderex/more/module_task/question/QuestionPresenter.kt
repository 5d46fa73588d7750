/*
 * Drives the question screen by calling QuestionService through Retrofit and writing the results
 * into the view's viewModel LiveData fields. Each request follows the same chain: the shared
 * response transformer is applied, the call is disposed when the view reaches ON_DESTROY, and
 * success sets a viewModel value. On failure, only an ApiException produces a toast. loadQuestions
 * and loadAnswerList both write questionList, so the response that arrives last is what the view
 * shows. commitAnswer reloads the questions after it succeeds, and showAward notifies two app-wide
 * relays. isNetworkAvailable decides whether the server message or a generic connection toast is
 * shown.
 */
package com.talderex.more.module_task.question

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ad.cache.IntegerRelay
import app.ad.cache.SignalRelay
import app.common.util.AppUtilsKt.showToast
import app.question.ui.QuestionPresenterContract
import app.question.ui.QuestionView
import app.web.network.RetrofitClient
import com.talderex.more.base_http.ApiException
import com.talderex.more.base_utils.App
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class QuestionPresenter(val view: QuestionView) : QuestionPresenterContract {
    /**
     * Service proxy created once per presenter and shared by every request method.
     */
    private val service = RetrofitClient.createService(QuestionService::class.java)


    override fun loadQuestions() {
        // Always asks for the list with the fixed id 3; a null response leaves questionList
        // unchanged.
        service.getQuestions(Id(3))
            .compose(RetrofitClient.responseTransformer())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((view as LifecycleOwner), Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                it?.let {
                    view.viewModel.questionList.setValue(it.questions)
                }
            }, {
                if (it is ApiException) {
                    it.message?.let { message ->
                        showToast(message)
                    }
                }
            })
        }




    /**
     * On success, the answer result is stored before the reward toast and before the question
     * reload.
     */
    override fun commitAnswer(answer: AnswerData) {
        service.commitAnswer(answer)
            .compose(RetrofitClient.responseTransformer())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((view as LifecycleOwner), Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                it?.let {
                    view.viewModel.answerResult.setValue(it)
                }
                // The reward toast appears only for answers without a quiz, and it shows
                // reward.gold followed by fixed text.
                if (answer.quiz == null) {
                    showToast("${it.reward.gold}金砖已收下")
                }
                // Each successful commit triggers a fresh id 3 fetch, which replaces questionList
                // when it returns.
                loadQuestions()
            }, {
                if (it is ApiException) {
                    // The branches are tested in order: a message containing the specific
                    // missing-question text wins first. Otherwise, an available network shows the
                    // server message, and the remaining case shows a generic connection toast.
                    when {
                        it.message?.contains("题目ID不存在") == true -> {
                            showToast("本次已答完，请关闭")
                        }

                        isNetworkAvailable() -> {
                            it.message?.let { message -> showToast(message) }
                        }

                        else -> {
                            showToast("网络连接异常")
                        }
                    }
                }
            })
    }
    /**
     * Fetches share data and assigns the response to shareData without a null check.
     */
    override fun getShare() {
        service.getShare()
            .compose(RetrofitClient.responseTransformer())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((view as LifecycleOwner), Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                view.viewModel.shareData.setValue(it)
            }, {
                if (it is ApiException) {
                    it.message?.let { message ->
                        showToast(message)
                    }
                }
            })


    }

    /**
     * Uses the app-wide context, because the presenter holds no context of its own.
     */
    fun isNetworkAvailable(): Boolean {
        val context = App.context
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // Reports false when there is no active network or when that network is not available.
        return activeNetwork?.isAvailable ?: false
    }

    override fun loadAnswerList() {
        // Uses the fixed id 7 and writes into the same questionList that loadQuestions fills.
        service.getAdventure(Id(7))
            .compose(RetrofitClient.responseTransformer())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((view as LifecycleOwner), Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                it?.let {
                    view.viewModel.questionList.setValue(it.questions)
                }
            }, {
                if (it is ApiException) {
                    it.message?.let { message ->
                        showToast(message)
                    }
                }
            })
    }

    /**
     * On success, awardResult is set first, then the relays are notified, then a success toast is
     * shown. On failure, the server message is shown only when the network is available.
     */
    override fun showAward(awardData: GetAwardData) {
        service.getRequestAward(awardData)
            .compose(RetrofitClient.responseTransformer())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(
                        (view as LifecycleOwner),
                        Lifecycle.Event.ON_DESTROY
                    )
                )
            )
            .subscribe({
                it?.let {
                    view.viewModel.awardResult.setValue(it)
                }
                // The requested award id is emitted as it is; for example, an awardData with id 5
                // emits 5 before SignalRelay fires.
                IntegerRelay.INSTANCE.emit(awardData.id)
                SignalRelay.INSTANCE.fire()
                showToast("领取奖励成功")
            }, {
                if (it is ApiException) {
                    if (isNetworkAvailable()) {
                        it.message?.let { message ->
                            showToast(message)
                        }
                    } else {
                        showToast("网络连接异常")
                    }
                }
            })
    }

}
