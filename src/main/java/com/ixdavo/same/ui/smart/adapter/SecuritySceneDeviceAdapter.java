/*
 * Adds a select mark and an on/off switch to the inherited device list for security scenes. Each
 * DeviceBean's task config lives in its attached SceneDeviceBean, and getState, getAction,
 * changeState and resetConfig all read or write that JSON, taking a missing scene bean to mean no
 * config. Toggling the switch rewrites the config, runs checkAll and rebinds the row.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.SwitchButton;

public class SecuritySceneDeviceAdapter extends LinkageDeviceAdapter{

    public SecuritySceneDeviceAdapter(LocalRepository mRepository) {
        super(R.layout.list_item_security_scene_device, mRepository);
        isSecurityScene = true;
    }

    @Override
    public void onBindView(@NonNull BaseViewHolder helper, DeviceBean item) {
        String devType = item.getDevType();
        if (isReSaveTask) {
            // During a re-save, rows flagged as error stay at full opacity and all others are
            // dimmed to 0.6.
            helper.getView(R.id.cl_content).setAlpha(item.isError()? 1f : 0.6f);
        } else {
            helper.getView(R.id.cl_content).setAlpha(1f);
        }
        helper.setImageResource(R.id.iv_device, DeviceIconManager.getLinkageDeviceIcon(devType, DeviceUtils.getCustomIcon(item)));
        helper.setText(R.id.tv_name, item.getDevName());
        helper.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));
        helper.getView(R.id.iv_select).setSelected(item.isSelect());
        helper.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it accounts for any moves since the row
                // was bound.
                changeSelect(v, item, helper.getAdapterPosition());
            }
        });

        int state = getState(item);
        // Defence-off scenes hide the switch, but the state is still computed above for the action
        // text.
        if (isDefenceOffScene) {
            helper.setGone(R.id.sb_switch, true);
        } else {
            helper.setGone(R.id.sb_switch, false);
            SwitchButton switchButton = helper.getView(R.id.sb_switch);
            // Restores the position without firing the listener, so binding never rewrites a
            // config; a fresh listener tied to this item is then attached.
            switchButton.setCheckedImmediatelyNoEvent(state == 1);
            switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    changeState(item, isChecked);
                    checkAll();
                    notifyItemChanged(helper.getAdapterPosition());
                }
            });
        }


        helper.setText(R.id.tv_action, getAction(item, state));
    }

    @Override
    public int getState(DeviceBean deviceBean) {
        SceneDeviceBean sceneDeviceBean = deviceBean.getSceneTemp();
        // A device with no attached scene bean passes a null config, so its state comes from the
        // device alone.
        String configJson = sceneDeviceBean != null? sceneDeviceBean.getConfigJson() : null;
        return LinkageHelper.getDevTaskState(deviceBean, configJson);
    }

    @Override
    public void changeState(DeviceBean deviceBean, boolean isChecked) {
        // The device is marked selected even when there is no scene bean, and in that case the
        // selection is the only change.
        deviceBean.setSelect(true);
        SceneDeviceBean sceneDeviceBean = deviceBean.getSceneTemp();
        if (sceneDeviceBean != null) {
            String newConfigJson = LinkageHelper.setDevTaskState(deviceBean, sceneDeviceBean.getConfigJson(), isChecked);
            sceneDeviceBean.setConfigJson(newConfigJson);
        }
    }

    @Override
    public void resetConfig(DeviceBean deviceBean, int position) {
        SceneDeviceBean sceneDeviceBean = deviceBean.getSceneTemp();
        // The default config is built from the device with no existing config. The row is
        // refreshed even when there is no scene bean to store it in.
        String defaultConfig = LinkageHelper.getDevTask(deviceBean, null).toJson();
        if (sceneDeviceBean != null) {
            sceneDeviceBean.setConfigJson(defaultConfig);
        }
        notifyItemChanged(position);
    }

    private String getAction(DeviceBean deviceBean, int state) {
        SceneDeviceBean sceneDeviceBean = deviceBean.getSceneTemp();
        String configJson = sceneDeviceBean != null? sceneDeviceBean.getConfigJson() : null;
        return LinkageHelper.getDevTaskAction(deviceBean, configJson, state);
    }

}
