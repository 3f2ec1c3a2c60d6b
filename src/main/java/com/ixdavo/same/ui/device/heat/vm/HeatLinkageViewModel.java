/*
 * Links the device held in mDeviceBean to a single one-key switch through two device-inner
 * linkages: one whose condition and task carry state 1, and one with state 0.
 * getHeatLinkageDeviceList calls getBindDeviceList, which finds switches that are already bound
 * and picks the two linkage numbers. setBind then starts a callback chain. saveLinkage sends each
 * linkage to the gateway, and saveLinkageData stores it before calling back with the next index.
 * Unbinding alternates deleteLinkage and deleteLinkageData across the list. hasBind and
 * isExecuteBind are shared by all these steps.
 */
package com.ixdavo.same.ui.device.heat.vm;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.condition.BaseDevCondition;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageBuilder;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HeatLinkageViewModel extends MBaseViewModel {
    private static final String TAG = "HeatLinkageViewModel";
    /**
     * Supplies every linkage condition and owns the inner linkages that are read. saveLinkage and
     * the unbind branch of setBind dereference it, so it must be set first.
     */
    public DeviceBean mDeviceBean;

    /**
     * True once a listed switch matches a bound one or a save chain finishes; while it is true,
     * setBind refuses a new bind.
     */
    public boolean hasBind;
    public boolean isExecuteBind;

    /**
     * Linkage numbers for the state 1 and state 0 linkages. A value of zero or less means not yet
     * picked, which the allocation in getBindDeviceList tests for.
     */
    public int openLinkageNo;
    public int closeLinkageNo;

    public HeatLinkageViewModel(Application application) {
        super(application);
    }

    /**
     * Collects the switches bound to mDeviceBean and fills openLinkageNo and closeLinkageNo as a
     * side effect. It takes them first from existing bound linkages, then allocates free numbers
     * for whichever is still unset.
     */
    public List<DeviceBean> getBindDeviceList() {
        long houseId = pref.getHouseId();
        List<DeviceBean> bindList = new ArrayList<>();
        if (mDeviceBean != null) {
            List<LinkageBean> beans = localModel.getDevInnerLinkageList(houseId, mDeviceBean.getDevUid());
            if (beans != null && !beans.isEmpty()) {
                for (LinkageBean bean : beans) {
                    List<LinkageTaskBean> tasks = localModel.getLinkageTaskList(houseId, bean.getLinkageUid());
                    if (tasks == null || tasks.isEmpty()) continue;

                    // A linkage counts as a binding only if it has exactly one task, of type 0,
                    // aimed at a one-key switch.
                    if (tasks.size() != 1) continue;
                    LinkageTaskBean task = tasks.get(0);
                    if (task.getTaskType() != 0) continue;

                    String devuid = task.getDevUid();
                    DeviceBean device = localModel.getDevice(houseId, devuid);
                    if (device == null || !DeviceUtils.isOneKeySwitch(device.getDevType())) continue;

                    // The task's state picks the slot: state 1 gives the open number, and any
                    // other state gives the close number.
                    BaseDevCondition baseDevCondition = JSON.parseObject(task.getConfigJson(), BaseDevCondition.class);
                    if (baseDevCondition != null) {
                        if (baseDevCondition.getState() == 1) openLinkageNo = bean.getLinkageNo();
                        else closeLinkageNo = bean.getLinkageNo();
                    }
                    // The switch is added even when its config does not parse. It appears twice
                    // when both of its linkages are found.
                    bindList.add(device);

                    if (openLinkageNo > 0 && closeLinkageNo > 0) return bindList;
                }
            }
        }
        List<LinkageBean> linkageBeans = localModel.getAllLinkageList(pref.getHouseId());
        if (linkageBeans == null || linkageBeans.isEmpty()) {
            // With no linkages in the house, the pair starts at close 1000 and open 1001.
            closeLinkageNo = 1000;
            openLinkageNo = closeLinkageNo + 1;
        } else {
            // Take free linkage numbers from gaps between existing ones
            for (int i = 0; i < linkageBeans.size() - 1; i++) {
                LinkageBean bean = linkageBeans.get(i);
                LinkageBean nextBean = linkageBeans.get(i + 1);
                // Each gap yields one number, the one just above the lower neighbour. Since only
                // neighbours are compared, this relies on the list being in ascending number
                // order. For 1000, 1003, 1005, close becomes 1001 and open becomes 1004.
                if (nextBean.getLinkageNo() - bean.getLinkageNo() > 1) {
                    if (closeLinkageNo <= 0) closeLinkageNo = bean.getLinkageNo() + 1;
                    else if (openLinkageNo <= 0) openLinkageNo = bean.getLinkageNo() + 1;
                    if (openLinkageNo > 0 && closeLinkageNo > 0) return bindList;
                }
            }
            // Without enough gaps, numbering continues past the last linkage. For 1000, 1001, 1002
            // this gives close 1003 and open 1004; for 1000, 1002 the gap gives close 1001 and
            // this gives open 1003.
            if (closeLinkageNo <= 0) {
                LinkageBean lastBean = linkageBeans.get(linkageBeans.size() - 1);
                closeLinkageNo = lastBean.getLinkageNo() + 1;
                if (openLinkageNo <= 0) {
                    openLinkageNo = closeLinkageNo + 1;
                }
            } else if (openLinkageNo <= 0) {
                LinkageBean lastBean = linkageBeans.get(linkageBeans.size() - 1);
                openLinkageNo = lastBean.getLinkageNo() + 1;
            }
        }
        return bindList;
    }

    /**
     * Runs getBindDeviceList for its numbers, then returns the type "0900" devices. select is true
     * only on those whose UID matches a bound switch, and any match sets hasBind.
     */
    public List<DeviceBean> getHeatLinkageDeviceList() {
        long houseId = pref.getHouseId();
        List<DeviceBean> beans = getBindDeviceList();
        ILogger.i(TAG, "getHeatLinkageDeviceList: closeLinkageNo=" + closeLinkageNo);
        ILogger.i(TAG, "getHeatLinkageDeviceList: openLinkageNo=" + openLinkageNo);
        List<DeviceBean> deviceBeans = localModel.getDeviceListByTypes(houseId, Collections.singletonList("0900"), -1, 0);
        if (deviceBeans != null && !deviceBeans.isEmpty()) {
            for (DeviceBean deviceBean : deviceBeans) {
                deviceBean.setSelect(false);
                for (DeviceBean bean : beans) {
                    if (deviceBean.getDevUid().equals(bean.getDevUid())) {
                        hasBind = true;
                        deviceBean.setSelect(true);
                        break;
                    }
                }
            }
        }
        return deviceBeans;
    }

    /**
     * The returned LiveData gets the switch once the whole save or delete chain ends. It posts
     * nothing if the call is refused or a step fails, unless the close linkage was already saved.
     * isExecuteBind blocks a second bind or unbind while one is running.
     */
    public SingleLiveData<DeviceBean> setBind(DeviceBean deviceBean, boolean bind) {
        SingleLiveData<DeviceBean> data = new SingleLiveData<>();
        if (isExecuteBind) return data;
        if (bind) {
            // Only one switch may be bound, so binding another is refused until the current one is
            // unbound.
            if (hasBind) {
                showToast(getString(R.string.dev_heat_unbind_other));
                return data;
            }
            isExecuteBind = true;
            showLoading();
            // Index 0 saves the state 0 linkage under closeLinkageNo; the chain then moves on to
            // index 1 for the open linkage.
            saveLinkage(data, deviceBean, 0);
        } else {
            isExecuteBind = true;
            showLoading();
            // Unbinding deletes every inner linkage of mDeviceBean, not only those aimed at
            // deviceBean. An empty list ends the chain at once and reports the switch unbound.
            List<LinkageBean> beans = localModel.getDevInnerLinkageList(mDeviceBean.getHouseId(), mDeviceBean.getDevUid());
            deleteLinkage(data, deviceBean, beans, 0);
        }
        return data;
    }

    /**
     * i is both the step index and the state written into the condition and the task: 0 saves the
     * close linkage and 1 the open linkage. Any other value, such as 2 after both steps succeed,
     * ends the chain, marks the switch bound and posts it.
     */
    public void saveLinkage(SingleLiveData<DeviceBean> data, DeviceBean deviceBean, int i) {
        if (i != 0 && i != 1) {
            hideLoading();
            hasBind = true;
            isExecuteBind = false;
            deviceBean.setSelect(true);
            data.postValue(deviceBean);
            return;
        }
        List<LinkageConditionBean> conditionBeans = new ArrayList<>();
        List<LinkageTaskBean> taskBeans = new ArrayList<>();
        // The condition comes from mDeviceBean and the task targets deviceBean, both with state i,
        // so the switch takes the state the device reports.
        BaseDevCondition baseDevCondition = LinkageHelper.getDevCondition(mDeviceBean, null);
        baseDevCondition.setState(i);
        LinkageConditionBean linkageConditionBean = LinkageBuilder.createLinkageDevCondition(mDeviceBean);
        linkageConditionBean.setConfigJson(baseDevCondition.toJson());
        conditionBeans.add(linkageConditionBean);
        JSONArray conditionCmd = new JSONArray();
        conditionCmd.addAll(LinkageBuilder.buildConditionCommand(false, mDeviceBean, baseDevCondition.toJson()));

        BaseDevTask baseDevTask = LinkageHelper.getDevTask(deviceBean, null);
        baseDevTask.setState(i);
        LinkageTaskBean linkageTaskBean = LinkageBuilder.createLinkageDevTask(deviceBean);
        linkageTaskBean.setConfigJson(baseDevTask.toJson());
        taskBeans.add(linkageTaskBean);
        JSONArray taskCmd = new JSONArray();
        taskCmd.addAll(LinkageBuilder.buildTaskCommand(false, deviceBean, baseDevTask.toJson()));
        LinkageBean linkageBean = new LinkageBean();
        linkageBean.setHouseId(deviceBean.getHouseId());
        linkageBean.setLinkDevUid(mDeviceBean.getDevUid());
        String switchName = getString(i == 1 ? R.string.open : R.string.close);
        linkageBean.setLinkageName(getString(R.string.dev_heat_valve_link) + switchName);
        linkageBean.setConditionList(conditionBeans);
        linkageBean.setTaskList(taskBeans);
        linkageBean.setTriggerMode(0);
        linkageBean.setLinkageNo(i == 1 ? openLinkageNo : closeLinkageNo);
        linkageBean.setEnable(true);
        // The gateway is told first, and the linkage is stored only from its success callback, so
        // a gateway failure leaves no record for this step.
        IotHelper.getInstance().saveLinkage(this, linkageBean.getLinkageNo(),
                conditionCmd, taskCmd, 0, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        saveLinkageData(data, deviceBean, linkageBean, i);
                    }

                    // On failure the chain stops, and clearing isExecuteBind lets the user start
                    // another attempt. A close linkage already saved keeps the switch marked bound.
                    @Override
                    public void onError(JSONObject response, String message, int code) {
                        showToast(ErrorCode.errorCodeMsg(code));
                        hideLoading();
                        if (i == 1) {
                            hasBind = true;
                            deviceBean.setSelect(true);
                            data.postValue(deviceBean);
                        }
                        isExecuteBind = false;
                    }
                });
    }

    private void saveLinkageData(SingleLiveData<DeviceBean> data, DeviceBean deviceBean,
                                 LinkageBean linkageBean, int i) {
        // In IS_BUILD mode the linkage gets a local UID if it has none and is stored only in
        // localModel. Otherwise it is posted through httpModel, and the server's returned copy is
        // what gets stored.
        if (SameConfig.IS_BUILD) {
            if (TextUtils.isEmpty(linkageBean.getLinkageUid()))
                linkageBean.setLinkageUid(CommonUtils.getUuid());
            // The condition and task rows are found through their linkage's UID.
            for (LinkageConditionBean condition : linkageBean.getConditionList())
                condition.setLinkageUid(linkageBean.getLinkageUid());
            for (LinkageTaskBean task : linkageBean.getTaskList())
                task.setLinkageUid(linkageBean.getLinkageUid());
            localModel.addLinkage(linkageBean);
            localModel.addLinkageConditionList(linkageBean.getHouseId(), linkageBean.getLinkageUid(),
                    linkageBean.getConditionList());
            localModel.addLinkageTaskList(linkageBean.getHouseId(), linkageBean.getLinkageUid(),
                    linkageBean.getTaskList());
            saveLinkage(data, deviceBean, i + 1);
        } else {
            ObserverCallback<BaseResponse<LinkageBean>> callback = httpModel.addLinkage(linkageBean).compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<LinkageBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<LinkageBean> response) {
                            // The response data is stored rather than the sent bean, so local rows
                            // carry the UID the server returned.
                            localModel.addLinkage(response.getData());
                            localModel.addLinkageConditionList(response.getData().getHouseId(),
                                    response.getData().getLinkageUid(), response.getData().getConditionList());
                            localModel.addLinkageTaskList(response.getData().getHouseId(),
                                    response.getData().getLinkageUid(), response.getData().getTaskList());
                            saveLinkage(data, deviceBean, i + 1);
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            // A server failure ends the chain here and posts nothing; clearing
                            // isExecuteBind allows another attempt.
                            hideLoading();
                            showToast(msg);
                            isExecuteBind = false;
                        }
                    });
            httpModel.addCallback(callback);
        }
    }

    /**
     * Deletes linkageList one entry at a time. Each index is removed on the gateway by linkage
     * number, then deleteLinkageData calls back with i + 1. Once i passes the end, the switch is
     * marked unbound and posted.
     */
    public void deleteLinkage(SingleLiveData<DeviceBean> data, DeviceBean deviceBean, List<LinkageBean> linkageList, int i) {
        if (i >= linkageList.size()) {
            hasBind = false;
            isExecuteBind = false;
            hideLoading();
            deviceBean.setSelect(false);
            data.postValue(deviceBean);
            return;
        }
        LinkageBean bean = linkageList.get(i);
        IotHelper.getInstance().delScene(this, bean.getLinkageNo(), new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                deleteLinkageData(data, deviceBean, linkageList, i);
            }

            @Override
            public void onError(JSONObject response, String message, int code) {
                // A failure stops the chain, so linkages before index i stay deleted and the rest
                // remain.
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
                isExecuteBind = false;
            }
        });
    }

    /**
     * Removes the record for index i after the gateway delete succeeds. In IS_BUILD mode this is
     * only local; otherwise the server delete goes first, by the house id from pref and the
     * linkage UID.
     */
    private void deleteLinkageData(SingleLiveData<DeviceBean> data, DeviceBean deviceBean,
                                   List<LinkageBean> linkageList, int i) {
        LinkageBean bean = linkageList.get(i);
        if (SameConfig.IS_BUILD) {
            localModel.deleteLinkage(bean);
            deleteLinkage(data, deviceBean, linkageList, i + 1);
        } else {
            ObserverCallback<BaseResponse> callback = httpModel.deleteLinkage(pref.getHouseId(), bean.getLinkageUid())
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            localModel.deleteLinkage(bean);
                            deleteLinkage(data, deviceBean, linkageList, i + 1);
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            hideLoading();
                            showToast(msg);
                            isExecuteBind = false;
                        }
                    });
            httpModel.addCallback(callback);
        }
    }

    /**
     * Builds commands from stored beans, with the flag true when the condition or task type is 1,
     * using each bean's attached device.
     */
    protected JSONArray getConditionCommand(LinkageConditionBean bean) {
        String json = bean.getConfigJson();
        return LinkageBuilder.buildConditionCommand(bean.getConditionType() == 1, bean.getDeviceTemp(), json);
    }

    protected JSONArray getTaskCommand(LinkageTaskBean bean) {
        DeviceBean device = bean.getDeviceTemp();
        String json = bean.getConfigJson();
        return LinkageBuilder.buildTaskCommand(bean.getTaskType() == 1, device, json);
    }
}
