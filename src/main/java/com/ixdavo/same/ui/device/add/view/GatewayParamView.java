/*
 * Settings panel for a gateway device being added or edited: it shows and edits the name, zone,
 * Wi-Fi, interface configuration and reboot entries of the RealDeviceBean held in data. refreshUI
 * parses the device's extra JSON to decide which optional rows become visible, and it fills the
 * name field. The name watcher and setZone write changes straight back into data. In edit mode,
 * once the view observes a lifecycle, each resume re-reads the gateway's Wi-Fi settings, and the
 * network row passes them to the Wi-Fi setup screen.
 */
package com.ixdavo.same.ui.device.add.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.iot.IotConfig;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwGatewayInfo;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.R;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.LayoutParamGatewayBinding;
import com.ixdavo.same.ui.device.add.SetGatewayWifiActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.setting.GatewaySettingActivity;
import com.ixdavo.utils.DeviceUtils;

public class GatewayParamView extends BaseZoneParamView<RealDeviceBean> implements LifecycleObserver {

    /**
     * Lets the host carry out the reboot; the reboot row only forwards the click to it.
     */
    public interface OnGatewayViewCallback {
        void onReboot();
    }

    private OnGatewayViewCallback mOnGatewayViewCallback;

    public void setOnGatewayViewCallback(OnGatewayViewCallback callback) {
        this.mOnGatewayViewCallback = callback;
    }

    /**
     * isEdit is fixed at construction and controls both the Wi-Fi row and the Wi-Fi read on
     * resume.
     */
    private boolean isEdit;
    private boolean isShowInterface;
    private boolean isShowWifi;
    private LayoutParamGatewayBinding binding;
    /**
     * Last Wi-Fi name and password read from the gateway, passed on to the Wi-Fi setup screen.
     * They stay null until a read succeeds with Wi-Fi enabled, and they become empty strings after
     * a failed read.
     */
    private String wifiName;
    private String password;

    /**
     * Re-reading on every resume means that, after returning from the Wi-Fi setup screen, the
     * label and cached credentials show what the gateway now reports.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (isEdit) getWifi();
    }

    public GatewayParamView(Context context, boolean isEdit) {
        super(context);
        this.isEdit = isEdit;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_param_gateway, this, true);
        // Every change to the text, including the setText in refreshUI, is copied into data, so
        // the fallback name shown there also becomes the device's stored name.
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.setDevName(s.toString());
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

        binding.llNet.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the cached credentials as they are, which are null if no read has
                // succeeded yet.
                SetGatewayWifiActivity.open(view.getContext(), data.getIeeeAddr(), wifiName, password);
            }
        });

        binding.llInterface.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                GatewaySettingActivity.open(getContext(), getGatewayInfo());
            }
        });

        binding.llReboot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnGatewayViewCallback != null)
                    mOnGatewayViewCallback.onReboot();
            }
        });
    }

    @Override
    public void setZone(FloorBean floorBean, ZoneBean zoneBean) {
        // A null zone keeps the previous zone uid in data and only shows the unknown-zone label;
        // the floor and zone placeholders are chosen independently.
        String zoneName;
        if (zoneBean != null) {
            zoneName = zoneBean.getZoneName();
            data.setZoneUid(zoneBean.getZoneUid());
        } else {
            zoneName = getContext().getString(com.ixdavo.base.R.string.unknown_zone);
        }
        String floorName = floorBean != null ? floorBean.getFloorName() : getContext().getString(com.ixdavo.base.R.string.unknown_floor);
        binding.tvZone.setText(getContext().getString(com.ixdavo.base.R.string.format_info_info, floorName, zoneName));
    }

    @Override
    public void refreshUI() {
        // A missing or empty extra JSON leaves extra null, so isShowWifi keeps its previous value
        // and no optional row is revealed.
        GatewayExtra extra = null;
        String extraJson = data.getExtraJson();
        if (!TextUtils.isEmpty(extraJson)) {
            extra = JSONObject.parseObject(extraJson, GatewayExtra.class);
        }
        if (extra != null) {
            // Wi-Fi setup is offered only outside IS_BUILD builds, in edit mode, and when the
            // gateway reports Wi-Fi support.
            isShowWifi = !SameConfig.IS_BUILD && isEdit && extra.isSupportWiFi();
            // 类型100：接口配置仅在IS_BUILD或工程模式下显示，重启始终显示
            int type = extra.getType();
            if (type == 100) {
                if (SameConfig.IS_BUILD || ConfigManager.isHasEngineer()) {
                    binding.tvInterfaceTitle.setVisibility(VISIBLE);
                    binding.llInterface.setVisibility(VISIBLE);
                }
                binding.tvReboot.setVisibility(VISIBLE);
                binding.llReboot.setVisibility(VISIBLE);
            }
        }

        // Rows are only ever made visible here, never hidden, so a later refresh does not remove a
        // row shown earlier.
        if (isShowWifi) {
            binding.tvNetTitle.setVisibility(View.VISIBLE);
            binding.llNet.setVisibility(View.VISIBLE);
        }

        loadZone(data.getZoneUid());

        String devName;
        DiscoverInfo discoverInfo = data.getDiscoverInfo();
        devName = data.getDevName();
        // Name fallback order is the stored name, then the model name derived from the discovered
        // gateway's limit, then the model name from GatewayBindData.limit.
        if (TextUtils.isEmpty(devName)) {
            if (discoverInfo != null) {
                devName = DeviceUtils.getGatewayModelName(discoverInfo.getLimit());
            } else {
                devName = DeviceUtils.getGatewayModelName(GatewayBindData.limit);
            }
        }
        binding.etName.setText(devName);
    }

    public void setHint(String value) {
        binding.etName.setHint(value);
    }

    /**
     * Carries only the name and the IEEE address as udid, which is what the interface settings
     * screen is opened with.
     */
    public GwGatewayInfo getGatewayInfo() {
        GwGatewayInfo info = new GwGatewayInfo();
        info.setName(data.getDevName());
        info.setUdid(data.getIeeeAddr());
        return info;
    }

    public void getWifi() {
        // Without data there is no IEEE address to send the request to, so nothing is read.
        if (data == null) return;
        String iotName = data.getIeeeAddr();
        // The target is the gateway IoT name prefix plus the IEEE address, and the same address is
        // passed to readWifi.
        IotHelper.getInstance().setFromTo(IotConfig.devIotName, IotConstant.GW_IOT_NAME_PREF + iotName).readWifi(this, iotName, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // The callback may arrive off the main thread, so the view update and the field
                // writes are posted to the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        String essid = response.getString("essid");
                        String psk = response.getString("psk");
                        // The label and credentials are replaced only when en equals 1; any other
                        // value keeps what was shown and cached before.
                        if (response.getInteger("en") == 1) {
                            binding.tvNet.setText(getContext().getString(com.ixdavo.base.R.string.format_config_wifi, essid));
                            wifiName = essid;
                            password = psk;
                        }
                    }
                });
            }

            @Override
            public void onError(JSONObject response, String errMsg, int code) {
                // This only resets the fields and does not touch views. It is posted to the main
                // thread, where the fields are also read and written.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        wifiName = "";
                        password = "";
                    }
                });
            }
        });
    }
}
