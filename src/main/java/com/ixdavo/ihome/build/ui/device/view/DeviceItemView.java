/*
 * Shows one device row with name, zone, channel and an on/off switch, and sends the switch state
 * to the device. Toggling the switch routes a command by device type through IotHelper and records
 * the requested state with DeviceStateHelper. It also sets the shared
 * DeviceListViewModel.isAppCtrl flag: 500 ms after a successful reply the flag is cleared and an
 * UpdateStateEvent is posted on LiveBus, while a failure clears it at once and shows the error.
 * loadData and the setSwitch methods apply reported state through the switch's no-event setters
 * rather than through the toggle path.
 */
package com.ixdavo.ihome.build.ui.device.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.LayoutDeviceItemBBinding;
import com.ixdavo.ihome.build.ui.device.vm.DeviceListViewModel;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ReportInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.compoment.event.UpdateStateEvent;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.Toast;

/*
 * 设备列表子项
 * */
public class DeviceItemView extends BaseItemView {
    private LayoutDeviceItemBBinding binding;

    private DeviceBean deviceBean;
    private int devNo;
    private int devCh = 1;

    /**
     * Last state shown or requested on the switch; reported state overwrites it in setSwitch.
     */
    private boolean isOpen;

    /**
     * Main-thread handler that schedules releaseCtrlRun after a successful command.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    //控制时锁定ui不刷新，延时释放
    private final Runnable releaseCtrlRun = new Runnable() {
        @Override
        public void run() {
            DeviceListViewModel.isAppCtrl = false;
            LiveBus.getInstance().post(UpdateStateEvent.EVENT);
        }
    };
    /**
     * Type of the enclosing real device; when it is a defence area module, loadData disables the
     * switch.
     */
    private String realDevType;


    public DeviceItemView(Context context, OnStateListener l) {
        super(context);
        onStateListener = l;
        init(context);
    }

    public DeviceItemView(Context context, String realDevType, OnStateListener onStateListener) {
        super(context);
        this.realDevType = realDevType;
        this.onStateListener = onStateListener;
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_device_item_b, this, true);
        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Sends the command, then tells the owner through the state listener that the row
                // was toggled.
                isOpen = checked;
                ctrlDev(isOpen, devNo, devCh, deviceBean.getDevType());
                onStateListener.listener();
            }
        });
        binding.deviceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DeviceUtils.isSecurity(deviceBean.getDevType())) {
                    DeviceController.openSecurity(getContext(), deviceBean);
                } else {
                    DeviceController.openDevice(getContext(), deviceBean);
                }
            }
        });

    }

    @Override
    public void loadData(LocalRepository repository, DeviceBean deviceBean, boolean unNeedInit) {
        this.deviceBean = deviceBean;
        GatewayDeviceInfo info = deviceBean.getGatewayDeviceInfo();
        if (info != null) {
            devNo = info.getDevNo();
            devCh = info.getDevCh();
        } else {
            // Without gateway info the row falls back to device 0 on channel 1, so getKey gives
            // "0-1".
            devNo = 0;
            devCh = 1;
        }
        binding.tvChannel.setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_channel_no, devCh));
        binding.tvName.setText(deviceBean.getDevName());
        binding.tvZone.setText(repository.getZoneInfo(deviceBean.getHouseId(), deviceBean.getZoneUid()));

        // Types excluded by isFilterSwitch hide the switch but keep its space, because INVISIBLE
        // is used rather than GONE.
        if (DeviceUtils.isFilterSwitch(deviceBean.getDevType(), deviceBean.getModelId(), deviceBean.getMarkType())) {
            binding.sbSwitch.setVisibility(INVISIBLE);
        } else {
            binding.sbSwitch.setVisibility(VISIBLE);
        }
        // Enabled on every load, so a switch disabled by an earlier load does not stay disabled.
        binding.sbSwitch.setEnabled(true);

        //布撤防关闭其它按钮
        if (!TextUtils.isEmpty(realDevType) && DeviceUtils.isDefenceAreaModule(realDevType)) {
            binding.sbSwitch.setEnabled(false);
        }

        //状态
        changeState(DeviceUtils.isWifiDevice(deviceBean.getDevType()), DeviceStateHelper.getReportInfo(deviceBean.getReportJson()), deviceBean.getErrorCode(), unNeedInit);
    }

    /**
     * 开关控制
     */
    private void ctrlDev(boolean ctrl, int devNo, int devCh, String devType) {
        ICallback callback = new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                releaseCtrlHandle();
            }

            @Override
            public void onError(JSONObject error, String errorMsg, int errorCode) {
                // On failure the flag is cleared at once, and the listener is called again on the
                // view's queue so the owner can update the row.
                DeviceListViewModel.isAppCtrl = false;
                Toast.showSafe(ErrorCode.errorCodeMsg(errorCode));
                post(new Runnable() {
                    @Override
                    public void run() {
                        onStateListener.listener();
                    }
                });
            }
        };
        // Set before the request is sent, so it is already true if the reply arrives quickly.
        DeviceListViewModel.isAppCtrl = true;

        // Every branch leaves isOpen equal to ctrl. Air conditioners, fresh air units and heaters
        // get a 485 command with 1 or 0, music uses play control, security uses defence control,
        // and all other types get On or Off.
        boolean isOpen = ctrl;
        if (DeviceUtils.isAir(devType)) {
            IotHelper.getInstance().ctrlDev485(this, devNo, devCh, "AirCondition", ctrl ? 1 : 0, callback);
        } else if (DeviceUtils.isFresh(devType)) {
            IotHelper.getInstance().ctrlDev485(this, devNo, devCh, "AirFresh", ctrl ? 1 : 0, callback);
            isOpen = ctrl;
        } else if (DeviceUtils.isHeat(devType)) {
            IotHelper.getInstance().ctrlDev485(this, devNo, devCh, "AirHeater", ctrl ? 1 : 0, callback);
            isOpen = ctrl;
        } else if (DeviceUtils.isMusic(devType)) {
            IotHelper.getInstance().ctrlMusicPlay(this, devNo, devCh, ctrl ? 1 : 0, callback);
            isOpen = ctrl;
        } else if (DeviceUtils.isSecurity(devType)) {
            IotHelper.getInstance().ctrlDef(this, devNo, devCh, ctrl, callback);
            isOpen = ctrl;
        } else {
            isOpen = ctrl;
            IotHelper.getInstance().ctrlDev(this, devNo, devCh, ctrl ? "On" : "Off", callback);
        }

        //储存控制的状态，避免上报数据未刷新
        DeviceStateHelper.setOpen(deviceBean, isOpen);
    }

    public void changeState(boolean isWifiDevice, ReportInfo info, int error, boolean unNeedInit) {
        if (isWifiDevice) {
            setAlpha(1f);
            return;
        }
        if (info == null) {
            info = new ReportInfo();
        }
        // A missing report becomes an empty ReportInfo, so the switch is still set from defaults;
        // when alive is -1 the error code decides the dimming.
        int alive = info.getAlive();
        if (alive == -1) {
            setAlpha(error != 0 ? 0.5f : 1f);
        } else {
            setAlpha(alive != 1 ? 0.5f : 1f);
        }

        setSwitch(deviceBean, info, unNeedInit);
    }

    /**
     * 初始化开关状态
     */
    public void setSwitch(DeviceBean deviceBean, ReportInfo info, boolean unNeedInit) {
        if (DeviceUtils.isCurtain(deviceBean.getDevType())) {
            // For curtains a state of 1 means open and any value other than 1 or 2 means closed; a
            // state of 2 leaves the previous value.
            int state = info.getState();
            if (state != 2) {
                isOpen = state == 1;
            }
        } else {
            isOpen = DeviceStateHelper.isDevOpen(deviceBean.getDevType(), info);
        }

        // unNeedInit selects the immediate no-event setter; otherwise the plain no-event setter is
        // used.
        if (unNeedInit) {
            binding.sbSwitch.setCheckedImmediatelyNoEvent(isOpen);
        } else {
            binding.sbSwitch.setCheckedNoEvent(isOpen);
        }
    }

    public void setSwitch(boolean isOpen, boolean unNeedInit) {
        this.isOpen = isOpen;
        if (unNeedInit) {
            binding.sbSwitch.setCheckedImmediatelyNoEvent(isOpen);
        } else {
            binding.sbSwitch.setCheckedNoEvent(isOpen);
        }
    }

    /**
     * Uses the same test as loadData, so it is true exactly when the switch is shown.
     */
    public boolean hasSwitch() {
        return !DeviceUtils.isFilterSwitch(deviceBean.getDevType(), deviceBean.getModelId(), deviceBean.getMarkType());
    }

    public boolean isOpen() {
        return isOpen;
    }

    public String getKey() {
        return devNo + "-" + devCh;
    }

    /**
     * Restarts the 500 ms delay, so with rapid toggles the flag is released 500 ms after the last
     * successful reply.
     */
    private void releaseCtrlHandle() {
        mHandler.removeCallbacks(releaseCtrlRun);
        mHandler.postDelayed(releaseCtrlRun, 500);
    }
}
