/*
 * Offers two ways to push configuration to a central pad: send all of the current house's devices
 * and scenes in one go, or open SelectDeviceActivity to pick what to send. The pad bean comes from
 * the intent in initData and is used by the click listeners set up in initView. The full sync goes
 * through the SyncDataManager singleton and shows a loading view, which success, failure and
 * info-check callbacks all hide; the manager is released when the screen is destroyed.
 */
package com.ixdavo.same.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityCentralPadConfigShowBinding;
import com.ixdavo.same.sync.SyncDataManager;
import com.ixdavo.same.sync.SyncToServiceManager;
import com.ixdavo.same.sync.bean.SyncServiceResponse;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.utils.DialogHelper;
import com.norlelin.AppPref_;

import java.util.List;

public class CentralPadConfigShowActivity extends MBaseActivity<ActivityCentralPadConfigShowBinding, MBaseViewModel> {

    public static void open(Activity activity, RealDeviceBean realDeviceBean) {
        Intent intent = new Intent(activity, CentralPadConfigShowActivity.class);
        intent.putExtra("realDeviceBean", realDeviceBean);
        activity.startActivity(intent);
    }

    /**
     * Read from the intent in initData. It is null when the screen is opened without the extra, in
     * which case the sync-all click does nothing.
     */
    private RealDeviceBean mCentralPadBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_central_pad_config_show;
    }

    @Override
    public void initData() {
        super.initData();
        mCentralPadBean = getIntent().getParcelableExtra("realDeviceBean");
    }

    @Override
    public void initView() {

        binding.formAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCentralPadBean != null) {
                    showSyncAllDialog(mCentralPadBean.getIeeeAddr());
                }
            }
        });

        binding.formFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the pad bean as it stands, null included, to the selection screen.
                SelectDeviceActivity.open(CentralPadConfigShowActivity.this, mCentralPadBean, -1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared sync manager on every destroy, whether or not a sync was started.
        SyncDataManager.getInstance().release();
    }

    private void showSyncAllDialog(String id) {
        // The house id is read when the dialog is built, not when the user confirms.
        long houseId = AppPref_.getInstance().getHouseId();
        DialogHelper.getInstance().showTipDialog(this, getString(com.ixdavo.base.R.string.tip), getString(com.ixdavo.base.R.string.config_pad_all_to_central_pad), getString(com.ixdavo.base.R.string.sure), new DialogHelper.OnDialogCallback() {
            @Override
            public void onClick() {
                // Device and scene lists are loaded only after the user confirms, and they are
                // taken from the house read above.
                List<DeviceBean> deviceList = viewModel.localModel.getDeviceList(houseId);
                List<SceneBean> sceneList = viewModel.localModel.getSceneList(houseId);
                showLoading();
                // The pad is identified by its ieee address. Success shows a confirmation toast,
                // failure and info-check both hide loading and show the error text, and progress
                // reports are ignored.
                SyncDataManager.getInstance().syncCentralDataToService(id, deviceList, sceneList, new SyncToServiceManager.OnSyncDataCallback() {
                    @Override
                    public void onSuccess() {
                        hideLoading();
                        showToast(getString(com.ixdavo.base.R.string.config_pad_success));
                    }

                    @Override
                    public void onProgress(SyncServiceResponse response) {

                    }

                    @Override
                    public void onFail(String code, String err) {
                        hideLoading();
                        showToast(err);
                    }

                    @Override
                    public void onCheckInfo(String err) {
                        hideLoading();
                        showToast(err);
                    }
                });
            }
        }, getString(com.ixdavo.base.R.string.cancel), null);
    }
}
