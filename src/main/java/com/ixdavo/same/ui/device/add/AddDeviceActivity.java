/*
 * Guides the user through adding one device of the category passed in by `open`, picking the add
 * path from that category's device type. The paths are a gateway scan, a Wi-Fi configuration
 * screen, a 485 RTU list and a Zigbee join permit. `initData` must run before `initView`, because
 * `initView` and every add path read `categoryBean` and the gateway fields that `initData` loads.
 * The chosen gateway is shared with the view model through static fields on
 * `BaseAddDeviceViewModel`. Discovery results come back as LiveData and end in a confirm dialog
 * that opens the save screen.
 */
package com.ixdavo.same.ui.device.add;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityAddDeviceBinding;
import com.ixdavo.same.ui.device.add.constant.WifiConfigBean;
import com.ixdavo.same.ui.device.add.vm.AddDeviceViewModel;
import com.ixdavo.same.ui.device.add.vm.BaseAddDeviceViewModel;
import com.ixdavo.same.ui.device.base.ScanEnableActivity;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.same.widget.StepView;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddDeviceActivity extends ScanEnableActivity<ActivityAddDeviceBinding, AddDeviceViewModel> {

    /**
     * Request codes for screens started for a result; `REQUEST_CODE_CONFIG_WIFI` works out to 274.
     * Only `REQUEST_CODE_SELECT_GW` is handled in `onActivityResult`.
     */
    private static final int REQUEST_CODE_SELECT_GW = 273, REQUEST_CODE_CONFIG_WIFI = REQUEST_CODE_SELECT_GW + 1;

    /**
     * The category travels under the key "category_bean", which `initData` reads back. Starting
     * this screen any other way leaves `categoryBean` null.
     */
    public static void open(Context context, DeviceCategoryBean categoryBean) {
        Intent intent = new Intent(context, AddDeviceActivity.class);
        intent.putExtra("category_bean", categoryBean);
        context.startActivity(intent);
    }

    /**
     * Set in `initView` from the view model and used to show the gateway selector only when a sub
     * gateway exists.
     */
    private boolean hasSubGateway = false;
    private DeviceCategoryBean categoryBean;
    /**
     * The hub record from the first discovery event; later events are accepted only if their IEEE
     * address matches it.
     */
    public RealDeviceBean addRealDevice;
    /**
     * The device handed to `SaveDeviceActivity` when the discovery dialog is confirmed; each
     * dialog refresh overwrites it.
     */
    public RealDeviceBean discoverRealDevice;
    /**
     * Reused across discovery events while shown and set back to null by either button, so the
     * next event builds a fresh dialog.
     */
    private TipDialog mDiscoverDialog;
    /**
     * Mirrors `BaseAddDeviceViewModel.gwUdid` and `gwName`; an empty udid is shown as the random
     * allocation label.
     */
    private String mGatewayName = "", mGatewayUdid;
    /**
     * These three flags are derived from the category's device type in `initView` and steer
     * `addDevice` and `initView`.
     */
    private boolean isGateway = false;
    private boolean isWifiDev = false;
    private boolean isDefenceAreaModule = false;

    @Override
    public void setDefaultNavigationBarColor() {
        setNavigationBarColor(getResources().getColor(R.color.color_activity_base_bg));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.ixdavo.same.R.layout.activity_add_device;
    }

    @Override
    public void initData() {
        super.initData();
        categoryBean = getIntent().getParcelableExtra("category_bean");
        // Restores the last gateway choice from the static fields, so it carries over to later
        // openings of this screen within the same process.
        mGatewayUdid = BaseAddDeviceViewModel.gwUdid;
        mGatewayName = BaseAddDeviceViewModel.gwName;
        // Each entry of the separator-delimited type limit list is converted to a decimal device
        // type and appended to the view model's `devTypes`.
        String typeLimitList = categoryBean.getTypeLimitList();
        if (!TextUtils.isEmpty(typeLimitList)) {
            String[] typeLimitStr = CommonUtils.getSeparatorArr(typeLimitList);
            for (int i = 0; i < typeLimitStr.length; i++) {
                viewModel.devTypes.add(DeviceUtils.toDecDevType(typeLimitStr[i]));
            }
        }
    }

    @Override
    public void initView() {
        linearView.setVisibility(View.GONE);
        binding.tvName.setText(categoryBean.getTypeName());
        try {
            ILogger.i(TAG, "initView: devName = " + categoryBean.getTypeName());
            // Keeps only the text before the first ASCII or full-width opening parenthesis, e.g.
            // "Switch(3 gang)" becomes "Switch". A null type name throws and is only logged.
            viewModel.mDevName = categoryBean.getTypeName().split("\\(")[0];
            viewModel.mDevName = viewModel.mDevName.split("（")[0];
        } catch (Exception e) {
            ILogger.e(TAG, "initView: TypeName = " + categoryBean.getTypeName() + ";error = " + e.getMessage());
        }
        String addSteps = categoryBean.getAddsteps();
        if (!TextUtils.isEmpty(addSteps)) {
            String[] addStepsStr = CommonUtils.getSeparatorArr(addSteps);
            // Clears the layout's existing step views first, then adds one `StepView` per step.
            // When no steps are configured, the layout is left as it is.
            binding.llStep.removeAllViews();
            for (int i = 0; i < addStepsStr.length; i++) {
                StepView stepView = new StepView(AddDeviceActivity.this, addStepsStr[i]);
                binding.llStep.addView(stepView);
            }
        }
        String devType = categoryBean.getDevType();
        isGateway = DeviceUtils.isGateway(devType);
        isWifiDev = DeviceUtils.isWifiDevice(devType);
        // Exact match that ignores case, unlike the prefix checks used for the other types.
        isDefenceAreaModule = devType.equalsIgnoreCase("DNK_PAD_SECURITY_MODULE");
        hasSubGateway = viewModel.hasSubGateway();
        // A Wi-Fi lock with no remembered gateway defaults to the main gateway if one exists. The
        // selector visibility set here is overwritten by the branch just below.
        if (TextUtils.isEmpty(mGatewayUdid) && devType.startsWith("DNK_LOCK_WIFI")) {
            binding.clSelectGw.setVisibility(hasSubGateway ? View.VISIBLE : View.GONE);
            RealDeviceBean realDeviceBean = viewModel.getMainGateway();
            if (realDeviceBean != null) {
                mGatewayUdid = realDeviceBean.getIeeeAddr();
                mGatewayName = realDeviceBean.getDevName();
            }
        }
        // The gateway selector is hidden for gateways, Wi-Fi devices and the defence area module;
        // for any other type it is shown only when a sub gateway exists.
        if (isGateway) {
            binding.clSelectGw.setVisibility(View.GONE);
        } else if (isWifiDev || isDefenceAreaModule) {
            binding.clSelectGw.setVisibility(View.GONE);
        } else {
            binding.clSelectGw.setVisibility(hasSubGateway ? View.VISIBLE : View.GONE);
        }
        if (TextUtils.isEmpty(mGatewayUdid)) {
            mGatewayName = getString(R.string.random_allocation);
        }
        binding.tvGwName.setText(mGatewayName);
        // Writes the resolved choice back so the view model and later openings see the same
        // gateway.
        BaseAddDeviceViewModel.gwUdid = mGatewayUdid;
        BaseAddDeviceViewModel.gwName = mGatewayName;
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.discoverDevice.observe(this, new Observer<RealDeviceBean>() {
            @Override
            public void onChanged(RealDeviceBean realDeviceBean) {
                // Treats an event with exactly one device whose gateway info reports channel 1 as
                // the hub and remembers it. Every other event is shown only if its IEEE address
                // matches that hub, ignoring case, and is dropped otherwise. Channel defaults to 0
                // when no gateway info exists.
                List<DeviceBean> deviceBeans = realDeviceBean.getDeviceList();
                if (deviceBeans != null && deviceBeans.size() > 0) {
                    GatewayDeviceInfo gatewayDeviceInfo = deviceBeans.get(0).getGatewayDeviceInfo();
                    int devCh = 0;
                    if (gatewayDeviceInfo != null) {
                        devCh = gatewayDeviceInfo.getDevCh();
                    }
                    if (deviceBeans.size() == 1 && devCh == 1) { // 添加中枢
                        addRealDevice = realDeviceBean;
                        showDiscoverDialog(realDeviceBean, devCh);
                    } else { //发现下一代设备
                        if (addRealDevice != null && realDeviceBean.getIeeeAddr().equalsIgnoreCase(addRealDevice.getIeeeAddr())) {
                            discoverRealDevice = realDeviceBean;
                            showDiscoverDialog(realDeviceBean, devCh);
                        }
                    }
                }
            }
        });
        viewModel.getLockUidLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a false result opens the error dialog; true needs no action.
                if (!aBoolean) {
                    showLockUidErrorDialog();
                }
            }
        });
        viewModel.noteLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String note) {
                // Every note the view model posts is shown in a tip dialog.
                showDiscoverFailDialog(note);
            }
        });
    }

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The check row's selected state is the user's confirmation that the instructions were
        // read; the add button refuses to start until it is selected.
        if (id == com.ixdavo.same.R.id.ll_check) { //阅读操作须知
            v.setSelected(!v.isSelected());
        } else if (id == com.ixdavo.same.R.id.tv_add) { //添加设备
            if (!binding.llCheck.isSelected()) {
                showToast(getString(R.string.please_confirm_operate));
                return;
            }
            addDevice();
        } else if (id == com.ixdavo.same.R.id.tv_gw_name) {
            // Stops any running Zigbee join or discovery before leaving to pick another gateway.
            endAddDevice();
            //选择网关
            SelectGwActivity.open(this, mGatewayUdid, categoryBean.getDevType(), REQUEST_CODE_SELECT_GW);
        }
    }

    /**
     * Gateways and Wi-Fi devices take their own paths. Otherwise an add way of 2 goes to 485 and
     * anything else to Zigbee, which also handles the defence area module and Wi-Fi locks.
     */
    private void addDevice() {
        if (isGateway) {
            startAddGateway();
        } else if (isWifiDev) {
            startAddWiFiDevice();
        } else {
            if (categoryBean.getAddWay() == 2) { //485添加
                startAdd485Device();
            } else { //Zigbee添加
                startAddZigbeeDevice();
            }
        }
    }

    /**
     * Only Zigbee-style devices reach `permitJoinOff` and `endDiscover`. Gateways, Wi-Fi devices,
     * the defence area module and Wi-Fi locks fall into empty branches. Runs from `onStop` and
     * before gateway selection.
     */
    private void endAddDevice() {
        String devType = categoryBean.getDevType();
        if (isGateway || isWifiDev) {
            if (devType.startsWith("YS_CAMERA")) {
            }
        } else {
            if (devType.equalsIgnoreCase("DNK_PAD_SECURITY_MODULE") ||
                    devType.startsWith("DNK_LOCK_WIFI")) {
            } else {
                viewModel.permitJoinOff();
                viewModel.endDiscover();
            }
        }
    }

    /**
     * 开始添加网关
     */
    private void startAddGateway() {
        String devType = categoryBean.getDevType();
        // Only device types starting with `DNK_GATEWAY` start a scan; other gateway types do
        // nothing here.
        if (devType.startsWith("DNK_GATEWAY")) { //智能网关
            scanGateway();
        }
    }

    /**
     * 开始添加Wi-Fi设备
     */
    @SuppressLint("CheckResult")
    private void startAddWiFiDevice() {
        String devType = categoryBean.getDevType();
        ILogger.i(TAG, "startAddWiFiDevice: devType=" + devType);
        if (devType.startsWith("DNK_GATEWAY")) { //智能网关
            scanGateway();
        } else if (devType.startsWith("YS_CAMERA")) { //YS_CAMERA
            scanCamera(null, devType, false);
        } else if (devType.startsWith("TUYA_AIR_PURIFIER")) { //TUYA_AIR_PURIFIER
        } else if (devType.startsWith("TUYA_LOCK")) { //涂鸦猫眼
            // The shared static Wi-Fi configuration is reset before the lock's name and config
            // type are filled in for `WifiConfigActivity`.
            WifiConfigBean.reset();
            WifiConfigBean.devName = viewModel.mDevName;
            WifiConfigBean.configType = WifiConfigBean.CONFIG_TYPE_TUYA_LOCK;
            WifiConfigActivity.open(this, true);
        }
    }

    /**
     * 开始添加485设备
     */
    @SuppressLint("CheckResult")
    private void startAdd485Device() {
        // 485 devices attach through the main gateway, so nothing proceeds without one.
        if (viewModel.getMainGateway() == null) {
            showToast(getString(R.string.please_bind_gateway_first));
            return;
        }
        String devType = categoryBean.getDevType();
        try {
            String devType485 = categoryBean.getDevType485();
            ILogger.i(TAG, "startAdd485Device: devType485=" + devType485);
            // With no configured 485 type, a code is chosen by device type prefix in the order
            // shown, and the first match wins. `DNK_AIR_SWITCH` is excluded from the first test
            // because it also starts with `DNK_AIR`; e.g. "DNK_AIR_SWITCH_1" skips it and gets
            // "0407".
            if (TextUtils.isEmpty(devType485)) {
                if (devType.startsWith("DNK_AIR") && !devType.startsWith("DNK_AIR_SWITCH")) {
                    devType485 = "0600";
                } else if (devType.startsWith("DNK_FRESH")) {
                    devType485 = "0700";
                } else if (devType.startsWith("DNK_HEAT")) {
                    devType485 = "0800";
                } else if (devType.startsWith("DNK_MUSIC")) {
                    devType485 = "0F00";
                } else if (devType.startsWith("DNK_PANEL_THERMOSTAT")) {
                    devType485 = "0404";
                } else if (devType.startsWith("DNK_SECURITY_ALL")) {
                    devType485 = "0D00";
                } else if (devType.startsWith("DNK_PAD_902")) {
                    devType485 = "0402";
                } else if (devType.startsWith("DNK_PAD_280")) {
                    devType485 = "0403";
                } else if (devType.startsWith("DNK_RTU_MODULE_EXPAND")) {
                    devType485 = "0303";
                } else if (devType.startsWith("DNK_CLOTHESHORSE")) {
                    devType485 = "0406";
                } else if (devType.startsWith("DNK_AIR_SWITCH")) {
                    devType485 = "0407";
                } else if (devType.startsWith("DNK_WUHENG")) {
                    devType485 = "0481";
                }
                ILogger.i(TAG, "startAdd485Device: devType=" + devType485);
            }
            // Still empty means the prefix is unknown, so the user is told and nothing opens.
            if (TextUtils.isEmpty(devType485)) {
                showToast(getString(R.string.no_config_485_device_type));
                return;
            }
            // Same parenthesis stripping as `mDevName`, redone here from the raw type name.
            String devName = categoryBean.getTypeName().split("\\(")[0];
            devName = devName.split("（")[0];
            List<String> productIdList = new ArrayList<>();
            // With no product IDs a toast is shown, and because the list stays empty the RTU list
            // never opens.
            String productId = categoryBean.getProductIds();
            if (!TextUtils.isEmpty(productId)) {
                productIdList.addAll(Arrays.asList(CommonUtils.getSeparatorArr(productId)));
            } else {
                showToast(getString(R.string.no_config_device_productId));
            }
            ILogger.i(TAG, "startAdd485Device: productIdList=" + productIdList);
            if (productIdList.size() > 0) {
                RtuListActivity.open(this, devName, devType485, productIdList, devType);
            }
        } catch (Exception e) {
            ILogger.e(TAG, "startAdd485Device: " + e.getMessage());
            showToast(getString(R.string.not_support_the_device));
        }
    }

    /**
     * 开始添加Zigbee设备
     */
    @SuppressLint("CheckResult")
    private void startAddZigbeeDevice() {
        // Zigbee devices join through a gateway, so a bound main gateway is required first.
        if (viewModel.getMainGateway() == null) {
            showToast(getString(R.string.please_bind_gateway_first));
            return;
        }
        String devType = categoryBean.getDevType();
        ILogger.i(TAG, "startAddZigbeeDevice: devType=" + devType);
        // The defence area module reads extra info instead of opening joining. The Wi-Fi lock goes
        // to Wi-Fi configuration with the selected gateway. Everything else opens joining on the
        // selected gateway udid.
        if (devType.equalsIgnoreCase("DNK_PAD_SECURITY_MODULE")) {
            viewModel.readExtraInfo();
        } else if (devType.startsWith("DNK_LOCK_WIFI")) {
            WifiConfigBean.devName = viewModel.mDevName;
            WifiConfigBean.gatewayUdid = mGatewayUdid;
            WifiConfigBean.configType = WifiConfigBean.CONFIG_TYPE_WIFI_LOCK;
            WifiConfigActivity.open(this, true);
        } else {
            viewModel.permitJoinOn(mGatewayUdid);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen, including to the Wi-Fi config or RTU list screens, stops Zigbee
        // joining and discovery.
        endAddDevice();
    }

    @Override
    public void onBackPressed() {
        // Runs the view model's add cleanup before the activity finishes.
        viewModel.delAddDevice();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the current gateway choice untouched.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE_SELECT_GW: {
                if (data != null) {
                    mGatewayUdid = data.getStringExtra(KeyConstant.KEY_GATEWAY_UDID);
                    mGatewayName = data.getStringExtra(KeyConstant.KEY_GATEWAY_NAME);
                    // Applies the same empty-udid rule as `initView` and updates the static fields
                    // and the label together.
                    if (TextUtils.isEmpty(mGatewayUdid)) {
                        mGatewayName = getString(R.string.random_allocation);
                    }
                    BaseAddDeviceViewModel.gwUdid = mGatewayUdid;
                    BaseAddDeviceViewModel.gwName = mGatewayName;
                    binding.tvGwName.setText(mGatewayName);
                }
                break;
            }
        }
    }

    /**
     * 显示发现小部件
     */
    private void showDiscoverDialog(RealDeviceBean realDeviceBean, int devCh) {
        // For the hub event `deviceSize` stays 0, so Sure only shows the "none found" toast. For
        // later events, channel 1 means the list includes the hub and one is subtracted; e.g. 4
        // entries on channel 1 give 3.
        discoverRealDevice = realDeviceBean;
        List<DeviceBean> deviceBeans = realDeviceBean.getDeviceList();
        if (deviceBeans != null && deviceBeans.size() > 0) {
            String message;
            int deviceSize = 0;
            if (deviceBeans.size() == 1 && devCh == 1) { //添加中枢
                message = getString(R.string.searching_mount_device);
            } else { //发现下一代设备
                if (devCh == 1) {
                    //删除中枢
                    deviceSize = deviceBeans.size() - 1;
                } else {
                    deviceSize = deviceBeans.size();
                }
                message = ResourceUtil.getString(R.string.format_search_mount_device, deviceSize);
            }
            // The non-cancelable dialog is reused while open. Its listeners and message are
            // replaced on each call, so a button acts on the latest event.
            if (mDiscoverDialog == null) {
                mDiscoverDialog = new TipDialog(AddDeviceActivity.this).cancelable(false);
            }
            final int discoverCount = deviceSize;
            mDiscoverDialog.setNegativeListener(getString(R.string.cancel), new TipDialog.OnNegativeClickListener() {
                @Override
                public void onClick() {
                    // Cancel drops the dialog and ends discovery but keeps the activity open.
                    mDiscoverDialog = null;
                    viewModel.endDiscover();
                }
            }).setPositiveListener(getString(R.string.sure), new TipDialog.OnPositiveClickListener() {
                @Override
                public void onClick(String... text) {
                    mDiscoverDialog = null;
                    if (discoverCount == 0) {
                        showToast(getString(R.string.search_mount_device_none));
                        return;
                    }
                    // Confirming ends discovery, opens the save screen for `discoverRealDevice`
                    // and closes this screen.
                    viewModel.endDiscover();
                    SaveDeviceActivity.open(AddDeviceActivity.this, discoverRealDevice, false);
                    finish();
                }
            });
            mDiscoverDialog.setMessage(message);
            mDiscoverDialog.show();
        }
    }

    /**
     * A dialog that cannot be dismissed by back or outside touch. Retry asks for the lock UID
     * again, and a false result reopens this dialog through `getLockUidLiveData`. The negative
     * button deletes the gateway device numbered by the first device's gateway info, and does
     * nothing when there is none.
     */
    private void showLockUidErrorDialog() {
        TipDialog dialog = new TipDialog(this);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(getString(R.string.cat_eye_get_uid_error))
                .setPositiveListener(getString(R.string.retry), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... text) {
                        viewModel.getLockUidInfo();
                    }
                }).setNegativeListener(new TipDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                List<DeviceBean> deviceBeans = viewModel.mRealDeviceBean.getDeviceList();
                if (deviceBeans != null && deviceBeans.size() > 0) {
                    GatewayDeviceInfo gatewayDeviceInfo = deviceBeans.get(0).getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null) {
                        IotHelper.getInstance().delDev(this, gatewayDeviceInfo.getDevNo(), null);
                    }
                }
            }
        })
                .show();
    }

    /**
     * Passes the view model's note straight to the shared dialog helper.
     */
    private void showDiscoverFailDialog(String note) {
        DialogHelper.getInstance().showTipMessageDialog(this, note, false);
    }
}
