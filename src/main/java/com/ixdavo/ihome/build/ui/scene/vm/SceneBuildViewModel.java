/*
 * ViewModel for SceneActivity that inherits SceneViewModel but overrides scene list loading and
 * scene deletion with empty bodies, so calls to them through this class do nothing.
 */
package com.ixdavo.ihome.build.ui.scene.vm;

import android.app.Application;

import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.same.ui.smart.adapter.SceneAdapter;
import com.ixdavo.same.ui.smart.vm.SceneViewModel;

public class SceneBuildViewModel extends SceneViewModel {

    public SceneBuildViewModel(Application application) {
        super(application);
    }

    @Override
    public void getSceneList(SceneAdapter sceneAdapter) {

    }

    @Override
    public void deleteScene(SceneAdapter sceneAdapter, SceneBean sceneBean) {

    }

}
