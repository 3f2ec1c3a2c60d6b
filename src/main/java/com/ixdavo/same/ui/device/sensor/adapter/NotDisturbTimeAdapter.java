/*
 * Binds do-not-disturb periods to list rows: a title with the period index, the start and end
 * times as HH:mm joined by a tilde, and the enabled state followed by the day mask text. Toggling
 * a row's switch hands the item and new state to NotDisturbListViewModel.updateTimeSet, while
 * delete, edit and more taps go to the child-click callback.
 */
package com.ixdavo.same.ui.device.sensor.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.NoDisturbingBean;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.sensor.vm.NotDisturbListViewModel;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.widget.SwitchButton;

public class NotDisturbTimeAdapter extends BaseAdapter<NoDisturbingBean> {
    private NotDisturbListViewModel viewModel;
    public NotDisturbTimeAdapter(NotDisturbListViewModel viewModel) {
        super(R.layout.list_item_not_disturb_time);
        this.viewModel = viewModel;
        addChildClickViewIds(R.id.ll_delete, R.id.tv_edit, R.id.iv_more);
    }

    @Override
    public void onBindView(BaseViewHolder helper, NoDisturbingBean item) {
        helper.setText(R.id.tv_name, getString(com.ixdavo.base.R.string.title_do_not_disturb_period) + item.getIndex());
        String startTime = DateUtils.format(item.getStartTime(), "HH:mm");
        String endTime = DateUtils.format(item.getEndTime(), "HH:mm");
        // Example: a period from 08:00 to 22:00 shows as 08:00~22:00.
        helper.setText(R.id.tv_time, startTime + "~" + endTime);
        String weeks = TimeHelper.getDaysMask(item.getDaysMask());
        // Only an enable value of 1 counts as on; any other value shows the close label and an
        // unchecked switch.
        String state = item.getEnable() == 1 ? getString(com.ixdavo.base.R.string.start_up)
                : getString(com.ixdavo.base.R.string.close);
        helper.setText(R.id.tv_explain, state + " " + weeks);

        SwitchButton sb = helper.getView(R.id.sb_switch);
        sb.setCheckedNoEvent(item.getEnable() == 1);
        sb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.updateTimeSet(item, isChecked, false);
            }
        });
    }
}
