/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by a boolean intent
 * extra that defaults to privacy. initView picks both the address from HttpConfig and the title
 * string from that one flag. The page loads only while the view model's loadUrlBool is set;
 * otherwise the view model's requestAgreement is called instead.
 */
package com.ixdavo.same.ui.privacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixdavo.same.R;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.databinding.ActivityPrivacyAgreementBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.privacy.vm.PrivacyAgreementViewModel;

/**
 * 隐私协议
 */
public class PrivacyAgreementActivity extends MBaseActivity<ActivityPrivacyAgreementBinding, PrivacyAgreementViewModel> {
    /**
     * Copy of the "is_privacy" extra read in initView; true selects the privacy policy.
     */
    private boolean isPrivacy;
    private String url = "https://files.example/conceal.html";

    /**
     * Adds no extra, so initView falls back to true and the privacy policy is shown.
     */
    public static void open(Context context) {
        final Intent intent = new Intent(context, PrivacyAgreementActivity.class);
        context.startActivity(intent);
    }


    public static void open(Context context, boolean isPrivacy) {
        final Intent intent = new Intent(context, PrivacyAgreementActivity.class);
        intent.putExtra("is_privacy", isPrivacy);
        context.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    public void initView() {
        isPrivacy = getIntent().getBooleanExtra("is_privacy", true);
        url = isPrivacy ? HttpConfig.getPrivacyAgreementUrl() : HttpConfig.getUserAgreementUrl();
        titleBar.setTitle(getString(isPrivacy ? com.ixdavo.base.R.string.login_privacy_policy : com.ixdavo.base.R.string.login_user_agreement));
        if (viewModel.loadUrlBool.get()) {
            initWebView();
        } else {
            viewModel.requestAgreement();
        }
    }

    private void initWebView() {

        // 加载页面
        binding.webView.loadUrl(url);
        // Links tapped inside the page reload in this same WebView, because returning true tells
        // the WebView the load was handled here.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage, the database and the HTTP cache are all off, so each opening fetches the
        // page from the network.
        binding.webView.getSettings().setDomStorageEnabled(false);
        binding.webView.getSettings().setDatabaseEnabled(false);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);// 关闭webview中缓存

        // Together these fit a page laid out for a wide viewport to the screen width.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);

        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);

    }

}
