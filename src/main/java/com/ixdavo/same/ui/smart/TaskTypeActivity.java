/*
 * Lets the user choose between a device and a scene: a click on either row starts the matching
 * selection screen for a result, and a successful result is passed unchanged back to the activity
 * that opened this one, which then closes.
 */
package com.ixdavo.same.ui.smart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityTaskTypeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.smart.vm.TaskTypeViewModel;

public class TaskTypeActivity extends MBaseActivity<ActivityTaskTypeBinding, TaskTypeViewModel> {
    /**
     * Request codes for the two child screens; onActivityResult forwards only results that carry
     * one of them.
     */
    public static final int SELECT_DEVICE_CODE = 0x0110;
    public static final int SELECT_SCENE_CODE = 0x0111;

    public boolean isLockCondition;

    public static void open(Activity activity, boolean isLockCondition, int requestCode) {
        Intent intent = new Intent(activity, TaskTypeActivity.class);
        intent.putExtra("is_lock_condition", isLockCondition);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_task_type;
    }

    @Override
    public void initData() {
        isLockCondition = getIntent().getBooleanExtra("is_lock_condition", false);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_device) {
            // isLockCondition, read from the launch intent in initData, is handed on to the device
            // selection screen.
            LinkageDeviceActivity.open(this, false, false, true, isLockCondition, -1, SELECT_DEVICE_CODE);
        } else if (id == R.id.ll_scene) {
            SelectSceneActivity.open(this, SELECT_SCENE_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, a null data intent and other request codes all leave this screen
        // open.
        if (resultCode == RESULT_OK && data != null && (requestCode == SELECT_DEVICE_CODE || requestCode == SELECT_SCENE_CODE)) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
