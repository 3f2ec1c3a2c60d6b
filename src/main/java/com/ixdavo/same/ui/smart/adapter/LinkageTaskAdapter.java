/*
 * Binds a linkage's task list, where each LinkageTaskBean is shown either as a device task or as a
 * scene task, and its layout is picked by item type. onBindView first applies the re-save dimming
 * and swipe rules that both kinds share. It then hands off to deviceTypeTask or sceneTypeTask,
 * which look up the device or scene, show an error state when it is missing, and format the delay
 * held in the task's config JSON. setTaskDelayTime is the write path: it replaces that config JSON
 * on the bean, so the row shows the new time once it is rebound.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseMultiAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.SwipeLayout;

public class LinkageTaskAdapter extends BaseMultiAdapter<LinkageTaskBean> {
    /**
     * When true, only failed tasks stay at full opacity and can be swiped left; all others are
     * dimmed to 0.6 and locked.
     */
    private boolean isReSaveTask;
    private LocalRepository repository;

    public void setReSaveTask(boolean isReSaveTask) {
        this.isReSaveTask = isReSaveTask;
    }

    public LinkageTaskAdapter(LocalRepository repository) {
        this.repository = repository;
        // These views are registered as child-click targets, so taps on them go to the adapter's
        // child click listener instead of the item click.
        addChildClickViewIds(R.id.cl_content, R.id.ll_delete, R.id.tv_time, R.id.tv_preview);
    }

    @Override
    public void setItemType() {
        // 0: device task, 1: scene task
        addItemType(0, R.layout.list_item_task_device_preview);
        addItemType(1, R.layout.list_item_task_linkage_scene);
    }

    @Override
    public void onBindView(@NonNull BaseViewHolder helper, LinkageTaskBean item) {
        SwipeLayout swipeLayout = helper.getView(R.id.sl_item);
        if (isReSaveTask) {
            helper.getView(R.id.cl_content).setAlpha(item.isFail() ? 1f : 0.6f);
            swipeLayout.setCanLeftSwipe(item.isFail());
        } else {
            // Alpha and swipe are reset on every bind because a recycled view may come from a row
            // that was dimmed during a re-save.
            helper.getView(R.id.cl_content).setAlpha(1f);
            swipeLayout.setCanLeftSwipe(true);
        }
        if (item.getItemType() == 0) {
            deviceTypeTask(helper, item);
        } else {
            sceneTypeTask(helper, item);
        }
    }

    private void deviceTypeTask(@NonNull BaseViewHolder helper, LinkageTaskBean item) {
        // A null device template means the task's device no longer exists, and the row then takes
        // the device type from the config JSON so an icon can still be chosen.
        DeviceBean deviceTemp = item.getDeviceTemp();
        String devType = "";
        String configJson = item.getConfigJson();
        // setGone with true hides the view, so the error icon and text appear only when the device
        // is missing.
        helper.setGone(R.id.iv_error, deviceTemp != null);
        helper.setGone(R.id.tv_error, deviceTemp != null);
        if (deviceTemp != null) {
            devType = deviceTemp.getDevType();
            helper.setVisible(R.id.tv_preview, !DeviceUtils.isSecurity(devType));
            helper.setText(R.id.tv_name, deviceTemp.getDevName());
            helper.setText(R.id.tv_zone, repository.getZoneInfo(deviceTemp.getHouseId(), deviceTemp.getZoneUid()));
        } else {
            BaseDevTask baseDevTask = JSONObject.parseObject(configJson, BaseDevTask.class);
            if (baseDevTask != null) {
                devType = baseDevTask.getDevType();
            }
            helper.setGone(R.id.tv_preview, true);
            helper.setText(R.id.tv_name, "");
            helper.setText(R.id.tv_zone, "");
            helper.setText(R.id.tv_error, getString(com.ixdavo.base.R.string.device_not_exit));
        }
        helper.setText(R.id.tv_time, getDelayTime(configJson));
        // devType stays "" when the device is gone and the config JSON yields no object, and
        // getCustomIcon is then given the null device.
        helper.setImageResource(R.id.iv_device, DeviceIconManager.getLinkageDeviceIcon(devType, DeviceUtils.getCustomIcon(deviceTemp)));
        String action = LinkageHelper.getDevTaskAction(deviceTemp, configJson, getState(deviceTemp, configJson));
        helper.setText(R.id.tv_action, action);
        // For a missing device, time and action are faded to 0.5, so the stored values are still
        // shown but read as inactive.
        helper.getView(R.id.tv_time).setAlpha(deviceTemp != null ? 1f : 0.5f);
        helper.getView(R.id.tv_action).setAlpha(deviceTemp != null ? 1f : 0.5f);
        if (DeviceUtils.isGroup(item.getDeviceTemp())) {
            helper.setVisible(R.id.tv_group, true);
        } else {
            helper.setVisible(R.id.tv_group, false);
        }
    }

    private void sceneTypeTask(@NonNull BaseViewHolder helper, LinkageTaskBean item) {
        // A scene task holds only a house id and a scene uid, so the scene is looked up in the
        // repository on every bind; null means the scene is gone.
        SceneBean sceneBean = repository.getScene(item.getHouseId(), item.getSceneUid());
        helper.setGone(R.id.iv_error, sceneBean != null);
        helper.setGone(R.id.tv_error, sceneBean != null);
        if (sceneBean != null) {
            helper.setText(R.id.tv_name, sceneBean.getSceneName());
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.text_level1));
            // An empty zone uid marks a scene that belongs to the whole house rather than to one
            // zone.
            if (TextUtils.isEmpty(sceneBean.getZoneUid())) {
                helper.setText(R.id.tv_zone, getString(com.ixdavo.base.R.string.whole_house));
            } else {
                helper.setText(R.id.tv_zone, repository.getZoneInfo(sceneBean.getHouseId(), sceneBean.getZoneUid()));
            }

            int sceneIcon;
            int imageType = sceneBean.getSceneExtra().getImageType();
            Context context = getContext();
            String pkn = context.getPackageName();
            Resources res = context.getResources();
            String type = "mipmap";
            String resName = "ic_home_scene" + imageType;
            // The icon is resolved by name at run time: imageType 5 gives "ic_home_scene5" among
            // the app's mipmap resources, and getIdentifier returns 0 when no such resource
            // exists.
            sceneIcon = res.getIdentifier(resName, type, pkn);
            helper.setImageResource(R.id.iv_scene, sceneIcon);
        } else {
            helper.setText(R.id.tv_name, "");
            helper.setText(R.id.tv_zone, "");
            helper.setText(R.id.tv_error, getString(com.ixdavo.base.R.string.scene_not_exit));
            // A missing scene gets the fixed ic_home_scene17 icon instead of a looked-up one.
            helper.setImageResource(R.id.iv_scene, R.mipmap.ic_home_scene17);
        }

        // The delay is read from the task's own config JSON, so it is still shown, faded, when the
        // scene is missing.
        int time = LinkageHelper.getSceneTaskTime(item.getConfigJson());
        helper.setText(R.id.tv_time, TimeHelper.getTimeText(getContext(), time));
        helper.getView(R.id.tv_time).setAlpha(sceneBean != null ? 1f : 0.5f);
        helper.getView(R.id.iv_scene).setAlpha(sceneBean != null ? 1f : 0.5f);
    }

    private int getState(DeviceBean deviceBean, String configJson) {
        return LinkageHelper.getDevTaskState(deviceBean, configJson);
    }

    private String getDelayTime(String configJson) {
        int time = LinkageHelper.getDevTaskTime(configJson);
        return TimeHelper.getTimeText(getContext(), time);
    }

    /**
     * Task type 0 is handled as a device task, and its rewrite also uses the device template;
     * every other type goes through the scene-task setter. The caller must notify the adapter
     * before the row shows the new JSON.
     */
    public void setTaskDelayTime(LinkageTaskBean linkageTaskBean, int time) {
        String configJson;
        if (linkageTaskBean.getTaskType() == 0) {
            configJson = LinkageHelper.setDevTaskTime(linkageTaskBean.getDeviceTemp(), linkageTaskBean.getConfigJson(), time);
        } else {
            configJson = LinkageHelper.setSceneTaskTime(linkageTaskBean.getConfigJson(), time);
        }
        linkageTaskBean.setConfigJson(configJson);
    }
}
