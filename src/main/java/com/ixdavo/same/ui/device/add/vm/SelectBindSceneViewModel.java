/*
 * Lists the house's scenes and binds one to a target device. With flag set, it sends a scene
 * config carrying the scene's number and group 0 to the target's device channel. On success it
 * stores the scene uid as the target's bind list and saves the target. Either way it finishes with
 * the target and scene under target_bean and bind_scene.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigSceneInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.smart.adapter.SceneAdapter;

import java.util.List;

public class SelectBindSceneViewModel extends MBaseViewModel {

    public SelectBindSceneViewModel(Application application) {
        super(application);
    }

    public void getSceneList(SceneAdapter adapter) {
        List<SceneBean> data = localModel.getSceneList(pref.getHouseId(), false);
        adapter.setNewInstance(data);
    }

    public void bind(final DeviceBean targetBean, final SceneBean bindScene, boolean flag) {
        if (flag) {
            ConfigSceneInfo info = new ConfigSceneInfo();
            info.setSceneId(bindScene.getSceneNo());
            info.setGroupId(0);
            GatewayDeviceInfo targetInfo = targetBean.getGatewayDeviceInfo();
            // A target with no gateway info returns silently, and the config object built above is
            // discarded.
            if (targetInfo == null) return;
            showLoading();
            IotHelper.getInstance().setConfig(SelectBindSceneViewModel.this,
                    targetInfo.getDevNo(), targetInfo.getDevCh(), info, new ICallback() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            hideLoading();
                            // The scene uid written here is what SaveViewModel.getSceneId later
                            // reads from the bind list to find the scene.
                            targetInfo.setBindList(bindScene.getSceneUid());
                            localModel.addDevice(targetBean);
                            bind(targetBean, bindScene);
                        }

                        @Override
                        public void onError(JSONObject object, String error, int errCode) {
                            hideLoading();
                            showToast("配对失败");
                        }
                    });
        } else {
            bind(targetBean, bindScene);
        }

    }

    /**
     * Private overload where both paths end: it returns the two beans with RESULT_OK and closes
     * the screen.
     */
    private void bind(DeviceBean targetBean, SceneBean bindScene) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("target_bean", targetBean);
        bundle.putParcelable("bind_scene", bindScene);
        finish(Activity.RESULT_OK, bundle);
    }
}
