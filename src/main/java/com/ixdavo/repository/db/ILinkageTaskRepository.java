/*
 * Declares storage of LinkageTaskBean lists addressed by house id and linkage id, in the same
 * shape as the linkage-condition contract, plus a query for every task in one house.
 */
package com.ixdavo.repository.db;

import com.ixdavo.bean.db.LinkageTaskBean;

import java.util.List;

/**
 * 本地数据库联动任务操作api
 */
public interface ILinkageTaskRepository {

    void addLinkageTaskList(long houseId, String linkageId, List<LinkageTaskBean> taskBeans);

    void deleteLinkageTaskList(long houseId, String linkageId);

    void deleteLinkageTaskList(List<LinkageTaskBean> taskBeans);

    List<LinkageTaskBean> getLinkageTaskList(long houseId, String linkageId);

    List<LinkageTaskBean> getLinkageTaskList(long houseId);
}
