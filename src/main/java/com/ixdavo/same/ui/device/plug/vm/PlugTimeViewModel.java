/*
 * View model behind the plug timer list: it loads the device's linkages, reads their enable flags
 * from the gateway, deletes them and switches them on or off. loadPlugTimeList reads the local
 * store off the main thread, fills the adapter, then calls readLinkageEnable, which needs the
 * adapter's data already set. Deleting removes the scene on the gateway first. Then, depending on
 * the build mode, it removes the local record directly or only after the server confirms. The
 * adapter's item list is shared state, and enable flags are changed in place on its LinkageBean
 * objects.
 */
package com.ixdavo.same.ui.device.plug.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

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
import com.ixdavo.same.ui.device.plug.adapter.PlugTimeAdapter;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

public class PlugTimeViewModel extends MBaseViewModel {
    public PlugTimeViewModel(Application application) {
        super(application);
    }

    public void loadPlugTimeList(PlugTimeAdapter adapter, DeviceBean deviceBean) {
        showLoading();
        // Local store queries run on a plain background thread, and the result is handed back to
        // the main thread before the adapter is touched.
        new Thread(new Runnable() {
            @Override
            public void run() {
                long houseId = pref.getHouseId();
                List<LinkageBean> list = localModel.getDevInnerLinkageList(houseId, deviceBean.getDevUid());
                // Each linkage gets its condition and task lists attached here, since the adapter
                // and the edit screen read the first entry of each.
                for (LinkageBean linkageBean : list) {
                    String linkageUid = linkageBean.getLinkageUid();
                    List<LinkageConditionBean> linkageConditionList = localModel.getLinkageConditionList(houseId, linkageUid);
                    List<LinkageTaskBean> linkageTaskList = localModel.getLinkageTaskList(houseId, linkageUid);
                    linkageBean.setConditionList(linkageConditionList);
                    linkageBean.setTaskList(linkageTaskList);
                }

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        adapter.setNewInstance(list);
                        // This runs after setNewInstance because readLinkageEnable builds its
                        // request from adapter.getData().
                        readLinkageEnable(adapter);
                    }
                });
            }
        }).start();
    }

    public void readLinkageEnable(PlugTimeAdapter adapter) {
        List<Integer> list = new ArrayList<>();
        for (LinkageBean linkageBean : adapter.getData()) {
            // Linkage numbers are sent as scene numbers, and the reply is matched back to the
            // linkages by this number.
            list.add(linkageBean.getLinkageNo());
        }
        IotHelper.getInstance().readScene(this, list, new ICallback() {
            @Override
            public void onSuccess(JSONObject result) {
                // A reply without sceneList leaves every flag as it was and skips the refresh.
                if (!result.containsKey("sceneList")) return;
                String sceneList = result.getJSONArray("sceneList").toJSONString();
                List<SceneStateInfo> sceneStateList = JSON.parseObject(sceneList, new TypeReference<List<SceneStateInfo>>() {
                });
                for (SceneStateInfo sceneStateInfo : sceneStateList) {
                    for (LinkageBean linkageBean : adapter.getData()) {
                        // The first linkage with the same number takes the state. For example,
                        // sceneNo 3 with enable 0 turns off linkage 3 only, and scenes with no
                        // matching linkage are ignored.
                        if (sceneStateInfo.getSceneNo() == linkageBean.getLinkageNo()) {
                            linkageBean.setEnable(sceneStateInfo.getEnable() == 1);
                            break;
                        }
                    }
                }
                // The refresh is posted to the main thread, so it runs there whichever thread
                // delivered the gateway callback.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            // A failed read is ignored, so the switches keep the flags loaded from the local
            // store.
            @Override
            public void onError(JSONObject result, String funcName, int errorCode) {

            }
        });
    }

    public void delLinkage(PlugTimeAdapter adapter, LinkageBean linkageBean) {
        showLoading();
        IotHelper.getInstance().delScene(this, linkageBean.getLinkageNo(), new ICallback() {
            @Override
            public void onSuccess(JSONObject result) {
                // Local deletion happens only after the gateway scene is gone.
                deleteLinkage(adapter, linkageBean);
            }

            @Override
            public void onError(JSONObject result, String funcName, int errorCode) {
                hideLoading();
                showToast("删除失败");
            }
        });
    }

    private void deleteLinkage(PlugTimeAdapter adapter, LinkageBean linkageBean) {
        // In build mode the local record and the row are dropped at once. Otherwise the server
        // delete must succeed first; on failure the record and the row stay, and the server's
        // message is shown.
        if (SameConfig.IS_BUILD) {
            hideLoading();
            localModel.deleteLinkage(linkageBean);
            adapter.remove(linkageBean);
            showToast(getString(R.string.delete_success));
        } else {
            ObserverCallback callback = httpModel.deleteLinkage(pref.getHouseId(), linkageBean.getLinkageUid())
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            hideLoading();
                            localModel.deleteLinkage(linkageBean);
                            adapter.remove(linkageBean);
                            showToast(getString(R.string.delete_success));
                        }

                        @Override
                        public void onFail(String code, String message) {
                            hideLoading();
                            showToast(message);
                        }
                    });
            httpModel.addCallback(callback);
        }
    }

    /**
     * On success linkageBean's enable flag is updated. On error a message is shown and the flag
     * is kept.
     */
    public void setLinkageEnable(LinkageBean linkageBean, boolean enable) {
        showLoading();
        IotHelper.getInstance().ctrlSceneEnable(this, linkageBean.getLinkageNo(), enable, new ICallback() {
            @Override
            public void onSuccess(JSONObject result) {
                hideLoading();
                // Only the in-memory flag changes; nothing is written to the local store and the
                // adapter is not refreshed here.
                linkageBean.setEnable(enable);
            }

            @Override
            public void onError(JSONObject result, String funcName, int errorCode) {
                hideLoading();
                showToast(getString(R.string.set_failed));
            }
        });
    }
}
