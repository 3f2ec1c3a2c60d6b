/*
 * Attribute screen for a gateway that is being bound or edited. A GatewayParamView edits the
 * gateway itself, and RealDeviceView rows below it show the gateway's mounted child devices. Each
 * row opens SaveDeviceActivity, and the edited child comes back through onActivityResult. save
 * combines the param view's bean with the beans from the rows as the mount list, then either
 * returns it to the caller (result mode), updates it (edit), or starts the IoT service and adds it
 * (new bind). A reboot polls the gateway until it answers or the loading dialog runs out, and the
 * delete button asks for confirmation first.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.R;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.ActivitySaveGatewayBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.device.add.view.BaseParamView;
import com.ixdavo.same.ui.device.add.view.GatewayParamView;
import com.ixdavo.same.ui.device.add.vm.SaveGatewayViewModel;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.same.widget.RealDeviceView;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.loading.LoadingDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

public class SaveGatewayActivity extends MBaseActivity<ActivitySaveGatewayBinding, SaveGatewayViewModel> {
    /**
     * Request code for the child edit screen; onActivityResult only applies results that carry
     * this code.
     */
    public static final int REQUEST_CODE = 101;
    private RealDeviceBean realDeviceBean;
    private boolean isEdit;
    private BaseParamView<RealDeviceBean> paramView;
    /**
     * Never changed after it is set, so the guard in updateChildView does not return early.
     */
    private boolean isShowChildView = true;
    /**
     * Set by whichever open overload was used: true hands the edited bean back to the caller
     * instead of saving it here.
     */
    private boolean isSetResult;

    public static void open(Context context, RealDeviceBean tempDev, boolean isEdit) {
        Intent intent = new Intent(context, SaveGatewayActivity.class);
        intent.putExtra("real_device", tempDev);
        intent.putExtra("is_edit", isEdit);
        intent.putExtra("is_set_result", false);
        context.startActivity(intent);
    }

    public static void open(Activity activity, RealDeviceBean tempDev, boolean isEdit, int requestCode) {
        Intent intent = new Intent(activity, SaveGatewayActivity.class);
        intent.putExtra("real_device", tempDev);
        intent.putExtra("is_edit", isEdit);
        intent.putExtra("is_set_result", true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_save_gateway;
    }

    @Override
    public void initData() {
        super.initData();
        isEdit = getIntent().getBooleanExtra("is_edit", false);
        isSetResult = getIntent().getBooleanExtra("is_set_result", false);
        realDeviceBean = getIntent().getParcelableExtra("real_device");
    }

    @Override
    public void initView() {
        initTitle();
        // initView dereferences realDeviceBean, so the launching code must pass a non-null device.
        boolean isCentralPadGateway = DeviceUtils.isAuthCentralPadGateway(realDeviceBean.getPadType());
        // Central pad gateways show delete whenever they are being edited; other gateways show it
        // only when editing outside build mode.
        if (isCentralPadGateway) {
            binding.tvDelete.setVisibility(!isEdit ? View.GONE : View.VISIBLE);
        } else {
            binding.tvDelete.setVisibility(!isEdit || SameConfig.IS_BUILD ? View.GONE : View.VISIBLE);
        }
        binding.tvDelete.setText(getString(com.ixdavo.base.R.string.delete_gateway));
        GatewayParamView paramView = new GatewayParamView(SaveGatewayActivity.this, isEdit);
        paramView.setHint(getString(com.ixdavo.base.R.string.please_input_gateway_name));
        paramView.setData(realDeviceBean);
        paramView.setOnGatewayViewCallback(new GatewayParamView.OnGatewayViewCallback() {
            @Override
            public void onReboot() {
                showRebootDialog();
            }
        });
        getLifecycle().addObserver(paramView);
        // The local variable shadows the field, so the field is assigned explicitly; save reads
        // the edited data from it.
        this.paramView = paramView;
        binding.llParam.addView(this.paramView);
        updateChildView();
    }

    private void initTitle() {
        String title = getString(com.ixdavo.base.R.string.attribute_settings);
        titleBar.setTitle(title);
        titleBar.addMenu(new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.sure)));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    private boolean isEnableShowChild() {
        return isShowChildView;
    }

    private void updateChildView() {
        if (!isEnableShowChild()) {
            return;
        }
        List<RealDeviceBean> list;
        // Edit mode reads the children from local storage by house and gateway IEEE address; a new
        // bind uses the mount list carried on the bean.
        if (isEdit) {
            list = viewModel.localModel.getGatewayDeviceList(pref.getHouseId(), realDeviceBean.getIeeeAddr());
        } else {
            list = realDeviceBean.getMountList();
        }
        // When there are no children, the indicator and the child container keep the visibility
        // the layout gave them.
        if (list == null || list.size() <= 0) {
            return;
        }
        binding.viewIndicator.setVisibility(View.VISIBLE);
        binding.llParamChild.setVisibility(View.VISIBLE);
        int childCount = binding.llParamChild.getChildCount();
        // If the row count equals the list size, the existing rows are rebound by position;
        // otherwise all rows are rebuilt. For example, 3 rows and 3 devices rebinds the rows,
        // while 3 rows and 4 devices clears them and creates 4.
        if (childCount > 0 && list.size() == childCount) {
            for (int i = 0; i < childCount; i++) {
                RealDeviceBean deviceBean = list.get(i);
                ((RealDeviceView) binding.llParamChild.getChildAt(i)).setData(deviceBean);
            }
        } else {
            binding.llParamChild.removeAllViews();
            for (RealDeviceBean deviceBean : list) {
                RealDeviceView realDeviceView = new RealDeviceView(SaveGatewayActivity.this);
                realDeviceView.setBackgroundResource(com.ixdavo.base.R.drawable.shape_corners_10dp_solid_white);
                realDeviceView.setData(deviceBean);
                realDeviceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the row's current data when clicked, so a child already edited and
                        // returned through onActivityResult is what gets opened again.
                        RealDeviceBean device = realDeviceView.getData();
                        if (isEdit) {
                            // In edit mode, the child's own sub-devices are loaded by type and
                            // IEEE address before the child screen opens.
                            device.setDeviceList(viewModel.getChildList(device.getDevType(), device.getIeeeAddr()));
                        }
                        SaveDeviceActivity.open(SaveGatewayActivity.this, device, isEdit, REQUEST_CODE);
                    }
                });
                binding.llParamChild.addView(realDeviceView);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_add) {
            save();
        } else if (id == R.id.tv_delete) {
            deleteDeviceDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // In result mode, back just closes the screen without setting a result.
        if (isSetResult) {
            super.onBackPressed();
            return;
        }
        // On a new bind outside build mode, if binding has already succeeded, leaving asks for
        // confirmation instead of going straight back.
        if (!isEdit && !SameConfig.IS_BUILD && viewModel.isBindSuccess()) {
            showBindErrorDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE) {
                RealDeviceBean resultDevice = data.getParcelableExtra("real_device");
                if (resultDevice != null) {
                    String ieeeAddr = resultDevice.getIeeeAddr();
                    for (int i = 0; i < binding.llParamChild.getChildCount(); i++) {
                        RealDeviceView child = (RealDeviceView) binding.llParamChild.getChildAt(i);
                        RealDeviceBean rowDevice = child.getData();
                        // Finds the row by IEEE address and replaces only the first match. A
                        // result with an empty address, or with no matching row, leaves the rows
                        // unchanged.
                        if (!TextUtils.isEmpty(ieeeAddr) && ieeeAddr.equals(rowDevice.getIeeeAddr())) {
                            child.setData(resultDevice);
                            break;
                        }
                    }
                }
            }
        }
    }

    private void showRebootDialog() {
        new TipDialog(this, TipDialog.DialogModel.SINGLE)
                .setMessage(getString(com.ixdavo.base.R.string.dialog_reboot_gateway_msg))
                .setPositiveListener(getString(com.ixdavo.base.R.string.reboot), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... msg) {
                        reboot();
                    }
                }).show();
    }

    private boolean isReboot;
    private boolean isRebootTimeout;
    private boolean isCheckGwInfo;

    /**
     * Clears the flags from any earlier attempt so that polling and the timeout start fresh.
     */
    private void reboot() {
        isCheckGwInfo = false;
        isReboot = false;
        isRebootTimeout = false;
        // The loading dialog lasts 60 seconds. Once the tick count falls to 30 or below, polling
        // starts, and isCheckGwInfo makes sure it starts only once. At 0, if no read has
        // succeeded, the timeout flag stops further polling and a power and network hint is shown.
        showLoading(getString(com.ixdavo.base.R.string.tip_reboot_gateway_wait_msg), false, 60 * 1000L, true, new LoadingDialog.OnLoadingDialogCallback() {
            @Override
            public void onCountTick(int count) {
                if (!isCheckGwInfo && count <= 30) {
                    isCheckGwInfo = true;
                    Log.i(TAG, "onCountTick: readSdkInfo");
                    readSdkInfo();
                }
                if (count <= 0) {
                    if (!isReboot) {
                        isRebootTimeout = true;
                        showToast(getString(com.ixdavo.base.R.string.tip_check_gateway_power_net));
                    }
                }
            }
        });
        IotHelper.getInstance().reboot(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject resultMsg) {
                // This success only means the command was accepted; the loading dialog stays until
                // a readSdkInfo call succeeds.
                showToast(getString(com.ixdavo.base.R.string.execute_success));
            }

            @Override
            public void onError(JSONObject errorMsg, String kg, int errorCode) {
                // A failed reboot command closes the loading dialog at once and shows the message
                // for the error code.
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
    }

    private void readSdkInfo() {
        // Stops the retry chain once the reboot has timed out.
        if (isRebootTimeout) return;
        // Each read uses a short timeout. On error the read is sent again right away, so polling
        // continues while the gateway is still restarting.
        IotHelper.getInstance().setTimeout(5).readSdkInfo(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject reaultMsg) {
                // The first successful read means the gateway is answering again after the reboot.
                isReboot = true;
                hideLoading();
                showToast(getString(com.ixdavo.base.R.string.reboot_success));
            }

            @Override
            public void onError(JSONObject errorMsg, String kg, int errorCode) {
                if (!isRebootTimeout) {
                    readSdkInfo();
                }
            }
        });
    }

    private void deleteDeviceDialog() {
        String msg = getString(com.ixdavo.base.R.string.dialog_if_delete_gateway_msg);
        DialogHelper.getInstance().showTipDialog(this, msg, new DialogHelper.OnDialogCallback() {
            @Override
            public void onClick() {
                delete(realDeviceBean);
            }
        });
    }

    private void delete(RealDeviceBean realDeviceBean) {
        viewModel.deleteDevice(realDeviceBean);
    }

    public void save() {
        // Replaces the bean from the extras with the edited one from the param view.
        realDeviceBean = paramView.getData();
        if (TextUtils.isEmpty(realDeviceBean.getDevName())) {
            showToast(getString(com.ixdavo.base.R.string.please_input_gateway_name));
            return;
        }
        List<RealDeviceBean> list = new ArrayList<>();
        // The mount list is built from the rows in display order, so it includes any child edits
        // returned from SaveDeviceActivity.
        for (int i = 0; i < binding.llParamChild.getChildCount(); i++) {
            RealDeviceView child = (RealDeviceView) binding.llParamChild.getChildAt(i);
            RealDeviceBean deviceBean = child.getData();
            list.add(deviceBean);
        }
        realDeviceBean.setMountList(list);
        if (isSetResult) {
            Intent intent = new Intent();
            intent.putExtra("real_device", realDeviceBean);
            // Uses the same "real_device" key that onActivityResult reads, so a caller of the same
            // kind can apply the result.
            setResult(RESULT_OK, intent);
            finish();
        } else {
            if (isEdit) {
                viewModel.updateDevice(realDeviceBean);
            } else {
                viewModel.startIotService();
                // The gateway extra from the bind data is attached as JSON only when one is
                // present.
                if (GatewayBindData.gatewayExtra != null) {
                    realDeviceBean.setExtraJson(GatewayBindData.gatewayExtra.toJson());
                }
                // Gives the view model its own list of the children, saved together with the
                // gateway being added.
                viewModel.mSaveList = new ArrayList<>();
                viewModel.mSaveList.addAll(list);
                viewModel.addDevice(realDeviceBean);
            }
        }
    }

    private TipDialog mTipDialog;

    private void showBindErrorDialog() {
        // A second call while the dialog is showing dismisses it instead of opening another one.
        if (mTipDialog != null && mTipDialog.isShowing()) {
            mTipDialog.dismiss();
            return;
        }
        mTipDialog = new TipDialog(this).setMessage(getString(com.ixdavo.base.R.string.dialog_bind_gateway_back_msg))
                .setNegativeListener(this.getString(com.ixdavo.base.R.string.cancel), new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        mTipDialog.dismiss();
                    }
                })
                .setPositiveListener(getString(com.ixdavo.base.R.string.back), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... msg) {
                        // Confirming hands the current bean to the view model, which handles
                        // leaving the bind.
                        viewModel.interruptBack(realDeviceBean);
                    }
                });
        mTipDialog.show();
    }
}
