/*
 * Sends a linkage's conditions and tasks to the gateway in pages of up to ten tasks, then stores
 * the linkage locally. addLinkageToGateway picks the tasks to send: all of them on a first save,
 * only the failed ones when isReSaveTask is set. It then starts addLinkage, whose callbacks call
 * sendContinue to send the next page or, after the last page, saveLinkageData. Conditions go out
 * only with the first page of a first save. mPageNo and triggerMode carry state across this
 * asynchronous chain. saveData writes the linkage and its children to localModel, creating a uid
 * when none is set.
 */
package com.ixdavo.same.ui.smart.vm.builder;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.smart.vm.SaveLinkageViewModel;
import com.ixdavo.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SaveLinkageBuilderViewModel extends SaveLinkageViewModel {
    /**
     * Base page number sent to the gateway; each page goes out as mPageNo + browse. It is reset
     * only on a first save, so a re-save starts from the value the previous run left.
     */
    public int mPageNo;

    /**
     * Mode stored by addLinkageToGateway so that later pages sent from sendContinue reuse it; it
     * is -1 until the first call.
     */
    private int triggerMode = -1;

    public SaveLinkageBuilderViewModel(@androidx.annotation.NonNull Application application) {
        super(application);
    }

    @Override
    public void addLinkageToGateway(List<LinkageConditionBean> sceneList, List<LinkageTaskBean> sceneDeviceList, int mode) {
        triggerMode = mode;
        showLoading();
        if (isReSaveTask.get()) {
            // On a re-save only the tasks flagged as failed are resent. If none are flagged,
            // nothing goes to the gateway and the linkage is stored locally straight away.
            List<LinkageTaskBean> failedTasks = new ArrayList<>();
            for (LinkageTaskBean item : sceneDeviceList) {
                if (item.isFail()) {
                    failedTasks.add(item);
                }
            }
            if (failedTasks.size() == 0) {
                saveData();
            } else {
                // Conditions are passed as null, so a re-save sends actions only. total is the
                // last page index: 12 failed tasks give (12-1)/10 = 1, which means two pages.
                addLinkage(0, 0, (failedTasks.size() - 1) / 10, null, failedTasks, mode);
            }
        } else {
            mPageNo = 0;
            // Worked example: 25 tasks give (25-1)/10 = 2, so pages 0, 1 and 2 cover tasks 0-9,
            // 10-19 and 20-24. An empty list gives (0-1)/10 = 0 because Java division truncates
            // toward zero, so one page with no actions is still sent.
            addLinkage(0, 0, (sceneDeviceList.size() - 1) / 10, sceneList, sceneDeviceList, mode);
        }
    }

    @Override
    public void saveData() {
        // A missing uid marks a new linkage. For an existing one, its stored conditions and tasks
        // are deleted first, so the lists written below replace them instead of adding to them.
        if (TextUtils.isEmpty(linkageBean.getLinkageUid())) {
            linkageBean.setLinkageUid(CommonUtils.getUuid());
        } else {
            localModel.deleteLinkageConditionList(linkageBean.getHouseId(), linkageBean.getLinkageUid());
            localModel.deleteLinkageTaskList(linkageBean.getHouseId(), linkageBean.getLinkageUid());
        }
        // Every condition and task is stamped with the linkage uid before the three writes, so the
        // child rows point to the saved linkage.
        for (LinkageConditionBean item : linkageBean.getConditionList()) {
            item.setLinkageUid(linkageBean.getLinkageUid());
        }
        for (LinkageTaskBean item : linkageBean.getTaskList()) {
            item.setLinkageUid(linkageBean.getLinkageUid());
        }
        localModel.addLinkage(linkageBean);
        localModel.addLinkageConditionList(linkageBean.getHouseId(), linkageBean.getLinkageUid(), linkageBean.getConditionList());
        localModel.addLinkageTaskList(linkageBean.getHouseId(), linkageBean.getLinkageUid(), linkageBean.getTaskList());
        hideLoading();
        showToast(getString(R.string.linkage_save_successful));
        finish();
    }

    private void addLinkage(int start, int browse, int total, List<LinkageConditionBean> sceneList,
                            List<LinkageTaskBean> sceneDeviceList, int mode) {
        // Tasks are sent to the gateway in pages of at most 10
        int end = Math.min(start + 10, sceneDeviceList.size());

        // condition stays null on every page after the first and on re-saves, because those calls
        // pass a null sceneList.
        JSONArray condition = null;
        if (sceneList != null) {
            condition = new JSONArray();
            for (LinkageConditionBean item : sceneList) {
                condition.addAll(getConditionCommand(item));
            }
        }

        JSONArray action = new JSONArray();
        // getTaskCommand returns a collection for each task, and addAll merges those commands into
        // one flat action array for the page.
        for (int i = start; i < end; ++i) {
            action.addAll(getTaskCommand(sceneDeviceList.get(i)));
        }

        // Within one run the page numbers are consecutive, starting at mPageNo.
        IotHelper.getInstance().saveLinkage(this, mPageNo + browse, linkageBean.getLinkageNo(), condition,
                action, mode, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        sendContinue(end, browse, total, sceneDeviceList);
                    }

                    @Override
                    public void onError(JSONObject error, String topic, int code) {
                        // If saveError returns true, the chain goes on to the next page as if the
                        // call had succeeded. Otherwise loading is hidden and no further pages are
                        // sent and no local save follows.
                        if (saveError(error, sceneDeviceList)) {
                            sendContinue(end, browse, total, sceneDeviceList);
                        } else {
                            hideLoading();
                            showToast(getString(R.string.linkage_save_failed));
                        }
                    }
                });
    }

    private void sendContinue(int start, int browse, int total, List<LinkageTaskBean> sceneDeviceList) {
        // start is the end index of the previous page, so each page begins where the last one
        // stopped; browse < total means more pages remain.
        if (browse < total) {
            addLinkage(start, browse + 1, total, null, sceneDeviceList, triggerMode);
        } else {
            // mPageNo moves past the index of the last page sent, so a later re-save numbers its
            // pages after it.
            mPageNo += browse + 1;
            saveLinkageData();
        }
    }
}
