/*
 * Manages the timer linkages stored for one air switch: loading them from the local database,
 * reading their enabled state from the gateway, deleting them and toggling them.
 * loadAirSwitchTimeList reads linkages with their conditions and tasks on a worker thread and
 * hands them to the adapter on the main thread. It then calls readLinkageEnable, which matches
 * gateway scene numbers to linkage numbers and refreshes the adapter. Deletion runs in a fixed
 * order: gateway scene first, then the server record unless SameConfig.IS_BUILD is set, then the
 * local record and adapter row. The adapter's data list is the shared state all these steps read
 * and change.
 */
package com.ixdavo.same.ui.device.airswitch.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.SceneStateInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.airswitch.adapter.AirSwitchTimeAdapter;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class AirSwitchTimeViewModel extends MBaseViewModel {

    public AirSwitchTimeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Database reads run on a plain background thread, so the adapter is touched only inside the
     * main-looper post; loading stays visible until that post runs.
     */
    public void loadAirSwitchTimeList(final AirSwitchTimeAdapter adapter, final DeviceBean deviceBean) {
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<LinkageBean> linkageList = localModel.getDevInnerLinkageList(pref.getHouseId(), deviceBean.getDevUid());
                // Each linkage gets its condition and task lists filled in here so the adapter
                // receives complete beans.
                for (LinkageBean linkage : linkageList) {
                    List<LinkageConditionBean> conditionList = localModel.getLinkageConditionList(pref.getHouseId(), linkage.getLinkageUid());
                    List<LinkageTaskBean> taskList = localModel.getLinkageTaskList(pref.getHouseId(), linkage.getLinkageUid());
                    linkage.setConditionList(conditionList);
                    linkage.setTaskList(taskList);
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        adapter.setNewInstance(linkageList);
                        // Enabled flags are read only after setNewInstance, because
                        // readLinkageEnable takes its scene numbers from the adapter's current
                        // data.
                        readLinkageEnable(adapter);
                    }
                });
            }
        }).start();
    }


    /**
     * Asks the gateway for the state of each linkage number in the adapter and copies each
     * returned enable value onto the matching bean; with an empty adapter the request is still
     * sent, with an empty list.
     */
    public void readLinkageEnable(final AirSwitchTimeAdapter adapter) {
        List<Integer> sceneNoList = new ArrayList<>();
        for (LinkageBean curtainLinkage : adapter.getData()) {
            sceneNoList.add(curtainLinkage.getLinkageNo());
        }
        IotHelper.getInstance().readScene(this, sceneNoList, new ICallback() {
            @Override
            public void onSuccess(JSONObject resp) {
                if (!resp.containsKey("sceneList")) return;
                List<SceneStateInfo> sceneStateInfoList = JSON.parseObject(resp.getJSONArray("sceneList").toJSONString(),
                        new TypeReference<List<SceneStateInfo>>() {});
                // Nested match: for each reported scene, the first linkage with the same number
                // takes enable == 1 as its flag; linkages the gateway does not report keep their
                // current flag.
                for (SceneStateInfo sceneStateInfo : sceneStateInfoList) {
                    for (LinkageBean airSwitchLinkage : adapter.getData()) {
                        if (sceneStateInfo.getSceneNo() == airSwitchLinkage.getLinkageNo()) {
                            airSwitchLinkage.setEnable(sceneStateInfo.getEnable() == 1);
                            break;
                        }
                    }
                }

                // The callback thread is not assumed to be the main thread, so the redraw is
                // posted to the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            // A failed read leaves every flag as it was and shows nothing.
            @Override
            public void onError(JSONObject resp, String msg, int error) {

            }
        });
    }


    /**
     * Removes the scene from the gateway first; only after the gateway confirms does deleteLinkage
     * drop the other records, so a gateway failure keeps the row in place.
     */
    public void delLinkage(AirSwitchTimeAdapter adapter, final LinkageBean linkageBean) {
        showLoading();
        IotHelper.getInstance().delScene(this, linkageBean.getLinkageNo(), new ICallback() {
            @Override
            public void onSuccess(JSONObject resp) {
                deleteLinkage(adapter, linkageBean);
            }

            @Override
            public void onError(JSONObject resp, String msg, int error) {
                hideLoading();
                showToast("删除失败");
            }
        });
    }

    private void deleteLinkage(AirSwitchTimeAdapter adapter, final LinkageBean linkageBean) {
        // When SameConfig.IS_BUILD is true the server call is skipped and the linkage is removed
        // locally and from the adapter straight away.
        if (SameConfig.IS_BUILD) {
            hideLoading();
            localModel.deleteLinkage(linkageBean);
            adapter.remove(linkageBean);
            showToast(getString(R.string.delete_success));
            return;
        }
        // The server delete runs on an IO thread with results delivered on the main thread. Local
        // and adapter removal happen only on success, and a failure shows the server's message.
        ObserverCallback<BaseResponse> callback = httpModel.deleteLinkage(pref.getHouseId(), linkageBean.getLinkageUid())
                .compose(RxUtils.<BaseResponse>io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideLoading();
                        localModel.deleteLinkage(linkageBean);
                        adapter.remove(linkageBean);
                        showToast(getString(R.string.delete_success));
                    }

                    @Override
                    public void onFail(String errno, String errmsg) {
                        hideLoading();
                        showToast(errmsg);
                    }
                });
        // Registering the subscriber with httpModel lets that model hold this subscription
        // alongside its other callbacks.
        httpModel.addCallback(callback);
    }

    /**
     * Loading is hidden on both outcomes. On success the bean's enable flag is updated; on error a
     * message is shown and the flag is kept.
     */
    public void setLinkageEnable(LinkageBean linkageBean, boolean checked) {
        showLoading();
        IotHelper.getInstance().ctrlSceneEnable(AirSwitchTimeViewModel.this, linkageBean.getLinkageNo(), checked,
                new ICallback() {
            @Override
            public void onSuccess(JSONObject resp) {
                hideLoading();
                linkageBean.setEnable(checked);
            }

            @Override
            public void onError(JSONObject resp, String msg, int error) {
                hideLoading();
                showToast(getString(R.string.set_failed));
            }
        });
    }
}
