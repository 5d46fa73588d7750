/*
 * Shows a full-screen, non-cancelable task dialog built from a TaskConfig: a title, subtitle and
 * icon, up to three action buttons, and a native ad slot. onCreate restores the config, creates
 * the view model and presenter, and registers the WeChat API. onViewCreated then binds the views,
 * starts the close countdown and begins polling NativeAdCache for an ad. Button clicks go to the
 * presenter (answer, award, share), to a rewarded-video load, to other screens, or simply dismiss.
 * Presenter results return through the view model's LiveData: an answer result fires SignalRelay
 * and closes the dialog, and share data is sent to WeChat.
 */
package app.question.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.talderex.more.module_task.question.AnswerData;
import com.talderex.more.module_task.question.Button;
import com.talderex.more.module_task.question.Data;
import com.talderex.more.module_task.question.GetAwardData;
import com.talderex.more.module_task.question.QuestionPresenter;
import com.talderex.more.module_task.question.QuestionViewModel;
import com.talderex.more.module_task.question.ShareData;
import com.talderex.more.module_task.question.TaskConfig;
import com.talderex.more.module_task.question.TaskResult;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.ad.cache.NativeAdCache;
import app.ad.cache.SignalRelay;
import app.common.util.AppUtilsKt;
import app.common.util.CloseCountdownKt;
import app.common.util.DeviceIdUtils;
import app.common.util.DeviceInfo;
import app.common.util.ImageUtilsKt;
import app.common.util.LogKt;
import app.common.util.TokenStore;
import app.question.ui.QuestionDialogFragment;
import app.question.ui.QuestionPresenterContract;
import app.question.ui.QuestionView;
import app.resources.DrawableIds;
import com.talderex.more.R;
import app.resources.ViewIds;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.HashMap;

/**
 * Implements QuestionView and passes itself to QuestionPresenter, which reaches the
 * fragment-scoped view model through getViewModel and setViewModel.
 */
public final class QuestionDialog extends DialogFragment implements QuestionView {

    //日志标签
    public String tag = "CommonDialogFragment ";
    //每次获得金砖生成新id，保存在本地 方便提交时使用
    public String rewardUserTag = "";

    /**
     * Must be set before initViewModelAndPresenter runs in onCreate, because it and bindViews read
     * it without a null check. showDialog sets it just after show(); that works because show()
     * commits the fragment transaction asynchronously. A recreated dialog reads it from its
     * arguments.
     */
    public TaskConfig taskConfig;
    /**
     * The public no-argument constructor lets the fragment manager recreate the dialog; a
     * recreated dialog takes its state from the arguments bundle.
     */
    public QuestionDialog() {
    }
    /**
     * Set in initViewModelAndPresenter; its answer-result and share-data LiveData carry presenter
     * results back to this fragment.
     */
    public QuestionViewModel viewModel;

    public QuestionPresenterContract presenter;

    public QuestionPresenterContract getPresenter(){
        return presenter;
    }

    public void setPresenter(QuestionPresenterContract questionPresenterContract) {
        this.presenter = questionPresenterContract;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A frameless, full-screen theme; onResume then narrows the window width.
        setStyle(STYLE_NO_FRAME, R.style.Dialog_FullScreen);
        // Back presses and outside taps do not close it, so it closes only through close_common, a
        // button handler, or an answer result.
        setCancelable(false);
        // The field is null after system recreation, so the Gson JSON that showDialog put in the
        // arguments is parsed back here. requireArguments throws if no arguments were ever set.
        if (taskConfig == null) {
            taskConfig = new Gson().fromJson(requireArguments().getString("taskConfig"), TaskConfig.class);
        }

        // This must come after the config is restored, because the method branches on task_id.
        initViewModelAndPresenter();

        // Runs in onCreate so wxApi exists before the share button's click handler or shareWebPage
        // use it.
        registerWeChat();
    }
    @Override
    public void onResume() {
        super.onResume();

        Window window = null;
        WindowManager.LayoutParams param = null;

        Dialog dialog = getDialog();
        // param stays null when there is no dialog or window, and the width step below is then
        // skipped.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            param = window.getAttributes();
        }
        DisplayMetrics metrics = DeviceInfo.getScreenMetrics(getContext());

        if (param != null) {
            // Division happens first, so the width is 80% rounded down. For example, 1080 px gives
            // 108 * 8 = 864, and 1085 px also gives 864.
            param.width = (metrics.widthPixels / 10) * 8;
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null){
            Window window2 = dialog2.getWindow();
            if (window2 != null){
                // Writes the changed attributes back to the window so the new width takes effect.
                window2.setAttributes(param);
            }
        }
        //添加dialog消失后的处理
        Dialog dialog3 = getDialog();
        if (dialog3 != null){
            // The listener is re-attached on every resume, so the dialog's window fires
            // SignalRelay on dismissal even after the fragment recreates its Dialog.
            dialog3.setOnDismissListener(DismissListener.INSTANCE);
        }
    }

    // dismiss() takes the listener above off the dialog before closing it, then calls this.
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires SignalRelay for dismissals driven by the fragment, which the window listener set
        // in onResume does not report.
        DismissListener.INSTANCE.onDismiss(dialog);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it; the fragment adds it to the dialog itself.
        return inflater.inflate(R.layout.common_dialog_fragment, container, false);
    }

    @Override
    public QuestionViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view exists at this point, so findViewCached resolves views and this pass fills them
        // in. The earlier call from showDialog found no views.
        bindViews();

        // Drives the countdown on the close_common text view.
        CloseCountdownKt.startCloseCountdown(this, (TextView) findViewCached(ViewIds.close_common));

        // Starts the first NativeAdCache pop; retries are scheduled from inside loadAd.
        loadAd();
    }
    //init ad view
    public int adRetryCount = 0;
    public final void loadAd(){
        // With counts 0 to 3 the method tries a pop. Each empty pop schedules another call 2 s
        // later and increments the count. The call that sees 4 returns, so there are at most four
        // pops, at roughly 0, 2, 4 and 6 seconds.
        if (adRetryCount > 3){
            return;
        }
        // A null result means the cache has no ad ready, and the retry path runs.
        TTNativeExpressAd ad = NativeAdCache.INSTANCE.popAd();
        if (ad != null){
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                }

                @Override
                public void onAdShow(View view, int type) {
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    //do nothing
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    // The rendered ad view arrives after render(). It is added only if the
                    // container is still found; findViewCached returns null once the fragment's
                    // view is gone.
                    FrameLayout adContainer = (FrameLayout) findViewCached(ViewIds.ad_container);
                    if (adContainer != null){
                        adContainer.addView(view);
                    }
                }
            });
            ad.render();
        }else {
            //暂无缓存的广告，稍后重试
            FrameLayout adContainer = (FrameLayout) findViewCached(ViewIds.ad_container);
            if (adContainer != null) {
                // Posting on the container ties the retry to the view. If the container is
                // missing, no retry is posted, but the count still rises.
                adContainer.postDelayed(() -> loadAd(), 2000);
            }
            adRetryCount++;
        }
    }

    /**
     * Called from onCreate once taskConfig is set; it reads task_id without a null check.
     */
    public final void initViewModelAndPresenter(){
        // Scoped to this fragment, so the same view model survives configuration changes while the
        // fragment does.
        setViewModel(ViewModelProviders.of(this).get(QuestionViewModel.class));
        setPresenter(new QuestionPresenter(this));
        // Registering the presenter as a lifecycle observer lets it follow this fragment's
        // lifecycle events.
        getLifecycle().addObserver(getPresenter());

        // Only task ids 3 and 7 start a presenter load; any other task shows only the static
        // config content.
        if (taskConfig.getTask_id() == 3){
            getPresenter().loadQuestions();
        } else if (taskConfig.getTask_id() == 7) {
            getPresenter().loadAnswerList();
        }

        // Any emitted TaskResult fires SignalRelay and closes the dialog; the result's contents
        // are not read. The observer is bound to this fragment's lifecycle.
        getViewModel().getAnswerResult().observe(this, new Observer<TaskResult>() {
            @Override
            public void onChanged(TaskResult taskResult) {
                SignalRelay.INSTANCE.fire();
                dismiss();
            }
        });
        // Share data posted to the view model goes straight to shareWebPage.
        getViewModel().getShareData().observe(this, new Observer<ShareData>() {
            @Override
            public void onChanged(ShareData shareData) {
                shareWebPage(shareData);

            }
        });
    }

    @Override
    public void setViewModel(QuestionViewModel questionViewModel) {
        this.viewModel = questionViewModel;
    }

    public IWXAPI wxApi;
    //分享网页到微信会话
    public final void shareWebPage(ShareData shareData){
        LogKt.logMessageWithTag("ShareData start","share");
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = shareData.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = shareData.getTitle();
        msg.description = shareData.getSubtitle();
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), DrawableIds.ic_launcher);
        msg.thumbData = ImageUtilsKt.bitmapToPngBytes(bmp, true);

        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "web_page";
        req.message = msg;
        // WXSceneSession sends the page to a chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // The request goes through the same wxApi that registerApp was called on in onCreate.
        wxApi.sendReq(req);

        LogKt.logMessageWithTag(msg.description, "share");
        LogKt.logMessageWithTag(msg.title, "share");
        LogKt.logMessageWithTag(String.valueOf(msg.thumbData.length), "share");
        LogKt.logMessageWithTag(String.valueOf(req.scene), "share");
        LogKt.logMessageWithTag(req.transaction.toString(), "share");
        LogKt.logMessageWithTag(msg.mediaObject.toString(), "share");
        LogKt.logMessageWithTag("ShareData end","share");
    }
    //显示dialog
    public final void showDialog(@NotNull FragmentManager manager,@NotNull TaskConfig taskConfig, @NotNull String tag) {
        // Kept in the arguments as well, so a dialog that the system recreates reads it back in
        // onCreate.
        Bundle arguments = new Bundle();
        // The config is stored as a Gson JSON string and parsed back in onCreate into the same
        // TaskConfig class.
        arguments.putString("taskConfig", new Gson().toJson(taskConfig));
        setArguments(arguments);
        // show() only schedules the transaction, so onCreate has not run yet and the assignment
        // below lands before onCreate reads taskConfig.
        this.show(manager, tag);
        this.taskConfig = taskConfig;
        // The fragment has no view yet, so every findViewCached call returns null and this pass
        // only logs. The visible binding happens again in onViewCreated.
        bindViews();
    }
    //事件映射
    public final void bindViews(){
        // taskConfig must be non-null here; its toString is logged under the tag field.
        LogKt.logMessageWithTag(taskConfig.toString(), tag);

        TextView closeView = (TextView) findViewCached(ViewIds.close_common);
        if (closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        TextView titleView = (TextView) findViewCached(ViewIds.title_common);
        if (titleView != null) {
            // A missing Data gives null text, which clears the title; the subtitle and icon below
            // follow the same rule.
            titleView.setText(taskConfig.getData()!= null?taskConfig.getData().getTitle():null);
        }

        TextView subtitleView = (TextView) findViewCached(ViewIds.subtitle_common);
        if (subtitleView!= null) {
            subtitleView.setText(taskConfig.getData()!= null?taskConfig.getData().getSub_title():null);
        }

        ImageView iconView = (ImageView) findViewCached(ViewIds.icon_common);
        if (iconView != null) {
            // When Data is absent, Glide receives a null model; otherwise it loads the icon from
            // the config into the icon view.
            Glide.with(iconView).load(taskConfig.getData()!= null?taskConfig.getData().getIcon():null).into((ImageView) findViewCached(ViewIds.icon_common));
        }
        Data data = taskConfig.getData();
        Collection buttons = data != null ? data.getButton() : null;
        // Each button type fills one of three views: types 3 to 8 all use any_common, type 2 uses
        // accept_common, and type 1 uses video_common. Buttons that share any_common overwrite
        // each other, so a list with type 4 and then type 7 leaves type 7's title and click
        // handler. Unknown types are ignored.
        if (buttons != null && !buttons.isEmpty()){
            for (Button button : taskConfig.getData().getButton()) {
				//{type:1:视频 2：提交答案 3：分享 4：关闭 5：去答题 6：去浏览 7:领取奖励 8:跳转首页}
                switch (button.getType()) {
                    case 8: {
                        TextView anyCommon16 = (TextView) findViewCached(ViewIds.any_common);
                        if (anyCommon16 != null) {
                            anyCommon16.setVisibility(View.VISIBLE);
                        }
                        TextView anyCommon17 = (TextView) findViewCached(ViewIds.any_common);
                        if (anyCommon17 != null) {
                            anyCommon17.setText(button.getTitle());
                        }
                        TextView anyCommon18 = (TextView) findViewCached(ViewIds.any_common);
                        if (anyCommon18 != null) {
                            anyCommon18.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Dismisses first, then opens the fixed deep link through the
                                    // fragment's context.
                                    dismiss();
                                    Context context = getContext();
                                    ContextCompat.startActivity(context,
                                            new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("demoapp://client.android.home?config={\"type\":3,\"task_id\":0,\"data\":{\"title\":\"任务\",\"sub_title\":\"点“领金砖”做任务得更多\",\"icon\":\"https://static.example/img/tuzi.png\",\"button\":[{\"type\":4,\"title\":\"去找金砖\"}]}}")),
                                            null);
                                }
                            });
                        }
                        break;
                    }
                    case 7: {
                        TextView anyCommon19 = (TextView) findViewCached(ViewIds.any_common);
                        if (anyCommon19 != null) {
                            anyCommon19.setVisibility(View.VISIBLE);
                        }
                        TextView anyCommon20 = (TextView) findViewCached(ViewIds.any_common);
                        if (anyCommon20 != null) {
                            anyCommon20.setText(button.getTitle());
                        }
                        TextView anyCommon21 = (TextView) findViewCached(ViewIds.any_common);
                        if (anyCommon21 != null) {
                            anyCommon21.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The award request carries only the task id.
                                    getPresenter().showAward(new GetAwardData(taskConfig.getTask_id()));
                                }
                            });
                        }
                        break;
                    }
                    case 6: {
                        TextView anyCommon = (TextView) findViewCached(ViewIds.any_common);
                        if (anyCommon != null) {
                            anyCommon.setVisibility(View.VISIBLE);
                        }
                        TextView anyCommon2 = (TextView) findViewCached(ViewIds.any_common);
                        if (anyCommon2 != null) {
                            anyCommon2.setText(button.getTitle());
                        }
                        TextView anyCommon3 = (TextView) findViewCached(ViewIds.any_common);
                        if (anyCommon3 != null) {
                            anyCommon3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(button.getUrl()));
                                    // Opens the button's URL with a matching app and then closes
                                    // the dialog.
                                    startActivity(intent);
                                    dismiss();
                                }
                            });
                        }
                        break;
                    }
                    case 5: {
                        TextView anyCommon4 = (TextView) findViewCached(ViewIds.any_common);
                        if (anyCommon4 != null) {
                            anyCommon4.setVisibility(View.VISIBLE);
                        }
                        TextView anyCommon5 = (TextView) findViewCached(ViewIds.any_common);
                        if (anyCommon5 != null) {
                            anyCommon5.setText(button.getTitle());
                        }
                        TextView anyCommon6 = (TextView) findViewCached(ViewIds.any_common);
                        if (anyCommon6 != null) {
                            anyCommon6.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Closes this dialog and shows a QuestionDialogFragment built
                                    // from the same config, tagged question, in the activity's
                                    // fragment manager. This is skipped when getActivity returns
                                    // null.
                                    dismiss();
                                    QuestionDialogFragment fragment = new QuestionDialogFragment(taskConfig);
                                    FragmentActivity activity = getActivity();
                                    if (activity != null) {
                                        FragmentManager fm = activity.getSupportFragmentManager();
                                        if (fm!= null){
                                            fragment.show(fm, "question");
                                        }
                                    }
                                }
                            });
                        }
                        break;
                    }
                    case 4: {
                        TextView anyCommon7 = (TextView) findViewCached(ViewIds.any_common);
                        if (anyCommon7 != null) {
                            anyCommon7.setVisibility(View.VISIBLE);
                        }
                        TextView anyCommon8 = (TextView) findViewCached(ViewIds.any_common);
                        if (anyCommon8 != null) {
                            anyCommon8.setText(button.getTitle());
                        }
                        TextView anyCommon9 = (TextView) findViewCached(ViewIds.any_common);
                        if (anyCommon9 != null) {
                            anyCommon9.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismiss();
                                }
                            });
                        }
                        break;
                    }
                    case 3: {
                        TextView anyCommon10 = (TextView) findViewCached(ViewIds.any_common);
                        if (anyCommon10 != null) {
                            anyCommon10.setVisibility(View.VISIBLE);
                        }
                        TextView anyCommon11 = (TextView) findViewCached(ViewIds.any_common);
                        if (anyCommon11 != null) {
                            anyCommon11.setText(button.getTitle());
                        }
                        TextView anyCommon12 = (TextView) findViewCached(ViewIds.any_common);
                        if (anyCommon12  != null) {
                            anyCommon12 .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Shows a toast when the client is not installed. Otherwise
                                    // the presenter fetches share data, which returns through
                                    // getShareData to shareWebPage.
                                    if (!(wxApi.isWXAppInstalled())){
                                        AppUtilsKt.showToast("您的设备未安装微信客户端");
                                    }
                                    else{
                                        getPresenter().getShare();
                                    }
                                }
                            });
                        }
                        break;
                    }
                    case 2: {
                        TextView acceptCommon = (TextView) findViewCached(ViewIds.accept_common);
                        if (acceptCommon != null) {
                            acceptCommon.setVisibility(View.VISIBLE);
                        }
                        TextView acceptCommon2 = (TextView) findViewCached(ViewIds.accept_common);
                        if (acceptCommon2 != null) {
                            acceptCommon2.setText(button.getTitle());
                        }
                        TextView acceptCommon3 = (TextView) findViewCached(ViewIds.accept_common);
                        if (acceptCommon3 != null) {
                            acceptCommon3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Submits with the fixed string video_trans_id in the third
                                    // field, where the reward-video path passes rewardUserTag.
                                    getPresenter().commitAnswer(new AnswerData(taskConfig.getTask_id(), null, "video_trans_id"));
                                }
                            });
                        }
                        break;
                    }
                    case 1: {
                        TextView videoCommon = (TextView) findViewCached(ViewIds.video_common);
                        if (videoCommon != null) {
                            videoCommon.setVisibility(View.VISIBLE);
                        }
                        TextView videoCommon2 = (TextView) findViewCached(ViewIds.video_common);
                        if (videoCommon2 != null) {
                            videoCommon2.setText(button.getTitle());
                        }
                        TextView videoCommon3 = (TextView) findViewCached(ViewIds.video_common);
                        if (videoCommon3 != null) {
                            videoCommon3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The answer is submitted only later, from onAdClose, after
                                    // the reward is verified.
                                    loadRewardVideoAd();
                                }
                            });
                        }
                        break;
                    }
                }
            }
        }

    }

    public final void registerWeChat(){
        String appId = "YOUR_WECHAT_APP_ID";
        wxApi = WXAPIFactory.createWXAPI(getContext(), appId, true);
        // registerApp binds the app id to the API object created above; shareWebPage and the share
        // button both use this instance.
        wxApi.registerApp(appId);
    }

    public void clearViewCache(){
        // The null check is needed because the map is only created on the first findViewCached
        // call.
        if (viewCache != null){
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view. Clearing the cache makes a recreated view get
        // looked up afresh instead of returning stale instances.
        clearViewCache();
    }
    /**
     * A raw map from boxed resource id to View, created lazily and emptied in onDestroyView.
     */
    public HashMap viewCache;
    /**
     * Returns null, and caches nothing, while the fragment has no view. A found view is cached. A
     * failed lookup stores null, and because get then returns null, the next call searches again.
     */
    public View findViewCached(int resId){
        if (viewCache == null){
            viewCache = new HashMap();
        }
        View v = (View) viewCache.get(resId);
            if (v == null){
                View view = getView();
                if (view == null){
                    return null;
                }
                v = view.findViewById(resId);
                viewCache.put(resId, v);
            }
        return v;
        }

    /**
     * Set by onRewardVerify and read in onAdClose. It is reset on each load, so an earlier
     * verification cannot submit for a new video.
     */
    private boolean rewardVerified = false;

    public final void loadRewardVideoAd() {
        // A fresh 15-character tag is made for each load. It is sent as media extra with the ad
        // request and reused as the answer's third field once the reward is verified.
        rewardUserTag = DeviceIdUtils.randomString(15);
        rewardVerified = false;

        // Requests one reward ad for the current user id from TokenStore, with rewardUserTag
        // attached as media extra.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_AD_CODE_ID") //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金砖") //奖励名称
                .setUserID(String.valueOf(TokenStore.instance.getUserId()))
                .setOrientation(2) //期望视频的播放方向
                .setMediaExtra(rewardUserTag) //用户透传的信息
                .build();
        // A new ad loader is created from the host activity on each click.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load failure only shows a toast; there is no retry, and rewardVerified stays
                // false.
                AppUtilsKt.showToast("广告加载失败");
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        LogKt.logMessage("onAdClose");
                        // Submitting on close rather than on verify means the answer goes in only
                        // after the user leaves the video, and only if verification reported true.
                        if (rewardVerified) {
                            getPresenter().commitAnswer(new AnswerData(taskConfig.getTask_id(), null, rewardUserTag));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        LogKt.logMessage("onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogKt.logMessage("onAdVideoBarClick");
                    }

                    @Override
                    public void onVideoComplete() {
                        LogKt.logMessage("onVideoComplete");
                    }

                    @Override
                    public void onVideoError() {
                        LogKt.logMessage("onVideoError");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // Stores the SDK's verdict; a false value leaves onAdClose with nothing to
                        // submit.
                        rewardVerified = rewardVerify;
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogKt.logMessage("onSkippedVideo");
                    }
                });

                // The ad is shown as soon as it loads, without waiting for onRewardVideoCached.
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });

    }

}
