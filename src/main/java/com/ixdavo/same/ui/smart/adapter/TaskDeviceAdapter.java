/*
 * Binds each DeviceBean row in a linkage task list: icon, name, zone, delay time, a select toggle,
 * and either an on/off switch or a fixed state label. Each device's task settings live in one
 * config JSON string. It is held on the device's scene temp bean, or on its task temp bean when
 * the scene temp is null. getDelayTime, getState and getAction read that string, and setDelayTime,
 * changeState and resetConfig write it back, all through LinkageHelper. Both setDelayTime and
 * changeState also mark the device selected, so editing a row also includes that device.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.SwitchButton;

public class TaskDeviceAdapter extends LinkageDeviceAdapter {


    public TaskDeviceAdapter(LocalRepository repository) {
        super(R.layout.list_item_task_device, repository);
        // Registers the delay-time text as a child click view, so taps on it reach the adapter's
        // child-click listener instead of counting as a row click.
        addChildClickViewIds(R.id.tv_time);
    }

    @Override
    public void onBindView(BaseViewHolder holder, DeviceBean item) {
        //bind content
        String devType = item.getDevType();
        holder.setImageResource(R.id.iv_device, DeviceIconManager.getLinkageDeviceIcon(devType, DeviceUtils.getCustomIcon(item)));
        String name = item.getDevName();
        holder.setText(R.id.tv_name, name);
        // The zone name is looked up from the repository by house id and zone uid on every bind.
        String zoneName = repository.getZoneInfo(item.getHouseId(), item.getZoneUid());
        holder.setText(R.id.tv_zone, zoneName);

        // The delay comes from the device's config JSON, and TimeHelper turns it into display
        // text.
        int time = getDelayTime(item);
        holder.setText(R.id.tv_time, TimeHelper.getTimeText(getContext(), time));

        //set selected
        holder.getView(R.id.iv_select).setSelected(item.isSelect());
        // The listener is rebuilt on each bind so that it captures the current item. The position
        // is resolved only at click time, which keeps it correct after the list has shifted.
        holder.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSelect(v, item, getItemPosition(item));
            }
        });

        //set switch
        int state = getState(item);
        // Alarm sound-light and security devices show a text label instead of a switch. A state of
        // 1 maps to open/on and any other value to close/off; for example, a security device in
        // state 0 shows defense off.
        if (DeviceUtils.isAlarmSoundLight(item.getDevType())) {
            holder.setVisible(R.id.sb_switch, false);
            holder.setVisible(R.id.tv_state, true);
            holder.setText(R.id.tv_state, state == 1 ? getString(com.ixdavo.base.R.string.open_alert_sound) : getString(com.ixdavo.base.R.string.close_alert_sound));
        } else if (DeviceUtils.isSecurity(item.getDevType())) {
            holder.setVisible(R.id.sb_switch, false);
            holder.setVisible(R.id.tv_state, true);
            holder.setText(R.id.tv_state, state == 1 ? getString(com.ixdavo.base.R.string.state_defense_on) : getString(com.ixdavo.base.R.string.state_defense_off));
        } else if (state == 0 || state == 1) {
            holder.setVisible(R.id.sb_switch, true);
            holder.setVisible(R.id.tv_state, false);
            boolean select = state == 1;
            SwitchButton sb = (SwitchButton) (holder.getView(R.id.sb_switch));
            // The switch is set before the new listener is attached, using the no-event setter, so
            // binding a recycled row does not run changeState.
            sb.setCheckedImmediatelyNoEvent(select);
            sb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The toggle writes the new state into the config and selects the device.
                    // checkAll then updates the overall selection, and the row is redrawn so its
                    // label and action text follow the new state.
                    changeState(item, isChecked);
                    checkAll();
                    notifyItemChanged(getItemPosition(item));
                }
            });

        } else {
            holder.setVisible(R.id.sb_switch, false);
            holder.setVisible(R.id.tv_state, true);
            holder.setText(R.id.tv_state, "");
        }

        //set group
        if (DeviceUtils.isGroup(item)) {
            holder.setVisible(R.id.tv_group, true);
        } else {
            holder.setVisible(R.id.tv_group, false);
        }

        // The action label is hidden, but its text is still filled from the config for the current
        // state.
        holder.setVisible(R.id.tv_action, false);
        holder.setText(R.id.tv_action, getAction(item, state));
    }

    /**
     * Reads the delay from the scene temp config when present, otherwise from the task temp. If
     * both are null, a null config is passed to LinkageHelper.getDevTaskTime.
     */
    public int getDelayTime(DeviceBean device) {
        SceneDeviceBean sceneDevice = device.getSceneTemp();
        LinkageTaskBean taskDevice = device.getTaskTemp();
        String configJson = null;
        if (sceneDevice != null) {
            configJson = sceneDevice.getConfigJson();
        } else if (taskDevice != null) {
            configJson = taskDevice.getConfigJson();
        }
        return LinkageHelper.getDevTaskTime(configJson);
    }

    /**
     * Selects the device first, so the device is selected even when neither temp bean exists and
     * no time gets stored.
     */
    public void setDelayTime(DeviceBean device, int time) {
        device.setSelect(true);
        SceneDeviceBean sceneDevice = device.getSceneTemp();
        LinkageTaskBean taskDevice = device.getTaskTemp();
        if (sceneDevice != null) {
            sceneDevice.setConfigJson(LinkageHelper.setDevTaskTime(device, sceneDevice.getConfigJson(), time));
        } else if (taskDevice != null) {
            taskDevice.setConfigJson(LinkageHelper.setDevTaskTime(device, taskDevice.getConfigJson(), time));
        }
    }

    @Override
    public int getState(DeviceBean device) {
        SceneDeviceBean sceneDevice = device.getSceneTemp();
        LinkageTaskBean taskDevice = device.getTaskTemp();
        String configJson = null;
        if (sceneDevice != null) {
            configJson = sceneDevice.getConfigJson();
        } else if (taskDevice != null) {
            configJson = taskDevice.getConfigJson();
        }
        return LinkageHelper.getDevTaskState(device, configJson);
    }

    @Override
    public void changeState(DeviceBean device, boolean select) {
        device.setSelect(true);
        if (!DeviceUtils.isSecurity(device.getDevType())) {
            SceneDeviceBean sceneDevice = device.getSceneTemp();
            LinkageTaskBean taskDevice = device.getTaskTemp();
            if (sceneDevice != null) {
                sceneDevice.setConfigJson(LinkageHelper.setDevTaskState(device, sceneDevice.getConfigJson(), select));
            } else if (taskDevice != null) {
                taskDevice.setConfigJson(LinkageHelper.setDevTaskState(device, taskDevice.getConfigJson(), select));
            }
        }
    }

    @Override
    public void resetConfig(DeviceBean device, int position) {
        SceneDeviceBean sceneDevice = device.getSceneTemp();
        LinkageTaskBean taskDevice = device.getTaskTemp();
        // Builds a default task from LinkageHelper with a null config and serializes it. The
        // position is used only to redraw that row.
        String configJson = LinkageHelper.getDevTask(device, null).toJson();
        if (sceneDevice != null) {
            sceneDevice.setConfigJson(configJson);
        } else if (taskDevice != null) {
            taskDevice.setConfigJson(configJson);
        }
        notifyItemChanged(position);
    }

    /**
     * Uses the same scene-then-task lookup as getState to produce the action text for the given
     * state.
     */
    private String getAction(DeviceBean device, int state) {
        SceneDeviceBean sceneDevice = device.getSceneTemp();
        LinkageTaskBean taskDevice = device.getTaskTemp();
        String configJson = null;
        if (sceneDevice != null) {
            configJson = sceneDevice.getConfigJson();
        } else if (taskDevice != null) {
            configJson = taskDevice.getConfigJson();
        }
        return LinkageHelper.getDevTaskAction(device, configJson, state);
    }
}
