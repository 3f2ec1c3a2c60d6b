/*
 * Holds the state for editing a single lock user and writes each edit into the device's stored
 * extra JSON. setDeviceBean must run first: it caches the device's type, number and channel, which
 * later IoT calls use to reach the lock. mLockUserBean must also be set before any save method
 * runs. Each save method changes one field on mLockUserBean and then calls save(). save() copies
 * the user into the parsed LockExtra, writes the JSON back onto the device, and updateDevice
 * stores it remotely and locally. requestHouseUser separately loads the house members, and
 * getTimeLimitStr turns a user's time limit into display text.
 */
package com.ixdavo.same.ui.device.lock.vm;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.extra.LockExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LockUserInfoViewModel extends MBaseViewModel {

    private static final String TAG = "LockUserInfoViewModel";
    /**
     * Device whose extra JSON holds the lock user list; save() reads and rewrites it.
     */
    public DeviceBean mDeviceBean;
    /**
     * Device number and channel from the gateway info; they stay 0 if the device has no gateway
     * info.
     */
    public int devNo;
    public int devCh;
    private int devType;
    /**
     * User being edited; every save method changes it and then copies its fields into the stored
     * list.
     */
    public LockUserBean mLockUserBean;
    public List<LockUserBean.UserLimitBean> mUserLimitList;

    /**
     * Day codes matched against a time limit's daysMask; index 0 is Sunday.
     */
    public final String[] weekEn = new String[]{"Sun", "Mon", "Tues", "Wed", "Thur", "Fri", "Sat"};
    /**
     * Display labels that line up by index with weekEn, so weeksZH[j] is the label for weekEn[j].
     */
    public final String[] weeksZH = new String[]{getString(R.string.week_day),
            getString(R.string.week_one),
            getString(R.string.week_two),
            getString(R.string.week_three),
            getString(R.string.week_four),
            getString(R.string.week_five),
            getString(R.string.week_six),
    };

    /**
     * Filled by requestHouseUser; mMemberNameList holds the names in the same order, so one index
     * selects the same member in both lists.
     */
    public List<HouseUserBean> mMemberList = new ArrayList<>();
    public List<String> mMemberNameList = new ArrayList<>();

    public LockUserInfoViewModel(Application application) {
        super(application);
    }

    /**
     * A null device leaves the type, number and channel unchanged.
     */
    public void setDeviceBean(DeviceBean deviceBean) {
        mDeviceBean = deviceBean;
        if (null != mDeviceBean) {
            devType = DeviceUtils.toDecDevType(deviceBean.getDevType());

            GatewayDeviceInfo gatewayDeviceInfo = mDeviceBean.getGatewayDeviceInfo();
            if (null != gatewayDeviceInfo) {
                devNo = gatewayDeviceInfo.getDevNo();
                devCh = gatewayDeviceInfo.getDevCh();
            }
        }
    }

    /**
     * The returned LiveData fires with no value only after the member lists have been refilled; on
     * failure it never fires and only a toast is shown.
     */
    public SingleLiveData<Void> requestHouseUser() {
        SingleLiveData<Void> liveData = new SingleLiveData<>();

        showLoading();

        ObserverCallback disposable = httpModel.getHouseUserList(pref.getHouseId())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<HouseUserBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<HouseUserBean>> response) {
                        hideLoading();
                        // Both lists are cleared before the refill so a repeated request does not
                        // append duplicates and the two lists stay index-aligned.
                        mMemberList.clear();
                        mMemberNameList.clear();
                        mMemberList.addAll(response.getData());// 缓存成员列表

                        for (HouseUserBean memberBean : mMemberList) {
                            mMemberNameList.add(memberBean.getMemberName());// 缓存成员列表名称
                        }

                        liveData.call();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });

        // Registers the subscription with httpModel.
        httpModel.addCallback(disposable);

        return liveData;
    }


    public void saveUserName(String userName) {
        mLockUserBean.setUserName(userName);
        save();
    }

    public void saveMobile(String mobile) {
        mLockUserBean.setMobile(mobile);
        save();
    }

    public void saveAppUserId(String appUserId) {
        mLockUserBean.setAppUserId(appUserId);
        save();
    }

    /**
     * Maps the switch to lock status 3 when on and 1 when off, and sends it to the lock before
     * anything is saved locally.
     */
    public void saveUserStatus(boolean isOpen) {
        setUserStatus(isOpen ? 3 : 1);
    }

    /**
     * The status is written to mLockUserBean and saved only after the lock confirms it; on error
     * the local user keeps its old status and the error code is shown as a message.
     */
    private void setUserStatus(int lockStatus) {
        showLoading();
        IotHelper.getInstance()
                .setTimeout(12)
                .setLockUserStatus(this, devNo, devCh, mLockUserBean.getUserId(), lockStatus, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject output) {
                        hideLoading();
                        mLockUserBean.setUserStatus(lockStatus);
                        save();
                    }

                    @Override
                    public void onError(JSONObject errOutput, String errMsg, int code) {
                        hideLoading();
                        showToast(ErrorCode.errorCodeMsg(code));
                    }
                });
    }

    public void saveTimeLimit(LockUserBean.UserLimitBean userLimitBean) {
        mLockUserBean.setTimeLimit(userLimitBean);
        save();
    }

    /**
     * Parses the stored extra JSON and overwrites name, mobile, status, time limit and app user id
     * on each entry whose userId matches mLockUserBean. Other entries keep their values. If the
     * JSON is empty or parses to null, a new LockExtra is built holding only this user. The result
     * is serialized back onto mDeviceBean and passed to updateDevice.
     */
    public void save() {
        LockExtra lockExtra = null;
        String extraJson = mDeviceBean.getExtraJson();
        if (!TextUtils.isEmpty(extraJson)) {
            lockExtra = JSONObject.parseObject(extraJson, LockExtra.class);
            if (null != lockExtra) {
                List<LockUserBean> lockUserList = lockExtra.getLockUserList();
                for (LockUserBean userBean : lockUserList) {
                    if (userBean.getUserId() == mLockUserBean.getUserId()){
                        userBean.setUserName(mLockUserBean.getUserName());
                        userBean.setMobile(mLockUserBean.getMobile());
                        userBean.setUserStatus(mLockUserBean.getUserStatus());
                        userBean.setTimeLimit(mLockUserBean.getTimeLimit());
                        userBean.setAppUserId(mLockUserBean.getAppUserId());
                    }
                }
                lockExtra.setLockUserList(lockUserList);
            }
        }

        if (null == lockExtra) {
            lockExtra = new LockExtra();
            List<LockUserBean> lockUserList = new ArrayList<>();
            lockUserList.add(mLockUserBean);
            lockExtra.setLockUserList(lockUserList);
        }

        String extraJsonStr = JSONObject.toJSONString(lockExtra);
        ILogger.i(TAG, "save: " + extraJsonStr);
        mDeviceBean.setExtraJson(extraJsonStr);

        updateDevice(mDeviceBean);
    }

    /**
     * With IS_BUILD set, the device is only written to the local store. Otherwise it is sent to
     * the server first and written locally only after the server accepts it, so a failed request
     * leaves the local copy unchanged.
     */
    public void updateDevice(DeviceBean deviceBean) {
        if (SameConfig.IS_BUILD) {
            localModel.addDevice(deviceBean);
        } else {
            showLoading();
            ObserverCallback subscribe = httpModel.updateDevice(deviceBean)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                            hideLoading();
                            localModel.addDevice(deviceBean);
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            hideLoading();
                            showToast(msg);
                        }
                    });
            httpModel.addCallback(subscribe);
        }
    }

    /**
     * Returns the "forever" text when there is no limit or the days list is null or empty. If all
     * seven day codes are present it uses the "everyday" text; otherwise it uses the labels of the
     * matching days in Sunday-first order, each followed by a space. The time range comes after.
     * For example, daysMask ["Wed","Mon"] with 8:05 to 18:00 gives weeksZH[1] + " " + weeksZH[3] +
     * " " + "08:05-18:00".
     */
    public String getTimeLimitStr(LockUserBean.UserLimitBean userLimitBean) {
        String timeStr;
        if (null != userLimitBean) {
            List<String> daysMask = userLimitBean.getDaysMask();
            if (null != daysMask && daysMask.size() > 0) {
                StringBuilder builder = new StringBuilder();

                if (!isEveryDay(daysMask)) {
                    // Looping over weekEn instead of daysMask puts the output in week order and
                    // skips any codes that are not in weekEn.
                    for (int j = 0; j < weekEn.length; j++) {
                        if (daysMask.contains(weekEn[j])) {
                            builder.append(weeksZH[j]).append(' ');
                        }
                    }
                } else {
                    builder.append(getString(R.string.everyday));
                }

                String time = getTime(userLimitBean);
                timeStr = builder.toString() + time;
            } else {
                timeStr = getString(R.string.forever);
            }
        } else {
            timeStr = getString(R.string.forever);
        }
        return timeStr;
    }

    /**
     * Zero-pads each part to two digits, so start 9:05 and end 17:30 give "09:05-17:30".
     */
    private String getTime(LockUserBean.UserLimitBean userLimitBean) {
        String startHour = String.format(Locale.getDefault(), "%02d", userLimitBean.getStartHour());
        String startMin = String.format(Locale.getDefault(), "%02d", userLimitBean.getStartMinute());
        String endHour = String.format(Locale.getDefault(), "%02d", userLimitBean.getEndHour());
        String endMin = String.format(Locale.getDefault(), "%02d", userLimitBean.getEndMinute());
        return startHour + ":" + startMin + "-" + endHour + ":" + endMin;
    }

    /**
     * True only if every one of the seven codes in weekEn is in the list; extra entries do not
     * matter.
     */
    private boolean isEveryDay(List<String> daysMask) {
        for (String day : weekEn) {
            if (daysMask.contains(day))
                continue;
            return false;
        }
        return true;
    }
}
