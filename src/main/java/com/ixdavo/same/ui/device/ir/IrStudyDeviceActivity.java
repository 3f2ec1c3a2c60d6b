/*
 * Device screen for a learned infrared remote: it uses IrDeviceActivity with its own body layout
 * and no menu layout, and lists the learned keys from the device's gateway info so that a tap
 * sends that key.
 */
package com.ixdavo.same.ui.device.ir;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDevBodyIrStudyDeviceBinding;
import com.ixdavo.same.ui.device.ir.adapter.IrStudyKeyAdapter;
import com.ixdavo.same.ui.device.ir.vm.IrDeviceViewModel;

public class IrStudyDeviceActivity extends IrDeviceActivity<IrDeviceViewModel,
        ViewDataBinding, LayoutDevBodyIrStudyDeviceBinding, ViewDataBinding> {

    @Override
    public int providerBody() {
        return R.layout.layout_dev_body_ir_study_device;
    }

    @Override
    public int providerMenu() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        IrStudyKeyAdapter studyKeyAdapter = new IrStudyKeyAdapter(true);
        bodyBinding.rvKey.setAdapter(studyKeyAdapter);
        studyKeyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Key indices are 1-based: position 0 sends key 1.
                viewModel.ctrlIr(position + 1);
            }
        });

        GatewayDeviceInfo info = viewModel.bean.getGatewayDeviceInfo();
        // Without gateway info the adapter stays empty and no keys are listed.
        if (info != null) {
            studyKeyAdapter.setNewInstance(info.getIrKeyList());
        }
    }
}
