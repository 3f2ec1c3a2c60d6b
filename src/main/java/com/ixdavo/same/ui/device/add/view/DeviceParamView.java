/*
 * Shows and edits the settings of one channel device in the add/save flow: name, floor and room,
 * icon, RGBCW color mode, curtain motor direction, whether users can see it, and a test on/off
 * switch. Each edit is written straight into the inherited data bean. Name and zone edits are also
 * sent to onDeviceParamListener, except in panel mode. refreshUI must run after data is set,
 * because it fills every widget and caches devNo and devCh, which the curtain calls and the
 * getters use. Picker results come back in through updateIcon and updateRgbcwMode, and syncName
 * and syncZone copy values in from outside.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseActivity;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.LayoutParamDeviceBinding;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.add.SelectIconActivity;
import com.ixdavo.same.ui.device.light.RGBCWModeActivity;
import com.ixdavo.same.utils.CurtainHelper;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.dialog.TipDialog;

import java.util.List;

/**
 * Typed on DeviceBean, so the inherited data field is the device whose channel parameters this
 * view edits.
 */
public class DeviceParamView extends BaseZoneParamView<DeviceBean> {
    private static final String TAG = "DeviceParamView";
    private BaseActivity activity;
    private MBaseViewModel viewModel;
    private LayoutParamDeviceBinding binding;
    private SaveDeviceActivity.OnDeviceParamListener onDeviceParamListener;
    private SaveDeviceActivity.OnDeleteChildParamListener onDeleteChildParamListener;
    /**
     * Gateway device number and channel, cached by refreshUI from GatewayDeviceInfo. They stay 0
     * until then and keep their old values when the device has no gateway info. The curtain
     * motor-direction calls use them.
     */
    private int devNo;
    private int devCh;
    private boolean mIsEdit = false;

    LocalRepository localRepository;
    /**
     * In panel mode, name and zone edits still update data but are not reported to
     * onDeviceParamListener.
     */
    private boolean mIsPanel;//是否为面板模式

    public DeviceParamView(Context context, boolean isPanel, boolean isEdit, MBaseViewModel viewModel) {
        super(context);
        activity = (BaseActivity) context;
        mIsPanel = isPanel;
        mIsEdit = isEdit;
        this.viewModel = viewModel;
        localRepository = viewModel.localModel;
        // Passing true attaches the inflated layout to this view. The binding must exist before
        // the listeners below are set on its widgets.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_param_device, this, true);
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change is copied into data, including setText calls from refreshUI
                // and syncName. The focus check below reports only changes made while the field
                // has focus, so text set while it is unfocused is not reported.
                data.setDevName(s.toString());
                if (binding.etName.hasFocus()) {
                    if (!mIsPanel) {
                        if (onDeviceParamListener != null) {
                            onDeviceParamListener.onChange(s.toString(), null, null);//通知activity名称改了
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.llZone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showZoneDialog();//楼层房间
            }
        });
        binding.llRgbcwMode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the mode picker with the current bitmask from getRgbcwMode, for example 3
                // when both color and color-temperature reports exist. The request code tells the
                // activity which result this is.
                RGBCWModeActivity.open(activity, data, getRgbcwMode(), SaveDeviceActivity.REQUEST_CODE_RGBCW_MODE);
            }
        });
        binding.llSelectIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectIconActivity.open(activity, data, mIsEdit, SaveDeviceActivity.REQUEST_CODE_SELECT_ICON);
            }
        });
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling the switch sends a real on/off command to the device through ctrlDev.
                ctrlDev(isChecked);//开关
            }
        });
        binding.ivDeleteChild.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();//删除子设备
            }
        });
    }

    public void setOnDeviceParamListener(SaveDeviceActivity.OnDeviceParamListener onDeviceParamListener) {
        this.onDeviceParamListener = onDeviceParamListener;
    }

    public void setOnDeleteChildParamListener(SaveDeviceActivity.OnDeleteChildParamListener onDeleteChildParamListener) {
        this.onDeleteChildParamListener = onDeleteChildParamListener;
    }

    /**
     * Stores the chosen room uid in data and shows "floor room" text. Outside panel mode it also
     * reports the change, unlike syncZone, which never notifies.
     */
    @Override
    public void setZone(FloorBean floor, ZoneBean room) {//房间
        data.setZoneUid(room.getZoneUid());//房间uid
        binding.tvZone.setText(getContext().getString(com.ixdavo.base.R.string.format_floor_room, floor.getFloorName(), room.getZoneName()));//房间
        if (!mIsPanel) {
            if (onDeviceParamListener != null) {
                onDeviceParamListener.onChange(null, floor, room);
            }
        }
    }

    public int getDevNo() {
        return devNo;
    }

    public int getDevCh() {
        return devCh;
    }

    @Override
    public void refreshUI() {
        if (!isCanTest()) {
            binding.sbSwitch.setVisibility(GONE);
        }
        GatewayDeviceInfo gatewayDeviceInfo = data.getGatewayDeviceInfo();
        // Without gateway info, devNo and devCh are not updated and the label shows a generic
        // channel text instead of a number.
        if (gatewayDeviceInfo != null) {
            devNo = gatewayDeviceInfo.getDevNo();
            devCh = gatewayDeviceInfo.getDevCh();
            String channel = ResourceUtil.getString(com.ixdavo.base.R.string.format_channel_no, devCh);
            binding.tvChannel.setText(channel);
        } else {
            String channel = ResourceUtil.getString(com.ixdavo.base.R.string.channel);
            binding.tvChannel.setText(channel);
        }
        loadZone(
                data.getZoneUid()
        );
        // setText goes through the name watcher, which writes the same name back into data.
        binding.etName.setText(data.getDevName());
        // This sets the test switch's final visibility: shown only when adding rather than
        // editing, and only when isCanTest passes.
        binding.sbSwitch.setVisibility(!mIsEdit && isCanTest() ? VISIBLE : GONE);
        setRgbcwMode();
        setChangeIcon();
        setCurtainMotorDirection();
        setChannelShowToUser();
    }

    /**
     * Whether the device is treated as an RGBCW light; set by setRgbcwMode.
     */
    private boolean isRGBCW = false;

    private void setRgbcwMode() {
        // The color mode can be changed only while adding a device; in edit mode the row is
        // hidden.
        if (mIsEdit) {
            binding.llRgbcwMode.setVisibility(View.GONE);
            return;
        }
        if (DeviceUtils.isColorLight(data.getDevType())) {
            // Exact model id match; getModelId must be non-null for a color light to reach this
            // line.
            isRGBCW = data.getModelId().equals("HA-RGBCW-MG21J");
        }
        if (isRGBCW) {
            binding.vRgbcwMode.setVisibility(VISIBLE);
            binding.llRgbcwMode.setVisibility(VISIBLE);
            binding.tvRgbcwMode.setText(getRgbcwModeName());
        } else {
            binding.vRgbcwMode.setVisibility(GONE);
            binding.llRgbcwMode.setVisibility(GONE);
        }
    }

    private void setChangeIcon() {
        String devType = data.getDevType();
        // Icon choice is offered only for lights, curtains and plugs, and the result is kept in
        // isCanChangeIcon.
        isCanChangeIcon = DeviceUtils.isLight(devType) || DeviceUtils.isCurtain(devType) || DeviceUtils.isPlug(devType);
        if (isCanChangeIcon) {
            // The custom index stored with the device, together with its type, picks the detail
            // icon resource.
            int index = DeviceUtils.getCustomIcon(data);//ICON的数据
            binding.ivIcon.setImageResource(
                    DeviceIconManager.getCustomDetailIconResId(data.getDevType(), index)
            );//详情页面ICON
            binding.vSelectIcon.setVisibility(VISIBLE);
            binding.llSelectIcon.setVisibility(VISIBLE);//选择ICON
        } else {
            binding.vSelectIcon.setVisibility(GONE);
            binding.llSelectIcon.setVisibility(GONE);
        }
    }

    private void setCurtainMotorDirection() {
        // Only curtains whose type and model support window mode get the direction row. The
        // current mode is read from the device on every refresh.
        boolean support = DeviceUtils.isCurtainSupportWindowModel(data.getDevType(), data.getModelId());
        if (support) {
            binding.vCurtainMotorDirection.setVisibility(VISIBLE);
            binding.llCurtainMotorDirection.setVisibility(VISIBLE);
            // The listener is set again on each refresh and replaces the previous one.
            binding.tvChangeDirection.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the direction: 0 becomes 1, and 1 or any other value becomes 0. The
                    // new window mode is then derived from the last known mWindowMode.
                    final int direction = mDirection == 0 ? 1 : 0;
                    final int mode = CurtainHelper.getNewWindowMode(mWindowMode, 0, direction);
                    viewModel.showLoading();
                    new CurtainHelper().setCurtainWindowMode(this, devNo, devCh, mode, new ICallback() {
                        @Override
                        public void onSuccess(JSONObject jsonObject) {
                            viewModel.hideLoading();
                            viewModel.showToast(viewModel.getString(com.ixdavo.base.R.string.dev_curtain_change_direction_success));
                            // Local state changes only on success, so after a failed write
                            // mWindowMode and mDirection still hold the last values read from the
                            // device.
                            mWindowMode = mode;
                            mDirection = direction;
                            binding.tvMotorDirection.setText(CurtainHelper.getMotorDirectionText(mDirection));
                        }

                        @Override
                        public void onError(JSONObject jsonObject, String msg, int code) {
                            viewModel.hideLoading();
                            // For error code 103 the toast shows the message ErrorCode maps for
                            // it; every other failure shows the generic direction-change failure
                            // text.
                            if (code == 103) {
                                com.ixdavo.utils.Toast.showSafe(ErrorCode.errorCodeMsg(code));
                            } else {
                                viewModel.showToast(viewModel.getString(com.ixdavo.base.R.string.dev_curtain_change_direction_failed));
                            }
                        }
                    });
                }
            });

            // Reads the mode asynchronously. The callback seeds mWindowMode and mDirection, which
            // the direction button toggles from, and updates the direction label.
            new CurtainHelper().readCurtainWindowMode(this, devNo, devCh, new CurtainHelper.OnWindowModeCallback() {
                @Override
                public void onResult(boolean isSuccess, int code, int errCode, int windowMode) {
                    mWindowMode = windowMode;
                    mDirection = CurtainHelper.getMotorDirection(windowMode);
                    binding.tvMotorDirection.setText(CurtainHelper.getMotorDirectionText(mDirection));
                }
            });
        } else {
            binding.vCurtainMotorDirection.setVisibility(GONE);
            binding.llCurtainMotorDirection.setVisibility(GONE);
        }
    }

    private void setChannelShowToUser() {
        // Shown only for one-key switches, and only when the engineer configuration is present.
        if (DeviceUtils.isOneKeySwitch(data.getDevType()) && ConfigManager.isHasEngineer()) {
            binding.lineShowChannel.setVisibility(VISIBLE);
            binding.llShowChannel.setVisibility(VISIBLE);
            // Sets the stored state without firing any listener, before the listener below is
            // attached.
            binding.sbShowSwitch.setCheckedImmediatelyNoEvent(data.getIsShow());
            binding.sbShowSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // A channel bound in a linkage task cannot be made visible to users: the
                    // switch is turned back off without an event and isShow is forced to false.
                    if (isChecked && isInLinkageTask()) {
                        Toast.showSafe(ResourceUtil.getString(com.ixdavo.base.R.string.dev_heat_dev_has_bound));
                        binding.sbShowSwitch.setCheckedNoEvent(false);
                        data.setIsShow(false);
                    } else {
                        data.setIsShow(isChecked);
                    }
                }
            });
        } else {
            binding.lineShowChannel.setVisibility(GONE);
            binding.llShowChannel.setVisibility(GONE);
        }
    }

    /**
     * Scans the house's linkage tasks for one whose devUid equals this device's uid. A null list,
     * or tasks with empty uids, count as not bound.
     */
    private boolean isInLinkageTask() {
        List<LinkageTaskBean> list = localRepository.getLinkageTaskList(data.getHouseId());
        if (list != null) {
            for (LinkageTaskBean bean : list) {
                String devUid = bean.getDevUid();
                if (!TextUtils.isEmpty(devUid) && devUid.equals(data.getDevUid())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Copies the config and report profiles from a freshly read device bean. From its gateway info
     * only the bus uid is copied, and nothing changes when either side has no gateway info. The
     * widgets are not refreshed.
     */
    public void updateRtuConfig(DeviceBean deviceBean) {
        data.setConfigsProfiles(deviceBean.getConfigsProfiles());//devConfig的数据
        data.setReportsProfiles(deviceBean.getReportsProfiles());//devReport的数据
        GatewayDeviceInfo newDeviceGatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (newDeviceGatewayDeviceInfo != null) {
            String newDevBusUi = newDeviceGatewayDeviceInfo.getBusUid();
            GatewayDeviceInfo deviceGatewayDeviceInfo = data.getGatewayDeviceInfo();
            if (deviceGatewayDeviceInfo != null) {
                deviceGatewayDeviceInfo.setBusUid(newDevBusUi);
            }
        }
    }

    /**
     * setText goes through the name watcher, which reports to the listener only if the name field
     * has focus at that moment.
     */
    public void syncName(String name) {
        data.setDevName(name);
        binding.etName.setText(name);
    }

    /**
     * Makes the same data and label update as setZone, but never notifies onDeviceParamListener.
     */
    public void syncZone(FloorBean floor, ZoneBean zone) {
        data.setZoneUid(zone.getZoneUid());//房间
        binding.tvZone.setText(getContext().getString(com.ixdavo.base.R.string.format_floor_room, floor.getFloorName(), zone.getZoneName()));//房间
    }

    /**
     * Mode codes match getRgbcwMode's bits: 1 keeps colorX and colorY and drops colorTemperature,
     * 2 does the reverse, 3 keeps all three, and other values change nothing. The reports list
     * must be non-null and mutable. Example: [state, colorTemperature] with code 1 becomes [state,
     * colorX, colorY].
     */
    public void updateRgbcwMode(int modeCode) {
        List<String> list = data.getReports();
        if (modeCode == 1) {//切换rgb模式
            if (!list.contains("colorX")) {
                list.add("colorX");
            }
            if (!list.contains("colorY")) {
                list.add("colorY");
            }
            list.remove("colorTemperature");
        } else if (modeCode == 2) {//切换cw模式
            if (!list.contains("colorTemperature")) {
                list.add("colorTemperature");
            }
            list.remove("colorX");
            list.remove("colorY");
        } else if (modeCode == 3) {//切换混合模式
            if (!list.contains("colorX")) {
                list.add("colorX");
            }
            if (!list.contains("colorY")) {
                list.add("colorY");
            }
            if (!list.contains("colorTemperature")) {
                list.add("colorTemperature");
            }
        }
        data.setReports(list);
        // The label is rebuilt from the updated reports.
        binding.tvRgbcwMode.setText(getRgbcwModeName());
    }

    public void updateIcon(int index) {
        // Merges the icon index into the existing extra JSON and keeps its other keys. When
        // parsing yields null, a new object is started.
        JSONObject jsonObject = JSONObject.parseObject(data.getExtraJson());
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        jsonObject.put(KeyConstant.KEY_CUSTOM_IMAGE, index);
        data.setExtraJson(jsonObject.toJSONString());
        binding.ivIcon.setImageResource(
                DeviceIconManager.getCustomDetailIconResId(data.getDevType(), index)
        );
    }

    /* 是否可以测试（打开/关闭） */
    private boolean isCanTest() {
        // Air switches, isXHengDev types and isWuHengValveDev types are never testable. Any other
        // device is testable when its reports include state or powerOn.
        if (DeviceUtils.isAirSwitch(data.getDevType()) || DeviceUtils.isXHengDev(data.getDevType()) || DeviceUtils.isWuHengValveDev(data.getDevType())) {
            return false;
        }
        List<String> reports = data.getReports();
        return reports != null && (reports.contains("state") || reports.contains("powerOn"));
    }

    /* bit0：彩光，bit1：色温 */
    private int getRgbcwMode() {
        // Bit 0 needs both colorX and colorY. For example, colorX, colorY and colorTemperature
        // give 1 | 2 = 3, while colorX alone gives 0.
        List<String> reports = data.getReports();
        if (reports == null) {
            return 0;
        }
        int mode = 0;
        if (reports.contains("colorX") && reports.contains("colorY")) {
            mode = 1;
        }
        if (reports.contains("colorTemperature")) {
            mode = mode | 2;
        }
        return mode;
    }

    /**
     * Appends the name of each mode present, each followed by a comma, then cuts off the last
     * comma. Both modes give "rgb name,color temp name", and none gives an empty string.
     */
    private String getRgbcwModeName() {
        List<String> reports = data.getReports();
        StringBuilder builder = new StringBuilder();
        if (reports == null) {
            return "";
        }
        if (reports.contains("colorX") && reports.contains("colorY")) {
            builder.append(getContext().getString(com.ixdavo.base.R.string.dev_rgb_color_light));
            builder.append(",");
        }
        if (reports.contains("colorTemperature")) {
            builder.append(getContext().getString(com.ixdavo.base.R.string.dev_dual_color_temp_light));
            builder.append(",");
        }
        if (builder.length() == 0) {
            return "";
        }
        return builder.substring(0, builder.length() - 1);
    }

    /**
     * Picks the command by device type: air conditioner, fresh air and heater use ctrlDev485 with
     * 1 or 0, music uses ctrlMusicPlay, and every other type uses ctrlDev with On or Off. No
     * callback is passed, so the result is ignored.
     */
    public void ctrlDev(boolean isOpen) {
        String devType = data.getDevType();
        GatewayDeviceInfo gatewayDeviceInfo = data.getGatewayDeviceInfo();
        // A device without gateway info cannot be addressed, so the toggle does nothing.
        if (gatewayDeviceInfo == null)
            return;
        if (DeviceUtils.isAir(devType)) {
            IotHelper.getInstance().ctrlDev485(this,
                    gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(),
                    "AirCondition", isOpen ? 1 : 0, null);
        } else if (DeviceUtils.isFresh(devType)) {
            IotHelper.getInstance().ctrlDev485(this,
                    gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(),
                    "AirFresh", isOpen ? 1 : 0, null);
        } else if (DeviceUtils.isHeat(devType)) {
            IotHelper.getInstance().ctrlDev485(this,
                    gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(),
                    "AirHeater", isOpen ? 1 : 0, null);
        } else if (DeviceUtils.isMusic(devType)) {
            IotHelper.getInstance().ctrlMusicPlay(this,
                    gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(),
                    isOpen ? 1 : 0, null);
        } else {
            String state = isOpen ? "On" : "Off";
            IotHelper.getInstance().ctrlDev(this,
                    gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(),
                    state, null);
        }
    }

    public void showDeleteDialog() {
        TipDialog dialog = new TipDialog(getContext())
                .cancelable(true)
                .setMessage(getContext().getString(
                        com.ixdavo.base.R.string.tip_if_delete_channel_device));
        dialog.setPositiveListener(new TipDialog.OnPositiveClickListener() {
            @Override
            public void onClick(String... args) {
                // On confirm, the device is first deleted from the local repository, then the
                // listener is told which view to remove.
                localRepository.deleteDevice(data);
                if (onDeleteChildParamListener != null) {
                    onDeleteChildParamListener.onDelete(DeviceParamView.this);
                }
            }
        });
        dialog.show();
    }

    /**
     * Last known curtain window mode and motor direction. They are filled by readCurtainWindowMode
     * and updated after a successful change.
     */
    private int mWindowMode;
    private int mDirection;
    /**
     * Set by setChangeIcon on each refresh.
     */
    private boolean isCanChangeIcon;

    private int getBitValue(int mode, int index) {
        return mode & (1 << index);
    }
}
