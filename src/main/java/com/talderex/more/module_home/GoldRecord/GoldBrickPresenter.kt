/*
 * Requests gold brick records 15 at a time and hands each page to the view. The page field is the
 * next page to request and becomes -1 after the last page or an empty page, after which
 * loadRecords returns at once. The request stops when the view reaches ON_DESTROY, so the view
 * must also be a LifecycleOwner.
 */
package com.talderex.more.module_home.GoldRecord

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.goldrecord.GoldRecordPresenter
import app.goldrecord.GoldRecordView
import app.web.network.RetrofitClient
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class GoldBrickPresenter(val view: GoldRecordView) : GoldRecordPresenter {

    private val service = RetrofitClient
        .createService(GoldBrickService::class.java)

    // -1 marks that no further page is to be loaded
    var page = 1

    override fun loadRecords() {
        if (page == -1) return
        service.getRecordList(RecordData(15, page))
            .compose(RetrofitClient.responseTransformer())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
            .subscribe({
                view.showRecords(it)
                // For example, page 2 of last_page 5 with data sets page to 3, while page 5 of 5
                // sets it to -1. On an error the page is unchanged, so the next call asks for it
                // again.
                if (!(page == it.last_page || it.data.isNullOrEmpty())) {
                    page = it.current_page + 1
                } else {
                    page = -1
                }
            }) { view.showError(it.message) }
    }
}
