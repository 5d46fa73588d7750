/*
 * Runs the home screen by binding a HomeViewModel's LiveData to views, sending taps to the
 * presenter, and animating gold, money and menus. setupViewModel must run first in onCreate,
 * because later setup steps and every observer read viewModel and presenter. setupBottomSheet
 * assigns behaviorSheet, which click listeners and the ticker read later. hideLoadingWhenReady
 * removes the loading overlay once partners, house, amount and the task list all hold values.
 * While the screen is resumed, a one-second ticker recomputes uncollected gold from its timestamp
 * and posts it back into the same LiveData, so the counter and progress bar advance through the
 * normal observer path.
 */
package com.talderex.more.module_home.home

import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener
import com.talderex.more.base_core.TextBanner
import com.talderex.more.module_task.question.TaskConfig
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.umeng.analytics.MobclickAgent

import app.common.util.DeviceInfo
import app.common.util.ImageUtilsKt.loadImage
import app.common.util.AppUtilsKt.showToast
import com.talderex.more.R
import app.anim.AnimHelper
import app.anim.HomeView
import app.anim.HomePresenter as IHomePresenter
import app.anim.PartnerAdapter
import app.anim.TaskAdapter
import app.award.AwardFragment
import app.goldrecord.GoldRecordFragment
import app.home.upgrade.UpgradeDialogKt.showUpgradeDialog
import app.loading.SoundPlayer
import app.loading.hideLoading
import app.loading.isLoading
import app.loading.showLoading
import app.loading.ImageUtils
import app.resources.showTaskConfig
import app.web.network.SessionState
import app.ad.cache.SignalRelay

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeCompat

/**
 * ARouter registers this screen at this path so it can be opened by path. HomeView is the
 * interface this activity implements for the presenter, which receives the activity in
 * setupViewModel.
 */
@Route(path = "/home/index")
class HomeActivity : AppCompatActivity(), HomeView {

    /**
     * JvmName renames the property getter on the JVM. Without it, the getter would have the same
     * signature as the explicit getViewModel() override below, and both return this same object.
     */
    @get:JvmName("homeViewModel") lateinit var viewModel: HomeViewModel
    override fun getViewModel() = viewModel
    /**
     * Created in setupViewModel and registered there as a lifecycle observer of this activity.
     */
    lateinit var presenter: IHomePresenter
    /**
     * Assigned in setupBottomSheet. Click listeners and the ticker, through
     * refreshPartnerCountdowns, read it, and both run only after onCreate has set it.
     */
    private lateinit var behaviorSheet: BottomSheetBehavior<View>
    private lateinit var textBanner: TextBanner

    /**
     * Holds the ticker subscription. startTicker treats null or disposed as not running, so
     * resuming twice never starts two tickers.
     */
    private var tickDisposable: Disposable? = null
    private val taskAdapter = TaskAdapter()
    private val partnerAdapter = PartnerAdapter()
    /**
     * Shared by the task list. On touch-down the parent is told not to intercept, so a drag
     * scrolls the list instead of the container around it. On lift the parent may intercept again.
     */
    private object NestedScrollTouchListener : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                // 按下 告诉父控件 别拦截我
                MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
                // 抬起 告诉父控件 拦截吧
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning true means the framework skips the view's own onTouchEvent, so it is
            // called here by hand to keep the list scrolling. Every event counts as consumed.
            v.onTouchEvent(event)
            return true
        }
    }
    /**
     * Runs on every tick. It only redraws when the sheet is not collapsed and there are partners
     * to show.
     */
    private fun refreshPartnerCountdowns() {
        if (behaviorSheet.state != BottomSheetBehavior.STATE_COLLAPSED && !partnerAdapter.isEmpty()) {
            partnerAdapter.refreshCountdowns()
        }
    }

    /**
     * Called by the uncollectGold observer for presenter updates and for ticker posts from
     * tickGold. When clear is set, the collect animation plays. Otherwise the displayed count is
     * written, and progress becomes count divided by limit times 100, plus 12. For example, 30 of
     * 100 gives 30 + 12 = 42.
     */
    private fun showUncollectGold(gold: UncollectGold) {
        if (gold.clear) {
            // 收金动画：数字归零 + 进度条缩回
            animateGoldCollect()
        } else {
            // 1. 数字
            findViewById<TextView>(R.id.uncollect_gold).text =
                gold.showUncollect_gold.toString()

            // 2. 进度条（12 起步）
            findViewById<ProgressBar>(R.id.progress).progress =
                (gold.showUncollect_gold.toDouble() / gold.gold_upper_limit * 100 + 12).toInt()
        }
        // Written in both branches, so the limit label is current even while the collect animation
        // runs.
        findViewById<TextView>(R.id.money_max).text = "上限  ${gold.gold_upper_limit}"
    }

    /**
     * Runs on every version emission. Screen adaptation is cancelled so the update dialog lays out
     * with the device's own density. The force-update callback applies global density conversion
     * again.
     */
    private fun showVersionUpdate(version: Version) {
        AutoSize.cancelAdapt(this)
        AllenVersionChecker.getInstance().downloadOnly(UIData.create().apply {
            setDownloadUrl(version.download_url)
            setTitle("版本更新")
            setContent(version.desc)
        }).apply {
            setForceRedownload(true)
            setForceUpdateListener(object : ForceUpdateListener {
                override fun onShouldForceUpdate() {
                    AutoSizeCompat.autoConvertDensityOfGlobal(resources)
                }
            })
            executeMission(this@HomeActivity)
        }
    }

    override fun enableUpgradeButton() {
        findViewById<ShimmerFrameLayout>(R.id.btn_update).isClickable = true
    }

    /* ================= 动画工具 ================= */

    /** 数字快速归零 + 进度条缩回 12 */
    private fun animateGoldCollect() {
        // The sound, the flying icons and both counters start together. Both ValueAnimators run
        // for 500 ms with a linear interpolator, so the number and the bar finish at the same
        // moment.
        playGoldSound()
            AnimHelper.flyIcons(findViewById<FrameLayout>(R.id.zhuan_container), 60)

        // 1） 数字归零
        val animator1 = ValueAnimator.ofInt(
            Integer.parseInt(findViewById<TextView>(R.id.uncollect_gold).text.toString()),
            0
        ).apply {
            // The start value is parsed from the label's current text, which showUncollectGold or
            // an earlier animation wrote as a plain integer. The count then falls linearly to 0.
            duration = 500
            interpolator = LinearInterpolator()
            addUpdateListener {
                findViewById<TextView>(R.id.uncollect_gold).text = it.animatedValue.toString()
            }
        }
        animator1.start()

        // 2）进度条缩回 12
        ValueAnimator.ofInt(findViewById<ProgressBar>(R.id.progress).progress, 12).apply {
            // Shrinks from the bar's current progress back to 12, the baseline that
            // showUncollectGold adds, which is how zero gold looks.
            duration = 500
            interpolator = LinearInterpolator()
            addUpdateListener {
                findViewById<ProgressBar>(R.id.progress).progress = it.animatedValue as Int
            }
            start()
        }
    }

    /**
     * The overlay hides only after all four sources have delivered a value. If one never arrives,
     * the 15-second timeout in onCreate hides it instead.
     */
    override fun hideLoadingWhenReady() {
        if (viewModel.partners.value != null && viewModel.house.value != null && viewModel.amount.value != null && viewModel.taskList.value != null) {
            hideLoading()
        }
    }

    /* ================= 金额（动画）================= */
    @SuppressLint("SetTextI18n")
    private fun updateAmount() {
        // Does nothing until amount has a value. The cash text is replaced at once, and only the
        // gold figure is animated.
        val amount = viewModel.amount.value ?: return
        // 红包金额即时替换
        findViewById<TextView>(R.id.red_money).text = "${amount.cash}"
        // 金砖数字动画
        val myGold = findViewById<TextView>(R.id.my_gold)
        // The tag keeps the last gold target, so each update counts up from the previous one. For
        // example, a tag of 120 and new gold of 150 counts 120 to 150 over 500 ms. The first
        // update starts at 0 because no Int tag exists yet.
        val from = myGold.getTag() as? Int ?: 0
        // The tag is written before the animation runs. An update arriving mid-animation therefore
        // starts from the previous target, not from the number on screen.
        myGold.setTag(amount.gold)
        ValueAnimator.ofInt(from, amount.gold).apply {
            duration = 500
            interpolator = LinearInterpolator()
            addUpdateListener {
                findViewById<TextView>(R.id.my_gold).text = "我的金砖  ${it.animatedValue}"
            }
            start()
        }
    }

    /* ================= 功能块：动画初始化 ================= */
    private fun setupMenuAnimations() {
        // Each of the four icons gets one open and one close animator. They are inflated once
        // here, so every tap restarts the same objects.
        val closeMenu =  AnimatorInflater.loadAnimator(this, R.animator.close_menu)
        val openMenu =  AnimatorInflater.loadAnimator(this, R.animator.open_menu)
        val openSetting =  AnimatorInflater.loadAnimator(this, R.animator.open_setting)
        val closeSetting =  AnimatorInflater.loadAnimator(this, R.animator.close_setting)
        val openMsg =  AnimatorInflater.loadAnimator(this, R.animator.open_msg)
        val closeMsg =  AnimatorInflater.loadAnimator(this, R.animator.close_msg)
        val openCustomer =  AnimatorInflater.loadAnimator(this, R.animator.open_customer)
        val closeCustomer =  AnimatorInflater.loadAnimator(this, R.animator.close_customer)

        closeMenu.setTarget(findViewById<AppCompatImageView>(R.id.ic_plus))
        openMenu.setTarget(findViewById<AppCompatImageView>(R.id.ic_plus))
        openSetting.setTarget(findViewById<AppCompatImageView>(R.id.ic_setting))
        closeSetting.setTarget(findViewById<AppCompatImageView>(R.id.ic_setting))
        openMsg.setTarget(findViewById<AppCompatImageView>(R.id.ic_message))
        closeMsg.setTarget(findViewById<AppCompatImageView>(R.id.ic_message))
        openCustomer.setTarget(findViewById<AppCompatImageView>(R.id.ic_customer))
        closeCustomer.setTarget(findViewById<AppCompatImageView>(R.id.ic_customer))

        // isSelected on the plus icon records whether the menu is open. When selected, the four
        // close animators run. When not, the three sub-icons are made visible first so their open
        // animations can be seen, and then the four open animators run.
        findViewById<AppCompatImageView>(R.id.ic_plus).setOnClickListener {
            if (findViewById<AppCompatImageView>(R.id.ic_plus).isSelected) {
                closeMenu.start()
                closeSetting.start()
                closeMsg.start()
                closeCustomer.start()
            } else {
                findViewById<AppCompatImageView>(R.id.ic_setting).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.ic_message).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.ic_customer).visibility = View.VISIBLE
                openMenu.start()
                openSetting.start()
                openMsg.start()
                openCustomer.start()
            }
            // Toggled after the animators start, so the next tap takes the other branch.
            findViewById<AppCompatImageView>(R.id.ic_plus).isSelected = !findViewById<AppCompatImageView>(R.id.ic_plus).isSelected
        }
        // This built shimmer goes only to btn_update. app_logo_con starts whatever shimmer it
        // already has.
        val shimmerBuilder = Shimmer.AlphaHighlightBuilder()
        val shimmer = shimmerBuilder.setBaseAlpha(0.9f)
            .setDuration(1000L)
            .setRepeatMode(-1)
            .build()
        findViewById<ShimmerFrameLayout>(R.id.btn_update)
            .setShimmer(shimmer)
            .startShimmer()
        findViewById<ShimmerFrameLayout>(R.id.app_logo_con).startShimmer()
    }

    private fun setupBottomSheet() {
        // The sheet behavior comes from the LinearLayout with id behavior. It must be assigned
        // before any listener or tick reads behaviorSheet.
        behaviorSheet = BottomSheetBehavior.from(findViewById<LinearLayout>(R.id.behavior))
        behaviorSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The content shrinks as the sheet opens. Offset 0 keeps scale 1, and fully open
                // (offset 1) gives 1 - 1/10 = 0.9.
                val scale = 1 - slideOffset / 10
                findViewById<ConstraintLayout>(R.id.content).scaleX = scale
                findViewById<ConstraintLayout>(R.id.content).scaleY = scale
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // While the task panel is visible or a fragment is in home_fragment, every state
                // change is forced back to collapsed. This keeps the sheet closed over them.
                if (!isPanelIdle()) behaviorSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        })
    }

    private fun setupBonusAnimations() {
        AnimHelper.shake(findViewById<ImageView>(R.id.dan), 10f, 1000, 500)
        AnimHelper.shake(findViewById<ImageView>(R.id.zhuan), 10f, 1000, 500)

        AnimHelper.pulseAlpha(findViewById<ImageView>(R.id.light_left_2), 1f, 0f)
        AnimHelper.pulseAlpha(findViewById<ImageView>(R.id.light_right_2), 1f, 0f)

        val clickAnim = AnimationUtils.loadAnimation(this, R.anim.btn_click)
        // The button stays unclickable until enableUpgradeButton re-enables it, so upgradeHouse
        // cannot be fired repeatedly while a request is pending.
        findViewById<ShimmerFrameLayout>(R.id.btn_update).setOnClickListener {
            it.isClickable = false
            presenter.upgradeHouse()
            findViewById<ShimmerFrameLayout>(R.id.btn_update).startAnimation(clickAnim)
        }
    }

    private fun setupTextBanner() {
        // textBanner must exist before showHornBanner runs, so it is built before the horn
        // observer is added.
        textBanner = TextBanner(findViewById<TextSwitcher>(R.id.switcher))
        if (viewModel.horn.value?.isNotEmpty() == true) {
            showHornBanner()
        }
        // Each later horn emission replaces the banner texts and restarts it.
        viewModel.horn.observe(this) { showHornBanner() }
    }

    private fun setupViewModel() {
        // ViewModelProviders returns the same HomeViewModel across configuration changes, so
        // loaded values survive recreation.
        viewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)
        presenter = HomePresenter(this)
        lifecycle.addObserver(presenter)
        // All observers are bound to this activity and fire only while it is started. Each one
        // redraws a single part of the screen.
        viewModel.taskList.observe(this) { refreshTasks() }
        viewModel.house.observe(this) { showHouse() }
        viewModel.version.observe(this) { showVersionUpdate(it) }
        viewModel.uncollectGold.observe(this) { showUncollectGold(it) }
        viewModel.partners.observe(this) { showPartners() }
        viewModel.amount.observe(this) { updateAmount() }
        // The adventure icon shows only when if_new is true. In that case, if the task with id 7
        // has no button config, the presenter is asked to refresh data.
        viewModel.adventure.observe(this) {
            findViewById<ImageView>(R.id.ic_adventure).visibility = if (it.if_new) View.VISIBLE else View.GONE
            if (it.if_new){
                viewModel.taskList.value?.forEach {
                    if (it.id!=7)return@forEach
                    if (it.button?.config==null){
                        presenter.refreshData()
                    }
                }
            }
            // The listener is replaced on every emission. A tap looks up the task with id 7 in the
            // list current at tap time and opens its config if one exists.
            findViewById<ImageView>(R.id.ic_adventure).setOnClickListener {
                viewModel.taskList.value?.forEach {
                    if (it.id!=7)return@forEach
                    it.button?.config?.let {
                        showTaskConfig(it)
                    }
                }

            }

        }
        // The avatar is loaded as a circle crop only when a user is present.
        viewModel.user.observe(this) { user ->
            user?.let { ImageUtils.showCropCircle(findViewById<ImageView>(R.id.avatar), it.avatar_url) }
        }
    }

    /* 初始化 RecyclerView + 点击 */
    private fun setupClickListeners() {
        // Partners show in a vertical grid of four columns.
        findViewById<RecyclerView>(R.id.rv_partner).layoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_partner).adapter = partnerAdapter
        findViewById<RecyclerView>(R.id.rv_partner).isNestedScrollingEnabled = true
        // The money box, house image and logo all send the same collect request.
        val collectListener = View.OnClickListener {
            presenter.collectGold()
        }
        findViewById<LinearLayout>(R.id.money_container).setOnClickListener(collectListener)
        findViewById<ImageView>(R.id.horse).setOnClickListener(collectListener)
        findViewById<ImageView>(R.id.logo).setOnClickListener(collectListener)
        // The profile text, avatar and level label all open the same in-app link.
        val mapListener = View.OnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("loudoudou://client.android/user/map?url=https://api.host.example/web/illustrated/rank.html")))
        }
        findViewById<TextView>(R.id.my_image).setOnClickListener(mapListener)
        findViewById<ImageView>(R.id.avatar).setOnClickListener(mapListener)
        findViewById<TextView>(R.id.my_gradle).setOnClickListener(mapListener)
        findViewById<ImageView>(R.id.add_partner).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // The link is the button URL of the task at index 1 in the list. A missing or empty
            // URL does nothing.
            val url: String? = viewModel.taskList.value?.get(1)?.button?.url
            if (!url.isNullOrEmpty()){
                intent.data = Uri.parse(url)
                ContextCompat.startActivity(it.context, intent, null)
            }
        }

        // The award page is added into home_fragment on the back stack, so Back removes it. While
        // it is there, isPanelIdle reports busy and the sheet stays collapsed.
        findViewById<FrameLayout>(R.id.bonus_jackpot).setOnClickListener {
            supportFragmentManager.beginTransaction().run {
                add(R.id.home_fragment,AwardFragment())
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                addToBackStack(null)
                commit()
            }
            behaviorSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Works the same way for the gold record page, except the sheet is not collapsed first.
        findViewById<TextView>(R.id.gold_brick_record).setOnClickListener {
            supportFragmentManager.beginTransaction().run {
                add(R.id.home_fragment,GoldRecordFragment())
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                addToBackStack(null)
                commit()
            }
        }

    }

    /* ================= 徒弟列表 + 今日分红 ================= */
    @SuppressLint("SetTextI18n")
    private fun showPartners() {
        // Does nothing until partners has a value. The list goes to the adapter, and today's
        // dividend fills the header text.
        val partners = viewModel.partners.value ?: return

        partnerAdapter.setPartners(partners.list)

        findViewById<TextView>(R.id.amount).text = "———— 今日分红：${partners.today} 租金 ————"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent and lays content out behind it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        setContentView(R.layout.activity_home)
        // Order matters. setupViewModel creates viewModel and presenter, which setupTaskList,
        // setupTextBanner and the observers use. setupBottomSheet assigns behaviorSheet before any
        // listener that reads it can fire.
        setupViewModel()
        setupMenuAnimations()
        setupBottomSheet()
        setupTaskList()
        setupClickListeners()
        setupWithdrawClick()
        setupBonusAnimations()
        // Shown after setup. It is hidden by hideLoadingWhenReady or by the timeout below.
        showLoading()
        setupTextBanner()
        setupSettingsClick()
        // Posted on a view, so it runs on the main thread. If loading is still showing after 15000
        // ms, a network-error toast appears and the overlay is hidden.
        findViewById<ShimmerFrameLayout>(R.id.btn_update).postDelayed({
            if (isLoading()){
                showToast("网络异常请稍后重试")
                hideLoading()
            }
        },15000)
        // Both subscriptions are disposed at ON_DESTROY through AutoDispose. A false login value
        // closes this screen and navigates to the start route.
        SessionState.getInstance().getRelay()
            .`as`(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    this,
                    Lifecycle.Event.ON_DESTROY
                )
            )).subscribe { login ->
            if (!login) {
                finish()
                ARouter.getInstance().build("/start/index").navigation()
            }
        }


        // Each SignalRelay emission makes the presenter run its onResume handling with this
        // activity.
        SignalRelay.INSTANCE.relay
            .`as`(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(
                    this,
                    Lifecycle.Event.ON_DESTROY
                )))
            .subscribe {
                presenter.onResume(this)
            }
        // A screen started by a deep link handles its config here; a recreated one already did.
        if (savedInstanceState == null) handleDeepLink()
    }

    /* 处理从 URL Scheme 带过来的 config */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent) // 重要：确保 getIntent() 是新值
        handleDeepLink()
    }

    private fun handleDeepLink() {
        // Only the config query parameter is read. An intent without data, or a URI without
        // config, does nothing.
        intent.data?.let { uri ->
            val configJson = uri.getQueryParameter("config")
            configJson?.let { json ->
                // An empty config parses to null and a malformed one throws; both do nothing.
                val taskConfig = try { Gson().fromJson(json, TaskConfig::class.java) } catch (e: JsonParseException) { null }
                // Types 0 and 1 open the config through showTaskConfig. Type 3 opens the task
                // panel by clicking bottom_task, whose listener setupTaskList installed earlier in
                // onCreate. Any other type, or a null parse, is ignored.
                when (taskConfig?.type) {
                    0,
                    1 -> {
                        showTaskConfig(taskConfig)
                    }

                    3 -> {
                        findViewById<FrameLayout>(R.id.bottom_task).performClick()
                    }
                }
            }
        }
    }

    override fun onPause() {
        // The ticker stops while paused and restarts in onResume, so gold and partner countdowns
        // only advance on screen.
        super.onPause()
        // Analytics pause and resume are paired with the activity callbacks.
        MobclickAgent.onPause(this)
        // 停表驱动
        stopTicker()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        // 启动表驱动
        startTicker()
    }

    private fun setupSettingsClick() {
        // The settings icon becomes visible through the plus menu and opens the settings link.
        findViewById<AppCompatImageView>(R.id.ic_setting).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("loudoudou://client.android/user/setting")))
        }
    }

    /* ================= 功能块：任务列表 ================= */
    private fun setupTaskList() {
        // inAnim slides the panel up from one own height below into place, and outAnim slides it
        // down by one height. Each takes 500 ms.
        val inAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        ).apply { duration = 500 }
        val outAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
        ).apply { duration = 500 }

        // Closing sets the panel to GONE, which lets isPanelIdle report idle again so the sheet
        // can move.
        findViewById<ImageView>(R.id.close).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.task_bottom).startAnimation(outAnim)
            findViewById<ConstraintLayout>(R.id.task_bottom).visibility = View.GONE
        }
        findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler).adapter = taskAdapter
        findViewById<RecyclerView>(R.id.recycler).isNestedScrollingEnabled = true
        // The nested touch listener lets a drag inside the task list scroll the list rather than
        // the outer container.
        findViewById<RecyclerView>(R.id.recycler).setOnTouchListener(NestedScrollTouchListener)
        // Fills the adapter at once if a task list already exists. Later lists arrive through
        // refreshTasks.
        viewModel.taskList.value?.let { taskAdapter.setTasks(it) }

        // Opening the task panel also collapses the sheet. While the panel is visible,
        // onStateChanged keeps the sheet collapsed.
        findViewById<FrameLayout>(R.id.bottom_task).setOnClickListener {
            val panel = findViewById<ConstraintLayout>(R.id.task_bottom)
            panel.startAnimation(inAnim)
            panel.visibility = View.VISIBLE
            behaviorSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /* ================= 提现点击 ================= */
    private fun setupWithdrawClick() {
        // The red-money icon, title and amount all open the same withdrawal link.
        val withdrawListener = View.OnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("loudoudou://client.android/home/withdrawal?url=https://api.host.example/web/illustrated/ti-xian.html")))
        }
        findViewById<ImageView>(R.id.avatar_red).setOnClickListener(withdrawListener)
        findViewById<TextView>(R.id.red_title).setOnClickListener(withdrawListener)
        findViewById<TextView>(R.id.red_money).setOnClickListener(withdrawListener)
    }

    /* ================= 工具：任务面板是否空闲 ================= */
    private fun isPanelIdle(): Boolean {
        // Busy means the task panel is visible or home_fragment holds any child, such as the pages
        // added in setupClickListeners.
        val panel = findViewById<ConstraintLayout>(R.id.task_bottom)
        if (panel.visibility == View.VISIBLE) return false
        val fragmentContainer = findViewById<FrameLayout>(R.id.home_fragment)
        if (fragmentContainer.childCount > 0) return false
        return true
    }

    /* ================= 音效 ================= */
    private fun playGoldSound() {
        SoundPlayer.instance.play(2)
    }

    /* ================= 滚马灯 ================= */
    private fun showHornBanner() {
        // Does nothing without a horn value. Each item's info becomes one banner line, collected
        // into a new ArrayList.
        val horn = viewModel.horn.value ?: return
        textBanner.setTexts(horn.mapTo(ArrayList()) { it.info })
        textBanner.start()
    }

    /* ================= 房子 ================= */
    private fun showHouse() {
        val house = viewModel.house.value ?: return
        // The house image also serves as a collect button (see setupClickListeners).
        ImageUtils.show(findViewById<ImageView>(R.id.horse), house.house_img)
        findViewById<TextView>(R.id.my_gradle).text = "房子等级 ${house.level} 级"
        val dm= DeviceInfo.getScreenMetrics(this)
        // The bottom margin is screen height divided by 3.5. For example, 1920 px gives 548 after
        // truncation.
        findViewById<ConstraintLayout>(R.id.content_house).run {
            (layoutParams as ConstraintLayout.LayoutParams).bottomMargin= (dm.heightPixels / 3.5).toInt()
        }
        loadImage(house.next_level.background_img)
        loadImage(house.next_level.house_img)
        // The background is loaded center-cropped. Next, level 50 shows the full-level text, and
        // any other level shows the next level's requirement.
        Glide.with(this).load(house.background_img).centerCrop().into(findViewById<ImageView>(R.id.bg_image))
        findViewById<TextView>(R.id.next_gold).text =
            if (house.level==50)  "已满级" else "下一级需要 ${house.next_level.nextString}块金砖"
        // Whenever a house emission has update set, the upgrade dialog opens and a sound plays.
        if (house.update) {
            showUpgradeDialog(this,house)
            SoundPlayer.instance.play(1)
        }
    }
    /**
     * Runs on each taskList emission and hands the whole list to the adapter.
     */
    private fun refreshTasks() {
        viewModel.taskList.value?.let {
            taskAdapter.setTasks(it)
        }
    }
    @SuppressLint("AutoDispose")
    private fun startTicker() {
        // Returns early if a live subscription exists, so repeated onResume calls never stack
        // tickers.
        if (tickDisposable != null && !tickDisposable!!.isDisposed) return
        // Emits at once and then every second. interval emits on a background scheduler by
        // default, so observeOn moves ticks to the main thread before views are touched.
        tickDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { _ ->
                refreshPartnerCountdowns()
                tickGold()
            }
            .subscribe()
    }

    private fun stopTicker() {
        // Cleared to null so the next startTicker creates a fresh subscription.
        tickDisposable?.dispose()
        tickDisposable = null
    }

    private fun tickGold() {
        // Nothing is posted when there is no gold value or the shown count has reached the limit,
        // so a full counter stops causing redraws.
        val gold = viewModel.uncollectGold.value ?: return
        if (gold.showUncollect_gold >= gold.gold_upper_limit) {
            return
        }
        // Whole seconds since gold.time. gold.time is compared with currentTimeMillis, so it must
        // be in epoch milliseconds.
        val delta = ((System.currentTimeMillis() - gold.time) / 1000).toInt()
        // For example, uncollect_gold 100, 30 seconds elapsed and second_yield 2 give 160. With a
        // limit of 150, the shown value becomes 150.
        gold.showUncollect_gold = minOf(gold.uncollect_gold + delta * gold.second_yield, gold.gold_upper_limit)
        // clear is reset so the observer takes the counter branch instead of replaying the collect
        // animation.
        gold.clear = false
        // The same object is changed in place and posted again. postValue delivers it to
        // showUncollectGold through the observer on the main thread.
        viewModel.uncollectGold.postValue(gold)
    }

}
