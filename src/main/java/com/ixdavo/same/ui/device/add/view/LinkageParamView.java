/*
 * Panel for a gateway-attached device's linkage binding. It shows the bound device, or a count of
 * bound devices, with its zone, or it shows the device's own channel when nothing is bound. It
 * also turns binding changes into gateway commands. Both buttons open AddGroupActivity for the
 * device in data. setBind and unBind update the bind list on data's GatewayDeviceInfo and then
 * call refreshUI. bindBean is the current binding and preBindBean the binding loaded from the
 * stored list; hasChangeBind and getChangeCommand compare the two to produce unbind and bind
 * commands.
 */
package com.ixdavo.same.ui.device.add.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutParamLinkageBinding;
import com.ixdavo.same.ui.device.group.AddGroupActivity;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.ResourceUtil;

public class LinkageParamView extends BindParamView<DeviceBean> {
    private Context context;
    private LayoutParamLinkageBinding binding;
    /**
     * Current bound device, where null means unbound. The first refresh loads it from the first
     * uid in the bind list.
     */
    private DeviceBean bindBean = null;
    /**
     * Binding as loaded from the stored bind list; getChangeCommand unbinds from it when the
     * binding changes.
     */
    private DeviceBean preBindBean = null;

    public LinkageParamView(Context context) {
        super(context);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_param_linkage, this, true);
        binding.tvBind.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons open the same group screen for this device with identical
                // arguments.
                AddGroupActivity.open((Activity) context, data, true, true, 257);
            }
        });

        binding.tvUnBind.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AddGroupActivity.open((Activity) context, data, true, true, 257);
            }
        });

    }

    @Override
    public void refreshUI() {
        LocalRepository repository = new LocalRepository();
        //绑定设备数量
        GatewayDeviceInfo info = data.getGatewayDeviceInfo();
        // bCount is the number of entries in the bind list. For example, three uids give a count
        // of 3, and the name row then shows the count text instead of a single device name.
        int bCount = 0;
        if (info != null) {
            String bList = info.getBindList();
            if (bList != null) {
                String[] array = CommonUtils.getSeparatorArr(bList);
                if (array.length > 0) {
                    bCount = array.length;
                }
            }
        }
        // 首次刷新时从绑定列表的第一个设备获取已绑定设备
        if (bindBean == null && info != null) {
            String bList = info.getBindList();
            if (bList != null) {
                String[] array = CommonUtils.getSeparatorArr(bList);
                if (array.length > 0) {
                    String uid = array[0];
                    if (!TextUtils.isEmpty(uid)) {
                        bindBean = repository.getDevice(data.getHouseId(), uid);
                        preBindBean = bindBean;
                    }
                }
            }
        }
        // Scene panels label the bind button as pairing, and other devices label it as editing.
        if (!DeviceUtils.isScenePanel(data.getDevType())) {
            binding.tvBind.setText(getContext().getString(com.ixdavo.base.R.string.edit));
        } else {
            binding.tvBind.setText(getContext().getString(com.ixdavo.base.R.string.pair));
        }
        // With a binding, scene panels swap the bind button for the unbind button. Other devices
        // hide only the unbind button and leave the bind button's visibility unchanged.
        if (bindBean != null) {
            binding.llDevice.setVisibility(View.VISIBLE);
            if (DeviceUtils.isScenePanel(data.getDevType())) {
                binding.tvUnBind.setVisibility(View.VISIBLE);
                binding.tvBind.setVisibility(View.GONE);
            } else {
                binding.tvUnBind.setVisibility(View.GONE);
            }
            binding.tvChannel.setVisibility(View.GONE);
            if (bCount > 1) {
                binding.tvName.setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_bind_device_count, bCount));
            } else {
                binding.tvName.setText(bindBean.getDevName());
            }
            binding.tvZone.setText(repository.getZoneInfo(bindBean.getHouseId(), bindBean.getZoneUid()));
        } else {
            // With no binding, the channel row shows this device's own channel, or 0 when it has
            // no gateway info.
            binding.llDevice.setVisibility(View.GONE);
            binding.tvUnBind.setVisibility(View.GONE);
            binding.tvChannel.setVisibility(View.VISIBLE);
            binding.tvBind.setVisibility(View.VISIBLE);
            String channel = ResourceUtil.getString(com.ixdavo.base.R.string.format_channel_no, info != null ? info.getDevCh() : 0);
            binding.tvChannel.setText(channel);
        }
    }

    @Override
    public void setBind(DeviceBean device, String uidList) {
        this.bindBean = device;
        // For scene panels, the bind list becomes the chosen device's uid alone and uidList is
        // ignored. For other devices, uidList is stored as given, with null stored as an empty
        // string. Nothing is stored when data has no gateway info.
        if (data.getGatewayDeviceInfo() != null && DeviceUtils.isScenePanel(data.getDevType())) {
            data.getGatewayDeviceInfo().setBindList(device.getDevUid());
        } else if (data.getGatewayDeviceInfo() != null) {
            uidList = uidList == null ? "" : uidList;
            data.getGatewayDeviceInfo().setBindList(uidList);
        }
        refreshUI();
    }


    @Override
    public void unBind() {
        this.bindBean = null;
        // Clearing the bind list as well keeps the next refreshUI from reloading a device from it.
        if (data.getGatewayDeviceInfo() != null) {
            data.getGatewayDeviceInfo().setBindList(null);
        }
        refreshUI();
    }

    @Override
    protected boolean hasChangeBind() {
        // No binding before and none now means no change. A binding appearing or disappearing is a
        // change. Otherwise the two devices are compared by uid.
        if (preBindBean == null) {
            return bindBean != null;
        }
        if (bindBean == null) {
            return true;
        }
        return !preBindBean.getDevUid().equals(bindBean.getDevUid());
    }

    @Override
    public JSONArray getChangeCommand() {
        // An empty array means nothing to send, either because the binding did not change or
        // because one side lacks gateway info.
        JSONArray array = new JSONArray();
        if (hasChangeBind()) {
            JSONObject command = null;
            // preBindBean cannot be null here, because hasChangeBind returns true with bindBean
            // null only when preBindBean is set.
            if (bindBean == null) {
                GatewayDeviceInfo deviceInfo = data.getGatewayDeviceInfo();
                GatewayDeviceInfo info = preBindBean.getGatewayDeviceInfo();
                if (deviceInfo != null && info != null) {
                    command = CommandCreator.setUnBind(deviceInfo.getDevNo(), deviceInfo.getDevCh(), info.getDevNo(), info.getDevCh());
                }
            } else {
                GatewayDeviceInfo deviceInfo = data.getGatewayDeviceInfo();
                GatewayDeviceInfo info = bindBean.getGatewayDeviceInfo();
                if (deviceInfo != null && info != null) {
                    command = CommandCreator.setBind(deviceInfo.getDevNo(), deviceInfo.getDevCh(), info.getDevNo(), info.getDevCh());
                    // When rebinding, the unbind from the previous device is added before the new
                    // bind command is appended below, so the array holds the unbind and then the
                    // bind.
                    if (preBindBean != null) {
                        GatewayDeviceInfo preInfo = preBindBean.getGatewayDeviceInfo();
                        if (preInfo != null) {
                            JSONObject preUnbind = CommandCreator.setUnBind(deviceInfo.getDevNo(), deviceInfo.getDevCh(), preInfo.getDevNo(), preInfo.getDevCh());
                            array.add(preUnbind);
                        }
                    }
                }
            }
            if (command != null) {
                array.add(command);
            }
        }
        return array;
    }

    /**
     * Copies the other device's config and report profiles and its bus uid into data. The bus uid
     * is copied only when both devices have gateway info.
     */
    public void updateRtuConfig(DeviceBean other) {
        data.setConfigsProfiles(other.getConfigsProfiles());
        data.setReportsProfiles(other.getReportsProfiles());
        GatewayDeviceInfo deviceInfo = other.getGatewayDeviceInfo();
        if (deviceInfo != null) {
            String busUid = deviceInfo.getBusUid();
            GatewayDeviceInfo myDeviceInfo = data.getGatewayDeviceInfo();
            if (myDeviceInfo != null) {
                myDeviceInfo.setBusUid(busUid);
            }
        }
    }

    /**
     * Updates the stored name and the name row directly, without running refreshUI.
     */
    public void syncName(String deviceName) {
        data.setDevName(deviceName);
        binding.tvName.setText(deviceName);
    }

    /**
     * Both floorBean and zoneBean are dereferenced, so neither may be null.
     */
    public void syncZone(FloorBean floorBean, ZoneBean zoneBean) {
        data.setZoneUid(zoneBean.getZoneUid());
        binding.tvZone.setText(getContext().getString(com.ixdavo.base.R.string.format_floor_room, floorBean.getFloorName(), zoneBean.getZoneName()));
    }


}
