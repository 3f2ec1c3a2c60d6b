/*
 * Declares local-database operations on SceneBean records per house: add, delete and look up by
 * String scene id or int scene number, and list a house's scenes, optionally filtered by zone id
 * or a boolean sync flag.
 */
package com.ixdavo.repository.db;

import com.ixdavo.bean.db.SceneBean;

import java.util.List;

/**
 * 本地数据库情景操作api
 */
public interface ISceneRepository {

    void addScene(SceneBean sceneBean);

    void addSceneList(List<SceneBean> sceneBeans);

    void deleteScene(SceneBean sceneBean);

    void deleteSceneList(List<SceneBean> sceneBeans);

    void deleteSceneList(long houseId);

    void deleteScene(long houseId, String sceneId);

    void deleteAllScene();

    SceneBean getScene(long houseId, String sceneId);

    SceneBean getScene(long houseId, int sceneNo);

    List<SceneBean> getSceneList(long houseId);

    List<SceneBean> getSceneList(long houseId, String zoneId);

    List<SceneBean> getSceneList(long houseId, boolean isSync);
}
