/*
 * Shows a task web page in a WebView and reacts to the task check result by either running a
 * 30-second countdown that reports the task finished or showing the gold reward. onCreate injects
 * the routed url and id, sets the layout, then calls initData, setupWebView, configureWebSettings
 * and setupListeners in that order. That order makes the ViewModel and presenter exist before any
 * result arrives and puts the WebView clients and settings in place before the page loads. The
 * ViewModel's check result drives handleCheck. Its finish result drives showReward, which reads
 * the gold amount back from that same ViewModel.
 */
package com.talderex.more.module_task.web;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.talderex.more.module_task.question.TaskCheck;
import com.talderex.more.module_task.question.TaskResult;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.umeng.analytics.MobclickAgent;

import app.common.util.TextUtilsKt;
import com.talderex.more.R;
import app.resources.ViewIds;
import app.task.api.TaskContract;
import app.task.api.TaskListener;
import app.task.api.TaskViewModel;
import app.web.network.IntentWebViewClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Registered with ARouter under "/task/web". Callers pass the page in the "url" extra and the task
 * id in the "id" extra.
 */
@Route(path = "/task/web")
public final class TaskWebActivity extends AppCompatActivity
  implements TaskContract {
  @Autowired(name = "url")
  public String webUrl;

  @Autowired(name = "id")
  public String taskId;

  /**
   * Assigned in initData. Reading it through getViewModel before that throws.
   */
  public TaskViewModel viewModel;

  /**
   * Created in initData with this activity as its contract, so the presenter can reach the shared
   * ViewModel.
   */
  public TaskListener presenter;

  /**
   * Keeps the running countdown subscription so startCountdown can tell whether one is still
   * active.
   */
  public Disposable countdown;

  @Override
  public TaskViewModel getViewModel() {
    TaskViewModel model = viewModel;
    if (model != null) {
      return model;
    }
    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
    throw null;
  }

  public void setViewModel(TaskViewModel model) {
    // Throws on null, so once the field is set it never goes back to null.
    Intrinsics.checkParameterIsNotNull(model, "<set-?>");
    viewModel = model;
  }

  /**
   * Same pattern as getViewModel: throws naming "presenter" until initData has set it.
   */
  public TaskListener getPresenter() {
    TaskListener listener = presenter;
    if (listener != null) {
      return listener;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    throw null;
  }

  public void setPresenter(TaskListener listener) {
    Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
    presenter = listener;
  }

  /**
   * Must run after injection and setContentView. It takes the ViewModel scoped to this activity,
   * so a recreated activity reuses the same instance and its held results. It then creates the
   * presenter, asks it to check a non-empty task id, and wires the two LiveData observers.
   */
  public final void initData() {
    TaskViewModel taskViewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(taskViewModel, "ViewModelProviders.of(th\u2026WebViewModel::class.java]");
    setViewModel(taskViewModel);
    setPresenter(new TaskPresenter(this));
    CharSequence taskIdText = this.taskId;
    // Both a null and an empty id skip the check, so only a non-empty id reaches onTaskChecked.
    if (taskIdText != null && taskIdText.length() != 0) {
      TaskListener listener = getPresenter();
      String id = this.taskId;
      if (id == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      listener.onTaskChecked(id);
    }
    // Handles a check result the ViewModel already holds, such as after recreation. LiveData also
    // gives that value to the observer below once the activity starts, so handleCheck can run
    // twice for it; startCountdown starts only one countdown.
    TaskCheck taskCheck = getViewModel().getCheckResult().getValue();
    if (taskCheck != null) {
      Intrinsics.checkExpressionValueIsNotNull(taskCheck, "it");
      handleCheck(taskCheck);
    }
    // Shows the reward only when the finish result marks the answer as correct. showReward then
    // reads that same value back from the ViewModel to print the gold.
    getViewModel().getFinishResult().observe(this, new Observer<TaskResult>() {
      @Override
      public final void onChanged(TaskResult result) {
        if (result.getIf_correct())
          TaskWebActivity.this.showReward();
      }
    });

    // Null check results are ignored. Each non-null one goes through dispatchCheck to handleCheck.
    getViewModel().getCheckResult().observe(this, new Observer<TaskCheck>() {
      @Override
      public final void onChanged(TaskCheck it) {
        if (it != null) {
          dispatchCheck(TaskWebActivity.this, it);
        }
      }
    });


  }

  /**
   * Reveals the box container, then picks a path by if_completed. True starts the countdown, and
   * false shows the reward text at once, which stays unchanged if no finish result is held yet.
   */
  public final void handleCheck(TaskCheck it) {
    FrameLayout frameLayout2 = (FrameLayout) findCachedViewById(ViewIds.box_container);
    Intrinsics.checkExpressionValueIsNotNull(frameLayout2, "box_container");
    frameLayout2.setVisibility(View.VISIBLE);
    if (it.getIf_completed()) {
      startCountdown();
    } else {
      showReward();
    }
  }

  /**
   * Loads the page only here, after setupWebView and configureWebSettings have run in onCreate, so
   * the first load already uses those clients and settings. Back steps through web history via
   * onBackPressed, while close ends the activity at once.
   */
  public final void setupListeners() {
    ((WebView) findCachedViewById(ViewIds.web)).loadUrl(webUrl);

    ((AppCompatImageButton) findCachedViewById(ViewIds.back)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        TaskWebActivity.this.onBackPressed();
      }
    });

    ((AppCompatImageButton) findCachedViewById(ViewIds.close)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        TaskWebActivity.this.finish();
      }
    });
  }

  /**
   * Copies each page title into the title bar text and routes page navigation through
   * IntentWebViewClient.
   */
  public final void setupWebView() {
    WebView webView = (WebView) findCachedViewById(ViewIds.web);
    Intrinsics.checkExpressionValueIsNotNull(webView, "web");
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        TextView title_text = (AppCompatTextView) findCachedViewById(ViewIds.title_text);
        Intrinsics.checkExpressionValueIsNotNull(title_text, "title_text");
        title_text.setText(title);
      }
    });

    WebView web = (WebView) findCachedViewById(ViewIds.web);
    Intrinsics.checkExpressionValueIsNotNull(web, "web");
    web.setWebViewClient(new IntentWebViewClient());
  }

  @SuppressLint("SetJavaScriptEnabled")
  public void configureWebSettings() {
    WebView webView = (WebView) findCachedViewById(ViewIds.web);
    Intrinsics.checkExpressionValueIsNotNull(webView, "web");
    WebSettings settings = webView.getSettings();
    Intrinsics.checkExpressionValueIsNotNull(settings, "settings");
    settings.setDomStorageEnabled(true); // 本地存储

    File cacheDir = getCacheDir();
    Intrinsics.checkExpressionValueIsNotNull(cacheDir, "cacheDir");
    settings.setGeolocationEnabled(true);

    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    settings.setJavaScriptEnabled(true);
    settings.setSupportMultipleWindows(false);
    settings.setJavaScriptCanOpenWindowsAutomatically(false);
    settings.setAllowContentAccess(true);
    settings.setAllowFileAccess(false);
    settings.setAllowFileAccessFromFileURLs(false);
    settings.setAllowUniversalAccessFromFileURLs(false);
    settings.setLoadsImagesAutomatically(true);
    settings.setSupportZoom(false);
    settings.setBuiltInZoomControls(false);
    settings.setDisplayZoomControls(true);
    settings.setDefaultTextEncodingName("UTF-8");
    settings.setMediaPlaybackRequiresUserGesture(false);
    // setMixedContentMode was added in API 21, so the check keeps older devices from calling a
    // missing method.
    if (Build.VERSION.SDK_INT >= 21) {
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    // setOffscreenPreRaster exists only from API 23.
    if (Build.VERSION.SDK_INT >= 23) {
      settings.setOffscreenPreRaster(false);
    }

  }

  @SuppressLint("SetTextI18n")
  public void showReward() {
    TaskResult taskResult = getViewModel().getFinishResult().getValue();
    if (taskResult != null) {
      TextView text = (TextView) findCachedViewById(ViewIds.text);
      Intrinsics.checkExpressionValueIsNotNull(text, "text");
      text.setTextSize(10);
      TextView text2 = (TextView) findCachedViewById(ViewIds.text);
      Intrinsics.checkExpressionValueIsNotNull(text2, "text");
      text2.setText("浏览完成获得 " + taskResult.getReward().getGold() + " 金砖");
    }
  }

  // Counts down 30 seconds on screen, then reports the task as finished.
  @SuppressLint("SetTextI18n")
  public void startCountdown() {
    // A check result handled again while a countdown runs starts no second one.
    if (countdown != null && !countdown.isDisposed()) return;
    // 14sp for the timer digits, versus the 10sp that showReward uses.
    TextView text2 = (TextView) findCachedViewById(ViewIds.text);
    Intrinsics.checkExpressionValueIsNotNull(text2, "text");
    text2.setTextSize(14);
    // interval emits 0, 1, 2, … once a second, starting immediately. take(30) stops after tick 29,
    // and the mapper turns ticks into 30 down to 1, so 0 is never shown. observeOn moves values to
    // the main thread before views are touched. AutoDispose ends the subscription at ON_DESTROY,
    // so neither the timer nor the finish report outlives the activity.
    countdown = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(30L).observeOn(AndroidSchedulers.mainThread()).map(new RemainingSecondsMapper(30L)).doOnNext(new Consumer<Long>() {
      @Override
      public final void accept(Long it) {
        TextView text = (TextView) findCachedViewById(ViewIds.text);
        Intrinsics.checkExpressionValueIsNotNull(text, "text");
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        text.setText(TextUtilsKt.formatDuration(it.longValue()));
      }
    }).doOnComplete(new Action() {
      @Override
      public final void run() {
        // Runs after the thirtieth tick and reports completion to the presenter with the task id
        // as a string.
        getPresenter().onTaskFinished(String.valueOf(TaskWebActivity.this.taskId));
      }
    }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe();
  }

  /**
   * A static forwarder to handleCheck, used by the check-result observer.
   */
  public static final void dispatchCheck(TaskWebActivity taskWebActivity, TaskCheck taskCheck) {
    taskWebActivity.handleCheck(taskCheck);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Window window = this.getWindow();
    Intrinsics.checkExpressionValueIsNotNull(window, "window");
    window.setStatusBarColor(Color.TRANSPARENT);
    if (Build.VERSION.SDK_INT >= 23) {
      Window currentWindow = this.getWindow();
      Intrinsics.checkExpressionValueIsNotNull(currentWindow, "window");
      View decorView = currentWindow.getDecorView();
      Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    ARouter.getInstance().inject(this);
    this.setContentView(R.layout.activity_task_web);

    initData();
    setupWebView();
    configureWebSettings();
    setupListeners();
  }

  @Override
  public void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
    ((WebView) this.findCachedViewById(ViewIds.web)).onResume();
    ((WebView) this.findCachedViewById(ViewIds.web)).resumeTimers();
  }

  @Override
  public void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
    ((WebView) this.findCachedViewById(ViewIds.web)).onPause();
    ((WebView) this.findCachedViewById(ViewIds.web)).pauseTimers();
  }

  @Override
  public void onBackPressed() {
    if (((WebView) this.findCachedViewById(ViewIds.web)).canGoBack()) {
      ((WebView) this.findCachedViewById(ViewIds.web)).goBack();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * A raw map from view id to the found view, created on the first lookup.
   */
  public HashMap viewCache;

  /**
   * Looks up each id with findViewById once and reuses the result. A null result is stored too,
   * but get returns null for it, so that id is looked up again on the next call.
   */
  public View findCachedViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }

    View view = (View) viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }

    return view;
  }
}
