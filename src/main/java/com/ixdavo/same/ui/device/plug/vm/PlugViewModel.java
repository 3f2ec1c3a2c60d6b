/*
 * Backs a smart plug's detail screen: it turns the device's declared config and report keys into
 * feature flags, formats energy reports into display strings, reads and writes three plug settings
 * through IotHelper, and manages a countdown rule and timed rules stored as linkages. A linkage is
 * saved to the gateway first; only when that succeeds is it stored locally (SameConfig.IS_BUILD)
 * or posted over HTTP and then stored locally. Deleting the countdown follows the same order. Each
 * save or delete calls showLoading at its start and hides it on every success and failure branch.
 */
package com.ixdavo.same.ui.device.plug.vm;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.condition.TimeCondition;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigPlugInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportPlugInfo;
import com.ixdavo.iot.bean.gwrepsonse.SceneStateInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.LinkageBuilder;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.widget.picker.TimePickerDialog;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class PlugViewModel extends DeviceViewModel {
    /**
     * setDeviceSupport sets countdown and timing back to true on every load, whatever the device
     * declares.
     */
    public ObservableBoolean supportCountdown = new ObservableBoolean(true);
    public ObservableBoolean supportTiming = new ObservableBoolean(true);
    /**
     * Measurement, light, child-lock and break-memory start false and are switched on only by
     * setDeviceSupport when the device lists the matching key.
     */
    public ObservableBoolean supportMeasure = new ObservableBoolean(false);
    public ObservableBoolean supportLight = new ObservableBoolean(false);
    public ObservableBoolean supportChildLock = new ObservableBoolean(false);
    public ObservableBoolean supportBreakMemory = new ObservableBoolean(false);

    //使用电量
    public ObservableField<String> usageValue = new ObservableField<>("暂无");
    //瞬时功率
    public ObservableField<String> powerValue = new ObservableField<>("暂无");
    /**
     * Current setting states, filled by readConfig; the UI toggles them and setConfig writes all
     * three back.
     */
    public ObservableBoolean isLightOpen = new ObservableBoolean();
    public ObservableBoolean isChildLockOpen = new ObservableBoolean();
    public ObservableBoolean isBreakMemoryOpen = new ObservableBoolean();

    public ObservableField<String> countdownInfo = new ObservableField<>();
    /**
     * timingInfo holds the HH:mm start of the timing linkage on display, or an empty string when
     * there is none; timingEnable becomes true only after the gateway reports an enabled timing
     * linkage.
     */
    public ObservableField<String> timingInfo = new ObservableField<>();
    public ObservableBoolean timingEnable = new ObservableBoolean();


    public PlugViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadBasicInfo() {
        super.loadBasicInfo();
        setDeviceSupport();
    }

    private void setDeviceSupport() {
        supportCountdown.set(true);
        supportTiming.set(true);
        // A null config list leaves the light, child-lock and break-memory flags unchanged.
        List<String> configs = bean.getConfigs();
        if (configs != null) {
            supportLight.set(configs.contains("relayStateHit"));
            supportChildLock.set(configs.contains("childLock"));
            supportBreakMemory.set(configs.contains("startupOnOff"));
        }
        List<String> reports = bean.getReports();
        // For groups, and when the report list is null, supportMeasure keeps its previous value,
        // false by default; a single device needs either the summed-usage or the active-power key.
        if (reports != null && !isGroup.get()) {
            supportMeasure.set(reports.contains("currentSum") || reports.contains("activePower"));
        }
    }

    @Override
    public void devInfoDealer(JSONObject json, boolean isCombine) {
        DevReportInfo<ReportPlugInfo> devReportInfo = JSON.parseObject(json.toJSONString(), new TypeReference<DevReportInfo<ReportPlugInfo>>() {
        });
        ReportPlugInfo reportInfo = devReportInfo.getReports();
        if (reportInfo != null) {
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setRoundingMode(RoundingMode.HALF_UP);
            nf.setMaximumFractionDigits(2);
            usageValue.set(nf.format((reportInfo.getCurrentSum() / 100f)) + "kW·h");
            // The formatter is shared, so the limit is raised only after the usage string has been
            // built.
            nf.setMaximumFractionDigits(3);
            powerValue.set(nf.format((reportInfo.getActivePower() / 1000f)) + "kW");
        }
    }

    /**
     * Reads the three keys this screen edits; each flag is set by comparing against the value
     * setConfig writes for the on state, so reading and then saving without changes writes the
     * same values back. Errors are ignored and the flags keep their last values.
     */
    public void readConfig() {
        List<String> keys = new ArrayList<>();
        keys.add("relayStateHit");
        keys.add("childLock");
        keys.add("startupOnOff");
        readConfig(keys, new ICallback() {
            @Override
            public void onSuccess(JSONObject json) {
                // A response without a configs object leaves the flags untouched.
                if (json.containsKey("configs")) {
                    ConfigPlugInfo configInfo = JSONObject.parseObject(json.getJSONObject("configs").toJSONString(), ConfigPlugInfo.class);
                    if (configInfo != null) {
                        isLightOpen.set(configInfo.getRelayStateHit() == 0);
                        isChildLockOpen.set(configInfo.getChildLock() == 1);
                        isBreakMemoryOpen.set(configInfo.getStartupOnOff() == 255);
                    }
                }
            }

            @Override
            public void onError(JSONObject json, String text, int code) {

            }
        });
    }

    /**
     * Sends all three values at once from the current flags, using the inverse of readConfig's
     * mapping: light on sends relayStateHit 0 (off 1), child lock on sends 1 (off 0), break memory
     * on sends 0xff (off 0). Only failures reach the user, as a toast of the error code's message.
     */
    public void setConfig() {
        ConfigPlugInfo configPlugInfo = new ConfigPlugInfo();
        configPlugInfo.setRelayStateHit(isLightOpen.get() ? 0 : 1);
        configPlugInfo.setChildLock(isChildLockOpen.get() ? 1 : 0);
        configPlugInfo.setStartupOnOff(isBreakMemoryOpen.get() ? 0xff : 0);
        IotHelper.getInstance().setConfig(this, devNo, devCh, configPlugInfo, new ICallback() {
            @Override
            public void onSuccess(JSONObject json) {
            }

            @Override
            public void onError(JSONObject json, String text, int code) {
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * Returns the milliseconds left on the stored countdown: the start time of the first condition
     * with type -1 (the type setCountDown writes) minus now. The value is negative once that time
     * has passed, and 0 when there is no countdown linkage or no such condition. It reads
     * localModel only and posts the value before returning the LiveData.
     */
    public SingleLiveData<Long> readPlugCountdownLinkage() {
        SingleLiveData<Long> longSingleLiveData = new SingleLiveData<>();
        LinkageBean linkageBean = localModel.getDevCountdownLinkage(pref.getHouseId(), bean.getDevUid());
        if (linkageBean != null) {
            List<LinkageConditionBean> conditionBeans = localModel.getLinkageConditionList(pref.getHouseId(), linkageBean.getLinkageUid());
            if (conditionBeans != null) {
                for (LinkageConditionBean conditionBean : conditionBeans) {
                    if (conditionBean.getConditionType() == -1) {
                        TimeCondition timeCondition = LinkageHelper.getTimeCondition(conditionBean.getConfigJson());
                        long cdTime = timeCondition.getStartTime() - System.currentTimeMillis();
                        longSingleLiveData.postValue(cdTime);
                        return longSingleLiveData;
                    }
                }
            }
        }
        longSingleLiveData.postValue(0L);
        return longSingleLiveData;
    }

    /**
     * Shows the first local timing linkage's time at once, then asks the gateway which linkages
     * are enabled. If there is no linkage, or the first has no type 1 condition, the text is
     * cleared and timingEnable set false without contacting the gateway.
     */
    public void readPlugTimingLinkage() {
        List<LinkageBean> linkageBeans = localModel.getDevInnerLinkageList(pref.getHouseId(), bean.getDevUid());
        if (linkageBeans != null && linkageBeans.size() > 0) {
            if (setTimingInfo(linkageBeans.get(0))) {
                readLinkageEnable(linkageBeans);
                return;
            }
        }
        timingInfo.set("");
        timingEnable.set(false);
    }

    /**
     * Type 1 is the condition type SavePlugTimeViewModel gives timing rules. Returns false,
     * leaving timingInfo unchanged, when the linkage has no such condition.
     */
    private boolean setTimingInfo(LinkageBean linkageBean) {
        List<LinkageConditionBean> conditionBeans = localModel.getLinkageConditionList(pref.getHouseId(), linkageBean.getLinkageUid());
        if (conditionBeans != null) {
            for (LinkageConditionBean conditionBean : conditionBeans) {
                if (conditionBean.getConditionType() == 1) {
                    TimeCondition timeCondition = LinkageHelper.getTimeCondition(conditionBean.getConfigJson());
                    timingInfo.set(DateUtils.format(timeCondition.getStartTime(), "HH:mm"));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Queries the enable state of every given linkage by number, then shows the earliest-starting
     * enabled one. The passed list is changed in place: enable flags are updated and it is sorted.
     */
    private void readLinkageEnable(List<LinkageBean> linkageBeans) {
        List<Integer> linkageNos = new ArrayList<>();
        for (LinkageBean bean : linkageBeans) {
            linkageNos.add(bean.getLinkageNo());
        }
        IotHelper.getInstance().readScene(this, linkageNos, new ICallback() {
            @Override
            public void onSuccess(JSONObject json) {
                if (json.containsKey("sceneList")) {
                    String sceneString = json.getJSONArray("sceneList").toJSONString();
                    List<SceneStateInfo> stateList = JSON.parseObject(sceneString, new TypeReference<List<SceneStateInfo>>() {
                    });
                    // Each linkage is matched to its scene by number, and enable 1 counts as
                    // enabled; linkages absent from sceneList keep their current enable value.
                    for (LinkageBean linkageBean : linkageBeans) {
                        for (SceneStateInfo sceneInfo : stateList) {
                            if (sceneInfo.getSceneNo() == linkageBean.getLinkageNo()) {
                                linkageBean.setEnable(sceneInfo.getEnable() == 1);
                                break;
                            }
                        }
                    }
                    // Sorts by the start time of each linkage's first type 1 condition, re-reading
                    // conditions from localModel on every comparison; a linkage without one counts
                    // as 0 and sorts first. Example: start times of 08:00 and 07:30 put the 07:30
                    // linkage first.
                    Collections.sort(linkageBeans, new Comparator<LinkageBean>() {
                        @Override
                        public int compare(LinkageBean o1, LinkageBean o2) {
                            List<LinkageConditionBean> conditions1 = localModel.getLinkageConditionList(pref.getHouseId(), o1.getLinkageUid());
                            List<LinkageConditionBean> conditions2 = localModel.getLinkageConditionList(pref.getHouseId(), o2.getLinkageUid());
                            long time1 = 0, time2 = 0;
                            if (conditions1 != null) {
                                for (LinkageConditionBean conditionBean : conditions1) {
                                    if (conditionBean.getConditionType() == 1) {
                                        TimeCondition timeCondition = LinkageHelper.getTimeCondition(conditionBean.getConfigJson());
                                        time1 = timeCondition.getStartTime();
                                        break;
                                    }
                                }
                            }

                            if (conditions2 != null) {
                                for (LinkageConditionBean conditionBean : conditions2) {
                                    if (conditionBean.getConditionType() == 1) {
                                        TimeCondition timeCondition = LinkageHelper.getTimeCondition(conditionBean.getConfigJson());
                                        time2 = timeCondition.getStartTime();
                                        break;
                                    }
                                }
                            }
                            return Long.compare(time1, time2);
                        }
                    });

                    // Only the first enabled linkage after sorting is shown. If none is enabled,
                    // timingEnable and timingInfo keep the values they had before the gateway
                    // query.
                    for (LinkageBean linkageBean : linkageBeans) {
                        if (linkageBean.isEnable()) {
                            timingEnable.set(true);
                            setTimingInfo(linkageBean);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onError(JSONObject json, String text, int code) {
            }
        });
    }


    /**
     * Opens a picker whose six-flag type array has only the last two flags true, preset to minute
     * 0 and second 0, and posts the picked duration in seconds. Only minute and second are read,
     * so the range is 0 to 3599; e.g. 5 minutes 30 seconds posts 5*60+30 = 330.
     */
    public SingleLiveData<Integer> showTimeDialog(Context context) {
        SingleLiveData<Integer> liveData = new SingleLiveData<>();
        TimePickerDialog pickerDialog = new TimePickerDialog(context, getString(R.string.close_countdown));
        pickerDialog.getBuilder().setType(new boolean[]{false, false, false, false, true, true});
        pickerDialog.getBuilder().build();
        Calendar date = Calendar.getInstance();
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        pickerDialog.getPicker().setDate(date);
        pickerDialog.setOnTimePickListener(new TimePickerDialog.OnTimePickListener() {
            @Override
            public void onTimePick(Date date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(date.getTime());
                int second = calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
                liveData.postValue(second);
            }
        });
        pickerDialog.show();
        return liveData;
    }


    /**
     * Reuses the device's countdown linkage or creates one, replaces its condition and task lists,
     * and hands it to addLinkage. It returns false without saving while an existing countdown's
     * start time is still in the future. A new linkage takes localModel.getMaxLinkageNo as its
     * number and gets a fresh UUID only in the IS_BUILD branch; otherwise the bean stored locally
     * is the one returned by the HTTP call.
     */
    public boolean setCountDown(int second) {
        LinkageBean linkageBean = localModel.getDevCountdownLinkage(pref.getHouseId(), bean.getDevUid());
        if (linkageBean == null) {
            linkageBean = new LinkageBean();
            linkageBean.setHouseId(pref.getHouseId());
            linkageBean.setLinkageNo(localModel.getMaxLinkageNo(pref.getHouseId()));
            linkageBean.setLinkageName(bean.getDevName() + "倒计时");
            linkageBean.setLinkDevUid(bean.getDevUid());
            if (SameConfig.IS_BUILD) {
                linkageBean.setLinkageUid(CommonUtils.getUuid());
            }
        } else {
            List<LinkageConditionBean> linkageConditionBeans = localModel.getLinkageConditionList(pref.getHouseId(), linkageBean.getLinkageUid());
            LinkageConditionBean linkageConditionBean = linkageConditionBeans.get(0);
            TimeCondition timeCondition = LinkageHelper.getTimeCondition(linkageConditionBean.getConfigJson());
            long startTime = timeCondition.getStartTime();
            if (System.currentTimeMillis() < startTime) {
                showToast("倒计时未结束");
                return false;
            }
        }
        long current = System.currentTimeMillis();
        ILogger.e("IotManager", "current " + DateUtils.format(current, "HH:mm:ss"));
        // One second is added to the requested duration: second = 330 gives startTime = now +
        // 331000 ms. The product is int arithmetic, which stays small for the picker's 0 to 3599
        // range.
        long startTime = current + (second + 1) * 1000;
        ILogger.e("IotManager", "startTime " + DateUtils.format(startTime, "HH:mm:ss"));
        LinkageConditionBean linkageConditionBean = LinkageBuilder.createLinkageTimeCondition(2, new String[]{}, startTime, 0L);
        if (SameConfig.IS_BUILD) {
            linkageConditionBean.setLinkageUid(linkageBean.getLinkageUid());
        }
        // Type -1 marks the countdown condition that readPlugCountdownLinkage searches for.
        linkageConditionBean.setConditionType(-1);
        List<LinkageConditionBean> conditions = new ArrayList<>();
        conditions.add(linkageConditionBean);
        linkageBean.setConditionList(conditions);

        // Passes false for the flag SavePlugTimeViewModel names isOpen.
        LinkageTaskBean linkageTaskBean = LinkageBuilder.createLinkageDevTask(bean, false);
        if (SameConfig.IS_BUILD) {
            linkageTaskBean.setLinkageUid(linkageBean.getLinkageUid());
        }
        List<LinkageTaskBean> tasks = new ArrayList<>();
        tasks.add(linkageTaskBean);
        linkageBean.setTaskList(tasks);

        addLinkage(linkageBean);
        return true;
    }


    /**
     * Turns every condition and task config into gateway commands, joins them and saves them under
     * the linkage number with condition logic 0. A gateway failure shows a toast and hides loading
     * without touching local storage.
     */
    private void addLinkage(LinkageBean linkageBean) {
        showLoading();
        List<LinkageConditionBean> conditions = linkageBean.getConditionList();
        List<LinkageTaskBean> tasks = linkageBean.getTaskList();
        JSONArray conditionArray = new JSONArray();
        for (LinkageConditionBean condition : conditions) {
            JSONArray array = LinkageBuilder.buildConditionCommand(true, null, condition.getConfigJson());
            conditionArray.addAll(array);
        }
        JSONArray taskArray = new JSONArray();
        for (LinkageTaskBean task : tasks) {
            JSONArray array = LinkageBuilder.buildTaskCommand(task.getTaskType() == 1, bean, task.getConfigJson());
            taskArray.addAll(array);
        }
        int conditionLogic = 0;
        IotHelper.getInstance().saveLinkage(this, linkageBean.getLinkageNo(), conditionArray, taskArray, conditionLogic, new ICallback() {
            @Override
            public void onSuccess(JSONObject json) {
                if (SameConfig.IS_BUILD) {
                    saveLocalLinkage(linkageBean);
                } else {
                    //保存到Http
                    addLinkageHttp(linkageBean);
                }
            }

            @Override
            public void onError(JSONObject json, String text, int code) {
                showToast(getString(R.string.plug_add_countdown_failed));
                hideLoading();
            }
        });
    }


    /**
     * Stores the bean returned by the server, not the one sent. On failure the gateway scene saved
     * just before is deleted by number, so the gateway does not keep a rule the server never
     * recorded. The subscription is registered with httpModel.
     */
    protected void addLinkageHttp(LinkageBean linkageBean) {
        ObserverCallback<BaseResponse<LinkageBean>> callback = httpModel.addLinkage(linkageBean).compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<LinkageBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<LinkageBean> response) {
                        LinkageBean bean = response.getData();
                        saveLocalLinkage(bean);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        hideLoading();
                        showToast(getString(R.string.plug_add_countdown_failed));
                        IotHelper.getInstance().delScene(PlugViewModel.this, linkageBean.getLinkageNo(), null);
                    }
                });
        httpModel.addCallback(callback);
    }


    /**
     * Removes the countdown from the gateway first, then from local storage directly (IS_BUILD) or
     * through the server and then locally. The linkage is looked up from localModel when the
     * method is called.
     */
    public void deleteGwLinkage() {
        showLoading();
        final LinkageBean linkageBean = localModel.getDevCountdownLinkage(pref.getHouseId(), bean.getDevUid());
        IotHelper.getInstance().delScene(this, linkageBean.getLinkageNo(), new ICallback() {
            @Override
            public void onSuccess(JSONObject json) {
                if (SameConfig.IS_BUILD)
                    deleteLocalLinage(linkageBean);
                else
                    deleteLinkageHttp(linkageBean);
            }

            @Override
            public void onError(JSONObject json, String text, int code) {
                hideLoading();
                showToast(getString(R.string.plug_delete_countdown_failed));
            }
        });
    }

    public void deleteLinkageHttp(final LinkageBean linkageBean) {
        // Local rows are removed only after the server confirms; on a server failure the local
        // record stays although the gateway scene is already deleted.
        ObserverCallback<BaseResponse> callback = httpModel.deleteLinkage(pref.getHouseId(), linkageBean.getLinkageUid()).compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        hideLoading();
                        deleteLocalLinage(linkageBean);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        hideLoading();
                        showToast(message);
                    }
                });
        httpModel.addCallback(callback);
    }

    private void deleteLocalLinage(LinkageBean mLinkageBean) {
        hideLoading();
        showToast(getString(R.string.plug_delete_countdown_success));
        localModel.deleteLinkage(mLinkageBean);
    }

    /**
     * Old condition and task rows for the uid are deleted before the new lists are added, so
     * saving an existing countdown again replaces its rows instead of duplicating them.
     */
    private void saveLocalLinkage(LinkageBean mLinkageBean) {
        hideLoading();
        showToast(getString(R.string.plug_add_countdown_success));
        localModel.deleteLinkageConditionList(mLinkageBean.getHouseId(), mLinkageBean.getLinkageUid());
        localModel.deleteLinkageTaskList(mLinkageBean.getHouseId(), mLinkageBean.getLinkageUid());
        localModel.addLinkage(mLinkageBean);
        localModel.addLinkageConditionList(mLinkageBean.getHouseId(), mLinkageBean.getLinkageUid(), mLinkageBean.getConditionList());
        localModel.addLinkageTaskList(mLinkageBean.getHouseId(), mLinkageBean.getLinkageUid(), mLinkageBean.getTaskList());
    }
}
