/*
 * Decides what the splash screen does with a stored login. checkToken asks the server whether a
 * token is active. If it is, it starts pullBasic and posts true to the LiveData it returns;
 * otherwise it posts false. refreshToken trades the stored refresh token for a new access token,
 * saves it and calls pullBasic again. A missing refresh token or a failed refresh opens the login
 * screen and calls finish. pullComplete and pullFail take the result of the basic-data pull, going
 * on to loginComplete or back to login with a toast.
 */
package com.ixdavo.ihome.build.ui.splash.vm;

import android.app.Application;
import android.text.TextUtils;

import com.ixdavo.base.BaseApplication;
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

/*************************************************************
 ** 描述：处理闪屏页启动后的请求业务
 ** 功能：校验token有效性，刷新token，拉取基础数据
 *************************************************************/
public class SplashViewModel extends PullViewModel {

    private static final String TAG = "SplashViewModel";

    public SplashViewModel(Application application) {
        super(application);
    }

    @Override
    public void pullComplete() {
        // Once the basic-data pull succeeds, control moves on to loginComplete.
        loginComplete();
    }

    @Override
    public void pullFail(String msg) {
        //拉取项目基础数据失败，会重新跳转到登录页
        showToast(msg);
        LoginHelper.openLoginActivity(getApplication());
        finish();
    }

    /*检验是否有效*/
    public SingleLiveData<Boolean> checkToken(String token) {
        // Each call makes a new SingleLiveData, so each caller observes only the answer to its own
        // check.
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        CheckTokenCallback<BaseResponse<CheckTokenBean>> callback = httpModel.checkToken(token).compose(RxUtils.io2main()).subscribeWith(new CheckTokenCallback<BaseResponse<CheckTokenBean>>() {
            @Override
            public void onSuccess(BaseResponse<CheckTokenBean> data) {
                CheckTokenBean bean = data.getData();
                // A null bean counts as inactive, so both a missing payload and an inactive token
                // post false.
                if (bean != null && bean.isActive()) {
                    //拉取项目基础数据
                    pullBasic();
                    // pullBasic is started before true is posted, so the pull is already under way
                    // when observers react.
                    liveData.postValue(true);
                } else {
                    //触发重新刷新
                    liveData.postValue(false);
                }
            }

            @Override
            public void onFail(String request, String msg) {
                // A request failure is also posted as false, so observers cannot tell it apart
                // from an inactive token.
                liveData.postValue(false);
            }
        });
        httpModel.addCallback(callback);
        return liveData;
    }

    /*刷新token*/
    public void refreshToken() {
        String refreshToken = pref.getRefreshToken();
        // TextUtils.isEmpty treats null and "" alike, so either one skips the request and goes
        // straight to login.
        if (!TextUtils.isEmpty(refreshToken)) {
            ILogger.i(TAG, "refreshToken");
            // The old access token is removed before the request is sent, so after a failed
            // refresh no access token is left stored.
            pref.removeToken();
            ObserverCallback<AccountBean> callback = httpModel.refreshToken(refreshToken).compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<AccountBean>() {
                @Override
                public void onSuccess(AccountBean accountBean) {
                    //保存token
                    pref.putToken(accountBean.getAccess_token());
                    //重新拉取项目基础数据
                    pullBasic();
                }

                @Override
                public void onFail(String request, String msg) {
                    //刷新失败,尝试重新登录
                    LoginHelper.openLoginActivity(BaseApplication.getInstance());
                    finish();
                }
            });
            httpModel.addCallback(callback);
        } else {
            //刷新失败,尝试重新登录
            ILogger.i(TAG, "refreshToken: openLoginActivity");
            LoginHelper.openLoginActivity(BaseApplication.getInstance());
            finish();
        }

    }
}
