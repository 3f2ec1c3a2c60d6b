/*
 * Adds a member to a house, or in edit mode changes an existing member's role and mark name, and
 * removes members. The screen sets isEdit, mHouseId, mRoleType and mHouseUserBean before it calls
 * these methods. Edit and delete read the user and house ids from mHouseUserBean, while adding
 * uses mHouseId and the typed account. On success each path returns RESULT_OK to the calling
 * screen and closes the given activity; on failure it shows the server message and leaves the
 * activity open.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

public class SaveMemberViewModel extends MBaseViewModel {
    public boolean isEdit;
    public long mHouseId;
    public int mRoleType = 0;
    /**
     * This is the role sent when a member is added, and the value that mRoleType is compared
     * against in edit mode.
     */
    public int houseRoleType = 3;
    public HouseUserBean mHouseUserBean;

    public SaveMemberViewModel(Application application) {
        super(application);
    }

    /**
     * Both fields must be non-empty before any request is sent; each empty field gets its own
     * prompt and the method returns.
     */
    public void saveMember(final Activity activity, String account, String markName) {
        if (TextUtils.isEmpty(account)) {
            showToast(getString(R.string.please_input_add_member_account));
            return;
        }
        if (TextUtils.isEmpty(markName)) {
            showToast(getString(R.string.please_input_mark_info));
            return;
        }
        showLoading();
        if (isEdit) {
            int roleType;
            // Toggles the role: with the default houseRoleType of 3, an mRoleType of 0 sends 3,
            // and an mRoleType of 3 or more sends 0.
            if (mRoleType < houseRoleType) {
                roleType = houseRoleType;
            } else {
                roleType = 0;
            }
            ObserverCallback<BaseResponse> observerCallback = httpModel.modifyHouseUser(mHouseUserBean.getAppUserId(),
                    mHouseUserBean.getHouseId(), roleType, markName)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse t) {
                            hideLoading();
                            // The passed-in bean is updated in place, so the caller sees the new
                            // mark name without reloading.
                            mHouseUserBean.setMarkName(markName);
                            mHouseUserBean.setRoleType(houseRoleType);
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
            httpModel.addCallback(observerCallback);
        } else {
            // The account is used only on this path; in edit mode the member is identified through
            // mHouseUserBean.
            ObserverCallback<BaseResponse<HouseUserBean>> observerCallback = httpModel.addHouseUser(true, mHouseId,
                    houseRoleType, account, markName).compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<HouseUserBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<HouseUserBean> t) {
                            hideLoading();
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
            httpModel.addCallback(observerCallback);
        }
    }

    public void deleteMember(final Activity activity) {
        // Does nothing outside edit mode, because there is no existing member to remove.
        if (isEdit) {
            ObserverCallback<BaseResponse> observerCallback = httpModel.deleteUserHouse(mHouseUserBean.getAppUserId(), mHouseUserBean.getHouseId())
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse t) {
                            hideLoading();
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
            httpModel.addCallback(observerCallback);
        }
    }
}
