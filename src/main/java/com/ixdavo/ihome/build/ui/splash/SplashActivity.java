/*
 * Startup screen that shows the app name and, one second after initView, decides how to restore
 * the session from the stored token. With a token, it asks the view model to check it and
 * refreshes only if the check reports it inactive. Without one, it refreshes straight away.
 */
package com.ixdavo.ihome.build.ui.splash;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivitySplashBBinding;
import com.ixdavo.ihome.build.ui.splash.vm.SplashViewModel;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.ui.base.MBaseActivity;

/**
 * 启动页
 */
public class SplashActivity extends MBaseActivity<ActivitySplashBBinding, SplashViewModel> {
    private static final String TAG = "SplashActivity";

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash_b;
    }

    @Override
    public void initView() {
        setStatusBarFit(false);
        binding.tvLabel.setText(ConfigManager.getAppName(this));
        refresh();
    }

    private void refresh(){
        // postDelayed on the label runs the check on the main thread after 1000 ms. The log
        // records only whether a token exists, not the token itself.
        binding.tvLabel.postDelayed(new Runnable() {
            @Override
            public void run() {
                String token = pref.getToken();
                ILogger.i(TAG, "run: hasToken="+!TextUtils.isEmpty(token));
                if (!TextUtils.isEmpty(token)){
                    // The observer is bound to this activity's lifecycle, and a true result leads
                    // to no further call here.
                    viewModel.checkToken(token).observe(SplashActivity.this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean tokenActive) {
                            if (!tokenActive){
                                viewModel.refreshToken();
                            }
                        }
                    });
                }else {
                    viewModel.refreshToken();
                }
            }
        },1000);
    }

}
