/*
 * Edits which devices a sensor device is bound to and pushes the change to the gateway and then
 * the server. The expected order is getBean to reload the device, getBindDeviceList to read its
 * stored bind string, packDeviceList to filter candidates and mark bound ones, and save after the
 * user changes selections. save collects the selected devices, bind compares them with the
 * previous bindings to send bind and unbind commands in one batch, and only after the gateway
 * confirms does saveDevice store the new bind string and close the screen.
 */
package com.ixdavo.same.ui.device.sensor.vm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BindLightViewModel extends MBaseViewModel {
    public DeviceBean mDeviceBean;
    /**
     * Device uids joined by ;@; as stored in the gateway info, for example A;@;B; empty means
     * nothing bound.
     */
    public String mBindString = "";
    public List<String> mBindDevUidList = new ArrayList<>(); //绑定uid

    public List<DeviceBean> mDeviceList = new ArrayList<>(); //过滤得出的所有设备
    public List<DeviceBean> mBindList = new ArrayList<>(); //绑定列表
    public List<DeviceBean> mNewBindList = new ArrayList<>(); //新选择列表
    public ObservableBoolean isAll = new ObservableBoolean(false); //是否全选

    public BindLightViewModel(Application application) {
        super(application);
    }

    public void getBean(DeviceBean deviceBean) {
        //重新从本地获取数据
        mDeviceBean = localModel.getDevice(pref.getHouseId(), deviceBean.getDevUid());
    }

    public List<DeviceBean> packDeviceList(List<DeviceBean> devices, List<String> devTypes) {
        List<DeviceBean> filDeviceList = new ArrayList<>();
        for (DeviceBean deviceBean : devices) {
            if (devTypes.contains(deviceBean.getDevType())) {
                filDeviceList.add(deviceBean);
            }
        }
        //筛选出已绑定的设备
        for (DeviceBean filDevice : filDeviceList) {
            // Matching is a substring test on the joined string, so a device counts as bound
            // whenever its uid text appears anywhere in it; bound devices go into mBindList, the
            // baseline that bind compares new selections against.
            if (mBindString != null && mBindString.contains(filDevice.getDevUid())) {
                mBindList.add(filDevice);
                filDevice.setSelect(true);
            } else {
                filDevice.setSelect(false);
            }
        }

        mDeviceList = filDeviceList;
        return filDeviceList;
    }

    public void getBindDeviceList() {
        if (mDeviceBean.getGatewayDeviceInfo() == null) {
            return;
        }
        String bindList = mDeviceBean.getGatewayDeviceInfo().getBindList();
        // Only a non-empty bind string is taken; otherwise mBindString keeps its previous value,
        // which is empty on a fresh instance.
        if (bindList != null && !bindList.equals("") && bindList.length() != 0) {
            mBindString = bindList;
            mBindDevUidList = stringToArrayList(bindList);
        }
    }

    public List<String> stringToArrayList(String bindStr) {
        return Arrays.asList(bindStr.split(";@;"));
    }

    public void save() {
        StringBuffer bindUidList = new StringBuffer();
        // Cleared first so each save rebuilds the new selection from mDeviceList alone.
        mNewBindList.clear();
        for (DeviceBean deviceBean : mDeviceList) {
            if (deviceBean.isSelect()) {
                mNewBindList.add(deviceBean);
                String bindUid = deviceBean.getDevUid();
                bindUidList.append(bindUid).append(";@;");
            }
        }
        String bindString = "";
        // Drops the trailing three-character separator; e.g. uids A and B build A;@;B;@; and
        // become A;@;B. With no selection the string stays empty, which later clears the stored
        // bind list.
        if (bindUidList.length() > 0) {
            bindString = bindUidList
                    .delete(bindUidList.length() - 3, bindUidList.length())
                    .toString();
        }
        ILogger.d("bindUidList = " + bindString);
        mBindString = bindString;
        bind(bindString);
    }


    public void bind(final String bindUidString) {
        GatewayDeviceInfo gatewayDeviceInfo = mDeviceBean.getGatewayDeviceInfo();
        // Without gateway info nothing is sent and no loading state is shown.
        if (gatewayDeviceInfo == null) return;
        JSONArray params = new JSONArray();
        //绑定新添加的设备
        for (DeviceBean bindBean : mNewBindList) {
            if (!isContainBind(bindBean, mBindList)) {
                GatewayDeviceInfo gInfo = bindBean.getGatewayDeviceInfo(); //当前绑定设备
                if (gInfo != null) {
                    params.add(CommandCreator.setBind(gatewayDeviceInfo.getDevNo(),
                            gatewayDeviceInfo.getDevCh(), gInfo.getDevNo(),
                            gInfo.getDevCh()));
                }
            }
        }
        // Old bindings missing from the new selection get an unbind command, so an unchanged
        // selection sends an empty batch.
        for (DeviceBean bindBean : mBindList) {
            if (!isContainBind(bindBean, mNewBindList)) {
                GatewayDeviceInfo gInfo = bindBean.getGatewayDeviceInfo(); //当前绑定设备
                if (gInfo != null) {
                    params.add(CommandCreator.setUnBind(gatewayDeviceInfo.getDevNo(),
                            gatewayDeviceInfo.getDevCh(), gInfo.getDevNo(),
                            gInfo.getDevCh()));
                }
            }
        }
        showLoading();
        IotHelper.getInstance().setConfigComplex(this, params,
                new ICallback() {

                    @Override
                    public void onSuccess(JSONObject data) {
                        boolean bind = false; //是否需要绑定
                        // A non-empty string stores the new bindings and an empty one stores null;
                        // the flag tells the result whether anything remains bound.
                        if (bindUidString.length() > 0) {
                            bind = true;
                            mDeviceBean.getGatewayDeviceInfo().setBindList(bindUidString);
                        } else {
                            mDeviceBean.getGatewayDeviceInfo().setBindList(null);
                        }
                        saveDevice(bind);
                    }

                    @Override
                    public void onError(JSONObject errData, String msgId, int errCode) {
                        hideLoading();
                        showToast(ErrorCode.errorCodeMsg(errCode) + "， " + getString(R.string.device_bind_failed));
                    }
                }
        );
    }

    private boolean isContainBind(DeviceBean oldBindBean, List<DeviceBean> newBindBeans) {
        // Matches by device uid; a null bean or an empty list gives false.
        if (oldBindBean != null && newBindBeans.size() > 0) {
            for (DeviceBean bindBean : newBindBeans) {
                if (bindBean.getDevUid().equals(oldBindBean.getDevUid())) {
                    return true;
                }
            }
        }
        return false;
    }


    private void saveDevice(final boolean isBind) {
        // When IS_BUILD is set the server update is skipped and only the local copy is saved
        // before returning the result.
        if (SameConfig.IS_BUILD) {
            hideLoading();
            showToast(getString(R.string.save_success));
            localModel.addDevice(mDeviceBean);
            setResult(isBind, mNewBindList.size());
            return;
        }

        ObserverCallback<BaseResponse<DeviceResponseBean>> callback = httpModel.updateDevice(mDeviceBean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<DeviceResponseBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DeviceResponseBean> result) {
                        hideLoading();
                        showToast(getString(R.string.save_success));
                        localModel.addDevice(mDeviceBean);

                        setResult(isBind, mNewBindList.size());
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        httpModel.addCallback(callback);
    }

    private void setResult(boolean isBind, int newBindSize) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_bind", isBind);
        bundle.putInt("bind_size", newBindSize);
        // Closes the screen with RESULT_OK, passing whether anything stays bound and how many
        // devices were selected in this save.
        finish(Activity.RESULT_OK, bundle);
    }
}
