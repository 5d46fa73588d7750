/*
 * Fetches week (type 1) and month (type 2) award pages for an AwardView, ten rows per request,
 * with a separate next-page counter for each type. On success the page goes to the view, then the
 * counter moves to current_page + 1, or to -1 when the last page or an empty page arrives; after
 * that, loads for that type return at once. The view must also be a LifecycleOwner, since each
 * subscription is disposed at its ON_DESTROY.
 */
package com.talderex.more.module_home.award

import android.content.Context
import android.net.ConnectivityManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.web.network.RetrofitClient
import app.award.AwardPresenterContract
import app.award.AwardView

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class AwardPresenter(val view: AwardView) : AwardPresenterContract {
    private val awardService = RetrofitClient.createService(AwardService::class.java)
    /**
     * Next page to request for type 1, starting at 1; -1 means no pages remain.
     */
    var typeOnePage = 1
    var typeTwoPage = 1

    /** 检查网络状态 */
    override fun checkNetwork(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo?.isAvailable ?: false
    }

    /** 请求月奖池 */
    override fun loadMonthAwards() {
        if (typeTwoPage == -1) return
        awardService.getAwardList(AwardData(2, 10, typeTwoPage))
            .compose(RetrofitClient.responseTransformer())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe(
                { data ->
                    view.showMonthAwards(data)
                    // Example: with last_page 3, a reply with current_page 2 sets the counter to
                    // 3, and the reply for page 3 sets it to -1.
                    if (typeTwoPage == data.last_page||data.data.isNullOrEmpty()) typeTwoPage = -1
                    else typeTwoPage = data.current_page + 1
                },
                {
                    // On failure the counter is left unchanged, so the next call asks for the same
                    // page again.
                    view.showMonthError(it.message)
                })
    }

    override fun loadWeekAwards() {
        if (typeOnePage == -1) return
        awardService.getAwardList(AwardData(1, 10, typeOnePage))
            .compose(RetrofitClient.responseTransformer())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe(
                { data ->
                    view.showWeekAwards(data)
                    if (typeOnePage == data.last_page||data.data.isNullOrEmpty()) typeOnePage = -1
                    else typeOnePage = data.current_page + 1
                },
                {
                    view.showWeekError(it.message)
                })
    }
}
