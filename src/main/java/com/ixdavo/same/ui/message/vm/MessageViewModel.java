/*
 * Runs the server calls for the message page: paged alarm or system records, and read-one,
 * read-all, delete-one and delete-all. Each request method creates a new SingleLiveData,
 * subscribes through RxUtils.io2main, registers the callback with httpModel and returns the live
 * data, which later receives one result. isAlarmMessage, set by the fragment, picks between the
 * alarm and system endpoints. Every method except messageReadOne first reads the house id from
 * preferences. If that id is not positive, it returns live data that never gets a value. stopAlarm
 * sends a warning-off command for sound-and-light devices only.
 */
package com.ixdavo.same.ui.message.vm;

import android.app.Application;

import androidx.databinding.ObservableInt;

import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.same.bean.AlarmMessageBean;
import com.ixdavo.same.bean.SysMessageBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageViewModel extends MBaseViewModel {
    /**
     * Values carried by the fragment's "message_type" argument.
     */
    public static final int TYPE_MSG_ALARM = 0;
    public static final int TYPE_MSG_SYSTEM = 1;
    public int messageType = TYPE_MSG_ALARM;
    public ObservableInt pageInt = new ObservableInt();
    /**
     * Derived from messageType by the fragment; the four read and delete methods branch on it.
     */
    public boolean isAlarmMessage;
    public final List<AlarmMessageBean> mAlarmList = new ArrayList<>();

    public MessageViewModel(Application application) {
        super(application);
    }

    public SingleLiveData<List<AlarmMessageBean>> getAlarmRecord(int index, int pageSize) {
        SingleLiveData<List<AlarmMessageBean>> alarmMessageBean = new SingleLiveData<>();
        long houseId = pref.getHouseId();
        // Without a valid house the request is skipped, so the caller's observer never fires and
        // the list keeps its loading state.
        if (houseId <= 0) {
            return alarmMessageBean;
        }

        ObserverCallback<BaseResponse<List<AlarmMessageBean>>> callback = httpModel.getAlarmRecord(houseId, index, pageSize)
                .compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<List<AlarmMessageBean>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<AlarmMessageBean>> data) {
                        // The page is posted as the server returned it; the fragment hands it
                        // straight to the list view.
                        alarmMessageBean.postValue(data.getData());
                    }

                    @Override
                    public void onFail(String code, String error) {
                        showToast(error);
                        // A toast shows the error, and null is posted so the fragment still
                        // completes the load.
                        alarmMessageBean.postValue(null);
                    }
                });
        httpModel.addCallback(callback);
        return alarmMessageBean;
    }

    //查看系统通知分页
    public SingleLiveData<List<SysMessageBean>> getSysNoticeRecord(int index, int pageSize) {
        SingleLiveData<List<SysMessageBean>> sysMessageBean = new SingleLiveData<>();
        long houseId = pref.getHouseId();
        if (houseId <= 0) {
            return sysMessageBean;
        }
        ObserverCallback<BaseResponse<List<SysMessageBean>>> callback = httpModel.getSysNoticeRecord(houseId, index, pageSize)
                .compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<List<SysMessageBean>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<SysMessageBean>> data) {
                        sysMessageBean.postValue(data.getData());
                    }

                    @Override
                    public void onFail(String code, String error) {
                        showToast(error);
                        sysMessageBean.postValue(null);
                    }
                });
        httpModel.addCallback(callback);
        return sysMessageBean;
    }

    //已读一条
    public SingleLiveData<Boolean> messageReadOne(String infoId) {
        SingleLiveData<Boolean> isSuccess = new SingleLiveData<>();
        // No house id check here: the message id alone identifies the record, and the flag picks
        // the alarm or system endpoint.
        ObserverCallback callback = (isAlarmMessage ? httpModel.alarmReadOne(infoId) : httpModel.sysNoticeReadOne(infoId))
                .compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                isSuccess.postValue(true);
            }

            @Override
            public void onFail(String code, String error) {
                // Failure only posts false, with no toast, unlike the page loads.
                isSuccess.postValue(false);
            }
        });
        httpModel.addCallback(callback);
        return isSuccess;
    }

    //全部已读
    public SingleLiveData<Boolean> messageReadAll() {
        SingleLiveData<Boolean> isSuccess = new SingleLiveData<>();
        long houseId = pref.getHouseId();
        if (houseId <= 0) {
            return isSuccess;
        }
        // The house id scopes the read-all to the current house on either endpoint.
        ObserverCallback callback = (isAlarmMessage ? httpModel.alarmReadAll(houseId) : httpModel.sysNoticeReadAll(houseId))
                .compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                isSuccess.postValue(true);
            }

            @Override
            public void onFail(String code, String error) {
                isSuccess.postValue(false);
            }
        });
        httpModel.addCallback(callback);
        return isSuccess;
    }

    //删除一条
    public SingleLiveData<Boolean> messageDelete(String infoId) {
        SingleLiveData<Boolean> isSuccess = new SingleLiveData<>();
        long houseId = pref.getHouseId();
        if (houseId <= 0) {
            return isSuccess;
        }
        // The delete call itself uses only the message id, but it still needs a valid house id
        // first.
        ObserverCallback callback = (isAlarmMessage ? httpModel.alarmDeleteOne(infoId) : httpModel.sysNoticeDeleteOne(infoId))
                .compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                isSuccess.postValue(true);
            }

            @Override
            public void onFail(String code, String error) {
                isSuccess.postValue(false);
            }
        });
        httpModel.addCallback(callback);
        return isSuccess;
    }

    //全部删除
    public SingleLiveData<Boolean> messageDeleteAll() {
        SingleLiveData<Boolean> isSuccess = new SingleLiveData<>();
        long houseId = pref.getHouseId();
        if (houseId <= 0) {
            return isSuccess;
        }
        // Clears every message of the current type for this house; the fragment empties its own
        // list when this reports back.
        ObserverCallback callback = (isAlarmMessage ? httpModel.alarmDeleteAll(houseId) : httpModel.sysNoticeDeleteAll(houseId))
                .compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                isSuccess.postValue(true);
            }

            @Override
            public void onFail(String code, String error) {
                isSuccess.postValue(false);
            }
        });
        httpModel.addCallback(callback);
        return isSuccess;
    }

    /**
     * Forwards cmd and the gateway and device addresses to IotHelper with the flag set to false so
     * the warning light and sound turn off. Other device types are ignored.
     */
    public void stopAlarm(Object cmd, String devType, int gateAddr, int devAddr) {
        if (DeviceUtils.isAlarmSoundLight(devType)) {
            IotHelper.getInstance().ctrlDevWarning(cmd, gateAddr, devAddr, false, null); // 关闭报警灯音
        }
    }
}
