/*
 * Loads ranking data for a view and checks connectivity. loadRank sends a RankData request and
 * passes the reply through the shared response transformer. On success it writes the result into
 * the view's rank view model; on failure it shows the error message as a toast.
 */
package com.talderex.more.module_home.rank

import android.content.Context
import android.net.ConnectivityManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.web.network.RetrofitClient

import com.uber.autodispose.AutoDispose.autoDisposable
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import rank.ui.RankPresenterContract
import rank.ui.RankView

/**
 * view must also be a LifecycleOwner, or the cast in loadRank throws.
 */
class RankPresenter(private val view: RankView,) : RankPresenterContract {

    private val rankService = RetrofitClient.createService(RankService::class.java)

    fun getView(): RankView {
        return view
    }

    override fun loadRank(id:Int) {
        // The subscription is disposed at the view's ON_DESTROY, so no callback reaches a
        // destroyed view.
        rankService.getRankList(
            RankData(id)
        ).compose(RetrofitClient.responseTransformer())
            .`as`(autoDisposable(AndroidLifecycleScopeProvider.from(getView() as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                getView().getRankViewModel().rank.value = it
            }) {
                getView().showToast(it.message)
            }
    }

    override fun isNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // Returns false when there is no active network.
            return networkInfo?.isAvailable ?: false
    }
}
