/*
 * Shows per-device firmware upload progress and lets the user cancel one upload or all of them.
 * The view model's updateLiveData supplies the full row list. Progress events arriving on LiveBus
 * under IotUpgradeNotifyEvent.EVENT update single rows in place. A delete tap cancels that upload
 * through the view model and drops the row locally. A non-cancelable tip dialog is shown each time
 * the screen is built.
 */
package com.ixdavo.same.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.iot.bean.gwrepsonse.GwUpgradeProgressInfo;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.compoment.IotUpgradeNotifyEvent;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.databinding.ActivityUpgradeProgressBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.setting.adapter.IotUpgradeAdapter;
import com.ixdavo.same.ui.setting.vm.UpgradeProgressViewModel;
import com.ixdavo.utils.Router;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.List;

public class UpgradeProgressActivity extends MBaseActivity<ActivityUpgradeProgressBinding, UpgradeProgressViewModel> {

    private IotUpgradeAdapter mAdapter;

    public static void open(Context context, boolean isContinueUploadingTask) {
        Intent intent = new Intent(context, UpgradeProgressActivity.class);
        intent.putExtra("isContinueUploadingTask", isContinueUploadingTask);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_upgrade_progress;
    }

    @Override
    public void initView() {
        initTitle();

        mAdapter = new IotUpgradeAdapter(viewModel.localModel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                GwUpgradeProgressInfo gwUpgradeProgressInfo = mAdapter.getItem(position);
                if (id == R.id.ll_delete) {
                    // Cancels through the view model first, then removes the row from the
                    // adapter's own list. The full refresh rebinds every row and their positions.
                    viewModel.upgradeCancel(gwUpgradeProgressInfo);

                    mAdapter.getData().remove(position);
                    mAdapter.notifyDataSetChanged();

                } else if (id == R.id.iv_reload) {

                }
            }
        });

        binding.rvList.setAdapter(mAdapter);

        // The list read is requested before the tip dialog appears, so rows can load behind it.
        viewModel.readUpgradeList();
        showDialog();

    }

    private void initTitle() {
        titleBar.setTitle(getString(com.ixdavo.base.R.string.title_upgrade_progress));
        TitleItem item = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.upgrade_cancel_all));

        titleBar.addMenu(item);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelAllDialog();

            }
        });

    }


    @Override
    public void initObservable() {
        super.initObservable();

        LiveBus.getInstance().with(IotUpgradeNotifyEvent.EVENT, IotUpgradeNotifyEvent.class).observe(this, new Observer<IotUpgradeNotifyEvent>() {
            @Override
            public void onChanged(IotUpgradeNotifyEvent iotUpgradeNotifyEvent) {

                // While the adapter has no rows, an event only triggers a reload of the list and
                // its progress value is not applied. The next event after the list arrives updates
                // a row.
                if(mAdapter.getData().size() == 0) {
                    viewModel.readUpgradeList();
                    return;
                }

                // -1 shows a failure toast, and 129 is only logged. Values from 0 to 100 update a
                // row, and any other value is ignored.
                float progress = iotUpgradeNotifyEvent.getProgress();
                if(progress == -1) {
                    showToast(getString(com.ixdavo.base.R.string.upgrade_failed_data_abnormal));
                } else if(progress== 129) {
                    ILogger.d(TAG, "该固件已存在！");
                } else if (progress >= 0 && progress <= 100) {
                    // Rows are matched by device number. Only the first match is updated, and the
                    // method returns right after it. An event whose devNo matches no row changes
                    // nothing.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {

                        GwUpgradeProgressInfo gwUpgradeProgressInfo = mAdapter.getItem(i);
                        if(iotUpgradeNotifyEvent.getDevNo() == gwUpgradeProgressInfo.getDevNo()) {
                            gwUpgradeProgressInfo.setState(iotUpgradeNotifyEvent.getStatus());
                            // The float progress is truncated for display. For example, 57.8
                            // becomes 57.
                            gwUpgradeProgressInfo.setValue((int) progress);
                            mAdapter.notifyItemChanged(i);
                            return;
                        }
                    }
                }
            }
        });

        viewModel.updateLiveData.observe(this, new Observer<List<GwUpgradeProgressInfo>>() {
            @Override
            public void onChanged(List<GwUpgradeProgressInfo> list) {

                // Replaces all rows, discarding any progress that events had written into the
                // previous row objects.
                mAdapter.setNewInstance(list);
            }
        });
    }

    /**
     * Confirming calls viewModel.cancleAll, and Cancel does nothing. The rows here change only
     * when updateLiveData or a delete tap changes them.
     */
    private void showCancelAllDialog() {
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.cancelable(true).setMessage(getString(com.ixdavo.base.R.string.upgrade_is_cancel_all))
                .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {

                    }
                })
                .setPositiveListener(getString(com.ixdavo.base.R.string.sure), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... values) {
                        viewModel.cancleAll();
                    }
                }).show();
    }

    /**
     * Information dialog that cannot be dismissed by back or an outside touch. Its only button
     * just closes it.
     */
    private void showDialog() {
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.cancelable(false).setMessage(getString(com.ixdavo.base.R.string.upgrade_dialog_tip))
                .setPositiveListener(getString(com.ixdavo.base.R.string.sure), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... values) {

                    }
                }).show();
    }

    @Override
    public void onBackPressed() {
        // Same back behaviour as the device list: the upgrade entry page from JumpPageHelper is
        // opened after the normal back handling.
        super.onBackPressed();
        Router.openActivity(this, JumpPageHelper.PagePath.getUpgradeAcClassName());
    }
}
