/*
 * Renders each timed schedule as a row with its start time, its action (on or off) followed by its
 * repeat days, and an enable switch. Each row reads only the first condition and first task of its
 * linkage, decoded with LinkageHelper against the device passed at construction. Row content and
 * the delete area are registered for child clicks so the hosting screen can handle them, while the
 * enable switch calls the view model directly.
 */
package com.ixdavo.same.ui.device.airswitch.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.condition.TimeCondition;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.airswitch.vm.AirSwitchTimeViewModel;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.SwitchButton;

public class AirSwitchTimeAdapter extends BaseAdapter<LinkageBean> {

    private AirSwitchTimeViewModel viewModel;
    private DeviceBean deviceBean;

    public AirSwitchTimeAdapter(AirSwitchTimeViewModel viewModel, DeviceBean deviceBean) {
        super(R.layout.list_item_air_switch_time);

        this.viewModel = viewModel;
        this.deviceBean = deviceBean;

        addChildClickViewIds(R.id.cl_content, R.id.ll_delete);
    }

    @Override
    public void onBindView(BaseViewHolder holder, LinkageBean item) {
        // Every linkage must have at least one condition and one task; an empty list throws here.
        LinkageConditionBean conditionBean = item.getConditionList().get(0);
        LinkageTaskBean taskBean = item.getTaskList().get(0);
        TimeCondition timeCondition = LinkageHelper.getTimeCondition(conditionBean.getConfigJson());

        // Start time is shown in 24-hour form, e.g. 07:05.
        holder.setText(R.id.tv_time, DateUtils.format(timeCondition.getStartTime(), "HH:mm"));
        String daysMask = TimeHelper.getDaysMask(timeCondition.getDaysMask(), false);
        String devTaskState = LinkageHelper.getDevTaskState(deviceBean, taskBean.getConfigJson()) == 1 ? "开启" : "关闭";
        holder.setText(R.id.tv_explain, devTaskState + " " + daysMask);

        SwitchButton sbSwitch = holder.getView(R.id.sb_switch);
        sbSwitch.setCheckedNoEvent(item.isEnable());
        // The listener is replaced on every bind, so a recycled switch always reports for the item
        // currently bound to it.
        sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.setLinkageEnable(item, isChecked);
            }
        });
    }
}
