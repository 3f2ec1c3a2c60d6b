/*
 * Shows one binding channel row: for scene panels the scene paired to the channel, for other
 * devices a type name and an edit button. loadData reads the channel and the first bind list
 * entry, resolves it through the repository into bindScene or bindBean, then refreshUI sets the
 * labels and button and changeState dims the row when the device looks offline. The button opens
 * scene selection or group editing, or asks to unpair. Unbind requests go through IotHelper and on
 * success clear the bind list, save the device and redraw on the main thread.
 */
package com.ixdavo.ihome.build.ui.device.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.LayoutBindItemBBinding;
import com.ixdavo.ihome.build.ui.device.DeviceListActivity;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigSceneInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.ui.device.add.SelectBindSceneActivity;
import com.ixdavo.same.ui.device.group.AddGroupActivity;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.dialog.TipDialog;

public class BindItemView extends BaseItemView {
    private DeviceListActivity activity;
    private LayoutBindItemBBinding binding;

    private DeviceBean deviceBean;
    private LocalRepository repository;
    private int devNo;
    /**
     * Defaults to 1; loadData only overwrites devNo and devCh when the bean has gateway info, so
     * otherwise the earlier values stay.
     */
    private int devCh = 1;

    /**
     * Pairing targets cached across loads: loadData looks them up only while null and clears them
     * when the bind list is empty.
     */
    private DeviceBean bindBean = null;
    private SceneBean bindScene = null;

    public BindItemView(Context context, OnStateListener l) {
        super(context);
        onStateListener = l;
        init(context);
    }

    private void init(Context context) {
        // The cast means this view can only be built from a DeviceListActivity, which supplies the
        // loading indicator and toasts used by the unbind calls.
        activity = (DeviceListActivity) context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_bind_item_b,
                this, true);
        binding.tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scene panels pair or unpair a scene depending on whether one is bound; linkage
                // devices and occupancy radar sensors open group editing; other types do nothing
                // here.
                if (DeviceUtils.isScenePanel(deviceBean.getDevType())) {
                    if (bindScene == null) {
                        SelectBindSceneActivity.open(activity, deviceBean, true, 0);
                    } else {
                        showUnBindDialog(false);
                    }
                } else if (DeviceUtils.isLinkage(deviceBean.getDevType()) || DeviceUtils.isOccupancyRadarSen(deviceBean.getDevType(), deviceBean.getModelId())) {
                    AddGroupActivity.open(activity, deviceBean, true, true, 257);
                }
            }
        });
        binding.deviceItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only occupancy radar sensors open a device page when the row is tapped.
                if (DeviceUtils.isOccupancyRadarSen(deviceBean.getDevType(), deviceBean.getModelId())) {
                    DeviceController.openDevice(getContext(), deviceBean);
                }
            }
        });
    }

    @Override
    public void loadData(LocalRepository repository, DeviceBean deviceBean, boolean unNeedInit) {
        this.repository = repository;
        this.deviceBean = deviceBean;
        GatewayDeviceInfo info = deviceBean.getGatewayDeviceInfo();
        // Only the first entry of the bind list is used; with two entries, only the first is
        // looked up.
        String bindNo = "";
        if (info != null) {
            devNo = info.getDevNo();
            devCh = info.getDevCh();
            String bindList = info.getBindList();
            if (!TextUtils.isEmpty(bindList)) {
                String[] arr = CommonUtils.getSeparatorArr(bindList);
                if (arr.length > 0) {
                    bindNo = arr[0];
                }
            }
        }

        binding.tvChannel.setText(ResourceUtil.getString(com.ixdavo.base.R.string.format_channel_no, devCh));
        if (DeviceUtils.isScenePanel(deviceBean.getDevType())) {
            if (!TextUtils.isEmpty(bindNo)) {
                if (bindScene == null) {
                    bindScene = repository.getScene(deviceBean.getHouseId(), bindNo);
                }
            } else {
                bindScene = null;
            }
        } else {
            if (!TextUtils.isEmpty(bindNo)) {
                if (bindBean == null) {
                    bindBean = repository.getDevice(deviceBean.getHouseId(), bindNo);
                }
            } else {
                bindBean = null;
            }
        }

        // Color screen models hide the bind button entirely; every other model shows it.
        if(DeviceUtils.isColorScreen(deviceBean.getModelId())){
            binding.tvBind.setVisibility(View.GONE);
        }else{
            binding.tvBind.setVisibility(View.VISIBLE);
        }
        refreshUI();
    }

    /**
     * isDevice picks both the message and the action: true unbinds bindBean, as a group or as a
     * single device, and false unpairs the scene.
     */
    public void showUnBindDialog(boolean isDevice) {
        new TipDialog(getContext()).setMessage(getContext().getString(isDevice ? com.ixdavo.base.R.string.dialog_if_unbind_msg : com.ixdavo.base.R.string.dialog_if_cancel_match_msg)).setPositiveListener(new TipDialog.OnPositiveClickListener() {
            @Override
            public void onClick(String... args) {
                if (isDevice) {
                    if (DeviceUtils.isGroup(bindBean)) {
                        unbindGroup();
                    } else {
                        unbindDevice();
                    }
                } else {
                    unbindScene();
                }
            }
        }).show();
    }

    /**
     * 解绑子设备
     */
    public void unbindDevice() {
        // Needs bindBean to be set; if either side lacks gateway info the method returns without a
        // request and without showing loading.
        GatewayDeviceInfo thisInfo = deviceBean.getGatewayDeviceInfo();
        GatewayDeviceInfo bindInfo = bindBean.getGatewayDeviceInfo();
        if (thisInfo == null || bindInfo == null) {
            return;
        }

        activity.showLoading();
        IotHelper.getInstance().setUnBind(this, thisInfo.getDevNo(), thisInfo.getDevCh(), bindInfo.getDevNo(), bindInfo.getDevCh(), new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // State is cleared and the bean is saved with no bind list so later loads show no
                // binding; the redraw is posted to the main looper because views must be touched
                // on the main thread.
                bindBean = null;
                deviceBean.getGatewayDeviceInfo().setBindList(null);
                repository.addDevice(deviceBean);
                activity.hideLoading();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        refreshUI();
                    }
                });
            }

            @Override
            public void onError(JSONObject error, String errorMsg, int errorCode) {
                activity.hideLoading();
                activity.showToast("解绑失败");
            }
        });
    }

    /**
     * 解绑主回路
     */
    public void unbindGroup() {
        GatewayDeviceInfo thisInfo = deviceBean.getGatewayDeviceInfo();
        GatewayDeviceInfo bindInfo = bindBean.getGatewayDeviceInfo();
        if (thisInfo == null || bindInfo == null) {
            return;
        }

        activity.showLoading();
        // A group is unbound by the bound group's number, not by its device number and channel.
        IotHelper.getInstance().unbindGroup(this, bindInfo.getGroupNo(), thisInfo.getDevNo(), thisInfo.getDevCh(), new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                bindBean = null;
                deviceBean.getGatewayDeviceInfo().setBindList(null);
                repository.addDevice(deviceBean);
                activity.hideLoading();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        refreshUI();
                    }
                });
            }

            @Override
            public void onError(JSONObject error, String errorMsg, int errorCode) {
                activity.hideLoading();
                activity.showToast("解绑失败");
            }
        });
    }

    public void unbindScene() {
        ConfigSceneInfo configSceneInfo = new ConfigSceneInfo();
        // A scene id of 0 with this fixed group id is the configuration sent to unpair the
        // channel.
        configSceneInfo.setSceneId(0);
        configSceneInfo.setGroupId(65528);

        GatewayDeviceInfo info = deviceBean.getGatewayDeviceInfo();
        if (info == null) {
            return;
        }

        activity.showLoading();

        IotHelper.getInstance().setConfig(this, info.getDevNo(), info.getDevCh(), configSceneInfo, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                bindScene = null;
                deviceBean.getGatewayDeviceInfo().setBindList(null);
                repository.addDevice(deviceBean);
                activity.hideLoading();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        refreshUI();
                    }
                });
            }

            @Override
            public void onError(JSONObject error, String errorMsg, int errorCode) {
                activity.hideLoading();
                activity.showToast("配对失败");
            }
        });
    }

    private void refreshUI() {
        if (DeviceUtils.isScenePanel(deviceBean.getDevType())) {
            // Unpaired panels show a placeholder name, no zone and a pair button; paired panels
            // show the scene name, its zone and a cancel button.
            if (bindScene == null) {
                binding.tvName.setText("场景");
                binding.tvZone.setText("");
                binding.tvBind.setText("配对");
                binding.tvBind.setBackgroundResource(com.ixdavo.same.R.drawable.shape_button_submit);
            } else {
                binding.tvName.setText(bindScene.getSceneName());
                binding.tvZone.setText(repository.getZoneInfo(bindScene.getHouseId(), bindScene.getZoneUid()));
                binding.tvBind.setText("取消配对");
                binding.tvBind.setBackgroundResource(com.ixdavo.same.R.drawable.shape_button_cancel);
            }
        } else {
            binding.tvName.setText(DeviceUtils.getDeviceName(deviceBean.getDevType(), ""));
            binding.tvZone.setText("");
            binding.tvBind.setText("编辑");
            binding.tvBind.setBackgroundResource(com.ixdavo.same.R.drawable.shape_button_submit);
        }

        //报错码
        int errCode = deviceBean.getErrorCode();
        changeState(DeviceUtils.isWifiDevice(deviceBean.getDevType()), DeviceStateHelper.getReportInfo(deviceBean.getReportJson()), errCode);
    }

    public void changeState(boolean isWifiDevice, ReportInfo info, int errCode) {
        if (isWifiDevice) {
            setAlpha(1);
            return;
        }

        // Stays -1 when there is no report, and then the stored error code decides: any non-zero
        // code dims the row to 0.5. Otherwise any alive value other than 1 dims it, so 0 gives 0.5
        // and 1 gives full opacity.
        int alive = -1;
        if (info != null) {
            alive = info.getAlive();
        }
        if (alive == -1) {
            setAlpha(errCode != 0 ? 0.5f : 1f);
        } else {
            setAlpha(alive != 1 ? 0.5f : 1f);
        }
    }

    /**
     * Identifies the row by device number and channel: device 12 on channel 2 gives "12-2".
     */
    public String getKey() {
        return devNo + "-" + devCh;
    }

}
