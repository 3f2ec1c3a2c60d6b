/*
 * Creates or edits one timed schedule for an air switch: add mode when no linkage is passed, edit
 * mode otherwise. initData unpacks the first condition and first task of an existing linkage into
 * the start time, repeat days and on/off target. initView sets up an hour/minute wheel and, in
 * edit mode, preloads those values. The repeat dialog replaces daysMask, and the title bar save
 * reads the wheel and switch, drops seconds and hands everything to a view model whose class
 * depends on SameConfig.IS_BUILD.
 */
package com.ixdavo.same.ui.device.airswitch;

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
import com.ixdavo.same.databinding.ActivitySaveAirSwitchTimeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.airswitch.vm.SaveAirSwitchTimeViewModel;
import com.ixdavo.same.ui.device.airswitch.vm.builder.SaveAirSwitchTimeBuilderViewModel;
import com.ixdavo.same.ui.device.airswitch.vm.user.SaveAirSwitchTimeUserViewModel;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.same.widget.dialog.RepeatDialog;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.Calendar;
import java.util.Date;

public class SaveAirSwitchTimeActivity extends MBaseActivity<ActivitySaveAirSwitchTimeBinding, SaveAirSwitchTimeViewModel> {

    private DeviceBean deviceBean;
    private LinkageBean linkageBean;
    /**
     * Start time in epoch milliseconds; on save it is always re-read from the picker.
     */
    private long time;
    /**
     * Selected repeat days; stays null in add mode until the repeat dialog returns a pick.
     */
    private String[] daysMask;
    /**
     * True when the task switches the device on.
     */
    private boolean isOpen;

    /**
     * @param context    上下文
     * @param deviceBean 设备数据实体
     * @param linkageBean 联动实体，编辑时需要传递,新增时为null
     *
     * 打开开关定时编辑页
     */
    public static void open(Context context, DeviceBean deviceBean, LinkageBean linkageBean) {
        Intent intent = new Intent(context, SaveAirSwitchTimeActivity.class);
        intent.putExtra("device_bean", deviceBean);
        intent.putExtra("linkage_bean", linkageBean);
        context.startActivity(intent);
    }

    @Override
    protected Class providerViewModel() {
        // Chooses between two view model classes by the config flag; each must be usable as the
        // SaveAirSwitchTimeViewModel this screen is typed with.
        if (SameConfig.IS_BUILD) {
            return SaveAirSwitchTimeBuilderViewModel.class;
        } else {
            return SaveAirSwitchTimeUserViewModel.class;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_save_air_switch_time;
    }

    @Override
    public void initData() {
        super.initData();

        deviceBean = getIntent().getParcelableExtra("device_bean");
        linkageBean = getIntent().getParcelableExtra("linkage_bean");
        if (linkageBean != null) {
            // Only the first condition and first task are read, so an existing linkage needs at
            // least one of each or get(0) throws.
            LinkageConditionBean conditionBean = linkageBean.getConditionList().get(0);
            LinkageTaskBean taskBean = linkageBean.getTaskList().get(0);
            TimeCondition timeCondition = LinkageHelper.getTimeCondition(conditionBean.getConfigJson());
            time = timeCondition.getStartTime();
            daysMask = timeCondition.getDaysMask();

            // A task state of 1 means on; any other value counts as off.
            isOpen = LinkageHelper.getDevTaskState(deviceBean, taskBean.getConfigJson()) == 1;
        }
    }

    @Override
    public void initView() {
        initTitle();

        // The six type flags and six labels line up by position; only the fourth and fifth
        // columns, hours and minutes, are shown.
        binding.tplTime.setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isCyclic(true)
                .setCenterLabel(true)
                .setContentTextSize(30)
                .setLabelTextSize(14)
                .setLabelSpace(10)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", getString(com.ixdavo.base.R.string.hours_abbr), getString(com.ixdavo.base.R.string.minutes_abbr), "")
                .build();
        // In add mode nothing is preloaded, so the picker, switch and repeat label keep their
        // defaults.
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
            public void onClick(View view) {
                // Seconds and milliseconds are cleared so the saved start time falls on a whole
                // minute.
                time = timeFormat(binding.tplTime.getTime());
                isOpen = binding.sbSwitch.isChecked();
                // linkageBean is null in add mode and the existing entry in edit mode; daysMask
                // can still be null if the repeat dialog was never confirmed.
                viewModel.saveTime(deviceBean, linkageBean, time, daysMask, isOpen);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.ll_repeat) {
            // 重复
            RepeatDialog dialog = new RepeatDialog(this, daysMask)
                    .setOnPickCallback(new RepeatDialog.OnPickCallback() {
                        @Override
                        public void callback(String[] selectDaysMask) {
                            // The dialog opens on the current selection, and a confirmed pick
                            // updates both the field and the label so the saved value matches what
                            // is shown.
                            daysMask = selectDaysMask;
                            binding.tvRepeat.setText(TimeHelper.getDaysMask(selectDaysMask));
                        }
                    });
            dialog.show();
        }
    }

    /**
     * 将时间戳的秒格式化为0
     */
    public long timeFormat(long time) {
        // Works in the default time zone; for example 08:30:45.123 becomes 08:30:00.000 of the
        // same day, with date, hour and minute unchanged.
        Date date = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

}
