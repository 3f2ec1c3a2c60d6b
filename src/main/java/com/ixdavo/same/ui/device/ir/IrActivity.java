/*
 * Lists the remotes attached to one device and lets the user open one or add a new one. initData
 * reads the DeviceBean from the intent, and initView builds the title bar and an IrAdapter over
 * viewModel.localModel. onResume then asks the view model to load the remote list into that
 * adapter, so the list is requested again each time the screen comes back to the front. Tapping a
 * child view in a row passes that row's bean to DeviceController.openDevice, and the add menu
 * opens IrTypeActivity for the same device.
 */
package com.ixdavo.same.ui.device.ir;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityIrBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ir.adapter.IrAdapter;
import com.ixdavo.same.ui.device.ir.vm.IrViewModel;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class IrActivity extends MBaseActivity<ActivityIrBinding, IrViewModel> {

    private DeviceBean deviceBean;
    private IrAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ir;
    }

    @Override
    public void initData() {
        super.initData();

        // This is read under KeyConstant.KEY_DEVICE_BEAN, and initTitle and onResume both use the
        // bean, so it must be set before initView runs.
        deviceBean = getIntent().getParcelableExtra(KeyConstant.KEY_DEVICE_BEAN);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This needs mAdapter, which initView creates.
        viewModel.loadRemoteList(mAdapter, deviceBean);
    }

    @Override
    public void initView() {
        setLinearViewHeight(1);

        initTitle();

        mAdapter = new IrAdapter(viewModel.localModel);
        binding.rvIrDevice.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DeviceBean bean = mAdapter.getItem(position);
                DeviceController.openDevice(view.getContext(), bean);
            }
        });
    }

    private void initTitle() {
        titleBar.setTitle(deviceBean.getDevName());

        titleBar.addMenu(new TitleItem(com.ixdavo.base.R.id.save, R.mipmap.ic_add));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IrTypeActivity.open(v.getContext(), deviceBean);
            }
        });
    }

}
