/*
 * Base view model for linkage list screens, with subclasses supplying getLinkageList and
 * deleteLinkage. loadLinkageList starts a load, and checkLinkageData marks linkages whose
 * conditions or tasks can't be resolved. loadTaskList then moves to the main thread, keeps earlier
 * enable flags through compareData, and refreshes them from the gateway with readLinkageEnable.
 * delLinkage removes a linkage from the gateway before handing it to the subclass, and
 * setLinkageEnable switches one linkage on or off.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.SceneStateInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.smart.adapter.LinkageAdapter;
import com.ixdavo.utils.LinkageHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class LinkageViewModel extends MBaseViewModel {
    /**
     * Bound to the main looper, so adapter updates posted through it run on the UI thread whatever
     * thread the data arrived on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Only the first load shows the loading indicator, so later refreshes happen silently.
     */
    private boolean isFirstLoad = true;

    public LinkageViewModel(Application application) {
        super(application);
    }

    public void loadLinkageList(LinkageAdapter adapter) {
        // Loading is skipped when there is no house id (0 or less) unless checkNewBuilderVersion
        // allows it.
        if (pref.getHouseId() <= 0L && !checkNewBuilderVersion()) {
            return;
        }
        if (isFirstLoad) {
            isFirstLoad = false;
            showLoading();
        }
        getLinkageList(adapter);
    }

    public abstract void getLinkageList(LinkageAdapter adapter);

    /**
     * A linkage is marked as an error when it has no conditions or no tasks. It is also an error
     * when a condition has type 0 with a null devUid, or a lone condition of type 1 or -1 has a
     * time mode other than 2. Any other condition type, type 0 included, is an error when its
     * device is missing locally. For example, a single type 1 condition in mode 1 is marked as an
     * error.
     */
    protected void checkLinkageData(LinkageBean linkage) {
        List<LinkageTaskBean> taskList = linkage.getTaskList();
        List<LinkageConditionBean> conditionList = linkage.getConditionList();
        boolean isEmpty = conditionList == null || conditionList.size() == 0 || taskList == null || taskList.size() == 0;
        if (conditionList != null && !isEmpty) {
            for (LinkageConditionBean condition : conditionList) {
                if ((condition.getConditionType() == 0 && condition.getDevUid() == null) ||
                        ((condition.getConditionType() == 1 ||
                                condition.getConditionType() == -1)
                                ? LinkageHelper.getTimeCondition(condition.getConfigJson()).getMode() != 2 && conditionList.size() == 1
                                : localModel.getDevice(pref.getHouseId(), condition.getDevUid()) == null)) {
                    isEmpty = true;
                    break;
                }
            }
        }

        // Each task gets its local device (type 0) or scene attached for display, and a missing
        // device or scene, or a task with neither uid, sets the error. The loop only stops once j
        // is at least 2 and an error is set, so up to the first three tasks always have their
        // display data filled.
        if (taskList != null) {
            for (int j = 0; j < taskList.size(); j++) {
                LinkageTaskBean task = taskList.get(j);
                if (task.getTaskType() == 0) {
                    DeviceBean deviceBean = localModel.getDevice(pref.getHouseId(), task.getDevUid());
                    task.setDeviceTemp(deviceBean);
                    if (deviceBean == null) {
                        isEmpty = true;
                    }
                } else {
                    SceneBean scene = localModel.getScene(pref.getHouseId(), task.getSceneUid());
                    task.setSceneTemp(scene);
                    if (scene == null) {
                        isEmpty = true;
                    }
                }
                if (TextUtils.isEmpty(task.getDevUid()) && TextUtils.isEmpty(task.getSceneUid())) {
                    isEmpty = true;
                }
                if (j >= 2 && isEmpty) {
                    break;
                }
            }
        }
        linkage.setError(isEmpty);
    }

    protected void loadTaskList(LinkageAdapter adapter, List<LinkageBean> list) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                compareData(adapter, list);
                readLinkageEnable(adapter);
            }
        });
    }

    /**
     * Copies the enable flag from each current adapter item onto the new item with the same
     * linkageUid, so a reload doesn't reset switches before the gateway states arrive. Linkages
     * that are new keep their own flag. Each new item's uid must be non-null for the comparison.
     */
    public void compareData(LinkageAdapter adapter, List<LinkageBean> list) {
        //原有联动列表
        List<LinkageBean> oldLinks = adapter.getData();
        //遍历新的联动列表,保留原有的启用状态
        for (LinkageBean oldLink : oldLinks) {
            for (LinkageBean newLink : list) {
                if (newLink.getLinkageUid().equals(oldLink.getLinkageUid())) {
                    newLink.setEnable(oldLink.isEnable());
                    break;
                }
            }
        }
        //设置数据
        adapter.setNewInstance(list);
    }

    /**
     * The gateway deletion comes first, and the subclass removal runs only on success. The loading
     * indicator is hidden here only on error.
     */
    public void delLinkage(LinkageAdapter adapter, LinkageBean linkageBean) {
        showLoading();
        IotHelper.getInstance().delScene(this, linkageBean.getLinkageNo(), new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                deleteLinkage(adapter, linkageBean);
            }

            @Override
            public void onError(JSONObject response, String msg, int sub) {
                hideLoading();
                showToast("删除失败");
            }
        });
    }

    public abstract void deleteLinkage(LinkageAdapter adapter, LinkageBean linkageBean);

    /**
     * Queries the gateway for the enable state of every linkage number in the adapter. A response
     * without sceneList changes nothing. An enable value of 1 means on, and states with no
     * matching linkage are skipped. The refresh is posted to the main looper so the adapter is
     * notified on the UI thread. Errors are ignored, so the flags stay as they were.
     */
    public void readLinkageEnable(LinkageAdapter adapter) {
        Log.i("LinkageVM", "readLinkageEnable: ");
        List<Integer> integerList = new ArrayList<>();
        for (LinkageBean linkageBean : adapter.getData()) {
            integerList.add(linkageBean.getLinkageNo());
        }
        IotHelper.getInstance().readScene(this, integerList, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                if (!response.containsKey("sceneList")) {
                    return;
                }
                List<SceneStateInfo> list = JSON.parseObject(response.getJSONArray("sceneList").toJSONString(), new TypeReference<List<SceneStateInfo>>() {
                });
                for (SceneStateInfo scene : list) {
                    for (LinkageBean bean : adapter.getData()) {
                        if (scene.getSceneNo() == bean.getLinkageNo()) {
                            bean.setEnable(scene.getEnable() == 1);
                            break;
                        }
                    }
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("LinkageVM", "readLinkageEnable run: ");
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onError(JSONObject response, String msg, int sub) {
            }
        });
    }

    /**
     * On success linkageBean's enable flag is updated. On error a message is shown and the flag is
     * kept.
     */
    public void setLinkageEnable(LinkageBean linkageBean, boolean isCheck) {
        showLoading();
        IotHelper.getInstance().ctrlSceneEnable(this, linkageBean.getLinkageNo(), isCheck, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                hideLoading();
                linkageBean.setEnable(isCheck);
            }

            @Override
            public void onError(JSONObject response, String msg, int sub) {
                hideLoading();
                showToast(getString(com.ixdavo.base.R.string.set_failed));
            }
        });
    }
}
