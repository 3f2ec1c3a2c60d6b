/*
 * Lets the user pick the kind of trigger condition: time, device or environment. The time and
 * device choices open a child screen for a result. When that screen returns RESULT_OK with data,
 * the same Intent is handed back to the caller unchanged and this screen closes. The environment
 * choice is opened without a request code, so nothing from it is passed on.
 */
package com.ixdavo.same.ui.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityConditionTypeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.smart.constant.LinkageSaveData;

/**
 * 触发条件类型
 */
public class ConditionTypeActivity extends MBaseActivity<ActivityConditionTypeBinding, MBaseViewModel> {

    public static final int SELECT_TIME_CODE = 272;
    public static final int SELECT_DEVICE_CODE = 273;

    /**
     * Read from the launching Intent with a default of 1 and passed on to both child screens.
     */
    public int triggerMode;

    public static void open(Activity activity, int triggerMode, int requestCode) {
        Intent intent = new Intent(activity, ConditionTypeActivity.class);
        intent.putExtra("trigger_mode", triggerMode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_condition_type;
    }

    @Override
    public void initData() {
        super.initData();
        triggerMode = getIntent().getIntExtra("trigger_mode", 1);
    }

    @Override
    public void initView() {
        // Hides the time option when LinkageSaveData says a time condition is already set.
        if (LinkageSaveData.IS_SET_TIME_CONDITION)
            binding.llTime.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        if (viewId == R.id.ll_time) {
            TimeConditionActivity.open(this, null, triggerMode, SELECT_TIME_CODE);
        } else if (viewId == R.id.ll_device) {
            // These flags open the device list in condition mode only.
            LinkageDeviceActivity.open(this, false, true, false,
                    false, triggerMode, SELECT_DEVICE_CODE);
        } else if (viewId == R.id.ll_environment) {
            LinkageEnvironmentActivity.open(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, leaves this screen open.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case SELECT_TIME_CODE:
                case SELECT_DEVICE_CODE:
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
        }
    }
}
