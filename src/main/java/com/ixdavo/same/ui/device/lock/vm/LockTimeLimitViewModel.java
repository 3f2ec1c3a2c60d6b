/*
 * Edits which weekdays and hours a lock user may unlock, talking to the lock through IotHelper
 * with devNo and devCh (set through the setters first) and the user id from mLockUserBean.
 * weekBool, indexed like weekArr, holds the day selection. initWeeks fills it from a device days
 * mask, and save turns it back into a list of day names. lockGetWeekday loads the current limit
 * into mUserLimitBean. save either clears the schedule or writes a new one, then returns the
 * updated user to the calling activity as a RESULT_OK intent and finishes. The three query methods
 * only read weekBool.
 */
package com.ixdavo.same.ui.device.lock.vm;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean.UserLimitBean;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.base.MBaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 添加用户-选择时间限制
 */
public class LockTimeLimitViewModel extends MBaseViewModel {

    public ObservableInt timeTypeInt = new ObservableInt();

    /**
     * These strings are compared with and sent as the device's days mask, so their spelling and
     * order (index 0 is Sunday) must match what the lock uses.
     */
    public final String[] weekArr = new String[]{"Sun", "Mon", "Tues", "Wed", "Thur", "Fri", "Sat"};
    /**
     * Parallel to weekArr: weekBool[i] tells whether weekArr[i] is allowed.
     */
    public final boolean[] weekBool = new boolean[]{false, false, false, false, false, false, false};

    public LockUserBean mLockUserBean;
    public UserLimitBean mUserLimitBean;
    private int devNo, devCh;

    public LockTimeLimitViewModel(@NonNull Application application) {
        super(application);
    }


    public void setDevNo(int devNo) {
        this.devNo = devNo;
    }

    public void setDevCh(int devCh) {
        this.devCh = devCh;
    }

    /**
     * 锁端用户时间权限获取
     */
    public SingleLiveData<UserLimitBean> lockGetWeekday() {
        showLoading();
        SingleLiveData<UserLimitBean> data = new SingleLiveData<>();
        // A cached limit is shown immediately, so the same LiveData may receive a second, fresh
        // value when the device replies.
        if (mUserLimitBean != null) {
            initWeeks(mUserLimitBean.getDaysMask());
            data.postValue(mUserLimitBean);
        }
        IotHelper.getInstance().setTimeout(12).lockGetWeekday(this, devNo, devCh, mLockUserBean.getUserId(), new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                hideLoading();
                // The response is re-serialised and parsed into a UserLimitBean, which also
                // replaces the cached mUserLimitBean.
                UserLimitBean userLimitBean = JSONObject.parseObject(response.toString(), UserLimitBean.class);
                List<String> daysMask = userLimitBean.getDaysMask();
                mUserLimitBean = userLimitBean;
                initWeeks(daysMask);
                data.postValue(userLimitBean);
            }

            @Override
            public void onError(JSONObject errResponse, String gwNo, int code) {
                hideLoading();
                // On error, nothing is posted, so observers see only the cached value, if there
                // was one.
                ErrorCode.errorCodeMsg(code);
            }
        });
        return data;
    }


    private void initWeeks(List<String> alLowWeek) {
        if (alLowWeek != null) {
            for (int i = 0; i < weekArr.length; i++) {
                // Example: a mask of ["Mon","Fri"] gives weekBool
                // {false,true,false,false,false,true,false}.
                weekBool[i] = alLowWeek.contains(weekArr[i]);
            }
        } else {
            // A null mask clears every day.
            Arrays.fill(weekBool, false);
        }
    }

    public void save(final Activity activity, int startHour, int startMinute, int endHour, int endMinute) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < weekBool.length; i++) {
            if (weekBool[i]) {
                list.add(weekArr[i]);
            }
        }
        showLoading();
        // With no day selected the schedule is cleared on the lock, and the given hours are
        // ignored.
        if (list.size() == 0) {
            IotHelper.getInstance().setTimeout(12).lockClearWeekday(this, devNo, devCh, mLockUserBean.getUserId(), new ICallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    hideLoading();
                    // The cleared state is reported back as a null time limit on the user.
                    mLockUserBean.setTimeLimit(null);
                    // The activity's own launching intent is reused as the result, so the caller
                    // gets its original extras plus the updated user.
                    Intent intent = activity.getIntent();
                    intent.putExtra(KeyConstant.KEY_LOCK_USER, mLockUserBean);
                    activity.setResult(Activity.RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onError(JSONObject errResponse, String gwNo, int code) {
                    hideLoading();
                    ErrorCode.errorCodeMsg(code);
                }
            });
        } else {
            IotHelper.getInstance().setTimeout(12).lockSetWeekday(this, devNo, devCh, mLockUserBean.getUserId(), list, startHour, startMinute, endHour, endMinute, new ICallback() {

                @Override
                public void onSuccess(JSONObject response) {
                    hideLoading();
                    // When no limit was loaded earlier, a new bean is created with schedule id 1.
                    if (mUserLimitBean == null) {
                        mUserLimitBean = new UserLimitBean();
                        mUserLimitBean.setScheduleId(1);
                    }
                    // 首先需要判断mUserLimitBean是否为null,再创建该类。
                    mUserLimitBean.setDaysMask(list);
                    mUserLimitBean.setStartHour(startHour);
                    mUserLimitBean.setStartMinute(startMinute);
                    mUserLimitBean.setEndHour(endHour);
                    mUserLimitBean.setEndMinute(endMinute);
                    // The local beans are updated only after the lock confirms the change, so a
                    // failed save leaves them as they were.
                    mLockUserBean.setTimeLimit(mUserLimitBean);
                    Intent intent = activity.getIntent();
                    intent.putExtra(KeyConstant.KEY_LOCK_USER, mLockUserBean);
                    activity.setResult(Activity.RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onError(JSONObject errResponse, String gwNo, int code) {
                    hideLoading();
                    ErrorCode.errorCodeMsg(code);
                }
            });
        }
    }


    /**
     * 是否永不 返回布尔类型
     *
     * @return boolean
     */
    public boolean isNever() {
        // True only when no day is selected; always the opposite of isHasSelected.
        boolean bool = true;
        for (boolean b : weekBool) {
            if (b) {
                bool = false;
                break;
            }
        }
        return bool;
    }

    /**
     * 是否选中了其中之一 返回布尔类型
     *
     * @return boolean
     */
    public boolean isHasSelected() {
        boolean bool = false;
        for (boolean b : weekBool) {
            if (b) {
                bool = true;
                break;
            }
        }
        return bool;
    }

    /**
     * 是否每天 返回布尔类型
     *
     * @return boolean
     */
    public boolean isEveryDay() {
        // True only when all seven days are selected.
        boolean bool = true;
        for (boolean b : weekBool) {
            if (!b) {
                bool = false;
                break;
            }
        }
        return bool;
    }


}
