/*
 * Saves a scene's device commands to the gateway in pages of up to ten devices, then records the
 * scene locally; it also deletes scenes on the gateway. addSceneToGateway chooses all devices on a
 * first save, or only the failed ones on a re-save. addScene then sends one page with
 * setTimeout(30) applied and chains through sendContinue until the last page, after which the
 * no-argument addScene runs. saveData stores the scene and its device list only when at least one
 * device is not marked noSave.
 */
package com.ixdavo.same.ui.smart.vm.builder;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.smart.vm.SaveSceneViewModel;
import com.ixdavo.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SaveSceneBuilderViewModel extends SaveSceneViewModel {
    /**
     * Base page number; each page goes out as mPageNo + browse. It is reset to 0 only on a first
     * save.
     */
    public int mPageNo;

    public SaveSceneBuilderViewModel(@androidx.annotation.NonNull Application application) {
        super(application);
    }

    @Override
    public void addSceneToGateway(List<SceneDeviceBean> sceneDeviceList) {
        showLoading();
        if (isReSaveTask.get()) {
            // A re-save resends only the devices marked as failed; if none are marked, saveData
            // runs at once without any gateway call.
            List<SceneDeviceBean> failedDevices = new ArrayList<>();
            for (SceneDeviceBean item : sceneDeviceList) {
                if (item.isFail()) {
                    failedDevices.add(item);
                }
            }
            if (failedDevices.size() == 0) {
                saveData();
            } else {
                // total is the last page index: 11 failed devices give (11-1)/10 = 1, so two pages
                // are sent, one of 10 devices and one of 1.
                addScene(0, 0, (failedDevices.size() - 1) / 10, failedDevices);
            }
        } else {
            mPageNo = 0;
            // An empty device list gives total 0, because Java truncates -1/10 to 0, so one page
            // with an empty command array is still sent.
            addScene(0, 0, (sceneDeviceList.size() - 1) / 10, sceneDeviceList);
        }
    }

    @Override
    public void deleteScene(int sceneNo) {
        // When the scene number is not found in local storage, the gateway is not contacted and
        // the screen simply closes.
        if (localModel.getScene(pref.getHouseId(), sceneNo) == null) {
            finish();
        } else {
            showLoading();
            IotHelper.getInstance().delScene(this, sceneNo, new ICallback() {
                @Override
                public void onSuccess(JSONObject result) {
                    hideLoading();
                    // The local delete uses the sceneBean field rather than sceneNo, and it runs
                    // only after the gateway reports success.
                    localModel.deleteScene(sceneBean);
                    finish();
                }

                @Override
                public void onError(JSONObject error, String topic, int code) {
                    hideLoading();
                    showToast(getString(R.string.save_failed));
                }
            });
        }
    }

    /**
     * devicesToSave only decides whether anything is written. When it is non-empty, the full
     * device list is stored, noSave items included.
     */
    @Override
    public void saveData() {
        List<SceneDeviceBean> list = sceneBean.getDevList();
        List<SceneDeviceBean> devicesToSave = new ArrayList<>();
        for (SceneDeviceBean item : list) {
            if (!item.isNoSave()) {
                devicesToSave.add(item);
            }
        }
        // When every device is marked noSave, nothing is written and this branch does not call
        // hideLoading; it shows only the success toast and calls finish.
        if (devicesToSave.size() == 0) {
            showToast(getString(R.string.scene_save_successful));
            finish();
        } else {
            // A new uid is generated only for a scene that has none; an existing scene keeps its
            // uid and is added again under it.
            if (TextUtils.isEmpty(sceneBean.getSceneUid())) {
                sceneBean.setSceneUid(CommonUtils.getUuid());
            }
            for (SceneDeviceBean item : sceneBean.getDevList()) {
                item.setSceneUid(sceneBean.getSceneUid());
            }
            localModel.addScene(sceneBean);
            localModel.addSceneDeviceList(sceneBean.getHouseId(), sceneBean.getSceneUid(), sceneBean.getDevList());
            hideLoading();
            showToast(getString(R.string.scene_save_successful));
            finish();
        }
    }

    private void addScene(int start, int browse, int total, List<SceneDeviceBean> sceneDeviceList) {
        // Devices are sent to the gateway in pages of at most 10
        int end = Math.min(start + 10, sceneDeviceList.size());
        JSONArray array = new JSONArray();
        for (int i = start; i < end; ++i) {
            // getCommand returns a collection for each device, and addAll merges those commands
            // into one array for the page.
            array.addAll(getCommand(sceneDeviceList.get(i)));
        }
        IotHelper.getInstance().setTimeout(30).saveScene(this, mPageNo + browse, sceneBean.getSceneNo(), array, new ICallback() {
            @Override
            public void onSuccess(JSONObject result) {
                sendContinue(end, browse, total, sceneDeviceList);
            }

            @Override
            public void onError(JSONObject error, String topic, int code) {
                // If saveError returns true the next page is sent as on success; otherwise the
                // chain stops with a failure toast and nothing is saved locally.
                if (saveError(error, sceneDeviceList)) {
                    sendContinue(end, browse, total, sceneDeviceList);
                } else {
                    hideLoading();
                    showToast(getString(R.string.scene_save_failed));
                }
            }
        });
    }

    private void sendContinue(int start, int browse, int total, List<SceneDeviceBean> sceneDeviceList) {
        // start carries the previous page's end index into the next page, so the pages cover the
        // list without gaps or overlap.
        if (browse < total) {
            addScene(start, browse + 1, total, sceneDeviceList);
        } else {
            // After the last page, mPageNo moves past its index before the no-argument addScene
            // runs, so a re-save numbers its pages after it.
            mPageNo += browse + 1;
            addScene();
        }
    }
}
