/*
 * Binds a scene's device tasks in one of two modes, chosen by whether the scene is a security
 * scene. In normal mode a row shows the delay, zone and preview button. In security mode it shows
 * an on/off switch instead, and toggling it rewrites the task's config JSON through changeState
 * and then rebinds the row. State, action text and delay are all derived from the config JSON
 * stored on each SceneDeviceBean. The one-argument constructor leaves sceneNo at 0 and security
 * mode off until setSceneNo is called.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.SwitchButton;

public class SceneDeviceAdapter extends BaseAdapter<SceneDeviceBean> {
    private final LocalRepository repository;
    private boolean isReSaveTask;
    private boolean isSecurityScene;
    /**
     * In security mode, scene number 104 also hides the switch.
     */
    private int sceneNo;
    private ObservableBoolean hasLevel = new ObservableBoolean(false);

    public SceneDeviceAdapter(int sceneNo, boolean isSecurityScene, LocalRepository repository) {
        // The layout and the child-click ids are fixed here from the constructor flag; setSceneNo
        // later changes only which binding branch runs.
        super(isSecurityScene ? R.layout.list_item_task_security_scene : R.layout.list_item_task_device_preview);
        this.repository = repository;
        this.sceneNo = sceneNo;
        this.isSecurityScene = isSecurityScene;
        if (isSecurityScene) {
            addChildClickViewIds(R.id.cl_content, R.id.ll_delete, R.id.sb_switch);
        } else {
            // Only the non-security layout registers the preview button as a child-click target.
            addChildClickViewIds(R.id.cl_content, R.id.ll_delete, R.id.tv_preview, R.id.sb_switch);
        }
    }

    public SceneDeviceAdapter(LocalRepository repository) {
        super(R.layout.list_item_task_device_preview);
        this.repository = repository;
        addChildClickViewIds(R.id.cl_content, R.id.ll_delete, R.id.tv_preview, R.id.sb_switch);
    }

    public void setSceneNo(int sceneNo) {
        this.sceneNo = sceneNo;
        // scene numbers 101..104 are the security scenes
        isSecurityScene = sceneNo >= 101 && sceneNo <= 104;
    }

    public void setReSaveTask(boolean isReSaveTask) {
        this.isReSaveTask = isReSaveTask;
    }

    @Override
    public void onBindView(@NonNull BaseViewHolder helper, @NonNull SceneDeviceBean item) {
        SwipeLayout swipeLayout = helper.getView(R.id.sl_item);
        if (isReSaveTask) {
            // During a re-save, failed tasks stay at full opacity and can be swiped left, while
            // all others are dimmed to 0.6 and locked.
            helper.getView(R.id.cl_content).setAlpha(item.isFail() ? 1f : 0.6f);
            swipeLayout.setCanLeftSwipe(item.isFail());
        } else {
            helper.getView(R.id.cl_content).setAlpha(1f);
            swipeLayout.setCanLeftSwipe(true);
        }
        // This runs after the re-save branch, so an unsaved row in a security scene is dimmed and
        // locked whatever its fail flag.
        if (isSecurityScene && item.isNoSave()) {
            helper.getView(R.id.cl_content).setAlpha(0.6f);
            swipeLayout.setCanLeftSwipe(false);
        }
        deviceTypeTask(helper, item);
    }

    private void deviceTypeTask(@NonNull BaseViewHolder helper, @NonNull SceneDeviceBean item) {
        DeviceBean deviceBean = item.getDeviceTemp();
        String devType = "";
        String config = item.getConfigJson();
        helper.setGone(R.id.iv_error, deviceBean != null);
        helper.setGone(R.id.tv_error, deviceBean != null);
        if (deviceBean != null) {
            devType = deviceBean.getDevType();
            helper.setText(R.id.tv_name, deviceBean.getDevName());
        } else {
            // When the device is missing, the type comes from the config JSON so an icon can still
            // be chosen.
            BaseDevTask baseDevTask = JSONObject.parseObject(config, BaseDevTask.class);
            if (baseDevTask != null) {
                devType = baseDevTask.getDevType();
            }
            helper.setText(R.id.tv_name, "");
            helper.setText(R.id.tv_error, getString(com.ixdavo.base.R.string.device_not_exit));
        }
        helper.setImageResource(R.id.iv_device, DeviceIconManager.getLinkageDeviceIcon(devType, DeviceUtils.getCustomIcon(deviceBean)));
        // The state is computed once and then drives both the action text and the switch position.
        int state = getState(deviceBean, config);
        String action = LinkageHelper.getDevTaskAction(deviceBean, config, state);
        helper.setVisible(R.id.tv_action, true);
        helper.setText(R.id.tv_action, action);

        if (isSecurityScene) {
            // Scene 104 hides the switch, and the other security scenes show it.
            if (sceneNo == 104) {
                helper.setGone(R.id.sb_switch, true);
            } else {
                helper.setGone(R.id.sb_switch, false);
            }
            // Unsaved rows and rows whose device was removed show the switch but cannot toggle it.
            helper.getView(R.id.sb_switch).setEnabled(!item.isNoSave() && deviceBean != null);
            if (deviceBean != null) {
                SwitchButton switchButton = helper.getView(R.id.sb_switch);
                // Sets the position without firing a listener, so rebinding a recycled row does
                // not rewrite its config; a listener for this row's item is attached only after
                // that.
                switchButton.setCheckedImmediatelyNoEvent(state == 1);
                switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The listener captures the item, device and config read at bind time;
                        // notifyItemChanged then rebinds the row so the action text follows the
                        // new state.
                        changeState(item, deviceBean, config, isChecked);
                        notifyItemChanged(getItemPosition(item));
                    }
                });
            }
            // A missing device fades the icon, action and switch to 0.6.
            helper.getView(R.id.iv_device).setAlpha(deviceBean != null ? 1f : 0.6f);
            helper.getView(R.id.tv_action).setAlpha(deviceBean != null ? 1f : 0.6f);
            helper.getView(R.id.sb_switch).setAlpha(deviceBean != null ? 1f : 0.6f);
        } else {
            helper.setVisible(R.id.tv_time, true);
            helper.setText(R.id.tv_time, getDelayTime(config));
            if (deviceBean != null) {
                // Preview is shown only for devices that DeviceUtils does not treat as security
                // devices.
                helper.setVisible(R.id.tv_preview, !DeviceUtils.isSecurity(devType));
                helper.setText(R.id.tv_zone, repository.getZoneInfo(deviceBean.getHouseId(), deviceBean.getZoneUid()));
            } else {
                helper.setGone(R.id.tv_preview, true);
                helper.setText(R.id.tv_zone, "");
            }
            helper.getView(R.id.iv_device).setAlpha(deviceBean != null ? 1f : 0.6f);
            helper.getView(R.id.tv_time).setAlpha(deviceBean != null ? 1f : 0.6f);
            helper.getView(R.id.tv_action).setAlpha(deviceBean != null ? 1f : 0.6f);
        }

        if (DeviceUtils.isGroup(item.getDeviceTemp())) {
            helper.setVisible(R.id.tv_group, true);
        } else {
            // In security mode the non-group case leaves tv_group as the layout or an earlier bind
            // left it.
            if (!isSecurityScene) helper.setVisible(R.id.tv_group, false);
        }
    }

    private int getState(DeviceBean deviceBean, String configJson) {
        return LinkageHelper.getDevTaskState(deviceBean, configJson);
    }

    private String getDelayTime(String configJson) {
        int time = LinkageHelper.getDevTaskTime(configJson);
        return TimeHelper.getTimeText(getContext(), time);
    }

    /**
     * Marks the device as selected, then replaces the row's config JSON with one carrying the new
     * on/off state. It does not notify the adapter, so the caller refreshes the row.
     */
    public void changeState(SceneDeviceBean sceneDeviceBean, DeviceBean deviceBean, String configJson, boolean isChecked) {
        deviceBean.setSelect(true);
        String newConfigJson = LinkageHelper.setDevTaskState(deviceBean, configJson, isChecked);
        sceneDeviceBean.setConfigJson(newConfigJson);
    }
}
