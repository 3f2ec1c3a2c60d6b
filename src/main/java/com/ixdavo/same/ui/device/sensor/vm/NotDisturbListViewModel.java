/*
 * Keeps a device's list of do-not-disturb periods in step across a list adapter, the gateway and
 * the stored device record. loadNotDisturbTimeList reads the periods from the device's extra JSON
 * into mTimeList. Deleting or toggling a period changes mTimeList, and then setNoDisturbing sends
 * the whole list to the gateway. Only after the gateway accepts it does saveDevice write the list
 * back into mDeviceBean's extra JSON, update the server unless SameConfig.IS_BUILD is set, and
 * store the device locally. mDeviceBean must be set before any change is sent.
 */
package com.ixdavo.same.ui.device.sensor.vm;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.NoDisturbingBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.NoDisturbingExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.sensor.adapter.NotDisturbTimeAdapter;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NotDisturbListViewModel extends MBaseViewModel {

    /**
     * Indexes of the loaded periods; a deleted period's index is taken out of this set.
     */
    public Set<Integer> indexList = new HashSet<>();
    public DeviceBean mDeviceBean;
    public List<NoDisturbingBean> mTimeList = new ArrayList<>();
    /**
     * Set once two or more periods are loaded, and cleared again on any deletion.
     */
    public ObservableBoolean isFull = new ObservableBoolean(false);

    public NotDisturbListViewModel(Application application) {
        super(application);
    }

    /**
     * With no extra JSON nothing is parsed, and the adapter gets the current mTimeList, which is
     * empty unless it was filled before.
     */
    public void loadNotDisturbTimeList(NotDisturbTimeAdapter mAdapter, DeviceBean device) {
        String extraJson = device.getExtraJson();
        if(null != extraJson){
            NoDisturbingExtra timeList = JSON.parseObject(extraJson, NoDisturbingExtra.class);
            mTimeList = timeList.getTimeList();
            for(NoDisturbingBean data : mTimeList){
                indexList.add(data.getIndex());
            }
            if (mTimeList.size() >= 2) {
                isFull.set(true);
            }
        }
        mAdapter.setNewInstance(mTimeList);
    }



    public void delTime(NotDisturbTimeAdapter mAdapter, NoDisturbingBean bean) {
        // The list change and the gateway request happen before the row leaves the adapter. The
        // success toast appears at once, not after the gateway replies.
        updateTimeSet(bean, false, true);
        mAdapter.remove(bean);
        mAdapter.notifyDataSetChanged();
        showToast(getString(R.string.delete_success));
    }

    public void updateTimeSet(NoDisturbingBean bean, boolean isChecked, boolean isDel) {
        if (isDel) {
            indexList.remove(bean.getIndex());
            isFull.set(false);

            // The loop stops right after removing, because iterating on after the list changed
            // inside a for-each would throw ConcurrentModificationException.
            for(NoDisturbingBean data: mTimeList){
                if(data.getIndex() == bean.getIndex()){
                    mTimeList.remove(bean);
                    break;
                }
            }

            // Keeps index 1 in use. Example: with periods 1 and 2, deleting period 1 renumbers the
            // remaining period to 1.
            if (bean.getIndex() == 1 && !mTimeList.isEmpty()) {
                NoDisturbingBean noDisturbingBean = mTimeList.get(0);
                noDisturbingBean.setIndex(1);
            }
        } else {
            if (isChecked) {
                // A toggle that matches the current state returns without contacting the gateway.
                if (bean.getEnable() == 1) return;
            } else {
                if (bean.getEnable() == 0) return;
            }
            // The toggled period moves to the end of mTimeList, so the order sent to the gateway
            // changes.
            mTimeList.remove(bean);
            bean.setEnable(isChecked ? 1 : 0);
            mTimeList.add(bean);
        }

        //调用接口
        setNoDisturbing();
    }


    /**
     * 设置免打扰时间
     */
    public void setNoDisturbing() {
        showLoading();
        // Sends every period in mTimeList to the gateway device's number and channel. On success
        // the loading indicator stays up until saveDevice hides it.
        IotHelper.getInstance().setNoDisturbing(this, mDeviceBean.getGatewayDeviceInfo().getDevNo(),
                mDeviceBean.getGatewayDeviceInfo().getDevCh(), createTimeJsonArray(),
                new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jObj) {
                        saveDevice();
                    }

                    @Override
                    public void onError(JSONObject jObj, String error, int errcode) {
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
        // The list is stored under "timeList", the key that loadNotDisturbTimeList parses back
        // through NoDisturbingExtra.
        extraJson.put("timeList", mTimeList);
        mDeviceBean.setExtraJson(extraJson.toJSONString());

        // When SameConfig.IS_BUILD is set, the server update is skipped and only the local copy is
        // written.
        if (SameConfig.IS_BUILD) {
            hideLoading();
            saveLocal();
            return;
        }
        ObserverCallback<BaseResponse<DeviceResponseBean>> mInfo = httpModel.updateDevice(mDeviceBean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceResponseBean> bean) {
                        hideLoading();
                        showToast(getString(R.string.set_success));
                        saveLocal();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        httpModel.addCallback(mInfo);
    }

    private void saveLocal() {
        localModel.addDevice(mDeviceBean);
    }

}
