/*
 * Declares storage of LinkageConditionBean lists that belong to one linkage, addressed by house id
 * and linkage id, with a bean-list delete for removing specific conditions.
 */
package com.ixdavo.repository.db;

import com.ixdavo.bean.db.LinkageConditionBean;

import java.util.List;

/**
 * 本地数据库联动条件操作api
 */
public interface ILinkageConditionRepository {

    void addLinkageConditionList(long houseId, String linkageId, List<LinkageConditionBean> conditionBeans);

    void deleteLinkageConditionList(long houseId, String linkageId);

    void deleteLinkageConditionList(List<LinkageConditionBean> conditionBeans);

    List<LinkageConditionBean> getLinkageConditionList(long houseId, String linkageId);
}
