/*
 * Lets the user move a device to a different bus, shown as bus devices from viewModel.readConfig
 * split into a selectable list and a disabled list. The caller passes the real device, the uid of
 * the currently used bus and its config string. The submit button and the title confirm item do
 * the same thing: they require a selection, take its config and ask for confirmation. The
 * confirmation calls viewModel.changeRtu with the bus's number and channel. finish() returns the
 * device with the new config when the view model reports an update.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySelectRtuBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.adapter.SelectRtuListAdapter;
import com.ixdavo.same.ui.device.add.vm.SelectRtuViewModel;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 更改总线
 */
public class SelectRtuActivity extends MBaseActivity<ActivitySelectRtuBinding, SelectRtuViewModel> {
    /**
     * mAdapter holds the selectable buses and the chosen bus; mAdapterDisable only displays buses
     * that cannot be chosen.
     */
    private SelectRtuListAdapter mAdapter;
    private SelectRtuListAdapter mAdapterDisable;
    /**
     * Starts as the caller's current bus config, is replaced by the chosen bus's config on
     * confirm, and is written into the result in finish().
     */
    private String mRtuConfigs;

    /**
     * Kept in a field so a second tap does not open another dialog and finish() can dismiss it.
     */
    private TipDialog mTipDialog;

    public static void open(Activity activity, RealDeviceBean realDeviceBean, String devUid, String rtuConfigs, int requestCode) {
        Intent intent = new Intent(activity, SelectRtuActivity.class);
        intent.putExtra("real_device", realDeviceBean);
        intent.putExtra("dev_uid", devUid);
        intent.putExtra("rtuConfigs", rtuConfigs);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_rtu;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mRealDeviceBean = getIntent().getParcelableExtra("real_device");
        viewModel.mSelectDevUid = getIntent().getStringExtra("dev_uid");
        mRtuConfigs = getIntent().getStringExtra("rtuConfigs");
    }

    @Override
    public void initView() {
        initTitle();
        mAdapter = new SelectRtuListAdapter(true);
        mAdapterDisable = new SelectRtuListAdapter(false);
        binding.rvResult.setAdapter(mAdapter);
        binding.rvResultDisable.setAdapter(mAdapterDisable);
        viewModel.readConfig().observe(this, new Observer<List<DeviceBean>>() {
            @Override
            public void onChanged(List<DeviceBean> deviceBeans) {
                List<DeviceBean> valid = new ArrayList<>();
                List<DeviceBean> invalid = new ArrayList<>();
                for (DeviceBean deviceBean : deviceBeans) {
                    String routConfigs = deviceBean.getRtuConfigs();
                    // A bus is selectable if it is not the device's own expansion bus and either
                    // has the caller's current config or is not remounted. For example, a
                    // remounted bus whose config equals mRtuConfigs stays selectable. Each bus
                    // must have a non-null config here.
                    if (!viewModel.isExpandRtuSelf(deviceBean) && (routConfigs.equals(mRtuConfigs) || !viewModel.isRtuRemount(deviceBean))) {
                        valid.add(deviceBean);
                    } else {
                        invalid.add(deviceBean);
                    }
                }
                if (valid.size() <= 0) {
                    binding.rvResult.setVisibility(View.GONE);
                } else {
                    for (int i = 0; i < valid.size(); i++) {
                        // Preselects the bus whose uid matches the current one, ignoring case; the
                        // last match wins.
                        if (valid.get(i).getDevUid().equalsIgnoreCase(viewModel.mSelectDevUid)) {
                            mAdapter.setSelPosition(i);
                            mAdapter.setBusDeviceBean(valid.get(i));
                        }
                    }
                    mAdapter.setNewInstance(valid);
                }
                if (invalid.size() <= 0) {
                    binding.rvResultDisable.setVisibility(View.GONE);
                } else {
                    mAdapterDisable.setNewInstance(invalid);

                }
            }
        });
        // The disabled list ignores touches, so its entries cannot be chosen.
        binding.rvResultDisable.setClickable(false);
        binding.rvResultDisable.setEnabled(false);

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DeviceBean deviceBean = mAdapter.getBusDeviceBean();
                if (deviceBean == null) {
                    showToast("请选择总线");
                    return;
                }
                // The chosen config replaces mRtuConfigs before the dialog appears, so the new
                // value stays even if the dialog is then closed without switching.
                mRtuConfigs = deviceBean.getRtuConfigs();
                showChangeRtuDialog();
            }
        });
    }

    private void initTitle() {
        TitleItem saveItem = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.sure));
        titleBar.addMenu(saveItem);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceBean deviceBean = mAdapter.getBusDeviceBean();
                if (deviceBean == null) {
                    showToast("请选择总线");
                    return;
                }
                mRtuConfigs = deviceBean.getRtuConfigs();
                showChangeRtuDialog();
            }
        });
    }

    /**
     * 确定切换总线弹窗
     */
    private void showChangeRtuDialog() {
        // A new dialog is only built when none is currently showing.
        if (mTipDialog == null || !mTipDialog.isShowing()) {
            mTipDialog = new TipDialog(this)
                    .setMessage("请确保设备通讯线路已接入新的总线后，再进行切换总线。")
                    .setPositiveListener("切换", new TipDialog.OnPositiveClickListener() {
                        @Override
                        public void onClick(String... input) {
                            // The bus is read from the adapter again when the user confirms, and
                            // its uid becomes the selected uid.
                            DeviceBean deviceBean = mAdapter.getBusDeviceBean();
                            viewModel.mSelectDevUid = deviceBean.getDevUid();
                            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                            // Without gateway info, no number or channel is known and changeRtu is
                            // not called.
                            if (gatewayDeviceInfo != null) {
                                int devNo = gatewayDeviceInfo.getDevNo();
                                int devCh = gatewayDeviceInfo.getDevCh();
                                viewModel.changeRtu(devNo, devCh);
                            }
                        }
                    });
            mTipDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying data for request code 273 is handled; it replaces the held
        // device and closes this screen.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode != 273) {
                return;
            }
            viewModel.mRealDeviceBean = data.getParcelableExtra("real_device");
            finish();
        }
    }

    @Override
    public void finish() {
        // The result is only set when the view model's isUpdate flag is on. It copies mRtuConfigs
        // into the first device of the real device's list before returning it.
        if (viewModel.isUpdate) {
            Intent intent = new Intent();
            List<DeviceBean> deviceBeans = viewModel.mRealDeviceBean.getDeviceList();
            if (deviceBeans != null && deviceBeans.size() > 0) {
                deviceBeans.get(0).setRtuConfigs(mRtuConfigs);
            }
            intent.putExtra("real_device", viewModel.mRealDeviceBean);
            setResult(RESULT_OK, intent);
        }
        // Dismissing the dialog before finishing keeps it from outliving its window.
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
        }
        super.finish();
    }
}
