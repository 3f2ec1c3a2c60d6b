/*
 * Lets the user pick a date plus an hour and minute, and returns them to the caller as one
 * millisecond timestamp. The starting value comes from the KEY_TIME_MILLS extra and seeds both the
 * calendar view and the time picker. On save, the date comes from the calendar and only the hour
 * and minute come from the picker. The two are merged through a Calendar and sent back with
 * RESULT_OK under the same key. Only the requestCode variant of open lets the caller receive that
 * result.
 */
package com.ixdavo.ihome.build.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityDateSettingBBinding;
import com.ixdavo.ihome.build.ui.setting.vm.DateSettingViewModel;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.Calendar;

public class DateSettingActivity extends MBaseActivity<ActivityDateSettingBBinding, DateSettingViewModel> {
    /**
     * Starts as the incoming extra, which is 0 when absent, and is overwritten with the merged
     * value on save.
     */
    private long timeMills;

    public static void open(Context context) {
        Intent intent = new Intent(context, DateSettingActivity.class);
        context.startActivity(intent);
    }

    public static void open(Activity activity, long timeMills, int requestCode) {
        Intent intent = new Intent(activity, DateSettingActivity.class);
        intent.putExtra(KeyConstant.KEY_TIME_MILLS, timeMills);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_date_setting_b;
    }

    @Override
    public void initView() {
        timeMills = getIntent().getLongExtra(KeyConstant.KEY_TIME_MILLS, 0);
        initTitle();
        // Only the fourth and fifth of the six picker columns are enabled, matching the hour and
        // minute that are read back on save.
        binding.timePickLayout.setType(new boolean[]{false, false, false, true, true, false}).build();
        binding.calendarView.setTime(timeMills);
        binding.timePickLayout.setPicker(timeMills);
    }


    private void initTitle() {
        TitleItem saveMenu = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.save));
        titleBar.addMenu(saveMenu);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long timeMillis = binding.calendarView.getTime();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(timeMillis);
                // Hour and minute are taken by formatting the picker time and parsing the text.
                // For example, 14:05 gives "14" and "05", so HOUR_OF_DAY is 14 and MINUTE is 5.
                // Seconds and milliseconds stay as they were in the calendar view's time.
                long pickTime = binding.timePickLayout.getTime();
                String hours = DateUtils.format(pickTime, "HH");
                String minute = DateUtils.format(pickTime, "mm");
                calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hours));
                calendar.set(Calendar.MINUTE, Integer.parseInt(minute));
                timeMills = calendar.getTimeInMillis();
                // The launching intent is reused as the result, so any extras the caller sent come
                // back too, with the time key replaced.
                Intent data = getIntent();
                data.putExtra(KeyConstant.KEY_TIME_MILLS, timeMills);
                setResult(Activity.RESULT_OK, data);
                DateSettingActivity.this.finish();
            }
        });
    }
}
