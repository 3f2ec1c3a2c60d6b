/*
 * Adds a gateway to the current house and deletes gateways, on top of the shared save logic and
 * the mSaveList of child devices in SaveViewModel. Adding runs as a resumable chain of server
 * steps, with currentStep marking the step entered last: bind the gateway, fetch the default
 * house, upload the child devices, reload house rooms, then reload four data sets at once. Each
 * step stores what it gets in localModel and calls the next one from its success callback. A
 * failure hides loading and leaves currentStep in place, so reBindGw resumes there. Deleting picks
 * a path by gateway kind, may first remove the gateway from the IoT network, then unbinds it on
 * the server and clears local data through interruptResult.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.R;
import com.ixdavo.iot.bean.gwrepsonse.GwNetworkInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwSetInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.bean.GatewayBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网关添加处理
 */
public class SaveGatewayViewModel extends SaveViewModel {

    /**
     * Step numbers kept in currentStep; each step method sets its value before sending a request,
     * so a failed request leaves the step to resume from.
     */
    public static final int STEP_1 = 1;
    public static final int STEP_2 = 2;
    public static final int STEP_3 = 3;
    public static final int STEP_4 = 4;
    public static final int STEP_5 = 5;
    /**
     * Gateway being added; set by addDevice and read by the bind steps, so addDevice must run
     * before reBindGw.
     */
    public RealDeviceBean mGwRealDeviceBean;
    /**
     * Starts at STEP_1 for a new instance; a later addDevice on the same instance resumes from
     * whatever step was reached before.
     */
    public int currentStep = STEP_1;
    // 真实设备、设备、场景、联动四项数据的加载状态与错误信息
    private final boolean[] loadDataFinishState = new boolean[4];
    /**
     * Slot i belongs to the request refreshData starts with index i: 0 real devices, 1 devices, 2
     * scenes, 3 linkages; an empty string marks success.
     */
    private final String[] loadDataResult = new String[4];

    public SaveGatewayViewModel(Application application) {
        super(application);
    }

    @Override
    public void addDevice(RealDeviceBean realDeviceBean) {
        mGwRealDeviceBean = realDeviceBean;
        if (SameConfig.IS_BUILD) {
            builderBindGw();
            return;
        }

        if (checkNetworkState()) {
            reBindGw();
        } else {
            showToast(getApplication().getString(R.string.err_network));
        }
    }

    /**
     * True once the bind request succeeded and a later step began, as only those steps move
     * currentStep past STEP_1.
     */
    public boolean isBindSuccess() {
        return currentStep != STEP_1;
    }

    /**
     * Null and empty mean the same here: no child devices were found under the gateway, so the
     * child upload step is skipped.
     */
    public boolean hasGatewayDevice() {
        return mSaveList != null && mSaveList.size() > 0;
    }

    /**
     * 建模绑定网关
     */
    private void builderBindGw() {

        // Writes the gateway, then each child and that child's device list, straight into the
        // local store; nothing goes to the server.
        currentStep = STEP_1;
        localModel.addRealDevice(mGwRealDeviceBean);
        if (hasGatewayDevice()) {
            for (RealDeviceBean bean : mSaveList) {
                localModel.addRealDevice(bean);
                localModel.addDeviceList(bean.getDeviceList());
            }
        }


        // A main gateway (main == 1) opens the bind-complete page; any other value goes to the
        // main page.
        if (mGwRealDeviceBean.getMain() == 1) {
            openActivity(JumpPageHelper.PagePath.getBindGatewayCompleteAcClassName());
        } else {

            openActivity(JumpPageHelper.PagePath.getMainAcClassName());
        }

        showToast(getString(com.ixdavo.base.R.string.add_success));
        hideLoading();
        finish();

    }

    /**
     * 从当前步骤重新执行网关绑定流程
     */
    public void reBindGw() {
        // Each branch shows loading itself because the step methods only hide it; a value outside
        // 1 to 5 does nothing.
        switch (currentStep) {
            case STEP_1:
                showLoading();
                userBindGw();
                break;
            case STEP_2:
                showLoading();
                getDefaultHouse();
                break;
            case STEP_3:
                showLoading();
                addDeviceList();
                break;
            case STEP_4:
                showLoading();
                refreshHouse();
                break;
            case STEP_5:
                showLoading();
                refreshData();
                break;
            default:
                break;
        }
    }

    /**
     * 调用网关绑定接口
     */
    private void userBindGw() {

        // Resetting to STEP_1 means any failure in this request makes reBindGw send the bind
        // again.
        currentStep = SaveGatewayViewModel.STEP_1;

        long houseId = pref.getHouseId();
        String udid = GatewayBindData.udid;
        // The pad link flag sent to the server is 1 when a pad IP was recorded during binding,
        // else 0.
        boolean padLink = !TextUtils.isEmpty(GatewayBindData.padIp);

        ObserverCallback<BaseResponse<GatewayBean>> callback = httpModel.bindGateway(
                        houseId,
                        mGwRealDeviceBean.getDevName(),
                        udid,
                        mGwRealDeviceBean.getZoneUid(),
                        mGwRealDeviceBean.getExtraJson(),
                        padLink ? 1 : 0,
                        mGwRealDeviceBean.getDeviceList(),
                        null
                ).compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<GatewayBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<GatewayBean> response) {
                        // Only a main gateway gets IoT credentials from the server; they are saved
                        // to preferences, on a new IotConfigBean if none is stored yet, before the
                        // default house is fetched.
                        if (mGwRealDeviceBean.getMain() == 1) {
                            IotConfigBean iotConfigBean = pref.getIotConfigBean();
                            if (iotConfigBean == null) {
                                iotConfigBean = new IotConfigBean();
                            }
                            iotConfigBean.setGwIotName(response.getData().getIotDeviceName());
                            iotConfigBean.setGwIotProductKey(response.getData().getIotProductKey());
                            iotConfigBean.setGwIotSecret(response.getData().getIotDeviceSecret());

                            pref.putIotConfigBean(iotConfigBean);

                            getDefaultHouse();
                        } else {
                            // A gateway that is not main skips the house lookup and goes straight
                            // to the child upload.
                            addDeviceList();
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
    }

    /**
     * 调用获取默认户信息接口
     */
    private void getDefaultHouse() {
        // The house is passed to refreshDefaultHouse even when it is null, before the null check
        // below.
        currentStep = SaveGatewayViewModel.STEP_2;
        ObserverCallback<BaseResponse<HouseInfo>> callback = httpModel.getDefaultHouse()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseInfo> response) {
                        HouseInfo defaultHouseInfo = response.getData();
                        refreshDefaultHouse(defaultHouseInfo);

                        if (defaultHouseInfo == null) {
                            hideLoading();
                            showToast(getString(com.ixdavo.base.R.string.no_default_house));
                        } else {
                            // With a default house the Tuya login runs first; then children are
                            // uploaded if any exist, else local data is reloaded.
                            TuYaSmartManager.getInstance().login(defaultHouseInfo.getAppUserHouse());
                            if (hasGatewayDevice()) {
                                // 如果监测到有网关内的设备，则执行新增设备的流程
                                addDeviceList();
                            } else {
                                refreshData();
                            }
                        }

                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        hideLoading();
                        showToast(getString(com.ixdavo.base.R.string.default_house_get_failed) + "(" + errorMsg + ")");
                    }
                });

        httpModel.addCallback(callback);
    }

    /**
     * 调用设备添加接口，添加RTU设备，加载挂载，
     * 添加其他设备
     */
    public void addDeviceList() {
        // Builds one upload list: RTU devices with their bus-mounted devices attached, then
        // mounted devices whose RTU is absent, then every other device. Example: RTU R whose first
        // device has devUid A, children C1 and C2 with busUid A, C3 with busUid B, and D with no
        // gateway info gives [R with mounts C1,C2], C3, D.
        currentStep = SaveGatewayViewModel.STEP_3;

        List<RealDeviceBean> rtuList = new ArrayList<>();
        List<RealDeviceBean> otherList = new ArrayList<>();

        Map<String, List<RealDeviceBean>> busMap = new HashMap<>();

        for (RealDeviceBean realDeviceBean : mSaveList) {
            // RTUs are collected first and matched to their mounts after the loop, since a mounted
            // device may come before its RTU in mSaveList.
            if (DeviceUtils.isRTU(realDeviceBean.getDevType())) {
                rtuList.add(realDeviceBean);
            } else {
                // 准备挂载设备数据
                if (realDeviceBean.getDeviceList() != null && realDeviceBean.getDeviceList().size() > 0) {
                    // Only the first device of each entry is checked for a bus uid.
                    GatewayDeviceInfo gatewayDeviceInfo = realDeviceBean.getDeviceList().get(0).getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null) {
                        String busUid = gatewayDeviceInfo.getBusUid();
                        if (!TextUtils.isEmpty(busUid)) {
                            List<RealDeviceBean> mountList = busMap.get(busUid);
                            if (mountList != null) {
                                mountList.add(realDeviceBean);
                            } else {
                                mountList = new ArrayList<>();
                                mountList.add(realDeviceBean);
                                busMap.put(busUid, mountList);
                            }
                            // A mounted device is held in busMap and kept out of otherList, so it
                            // is sent once, either under its RTU or in the leftover group.
                            continue;
                        }
                    }
                }

                otherList.add(realDeviceBean);
            }
        }

        List<RealDeviceBean> sendList = new ArrayList<>();

        for (RealDeviceBean rtuDevice : rtuList) {
            if (rtuDevice.getDeviceList() != null && rtuDevice.getDeviceList().size() > 0) {
                // An RTU's own first devUid is the key that its mounted devices carry as busUid.
                String devUid = rtuDevice.getDeviceList().get(0).getDevUid();
                if (busMap.containsKey(devUid)) {
                    rtuDevice.setMountList(busMap.get(devUid));
                    // Removing the matched group keeps those mounts out of the leftover group
                    // added below.
                    busMap.remove(devUid);
                }
                // An RTU with no device list is never added to sendList, so it is not uploaded.
                sendList.add(rtuDevice);
            }
        }

        if (!busMap.isEmpty()) {
            // Groups with no matching RTU are sent as plain devices; HashMap iteration gives them
            // no set order.
            for (List<RealDeviceBean> mountList : busMap.values()) {
                sendList.addAll(mountList);
            }
        }

        if (otherList.size() > 0) {
            sendList.addAll(otherList);
        }


        ObserverCallback<BaseResponse<List<DeviceResponseBean>>> callback = (ObserverCallback) httpModel.addDeviceList(sendList)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<DeviceResponseBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DeviceResponseBean>> response) {
                        // The server's returned records, not the local ones, are written to the
                        // local store.
                        for (DeviceResponseBean bean : response.getData()) {
                            localModel.addRealDevice(bean.getRealDevice());
                            localModel.addDeviceList(bean.getDeviceList());
                        }
                        // A sub-gateway reloads house rooms first; otherwise adding ends here.
                        if (GatewayBindData.isSubGateway) {
                            refreshHouse();
                        } else {
                            addResult();
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        hideLoading();
                        showToast(getString(com.ixdavo.base.R.string.gateway_device_add_failed) + "(" + errorMsg + ")");
                    }
                });
        httpModel.addCallback(callback);

    }


    /**
     * 调用获取户信息接口
     */
    public void refreshHouse() {

        // Reached from the child upload step for a sub-gateway, or directly by reBindGw.
        currentStep = SaveGatewayViewModel.STEP_4;

        // 获取房间信息
        long houseId = pref.getHouseId();
        ObserverCallback<BaseResponse<HouseInfo>> zoneCallback = httpModel.getHouse(houseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseInfo> response) {
                        HouseInfo houseInfo = response.getData();
                        if (houseInfo == null) {
                            hideLoading();
                            showToast(getString(com.ixdavo.base.R.string.no_house_info));
                        } else {
                            HouseBean appUserHouse = houseInfo.getAppUserHouse();
                            List<FloorBean> floorList = houseInfo.getFloorList();
                            List<ZoneBean> zoneList = houseInfo.getZoneList();

                            // Floors and zones of this house are deleted before the new lists are
                            // added, so rooms dropped on the server do not stay locally.
                            localModel.deleteFloorList(houseId);
                            localModel.deleteZoneList(houseId);

                            localModel.addHouse(appUserHouse);
                            localModel.addFloorList(floorList);
                            localModel.addZoneList(zoneList);

                            // With child devices uploaded, adding is done; without them the house
                            // data sets are reloaded.
                            if (hasGatewayDevice()) {
                                addResult();
                            } else {
                                refreshData();
                            }

                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        hideLoading();
                        showToast(getString(com.ixdavo.base.R.string.house_info_get_failed) + "(" + errorMsg + ")");
                    }
                });
        httpModel.addCallback(zoneCallback);
    }


    /**
     * 获取设备等信息
     */
    public void refreshData() {

        // Both arrays are reset before the four requests start, so results from an earlier run
        // cannot complete this join.
        currentStep = SaveGatewayViewModel.STEP_5;

        Arrays.fill(loadDataResult, "");
        Arrays.fill(loadDataFinishState, false);

        // The four requests run at the same time and each reports its own slot to checkLoadData;
        // completion order does not matter.
        refreshRealDevice(0);
        refreshDevice(1);
        refreshScene(2);
        refreshLinkage(3);
    }

    /**
     * Joins the four reloads: records one result and returns false until every slot is finished.
     * Failures also pass true for finished, so a failed request does not block the join. Once all
     * are in, the first non-empty message is shown in slot order and adding stops with currentStep
     * still STEP_5. Example: slots 0, 1 and 3 succeed and 2 fails with M, so the fourth callback
     * shows the scene failure text with M and does not navigate.
     */
    private boolean checkLoadData(int index, String errorMsg, boolean isLoadFinish) {
        loadDataFinishState[index] = isLoadFinish;
        loadDataResult[index] = errorMsg;
        for (boolean isFinish : loadDataFinishState) {
            if (!isFinish) {
                return false;
            }
        }

        hideLoading();

        for (String result : loadDataResult) {
            if (!TextUtils.isEmpty(result)) {
                showToast(result);
                return false;
            }
        }

        addResult();
        return true;
    }

    // 编辑设备
    @Override
    public void updateDevice(RealDeviceBean realDeviceBean) {
        // In build mode the edit goes only into the local store.
        if (SameConfig.IS_BUILD) {
            hideLoading();
            localModel.addRealDevice(realDeviceBean);
            localModel.addDeviceList(realDeviceBean.getDeviceList());
            finish();
            return;
        }

        showLoading();
        ObserverCallback<BaseResponse<DeviceResponseBean>> callback = httpModel.updateRealDevice(realDeviceBean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                        hideLoading();
                        // The bean passed in, not the server response, is written locally after
                        // the server accepts the update.
                        localModel.addRealDevice(realDeviceBean);
                        localModel.addDeviceList(realDeviceBean.getDeviceList());
                        showToast(getString(com.ixdavo.base.R.string.change_success));
                        finish();
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
    }

    // 删除网关信息
    @Override
    public void deleteDevice(RealDeviceBean realDeviceBean) {
        // Device types that are not gateways are ignored. A main value that is neither main nor
        // sub is handled like a main gateway.
        if (DeviceUtils.isGateway(realDeviceBean.getDevType())) {
            if (DeviceUtils.isMainGateway(realDeviceBean.getMain())) {// 总网关
                delMainGateway(realDeviceBean);
            } else if (DeviceUtils.isSubGateway(realDeviceBean.getMain())) {// 分网关
                // 认证网关、中控面板
                if (DeviceUtils.isAuthCentralPadGateway(realDeviceBean.getPadType())) {
                    delAuthGateway(realDeviceBean);
                } else {
                    // 非认证网关
                    delSubGateway(realDeviceBean);
                }
            } else {
                delMainGateway(realDeviceBean);
            }
        }
    }

    /**
     * 删除主网关
     */
    private void delMainGateway(RealDeviceBean bean) {
        if (SameConfig.IS_BUILD) {
            // When the build module runs as a library, local data is cleared with no unbind
            // request and no loading shown.
            if (ConfigManager.isBuildModuleRunAsLib()) {
                // 作为功能模块时，直接返回
                interruptResult(bean);
            } else {
                showLoading();
                unbindGateway(bean);
            }
        } else {
            showLoading();
            unbindGateway(bean);
        }
    }

    /**
     * 删除子网关acnt
     */
    public void delSubGateway(final RealDeviceBean realDeviceBean) {
        // The gateway is first removed from the IoT network by its IEEE address; the server unbind
        // runs only after that succeeds.
        showLoading();
        GwSetInfo gwInfo = new GwSetInfo<>("GATEWAY", new GwNetworkInfo(realDeviceBean.getIeeeAddr(), "delete"));
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(gwInfo);

        IotHelper.getInstance().setGwNetwork(this, jsonArray, new ICallback() {

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (SameConfig.IS_BUILD) {
                    if (ConfigManager.isBuildModuleRunAsLib()) {
                        // 作为功能模块时，直接返回
                        interruptResult(realDeviceBean);
                    } else {
                        unbindGateway(realDeviceBean);
                    }
                } else {
                    unbindGateway(realDeviceBean);
                }
            }

            @Override
            public void onError(JSONObject jsonObject, String msg, int code) {
                hideLoading();
                // The IoT error code is turned into a message through ErrorCode, not shown raw.
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * 删除不需要绑定的网关，比如认证网关和中控面板
     */
    public void delAuthGateway(RealDeviceBean realDeviceBean) {
        // Auth gateways and central pads are removed straight away, without the IoT network step
        // used by delSubGateway.
        if (SameConfig.IS_BUILD) {
            // 作为功能模块时，需要删除iot中的数据
            List<String> acntList = new ArrayList<>();
            acntList.add(IotConstant.GW_CENTRAL_PAD_PREF + realDeviceBean.getIeeeAddr());
            // The null callback means this delete is not awaited; the steps below run whatever its
            // result.
            IotHelper.getInstance().delAcntList(this, acntList, null);

            if (ConfigManager.isBuildModuleRunAsLib()) {

                // 作为功能模块，不需要刷新数据，只删除一条数据
                localModel.deleteRealDevice(realDeviceBean);
                localModel.deleteDeviceListForUdid(pref.getHouseId(), realDeviceBean.getIeeeAddr());
                deleteFinish();
            } else {
                showLoading();
                unbindGateway(realDeviceBean);
            }
        } else {
            showLoading();
            unbindGateway(realDeviceBean);
        }
    }

    /**
     * 解绑网关接口调用
     */
    public void unbindGateway(RealDeviceBean realDeviceBean) {
        // Callers show loading before calling; success clears local data through interruptResult,
        // which also finishes the page.
        ObserverCallback<BaseResponse> callback = httpModel.unbindGateway(realDeviceBean.getIeeeAddr())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideLoading();

                        interruptResult(realDeviceBean);
                        showToast(getString(com.ixdavo.base.R.string.delete_success));
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
    }

    /**
     * Same unbind and local clearing as unbindGateway but with no success toast and no loading
     * shown here.
     */
    public void interruptBack(RealDeviceBean realDeviceBean) {
        ObserverCallback<BaseResponse> callback = httpModel.unbindGateway(realDeviceBean.getIeeeAddr())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideLoading();

                        interruptResult(realDeviceBean);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        hideLoading();
                        showToast(errorMsg);
                    }
                });
        httpModel.addCallback(callback);
    }


    /**
     * Always opens the main page, whichever gateway kind was added.
     */
    private void addResult() {
        // 添加成功后跳转到主页面
        openActivity(JumpPageHelper.PagePath.getMainAcClassName());
        showToast(getString(com.ixdavo.base.R.string.add_success));
        hideLoading();
        finish();
    }

    /**
     * 中断操作
     */
    public void interruptResult(RealDeviceBean realDeviceBean) {
        // main == 0 removes only this gateway's real device and its devices in the current house.
        // Any other value counts as a main gateway: the gateway IoT config is cleared, all real
        // devices, devices, scenes and linkages are wiped locally, and the IoT service is
        // restarted.
        if (realDeviceBean.getMain() == 0) {
            localModel.deleteRealDevice(realDeviceBean);
            localModel.deleteDeviceListForUdid(pref.getHouseId(), realDeviceBean.getIeeeAddr());
        } else {
            clearGwIotConfig();

            localModel.deleteAllRealDevice();
            localModel.deleteAllDevice();
            localModel.deleteAllScene();
            localModel.deleteAllLinkage();

            startIotService();
        }

        deleteFinish();
    }

    public void deleteFinish() {
        // Shared ending for every delete path: open the main page, hide loading and close the
        // page.
        openActivity(JumpPageHelper.PagePath.getMainAcClassName());
        hideLoading();
        finish();
    }

    private void refreshRealDevice(int index) {
        long houseId = pref.getHouseId();
        ObserverCallback<BaseResponse<List<RealDeviceBean>>> callback = httpModel.getRealDeviceList(houseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<RealDeviceBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RealDeviceBean>> response) {
                        // Local rows for the house are replaced, not merged, with the server list.
                        localModel.deleteRealDeviceList(houseId);
                        localModel.addRealDeviceList(response.getData());

                        checkLoadData(index, "", true);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        // The raw error is shown now; the prefixed text in the slot may be shown
                        // again when all four requests finish.
                        showToast(errorMsg);
                        checkLoadData(index, getString(com.ixdavo.base.R.string.get_device_failed) + "(" + errorMsg + ")", true);
                    }
                });
        httpModel.addCallback(callback);
    }

    public void refreshDevice(int index) {
        long houseId = pref.getHouseId();
        ObserverCallback<BaseResponse<List<DeviceBean>>> callback = httpModel.getDeviceList(houseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<DeviceBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DeviceBean>> response) {
                        // Same replacement as refreshRealDevice, for the house's device list.
                        localModel.deleteDeviceList(houseId);
                        localModel.addDeviceList(response.getData());

                        checkLoadData(index, "", true);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        showToast(errorMsg);
                        checkLoadData(index, getString(com.ixdavo.base.R.string.get_device_failed) + "(" + errorMsg + ")", true);
                    }
                });
        httpModel.addCallback(callback);
    }


    public void refreshScene(int index) {
        long houseId = pref.getHouseId();
        ObserverCallback<BaseResponse<List<SceneBean>>> callback = httpModel.getSceneList(houseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<SceneBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<SceneBean>> response) {
                        List<SceneBean> sceneBeans = response.getData();

                        localModel.deleteSceneList(houseId);
                        localModel.addSceneList(sceneBeans);

                        // 添加场景中的设备列表
                        for (SceneBean bean : sceneBeans) {
                            // Each scene's device list is stored under its scene uid after the
                            // scene rows are replaced.
                            localModel.addSceneDeviceList(houseId, bean.getSceneUid(), bean.getDevList());
                        }
                        checkLoadData(index, "", true);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        showToast(errorMsg);
                        checkLoadData(index, getString(com.ixdavo.base.R.string.get_scene_failed) + "(" + errorMsg + ")", true);
                    }
                });
        httpModel.addCallback(callback);
    }


    public void refreshLinkage(int index) {
        long houseId = pref.getHouseId();
        ObserverCallback<BaseResponse<List<LinkageBean>>> callback = httpModel.getLinkageList(pref.getHouseId())
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<LinkageBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<LinkageBean>> response) {
                        List<LinkageBean> linkageBeans = response.getData();
                        // Linkage rows are replaced first; each linkage's conditions and tasks are
                        // then stored under its linkage uid.
                        localModel.deleteLinkageList(houseId);
                        localModel.addLinkageList(linkageBeans);

                        for (LinkageBean bean : linkageBeans) {
                            localModel.addLinkageConditionList(houseId, bean.getLinkageUid(), bean.getConditionList());
                            localModel.addLinkageTaskList(houseId, bean.getLinkageUid(), bean.getTaskList());
                        }

                        checkLoadData(index, "", true);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        // As in the other reloads, the failure fills this slot so the join can
                        // still complete.
                        showToast(errorMsg);
                        checkLoadData(index, getString(com.ixdavo.base.R.string.get_linkage_failed) + "(" + errorMsg + ")", true);
                    }
                });
        httpModel.addCallback(callback);
    }
}
