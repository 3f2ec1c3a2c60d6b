/*
 * Saves a timed on/off rule for one device as a linkage: saveTime builds a single time condition
 * and a single device task, addLinkage sends them to the gateway, and only after the gateway
 * accepts does the abstract saveLinkage let a subclass persist the result. Loading is shown before
 * the gateway call but hidden here only on failure, so on success the subclass's saveLinkage must
 * hide it.
 */
package com.ixdavo.same.ui.device.plug.vm;

import android.app.Application;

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

public abstract class SavePlugTimeViewModel extends MBaseViewModel {

    public SavePlugTimeViewModel(Application application) {
        super(application);
    }



    /**
     * A null linkage is created, named after the device and numbered with
     * localModel.getMaxLinkageNo; an existing one keeps its number and uid. Either way its
     * condition and task lists are replaced by new single-item lists: a type 1 condition, the type
     * PlugViewModel reads as a timing rule, built from time and repeat, and a task for the state
     * chosen by isOpen.
     */
    public void saveTime(DeviceBean deviceBean, LinkageBean linkageBean, long time, String[] repeat, boolean isOpen) {
        if (linkageBean == null) {
            linkageBean = new LinkageBean();
            linkageBean.setHouseId(pref.getHouseId());
            linkageBean.setLinkageNo(localModel.getMaxLinkageNo(pref.getHouseId()));
            linkageBean.setLinkageName(deviceBean.getDevName() + "定时");
            linkageBean.setLinkDevUid(deviceBean.getDevUid());
        }
        LinkageConditionBean linkageConditionBean = LinkageBuilder.createLinkageTimeCondition(2, repeat, time, 0L);
        linkageConditionBean.setLinkageUid(linkageBean.getLinkageUid());
        linkageConditionBean.setConditionType(1);
        List<LinkageConditionBean> conditions = new ArrayList<>();
        conditions.add(linkageConditionBean);
        linkageBean.setConditionList(conditions);

        LinkageTaskBean linkageTaskBean = LinkageBuilder.createLinkageDevTask(deviceBean, isOpen);
        linkageTaskBean.setLinkageUid(linkageBean.getLinkageUid());
        List<LinkageTaskBean> tasks = new ArrayList<>();
        tasks.add(linkageTaskBean);
        linkageBean.setTaskList(tasks);

        addLinkage(linkageBean,deviceBean);
    }

    /**
     * Task commands are built for deviceBean, and all commands are saved under the linkage number
     * with condition logic 0.
     */
    private void addLinkage(LinkageBean linkageBean, DeviceBean deviceBean) {
        showLoading();
        List<LinkageConditionBean> conditions = linkageBean.getConditionList();
        List<LinkageTaskBean> tasks = linkageBean.getTaskList();

        JSONArray conditionArray = new JSONArray();
        for (LinkageConditionBean condition : conditions) {
            JSONArray array = LinkageBuilder.buildConditionCommand(true,null, condition.getConfigJson());
            conditionArray.addAll(array);
        }
        JSONArray taskArray = new JSONArray();
        for (LinkageTaskBean task : tasks) {
            JSONArray array = LinkageBuilder.buildTaskCommand(task.getTaskType() == 1, deviceBean, task.getConfigJson());
            taskArray.addAll(array);
        }
        int conditionLogic = 0;
        IotHelper.getInstance().saveLinkage(this, linkageBean.getLinkageNo(), conditionArray, taskArray, conditionLogic, new ICallback() {
            @Override
            public void onSuccess(JSONObject json) {
                saveLinkage(linkageBean);
            }

            @Override
            public void onError(JSONObject json, String text, int code) {
                showToast(getString(R.string.linkage_save_failed));
                hideLoading();
            }
        });
    }

    public abstract void saveLinkage(LinkageBean mLinkageBean);

}
