/*
 * Handles token validation and refresh for the splash screen, on top of PullViewModel. checkToken
 * asks the server whether the stored access token is active and, if so, starts pullBasic.
 * refreshToken trades the stored refresh token for a new access token and then also starts
 * pullBasic. The pull ends in pullComplete, which calls loginComplete, or in pullFail, which shows
 * a toast and opens login. Every failure path that opens the login screen also finishes.
 */
package com.ixdavo.ihome.ui.splash.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.AccountBean;
import com.ixdavo.same.bean.CheckTokenBean;
import com.ixdavo.same.callback.CheckTokenCallback;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.login.vm.PullViewModel;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.utils.RxUtils;

public class SplashViewModel extends PullViewModel {
    private static final String TAG = "SplashViewModel";

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void pullComplete() {
        loginComplete();
    }

    @Override
    public void pullFail(String message) {
        // A failed pull shows the message, opens login from the application context and finishes.
        showToast(message);
        LoginHelper.openLoginActivity(getApplication());
        finish();
    }

    /**
     * The returned SingleLiveData only ever receives false. An active token is handled by calling
     * pullBasic, and true is never posted. The subscription is registered with
     * httpModel.addCallback.
     */
    public SingleLiveData<Boolean> checkToken(String token) {
        SingleLiveData<Boolean> result = new SingleLiveData<>();
        CheckTokenCallback callback = httpModel.checkToken(token)
                .compose(RxUtils.io2main())
                .subscribeWith(new CheckTokenCallback<BaseResponse<CheckTokenBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<CheckTokenBean> response) {
                        CheckTokenBean data = response.getData();
                        // A response with no data is treated the same as an inactive token.
                        if (data == null || !data.isActive()) {
                            result.postValue(false);
                        } else {
                            pullBasic();
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        result.postValue(false);
                    }
                });
        // The callback is handed to httpModel, so the request's lifetime is tracked there and not
        // in this method.
        httpModel.addCallback(callback);
        return result;
    }

    public void refreshToken() {
        String refreshToken = pref.getRefreshToken();
        if (!TextUtils.isEmpty(refreshToken)) {
            ILogger.i(TAG, "refreshToken: ");
            // The old access token is cleared before the request is sent. If the refresh fails, no
            // access token is left stored.
            pref.removeToken();
            ObserverCallback callback = httpModel.refreshToken(refreshToken)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<AccountBean>() {
                        @Override
                        public void onSuccess(AccountBean accountBean) {
                            // Only the new access token is saved; the stored refresh token is left
                            // as it was.
                            pref.putToken(accountBean.getAccess_token());
                            pullBasic();
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            LoginHelper.openLoginActivity(getApplication());
                            finish();
                        }
                    });
            httpModel.addCallback(callback);
        } else {
            // With no refresh token there is nothing to exchange, so the login screen opens
            // directly.
            ILogger.i(TAG, "refreshToken: openLoginActivity");
            LoginHelper.openLoginActivity(getApplication());
            finish();
        }
    }
}
