/*
 * Lets the user pick which channels of a physical device become child devices. readChildDevList
 * asks the gateway for the channel list of the first child's device number, keeps the response as
 * joinInfo and posts the channels to the caller. save then matches the existing children against
 * the chosen channels. It keeps the ones still chosen, drops the rest and creates new ones from
 * joinInfo, so a successful read should come first. When editing, the drops and additions are also
 * written to localModel. The result is stored back on mRealDeviceBean, sorted by channel.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.bean.AddChannelBean;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.utils.DeviceUtils;
import com.videogo.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AddChildDeviceViewModel extends MBaseViewModel {
    private final static String TAG = "AddChildDeviceViewModel";

    public RealDeviceBean mRealDeviceBean;
    public JoinInfo joinInfo;
    public boolean isComposite = false;//是否是组合的 合并默认通道1
    public boolean mIsEidt;//是否是编辑 默认默认添加

    public AddChildDeviceViewModel(Application application) {
        super(application);
    }

    //读通道列表
    public SingleLiveData<List<AddChannelBean>> readChildDevList() {
        // The live data is returned at once. A value is posted only on a successful read that
        // contains chList; if there is no device or no gateway info, nothing is posted and no
        // loading is shown.
        SingleLiveData<List<AddChannelBean>> channels = new SingleLiveData<>();

        if (mRealDeviceBean != null && !CollectionUtil.isEmpty(mRealDeviceBean.getDeviceList())) {
            DeviceBean deviceBean = mRealDeviceBean.getDeviceList().get(0);
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                showLoading();
                int devNo = gatewayDeviceInfo.getDevNo();
                IotHelper.getInstance().setTimeout(8).readChildDevList(this, devNo, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        hideLoading();
                        if (response.containsKey("chList")) {
                            // The whole response is parsed into joinInfo, which save needs to
                            // create the new channel devices.
                            joinInfo = JSON.parseObject(response.toJSONString(), new TypeReference<JoinInfo>() {
                            });
                            List<AddChannelBean> allChannels = JSON.parseObject(response.getJSONArray("chList").toJSONString(), new TypeReference<List<AddChannelBean>>() {
                            });

                            //板上防区模块只取前8个通道
                            List<AddChannelBean> channelList = DeviceUtils.isPadDefenceModule(mRealDeviceBean.getModelId()) ? allChannels.subList(0, Math.min(8, allChannels.size())) : allChannels;
                            // For a pad defence module with 12 channels, the first 8 are posted;
                            // with 5 channels, all 5 are posted.
                            channels.postValue(channelList);
                        } else {
                            showToast(getString(R.string.no_find_sub_device));
                        }
                    }

                    @Override
                    public void onError(JSONObject response, String err, int code) {
                        hideLoading();
                        showToast(ErrorCode.errorCodeMsg(code));
                    }
                });
            }
        }
        return channels;
    }

    //将选择的通道数据与真实数据进行映射
    public void save(List<AddChannelBean> chList) {
        List<DeviceBean> deviceList = new ArrayList<>();
        List<Integer> newChList = new ArrayList<>();
        List<Integer> originChList = new ArrayList<>();
        //合并不在列表中的添加

        //组合设备需要保留通道1
        if (isComposite) {
            // Example for a composite device: chosen channels 3 and 4 with existing children 1, 2
            // and 3 give kept channels 1 and 3, channel 2 dropped, and channel 4 created, so the
            // result is 1, 3, 4.
            newChList.add(1);
        }

        for (AddChannelBean newChBean : chList) {
            newChList.add(newChBean.getDevCh());
        }

        for (DeviceBean dev : mRealDeviceBean.getDeviceList()) {
            GatewayDeviceInfo gInfo = dev.getGatewayDeviceInfo();
            // Children without gateway info are left out of the new list and are not deleted from
            // localModel either.
            if (gInfo != null) {
                if (!newChList.contains(gInfo.getDevCh())) {
                    //remove
                    if (mIsEidt) {
                        // In add mode the dropped child is only left out of the list, because
                        // nothing has been stored yet.
                        localModel.deleteDevice(dev);
                    }
                    ILogger.d(TAG, "remove ch = " + gInfo.getDevCh());
                    continue;
                }
                originChList.add(gInfo.getDevCh());
                deviceList.add(dev);
            }
        }

        for (AddChannelBean channel : chList) {
            // originChList holds the channels already kept, so an existing child is never created
            // twice.
            if (!originChList.contains(channel.getDevCh())) {
                //add
                DeviceBean deviceBean = DeviceCreator.createChannel(channel, mRealDeviceBean, joinInfo);
                deviceList.add(deviceBean);
                if (mIsEidt) {
                    localModel.addDevice(deviceBean);
                }
                ILogger.d(TAG, "add ch = " + channel.getDevCh());
            }
        }
        deviceList = sort(deviceList);
        mRealDeviceBean.setDeviceList(deviceList);
    }

    private List<DeviceBean> sort(List<DeviceBean> deviceList) {
        if (deviceList != null && deviceList.size() > 1) {
            Collections.sort(deviceList, new Comparator<DeviceBean>() {
                @Override
                public int compare(DeviceBean left, DeviceBean right) {
                    GatewayDeviceInfo leftInfo = left.getGatewayDeviceInfo();
                    GatewayDeviceInfo rightInfo = right.getGatewayDeviceInfo();
                    int leftNo = leftInfo != null ? leftInfo.getDevCh() : 0;
                    int rightNo = rightInfo != null ? rightInfo.getDevCh() : 0;
                    // Sorts by channel in ascending order. A child without gateway info counts as
                    // channel 0 and goes first.
                    return leftNo - rightNo;
                }
            });
        }
        return deviceList;
    }
}
