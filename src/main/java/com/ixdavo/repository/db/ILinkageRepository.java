/*
 * Declares local-database operations on LinkageBean records scoped by house id and linkage id,
 * including both getLinkageList and getAllLinkageList per house, lookups of linkages tied to one
 * device address, and the highest linkage number in a house.
 */
package com.ixdavo.repository.db;

import com.ixdavo.bean.db.LinkageBean;

import java.util.List;

/**
 * 本地数据库联动操作api
 */
public interface ILinkageRepository {

    void addLinkage(LinkageBean linkageBean);

    void addLinkageList(List<LinkageBean> linkageBeans);

    void deleteLinkage(LinkageBean linkageBean);

    void deleteLinkageList(List<LinkageBean> linkageBeans);

    void deleteLinkageList(long houseId);

    void deleteAllLinkage();

    void deleteLinkage(long houseId, String linkageId);

    LinkageBean getLinkage(long houseId, String linkageId);

    List<LinkageBean> getLinkageList(long houseId);

    List<LinkageBean> getAllLinkageList(long houseId);

    List<LinkageBean> getDevInnerLinkageList(long houseId, String ieeeAddr);

    LinkageBean getDevCountdownLinkage(long houseId, String ieeeAddr);

    int getMaxLinkageNo(long houseId);
}
