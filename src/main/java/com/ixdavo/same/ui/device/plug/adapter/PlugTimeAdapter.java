/*
 * Adapter that shows a device's timed linkages as list rows. Each row has the start time as HH:mm,
 * whether the task turns the device on or off with its repeat days, and an enable switch. Flipping
 * a switch goes straight to PlugTimeViewModel.setLinkageEnable for that row's linkage. Taps on the
 * row body and the delete area are left to the adapter's child-click listener.
 */
package com.ixdavo.same.ui.device.plug.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.condition.TimeCondition;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.plug.vm.PlugTimeViewModel;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.SwitchButton;

public class PlugTimeAdapter extends BaseAdapter<LinkageBean> {
    private PlugTimeViewModel viewModel;
    private DeviceBean deviceBean;

    public PlugTimeAdapter(PlugTimeViewModel viewModel, DeviceBean deviceBean) {
        super(R.layout.list_item_plug_time);
        this.viewModel = viewModel;
        this.deviceBean = deviceBean;
        // Registering these ids lets the host handle row taps and delete taps through the
        // child-click listener.
        addChildClickViewIds(R.id.cl_content, R.id.ll_delete);
    }

    @Override
    public void onBindView(BaseViewHolder helper, LinkageBean item) {
        // Each item must carry at least one condition and one task, as attached by the view
        // model's load, or get(0) throws.
        LinkageConditionBean conditionBean = item.getConditionList().get(0);
        LinkageTaskBean taskBean = item.getTaskList().get(0);
        TimeCondition timeCondition = LinkageHelper.getTimeCondition(conditionBean.getConfigJson());

        helper.setText(R.id.tv_time, DateUtils.format(timeCondition.getStartTime(), "HH:mm"));

        String daysMask = TimeHelper.getDaysMask(timeCondition.getDaysMask(), false);
        // A task state of 1 reads as start-up; any other value is shown as close.
        String state = LinkageHelper.getDevTaskState(deviceBean, taskBean.getConfigJson()) == 1 ? getString(com.ixdavo.base.R.string.start_up) : getString(com.ixdavo.base.R.string.close);
        helper.setText(R.id.tv_explain, state + " " + daysMask);

        SwitchButton swSwitch = helper.getView(R.id.sb_switch);
        swSwitch.setCheckedNoEvent(item.isEnable());
        // A new listener is set on every bind because rows are reused and the listener must
        // capture the current item.
        swSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.setLinkageEnable(item, isChecked);
            }
        });
    }
}
