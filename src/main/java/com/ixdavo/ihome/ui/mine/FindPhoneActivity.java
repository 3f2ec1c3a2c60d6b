/*
 * Shows the list of pads, opens a detail screen for a tapped row, and asks for
 * notification-listener permission when the screen is built. The list is loaded by
 * viewModel.getPadList(mAdapter) on every resume, except the first resume after the bind button
 * starts a find-phone scan. A successful SCAN_FIND_PHONE scan event reloads the list instead. When
 * the notification settings screen returns, onActivityResult passes the request code to
 * NotificationListenerHelper, but only for RESULT_OK.
 */
package com.ixdavo.ihome.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityFindPhoneBinding;
import com.ixdavo.ihome.ui.mine.adapter.FindPhoneAdapter;
import com.ixdavo.ihome.ui.mine.vm.FindPhoneViewModel;
import com.ixdavo.same.compoment.event.ScanEvent;
import com.ixdavo.same.scan.ScanHandlerFactory;
import com.ixdavo.same.scan.ScanType;
import com.ixdavo.same.ui.device.base.ScanEnableActivity;
import com.ixdavo.same.utils.NotificationListenerHelper;
import com.ixdavo.widget.dialog.TipDialog;

public class FindPhoneActivity extends ScanEnableActivity<ActivityFindPhoneBinding, FindPhoneViewModel> {
    private FindPhoneAdapter mAdapter;
    /**
     * Set when the bind button starts a scan and cleared by the next onResume, so that one resume
     * skips its own list load.
     */
    private boolean isScanResult;

    public static void open(Context context) {
        context.startActivity(new Intent(context, FindPhoneActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_find_phone;
    }

    @Override
    public void initView() {
        mAdapter = new FindPhoneAdapter();
        binding.rvResult.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passes the tapped row's item to the detail screen, which reads it back from the
                // intent.
                FindPhoneDetailActivity.open(FindPhoneActivity.this, mAdapter.getItem(position));
            }
        });
        getPermission();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // The observer is tied to this activity's lifecycle. Failed events and events for any
        // other scan type are ignored, so only a successful find-phone scan refreshes the list.
        ScanHandlerFactory.getInstance().observe(this, new Observer<ScanEvent>() {
            @Override
            public void onChanged(ScanEvent scanEvent) {
                if (scanEvent.isSuccess() && scanEvent.getScanType() == ScanType.SCAN_FIND_PHONE) {
                    viewModel.getPadList(mAdapter);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For example, tapping tv_bind_pad sets the flag and starts the scan. The next resume
        // clears the flag without loading, and the list is then loaded by the scan observer when a
        // successful event arrives.
        if (isScanResult) {
            isScanResult = false;
        } else {
            viewModel.getPadList(mAdapter);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.tv_bind_pad) {
            isScanResult = true;
            scanFindPhone();
        }
    }

    private void getPermission() {
        // A true result from requestPermission only shows a toast. A false result shows a dialog
        // whose cancel button does nothing and whose confirm button sends the user to the
        // notification settings through the helper.
        if (NotificationListenerHelper.requestPermission(this)) {
            showToast(getString(com.ixdavo.base.R.string.tip_notify_permission_open));
        } else {
            new TipDialog(this)
                    .cancelable(true)
                    .setMessage(getString(com.ixdavo.base.R.string.tip_use_notify_permission))
                    .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), new TipDialog.OnNegativeClickListener() {
                        @Override
                        public void onClick() {
                        }
                    })
                    .setPositiveListener(getString(com.ixdavo.base.R.string.sure), new TipDialog.OnPositiveClickListener() {
                        @Override
                        public void onClick(String... values) {
                            NotificationListenerHelper.toSettingNotification(FindPhoneActivity.this);
                        }
                    }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is dropped before the helper sees the request code.
        if (resultCode != Activity.RESULT_OK) return;
        NotificationListenerHelper.executeResult(requestCode, this);
    }
}
