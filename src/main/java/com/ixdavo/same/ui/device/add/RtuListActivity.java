/*
 * Lists devices that the view model loads for the currently chosen gateway. Tapping a row that
 * carries gateway device info asks the view model to add a 485 device from that row's uid, device
 * number and channel. The launch extras from open are copied into the view model in initData, and
 * the gateway udid and name start from static fields on BaseAddDeviceViewModel that other
 * add-device screens share. Picking a gateway through SelectGwActivity writes the choice back to
 * those static fields and reloads the list. Every onStart asks the view model to delete devices.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityRtuListBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.adapter.RtuAdapter;
import com.ixdavo.same.ui.device.add.vm.BaseAddDeviceViewModel;
import com.ixdavo.same.ui.device.add.vm.RtuListViewModel;

import java.util.ArrayList;
import java.util.List;

public class RtuListActivity extends MBaseActivity<ActivityRtuListBinding, RtuListViewModel> {
    /**
     * Sent with the gateway picker request and checked again in onActivityResult, so that only
     * that picker's result changes the gateway.
     */
    private static final int SELECT_GW_REQUEST_CODE = 0x111;
    private RtuAdapter mAdapter;

    public static void open(Context context, String devName, String devType, List<String> productIds, String devTypeName) {
        Intent intent = new Intent(context, RtuListActivity.class);
        intent.putExtra("dev_name", devName);
        intent.putExtra("dev_type", devType);
        // The cast requires callers to pass an ArrayList or null; any other List implementation
        // throws ClassCastException here.
        intent.putStringArrayListExtra("product_ids", (ArrayList<String>) productIds);
        intent.putExtra("real_type", devTypeName);
        context.startActivity(intent);
    }

    private boolean hasSubGateway = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_rtu_list;

    }

    @Override
    public void initData() {
        super.initData();
        viewModel.devName = getIntent().getStringExtra("dev_name");
        viewModel.devType = getIntent().getStringExtra("dev_type");
        viewModel.productIds = getIntent().getStringArrayListExtra("product_ids");
        viewModel.devTypeName = getIntent().getStringExtra("real_type");

        // The gateway comes from static fields, so a gateway chosen on an earlier add-device
        // screen carries over to this one.
        mGatewayUdid = BaseAddDeviceViewModel.gwUdid;
        mGatewayName = BaseAddDeviceViewModel.gwName;
    }

    @Override
    public void initView() {
        mAdapter = new RtuAdapter();
        binding.rvRtu.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DeviceBean item = mAdapter.getItem(position);
                GatewayDeviceInfo deviceInfo = item.getGatewayDeviceInfo();
                // Rows without gateway device info are ignored; the number and channel passed to
                // add485Dev come only from that info.
                if (deviceInfo != null) {
                    String devUid = item.getDevUid();
                    int devNo = deviceInfo.getDevNo();
                    int devCh = deviceInfo.getDevCh();
                    viewModel.add485Dev(devUid, devNo, devCh, mGatewayUdid);
                }
            }
        });
        viewModel.loadRtuList(mAdapter, mGatewayUdid);
        // The gateway selection block stays hidden on this screen.
        binding.clSelectGw.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        super.onClick(view);
        if (id == R.id.tv_gw_name) {
            SelectGwActivity.open(this, mGatewayUdid, "", SELECT_GW_REQUEST_CODE);
        }
    }

    private String mGatewayUdid;
    private String mGatewayName = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_GW_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            mGatewayUdid = data.getStringExtra(KeyConstant.KEY_GATEWAY_UDID);
            mGatewayName = data.getStringExtra(KeyConstant.KEY_GATEWAY_NAME);
            // A null udid from the picker means no particular gateway, so the label shows the
            // random-allocation text instead of a name.
            if (mGatewayUdid == null) {
                mGatewayName = getString(com.ixdavo.base.R.string.random_allocation);
                binding.tvGwName.setText(mGatewayName);
            } else {
                binding.tvGwName.setText(mGatewayName);
            }
            // Writes the choice back to the shared static fields so that later add-device screens
            // use the same gateway, then reloads the list for it.
            BaseAddDeviceViewModel.gwUdid = mGatewayUdid;
            BaseAddDeviceViewModel.gwName = mGatewayName;
            viewModel.loadRtuList(mAdapter, mGatewayUdid);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including when the screen becomes visible again after another page.
        viewModel.deleteDevices();
    }
}
