/*
 * Lists candidate devices of given types and binds a chosen device to a target, either by pairing
 * two device channels or by binding the target to a group. With flag set, the gateway command is
 * sent first. Only on success is the bound uid written into the target's gateway info and the
 * target saved. Without the flag nothing is sent or saved. Both paths end by returning the two
 * beans to the caller with RESULT_OK.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.adapter.BindDeviceAdapter;

import java.util.List;

public class SelectBindDeviceViewModel extends MBaseViewModel {

    public SelectBindDeviceViewModel(Application application) {
        super(application);
    }

    public void getDeviceList(BindDeviceAdapter adapter, List<String> name) {
        // Replaces the adapter's whole data set with the current house's devices of the listed
        // type names.
        List<DeviceBean> list = localModel.getDeviceListByTypes(pref.getHouseId(), name, 0, 1);
        adapter.setNewInstance(list);
    }

    /**
     * @param flag       是否需要向网关下发配对指令
     */
    public void bind(final DeviceBean targetBean, final DeviceBean bindBean, boolean flag) {
        if (flag) {
            GatewayDeviceInfo targetInfo = targetBean.getGatewayDeviceInfo();
            GatewayDeviceInfo bindInfo = bindBean.getGatewayDeviceInfo();
            // Without both gateway records there is nothing to address, so the method returns
            // silently: no loading, no result, and the screen stays open.
            if (targetInfo == null || bindInfo == null) return;
            showLoading();
            IotHelper.getInstance().setBind(SelectBindDeviceViewModel.this,
                    targetInfo.getDevNo(), targetInfo.getDevCh(),
                    bindInfo.getDevNo(), bindInfo.getDevCh(), new ICallback() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            hideLoading();
                            // Stores the bound device's uid in the target's bind list and saves
                            // the target, so later reads of the target from the store carry the
                            // pairing.
                            targetBean.getGatewayDeviceInfo().setBindList(bindBean.getDevUid());
                            localModel.addDevice(targetBean);
                            setResult(targetBean, bindBean);
                        }

                        @Override
                        public void onError(JSONObject object, String error, int errCode) {
                            hideLoading();
                            // On failure the screen stays open and no result is set.
                            showToast("配对失败");
                        }
                    });
        } else {
            setResult(targetBean, bindBean);
        }

    }

    /**
     * Same flow as bind, but the gateway command binds the target channel to the group number from
     * the bind bean's gateway info instead of to another device channel.
     */
    public void bindGroup(final DeviceBean targetBean, final DeviceBean bindBean, boolean flag) {

        if (flag) {
            GatewayDeviceInfo targetInfo = targetBean.getGatewayDeviceInfo();
            GatewayDeviceInfo groupInfo = bindBean.getGatewayDeviceInfo();
            if (targetInfo == null || groupInfo == null) return;
            showLoading();
            IotHelper.getInstance().bindGroup(SelectBindDeviceViewModel.this, groupInfo.getGroupNo(),
                    targetInfo.getDevNo(),
                    targetInfo.getDevCh(),
                    new ICallback() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            hideLoading();
                            targetBean.getGatewayDeviceInfo().setBindList(bindBean.getDevUid());
                            localModel.addDevice(targetBean);
                            setResult(targetBean, bindBean);
                        }

                        @Override
                        public void onError(JSONObject object, String error, int errCode) {
                            hideLoading();
                            showToast("配对失败");
                        }
                    });

        } else {
            setResult(targetBean, bindBean);
        }
    }

    /**
     * Returns both beans under the keys target_bean and bind_bean and closes the screen with
     * RESULT_OK.
     */
    private void setResult(DeviceBean targetBean, DeviceBean bindBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("target_bean", targetBean);
        bundle.putParcelable("bind_bean", bindBean);
        finish(Activity.RESULT_OK, bundle);
    }
}
