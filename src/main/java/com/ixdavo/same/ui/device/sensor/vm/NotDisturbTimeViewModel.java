/*
 * Adds one do-not-disturb period for a device. notDisturbSet builds an enabled period, appends it
 * to mTimeList and sends the whole list to the gateway. Only after the gateway succeeds does
 * saveDevice store the list in deviceBean's extra JSON, update the server unless
 * SameConfig.IS_BUILD is set, save locally and call finish(). deviceBean must be set first, and
 * the gateway receives every period in mTimeList, not just the new one.
 */
package com.ixdavo.same.ui.device.sensor.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.NoDisturbingBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class NotDisturbTimeViewModel extends MBaseViewModel {
    public DeviceBean deviceBean;
    public List<NoDisturbingBean> mTimeList = new ArrayList<>();

    public NotDisturbTimeViewModel(Application application) {
        super(application);
    }

    /**
     * 设置免打扰
     */
    public void notDisturbSet(String[] checkArr, long startTime, long endTime, int index) {
        showLoading();
        NoDisturbingBean bean = new NoDisturbingBean();
        bean.setDaysMask(checkArr);
        bean.setEnable(1);
        bean.setIndex(index);
        bean.setStartTime(startTime);
        bean.setEndTime(endTime);
        // The period is added before sending and is taken out of mTimeList again if the gateway
        // call fails.
        mTimeList.add(bean);

        //调用接口设置免打扰
        IotHelper.getInstance().setNoDisturbing(this, deviceBean.getGatewayDeviceInfo().getDevNo(),
                deviceBean.getGatewayDeviceInfo().getDevCh(), createTimeJsonArray(), new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jObj) {
                        hideLoading();
                        saveDevice();
                    }

                    @Override
                    public void onError(JSONObject jObj, String error, int errcode) {
                        mTimeList.remove(bean);
                        hideLoading();
                        showToast(ErrorCode.errorCodeMsg(errcode));
                    }
                });
    }

    /**
     * Builds one JSON object per period with index, enable, daysMask, and start and end times
     * formatted by DateUtils.formatHms. A null or empty list gives an empty array.
     */
    private JSONArray createTimeJsonArray() {
        JSONArray jsonArray = new JSONArray();
        if (mTimeList != null) {
            for (NoDisturbingBean data : mTimeList) {
                JSONObject timeJson = new JSONObject();
                timeJson.put("index", data.getIndex());
                timeJson.put("enable", data.getEnable());
                timeJson.put("daysMask", data.getDaysMask());
                timeJson.put("startTime", DateUtils.formatHms(data.getStartTime()));
                timeJson.put("endTime", DateUtils.formatHms(data.getEndTime()));
                jsonArray.add(timeJson);
            }
        }
        return jsonArray;
    }

    public void saveDevice() {
        // 保存extra json
        JSONObject extraJson = new JSONObject();
        // The list is stored under "timeList", the same key the list screen reads back from the
        // device's extra JSON.
        extraJson.put("timeList", mTimeList);
        deviceBean.setExtraJson(extraJson.toJSONString());

        // The gateway callback has already hidden the loading indicator, so no progress is shown
        // during the server update.
        if (SameConfig.IS_BUILD) {
            saveLocal();
            return;
        }
        ObserverCallback<BaseResponse<DeviceResponseBean>> mInfo = httpModel.updateDevice(deviceBean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceResponseBean> bean) {
                        showToast(getString(R.string.set_success));
                        saveLocal();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        showToast(msg);
                    }
                });
        httpModel.addCallback(mInfo);
    }

    private void saveLocal() {
        localModel.addDevice(deviceBean);
        // finish() runs only after the local save, whether through the IS_BUILD path or after
        // server success.
        finish();
    }
}
