/*
 * Declares local-database add, update, delete and lookup operations on HouseBean records keyed by
 * a long house id; addHouse is overloaded to take one bean or a list.
 */
package com.ixdavo.repository.db;

import com.ixdavo.bean.db.HouseBean;

import java.util.List;

/**
 * 本地数据库房屋操作api
 */
public interface IHouseRepository {

    void addHouse(HouseBean houseBean);

    void addHouse(List<HouseBean> houseBeans);

    void deleteHouse(HouseBean houseBean);

    void deleteHouse(long houseId);

    void deleteHouseList();

    void updateHouse(HouseBean houseBean);

    HouseBean getHouse(long houseId);

    List<HouseBean> getHouseList();

    List<HouseBean> getHouseListForBuild();
}
