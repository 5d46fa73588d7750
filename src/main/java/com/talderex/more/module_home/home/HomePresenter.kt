/*
 * Loads the home screen data and handles two user actions on it. Each loader calls one HomeService
 * endpoint, passes the response through RetrofitClient.responseTransformer, ties the subscription
 * to the view's lifecycle and writes the result into view.viewModel. onCreate fetches the version
 * once, while onResume requests detail, tasks, partners, gold and horn again on every resume.
 * collectGold and upgradeHouse store a new amount and reset the cached uncollected-gold object in
 * place. That object is first created by loadGold.
 */
package com.talderex.more.module_home.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.anim.HomeView
import app.web.network.RetrofitClient
import app.common.util.LogKt.logMessageWithTag
import app.common.util.AppUtilsKt.showToast
import com.talderex.more.base_http.ApiException
import com.talderex.more.module_task.question.TaskConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.functions.Consumer

/**
 * view is cast to LifecycleOwner in every request and to Context in upgradeHouse, so a HomeView
 * that is neither throws ClassCastException when that request is built.
 */
class HomePresenter(val view: HomeView) : app.anim.HomePresenter {

    /**
     * One service instance is created per presenter and shared by every request below.
     */
    val service = RetrofitClient.createService<HomeService>(HomeService::class.java)

    /**
     * On an ApiException with a message, shows that message as a toast; any other Throwable, or an
     * ApiException with a null message, is dropped.
     */
    object DetailErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            if (e is ApiException) {
                e.message?.let {
                    showToast(it)
                }
            }
        }
    }

    /**
     * Behaves like DetailErrorHandler, but receives only failures from refreshData.
     */
    object TasksErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            if (e is ApiException) {
                e.message?.let { showToast(it) }
            }
        }
    }

    /**
     * Logs the ApiException under the Exception tag before the toast; failures that are not
     * ApiException are neither logged nor shown.
     */
    object PartnersErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            if (e is ApiException) {
                logMessageWithTag("$e", "Exception")
                e.message?.let { showToast(it) }
            }
        }
    }

    /**
     * A failed collect leaves amount and uncollectGold unchanged, since only the success path of
     * collectGold writes them.
     */
    object CollectGoldErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
        }
    }

    object VersionErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
        }
    }

    object GoldErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
        }
    }

    object HornErrorHandler : Consumer<Throwable> {
        override fun accept(e: Throwable) {
        }
    }

    override fun onCreate(activity: LifecycleOwner) {
        // Version is requested only here, so it is fetched once per creation and not on every
        // resume.
        loadVersion()
    }

    /**
     * These requests run independently, so their results and hideLoadingWhenReady calls arrive in
     * any order.
     */
    override fun onResume(activity: LifecycleOwner) {
        // loadDetail, refreshData and loadPartners each call hideLoadingWhenReady on success;
        // loadGold and loadHorn never do.
        loadDetail()
        refreshData()
        loadPartners()
        loadGold()
        loadHorn()
    }

    fun loadDetail() {
        // AutoDispose disposes the subscription at the view's ON_DESTROY, so a response that
        // arrives after that is not written to the view model.
        service
                .detail()
                .compose(RetrofitClient.responseTransformer())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    // A null detail leaves the view model unchanged and skips hideLoadingWhenReady.
                    it?.let {
                        // Only amount, my_house, user and adventure are stored from the detail;
                        // its jackpot, message, share and task sections are not read here.
                        with(view.viewModel) {
                            amount.setValue(it.amount)
                            house.setValue(it.my_house)
                            user.setValue(it.user)
                            adventure.setValue(it.adventure)
                        }
                        view.hideLoadingWhenReady()
                    }
                }, DetailErrorHandler)
    }

    override fun refreshData() {
        service
                .getAllTask()
                .compose(RetrofitClient.responseTransformer())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe({ list ->
                    if (list.isNotEmpty()) {
                        // Tasks are changed in place before the list is published, so observers
                        // receive buttons whose config is already parsed.
                        for (task in list) {
                            // A null button gives a null url, which isNullOrEmpty treats as empty,
                            // so tasks without a button or URL are skipped before the !! below.
                            if (!task.button?.url.isNullOrEmpty()) {
                                // The task config is passed as a JSON query parameter of the button URL
                                val config = Uri.parse(task.button!!.url).getQueryParameter("config")
                                // A malformed config leaves the button without one, as an
                                // empty config does.
                                if (!config.isNullOrEmpty()) {
                                    // Example: a URL ending in ?config=%7B%7D gives the decoded
                                    // value {} and an empty TaskConfig; config=abc makes Gson
                                    // throw JsonSyntaxException, a subclass of JsonParseException,
                                    // so null is stored.
                                    task.button!!.config = try { Gson().fromJson(config, TaskConfig::class.java) } catch (e: JsonParseException) { null }
                                }
                            }
                        }
                        // An empty list keeps the previous task list, but hideLoadingWhenReady still
                        // runs.
                        view.viewModel.taskList.setValue(list)
                    }
                    view.hideLoadingWhenReady()
                }, TasksErrorHandler)
    }

    fun loadPartners() {
        service
                .getPartners()
                .compose(RetrofitClient.responseTransformer())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe({
                    // Every successful partners result is logged in full under the subscribe tag.
                    logMessageWithTag(it.toString(), "subscribe")
                    view.viewModel.partners.setValue(it)
                    view.hideLoadingWhenReady()
                }, PartnersErrorHandler)
    }

    fun loadVersion() {
        service
                .getVersion()
                .compose(RetrofitClient.responseTransformer())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe({ version ->
                    view.viewModel.version.setValue(version)
                }, VersionErrorHandler)
    }

    fun loadGold() {
        service
                .getGold()
                .compose(RetrofitClient.responseTransformer())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe({ gold ->
                    gold.showUncollect_gold = gold.uncollect_gold
                    // time stamps the fetch in epoch milliseconds; collectGold and upgradeHouse
                    // overwrite it when they reset the gold.
                    gold.time = System.currentTimeMillis()
                    view.viewModel.uncollectGold.setValue(gold)
                }, GoldErrorHandler)
    }

    override fun collectGold() {
        service
                .collectGold()
                .compose(RetrofitClient.responseTransformer())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe({ goldData ->
                    view.viewModel.amount.postValue(goldData.amount)
                    // The object cached by loadGold is changed in place and posted again; if
                    // loadGold has not delivered yet it is null and only amount changes. Example:
                    // uncollect_gold of 350 becomes 0, with clear set to true.
                    val gold = view.viewModel.uncollectGold.getValue()
                    gold?.let {
                        it.clear = true
                        it.uncollect_gold = 0
                        it.showUncollect_gold = 0
                        it.time = System.currentTimeMillis()
                        view.viewModel.uncollectGold.postValue(it)
                    }
                }, CollectGoldErrorHandler)
    }


    fun loadHorn() {
        service
                .horn()
                .compose(RetrofitClient.responseTransformer())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe({ horn ->
                    view.viewModel.horn.setValue(horn)
                }, HornErrorHandler)
    }

    override fun upgradeHouse() {
        service
                .upgrade()
                .compose(RetrofitClient.responseTransformer())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(view as LifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                        { data ->
                            view.enableUpgradeButton()
                            // Inside apply, update and cash belong to the upgraded house, and cash
                            // is taken from the reward in the response, not from the account
                            // amount.
                            data.my_house.apply {
                                update = true
                                cash = data.reward.cash
                                // amount comes from the upgrade response and replaces the value
                                // that loadDetail or collectGold stored.
                                view.viewModel.amount.setValue(data.amount)
                                view.viewModel.house.setValue(this)
                                val gold = view.viewModel.uncollectGold.getValue()
                                gold?.let {
                                    it.clear = true
                                    it.uncollect_gold = 0
                                    // The gold limit and per-second yield are copied from the
                                    // upgraded house, so the cached gold matches it before
                                    // loadGold runs again.
                                    it.gold_upper_limit = data.my_house.gold_upper_limit
                                    it.second_yield = data.my_house.second_yield
                                    it.time = System.currentTimeMillis()
                                    view.viewModel.uncollectGold.setValue(it)
                                }
                            }
                        },
                        {
                            // enableUpgradeButton runs on both success and failure.
                            view.enableUpgradeButton()
                            // 42001: not enough gold bricks, open the prompt that leads to the tasks
                            if (it is ApiException && it.code == 42001) {
                                // The prompt is passed in the same config query parameter that
                                // refreshData reads from button URLs and is opened through an
                                // ACTION_VIEW intent.
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("loudoudou://client.android" +
                                        ".home?config={\"type\":0,\"task_id\":0,\"data\":{\"title\":\"呜呜金砖不足\",\"sub_title\":\"点“领金砖”做任务得更多\",\"icon\":\"https://api.game.example/img/tuzi.png\",\"button\":[{\"type\":8,\"title\":\"去做任务\"}]}}"))
                                // The view must be a Context to start the activity; null means no
                                // launch options are passed.
                                ContextCompat.startActivity(view as Context, intent, null)
                            }
                        }
                )
    }
}
