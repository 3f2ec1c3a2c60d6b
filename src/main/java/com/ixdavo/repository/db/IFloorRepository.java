/*
 * Declares local-database add, update, delete and lookup operations on FloorBean records, scoped
 * by house id and floor id, with a no-argument delete that takes no house scope.
 */
package com.ixdavo.repository.db;

import com.ixdavo.bean.db.FloorBean;

import java.util.List;

/**
 * 本地数据库楼层操作api
 */
public interface IFloorRepository {

    void addFloor(FloorBean floorBean);

    void addFloorList(List<FloorBean> floorBeans);

    void deleteFloor(FloorBean floorBean);

    void deleteFloor(long houseId, String floorId);

    void deleteFloorList(long houseId);

    void deleteFloorList();

    void updateFloor(FloorBean floorBean);

    FloorBean getFloor(long houseId, String floorId);

    List<FloorBean> getFloorList(long houseId);
}
