/*
 * Lets the user choose a custom icon for a device passed in by the caller. initData copies the
 * device, edit flag, save flag and the device's channel into the view model. initView reads the
 * device's current icon and shows the candidate icons for its device type with that icon
 * preselected. The confirm menu passes the adapter's chosen value to viewModel.saveIcon.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySelectIconBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.adapter.SelectIconAdapter;
import com.ixdavo.same.ui.device.add.vm.SelectIconViewModel;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.titlebar.data.TitleItem;

/**
 *修改图标
 */
public class SelectIconActivity extends MBaseActivity<ActivitySelectIconBinding, SelectIconViewModel> {
    private SelectIconAdapter mAdapter;

    /**
     * This overload never sets is_save, so initData reads it as false.
     */
    public static void open(Activity activity, DeviceBean deviceBean, boolean isEdit, int requestCode) {
        Intent intent = new Intent(activity, SelectIconActivity.class);
        intent.putExtra("device_bean", deviceBean);
        intent.putExtra("is_edit", isEdit);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void open(Activity activity, DeviceBean deviceBean, boolean isEdit, boolean isSave, int requestCode) {
        Intent intent = new Intent(activity, SelectIconActivity.class);
        intent.putExtra("device_bean", deviceBean);
        intent.putExtra("is_edit", isEdit);
        intent.putExtra("is_save", isSave);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_icon;
    }

    @Override
    public void initData() {
        super.initData();
        // When no device is passed, the screen shows an empty icon list and the confirm menu does
        // nothing.
        viewModel.bean = getIntent().getParcelableExtra("device_bean");
        viewModel.isEdit = getIntent().getBooleanExtra("is_edit", false);
        viewModel.isSave = getIntent().getBooleanExtra("is_save", false);
        if (viewModel.bean != null) {
            GatewayDeviceInfo gatewayDeviceInfo = viewModel.bean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                // devCh stays at the view model's default when the device has no gateway info.
                viewModel.devCh = gatewayDeviceInfo.getDevCh();
            }
        }
    }

    @Override
    public void initView() {
        initTitle();
        if (viewModel.bean != null) {
            // The icon must be set before the adapter is built, because the constructor takes it
            // as the preselected value.
            viewModel.icon = DeviceUtils.getCustomIcon(viewModel.bean);
        }
        mAdapter = new SelectIconAdapter(viewModel.icon);
        binding.rvResult.setAdapter(mAdapter);
        if (viewModel.bean != null) {
            mAdapter.setNewInstance(DeviceIconManager.getCustomDetailIconList(viewModel.bean.getDevType()));
        }
    }

    private void initTitle() {
        TitleItem saveItem = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.sure));
        titleBar.addMenu(saveItem);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.bean != null) {
                    // Saving is delegated to the view model; the screen itself neither sets a
                    // result nor finishes here.
                    viewModel.saveIcon(mAdapter.getValue());
                }
            }
        });
    }

}
