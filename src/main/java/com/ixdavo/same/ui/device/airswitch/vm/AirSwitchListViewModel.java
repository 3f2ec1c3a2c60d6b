/*
 * Backs a screen that lists the air-switch channels sharing one device's IEEE address and switches
 * them one at a time or all at once through IotHelper. getAirSwitchList loads the channels from
 * the local store and caches them in mAirSwitchList. controlAll and readAirSwitchDevList then walk
 * that cache, so it has to run before either of them. Control methods return a fresh
 * SingleLiveData that the gateway callback posts true or false to. The read method posts only
 * true, after copying each channel's state onto its bean. Live reports arriving through
 * devInfoDealer only touch isSwitchBoolean.
 */
package com.ixdavo.same.ui.device.airswitch.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportAirSwitchInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AirSwitchListViewModel extends DeviceViewModel {
    /**
     * Bound switch state; true only when the latest parsed report has powerOn equal to 1.
     */
    public ObservableBoolean isSwitchBoolean=new ObservableBoolean();
    /**
     * Channels cached by getAirSwitchList; controlAll and readAirSwitchDevList iterate this list,
     * so it must be filled before they are called.
     */
    public List<DeviceBean> mAirSwitchList;

    public AirSwitchListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Re-parses the raw report into a typed DevReportInfo. A missing reports block leaves
     * isSwitchBoolean unchanged, and any powerOn other than 1, such as 0 or 2, clears it.
     */
    @Override
    public void devInfoDealer(JSONObject resp, boolean isContinueDeal) {
        DevReportInfo<ReportAirSwitchInfo> airSwitchDevReportInfo = JSON.parseObject(resp.toJSONString(), new TypeReference<DevReportInfo<ReportAirSwitchInfo>>() {});
        if (airSwitchDevReportInfo != null) {
            ReportAirSwitchInfo airSwitchReport = airSwitchDevReportInfo.getReports();
            if (airSwitchReport != null) {
                isSwitchBoolean.set(airSwitchReport.getPowerOn() == 1);
            }
        }
    }

    //根据IEEE读所以空开信息
    public List<DeviceBean> getAirSwitchList() {
        // Looks up the current house's devices by mDeviceBean's IEEE address, so mDeviceBean must
        // be set before this is called.
        List<DeviceBean> airSwitchList = localModel.getDeviceListByIeee(pref.getHouseId(), mDeviceBean.getIeeeAddr());
        // Index-based pass that removes entries whose gateway channel is 1 before the list is
        // cached and returned.
        for (int i = 0; i < airSwitchList.size(); i++) {
            if (airSwitchList.get(i).getGatewayDeviceInfo().getDevCh() == 1) {
                airSwitchList.remove(i);
            }
        }
        // The same list object is both cached and returned, so the state changes
        // readAirSwitchDevList later writes onto its beans are visible to whoever holds the
        // returned list.
        mAirSwitchList=airSwitchList;
        return airSwitchList;
    }

    /**
     * Device whose IEEE address selects the channel list and whose type string picks the command
     * type in controlAll; set by the caller before use.
     */
    public DeviceBean mDeviceBean;

    //全开全关
    public SingleLiveData<Boolean> controlAll(boolean isChecked) {
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        // Without a device there is no type to send, so the caller gets false right away and no
        // loading indicator is shown.
        if (mDeviceBean == null) {
            showToast("设备异常");
            liveData.postValue(false);
            return liveData;
        }
        JSONArray commodsList = new JSONArray();
        showLoading();
        String strDevType = mDeviceBean.getDevType();
        // Panel-hosted types carry a DNK_PANEL_ prefix that is stripped before conversion. For
        // example, "DNK_PANEL_ABC" splits into "" and "ABC", so length 2 picks "ABC". A string
        // with the prefix repeated splits into more parts and is converted unchanged.
        if (mDeviceBean.getDevType().startsWith("DNK_PANEL_")) {
            String[] split = mDeviceBean.getDevType().split("DNK_PANEL_");
            if (split.length == 2) {
                strDevType = split[1];
            }
        }
        // This single decimal type is used in every channel's command, so all channels are sent
        // with the parent device's type rather than their own.
        int decDevType = DeviceUtils.toDecDevType(strDevType);
        for (DeviceBean bean : mAirSwitchList) {
            // One command per cached channel; isChecked maps to 1 for on and 0 for off, and the
            // eight -1 arguments are passed as-is in every command.
            JSONObject commandStr = CommandCreator.ctrlAirSwitchDev(bean.getGatewayDeviceInfo().getDevNo(), bean.getGatewayDeviceInfo().getDevCh(), decDevType, isChecked ? 1 : 0, -1, -1, -1, -1, -1, -1, -1, -1);
            commodsList.add(commandStr);
        }
        // All commands go out in one complex request; the timeout is the command count with a
        // floor of 6, so 3 channels give 6 and 10 channels give 10.
        IotHelper.getInstance().setTimeout(Math.max(commodsList.size(),6)).ctrlDevComplex(AirSwitchListViewModel.this, commodsList, new ICallback() {
            @Override
            public void onSuccess(JSONObject resp) {
                hideLoading();
                showToast(getString(R.string.control_success));
                liveData.postValue(true);
            }

            @Override
            public void onError(JSONObject resp, String msg, int error) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(error));
                liveData.postValue(false);
            }
        });
        return liveData;
    }

    //控制单个
    public SingleLiveData<Boolean> contrl(boolean isChecked, DeviceBean bean) {
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        if (bean == null) {
            showToast("设备异常");
            liveData.postValue(false);
            return liveData;
        }
        showLoading();
        IotHelper.getInstance().ctrlAirSwitchDev(AirSwitchListViewModel.this, bean.getGatewayDeviceInfo().getDevNo(),
                bean.getGatewayDeviceInfo().getDevCh(), DeviceUtils.toDecDevType(bean.getDevType()), isChecked ? 1 : 0, -1, -1, -1, -1, -1, -1, -1, -1, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject resp) {
                        hideLoading();
                        showToast(getString(R.string.control_success));
                        liveData.postValue(true);
                    }

                    @Override
                    public void onError(JSONObject resp, String msg, int error) {
                        hideLoading();
                        showToast(ErrorCode.errorCodeMsg(error));
                        liveData.postValue(false);
                    }
                });
        return liveData;
    }

    //读取全部空开设备的状态
    public SingleLiveData<Boolean> readAirSwitchDevList() {
        SingleLiveData<Boolean> liveData = new SingleLiveData<>();
        // With no cached channels the returned LiveData is never posted, so observers receive
        // nothing and no loading is shown.
        if (mAirSwitchList == null || mAirSwitchList.size() == 0) return liveData;
        List<DevInfo> devInfoList = new ArrayList<>();
        for (DeviceBean bean : mAirSwitchList) {
            int devNo = bean.getGatewayDeviceInfo().getDevNo();
            int devCh = bean.getGatewayDeviceInfo().getDevCh();
            // Each channel is requested by its device number and channel, with -1 in the other two
            // fields.
            devInfoList.add(new DevInfo(devNo, devCh, -1, -1));
        }
        if (devInfoList.size() == 0) return liveData;

        showLoading();
        // The timeout allows three units per channel with a floor of 6, so 1 channel gives 6 and 4
        // channels give 12.
        IotHelper.getInstance().setTimeout(Math.max(devInfoList.size()*3,6)).readDev(AirSwitchListViewModel.this, devInfoList, new ICallback() {
            @Override
            public void onSuccess(JSONObject resp) {
                hideLoading();
                Map<String, Integer> devStatusMap = new HashMap<>();
                // A success without devList hides loading but posts nothing, so the caller hears
                // of a result only when parsing yields a list.
                if (resp.containsKey("devList")) {
                    List<DevReportInfo<ReportAirSwitchInfo>> airSwitchDevReportInfoList = JSON.parseObject(resp.getJSONArray("devList").toJSONString(),
                            new TypeReference<List<DevReportInfo<ReportAirSwitchInfo>>>() {});
                    if (airSwitchDevReportInfoList != null) {
                        for (DevReportInfo<ReportAirSwitchInfo> devReportInfo : airSwitchDevReportInfoList) {
                            ReportAirSwitchInfo report = devReportInfo.getReports();
                            // Reports are keyed by device number and channel joined as text, e.g.
                            // device 5 channel 2 gives "52"; a later report with the same key
                            // overwrites an earlier one.
                            devStatusMap.put(devReportInfo.getDevNo() + "" + devReportInfo.getDevCh(), report.getPowerOn());
                        }
                        for (DeviceBean bean : mAirSwitchList) {
                            Integer status = devStatusMap.get(bean.getGatewayDeviceInfo().getDevNo() + "" + bean.getGatewayDeviceInfo().getDevCh());
                            // Channels absent from the reply are set to state 0 rather than
                            // keeping their previous value.
                            status = status == null ? 0 : status;
                            bean.setState(status);
                        }
                        liveData.postValue(true);
                    }
                }
            }

            @Override
            public void onError(JSONObject resp, String msg, int error) {
                // A failure shows a toast but posts nothing to the returned LiveData.
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(error));
            }
        });
        return liveData;
    }
}
