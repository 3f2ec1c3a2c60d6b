/*
 * Builds a preview of the infrared device about to be added and saves it on demand. One open
 * overload carries a type, remote id and remote type for a library remote, the other flags a
 * learned remote; initData copies these into the view model, and initView turns them into a
 * DeviceBean shown in an editable parameter view. The add button saves that view's data, and
 * finishing without a save calls delRemote.
 */
package com.ixdavo.same.ui.device.ir;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.ActivityIrSaveBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.view.DeviceEditParamView;
import com.ixdavo.same.ui.device.add.vm.SaveCompleteViewModel;
import com.ixdavo.same.ui.device.ir.constant.IrStudyData;
import com.ixdavo.same.ui.device.ir.vm.IrSaveViewModel;
import com.ixdavo.same.ui.device.ir.vm.builder.IrSaveBuilderViewModel;
import com.ixdavo.same.ui.device.ir.vm.user.IrSaveUserViewModel;
import com.ixdavo.same.utils.DeviceCreator;

public class IrSaveActivity extends MBaseActivity<ActivityIrSaveBinding, IrSaveViewModel> {

    private DeviceEditParamView paramView;

    public static void open(Context context, DeviceBean bean, int irDevType, String remoteId, int rType) {
        Intent intent = new Intent(context, IrSaveActivity.class);
        intent.putExtra("device_bean", bean);
        intent.putExtra("ir_dev_type", irDevType);
        intent.putExtra("remote_id", remoteId);
        intent.putExtra("r_type", rType);
        context.startActivity(intent);
    }

    public static void open(Context context, DeviceBean bean) {
        Intent intent = new Intent(context, IrSaveActivity.class);
        intent.putExtra("device_bean", bean);
        intent.putExtra("is_study", true);
        context.startActivity(intent);
    }

    /**
     * The view model class depends on SameConfig.IS_BUILD, so the same screen runs either the
     * builder or the user save flow.
     */
    @Override
    protected Class providerViewModel() {
        if (SameConfig.IS_BUILD) {
            return IrSaveBuilderViewModel.class;
        }
        return IrSaveUserViewModel.class;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ir_save;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.deviceBean = getIntent().getParcelableExtra("device_bean");
        // The device bean extra is required; devNo is set only when the bean has gateway info.
        if (viewModel.deviceBean.getGatewayDeviceInfo() != null) {
            viewModel.devNo = viewModel.deviceBean.getGatewayDeviceInfo().getDevNo();
        }
        viewModel.irDevType = getIntent().getIntExtra("ir_dev_type", 0);
        viewModel.remoteId = getIntent().getStringExtra("remote_id");
        // rType defaults to 1 and isStudy to false, so the type-based open gives a non-study save.
        viewModel.rType = getIntent().getIntExtra("r_type", 1);
        viewModel.isStudy = getIntent().getBooleanExtra("is_study", false);

    }

    @Override
    public void initView() {
        DeviceBean bean;
        if (viewModel.isStudy) {
            String devName = getString(com.ixdavo.base.R.string.dev_ir_remote_ctrl_study);
            // A learned remote gets a fixed device code and the key list kept in IrStudyData
            // instead of a remote id.
            bean = DeviceCreator.createStudyIrDevice(viewModel.deviceBean, devName, "05FF", IrStudyData.studyKeyList);
        } else {
            String devName, irDevice;
            switch (viewModel.irDevType) {
                case 1:
                    devName = getString(com.ixdavo.base.R.string.dev_ir_remote_ctrl_air);
                    irDevice = "0501";
                    break;
                case 2:
                    devName = getString(com.ixdavo.base.R.string.dev_ir_remote_ctrl_tv);
                    irDevice = "0502";
                    break;
                case 3:
                    devName = getString(com.ixdavo.base.R.string.dev_ir_remote_ctrl_dvd);
                    irDevice = "0504";
                    break;
                // Type 4, the 0 default and any other value all take this branch.
                default:
                    devName = getString(com.ixdavo.base.R.string.dev_ir_remote_ctrl_box);
                    irDevice = "0503";
                    break;
            }

            bean = DeviceCreator.createIrDevice(viewModel.deviceBean, devName, irDevice, viewModel.remoteId, viewModel.rType);
        }
        // paramView is made here and read in onClick, so the add button depends on initView having
        // run.
        paramView = new DeviceEditParamView(this, false);
        paramView.setData(bean);
        binding.llParam.addView(paramView);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.tv_add) {
            viewModel.add(paramView.getData());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the value is set again whenever this screen comes back to the
        // front.
        SaveCompleteViewModel.setAddMethod(3);
    }

    @Override
    public void finish() {
        super.finish();
        // Any exit before the view model marks the save as done, including back, calls delRemote;
        // the check runs after super.finish.
        if (!viewModel.isSaved) {
            viewModel.delRemote();
        }
    }
}
