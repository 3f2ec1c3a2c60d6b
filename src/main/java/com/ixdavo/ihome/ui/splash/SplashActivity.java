/*
 * Runs the splash screen and decides where the app goes at launch. initView first checks the
 * stored privacy-agreement flag. If the user has not agreed, it shows a dialog that cannot be
 * cancelled; agreeing stores the flag and continues, and cancelling stores false and closes the
 * splash. Once the user has agreed, refresh waits one second and then routes in one of three ways:
 * to the guide on first use, to startBuilderVersion in build-module mode, or to token checking and
 * refreshing through SplashViewModel. Navigation after a valid token is left to the view model's
 * pull callbacks.
 */
package com.ixdavo.ihome.ui.splash;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivitySplashBinding;
import com.ixdavo.ihome.ui.guide.GuideActivity;
import com.ixdavo.ihome.ui.splash.vm.SplashViewModel;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.config.AppInitManager;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.privacy.PrivacyAgreementActivity;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.ixdavo.widget.dialog.CustomDialog;

public class SplashActivity extends MBaseActivity<ActivitySplashBinding, SplashViewModel> {
    private static final String TAG = "SplashActivity";
    /**
     * The dialog is held in a field so the Cancel and Agree listeners can dismiss it later.
     */
    private CustomDialog agreementDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        setStatusBarFit(false);
        setNavigationBarColor(ContextCompat.getColor(this, com.ixdavo.same.R.color.color_splash_bar));
        // This gate runs on every launch. Until the user agrees, refresh is reached only through
        // the Agree button in showAgreementDialog.
        if (pref.getIsAgreement()) {
            refresh();
        } else {
            showAgreementDialog();
        }
    }

    private void refresh() {
        ILogger.i(TAG, "refresh: ");
        // postDelayed on the splash image view runs the routing on the UI thread after a 1000 ms
        // pause.
        binding.ivSplash.postDelayed(new Runnable() {
            @Override
            public void run() {
                // getIsUseApp being false means first use, so the guide opens and the splash
                // finishes.
                if (!pref.getIsUseApp()) {
                    GuideActivity.open(SplashActivity.this);
                    finish();
                } else {
                    if (AppInitManager.getInstance().isBuildModule()) {
                        startBuilderVersion();
                    } else {
                        String token = pref.getToken();
                        String refreshToken = pref.getRefreshToken();
                        ILogger.i(TAG, "run: token isEmpty=" + TextUtils.isEmpty(token));
                        ILogger.i(TAG, "run: refreshToken isEmpty=" + TextUtils.isEmpty(refreshToken));
                        // If either token is missing, the token check is skipped and the flow goes
                        // straight to refresh. SplashViewModel.refreshToken then opens login
                        // itself when the refresh token is empty.
                        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(refreshToken)) {
                            viewModel.refreshToken();
                        } else {
                            // The observer only acts on false. In the shown view model, checkToken
                            // posts false when the token is inactive or the request fails. An
                            // active token instead continues into pullBasic, and no value is
                            // posted.
                            viewModel.checkToken(token).observe(SplashActivity.this, new Observer<Boolean>() {
                                @Override
                                public void onChanged(Boolean checked) {
                                    if (!checked) viewModel.refreshToken();
                                }
                            });
                        }
                    }
                }
            }
        }, 1000);
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    public void showAgreementDialog() {
        String format2 = getString(com.ixdavo.base.R.string.login_dialog_agreement_2_format);
        String strUserAgreement = getString(com.ixdavo.base.R.string.login_user_agreement_char);
        String strPrivacyPolicy = getString(com.ixdavo.base.R.string.login_privacy_policy_char);
        // Both cancel-on-touch-outside and cancelable are off, so the dialog stays until the user
        // taps Cancel or Agree.
        agreementDialog = new CustomDialog.CustomDialogBuilder(com.ixdavo.base.R.style.DialogStyle)
                .setView(R.layout.dialog_agreement_layout)
                .size(-2, -2)
                .setGravity(Gravity.CENTER)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setAutoDismiss(false, 10_000L)
                .create(this).show();
        View contentView = agreementDialog.getContentView();
        TextView tvAgreement = contentView.findViewById(R.id.tv_agreement);
        // The link spans are only built when the format string contains "%s". Otherwise
        // tv_agreement keeps the text from its layout and has no links.
        if (format2.contains("%s")) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(getString(com.ixdavo.base.R.string.login_dialog_agreement_2_format, strUserAgreement, strPrivacyPolicy));
            ClickableSpan userAgreement = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The override sets only the link color and does not call super.
                    // ClickableSpan's default drawing also underlines the text, so this drops the
                    // underline.
                    ds.setColor(ds.linkColor);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // The user-agreement link passes false to PrivacyAgreementActivity.open, and
                    // the privacy-policy link below passes true.
                    PrivacyAgreementActivity.open(SplashActivity.this, false);
                }
            };
            ClickableSpan privacyPolicy = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ds.linkColor);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    PrivacyAgreementActivity.open(SplashActivity.this, true);
                }
            };

            // The first placeholder starts at the same index in the format string and in the
            // formatted text, so its span covers the user-agreement string from there.
            int srcFirstSPos = format2.indexOf("%s");
            int srcFirstEPos = srcFirstSPos + strUserAgreement.length();
            // The second placeholder shifts right by the inserted text length minus 2, for the
            // removed "%s". Example: the format "Read %s and %s" with "Terms" and "Policy" gives a
            // first span of [5,10) and a last index of 12. Then 12 + 5 - 2 = 15, so the second
            // span is [15,21) in "Read Terms and Policy". This assumes exactly two plain "%s"
            // placeholders in that order.
            int srcLastSPos = format2.lastIndexOf("%s") + strUserAgreement.length() - 2;
            int srcLastEPos = srcLastSPos + strPrivacyPolicy.length();
            ssb.setSpan(userAgreement, srcFirstSPos, srcFirstEPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(privacyPolicy, srcLastSPos, srcLastEPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Two separate color spans are needed. Calling setSpan again with the same span object
            // moves it rather than adding a second copy.
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(this, com.ixdavo.base.R.color.color_emphasize_blue));
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(this, com.ixdavo.base.R.color.color_emphasize_blue));
            ssb.setSpan(foregroundColorSpan1, srcFirstSPos, srcFirstEPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(foregroundColorSpan2, srcLastSPos, srcLastEPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans,
            // so the links would not respond.
            tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
            tvAgreement.setText(ssb);
        }

        TextView tvCancel = contentView.findViewById(R.id.tv_dialog_cancel);
        TextView tvAgree = contentView.findViewById(R.id.tv_dialog_submit);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementDialog.dismiss();
                // Cancelling stores false, so the dialog appears again on the next launch, and
                // then the splash is closed.
                pref.putIsAgreement(false);
                finish();
            }
        });

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementDialog.dismiss();
                // Agreeing persists the flag and then follows the same refresh path as a launch
                // where the user had already agreed.
                pref.putIsAgreement(true);
                refresh();
            }
        });
    }

    /**
     * Initialises the build library on a thread from a background pool. On success it logs in
     * using the view model's httpModel. After 500 ms, via postDelayed back on the UI thread, it
     * hides the loading view and pulls the local house. On failure it only hides loading, and the
     * splash stays on screen.
     */
    private void startBuilderVersion() {
        ILogger.i(TAG, "startBuilderVersion: 启动页直接进入工程模式");
        showLoading();
        ThreadPoolBuilder.buildThreadPoolExecutor("init_build_lib").execute(new Runnable() {
            @Override
            public void run() {
                boolean isInit = AppInitManager.getInstance().initBuildLib();
                if (isInit) {
                    AppInitManager.getInstance().loginFroBuilderLib(viewModel.httpModel);
                    binding.ivSplash.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            viewModel.pullLocalHouse();
                        }
                    }, 500);
                } else {
                    hideLoading();
                }
            }
        });
    }
}
