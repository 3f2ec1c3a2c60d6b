/*
 * Declares local-database operations on IotUpgradeBean records: add, update, delete by bean or
 * udid string, delete all, and list those of one house id.
 */
package com.ixdavo.repository.db;

import com.ixdavo.bean.db.IotUpgradeBean;

import java.util.List;

/**
 * 本地数据库iot升级数据操作api
 */
public interface IIotUpgradeRepository {

    void addIotUpgrade(IotUpgradeBean iotUpgradeBean);

    void deleteIotUpgrade(IotUpgradeBean iotUpgradeBean);

    void deleteIotUpgrade(String udid);

    void updateUpgrade(IotUpgradeBean iotUpgradeBean);

    void deleteAllIotUpgrade();

    List<IotUpgradeBean> getAllUpgrade(long houseId);
}
