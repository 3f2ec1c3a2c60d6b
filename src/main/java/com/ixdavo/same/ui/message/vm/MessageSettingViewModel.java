/*
 * Loads the signed-in user's profile from the server and sends edits back. getUserInfo fetches the
 * profile, keeps it in mUserBean, saves it to preferences and posts it to the returned live data.
 * updateUserInfo sends mUserBean, so it only works after a fetch has succeeded. Each request's
 * callback is registered through httpModel.addCallback.
 */
package com.ixdavo.same.ui.message.vm;

import android.app.Application;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

public class MessageSettingViewModel extends MBaseViewModel {

    /**
     * The last fetched profile; callers edit its fields in place and then call updateUserInfo.
     */
    public UserBean mUserBean;

    public MessageSettingViewModel(Application application) {
        super(application);
    }

    // 获取用户信息
    public SingleLiveData<UserBean> getUserInfo() {
        SingleLiveData<UserBean> userBean = new SingleLiveData<>();

        // The loading indicator is hidden again in both outcomes below.
        showLoading();
        ObserverCallback<BaseResponse<UserBean>> meCallback = httpModel.getAppUserInfo()
                .compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<UserBean>>() {

                    @Override
                    public void onSuccess(BaseResponse<UserBean> data) {
                        hideLoading();
                        mUserBean = data.getData();
                        pref.putUserBean(mUserBean);
                        userBean.postValue(mUserBean);
                    }

                    @Override
                    public void onFail(String code, String error) {
                        hideLoading();
                        showToast(error);
                        // Null is posted on failure so observers can tell it apart from a loaded
                        // profile.
                        userBean.postValue(null);
                    }
                });
        httpModel.addCallback(meCallback);
        return userBean;
    }

    public void updateUserInfo() {
        // Does nothing until getUserInfo has filled mUserBean.
        if (mUserBean == null) return;
        ObserverCallback<BaseResponse<UserBean>> callback = httpModel.modifyAppUserInfo(mUserBean)
                .compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<UserBean>>() {

                    @Override
                    public void onSuccess(BaseResponse<UserBean> data) {
                        // Saves the server's returned profile, not the local mUserBean.
                        pref.putUserBean(data.getData());
                    }

                    @Override
                    public void onFail(String code, String error) {
                        showToast(error);
                    }
                });
        httpModel.addCallback(callback);

    }
}
