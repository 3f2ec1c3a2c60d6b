/*
 * Backs a screen that edits and saves a linkage, meaning a rule of conditions and timed tasks, for
 * the current house. loadLinkage loads the stored LinkageBean or builds a new one with a free
 * number. The get/build methods fill the condition and task adapters from local storage and update
 * the limit flags. saveLinkage validates the lists and then calls the subclass's
 * addLinkageToGateway or saveData. After a gateway reply, saveError fills failList and
 * saveLinkageData chooses between the re-save prompt and saveData. loadLinkage must run before
 * saveLinkage, because saveLinkage writes into linkageBean.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.condition.TimeCondition;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.smart.adapter.LinkageConditionAdapter;
import com.ixdavo.same.ui.smart.adapter.LinkageTaskAdapter;
import com.ixdavo.same.ui.smart.constant.LinkageSaveData;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageBuilder;
import com.ixdavo.utils.LinkageHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SaveLinkageViewModel extends MBaseViewModel {
    /**
     * Linkage being edited; set by loadLinkage, then filled with name, conditions, tasks and
     * trigger mode by saveLinkage once validation passes.
     */
    public LinkageBean linkageBean;
    /**
     * Set true by saveLinkageData when the gateway reported failed devices, so the view can switch
     * into re-save mode.
     */
    public ObservableBoolean isReSaveTask = new ObservableBoolean(false);
    public ObservableBoolean isConditionOverCount = new ObservableBoolean(false);
    public ObservableBoolean isTaskOverCount = new ObservableBoolean(false);
    /**
     * Tasks whose device's gateway number and channel appear in the gateway's devList; cleared at
     * the start of every saveLinkage and filled by saveError.
     */
    public List<LinkageTaskBean> failList = new ArrayList<>();
    /**
     * One-shot event posted with null by saveLinkageData when failList is not empty.
     */
    public SingleLiveData<Void> reSaveTask = new SingleLiveData<>();

    //是否是新建的
    public boolean isNewLinkage = false;

    //是否更新绑定的网关数据
    public boolean isUpdateGwData = false;

    /**
     * Starts as the default name string; loadLinkage replaces it with the stored name, and
     * checkUpdate compares the entered name against it.
     */
    public String originLinkageName = getString(R.string.linkage);//更新前联动名称

    /**
     * Stays -1 for a new linkage; copied from the stored linkage by loadLinkage and written back
     * to linkageBean on save.
     */
    public int triggerMode = -1;

    //锁是否是条件的
    public ObservableBoolean isLockCondition = new ObservableBoolean(false);


    public SaveLinkageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the local DAO session together with the view model.
        localModel.clearDaoSession();
    }

    /**
     * 加载条件数量是否超出限制,条数写死在此
     *
     * @param linkageConditionAdapter 加载适配器数据
     */
    public void loadConditionOverCount(LinkageConditionAdapter linkageConditionAdapter) {
        // The limit is 5 conditions. For example, 3 existing leave count 2, so the flag is cleared
        // and 2 is published for the add screen; at 5 or more the flag is set and the published
        // count is left as it was.
        int count = 5 - linkageConditionAdapter.getData().size();
        if (count <= 0) {
            isConditionOverCount.set(true);
            return;
        }
        isConditionOverCount.set(false);
        LinkageSaveData.CAN_ADD_CONDITION_COUNT = count;
    }

    /**
     * 加载任务数量是否超出限制,条数写死在此
     *
     * @param linkageTaskAdapter 加载适配器数据
     */
    public void loadTaskOverCount(LinkageTaskAdapter linkageTaskAdapter) {
        // Same scheme with a limit of 300 tasks: 299 existing leave 1 slot, and 300 or more sets
        // the flag.
        int count = 300 - linkageTaskAdapter.getData().size();
        if (count <= 0) {
            isTaskOverCount.set(true);
            return;
        }
        isTaskOverCount.set(false);
        LinkageSaveData.CAN_ADD_TASK_COUNT = count;
    }

    /**
     * 加载联动数据
     *
     * @param linkageNo 联动no
     */
    public void loadLinkage(String linkageNo) {
        // A null result means there is no stored linkage with this number in the current house, so
        // a new one is prepared.
        linkageBean = localModel.getLinkage(pref.getHouseId(), linkageNo);
        if (linkageBean == null) {
            isNewLinkage = true;
            int newLinkageNo = 0;
            List<LinkageBean> list = localModel.getAllLinkageList(pref.getHouseId());
            if (list.size() > 0) {
                // Defaults to one past the last entry but takes the first gap instead. For
                // example, 1000, 1001, 1003 gives 1002; 1000, 1001 gives 1002. The gap scan relies
                // on the list being in ascending order.
                newLinkageNo = list.get(list.size() - 1).getLinkageNo() + 1;
                for (int i = 0; i < list.size() - 1; i++) {
                    LinkageBean current = list.get(i);
                    LinkageBean next = list.get(i + 1);
                    if (next.getLinkageNo() - current.getLinkageNo() > 1) {
                        newLinkageNo = current.getLinkageNo() + 1;
                        break;
                    }
                }
            } else {
                // With no existing linkages, numbering starts at 1000.
                newLinkageNo = 1000;
            }
            linkageBean = new LinkageBean();
            linkageBean.setHouseId(pref.getHouseId());
            linkageBean.setLinkageNo(newLinkageNo);
            linkageBean.setEnable(true);
            linkageBean.setTriggerMode(-1);
            linkageBean.setLinkageName(originLinkageName);
        } else {
            originLinkageName = linkageBean.getLinkageName();
            isNewLinkage = false;
            triggerMode = linkageBean.getTriggerMode();
        }
        // Keeps checkUpdate's equals call from failing when the stored name is null.
        if (originLinkageName == null) {
            originLinkageName = "";
        }
    }

    /**
     * 获取联动条件列表
     *
     * @param linkageConditionAdapter adapter
     * @param linkageNo               联动no
     */
    public void getLinkageConditionList(LinkageConditionAdapter linkageConditionAdapter, String linkageNo) {
        List<LinkageConditionBean> list = localModel.getLinkageConditionList(pref.getHouseId(), linkageNo);
        buildLinkageConditionList(linkageConditionAdapter, list);
    }

    /**
     * 构建条件列表
     *
     * @param linkageConditionAdapter adapter
     * @param list                    集合
     */
    public void buildLinkageConditionList(LinkageConditionAdapter linkageConditionAdapter, List<LinkageConditionBean> list) {
        // The flag is reset first. It then reflects the conditions the adapter already holds and
        // those in this call, since addData appends to what the adapter already holds.
        isLockCondition.set(false);
        for (LinkageConditionBean oldBean : linkageConditionAdapter.getData()) {
            if (oldBean.getDeviceTemp() != null && DeviceUtils.isLock(oldBean.getDeviceTemp().getDevType())) {
                isLockCondition.set(true);
            }
        }
        for (LinkageConditionBean conditionBean : list) {
            conditionBean.setHouseId(pref.getHouseId());
            // Each condition gets a uid once; an existing uid is kept.
            if (TextUtils.isEmpty(conditionBean.getUid())) {
                conditionBean.setUid(CommonUtils.getUuid());
            }
            // Type 0 is a device condition. The device is resolved here for the lock check and
            // later for command building; other types, such as type 1 time conditions, carry no
            // device.
            if (conditionBean.getConditionType() == 0) {
                conditionBean.setDeviceTemp(localModel.getDevice(pref.getHouseId(), conditionBean.getDevUid()));
                if (conditionBean.getDeviceTemp() != null && DeviceUtils.isLock(conditionBean.getDeviceTemp().getDevType())) {
                    isLockCondition.set(true);
                }
            }
        }
        // Appends to the adapter, then recomputes the remaining condition slots from the new
        // total.
        linkageConditionAdapter.addData(list);
        loadConditionOverCount(linkageConditionAdapter);
    }

    /**
     * 获取联动任务列表
     *
     * @param linkageTaskAdapter adapter
     * @param linkageNo          联动no
     */
    public void getLinkageTaskList(LinkageTaskAdapter linkageTaskAdapter, String linkageNo) {
        List<LinkageTaskBean> list = localModel.getLinkageTaskList(pref.getHouseId(), linkageNo);
        buildLinkageTaskList(linkageTaskAdapter, list);
    }

    /**
     * 构建任务列表
     *
     * @param linkageTaskAdapter adapter
     * @param list               集合
     */
    public void buildLinkageTaskList(LinkageTaskAdapter linkageTaskAdapter, List<LinkageTaskBean> list) {
        for (LinkageTaskBean taskBean : list) {
            taskBean.setHouseId(pref.getHouseId());
            // As with conditions, a uid is only generated when missing, so rebuilding a list keeps
            // existing task ids.
            if (TextUtils.isEmpty(taskBean.getUid())) {
                taskBean.setUid(CommonUtils.getUuid());
            }
            // Only type 0 device tasks get their device resolved; later steps treat a null device
            // as a non-device task.
            if (taskBean.getTaskType() == 0) {
                taskBean.setDeviceTemp(localModel.getDevice(pref.getHouseId(), taskBean.getDevUid()));
            }
        }
        //按照从小到大的顺序
        Collections.sort(list, new Comparator<LinkageTaskBean>() {
            @Override
            public int compare(LinkageTaskBean linkageTaskBean, LinkageTaskBean t1) {
                String json1 = linkageTaskBean.getConfigJson();
                String json2 = t1.getConfigJson();
                int delay1 = LinkageHelper.getDevTaskTime(json1);
                int delay2 = LinkageHelper.getDevTaskTime(json2);
                return delay1 - delay2;
            }
        });
        // An empty adapter gets the list as a new instance; otherwise setList replaces the current
        // contents.
        if (linkageTaskAdapter.getData().size() == 0) {
            linkageTaskAdapter.setNewInstance(list);
        } else {
            linkageTaskAdapter.setList(list);
        }
        loadTaskOverCount(linkageTaskAdapter);
    }

    /**
     * 添加联动任务
     *
     * @param linkageTaskAdapter adapter
     * @param list               集合
     */
    public void addLinkageTaskList(LinkageTaskAdapter linkageTaskAdapter, List<LinkageTaskBean> list) {
        List<LinkageTaskBean> old = linkageTaskAdapter.getData();
        // buildLinkageTaskList replaces the adapter's contents, so the old tasks are copied and
        // the new ones appended before everything is re-sorted by delay.
        List<LinkageTaskBean> newList = new ArrayList<>(old);
        if (!list.isEmpty()) {
            newList.addAll(list);
        }
        buildLinkageTaskList(linkageTaskAdapter, newList);
    }

    /**
     * 获取条件命令
     *
     * @param linkageConditionBean 条件
     * @return 命令
     */
    protected JSONArray getConditionCommand(LinkageConditionBean linkageConditionBean) {
        DeviceBean deviceTemp = linkageConditionBean.getDeviceTemp();
        String json = linkageConditionBean.getConfigJson();
        // The boolean tells the builder whether this is a type 1 (time) condition rather than a
        // device condition.
        return LinkageBuilder.buildConditionCommand(linkageConditionBean.getConditionType() == 1, deviceTemp, json);
    }

    /**
     * 获取任务命令
     *
     * @param linkageTaskBean 任务
     * @return 命令
     */
    protected JSONArray getTaskCommand(LinkageTaskBean linkageTaskBean) {
        DeviceBean deviceTemp = linkageTaskBean.getDeviceTemp();
        String json = linkageTaskBean.getConfigJson();
        // Same split for tasks: type 1 is passed as true, device tasks as false.
        return LinkageBuilder.buildTaskCommand(linkageTaskBean.getTaskType() == 1, deviceTemp, json);
    }

    /**
     * 是否存在相同的延时时间
     *
     * @param taskList 联动任务列表
     * @return 存在相同延时时间的设备，不存在则为null
     */
    private DeviceBean checkDelayTime(List<LinkageTaskBean> taskList) {
        // Maps each devUid to the delays seen so far. For example, two tasks on the same device
        // both with delay 5 stop the loop at the second task and return its device.
        Map<String, List<Integer>> map = new HashMap<>();
        DeviceBean deviceBean = null;
        for (LinkageTaskBean taskBean : taskList) {
            BaseDevTask linkageTaskTemp = JSON.parseObject(taskBean.getConfigJson(), BaseDevTask.class);
            List<Integer> timeList = map.get(taskBean.getDevUid());
            if (timeList == null) {
                timeList = new ArrayList<>();
                map.put(taskBean.getDevUid(), timeList);
            }
            if (timeList.contains(linkageTaskTemp.getDelayTime())) {
                deviceBean = taskBean.getDeviceTemp();
                break;
            }
            timeList.add(linkageTaskTemp.getDelayTime());
        }
        //清空map
        map.clear();
        return deviceBean;
    }

    /**
     * 预览
     *
     * @param linkageTaskBean 任务
     */
    public void preview(LinkageTaskBean linkageTaskBean) {
        showLoading();
        JSONArray command = getCommand(linkageTaskBean);
        // Timeout is the command count with a floor of 6: 10 commands give 10, 3 commands give 6.
        IotHelper.getInstance().setTimeout(Math.max(command.size(), 6)).ctrlDevComplex(this, command, new ICallback() {
            @Override
            public void onSuccess(JSONObject result) {
                hideLoading();
                //执行成功
                showToast(getString(R.string.preview_success));
            }

            @Override
            public void onError(JSONObject error, String caller, int code) {
                hideLoading();
                //执行失败
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * 获取任务命令
     *
     * @param linkageTaskBean 任务
     * @return 命令
     */
    protected JSONArray getCommand(LinkageTaskBean linkageTaskBean) {
        DeviceBean deviceTemp = linkageTaskBean.getDeviceTemp();
        String json = linkageTaskBean.getConfigJson();
        // Differs from getTaskCommand only by the trailing true flag passed to the builder;
        // preview uses this variant.
        return LinkageBuilder.buildTaskCommand(linkageTaskBean.getTaskType() == 1, deviceTemp, json, true);
    }


    /**
     * 是否需要更新
     *
     * @param linkageName 联动名称
     * @return true：更新 false:不更新
     */
    public boolean checkUpdate(String linkageName) {
        // A new linkage with no gateway change returns false, and an isUpdateGwData change returns
        // true. An existing linkage returns true only if its name changed, so saveLinkage
        // otherwise just closes the screen.
        if (isNewLinkage && !isUpdateGwData) {
            return false;
        } else if (isUpdateGwData) {
            return true;
        } else {
            return !originLinkageName.equals(linkageName);
        }
    }

    /**
     * 保存联动
     */
    public void saveLinkage(String linkageName, List<LinkageConditionBean> conditionList, List<LinkageTaskBean> taskList) {
        // Checks run in order: name, at least one condition, at least one task, then whether
        // anything needs saving. The first failure shows a toast and stops.
        if (TextUtils.isEmpty(linkageName)) {
            showToast(getString(R.string.please_input_linkage_name));
            return;
        }
        //至少有一个条件
        if (conditionList.size() == 0) {
            showToast(getString(R.string.no_linkage_conditions_added));
            return;
        }
        //至少有一个任务
        if (taskList.size() == 0) {
            showToast(getString(R.string.no_linkage_tasks_added));
            return;
        }
        if (!checkUpdate(linkageName)) {
            finish();
            return;
        }
        boolean hasTimePeriod = false;
        boolean hasTimePoint = false;
        boolean hasLock = false;
        for (LinkageConditionBean conditionBean : conditionList) {
            if (conditionBean.getConditionType() == 1) {
                TimeCondition timeCondition = JSON.parseObject(conditionBean.getConfigJson(), TimeCondition.class);
                // Time conditions in mode 2 count as a time point; every other mode counts as a
                // time period.
                if (timeCondition.getMode() == 2) {
                    hasTimePoint = true;
                } else {
                    hasTimePeriod = true;
                }
            } else if (conditionBean.getConditionType() == 0) {//判断下有没有锁具
                String devUid = conditionBean.getDevUid();
                // The device is looked up again using the houseId that buildLinkageConditionList
                // stored on the condition.
                DeviceBean deviceTemp = localModel.getDevice(conditionBean.getHouseId(), devUid);
                if (deviceTemp != null && DeviceUtils.isLock(deviceTemp.getDevType())) {
                    hasLock = true;
                }
            }
        }
        // A time period is rejected only when it is the sole condition; combined with another
        // condition it passes.
        if (conditionList.size() == 1 && hasTimePeriod) {
            showToast(getString(R.string.time_period_cannot_be_sole_condition));
            return;
        }
        if (hasTimePoint && hasLock) {
            showToast(getString(R.string.lock_and_time_cannot_be_simultaneous_conditions));
            return;
        }
        //如果延时时间一样,则提示去修改
        DeviceBean deviceBean = checkDelayTime(taskList);
        if (deviceBean != null) {
            showToast(deviceBean.getDevName() + getString(R.string.cannot_have_same_delay_time));
            return;
        }
        // linkageBean is changed only after every check passed, so a rejected save leaves it
        // untouched.
        linkageBean.setLinkageName(linkageName);
        linkageBean.setConditionList(conditionList);
        linkageBean.setTaskList(taskList);
        linkageBean.setTriggerMode(triggerMode);
        // Clearing first means failList reflects only the gateway reply to this attempt.
        failList.clear();
        if (isUpdateGwData) {
            addLinkageToGateway(conditionList, taskList, triggerMode);
        } else {
            saveData();
        }
    }

    /**
     * Subclasses send the validated lists to the gateway, then typically report the reply through
     * saveError and saveLinkageData.
     */
    abstract public void addLinkageToGateway(List<LinkageConditionBean> conditionList, List<LinkageTaskBean> taskList, int triggerMode);

    protected boolean saveError(JSONObject resp, List<LinkageTaskBean> taskList) {
        // Returns false when the reply is null or has no devList, leaving failList as it is;
        // otherwise returns true.
        if (resp != null && resp.containsKey("devList")) {
            final List<DevInfo> devInfos = JSON.parseObject(resp.getJSONArray("devList").toJSONString(), new TypeReference<List<DevInfo>>() {
            });
            for (LinkageTaskBean linkageTaskBean : taskList) {
                // Every task's fail flag is reset first, so only tasks matched in this reply stay
                // marked.
                linkageTaskBean.setFail(false);
                if (linkageTaskBean.getDeviceTemp() == null) {
                    continue;
                }
                for (DevInfo devInfo : devInfos) {
                    // A task fails when its device's gateway devNo and devCh both equal an entry
                    // in devList; one match is enough.
                    if (devInfo.getDevNo() == linkageTaskBean.getDeviceTemp().getGatewayDeviceInfo().getDevNo()
                            && devInfo.getDevCh() == linkageTaskBean.getDeviceTemp().getGatewayDeviceInfo().getDevCh()) {
                        linkageTaskBean.setFail(true);
                        failList.add(linkageTaskBean);
                        break;
                    }
                }
            }
            JSONArray jsonArray = resp.getJSONArray("devList");
            // Second pass over devList adds any further matching tasks not already listed. A null
            // device or gateway info throws and is caught per task.
            for (int i = 0; i < jsonArray.size(); i++) {
                DevInfo devInfo = JSON.parseObject(jsonArray.getJSONObject(i).toJSONString(), DevInfo.class);
                for (LinkageTaskBean linkageTaskBean : taskList) {
                    try {
                        if (devInfo.getDevNo() == linkageTaskBean.getDeviceTemp().getGatewayDeviceInfo().getDevNo() && devInfo.getDevCh() == linkageTaskBean.getDeviceTemp().getGatewayDeviceInfo().getDevCh()
                                && !failList.contains(linkageTaskBean)) {
                            failList.add(linkageTaskBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return true;
        }
        return false;
    }

    protected void saveLinkageData() {
        // Any failure stops the save: loading is hidden, the re-save flag is set and the event is
        // posted; with no failures the subclass's saveData runs.
        if (failList.size() > 0) {
            hideLoading();
            showToast(getString(R.string.partial_devices_save_failed));
            isReSaveTask.set(true);
            reSaveTask.postValue(null);
        } else {
            saveData();
        }
    }

    /**
     * Persists linkageBean; called directly by saveLinkage when no gateway update is needed, or by
     * saveLinkageData after a reply with no failures.
     */
    abstract public void saveData();
}
