/*
 * Saves and deletes scenes for the current house, keeping the gateway, the server and localModel
 * in step. Saving pushes device commands to the gateway first and, on success, hands over to the
 * inherited addScene(). On gateway failure it either flags a re-save or reports that the whole
 * save failed. saveData posts sceneBean to the server and caches the returned scene with its
 * devices. Deleting goes gateway, then server, then local store, each step starting only after the
 * previous one succeeds, and ends by closing the screen.
 */
package com.ixdavo.same.ui.smart.vm.user;

import android.app.Application;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.smart.vm.SaveSceneViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class SaveSceneUserViewModel extends SaveSceneViewModel {

    public SaveSceneUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void addSceneToGateway(List<SceneDeviceBean> addList) {
        showLoading();
        addScene(addList);
    }

    @Override
    public void deleteScene(int sceneNo) {
        // A scene number unknown to the local store for this house leaves nothing to delete, so
        // the screen just closes without contacting the gateway or the server.
        SceneBean scene = localModel.getScene(pref.getHouseId(), sceneNo);
        if (scene == null) {
            finish();
            return;
        }

        showLoading();

        IotHelper.getInstance().delScene(this, sceneNo, new ICallback() {
            @Override
            public void onSuccess(JSONObject iotData) {
                // The server is asked to delete only after the gateway has dropped the scene; a
                // gateway error stops the flow with a save-failed toast.
                requestDeleteScene();
            }

            @Override
            public void onError(JSONObject iotData, String exc, int opType) {
                hideLoading();
                showToast(getString(R.string.save_failed));
            }
        });
    }

    @Override
    public void saveData() {
        List<SceneDeviceBean> devList = sceneBean.getDevList();
        List<SceneDeviceBean> saveList = new ArrayList<>();
        // Devices flagged noSave are left out; for example, with two of three flagged, one remains
        // and the save goes ahead.
        for (SceneDeviceBean sceneDeviceBean : devList) {
            if (!sceneDeviceBean.isNoSave()) {
                saveList.add(sceneDeviceBean);
            }
        }

        // When every device is flagged noSave, success is reported and the screen closes with no
        // server call. saveList only decides this, and the request below still sends the whole
        // sceneBean.
        if (saveList.size() == 0) {
            showToast(getString(R.string.scene_save_successful));
            finish();
            return;
        }

        showLoading();

        ObserverCallback<BaseResponse<SceneBean>> requestCallback = new ObserverCallback<BaseResponse<SceneBean>>() {
            @Override
            public void onSuccess(BaseResponse<SceneBean> baseResponse) {
                showToast(getString(R.string.scene_save_successful));
                hideLoading();
                localModel.addScene(baseResponse.getData());
                localModel.addSceneDeviceList(baseResponse.getData().getHouseId(), baseResponse.getData().getSceneUid(), baseResponse.getData().getDevList());
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
                showToast(msg);
                hideLoading();
            }
        };
        httpModel.addScene(sceneBean).compose(RxUtils.io2main()).subscribeWith(requestCallback);
        httpModel.addCallback(requestCallback);
    }

    private void requestDeleteScene() {
        ObserverCallback<BaseResponse> requestCallback = new ObserverCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                hideLoading();
                // The local scene is removed only once the server confirms, so a server failure
                // leaves the cache as it was.
                localModel.deleteScene(sceneBean);
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
                hideLoading();
                showToast(msg);
            }
        };
        httpModel.deleteScene(pref.getHouseId(), sceneBean.getSceneUid())
                .compose(RxUtils.io2main())
                .subscribeWith(requestCallback);
        httpModel.addCallback(requestCallback);
    }

    private void addScene(List<SceneDeviceBean> addList) {
        // Commands from all devices are flattened into one array in addList order and sent in a
        // single gateway call, with a timeout of 30 set through setTimeout first.
        JSONArray jsonArray = new JSONArray();
        for (SceneDeviceBean sceneDevice : addList) {
            JSONArray array = getCommand(sceneDevice);
            jsonArray.addAll(array);
        }

        IotHelper.getInstance().setTimeout(30).saveScene(this, sceneBean.getSceneNo(), jsonArray, new ICallback() {
            @Override
            public void onSuccess(JSONObject iotData) {
                addScene();
            }

            @Override
            public void onError(JSONObject iotData, String exc, int opType) {
                hideLoading();
                // After saveError runs on the gateway reply and the devices that were sent, the
                // outer class's failList decides the branch. A non-empty list takes the
                // partial-failure path: isReSaveTask is set and a null value is posted to
                // reSaveTask as a signal.
                saveError(iotData, addList);
                if (SaveSceneUserViewModel.this.failList.size() > 0) {
                    showToast(getString(R.string.partial_devices_save_failed));
                    isReSaveTask.set(true);
                    reSaveTask.postValue(null);
                } else {
                    showToast(getString(R.string.scene_save_failed));
                }
            }
        });
    }
}
