/*
 * Renders a linkage's conditions as swipe-to-delete rows of two kinds: type 0 is a device
 * condition, and any other type is a time condition with its own layout. Device rows read the
 * condition's JSON config to build the trigger text, the icon and an optional on/off switch.
 * Toggling that switch writes a new config back into the condition and sets the view model's
 * isUpdateGwData flag. setReSaveTask locks every row by turning off swipe, dimming the content and
 * disabling switches.
 */
package com.ixdavo.same.ui.smart.adapter;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseMultiAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.condition.BaseDevCondition;
import com.ixdavo.bean.db.condition.TimeCondition;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.smart.vm.SaveLinkageViewModel;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.SwitchButton;

public class LinkageConditionAdapter extends BaseMultiAdapter<LinkageConditionBean> {


    private LocalRepository repository;
    private SaveLinkageViewModel viewModel;
    private boolean isReSaveTask;

    public LinkageConditionAdapter(SaveLinkageViewModel saveLinkageViewModel, LocalRepository repository) {
        this.repository = repository;
        addChildClickViewIds(R.id.cl_content, R.id.ll_delete);
        this.viewModel = saveLinkageViewModel;
    }

    @Override
    public void setItemType() {
        // These types must match getItemType on the conditions: 0 picks the device layout and 1
        // the time layout.
        addItemType(0, R.layout.list_item_linkage_condition_dev);
        addItemType(1, R.layout.list_item_linkage_condition_time);
    }

    public void setReSaveTask(boolean isReSaveTask) {
        this.isReSaveTask = isReSaveTask;
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(BaseViewHolder baseViewHolder, LinkageConditionBean data) {
        ((SwipeLayout) baseViewHolder.getView(R.id.sl_item)).setCanLeftSwipe(!isReSaveTask);
        // Locked rows can't be swiped open and are drawn at 60% opacity.
        baseViewHolder.getView(R.id.cl_content).setAlpha(isReSaveTask ? 0.6f : 1f);
        int type = data.getItemType();
        if (type == 0) {
            deviceTypeCondition(baseViewHolder, data);
        } else {
            timeTypeCondition(baseViewHolder, data);
        }
    }

    /**
     * 设备条件
     */
    private void deviceTypeCondition(BaseViewHolder holder, LinkageConditionBean item) {
        // The empty type is the fallback when the device is gone and the config can't be parsed.
        String devType = "";
        String config = item.getConfigJson();
        DeviceBean device = item.getDeviceTemp();
        if (device != null) {
            devType = device.getDevType();
            //加载图标
            holder.setImageResource(R.id.iv_device, DeviceIconManager.getLinkageDeviceIcon(devType, DeviceUtils.getCustomIcon(device)));
            //设备名
            holder.setText(R.id.tv_name, device.getDevName());
            //位置信息
            holder.setText(R.id.tv_zone, repository.getZoneInfo(device.getHouseId(), device.getZoneUid()));
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.text_level1));
            holder.setVisible(R.id.iv_error, false);
            holder.setVisible(R.id.tv_trigger, true);
            holder.setVisible(R.id.tv_zone, true);
        } else {
            // With the device removed, the type is recovered from the stored config so the icon
            // still matches the kind of device. The row is then marked with the error icon and the
            // device-missing name in the cancel colour.
            BaseDevCondition condition = JSONObject.parseObject(config, BaseDevCondition.class);
            if (condition != null) {
                devType = condition.getDevType();
            }
            holder.setText(R.id.tv_name, getString(com.ixdavo.base.R.string.device_not_exit));
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.color_cancel));
            holder.setVisible(R.id.iv_error, true);
            holder.setVisible(R.id.tv_trigger, false);
            holder.setVisible(R.id.tv_zone, false);
        }
        //设备触发逻辑
        holder.setText(R.id.tv_trigger, LinkageHelper.getConditionTrigger(device, config));
        //加载图标
        holder.setImageResource(R.id.iv_device, DeviceIconManager.getLinkageDeviceIcon(devType, DeviceUtils.getCustomIcon(device)));
        //获取设备上次缓存中的状态
        int state = LinkageHelper.getDevConditionState(device, config);
        SwitchButton mSwitchButton = holder.getView(R.id.sb_switch);
        // Trigger text and icon above are set in both branches, with a null device when it is
        // missing. As in the device picker, only states 0 and 1 with a switch-only config show the
        // switch.
        if (state == 0 || state == 1) {
            if (LinkageHelper.isSwitchOnly(config)) {
                //显示开关
                holder.setVisible(R.id.sb_switch, true);
                // Locked rows still show the switch, but it can't be toggled.
                mSwitchButton.setEnabled(!isReSaveTask);
                //更新设备状态
                mSwitchButton.setCheckedNoEvent(state == 1);
                //绑定状态改变
                mSwitchButton.setOnCheckedChangeListener((view, isChecked) -> {
                    // The flag is set before the new config is stored, so the view model sees the
                    // change even if nothing else is edited.
                    viewModel.isUpdateGwData = true;
                    //记录设备状态改变
                    String newConfig = LinkageHelper.setDevConditionState(device, config, isChecked);
                    //更新设备条件类
                    item.setConfigJson(newConfig);
                    // Rebinding the row regenerates the trigger text and the switch from the new
                    // config.
                    notifyItemChanged(getItemPosition(item));
                });
            } else {
                //隐藏开关
                holder.setVisible(R.id.sb_switch, false);
            }
        } else {
            //隐藏开关
            holder.setVisible(R.id.sb_switch, false);
        }
        // A missing device forces the switch off even when the config would show it, and the
        // switch, name, icon and trigger are dimmed to 60%.
        if (device == null) {
            mSwitchButton.setEnabled(false);
        }
        holder.getView(R.id.sb_switch).setAlpha(device != null ? 1 : 0.6f);
        holder.getView(R.id.tv_name).setAlpha(device != null ? 1 : 0.6f);
        holder.getView(R.id.iv_device).setAlpha(device != null ? 1 : 0.6f);
        holder.getView(R.id.tv_trigger).setAlpha(device != null ? 1 : 0.6f);
    }

    /**
     * 时间条件
     */
    private void timeTypeCondition(BaseViewHolder holder, LinkageConditionBean item) {
        //时间条件
        TimeCondition condition = LinkageHelper.getTimeCondition(item.getConfigJson());

        // Start and end times are shown in 24-hour HH:mm.
        String startTime = DateUtils.format(condition.getStartTime(), "HH:mm");
        String endTime = DateUtils.format(condition.getEndTime(), "HH:mm");
        String time;
        // Mode 0 shows the inside-the-range text and mode 1 the outside-the-range text; any other
        // mode shows only the start time as a single trigger time.
        switch (condition.getMode()) {
            case 0:
                //时间范围-时间段内
                time = getContext().getString(com.ixdavo.base.R.string.format_linkage_set_time_in, startTime, endTime);
                break;
            case 1:
                //时间范围-时间段外
                time = getContext().getString(com.ixdavo.base.R.string.format_linkage_set_time_out, startTime, endTime);
                break;
            default:
                //指定时间
                time = getContext().getString(com.ixdavo.base.R.string.format_linkage_set_time, startTime);
        }
        holder.setText(R.id.tv_time, time);
        // The repeat days come from the condition's days mask, turned into text by TimeHelper.
        String cycle = TimeHelper.getDaysMask(condition.getDaysMask());
        holder.setText(R.id.tv_cycle, cycle);
    }
}
