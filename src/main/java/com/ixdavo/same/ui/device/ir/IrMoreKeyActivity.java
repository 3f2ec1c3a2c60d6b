/*
 * Shows the key list of an infrared device that has already been added and sends a key when it is
 * tapped. initData copies the device type and, from the gateway info, the remote id, device number
 * and channel into the view model; initView sets the title from the type, wires the adapter and
 * asks the view model to fill it.
 */
package com.ixdavo.same.ui.device.ir;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.IrInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityIrMoreKeyBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ir.adapter.IrKeyAdapter;
import com.ixdavo.same.ui.device.ir.vm.IrMoreKeyViewModel;
import com.ixdavo.utils.DeviceUtils;

public class IrMoreKeyActivity extends MBaseActivity<ActivityIrMoreKeyBinding, IrMoreKeyViewModel> {

    private IrKeyAdapter mAdapter;

    public static void open(Context context, DeviceBean bean) {
        Intent intent = new Intent(context, IrMoreKeyActivity.class);
        intent.putExtra("device_bean", bean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ir_more_key;
    }

    @Override
    public void initData() {
        super.initData();
        DeviceBean bean = getIntent().getParcelableExtra("device_bean");
        // The device bean extra must be present, since its type is read without a null check.
        viewModel.devType = bean.getDevType();
        GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();
        // Without gateway info, remoteId, devNo and devCh keep their view model defaults; without
        // IR info only remoteId does.
        if (gatewayDeviceInfo != null) {
            IrInfo irInfo = gatewayDeviceInfo.getIrInfo();
            if (irInfo != null) {
                viewModel.remoteId = irInfo.getRemoteId();
            }
            viewModel.devNo = gatewayDeviceInfo.getDevNo();
            viewModel.devCh = gatewayDeviceInfo.getDevCh();
        }
    }

    @Override
    public void initView() {
        setLinearViewHeight(1);

        // The type checks run in this order, and a type that matches none of them gets the generic
        // title.
        if (DeviceUtils.isIrTv(viewModel.devType)) {
            titleBar.setTitle(getString(com.ixdavo.base.R.string.dev_ir_remote_ctrl_tv));
        } else if (DeviceUtils.isIrDVD(viewModel.devType)) {
            titleBar.setTitle(getString(com.ixdavo.base.R.string.dev_ir_remote_ctrl_dvd));
        } else if (DeviceUtils.isIrBox(viewModel.devType)) {
            titleBar.setTitle(getString(com.ixdavo.base.R.string.dev_ir_remote_ctrl_box));
        } else {
            titleBar.setTitle(getString(com.ixdavo.base.R.string.dev_ir_remote_ctrl));
        }

        mAdapter = new IrKeyAdapter();
        binding.rvKey.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Keys are sent by 1-based index: position 0 sends key 1.
                viewModel.ctrlKey(position + 1);
            }
        });

        // Called after the click listener is set, so the keys can be tapped as soon as they
        // appear.
        viewModel.getKeyList(mAdapter);

    }

}
