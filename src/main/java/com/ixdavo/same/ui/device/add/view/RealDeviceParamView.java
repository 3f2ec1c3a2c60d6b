/*
 * Shows and edits the parameters of one physical device: its name, its zone, and, depending on the
 * constructor flags, a bus selector, a child-device list and a panel settings row. Typing in the
 * name field and picking a zone write into the base class's data bean and are forwarded to the
 * listener. setData decides which optional rows appear. When the build flag or engineer mode is
 * on, it also reads the device profile and the RTU serial settings from the gateway through
 * IotHelper, and the replies fill mPanelSetBean, mConfigs and the bus text. The name watcher
 * writes into data, so setData must run before any text change reaches the name field.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.BaseActivity;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigRtuInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.PanelSetBean;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.LayoutParamRealDeviceBinding;
import com.ixdavo.same.ui.device.add.AddChildDeviceActivity;
import com.ixdavo.same.ui.device.add.PanelSetActivity;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.add.SelectRtuActivity;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.dialog.TipDialog;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

/**
 * 实体设备参数
 */
public class RealDeviceParamView extends BaseZoneParamView<RealDeviceBean> {
    private static final String TAG = "RealDeviceParamView";
    private LayoutParamRealDeviceBinding binding;
    /**
     * Cast from the constructor's context, so every constructor needs a BaseActivity. Any other
     * context throws ClassCastException.
     */
    private BaseActivity activity;

    /**
     * 是否是面板
     */
    private boolean mIsPanel;
    /**
     * 是否是编辑
     */
    private boolean isEdit;
    /**
     * 是否是子设备
     */
    private boolean isChildView;
    /**
     * 总线是否有变化
     */
    private boolean mHasBusChange = false;
    /**
     * rtu 配置
     */
    private String mConfigs;
    /**
     * 总线
     */
    private String mRtuDevUid;
    /**
     * 总线名称
     */
    private String mRtuName;
    /**
     * 总线异常，无法选择
     */
    private boolean isRtuError;
    /**
     * 面板配置
     */
    private PanelSetBean mPanelSetBean;
    /**
     * Receives the name typed by the user (zone arguments null) and zones picked in setZone (name
     * null).
     */
    private SaveDeviceActivity.OnDeviceParamListener onDeviceParamListener;
    /**
     * Main-looper handler. The profile-read error callback posts its retry dialog here so the
     * dialog is built on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Child-device variant: not a panel, not editing, no bus change, so every bus, test and panel
     * row is hidden.
     */
    public RealDeviceParamView(Context context, boolean isChildView) {
        this(context, false, false, false, isChildView);
    }

    public RealDeviceParamView(Context context, boolean isPanel, boolean isEdit, boolean hasBusChange) {
        this(context, isPanel, isEdit, hasBusChange, false);
    }

    /**
     * The flags are stored before inflation because the visibility choices and click handlers
     * below read them.
     */
    public RealDeviceParamView(Context context, boolean isPanel, boolean isEdit, boolean hasBusChange, boolean isChildView) {
        super(context);
        activity = (BaseActivity) context;
        mIsPanel = isPanel;
        this.isEdit = isEdit;
        mHasBusChange = hasBusChange;
        this.isChildView = isChildView;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_param_real_device, this, true);
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change writes into data, including programmatic setText from refreshUI and
                // syncName, so data must already be set.
                data.setDevName(s.toString());
                // The focus check keeps programmatic setText calls, as in syncName, from echoing
                // back to the listener. Panels never forward name changes.
                if (binding.etName.hasFocus() && !mIsPanel && onDeviceParamListener != null) {
                    onDeviceParamListener.onChange(s.toString(), null, null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.llZone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showZoneDialog();
            }
        });
        if (isChildView) {
            binding.llSelectBus.setVisibility(GONE);
            binding.tvSelectBusTips.setVisibility(GONE);
            binding.tvTestTip.setVisibility(GONE);
            binding.tvSetTitle.setVisibility(GONE);
            binding.llSet.setVisibility(GONE);
            binding.viewIndicator.setVisibility(GONE);
        } else {
            // Same condition that makes setData call readRtuConfigs: edit mode, build flag or
            // engineer, and bus change allowed.
            if (isEdit && (SameConfig.IS_BUILD || ConfigManager.isHasEngineer()) && mHasBusChange) {
                binding.llSelectBus.setVisibility(VISIBLE);
                binding.tvSelectBusTips.setVisibility(VISIBLE);
            } else {
                binding.llSelectBus.setVisibility(GONE);
                binding.tvSelectBusTips.setVisibility(GONE);
            }
            binding.llChildList.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only wires the click. setData decides whether the row becomes visible.
                    AddChildDeviceActivity.open(activity, data, isEdit, SaveDeviceActivity.REQUEST_CODE_SELECT_CH);
                }
            });
            if (isEdit) {
                // In edit mode the test tip stays hidden, because setData runs its test-tip logic
                // only when not editing.
                binding.tvTestTip.setVisibility(View.GONE);
                binding.viewIndicator.setVisibility(View.VISIBLE);

                binding.llSelectBus.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isRtuError is set by setRtuConfig when the device has no configs. Once
                        // set, nothing shown here clears it, so the selector stays blocked.
                        if (isRtuError) {
                            Toast.showSafe(getContext().getString(com.ixdavo.base.R.string.tip_gateway_abnormal_to_rebind));
                            return;
                        }
                        RealDeviceBean data = getData();
                        // Passes the currently matched bus uid and the colon-joined config string
                        // as the starting selection, with request code 273.
                        SelectRtuActivity.open(activity, data, mRtuDevUid, mConfigs, 273);
                    }
                });
            }
            // Hidden until readDevProfile finds at least one configurable device type.
            binding.tvSetTitle.setVisibility(GONE);
            binding.llSet.setVisibility(GONE);
            binding.llSet.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfigManager.showEngineerPasswordDialog(activity, new TipDialog.OnPositiveClickListener() {
                        @Override
                        public void onClick(String... objects) {
                            // mPanelSetBean is still null if no profile read has succeeded yet.
                            PanelSetActivity.open(activity, data, mPanelSetBean, isEdit, 258);
                        }
                    });
                }
            });
        }
    }

    public void setOnDeviceParamListener(SaveDeviceActivity.OnDeviceParamListener onDeviceParamListener) {
        this.onDeviceParamListener = onDeviceParamListener;
    }

    /**
     * Returns true only when the reports list is non-null and contains "state" or "powerOn". A
     * null list gives false.
     */
    public boolean isCanTest(DeviceBean deviceBean) {
        boolean isCanTest = false;
        List<String> reports = deviceBean.getReports();
        if (null != reports && (reports.contains("state") || reports.contains("powerOn"))) {
            isCanTest = true;
        }
        return isCanTest;
    }

    @Override
    public void setData(RealDeviceBean data) {
        // The base class stores the bean first; the steps below read it through data and getData.
        super.setData(data);
        if (isChildView) {
            return;
        }
        if (!isEdit) {
            List<DeviceBean> deviceList = data.getDeviceList();
            if (deviceList != null && deviceList.size() > 0) {
                DeviceBean deviceBean = deviceList.get(0);
                boolean isCanTest = isCanTest(deviceBean);
                // A testable device shows the test tip and hides the indicator; any other device
                // does the reverse.
                binding.tvTestTip.setVisibility(isCanTest ? VISIBLE : GONE);
                binding.viewIndicator.setVisibility(isCanTest ? GONE : VISIBLE);
            }
        }
        if (SameConfig.IS_BUILD || ConfigManager.isHasEngineer()) {
            // Runs asynchronously. The panel settings row appears later, if at all.
            readDevProfile();
        }
        if (isEdit && (SameConfig.IS_BUILD || ConfigManager.isHasEngineer()) && mHasBusChange) {
            readRtuConfigs();
        }

        List<DeviceBean> deviceList = data.getDeviceList();
        // Children can be added only when the first device has mark type 2 and is neither a 3-in-1
        // thermostat nor a device that isXHengDev accepts.
        boolean isCanAddChild = deviceList != null && deviceList.size() > 0
                && deviceList.get(0).getMarkType() == 2
                && !DeviceUtils.isThermostat3IN1(deviceList.get(0).getModelId())
                && !DeviceUtils.isXHengDev(deviceList.get(0).getDevType());
        // This only ever makes the row visible. Without the build flag or a matching device, the
        // row keeps the layout's visibility.
        if (SameConfig.IS_BUILD && (isCanAddChild || DeviceUtils.isDefenceAreaModule(data.getDevType()) || DeviceUtils.isCentralPadRelay(data.getModelId()))) {
            binding.llChildList.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setZone(FloorBean floor, ZoneBean zone) {
        // User-driven zone change. It notifies the listener, while syncZone does the same update
        // silently.
        data.setZoneUid(zone.getZoneUid());

        binding.tvZone.setText(getContext().getString(com.ixdavo.base.R.string.format_floor_room, floor.getFloorName(), zone.getZoneName()));

        if (onDeviceParamListener != null) {
            onDeviceParamListener.onChange(null, floor, zone);
        }
    }

    @Override
    public void refreshUI() {
        loadZone(data.getZoneUid());
        // setText fires the watcher, which writes the same name back into data.
        binding.etName.setText(data.getDevName());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Mirrors a zone chosen elsewhere without calling the listener, so no change loop can form.
     */
    public void syncZone(FloorBean floor, ZoneBean zone) {
        data.setZoneUid(zone.getZoneUid());
        binding.tvZone.setText(getContext().getString(com.ixdavo.base.R.string.format_floor_room, floor.getFloorName(), zone.getZoneName()));
    }

    public void syncName(String name) {
        data.setDevName(name);
        // The watcher writes the name again. The listener is not called unless the field has
        // focus.
        binding.etName.setText(name);
    }

    public void setShowIndicator(boolean show) {
        binding.viewIndicator.setVisibility(show ? VISIBLE : GONE);
    }

    public void setHint(String hint) {
        binding.etName.setHint(hint);
    }

    /**
     * 读面板配置
     */
    public void readDevProfile() {
        // Walks data, then the first device, then its gateway info. If any link is null or the
        // list is empty, it returns quietly without showing loading.
        RealDeviceBean data = getData();
        if (data != null) {
            List<DeviceBean> deviceList = data.getDeviceList();
            if (deviceList != null && deviceList.size() > 0) {
                DeviceBean deviceBean = deviceList.get(0);
                if (deviceBean != null) {
                    GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null) {
                        // The 8000 ms loading limit matches the 8-second request timeout set on
                        // the next line.
                        activity.showLoading("", true, 8000L);
                        IotHelper.getInstance().setTimeout(8).readDevProfile(activity, gatewayDeviceInfo.getDevNo(),
                                gatewayDeviceInfo.getDevCh(), new ICallback() {
                                    @Override
                                    public void onSuccess(JSONObject jsonObject) {
                                        activity.hideLoading();
                                        // Each successful read replaces the previous profile
                                        // completely.
                                        mPanelSetBean = new PanelSetBean();
                                        if (jsonObject.containsKey("modelId")) {
                                            String modelId = jsonObject.getString("modelId");
                                            mPanelSetBean.setModelId(modelId);
                                        }
                                        if (jsonObject.containsKey("panels")) {
                                            JSONObject panelJsonObject = jsonObject.getJSONObject("panels");
                                            if (panelJsonObject.containsKey("maxCh")) {
                                                int maxCh = panelJsonObject.getIntValue("maxCh");
                                                mPanelSetBean.setMaxCh(maxCh);
                                            } else {
                                                // maxCh defaults to 16 when the panels object omits
                                                // it. Without a panels object, maxCh keeps the
                                                // bean's own default.
                                                mPanelSetBean.setMaxCh(16);
                                            }
                                            if (panelJsonObject.containsKey("cfgDevTypes")) {
                                                List<Integer> typeList = panelJsonObject.getObject("cfgDevTypes", new TypeReference<List<Integer>>() {

                                                });
                                                // Copies the list into an int array, e.g. [1, 3]
                                                // becomes {1, 3}. A null list leaves types null.
                                                int[] types = null;
                                                if (typeList != null) {
                                                    types = new int[typeList.size()];
                                                    for (int i = 0; i < typeList.size(); i++) {
                                                        types[i] = typeList.get(i);
                                                    }
                                                }
                                                mPanelSetBean.setCfgDevTypes(types);
                                            }
                                            if (panelJsonObject.containsKey("chipType")) {
                                                int chipType = panelJsonObject.getIntValue("chipType");
                                                mPanelSetBean.setChipType(chipType);
                                            }
                                        }
                                        // Only a non-empty type array shows the row. The row is
                                        // posted to the view's queue to update it on the UI
                                        // thread, and nothing here hides it again.
                                        if (mPanelSetBean.getCfgDevTypes() != null && mPanelSetBean.getCfgDevTypes().length > 0) {
                                            binding.llSet.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.tvSetTitle.setVisibility(VISIBLE);
                                                    binding.llSet.setVisibility(VISIBLE);
                                                }
                                            });
                                        }
                                    }

                                    @Override
                                    public void onError(JSONObject jsonObject, String data, int code) {
                                        activity.hideLoading();
                                        // Codes 109 and timeout offer a retry dialog, and 104
                                        // shows a device-deleted toast. Any other code is dropped
                                        // silently after hiding the loading view.
                                        if (code == 109 || code == ErrorCode.ERR_CODE_TIMEOUT) {
                                            mHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showReadProfileDialog(ErrorCode.errorCodeMsg(code));
                                                }
                                            });
                                        } else if (code == 104) {
                                            Toast.show(getContext().getString(com.ixdavo.base.R.string.device_is_deleted));
                                        }
                                    }
                                });
                    }
                }
            }
        }
    }

    /**
     * 重新读面板配置对话框
     *
     * @param tipStr 提示语
     */
    private void showReadProfileDialog(String tipStr) {
        // Each "yes" calls readDevProfile again, so the user can retry any number of times. Cancel
        // does nothing.
        new TipDialog(activity).cancelable(true).setMessage(getContext().getString(com.ixdavo.base.R.string.format_if_reload_device_info, tipStr)).setNegativeListener(getContext().getString(com.ixdavo.base.R.string.cancel), new TipDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {

            }
        }).setPositiveListener(getContext().getString(com.ixdavo.base.R.string.yes), new TipDialog.OnPositiveClickListener() {
            @Override
            public void onClick(String... objects) {
                readDevProfile();
            }
        }).show();
    }

    /**
     * 读总线配置
     */
    public void readRtuConfigs() {
        // Uses the first device and asks setRtuConfig to read the live settings from the device.
        RealDeviceBean data = getData();
        if (data != null) {
            List<DeviceBean> deviceList = data.getDeviceList();
            if (deviceList != null && deviceList.size() > 0) {
                DeviceBean deviceBean = deviceList.get(0);
                setRtuConfig(deviceBean, true);
            }
        }
    }

    /**
     * 更新总线数据
     */
    public void updateRtuConfig(RealDeviceBean data) {
        // Replaces the whole data bean and shows its stored RTU config without contacting the
        // device. A null bean or an empty device list changes nothing.
        if (data != null) {
            List<DeviceBean> deviceList = data.getDeviceList();
            if (deviceList != null && deviceList.size() != 0) {
                this.data = data;
                DeviceBean deviceBean = deviceList.get(0);
                setRtuConfig(deviceBean, false);
            }
        }
    }

    /**
     * 设置rtuConfig 数据
     *
     * @param isReadFromDevice 是从设备上读的
     */
    private void setRtuConfig(DeviceBean deviceBean, boolean isReadFromDevice) {
        // Finds the bus by matching busUid case-insensitively against the RTU list for the current
        // house. If nothing matches, mRtuDevUid and mRtuName keep their earlier values and devNo
        // and devCh stay 0.
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) {
            return;
        }
        String busUid = gatewayDeviceInfo.getBusUid();
        if (TextUtils.isEmpty(busUid)) {
            return;
        }

        List<DeviceBean> rtuList = new LocalRepository().getRtuList(AppPref_.getInstance().getHouseId());
        if (rtuList == null || rtuList.size() == 0) {
            return;
        }
        int devNo = 0, devCh = 0;
        for (DeviceBean bean : rtuList) {
            if (busUid.equalsIgnoreCase(bean.getDevUid())) {
                mRtuDevUid = bean.getDevUid();
                mRtuName = bean.getDevName();
                GatewayDeviceInfo rtuDeviceInfo = bean.getGatewayDeviceInfo();
                if (rtuDeviceInfo != null) {
                    devNo = rtuDeviceInfo.getDevNo();
                    devCh = rtuDeviceInfo.getDevCh();
                }
                break;
            }
        }
        // The stored-config path shows the bean's rtuConfigs string straight away, using whatever
        // mRtuName currently holds.
        if (!isReadFromDevice) {
            mConfigs = deviceBean.getRtuConfigs();
            binding.tvBus.setText(getContext().getString(com.ixdavo.base.R.string.format_info_info, mRtuName, mConfigs));
            return;
        }
        // A live read needs a matched RTU with positive device number and channel, so the match
        // must also have gateway info.
        if (devNo <= 0 || devCh <= 0) {
            return;
        }
        List<String> configs = deviceBean.getConfigs();
        if (configs == null || configs.size() == 0) {
            // A device without configs is flagged, which blocks the bus selector click.
            isRtuError = true;
            binding.tvBus.setText(getContext().getString(com.ixdavo.base.R.string.tip_gateway_abnormal_to_rebind));
            return;
        }
        List<String> keys = new ArrayList<>();
        keys.add("baudrate");
        keys.add("databits");
        keys.add("stopbits");
        keys.add("parity");
        // Requests the four serial-line settings from the matched RTU.
        IotHelper.getInstance().readConfig(this, devNo, devCh, keys, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                Log.i(TAG, "onSuccess: " + response.toJSONString());
                ConfigRtuInfo configRtuInfo = JSONObject.parseObject(response.toJSONString(), ConfigRtuInfo.class);
                if (configRtuInfo == null) {
                    return;
                }
                ConfigRtuInfo.Config485Info configs = configRtuInfo.getConfigs();
                if (configs == null) {
                    return;
                }
                // Joins the values with colons, e.g. baudrate 9600, databits 8 and stopbits 1 give
                // "9600:8:1:" followed by the parity value. SelectRtuActivity receives this same
                // format.
                mConfigs = configs.getBaudrate() + ":" + configs.getDatabits() + ":" + configs.getStopbits() + ":" + configs.getParity();
                binding.tvBus.setText(getContext().getString(com.ixdavo.base.R.string.format_info_info, mRtuName, mConfigs));
            }

            @Override
            public void onError(JSONObject response, String tid, int code) {
                // On failure only a toast appears, and mConfigs and the bus text keep their
                // previous values.
                Toast.showSafe(ErrorCode.errorCodeMsg(code));
            }
        });


    }

    /**
     * 设置rtuConfig 数据
     */
    private void setRtuConfig(DeviceBean deviceBean) {
        if (deviceBean.getConfigsProfiles() == null) {
            return;
        }
        // Parses the profile JSON and takes the first entry of each array as the current setting.
        JoinInfo.ConfigsProfileInfo configsProfile = JSONObject.parseObject(deviceBean.getConfigsProfiles(), JoinInfo.ConfigsProfileInfo.class);
        if (configsProfile == null) {
            return;
        }
        try {
            // A null or empty array throws here. The catch below logs the error and leaves the bus
            // text unchanged.
            mConfigs = configsProfile.getBaudrate()[0] + ":" + configsProfile.getDatabits()[0] + ":" + configsProfile.getStopbits()[0] + ":" + configsProfile.getParity()[0];
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                String busUid = gatewayDeviceInfo.getBusUid();
                if (!TextUtils.isEmpty(busUid)) {
                    // Same case-insensitive bus lookup as the other overload, but without reading
                    // devNo and devCh.
                    List<DeviceBean> rtuList = new LocalRepository().getRtuList(AppPref_.getInstance().getHouseId());
                    if (rtuList != null) {
                        for (DeviceBean bean : rtuList) {
                            if (busUid.equalsIgnoreCase(bean.getDevUid())) {
                                mRtuDevUid = bean.getDevUid();
                                mRtuName = bean.getDevName();
                                break;
                            }
                        }
                    }
                }
            }
            // Shows the bus row whatever the edit or engineer flags are.
            binding.llSelectBus.setVisibility(VISIBLE);
            binding.tvSelectBusTips.setVisibility(VISIBLE);
            binding.tvBus.setText(getContext().getString(com.ixdavo.base.R.string.format_info_info, mRtuName, mConfigs));

        } catch (Exception e) {
            ILogger.i(TAG, "readRtuConfigs: " + e.getMessage());
        }

    }

}
