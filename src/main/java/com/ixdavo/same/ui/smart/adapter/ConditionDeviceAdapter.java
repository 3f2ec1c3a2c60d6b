/*
 * Binds one selectable device row in the list used to pick devices as linkage conditions, keeping
 * each device's pending condition as JSON in its condition temp. Binding reads that JSON to show
 * the trigger text and to choose between an inline on/off switch, a settings arrow, or neither.
 * The switch and the select toggle write back through changeState and the inherited changeSelect.
 * Each change then calls checkAll so the listener's select-all and open-all indicators follow the
 * rows.
 */
package com.ixdavo.same.ui.smart.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.SwitchButton;

public class ConditionDeviceAdapter extends LinkageDeviceAdapter {

    public ConditionDeviceAdapter(LocalRepository repository) {
        super(R.layout.list_item_condition_device, repository);
    }

    @Override
    public void onBindView(BaseViewHolder holder, DeviceBean item) {
        String devType = item.getDevType();
        //加载图标
        holder.setImageResource(R.id.iv_device, DeviceIconManager.getLinkageDeviceIcon(devType, DeviceUtils.getCustomIcon(item)));
        //设备名
        holder.setText(R.id.tv_name, item.getDevName());
        //区域信息
        holder.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));
        //触发条件显示设置
        holder.setText(R.id.tv_trigger, LinkageHelper.getConditionTrigger(item, item.getConditionTemp().getConfigJson()));
        holder.getView(R.id.iv_select).setSelected(item.isSelect());
        // Passes the row's current position so that a deselect can reset and refresh this exact
        // row.
        holder.getView(R.id.iv_select).setOnClickListener(v -> changeSelect(v, item, getItemPosition(item)));
        // Only states 0 and 1 are a binary on/off, and any other value hides both the switch and
        // the arrow. A switch-only config gets the switch, and any other config with a binary
        // state gets the arrow instead.
        int state = getState(item);
        if (state == 0 || state == 1) {
            SwitchButton mSwitchButton = holder.getView(R.id.sb_switch);
            if (isSwitchOnly(item)) {
                //显示开关
                holder.setVisible(R.id.sb_switch, true);
                //隐藏设置跳转
                holder.setVisible(R.id.iv_more, false);
                //更新设备状态
                mSwitchButton.setCheckedImmediatelyNoEvent(state == 1);
                //绑定状态改变
                mSwitchButton.setOnCheckedChangeListener((view, isChecked) -> {
                    //记录设备状态改变
                    changeState(item, isChecked);
                    //同步选择控制
                    checkAll();
                });
            } else {
                //隐藏开关
                holder.setVisible(R.id.sb_switch, false);
                //显示设置跳转
                holder.setVisible(R.id.iv_more, true);
            }
        } else {
            //隐藏开关
            holder.setVisible(R.id.sb_switch, false);
            //隐藏设置跳转
            holder.setVisible(R.id.iv_more, false);
        }
    }

    /**
     * The state comes from the condition JSON, not from the live device, so it reflects changes
     * made in this list; every device here must carry a non-null condition temp.
     */
    @Override
    public int getState(DeviceBean device) {
        //获取设备上次缓存中的状态
        return LinkageHelper.getDevConditionState(device, device.getConditionTemp().getConfigJson());
    }

    @Override
    public void changeState(DeviceBean device, boolean isChecked) {
        LinkageConditionBean condition = device.getConditionTemp();
        // Non-switch configs are left untouched, so the inherited open-all only changes
        // switch-only rows.
        if (isSwitchOnly(device)) {
            condition.setConfigJson(LinkageHelper.setDevConditionState(device, condition.getConfigJson(), isChecked));
        }
    }

    @Override
    public void resetConfig(DeviceBean item, int position) {
        // Replaces the config with a default one built from a null config and redraws the row,
        // discarding what the user set; changeSelect calls this when a row is deselected.
        item.getConditionTemp().setConfigJson(LinkageHelper.getDevCondition(item, null).toJson());
        notifyItemChanged(position);
    }

    public boolean isSwitchOnly(DeviceBean item) {
        return LinkageHelper.isSwitchOnly(item.getConditionTemp().getConfigJson());
    }

}
