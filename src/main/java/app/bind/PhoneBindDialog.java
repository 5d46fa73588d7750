/*
 * Shows a full-screen dialog that binds either a phone number or a WeChat account, chosen by the
 * "type" argument: 1 for phone, 2 for WeChat, and 0 or no argument dismisses it. onCreateView
 * creates the WeChat API handle and a BindPresenter, and setupViews wires the buttons once the
 * view exists. Phone binding takes two taps of the sure button: the first reveals the phone form,
 * and the second validates input and calls the presenter. The PhoneBindView callbacks report
 * results, and a sent code starts a 60-second lockout of the code button. Views come from
 * findView's cache, which onDestroyView empties; onBindSuccess or a true value on the shared
 * FlagRelay closes the dialog.
 */
package app.bind;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import com.talderex.more.module_user.binding.BindPresenter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.common.util.AppUtilsKt;
import app.common.util.DeviceInfo;
import app.common.util.TextUtilsKt;
import app.ad.cache.FlagRelay;
import app.login.R;
import app.login.StringIds;
import app.login.ViewIds;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class PhoneBindDialog extends DialogFragment implements PhoneBindView {
    /**
     * Created and registered in initWxApi from onCreateView, before setupViews runs, so it is set
     * before any click listener reads it.
     */
    public IWXAPI wxApi;
    public PhoneBindPresenter presenter;
    /**
     * 1 selects phone binding and 2 WeChat binding; 0, the default when the argument is missing,
     * makes onCreateView dismiss the dialog.
     */
    public int bindType;
    /**
     * Raw map from boxed resource id to View, created lazily by findView and emptied by
     * clearViewCache.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the hierarchy being torn down; emptying the cache makes findView
        // search the next view instead of handing back detached ones.
        this.clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = this.getDialog();
        Window window = dialog.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        // Integer division floors the screen width to a multiple of 10 pixels, so 1085 becomes
        // 1080 and 1080 stays 1080.
        params.width = DeviceInfo.getScreenMetrics(this.getContext()).widthPixels / 10 * 10;
        dialog = this.getDialog();
        window = dialog.getWindow();

        // Changes to the returned LayoutParams take effect only once they are set back on the
        // window.
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bind_dialog_fragment, container, false);
        // The WeChat handle and a new presenter are created on every view creation, before
        // setupViews reads them.
        this.initWxApi();
        this.setPresenter(new BindPresenter(this));
        Bundle args = this.getArguments();
        int type;
        if (args != null) {
            // A bundle without the "type" key, like no bundle, yields 0 and takes the dismiss path
            // below.
            type = args.getInt("type", 0);
        } else {
            type = 0;
        }

        this.bindType = type;
        // dismiss() only schedules removal, so execution continues and the inflated view is still
        // returned.
        if (this.bindType == 0) {
            this.dismiss();
            AppUtilsKt.showToast("数据异常");
        }

        this.setupViews();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners attach here, once getView() returns the root that findView searches; before
        // that, findView returns null for every id.
        this.setupViews();
    }

    // Accessor used by the click listeners.
    public static final IWXAPI getWxApi(PhoneBindDialog dialog) {
        return dialog.wxApi;
    }

    public void setPresenter(PhoneBindPresenter presenter) {
        this.presenter = presenter;
    }

    // Accessor used by the click listeners.
    public static final void callVerifyAndBind(PhoneBindDialog dialog) {
        dialog.verifyAndBind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame, paired with a full-screen theme.
        this.setStyle(STYLE_NO_FRAME, R.style.Dialog_FullScreen);
        // Close the dialog once a bind result reports success.
        FlagRelay.INSTANCE.getRelay().as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean bound) {
                if (bound) {
                    PhoneBindDialog.this.dismiss();
                }

            }
        });
    }

    public PhoneBindPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void showPhoneError(String message) {
        // String.valueOf turns a null message into the text "null" instead of failing.
        AppUtilsKt.showToast(String.valueOf(message));
        // Nothing in this class hides the warning again once it is shown.
        TextView warnView = (TextView)this.findView(ViewIds.verify_warn);
        if (warnView != null) {
            warnView.setVisibility(View.VISIBLE);
        }

    }

    public final void setupViews() {
        // Types other than 1 and 2 leave the sure button without a listener, though the code and
        // close buttons below are still wired.
        if (this.bindType == 1) {
            TextView hintView = (TextView)this.findView(ViewIds.bind_hint_content);
            if (hintView != null) {
                String hint = null;
                Context context = this.getContext();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        hint = resources.getString(StringIds.bind_phone);
                    }
                }
                // Without a context the hint stays null, and setText(null) shows empty text.
                hintView.setText(hint);
            }
            Button sureButton = (Button)this.findView(ViewIds.sure_button);
            if (sureButton != null) {
                sureButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        ConstraintLayout phoneBox = (ConstraintLayout)PhoneBindDialog.this.findView(ViewIds.phone_bind_box);
                        // First tap: the form is hidden or absent, so the hint box is swapped for
                        // the phone form and the button is relabelled. Any later tap, with the
                        // form visible, validates and binds.
                        if (phoneBox == null || phoneBox.getVisibility() != View.VISIBLE) {
                            ConstraintLayout hintBox = (ConstraintLayout)PhoneBindDialog.this.findView(ViewIds.bind_hint_box);
                            if (hintBox != null) {
                                hintBox.setVisibility(View.GONE);
                            }

                            phoneBox = (ConstraintLayout)PhoneBindDialog.this.findView(ViewIds.phone_bind_box);
                            if (phoneBox != null) {
                                phoneBox.setVisibility(View.VISIBLE);
                            }

                            Button button = (Button)PhoneBindDialog.this.findView(ViewIds.sure_button);
                            if (button != null) {
                                String submitText = null;
                                Context context = PhoneBindDialog.this.getContext();
                                if (context != null) {
                                    Resources resources = context.getResources();
                                    if (resources != null) {
                                        submitText = resources.getString(StringIds.submit_text);
                                    }
                                }

                                button.setText(submitText);
                            }
                        } else {
                            PhoneBindDialog.callVerifyAndBind(PhoneBindDialog.this);
                        }

                    }
                });
            }
        } else if (this.bindType == 2) {
            TextView hintView = (TextView)this.findView(ViewIds.bind_hint_content);
            if (hintView != null) {
                String hint = null;
                Context context = this.getContext();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        hint = resources.getString(StringIds.bind_wechat);
                    }
                }
                hintView.setText(hint);
            }
            Button sureButton = (Button)this.findView(ViewIds.sure_button);
            if (sureButton != null) {
                sureButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // If the WeChat app is not installed, only a toast is shown and no request
                        // is sent.
                        if (!PhoneBindDialog.getWxApi(PhoneBindDialog.this).isWXAppInstalled()) {
                            AppUtilsKt.showToast("您的设备未安装微信客户端");
                        } else {
                            SendAuth.Req req = new SendAuth.Req();
                            // snsapi_userinfo requests profile access; WeChat returns state
                            // unchanged in its auth response, so the receiver can tell this bind
                            // request apart from others.
                            req.scope = "snsapi_userinfo";
                            req.state = "bind_wechat";
                            PhoneBindDialog.getWxApi(PhoneBindDialog.this).sendReq(req);
                        }

                    }
                });
            }
        }

        // The typed number must pass isPhone before the presenter is asked to send a code.
        TextView verifyButton = (TextView)this.findView(ViewIds.get_verify_button);
        if (verifyButton != null) {
            verifyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    AppCompatEditText phoneInput = (AppCompatEditText)PhoneBindDialog.this.findView(ViewIds.phone);
                    // A missing input view gives the string "null", which goes to isPhone like any
                    // typed text.
                    String phone = String.valueOf(phoneInput != null ? phoneInput.getText() : null);
                    if (!TextUtilsKt.isPhone(phone)) {
                        AppUtilsKt.showToast("请输入正确的手机号");
                    } else {
                        PhoneBindDialog.this.getPresenter().sendVerifyCode(phone);
                    }

                }
            });
        }

        ImageView closeButton = (ImageView)this.findView(ViewIds.close_common);
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    PhoneBindDialog.this.dismiss();
                }
            });
        }

    }

    public final void initWxApi() {
        Context context = this.getContext();
        String appId = "YOUR_WECHAT_APP_ID";
        // The handle is created and then registered under the same app id before any listener
        // calls sendReq.
        this.wxApi = WXAPIFactory.createWXAPI(context, appId, true);
        this.wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Second step of phone binding: it checks the number with isPhone, then requires a non-empty
     * code, and only then calls bindPhone. Each failed check shows a toast and stops.
     */
    public final void verifyAndBind() {
        AppCompatEditText phoneInput = (AppCompatEditText)this.findView(ViewIds.phone);
        String phone = String.valueOf(phoneInput != null ? phoneInput.getText() : null);
        if (!TextUtilsKt.isPhone(phone)) {
            AppUtilsKt.showToast("请输入正确的手机号");
        } else {
            AppCompatEditText codeInput = (AppCompatEditText)this.findView(ViewIds.verify_num);
            // A missing code view yields "null", four characters long, which passes the empty
            // check below.
            String code = String.valueOf(codeInput != null ? codeInput.getText() : null);
            if (code.length() == 0) {
                AppUtilsKt.showToast("请输入验证码");
            } else {
                this.getPresenter().bindPhone(phone, code);
            }
        }
    }

    @Override
    public void loadCodeError(String errorMessage) {
        AppUtilsKt.showToast(String.valueOf(errorMessage));
    }

    @Override
    public void loadCodeSuccess() {
        // Disabling and selecting the button blocks repeat requests during the countdown; the
        // completion action below reverses both.
        TextView verifyButton = (TextView)this.findView(ViewIds.get_verify_button);
        if (verifyButton != null) {
            verifyButton.setClickable(false);
        }

        verifyButton = (TextView)this.findView(ViewIds.get_verify_button);
        if (verifyButton != null) {
            verifyButton.setSelected(true);
        }

        // 60 second countdown before the code can be requested again.
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(60L).observeOn(AndroidSchedulers.mainThread()).map(new CountdownMapper(60L)).doOnNext(new Consumer<Long>() {
            @Override
            public final void accept(Long secondsLeft) {
                TextView button = (TextView)PhoneBindDialog.this.findView(ViewIds.get_verify_button);
                if (button != null) {
                    button.setText(secondsLeft + " 秒后重新获取");
                }

            }
        }).doOnComplete(new Action() {
            @Override
            public final void run() {
                TextView button = (TextView)PhoneBindDialog.this.findView(ViewIds.get_verify_button);
                if (button != null) {
                    button.setText("获取验证码");
                }

                button = (TextView)PhoneBindDialog.this.findView(ViewIds.get_verify_button);
                if (button != null) {
                    button.setClickable(true);
                }

                button = (TextView)PhoneBindDialog.this.findView(ViewIds.get_verify_button);
                if (button != null) {
                    button.setSelected(false);
                }

            }
        }).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))).subscribe();
    }

    @Override
    public void onBindSuccess(String token) {
        AppUtilsKt.showToast("绑定成功");
        this.dismiss();
    }

    /**
     * Searches under getView() and caches each result by id. With no root it returns null and
     * caches nothing; a lookup that finds nothing stores null, which the next call treats as a
     * miss and searches again.
     */
    public View findView(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(resId);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(resId);
            this.viewCache.put(resId, view);
        }

        return view;
    }

    /**
     * Empties the map but keeps it, so findView reuses it instead of allocating a new one.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

}
