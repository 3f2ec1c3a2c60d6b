/*
 * Fills a scene-picker adapter with the current house's scenes, leaving out any whose uid is
 * already in the shared LinkageSaveData.SELECT_SCENE_LIST. Every scene has its select flag
 * cleared, and each one that stays in the list gets a linkage task built from it by LinkageBuilder
 * and stored with setTaskTemp.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;

import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.smart.adapter.SelectSceneAdapter;
import com.ixdavo.same.ui.smart.constant.LinkageSaveData;
import com.ixdavo.utils.LinkageBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectSceneViewModel extends MBaseViewModel {
    public SelectSceneViewModel(@androidx.annotation.NonNull Application application) {
        super(application);
    }

    public void loadSceneList(SelectSceneAdapter mAdapter) {
        List<SceneBean> selectList = new ArrayList<>();
        List<SceneBean> list = localModel.getSceneList(pref.getHouseId(), false);
        for (SceneBean item : list) {
            item.setSelect(false);
            if (LinkageSaveData.SELECT_SCENE_LIST.contains(item.getSceneUid())) {
                selectList.add(item);
            } else {
                item.setTaskTemp(LinkageBuilder.createLinkageSceneTask(item));
            }
        }
        // Already-chosen scenes are collected during the loop and removed afterwards, because
        // removing items from a standard list inside its for-each loop throws a
        // ConcurrentModificationException.
        list.removeAll(selectList);
        mAdapter.setNewInstance(list);
    }
}
