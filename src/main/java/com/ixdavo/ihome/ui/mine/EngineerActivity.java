/*
 * Engineer tools menu: onClick routes four rows to pulling gateway data or to the cascade, upgrade
 * and third-party screens. Pulling asks for confirmation in a TipDialog, then observes
 * viewModel.readSdkInfo; a non-null result opens AddDeviceListActivity, a null one shows a
 * single-button failure note.
 */
package com.ixdavo.ihome.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.ihome.ui.mine.vm.EngineerViewModel;
import com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityEngineerBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.AddDeviceListActivity;
import com.ixdavo.same.ui.setting.CascadeSettingActivity;
import com.ixdavo.same.ui.setting.ThirdPartyManageActivity;
import com.ixdavo.same.ui.setting.UpgradeActivity;
import com.ixdavo.widget.dialog.TipDialog;

/**
 * Engineer tools screen. Its layout and view ids come from com.ixdavo.same.R, not this app's R.
 */
public class EngineerActivity extends MBaseActivity<ActivityEngineerBinding, EngineerViewModel> {
    public static void open(Context context) {
        context.startActivity(new Intent(context, EngineerActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_engineer;
    }

    /**
     * Nothing is set up here; all row taps are handled in onClick.
     */
    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Ids come from com.ixdavo.same.R to match the layout; unmatched ids fall through after
        // super.
        if (id == R.id.cl_pull_gw) {
            showPullGatewayDeviceDialog();
        } else if (id == R.id.cl_link) {
            CascadeSettingActivity.open(this);
        } else if (id == R.id.cl_upgrade) {
            UpgradeActivity.open(this);
        } else if (id == R.id.cl_third) {
            ThirdPartyManageActivity.open(this);
        }
    }

    /**
     * 拉取网关设备弹框
     */
    private void showPullGatewayDeviceDialog() {
        new TipDialog(this)
                .cancelable(true)
                .setMessage(getString(com.ixdavo.base.R.string.pull_gateway_data))
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... args) {
                        // Each confirm attaches a fresh observer to the LiveData readSdkInfo
                        // returns, tied to this Activity's lifecycle.
                        viewModel.readSdkInfo().observe(EngineerActivity.this, new Observer<GwSdkInfo>() {
                            @Override
                            public void onChanged(GwSdkInfo gwDevDTOS) {
                                // The loading indicator is hidden on every result, success or
                                // failure, before branching.
                                hideLoading();
                                if (gwDevDTOS != null) {
                                    // A non-null GwSdkInfo counts as a reachable gateway; its
                                    // contents are not used here.
                                    AddDeviceListActivity.open(EngineerActivity.this,null, null,true);
                                } else {
                                    showNoteDialog(getString(com.ixdavo.base.R.string.gateway_connect_failed));
                                }
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Holds the latest note dialog so showNoteDialog can refuse to stack a second one while it is
     * showing.
     */
    private TipDialog noteDialog;

    private void showNoteDialog(String note) {
        if (noteDialog != null && noteDialog.isShowing()) {
            return;
        }
        // Single-button dialog; back cancels it but a touch outside does not.
        noteDialog = new TipDialog(this, TipDialog.DialogModel.SINGLE)
                .cancelable(true)
                .canceledOnTouchOutside(false)
                .setMessage(note);
        noteDialog.show();
    }
}
