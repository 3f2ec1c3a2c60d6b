/*
 * Fetches and deletes the current house's scenes through httpModel, mirroring the results into
 * localModel and the SceneAdapter. A fetch wipes the house's cached scenes and stores the server
 * list along with each scene's devices. It then refills the adapter from the store through the
 * main looper. A delete changes the store and adapter only after the server confirms it.
 */
package com.ixdavo.same.ui.smart.vm.user;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.smart.adapter.SceneAdapter;
import com.ixdavo.same.ui.smart.vm.SceneViewModel;
import com.ixdavo.utils.RxUtils;

import java.util.List;

public class SceneUserViewModel extends SceneViewModel {
    public SceneUserViewModel(Application application) {
        super(application);
    }

    @Override
    public void getSceneList(SceneAdapter sceneAdapter) {
        ObserverCallback<BaseResponse<List<SceneBean>>> requestCallback = new ObserverCallback<BaseResponse<List<SceneBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<SceneBean>> baseResponse) {
                hideLoading();
                // Clearing first makes the cache equal to the server list instead of a merge that
                // would keep scenes no longer on the server.
                localModel.deleteSceneList(pref.getHouseId());
                List<SceneBean> sceneList = baseResponse.getData();
                for (SceneBean sceneBean : sceneList) {
                    checkSceneData(sceneBean);
                    localModel.addSceneDeviceList(pref.getHouseId(), sceneBean.getSceneUid(), sceneBean.getDevList());
                }
                localModel.addSceneList(sceneList);
                // This callback is subscribed with io2io, unlike the delete path's io2main, and
                // the adapter refresh is posted to the main looper rather than run in place. The
                // adapter is filled from localModel, not straight from the response, so it shows
                // exactly what was stored.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        sceneAdapter.setNewInstance(localModel.getSceneList(pref.getHouseId(), false));
                    }
                });
            }

            @Override
            public void onFail(String code, String msg) {
                hideLoading();
            }
        };
        httpModel.getSceneList(pref.getHouseId()).compose(RxUtils.io2io()).subscribeWith(requestCallback);
        httpModel.addCallback(requestCallback);
    }

    @Override
    public void deleteScene(SceneAdapter sceneAdapter, SceneBean sceneBean) {
        ObserverCallback<BaseResponse> requestCallback = new ObserverCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                hideLoading();
                // The store is updated first and then the adapter, both only on server success. On
                // failure both are left alone and the server's message is shown.
                localModel.deleteScene(sceneBean);
                sceneAdapter.remove(sceneBean);
                showToast(getString(R.string.delete_success));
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
}
