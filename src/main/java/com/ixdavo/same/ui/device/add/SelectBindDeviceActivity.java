/*
 * Lists devices that can be bound to a target device and binds the one the user taps. initData
 * works out the eligible device type codes from the target's type, and initView passes that list
 * to the view model, which fills the adapter. A tap on the bind button sends groups to bindGroup
 * and other devices to bind, passing the do_bind flag through.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.DeviceTypeBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.constant.DeviceType;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySelectBindDeviceBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.adapter.BindDeviceAdapter;
import com.ixdavo.same.ui.device.add.vm.SelectBindDeviceViewModel;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 绑定设备选择页面
 */
public class SelectBindDeviceActivity extends
        MBaseActivity<ActivitySelectBindDeviceBinding, SelectBindDeviceViewModel> {
    private BindDeviceAdapter mAdapter;
    private DeviceBean targetBean;
    private List<String> devTypes;
    /**
     * Passed to the view model on every bind; false when the three-argument open is used, since
     * that overload never puts do_bind.
     */
    private boolean doBind;

    public static void open(Activity context, DeviceBean deviceBean, int reqCode) {
        Intent mIntent = new Intent(context, SelectBindDeviceActivity.class);
        mIntent.putExtra("device_bean", deviceBean);
        context.startActivityForResult(mIntent, reqCode);
    }

    public static void open(Activity context, DeviceBean deviceBean, boolean doCmd, int reqCode) {
        Intent mIntent = new Intent(context, SelectBindDeviceActivity.class);
        mIntent.putExtra("device_bean", deviceBean);
        mIntent.putExtra("do_bind", doCmd);
        context.startActivityForResult(mIntent, reqCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_bind_device;
    }

    @Override
    public void initData() {
        super.initData();
        targetBean = getIntent().getParcelableExtra("device_bean");
        doBind = getIntent().getBooleanExtra("do_bind", false);
        if (targetBean != null) {
            String devType = targetBean.getDevType();
            // Dimmer light linkage targets use a fixed list of three type codes and skip the table
            // scan.
            if(DeviceUtils.isDimmerLightLinkage(devType)){
                devTypes = new ArrayList<>();
                devTypes.add("0102");
                devTypes.add("0103");
                devTypes.add("0106");
                return;
            }

            // Each table entry lists type prefixes; if the target's type starts with any of them,
            // that entry's whole list becomes devTypes. The break leaves only the inner loop, so
            // when several entries match, the last one wins; with no match or no target, devTypes
            // stays null.
            List<DeviceTypeBean> deviceTypeList = DeviceType.getDevTypeList();
            for (DeviceTypeBean deviceBean : deviceTypeList) {
                String[] devTypes = deviceBean.getDevTypes();
                for (int i = 0; i < devTypes.length; i++) {
                    if (devType.startsWith(devTypes[i])) {
                        this.devTypes = Arrays.asList(devTypes);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void initView() {
        mAdapter = new BindDeviceAdapter(viewModel.localModel);
        binding.rvDevice.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view,
                                         int position) {
                int id = view.getId();
                if (id == R.id.tv_bind) {
                    // Groups and single devices are bound through different view model calls.
                    DeviceBean deviceBean = mAdapter.getItem(position);
                    if(DeviceUtils.isGroup(deviceBean)){
                        viewModel.bindGroup(targetBean, deviceBean, doBind);
                    }else{
                        viewModel.bind(targetBean, deviceBean, doBind);
                    }
                }
            }
        });

        // Needs mAdapter, so it runs after the adapter is created and attached.
        viewModel.getDeviceList(mAdapter, devTypes);
    }
}
