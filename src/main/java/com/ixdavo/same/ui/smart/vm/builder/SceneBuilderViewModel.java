/*
 * Loads the current house's scenes together with their device lists on a background thread, runs
 * checkSceneData on each scene, and then shows the list in the adapter on the main thread.
 * Deletion posts the local delete, hiding the loading indicator, adapter removal and the toast as
 * one block to the main looper through the shared mHandler.
 */
package com.ixdavo.same.ui.smart.vm.builder;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.ixdavo.base.R;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.same.ui.smart.adapter.SceneAdapter;
import com.ixdavo.same.ui.smart.vm.SceneViewModel;

import java.util.List;

public class SceneBuilderViewModel extends SceneViewModel {
    /**
     * A Handler bound to the main looper, used to move adapter and other UI updates onto the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public SceneBuilderViewModel(@androidx.annotation.NonNull Application application) {
        super(application);
    }

    @Override
    public void getSceneList(SceneAdapter mAdapter) {
        // Each call starts a new worker thread; checkSceneData sees each scene only after its
        // device list has been attached.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<SceneBean> list = localModel.getSceneList(pref.getHouseId(), false);
                for (SceneBean item : list) {
                    item.setDevList(localModel.getSceneDeviceList(item.getHouseId(), item.getSceneUid()));
                    checkSceneData(item);
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        mAdapter.setNewInstance(list);
                    }
                });
            }
        }).start();
    }

    @Override
    public void deleteScene(SceneAdapter mAdapter, SceneBean sceneBean) {
        // Because the whole block is posted, the local database delete also runs on the main
        // thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                localModel.deleteScene(sceneBean);
                hideLoading();
                mAdapter.remove(sceneBean);
                showToast(getString(R.string.delete_success));
            }
        });
    }
}
