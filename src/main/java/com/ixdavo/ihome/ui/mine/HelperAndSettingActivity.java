/*
 * A settings hub with three rows: sync to gateway, help, and language. Sync starts only when the
 * view model reports a gateway; otherwise a toast asks the user to bind one first. The help and
 * language rows each open their own screen. The shared SyncDataManager is released when this
 * screen is destroyed.
 */
package com.ixdavo.ihome.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.ihome.ui.mine.vm.HelpAndSettingViewModel;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityDeviceAddHelperBinding;
import com.ixdavo.same.sync.SyncDataManager;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.DeviceAddHelperActivity;
import com.ixdavo.same.ui.setting.LanguageActivity;

/**
 * The layout, binding and view ids come from com.ixdavo.same's R, not this module's.
 */
public class HelperAndSettingActivity extends MBaseActivity<ActivityDeviceAddHelperBinding, HelpAndSettingViewModel> {
    public static void open(Context context) {
        context.startActivity(new Intent(context, HelperAndSettingActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout must produce the ActivityDeviceAddHelperBinding type named in the class
        // declaration, because the base class is typed on it.
        return R.layout.activity_helper_and_setting;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.form_sync_to_gateway) {
            // Checked before every sync, so tapping sync with no gateway only shows the toast and
            // never reaches syncToGateway.
            if (!viewModel.hasGateway()) {
                showToast(getString(com.ixdavo.base.R.string.please_bind_gateway_first));
                return;
            }
            viewModel.syncToGateway();
        } else if (id == R.id.form_help) {
            DeviceAddHelperActivity.open(this);
        } else if (id == R.id.form_language) {
            LanguageActivity.open(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whether or not a sync was started from this screen.
        SyncDataManager.getInstance().release();
    }
}
