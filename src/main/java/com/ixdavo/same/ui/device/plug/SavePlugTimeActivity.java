/*
 * Screen for creating or editing one timed rule that switches a plug on or off at a set hour and
 * minute on chosen weekdays. open() passes the device and, when editing, the existing linkage as
 * intent extras. initData unpacks them, and initView shows their values in the picker, switch and
 * repeat text. Tapping Save reads the picker and the switch, then hands time, day mask and on/off
 * state to a view model whose concrete class depends on the build mode. The repeat dialog replaces
 * the day mask before that.
 */
package com.ixdavo.same.ui.device.plug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.condition.TimeCondition;
import com.ixdavo.same.R;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.ActivitySavePlugTimeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.plug.vm.SavePlugTimeViewModel;
import com.ixdavo.same.ui.device.plug.vm.builder.SavePlugTimeBuilderViewModel;
import com.ixdavo.same.ui.device.plug.vm.user.SavePlugTimeUserViewModel;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.same.widget.dialog.RepeatDialog;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.Calendar;
import java.util.Date;

public class SavePlugTimeActivity extends MBaseActivity<ActivitySavePlugTimeBinding, SavePlugTimeViewModel> {
    /**
     * Start time in epoch milliseconds; it stays 0 until an existing linkage is loaded or Save is
     * tapped.
     */
    private long time;
    /**
     * Repeat days as chosen in RepeatDialog; for a new rule this is null until the user picks
     * days.
     */
    private String[] daysMask;
    private DeviceBean deviceBean;
    /**
     * Null means a new rule is being created, and initData and initView then preload nothing.
     */
    private LinkageBean linkageBean;
    private boolean isOpen;

    public static void open(Context context, DeviceBean deviceBean, LinkageBean linkageBean) {
        Intent intent = new Intent(context, SavePlugTimeActivity.class);
        intent.putExtra("device_bean", deviceBean);
        intent.putExtra("linkage_bean", linkageBean);
        context.startActivity(intent);
    }

    @Override
    protected Class providerViewModel() {
        // The flag selects which view model subclass is built, so saveTime behaves according to
        // the build mode.
        if (SameConfig.IS_BUILD) {
            return SavePlugTimeBuilderViewModel.class;
        } else {
            return SavePlugTimeUserViewModel.class;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_save_plug_time;
    }

    @Override
    public void initData() {
        super.initData();
        deviceBean = getIntent().getParcelableExtra("device_bean");
        linkageBean = getIntent().getParcelableExtra("linkage_bean");
        if (linkageBean != null) {
            // Only the first condition and the first task are read, so an edited linkage needs at
            // least one of each or get(0) throws.
            LinkageConditionBean conditionBean = linkageBean.getConditionList().get(0);
            LinkageTaskBean taskBean = linkageBean.getTaskList().get(0);
            TimeCondition timeCondition = LinkageHelper.getTimeCondition(conditionBean.getConfigJson());

            time = timeCondition.getStartTime();
            daysMask = timeCondition.getDaysMask();
            // The switch shows on only when the task state decodes to 1; any other value shows
            // off.
            isOpen = LinkageHelper.getDevTaskState(deviceBean, taskBean.getConfigJson()) == 1;
        }
    }

    @Override
    public void initView() {
        initTitle();

        binding.tplTime.setItemVisibleCount(5)
                .setLineSpacingMultiplier(2)
                .isCyclic(true)
                .setCenterLabel(true)
                .setContentTextSize(30)
                .setLabelTextSize(14)
                .setLabelSpace(10)

                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", getString(com.ixdavo.base.R.string.hours_abbr), getString(com.ixdavo.base.R.string.minutes_abbr), "")
                .build();

        if (linkageBean != null) {
            binding.sbSwitch.setCheckedNoEvent(isOpen);
            binding.tplTime.setPicker(time);
            binding.tvRepeat.setText(TimeHelper.getDaysMask(daysMask));
        }
    }

    private void initTitle() {
        titleBar.addMenu(new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.save)));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seconds are cleared, so a pick of 07:30 is stored as 07:30:00 whatever seconds
                // the picker's value held.
                time = timeFormat(binding.tplTime.getTime());
                isOpen = binding.sbSwitch.isChecked();
                viewModel.saveTime(deviceBean, linkageBean, time, daysMask, isOpen);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_repeat) {
            new RepeatDialog(this, daysMask).setOnPickCallback(new RepeatDialog.OnPickCallback() {
                @Override
                public void callback(String[] mask) {
                    // The new mask is kept in the field, so the next dialog opens with it and Save
                    // sends it.
                    daysMask = mask;
                    binding.tvRepeat.setText(TimeHelper.getDaysMask(mask));
                }
            }).show();
        }
    }

    // Drops the seconds from the picked time.
    public long timeFormat(long time) {
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only the seconds field is cleared; milliseconds carried in the input are left unchanged.
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime().getTime();
    }
}
