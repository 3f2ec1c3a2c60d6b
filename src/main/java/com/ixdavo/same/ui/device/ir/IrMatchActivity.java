/*
 * Starts infrared matching for a device: open passes the device bean and type, initData hands them
 * to the view model's loadData, and a tap on the match button calls irMatch.
 */
package com.ixdavo.same.ui.device.ir;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityIrMatchBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ir.vm.IrMatchViewModel;

public class IrMatchActivity extends MBaseActivity<ActivityIrMatchBinding, IrMatchViewModel> {

    public static void open(Context context, DeviceBean bean, int irDevType) {
        Intent intent = new Intent(context, IrMatchActivity.class);
        intent.putExtra("device_bean", bean);
        intent.putExtra("ir_dev_type", irDevType);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ir_match;
    }

    @Override
    public void initData() {
        super.initData();
        DeviceBean bean = getIntent().getParcelableExtra("device_bean");
        // The type defaults to 0 when the extra is missing.
        int irDevType = getIntent().getIntExtra("ir_dev_type", 0);
        viewModel.loadData(bean, irDevType);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // Only the match button is handled here; other ids rely on the base onClick already
        // called.
        if (id == R.id.tv_match) {
            viewModel.irMatch();
            return;
        }
    }

}
