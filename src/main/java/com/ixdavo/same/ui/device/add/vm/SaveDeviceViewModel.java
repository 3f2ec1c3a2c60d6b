/*
 * Shared base for the device save screen, working with the gateway through IotHelper and with
 * either the local model or the HTTP backend. readDev queries each channel's state and clears
 * isOnLine when the device cannot be read. delDev removes the device from the gateway, then from
 * storage, then strips its uids from group bind lists through removeDevFromGroup, rmSubString,
 * updateGroup and deleteGroup. bind pushes a configuration array and calls the activity's submit
 * only when every returned command succeeded. SameConfig.IS_BUILD switches writes between the
 * local model alone and server requests, after which deleteGroup and modifyDevice mirror the
 * result locally.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.CmdInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public abstract class SaveDeviceViewModel extends SaveViewModel {
    /**
     * Starts true and is only set to false here: when no channel has gateway info, when a read
     * returns no reports, or on error code 104 or 109.
     */
    public ObservableBoolean isOnLine = new ObservableBoolean(true);

    public SaveDeviceViewModel(Application application) {
        super(application);
    }

    public void setReadStateResultToast(int code) {
        // Turns a gateway error code into its message through ErrorCode and shows it.
        showToast(ErrorCode.errorCodeMsg(code));
    }

    /**
     * 设备状态查询实现验证是否在线
     */
    public SingleLiveData<List<ReportBaseInfo>> readDev(RealDeviceBean realDeviceBean) {
        // A new LiveData per call that gets a value only when the read returns at least one
        // report, so observers see nothing on the offline and error paths.
        SingleLiveData<List<ReportBaseInfo>> liveData = new SingleLiveData<>();
        List<DeviceBean> deviceList = realDeviceBean.getDeviceList();
        List<DevInfo> devInfoList = new ArrayList<>();
        if (deviceList != null && deviceList.size() > 0) {
            for (DeviceBean deviceBean : deviceList) {
                GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                if (gatewayDeviceInfo != null) {
                    int devNo = gatewayDeviceInfo.getDevNo();
                    int devCh = gatewayDeviceInfo.getDevCh();
                    // Only devNo and devCh come from the stored channel; the other two fields are
                    // fixed at -1.
                    DevInfo devInfo = new DevInfo(devNo, devCh, -1, -1);
                    devInfoList.add(devInfo);
                }
            }
        }

        // With no channel carrying gateway info there is nothing to query, so the device is marked
        // offline at once and the LiveData is returned without a value.
        if (devInfoList.size() <= 0) {
            isOnLine.set(false);
            return liveData;
        }
        IotHelper.getInstance().setTimeout(10).readDev(this, devInfoList, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                List<ReportBaseInfo> reportBaseInfoList = DeviceStateHelper.getReportInfoList(jsonObject);
                if (reportBaseInfoList.size() > 0) {
                    // postValue is used so the list is delivered on the main thread whatever
                    // thread runs this callback.
                    liveData.postValue(reportBaseInfoList);
                } else {
                    isOnLine.set(false);
                }
            }

            @Override
            public void onError(JSONObject jsonObject, String msg, int code) {
                setReadStateResultToast(code);
                // Every error shows a toast, but only codes 104 and 109 mark the device offline;
                // other errors leave isOnLine unchanged.
                if (code != 104 && code != 109) return;
                isOnLine.set(false);
            }
        });
        return liveData;
    }

    /**
     * 删除设备信息
     */
    public void delDev(RealDeviceBean realDeviceBean) {
        showLoading();
        List<DeviceBean> list = realDeviceBean.getDeviceList();
        // Without a channel list there is no gateway device number to send, so only the stored
        // record is removed.
        if (list == null || list.size() == 0) {
            deleteDevice(realDeviceBean);
            hideLoading();
            return;
        }
        // Only the first channel's gateway info is used; its devNo is sent to the gateway for the
        // whole device.
        DeviceBean deviceBean = list.get(0);
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) {
            showToast(getString(R.string.gateway_data_abnormal));
            hideLoading();
            return;
        }
        boolean filterDeleteGateway = DeviceUtils.filterDeleteGateway(realDeviceBean);
        // When DeviceUtils.filterDeleteGateway matches, the gateway call is skipped and only
        // deleteDevice runs.
        if (filterDeleteGateway) {
            deleteDevice(realDeviceBean);
            return;
        }
        int devNo = gatewayDeviceInfo.getDevNo();
        IotHelper.getInstance().delDev(this, devNo, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Storage deletion and group cleanup run only after the gateway confirms the
                // delete; on error nothing local changes and a failure toast is shown.
                deleteDevice(realDeviceBean);
                removeDevFromGroup(list);
                hideLoading();
            }

            @Override
            public void onError(JSONObject jsonObject, String s, int i) {
                hideLoading();
                showToast(getString(R.string.delete_failed));
            }
        });
    }

    public void bind(SaveDeviceActivity activity, JSONArray jsonArray) {
        // Sends the channel configuration array to the gateway; the activity is submitted only
        // when the response carries cmdList and none of its commands failed.
        IotHelper.getInstance().setConfigComplex(this, jsonArray, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The toast and activity.submit run through a main-looper Handler, since the
                // callback's thread is not assumed.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // A success response without cmdList is ignored: no toast and no submit.
                        if (!jsonObject.containsKey("cmdList")){
                            return;
                        }
                        List<CmdInfo> cmdInfoList = JSON.parseObject(jsonObject.getJSONArray("cmdList").toJSONString(), new TypeReference<List<CmdInfo>>() {
                        });
                        List<CmdInfo> failedCmds = new ArrayList<>();
                        // Builds the message as the channel label followed by each failed channel
                        // number and a comma; with channels 2 and 3 failing it reads label, 2,
                        // comma, 3, comma, and the last comma is removed before the match-failed
                        // text is appended.
                        StringBuilder stringBuilder = new StringBuilder(getString(R.string.channel));
                        for (CmdInfo cmdInfo : cmdInfoList) {
                            if (!cmdInfo.isSuccess()) {
                                stringBuilder.append(cmdInfo.getDevCh()).append(",");
                                failedCmds.add(cmdInfo);
                            }
                        }
                        if (failedCmds.size() > 0) {
                            stringBuilder.deleteCharAt(stringBuilder.length() - 1).append(getString(R.string.match_failed));
                            showToast(stringBuilder.toString());
                        } else {
                            activity.submit();
                        }
                    }
                });
            }

            @Override
            public void onError(JSONObject jsonObject, String s, int i) {
                hideLoading();
                showToast(getString(R.string.match_failed));
            }
        });
    }


    /**
     * 把这些设备从组里删除
     *
     * @param deleteDeviceList 待删除设备列表
     */
    public void removeDevFromGroup(List<DeviceBean> deleteDeviceList) {
        //有可能组一样,需要去重，避免多次更新同一个组
        HashSet<DeviceBean> deviceBeansHs = new HashSet<>();
        //更新的组
        List<DeviceBean> updateGroupList = new ArrayList<>();
        //删除的组
        List<DeviceBean> deleteGroupList = new ArrayList<>();
        // Membership is an exact match against the uids in the bind string.
        List<DeviceBean> groupList = getGroupList();
        // Checks each deleted channel against each group; the bind list is split on the separator,
        // so only whole uids match, and each match trims that group's bind list in place before
        // the group is added to the set.
        for (DeviceBean deviceBean : deleteDeviceList) {
            for (DeviceBean groupBean : groupList) {
                if (groupBean.getGatewayDeviceInfo() != null) {
                    String bindList = groupBean.getGatewayDeviceInfo().getBindList();
                    if (bindList != null && Arrays.asList(bindList.split(";@;")).contains(deviceBean.getDevUid())) {
                        GatewayDeviceInfo gatewayDeviceInfo = groupBean.getGatewayDeviceInfo();
                        /**从string  剔除 设备字符串
                         */
                        gatewayDeviceInfo.setBindList(rmSubString(gatewayDeviceInfo.getBindList(), deviceBean.getDevUid()));
                        groupBean.setGatewayDeviceInfo(gatewayDeviceInfo);
                        deviceBeansHs.add(groupBean);
                    }
                }
            }
        }
        //如果组内没有设备 删除组,否则调接口更新此组
        for (DeviceBean groupBean : deviceBeansHs) {
            // A group whose bind list is empty after trimming is deleted; any other matched group
            // is sent for update.
            if (groupBean.getGatewayDeviceInfo() != null && TextUtils.isEmpty(groupBean.getGatewayDeviceInfo().getBindList())) {
                deleteGroupList.add(groupBean);
            } else {
                updateGroupList.add(groupBean);
            }
        }
        //删除设备的同时改变group
        if (updateGroupList.size() > 0) {
            updateGroup(updateGroupList);
        }

        if (deleteGroupList.size() > 0) {
            deleteGroup(deleteGroupList);
        }


    }

    /**
     * 更新群组信息
     */
    public void updateGroup(List<DeviceBean> gatewayDeviceInfoList) {
        //单机更新数据库
        if (SameConfig.IS_BUILD) {
            // In the standalone build, changed groups are written only to the local database;
            // otherwise they go to the server, nothing is written locally here, and only a failure
            // is reported, by toast.
            for (DeviceBean deviceBean : gatewayDeviceInfoList) {
                localModel.addDevice(deviceBean);
            }
            return;
        }
        //请求接口更新列表
        ObserverCallback<BaseResponse<List<DeviceResponseBean>>> observerCallback = httpModel.modifyGroupInfo(pref.getHouseId(),
                gatewayDeviceInfoList)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<DeviceResponseBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DeviceResponseBean>> listBaseResponse) {

                    }

                    @Override
                    public void onFail(String code, String msg) {
                        showToast(msg);
                    }
                });
        httpModel.addCallback(observerCallback);
    }

    public void deleteGroup(List<DeviceBean> groupBeanList) {
        if (SameConfig.IS_BUILD) {
            // Standalone build: emptied groups are removed from the local database only.
            for (DeviceBean deviceBean : groupBeanList) {
                localModel.deleteDevice(deviceBean);
            }
            return;
        }
        // The server call takes only uids; local rows are removed only after it succeeds, so a
        // failed request leaves the local groups in place.
        List<String> uids = new ArrayList<>();
        for (DeviceBean deviceBean : groupBeanList) {
            uids.add(deviceBean.getDevUid());
        }
        ObserverCallback<BaseResponse> callback = (ObserverCallback<BaseResponse>) httpModel.deleteChildDeviceList(pref.getHouseId(), uids)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideLoading();
                        for (DeviceBean deviceBean : groupBeanList) {
                            localModel.deleteDevice(deviceBean);
                        }
                        ILogger.d("delete group from server", response.getMsg());
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        httpModel.addCallback(callback);
    }

    /**
     * 获得组/网关 列表
     */
    public List<DeviceBean> getGroupList() {
        // Reads the groups of the current house from the local model on each call, so results
        // reflect the latest stored bind lists.
        return localModel.getGroupList(pref.getHouseId());
    }


    /**
     * QQ;@;123456;@;TT;@;656565
     */
    public String rmSubString(String linkList, String uid) {

        String separator = ";@;";
        // Equal lengths are taken to mean the list holds only this uid, so an empty list is
        // returned, which removeDevFromGroup then treats as a group to delete.
        if (linkList.length() == uid.length()) {
            return "";
        }
        // With list A;@;B;@;C (length 9), removing A matches the prefix A;@; and substring(1 + 3)
        // gives B;@;C.
        if (linkList.startsWith(uid + separator)) {
            return linkList.substring(uid.length() + separator.length());
        } else if (linkList.endsWith(separator + uid)) {
            return linkList.substring(0, linkList.length() - uid.length() - separator.length());
        } else {
            // Removing B from the middle replaces ;@;B;@; with a single separator, giving A;@;C.
            return linkList.replaceAll(separator + uid + separator, separator);
        }
    }

    /**
     * 检测当前设备是否有网关或者子设备绑定
     */
    public boolean checkGroupBind(RealDeviceBean realDeviceBean) {
        // Compares every channel stored under this IEEE address with every group's bind list and
        // returns at the first hit; groups without gateway info or bind list are skipped.
        List<DeviceBean> groupList = localModel.getGroupList(pref.getHouseId());
        List<DeviceBean> deviceListByIeee = localModel.getDeviceListByIeee(pref.getHouseId(), realDeviceBean.getIeeeAddr());
        for (DeviceBean group : groupList) {
            if (group.getGatewayDeviceInfo() == null) continue;
            String childList = group.getGatewayDeviceInfo().getBindList();
            if (childList == null) continue;
            for (DeviceBean deviceBean : deviceListByIeee) {
                // A substring test on the bind string is used here, so a uid contained in another
                // uid also matches.
                if (group.getGatewayDeviceInfo().getBindList().contains(deviceBean.getDevUid())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检测当前设备是否有联动绑定
     */
    public boolean checkLinkageBind(RealDeviceBean realDeviceBean) {
        // Returns true as soon as any channel sharing the IEEE address is reported bound by
        // localModel.isBindInDevice; false when none is, including when there are no channels.
        List<DeviceBean> deviceListByIeee = localModel.getDeviceListByIeee(pref.getHouseId(), realDeviceBean.getIeeeAddr());
        for (DeviceBean deviceBean : deviceListByIeee) {
            if (localModel.isBindInDevice(deviceBean.getDevUid())) return true;
        }
        return false;
    }

    public void modifyDevice(RealDeviceBean realDeviceBean) {
        //非联网平台
        if (SameConfig.IS_BUILD) {
            // Deleting before adding replaces the real device and its whole channel list, so
            // channels no longer present in realDeviceBean do not remain stored.
            localModel.deleteRealDevice(pref.getHouseId(), realDeviceBean.getIeeeAddr());
            localModel.deleteDeviceListForIeeAddr(pref.getHouseId(), realDeviceBean.getIeeeAddr());
            localModel.addRealDevice(realDeviceBean);
            localModel.addDeviceList(realDeviceBean.getDeviceList());
            // isSetResult chooses between handing the device back to the caller under the key
            // real_device with RESULT_OK, or showing a success toast and closing.
            if (isSetResult) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("real_device", realDeviceBean);
                finish(Activity.RESULT_OK, bundle);
            } else {
                showToast(getString(R.string.change_success));
                finish();
            }
            return;
        }

        // Online path: the device is sent to the server and nothing local changes until it
        // answers; a failure only hides loading and shows the server's message.
        ObserverCallback<BaseResponse<DeviceResponseBean>> observerCallback = httpModel.addDevice(realDeviceBean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceResponseBean> response) {
                        hideLoading();
                        DeviceResponseBean data = response.getData();
                        RealDeviceBean device = data.getRealDevice();
                        // Local rows are replaced with the server's returned device and channel
                        // list, keyed by the IEEE address from the response rather than from the
                        // submitted bean.
                        localModel.deleteRealDevice(pref.getHouseId(), device.getIeeeAddr());
                        localModel.deleteDeviceListForIeeAddr(pref.getHouseId(), device.getIeeeAddr());
                        localModel.addRealDevice(device);
                        localModel.addDeviceList(data.getDeviceList());

                        if (isSetResult) {
                            Bundle bundle = new Bundle();
                            // The result bundle carries the submitted realDeviceBean, not the copy
                            // returned by the server.
                            bundle.putParcelable("real_device", realDeviceBean);
                            finish(Activity.RESULT_OK, bundle);
                        } else {
                            showToast(getString(R.string.change_success));
                            finish();
                        }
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
