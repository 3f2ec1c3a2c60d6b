/*
 * Declares storage of SceneDeviceBean lists tied to one scene by house id and scene id; the read
 * is overloaded to take the scene id as an int or as a String.
 */
package com.ixdavo.repository.db;

import com.ixdavo.bean.db.SceneDeviceBean;

import java.util.List;

/**
 * 本地数据库情景设备操作api
 */
public interface ISceneDeviceRepository {

    void addSceneDeviceList(long houseId, String sceneId, List<SceneDeviceBean> deviceBeans);

    void deleteSceneDeviceList(long houseId, String sceneId);

    void deleteSceneDeviceList(List<SceneDeviceBean> deviceBeans);

    List<SceneDeviceBean> getSceneDeviceList(long houseId, int sceneId);

    List<SceneDeviceBean> getSceneDeviceList(long houseId, String sceneId);
}
