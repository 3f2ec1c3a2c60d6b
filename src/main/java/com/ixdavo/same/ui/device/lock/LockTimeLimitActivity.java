/*
 * Edits when a lock user may open the lock: never limited, every day, or on chosen weekdays within
 * an hour-and-minute window. The launcher passes device number, channel and the LockUserBean via
 * startActivityForResult. initView loads them into the view model and subscribes to
 * lockGetWeekday, whose updates drive updateUI. Weekday buttons and the view model's weekBool
 * array are kept in step by index: tvWeek1 to tvWeek6 map to indexes 1 to 6 and tvWeek7 to index
 * 0. viewModel.timeTypeInt holds the mode: 0 never, 1 every day, 2 custom. Save reads the two
 * pickers and hands hours and minutes to viewModel.save.
 */
package com.ixdavo.same.ui.device.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityLockTimeLimitBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.lock.vm.LockTimeLimitViewModel;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.widget.picker.TimePickLayout;

import java.util.Arrays;
import java.util.Calendar;

public class LockTimeLimitActivity extends MBaseActivity<ActivityLockTimeLimitBinding, LockTimeLimitViewModel> {

    public static void open(Activity activity, int devNo, int devCh, LockUserBean lockUserBean, int requestCode) {
        Intent intent = new Intent(activity, LockTimeLimitActivity.class);
        intent.putExtra(KeyConstant.KEY_DEV_NO, devNo);
        intent.putExtra(KeyConstant.KEY_DEV_CH, devCh);
        intent.putExtra(KeyConstant.KEY_LOCK_USER, lockUserBean);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Hold the window last loaded in updateUI or read from the pickers on save.
     */
    private int startHour, startMinute, endHour, endMinute;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lock_time_limit;
    }

    @Override
    public void initView() {
        viewModel.mLockUserBean = getIntent().getParcelableExtra(KeyConstant.KEY_LOCK_USER);

        // With no user extra, mUserLimitBean keeps whatever value the view model already had.
        if (viewModel.mLockUserBean != null) {
            viewModel.mUserLimitBean = viewModel.mLockUserBean.getTimeLimit();
        }

        // Missing extras default to 0 for both device number and channel.
        int devNo = getIntent().getIntExtra(KeyConstant.KEY_DEV_NO, 0);
        int devCh = getIntent().getIntExtra(KeyConstant.KEY_DEV_CH, 0);
        viewModel.setDevNo(devNo);
        viewModel.setDevCh(devCh);

        buildTimePick(binding.tplStart);
        buildTimePick(binding.tplEnd);

        // Both mode icons start unselected until the first observed value reaches updateUI.
        binding.ivNever.setSelected(false);
        binding.ivLimitTime.setSelected(false);

        viewModel.lockGetWeekday().observe(this, new Observer<LockUserBean.UserLimitBean>() {
            @Override
            public void onChanged(LockUserBean.UserLimitBean userLimitBean) {
                updateUI(userLimitBean);
            }
        });

    }


    private void buildTimePick(TimePickLayout timePickLayout) {

        boolean isCyclic = true;
        boolean centerLabel = true;


        // In the setType and setLabel arrays only the fourth and fifth columns are enabled,
        // labelled with the hour and minute abbreviations, so the picker shows hours and minutes
        // only.
        timePickLayout
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(2.6F)
                .isCyclic(isCyclic)
                .setCenterLabel(centerLabel)
                .setContentTextSize(18)
                .setLabelTextSize(14)
                .setLabelSpace(10)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", getString(com.ixdavo.base.R.string.hours_abbr), getString(com.ixdavo.base.R.string.minutes_abbr), "")
                .build();
    }

    /**
     * The never mode clears every weekday. Otherwise timeTypeInt becomes 1 when isEveryDay holds
     * and 2 when it does not. The weekday buttons are then restored from weekBool, and the pickers
     * are set from userLimitBean when it is non-null.
     */
    private void updateUI(LockUserBean.UserLimitBean userLimitBean) {
        // 永久
        if (viewModel.isNever()) {
            viewModel.timeTypeInt.set(0);
            binding.ivNever.setSelected(true);
            binding.ivLimitTime.setSelected(false);
            setAllWeekSelected(false);

            // Closing the expandable section is posted on llParent with a 300 ms delay rather than
            // done at once; the open branch below does the same.
            binding.llParent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.elLimit.close();
                }
            }, 300);


        } else {
            binding.ivNever.setSelected(false);
            binding.ivLimitTime.setSelected(true);

            if (viewModel.isEveryDay()) {
                viewModel.timeTypeInt.set(1);
            } else {
                viewModel.timeTypeInt.set(2);
            }

            binding.llParent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.elLimit.open();
                }
            }, 300);



            //设置星期
            setWeekSelected();

            if (userLimitBean != null) {
                startHour = userLimitBean.getStartHour();
                startMinute = userLimitBean.getStartMinute();
                endHour = userLimitBean.getEndHour();
                endMinute = userLimitBean.getEndMinute();
                // Calendar.getInstance starts at the current date and time and only hour and
                // minute are overwritten; save reads back just "HH" and "mm". For example, 8:30
                // becomes today at 08:30 and is later parsed as 8 and 30.
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.set(Calendar.HOUR_OF_DAY, startHour);
                startCalendar.set(Calendar.MINUTE, startMinute);

                Calendar endCalendar = Calendar.getInstance();
                endCalendar.set(Calendar.HOUR_OF_DAY, endHour);
                endCalendar.set(Calendar.MINUTE, endMinute);
                binding.tplStart.setPicker(startCalendar.getTimeInMillis());
                binding.tplEnd.setPicker(endCalendar.getTimeInMillis());
            }
        }

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int i = view.getId();
        if (i == R.id.ll_never) {
            viewModel.timeTypeInt.set(0);
            binding.ivNever.setSelected(true);
            binding.ivLimitTime.setSelected(false);

            binding.elLimit.close();

            setAllWeekSelected(false);
        } else if (i == R.id.el_limit) {
            viewModel.timeTypeInt.set(2);
            binding.ivNever.setSelected(false);
            binding.ivLimitTime.setSelected(true);

            binding.elLimit.open();

        } else if (i == R.id.tv_every_day) {
            viewModel.timeTypeInt.set(1);
            setAllWeekSelected(true);
        } else if (i == R.id.tv_custom) {
            // If the mode was not already custom, for example every day, all days are cleared
            // first so that selection does not carry over into custom.
            if (viewModel.timeTypeInt.get() != 2) { //清楚误选
                setAllWeekSelected(false);
            }

            viewModel.timeTypeInt.set(2);
        } else if (i == R.id.tv_week1) {
            // Each weekday toggle flips the button, mirrors the new state into its weekBool slot,
            // then recomputes the mode via checkSelected.
            binding.tvWeek1.setSelected(!binding.tvWeek1.isSelected());
            viewModel.weekBool[1] = binding.tvWeek1.isSelected();
            checkSelected();
        } else if (i == R.id.tv_week2) {
            binding.tvWeek2.setSelected(!binding.tvWeek2.isSelected());
            viewModel.weekBool[2] = binding.tvWeek2.isSelected();
            checkSelected();
        } else if (i == R.id.tv_week3) {
            binding.tvWeek3.setSelected(!binding.tvWeek3.isSelected());
            viewModel.weekBool[3] = binding.tvWeek3.isSelected();
            checkSelected();
        } else if (i == R.id.tv_week4) {
            binding.tvWeek4.setSelected(!binding.tvWeek4.isSelected());
            viewModel.weekBool[4] = binding.tvWeek4.isSelected();
            checkSelected();
        } else if (i == R.id.tv_week5) {
            binding.tvWeek5.setSelected(!binding.tvWeek5.isSelected());
            viewModel.weekBool[5] = binding.tvWeek5.isSelected();
            checkSelected();
        } else if (i == R.id.tv_week6) {
            binding.tvWeek6.setSelected(!binding.tvWeek6.isSelected());
            viewModel.weekBool[6] = binding.tvWeek6.isSelected();
            checkSelected();
        } else if (i == R.id.tv_week7) {
            binding.tvWeek7.setSelected(!binding.tvWeek7.isSelected());
            viewModel.weekBool[0] = binding.tvWeek7.isSelected();
            checkSelected();
        } else if (i == R.id.tv_save) {
            // Saving is refused with a toast while the limited option is selected but
            // viewModel.isNever still holds.
            if (binding.ivLimitTime.isSelected() && viewModel.isNever()) {
                showToast(getString(com.ixdavo.base.R.string.please_set_cycle));
                return;
            }

            long startTime = binding.tplStart.getTime();
            long endTime = binding.tplEnd.getTime();
            startHour = formatHour(startTime);
            startMinute = formatMinute(startTime);
            endHour = formatHour(endTime);
            endMinute = formatMinute(endTime);
            viewModel.save(this, startHour, startMinute, endHour, endMinute);
        }
    }

    private int formatHour(long time) {
        // Formats the millisecond time with the "HH" pattern and parses it, so "08" becomes 8;
        // formatMinute does the same with "mm".
        return Integer.parseInt(DateUtils.format(time, "HH"));
    }

    private int formatMinute(long time) {
        return Integer.parseInt(DateUtils.format(time, "mm"));
    }


    private void setAllWeekSelected(boolean isSelected) {

        binding.tvWeek1.setSelected(isSelected);
        binding.tvWeek2.setSelected(isSelected);
        binding.tvWeek3.setSelected(isSelected);
        binding.tvWeek4.setSelected(isSelected);
        binding.tvWeek5.setSelected(isSelected);
        binding.tvWeek6.setSelected(isSelected);
        binding.tvWeek7.setSelected(isSelected);

        // Fills every slot of weekBool, including index 0, which the tvWeek7 button uses.
        Arrays.fill(viewModel.weekBool, isSelected);
    }

    private void setWeekSelected() {

        binding.tvWeek1.setSelected(viewModel.weekBool[1]);
        binding.tvWeek2.setSelected(viewModel.weekBool[2]);
        binding.tvWeek3.setSelected(viewModel.weekBool[3]);
        binding.tvWeek4.setSelected(viewModel.weekBool[4]);
        binding.tvWeek5.setSelected(viewModel.weekBool[5]);
        binding.tvWeek6.setSelected(viewModel.weekBool[6]);
        binding.tvWeek7.setSelected(viewModel.weekBool[0]);
    }


    private void checkSelected() {

        // Checked in order: every day gives 1, any other selection gives 2, none gives 0. The mode
        // icons are not updated here.
        if (viewModel.isEveryDay()) {
            viewModel.timeTypeInt.set(1);
        } else if (viewModel.isHasSelected()) {
            viewModel.timeTypeInt.set(2);
        } else {
            viewModel.timeTypeInt.set(0);
        }
    }

}
