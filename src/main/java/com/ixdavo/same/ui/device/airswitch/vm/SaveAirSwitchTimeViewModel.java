/*
 * Builds a weekly timer for one air switch as a linkage with exactly one time condition and one
 * device task. It writes the linkage to the gateway and then leaves storage to the subclass
 * through saveLinkage. saveTime fills or creates the LinkageBean and replaces its condition and
 * task lists, and addLinkage turns those lists into gateway command arrays and sends them. Loading
 * is shown before the gateway call and hidden here only on error, so a subclass's saveLinkage must
 * hide it on success.
 */
package com.ixdavo.same.ui.device.airswitch.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.LinkageBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class SaveAirSwitchTimeViewModel extends MBaseViewModel {
    public SaveAirSwitchTimeViewModel(@NonNull Application application) {
        super(application);
    }

    public void saveTime(final DeviceBean bean, LinkageBean linkageBean, long startTimeSecond, String[] weekDay, boolean isOpen) {
        // A null linkage means a new timer: it gets the current house, a number from
        // getMaxLinkageNo and a name made of the device name plus "定时".
        if (linkageBean == null) {
            linkageBean = new LinkageBean();
            linkageBean.setHouseId(pref.getHouseId());
            linkageBean.setLinkageNo(localModel.getMaxLinkageNo(pref.getHouseId()));
            linkageBean.setLinkageName(bean.getDevName() + "定时");
            linkageBean.setLinkDevUid(bean.getDevUid());
        }
        // Any existing conditions and tasks are discarded; the linkage ends up with this single
        // condition, with 0L as its last argument and condition type 1.
        LinkageConditionBean condition = LinkageBuilder.createLinkageTimeCondition(2, weekDay, startTimeSecond, 0L);
        condition.setLinkageUid(linkageBean.getLinkageUid());
        condition.setConditionType(1);
        List<LinkageConditionBean> conditionList = new ArrayList<>();
        conditionList.add(condition);
        linkageBean.setConditionList(conditionList);

        LinkageTaskBean task = LinkageBuilder.createLinkageDevTask(bean, isOpen);
        // The task carries the same linkage uid as the condition so both belong to this linkage.
        task.setLinkageUid(linkageBean.getLinkageUid());
        List<LinkageTaskBean> taskList = new ArrayList<>();
        taskList.add(task);
        linkageBean.setTaskList(taskList);


        addLinkage(linkageBean, bean);

    }

    private void addLinkage(final LinkageBean linkageBean, DeviceBean bean) {
        showLoading();
        List<LinkageConditionBean> conditionList = linkageBean.getConditionList();
        List<LinkageTaskBean> taskList = linkageBean.getTaskList();
        JSONArray conditionCommoArray = new JSONArray();
        for (LinkageConditionBean condition : conditionList) {
            // Each condition's stored JSON expands to one or more gateway commands, all merged
            // into a single array.
            JSONArray conditionCommodList = LinkageBuilder.buildConditionCommand(true, null, condition.getConfigJson());
            conditionCommoArray.addAll(conditionCommodList);
        }


        JSONArray taskCommoArray = new JSONArray();
        for (LinkageTaskBean task : taskList) {
            // The flag passed to the builder is true only for task type 1; the device bean is
            // passed so the commands target this switch.
            JSONArray taskCommoList = LinkageBuilder.buildTaskCommand(task.getTaskType() == 1, bean, task.getConfigJson());
            taskCommoArray.addAll(taskCommoList);
        }

        // The gateway stores the linkage under its number, with the trailing 0 passed as-is;
        // storage beyond the gateway happens only after it accepts.
        IotHelper.getInstance().saveLinkage(SaveAirSwitchTimeViewModel.this, linkageBean.getLinkageNo(), conditionCommoArray, taskCommoArray, 0, new ICallback() {
            @Override
            public void onSuccess(JSONObject resp) {
                saveLinkage(linkageBean);
            }

            @Override
            public void onError(JSONObject resp, String msg, int error) {
                showToast(getString(R.string.linkage_save_failed));
                hideLoading();
            }
        });
    }

    /**
     * Called on gateway success with loading still shown; implementations persist the linkage and
     * must hide loading.
     */
    public abstract void saveLinkage(LinkageBean linkageBean);
}
