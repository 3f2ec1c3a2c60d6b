/*
 * Drives a personal-info screen: it loads the signed-in user's profile and then the linked
 * third-party account, and it handles avatar and nickname changes, account deletion and WeChat
 * unbinding. Loading the profile takes two steps: getUserInfo stores the server profile in
 * userBean and then calls getThirdUserInfo, whose callbacks attach the third-party data and
 * publish the combined bean through mLiveData. The loading indicator that getUserInfo shows is
 * hidden only by the last callback of that chain. modifyAvatar writes into userBean, so a profile
 * load must succeed before it runs. Every request registers its subscriber with
 * httpModel.addCallback.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.login.third.bean.ThirdInfoBean;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.utils.RxUtils;

public class PersonalInfoViewModel extends MBaseViewModel {
    private static final String TAG = "PersonalInfoViewModel";

    /**
     * Every getUserInfo call returns this same instance, and both outcomes of getThirdUserInfo
     * post to it.
     */
    public SingleLiveData<UserBean> mLiveData = new SingleLiveData<>();
    public boolean isUpdateEdit;
    public ObservableBoolean isSupportWechatBool = new ObservableBoolean();
    public ObservableBoolean isBindWechatBool = new ObservableBoolean();
    /**
     * Holds the last profile returned by getUserInfo and stays null until that request succeeds.
     */
    public UserBean userBean;

    public PersonalInfoViewModel(Application application) {
        super(application);
    }

    /**
     * Starts the profile load and returns mLiveData at once; the value arrives later, after the
     * third-party lookup finishes.
     */
    public SingleLiveData<UserBean> getUserInfo() {
        showLoading();
        ObserverCallback<BaseResponse<UserBean>> observerCallback = httpModel.getAppUserInfo()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<UserBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserBean> t) {
                        // The loading indicator stays visible here; getThirdUserInfo hides it when
                        // its own request ends.
                        userBean = t.getData();
                        //获取微信用户信息
                        getThirdUserInfo();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        httpModel.addCallback(observerCallback);
        return mLiveData;
    }


    /**
     * Shows no loading of its own and relies on the indicator that getUserInfo started.
     */
    public void getThirdUserInfo() {
        final ObserverCallback<BaseResponse<ThirdInfoBean>> observerCallback = httpModel.getThirdAppUserInfo()
                .compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<ThirdInfoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ThirdInfoBean> t) {
                        hideLoading();
                        // If this runs without an earlier successful profile load, userBean is
                        // null and null is posted.
                        if (userBean != null) {
                            userBean.setThirdUserBean(t.getData());
                        }
                        mLiveData.postValue(userBean);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // The profile is still posted, without third-party data, so the screen can
                        // show the basic info even when this lookup fails.
                        hideLoading();
                        showToast(msg);
                        mLiveData.postValue(userBean);
                    }
                });

        httpModel.addCallback(observerCallback);
    }

    /**
     * The success callback writes into userBean, so getUserInfo must have succeeded first.
     */
    public void modifyAvatar(String url) {
        showLoading();
        ObserverCallback<BaseResponse<String>> observerCallback = httpModel.modifyAvatar(url).compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> t) {
                        // Stores the picture value that the server returns, not the url that was
                        // passed in.
                        userBean.setProfilePicture(t.getData());
                        hideLoading();
                        showToast(getString(R.string.change_success));
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(getString(R.string.change_failed));
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    public void modifyNickName(String nickName) {
        // A null or empty name is rejected locally with a prompt, and no request is sent.
        if (TextUtils.isEmpty(nickName)) {
            showToast(getString(R.string.please_input_nickname));
            return;
        }
        showLoading();
        ObserverCallback<BaseResponse<UserBean>> observerCallback = httpModel.modifyNickName(nickName)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<UserBean>>() {
                    // On success this only clears the loading indicator; userBean keeps the old
                    // nickname.
                    @Override
                    public void onSuccess(BaseResponse<UserBean> t) {
                        hideLoading();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    public void deleteAppUser() {
        showLoading();
        ObserverCallback<BaseResponse> observerCallback = httpModel.deleteAppUser()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse t) {
                        hideLoading();
                        showToast(getString(R.string.unregister_success));
                        ILogger.i(TAG, "onSuccess: 注销成功，退出登录");
                        // Once the account is removed, the app returns to the login screen through
                        // LoginHelper.
                        LoginHelper.openLoginActivity(BaseApplication.getInstance(), true);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    public SingleLiveData<Boolean> unBindWechat() {
        // Each call creates a new LiveData, so an unbind result reaches only the caller of that
        // call; it carries true on success and false on failure.
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        showLoading();
        ObserverCallback<BaseResponse> observerCallback = httpModel.unbindThirdUser(1)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse t) {
                        hideLoading();
                        liveData.postValue(true);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                        liveData.postValue(false);
                    }
                });
        httpModel.addCallback(observerCallback);
        return liveData;
    }

    public void bindWechat() {
    }
}
