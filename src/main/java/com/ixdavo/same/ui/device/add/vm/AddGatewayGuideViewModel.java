/*
 * Finds the local gateway by broadcast, checks its reply against the UDID saved earlier in
 * GatewayBindData, registers an account for that UDID, and then stores the gateway as a
 * RealDeviceBean. Control runs from discover to addAcntList and then to saveLocal or saveToServer,
 * with each step started from the previous step's success callback, so nothing is saved unless
 * discovery matched and the account call succeeded. SameConfig.IS_BUILD picks the save path. Both
 * paths build the same gateway device from GatewayBindData and the first zone of the current
 * house, then open SaveCompleteActivity and finish.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.GatewayBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.SaveCompleteActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class AddGatewayGuideViewModel extends MBaseViewModel {

    public AddGatewayGuideViewModel(Application application) {
        super(application);
    }

    /**
     * 广播发现本地网关
     */
    public void discover() {
        showLoading();
        // The request goes to the limited broadcast address so any gateway on the local network
        // can answer, with a timeout of 12 passed to IotHelper.
        IotHelper.getInstance().setTo("255.255.255.255").setTimeout(12).discover(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                try {
                    String json = data.toJSONString();
                    ILogger.e("bind", "udp discover gw info = " + json);
                    // The reply is turned back into a string and parsed again so fastjson can map
                    // it onto DiscoverInfo; any exception in this callback is caught below and
                    // only printed.
                    DiscoverInfo discoverInfo = JSON.parseObject(json, DiscoverInfo.class);
                    if (discoverInfo != null) {
                        String udid = GatewayBindData.udid;
                        // Without a UDID from the earlier bind step there is nothing to match the
                        // reply against, so the flow stops here with a toast.
                        if (udid == null) {
                            hideLoading();
                            showToast(getString(R.string.tip_cascade_gateway_match));
                            return;
                        }
                        // Case is ignored in the comparison, and only the expected gateway goes
                        // on; a reply from any other gateway is dropped without hiding the loading
                        // indicator.
                        if (udid.equalsIgnoreCase(discoverInfo.getUdid())) {
                            addAcntList(udid, discoverInfo);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(JSONObject requestJson, String responseMsg, int errorCode) {
                hideLoading();
            }
        });
    }

    private void addAcntList(String udid, DiscoverInfo discoverInfo) {
        List<String> list = new ArrayList<>();
        // The list holds a single account name: IotConstant.GW_CENTRAL_PAD_PREF followed by the
        // UDID.
        list.add(IotConstant.GW_CENTRAL_PAD_PREF + udid);
        IotHelper.getInstance().addAccountList(AddGatewayGuideViewModel.this, list, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                hideLoading();
                // IS_BUILD selects the local-only save; otherwise the gateway is first bound on
                // the server.
                if (SameConfig.IS_BUILD) {
                    saveLocal(discoverInfo);
                } else {
                    saveToServer(discoverInfo);
                }
            }

            @Override
            public void onError(JSONObject requestJson, String responseMsg, int errorCode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    private void saveToServer(DiscoverInfo discoverInfo) {
        // The zone UID stays an empty string when the house has no zones; otherwise the first zone
        // in the list is used.
        List<ZoneBean> zoneList = localModel.getZoneList(pref.getHouseId());
        String zoneUid = "";
        if (zoneList.size() > 0) {
            zoneUid = zoneList.get(0).getZoneUid();
        }
        // The pad type depends on whether a pad IP was recorded during binding and on the gateway
        // extra data.
        int padType = DeviceUtils.getPadType(true, !TextUtils.isEmpty(GatewayBindData.padIp), GatewayBindData.gatewayExtra);
        RealDeviceBean realDeviceBean = DeviceCreator.createGatewayDevice(
                pref.getHouseId(),
                discoverInfo.getUdid(),
                DeviceUtils.getGatewayModelName(discoverInfo.getLimit()),
                zoneUid,
                0,
                padType,
                GatewayBindData.gatewayExtra);
        // The local store is written only after the server accepts the bind, so a failed bind
        // leaves local data unchanged and shows the server's message.
        ObserverCallback<BaseResponse<GatewayBean>> observableToObserver = httpModel.bindGateway(
                pref.getHouseId(),
                realDeviceBean.getDevName(),
                realDeviceBean.getIeeeAddr(),
                realDeviceBean.getZoneUid(),
                realDeviceBean.getExtraJson(),
                2,
                realDeviceBean.getDeviceList(),
                null
        )
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<GatewayBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<GatewayBean> response) {
                        hideLoading();
                        localModel.addRealDevice(realDeviceBean);
                        showToast(getString(R.string.auth_success));
                        openActivity(SaveCompleteActivity.class);
                        finish();
                    }

                    @Override
                    public void onFail(String errcode, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(observableToObserver);
    }

    /**
     * Builds the same gateway device as saveToServer, but writes it straight to the local store
     * with no network call.
     */
    private void saveLocal(DiscoverInfo discoverInfo) {
        hideLoading();
        List<ZoneBean> zoneList = localModel.getZoneList(pref.getHouseId());
        String zoneUid = "";
        if (zoneList.size() > 0) {
            zoneUid = zoneList.get(0).getZoneUid();
        }
        int padType = DeviceUtils.getPadType(true, !TextUtils.isEmpty(GatewayBindData.padIp), GatewayBindData.gatewayExtra);
        RealDeviceBean realDeviceBean = DeviceCreator.createGatewayDevice(
                pref.getHouseId(),
                discoverInfo.getUdid(),
                DeviceUtils.getGatewayModelName(discoverInfo.getLimit()),
                zoneUid,
                0,
                padType,
                GatewayBindData.gatewayExtra);
        localModel.addRealDevice(realDeviceBean);
        showToast(getString(R.string.auth_success));
        openActivity(SaveCompleteActivity.class);
        finish();
    }

}
