/*
 * Edits one no-disturb time slot of a device, chosen by the index passed in the launching intent.
 * initData parses the device's extra JSON, loads the slot with that index into startTime, endTime
 * and daysMask, and puts every other slot into the view model's mTimeList. initView builds two
 * hour-minute pickers and fills them a little later. The confirm menu item reads the pickers back,
 * rejects a reversed or overlapping range through checkTimeConflict, and otherwise passes the
 * values to the view model. Every finish returns the view model's device bean as an OK result.
 */
package com.ixdavo.same.ui.device.sensor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.NoDisturbingBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.NoDisturbingExtra;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityNotDisturbTimeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.sensor.vm.NotDisturbTimeViewModel;
import com.ixdavo.same.utils.TimeHelper;
import com.ixdavo.same.widget.dialog.RepeatDialog;
import com.ixdavo.widget.picker.TimePickLayout;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.Calendar;
import java.util.List;

public class NotDisturbTimeActivity
        extends MBaseActivity<ActivityNotDisturbTimeBinding, NotDisturbTimeViewModel> {

    /**
     * Starts empty, so a slot with no stored entry has no repeat days until the RepeatDialog
     * callback replaces the array.
     */
    public String[] daysMask = new String[0];
    /**
     * Epoch milliseconds, set to the current time in initData unless a stored slot with the same
     * index overrides them.
     */
    public long startTime;
    public long endTime;
    private int index;

    /**
     * Started for a result so the caller gets the device bean that finish puts in the result
     * intent.
     */
    public static void open(Activity activity, DeviceBean bean, int index, int requestCode) {
        Intent intent = new Intent(activity, NotDisturbTimeActivity.class);
        intent.putExtra("device_bean", bean);
        intent.putExtra("index", index);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_not_disturb_time;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.deviceBean = getIntent().getParcelableExtra("device_bean");
        // Falls back to 1 when the intent carries no index.
        index = getIntent().getIntExtra("index", 1);

        String json = viewModel.deviceBean.getExtraJson();
        if (json != null) {
            startTime = endTime = System.currentTimeMillis();
            NoDisturbingExtra extra = JSON.parseObject(json, NoDisturbingExtra.class);
            List<NoDisturbingBean> list = extra.getTimeList();
            for (NoDisturbingBean item : list) {
                // The matching slot is loaded for editing and left out of mTimeList, so the
                // overlap check only sees the other slots. If several entries share the index, the
                // last one's values remain and none of them reach mTimeList.
                if (index == item.getIndex()) {
                    daysMask = item.getDaysMask();
                    startTime = item.getStartTime();
                    endTime = item.getEndTime();

                    binding.tvRepeat.setText(TimeHelper.getDaysMask(daysMask));
                    continue;
                }
                viewModel.mTimeList.add(item);
            }
        } else {
            startTime = endTime = System.currentTimeMillis();
        }
    }

    @Override
    public void initView() {
        initTitle();
        buildTimeSlot(binding.tplStartIn);
        buildTimeSlot(binding.tplEndIn);
        // The stored times are applied to the pickers 300 ms after initView, posted through the
        // llAll view.
        binding.llAll.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tplStartIn.setPicker(startTime);
                binding.tplEndIn.setPicker(endTime);
            }
        }, 300);
    }

    private void initTitle() {
        TitleItem save = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.sure));
        titleBar.addMenu(save);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seconds are cleared through getTime, so stored values keep minute precision plus
                // the picker's milliseconds.
                startTime = getTime(binding.tplStartIn.getTime());
                endTime = getTime(binding.tplEndIn.getTime());
                if (!checkTimeConflict()) {
                    viewModel.notDisturbSet(daysMask, startTime, endTime, index);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_repeat) {
            RepeatDialog dialog = new RepeatDialog(this, daysMask);
            dialog.setOnPickCallback(new RepeatDialog.OnPickCallback() {
                @Override
                public void callback(String[] out) {
                    daysMask = out;
                    binding.tvRepeat.setText(TimeHelper.getDaysMask(daysMask));
                }
            }).show();
        }
    }

    private void buildTimeSlot(TimePickLayout timePickLayout) {
        // A cyclic wheel showing three rows. Only the fourth and fifth columns are enabled,
        // labelled with the hour and minute abbreviations, and the other labels are empty.
        timePickLayout.setItemVisibleCount(3)
                .setLineSpacingMultiplier(2.6F)
                .isCyclic(true)
                .setCenterLabel(true)
                .setContentTextSize(18)
                .setLabelTextSize(14)
                .setLabelSpace(10)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", getString(com.ixdavo.base.R.string.hours_abbr),
                        getString(com.ixdavo.base.R.string.minutes_abbr), "")
                .build();
    }

    /**
     * Keeps the date, hour, minute and milliseconds and zeroes only the seconds. For example,
     * 08:30:45.123 becomes 08:30:00.123.
     */
    public long getTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 判断时间是否存在重叠
     */
    public boolean checkTimeConflict() {
        boolean conflict;

        //首先判断开始时间是否大于结束时间
        if (startTime > endTime) {
            // A reversed range is rejected, but equal start and end times pass this check.
            conflict = true;
            showToast("开始时间不能大于结束时间！");
            return conflict;
        }

        if (viewModel.mTimeList.size() == 0) {
            conflict = false;
            return conflict;
        }

        // The slot is compared against every entry of mTimeList.
        conflict = false;
        // An existing slot is skipped only when the new slot ends strictly before it starts, or
        // starts strictly after it ends. Touching endpoints therefore count as overlap. With
        // 10:00–12:00 stored, 08:00–09:00 passes, while 11:00–13:00 and 12:00–13:00 both conflict.
        for (NoDisturbingBean item : viewModel.mTimeList) {
            long start = item.getStartTime();
            long end = item.getEndTime();
            if (startTime < start && endTime < start) {
                continue;
            } else if (startTime > end) {
                continue;
            } else {
                conflict = true;
                break;
            }
        }

        if (conflict) {
            showToast("时间段不能重叠！");
        }
        return conflict;
    }

    @Override
    public void finish() {
        // Runs on every exit, including back. It returns whatever viewModel.deviceBean holds at
        // that moment, always with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("device_bean", viewModel.deviceBean);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }
}
