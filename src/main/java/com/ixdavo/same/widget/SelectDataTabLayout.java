/*
 * Builds the two kinds of tabs for picking scenes and devices of the current house, and the scene
 * and device list for each tab: one tab set by zone, the other by type. getTabList makes the
 * headers: "all" first, then zones, or scene, group and device-type tabs taken from the data that
 * exists. getDataList(tabType, position) reads the tab at that position in the current tab list,
 * runs the matching repository query, wraps each scene or device in a SelectZoneDataBean that
 * keeps its select flag, and sorts the result. The house id is read from AppPref_ on every call,
 * so each list follows whichever house is current. The listener wrapper switches tab type from the
 * tab menu and refreshes at position 0.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixdavo.base.R;
import com.ixdavo.bean.DeviceTypeBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.constant.DeviceType;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.SelectZoneDataBean;
import com.ixdavo.utils.DeviceUtils;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择区域与场景和设备数据控件
 */
public class SelectDataTabLayout extends SortTabLayout<SelectZoneDataBean> {
    private static final String TAG = "SelectDataTabLayout";
    /**列表tab为区域*/
    public static final int TYPE_TAB_ZONE = 0;
    /**列表tab为类型*/
    public static final int TYPE_TAB_TYPE = 1;
    /**
     * When true, zone tabs show only zones whose uid appears on at least one scene or device; the
     * constructor sets it to true, so the false here is overridden.
     */
    private boolean filterEmptyZone = false;

    /**
     * Every scene, device, zone and group query in this class goes through this one repository
     * instance.
     */
    public final LocalRepository repository;
    /**
     * Catalogue of device type entries; each entry's getDevTypes() prefixes are matched against a
     * device's devType to decide which type tab the device falls under.
     */
    private List<DeviceTypeBean> allDeviceTypeList;

    public SelectDataTabLayout(Context context) {
        this(context, null);
    }

    public SelectDataTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor chain ends here, so each instance gets a repository, a loaded type
     * catalogue and empty-zone filtering turned on.
     */
    public SelectDataTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        repository = new LocalRepository();
        allDeviceTypeList = DeviceType.getDevTypeList();
        setFilterEmptyZone(true);
    }

    /**设置是否过滤空区域，默认true*/
    public void setFilterEmptyZone(boolean filterEmptyZone) {
        this.filterEmptyZone = filterEmptyZone;
    }

    @Override
    public void setTabType() {
        // Zone tabs are registered before type tabs; getTabList and getDataList branch on these
        // same two constants.
        addTabType(TYPE_TAB_ZONE);
        addTabType(TYPE_TAB_TYPE);
    }

    /**
     * For an unknown tabType the list holds only the "all" tab.
     */
    @Override
    public List<TabBean> getTabList(int tabType) {
        List<TabBean> list = new ArrayList<>();
        //添加“全部”
        list.add(new TabBean(TabBean.TYPE_ALL, getContext().getString(R.string.all)));
        if (tabType == TYPE_TAB_ZONE) {
            long houseId = AppPref_.getInstance().getHouseId();
            List<ZoneBean> zoneList = repository.getZoneList(houseId);
            // Example: zones A, B and C, with one scene in A and one device in C and nothing in B;
            // the tabs become All, A, C.
            if (filterEmptyZone) {//过滤掉空区域
                // Loads every scene and device of the house, whatever the tab type, to find the
                // zone uids that are in use.
                List<SelectZoneDataBean> allDataBeans = getDataList(tabType);
                if (allDataBeans != null) {
                    List<String> hasDataZoneUids = new ArrayList<>();
                    for (SelectZoneDataBean bean : allDataBeans) {
                        int dataType = bean.getDataType();
                        if (dataType == SelectZoneDataBean.TYPE_SCENE) {
                            SceneBean sceneBean = bean.getSceneBean();
                            if (sceneBean != null) {
                                String zoneUid = sceneBean.getZoneUid();
                                // Items with an empty zone uid add no zone, and the contains check
                                // keeps each uid in the list only once.
                                if (!TextUtils.isEmpty(zoneUid) && !hasDataZoneUids.contains(zoneUid)) {
                                    hasDataZoneUids.add(zoneUid);
                                }
                            }
                        } else if (dataType == SelectZoneDataBean.TYPE_DEVICE) {
                            DeviceBean deviceBean = bean.getDeviceBean();
                            if (deviceBean != null) {
                                String zoneUid = deviceBean.getZoneUid();
                                if (!TextUtils.isEmpty(zoneUid) && !hasDataZoneUids.contains(zoneUid)) {
                                    hasDataZoneUids.add(zoneUid);
                                }
                            }
                        }
                    }
                    // Zones to drop are gathered first and removed after the loop, because
                    // removing from zoneList while iterating it would throw
                    // ConcurrentModificationException.
                    List<ZoneBean> removeList = new ArrayList<>();
                    if (zoneList != null) {
                        for (ZoneBean zoneBean : zoneList) {
                            if (!hasDataZoneUids.contains(zoneBean.getZoneUid())) {
                                removeList.add(zoneBean);
                            }
                        }
                        zoneList.removeAll(removeList);
                    }
                }
            }
            //存在设备的区域
            if (zoneList != null) {
                for (ZoneBean bean : zoneList) {
                    list.add(new TabBean(TabBean.TYPE_ZONE, bean.getZoneUid(), bean.getZoneName()));
                }
            }
        } else if (tabType == TYPE_TAB_TYPE) {
            // Reloads the catalogue if it is null so the prefix matching below has entries to
            // walk.
            if (allDeviceTypeList == null) {
                allDeviceTypeList = DeviceType.getDevTypeList();
            }
            List<DeviceTypeBean> deviceTypeList = new ArrayList<>();
            List<SelectZoneDataBean> allDataBeans = getDataList(tabType);
            boolean hasScene = false;//列表中存在了场景
            boolean hasGroup = false;//列表中存在了群组
            if (allDataBeans != null) {
                // The label lets a device stop at the first catalogue entry whose prefix matches,
                // so each device adds at most one type tab and later entries are not checked for
                // it.
                Loop_Label:
                for (SelectZoneDataBean bean : allDataBeans) {
                    int dataType = bean.getDataType();
                    if (dataType == SelectZoneDataBean.TYPE_SCENE) {
                        hasScene = true;
                    } else if (dataType == SelectZoneDataBean.TYPE_DEVICE) {
                        DeviceBean deviceBean = bean.getDeviceBean();
                        // Groups are only flagged here; they get their own tab and are never
                        // matched against the type catalogue.
                        if (DeviceUtils.isGroup(deviceBean)) {
                            hasGroup = true;
                            continue;
                        }
                        //全部设备数据类型中查找此设备的类型
                        for (DeviceTypeBean subTypeBean : allDeviceTypeList) {
                            for (String prefix : subTypeBean.getDevTypes()) {
                                String devType = deviceBean.getDevType();
                                if (devType.startsWith(prefix)) {
                                    // Several devices of one type share a single tab.
                                    if (!deviceTypeList.contains(subTypeBean)) {
                                        deviceTypeList.add(subTypeBean);
                                    }
                                    continue Loop_Label;
                                }
                            }
                        }
                    }
                }
                // Type tabs are ordered by catalogue index, ascending, not by the order in which
                // devices were found.
                Collections.sort(deviceTypeList, new Comparator<DeviceTypeBean>() {
                    @Override
                    public int compare(DeviceTypeBean o1, DeviceTypeBean o2) {
                        return o1.getIndex() - o2.getIndex();
                    }
                });
            }
            // Final order for type tabs: All, then Scene if any scene exists, then Group if any
            // group exists, then the device types.
            if (hasScene) {
                //添加场景类型
                list.add(new TabBean(TabBean.TYPE_SCENE, getString(R.string.scene)));
            }
            if (hasGroup) {
                //添加群组类型
                list.add(new TabBean(TabBean.TYPE_GROUP, getString(R.string.group)));
            }
            //添加列表中存在的设备类型
            for (DeviceTypeBean typeBean : deviceTypeList) {
                // The type name serves as both the tab uid and its label; the prefixes and filter
                // types go with the tab so getDataList can query devices by them.
                list.add(new TabBean(TabBean.TYPE_DEVICE,
                        typeBean.getTypeName(),
                        typeBean.getTypeName(),
                        typeBean.getDevTypes(),
                        typeBean.getFilterDevTypes()
                ));
            }
        }
        return list;
    }

    @Override
    public List<SelectZoneDataBean> getDataList(int tabType) {
        List<SelectZoneDataBean> dataList = new ArrayList<>();
        long houseId = AppPref_.getInstance().getHouseId();
        List<SceneBean> sceneList = repository.getSceneList(houseId);
        List<DeviceBean> deviceList = repository.getDeviceList(houseId);
        if (sceneList != null && sceneList.size() > 0) {
            for (SceneBean bean : sceneList) {
                SelectZoneDataBean dataBean = new SelectZoneDataBean();
                dataBean.setDataType(SelectZoneDataBean.TYPE_SCENE);
                dataBean.setSceneBean(bean);
                dataBean.setSelect(bean.isSelect());
                dataList.add(dataBean);
            }
        }
        if (deviceList != null && deviceList.size() > 0) {
            for (DeviceBean bean : deviceList) {
                SelectZoneDataBean dataBean = new SelectZoneDataBean();
                dataBean.setDataType(SelectZoneDataBean.TYPE_DEVICE);
                dataBean.setDeviceBean(bean);
                dataBean.setSelect(bean.isSelect());
                dataList.add(dataBean);
            }
        }
        return dataList;
    }

    @Override
    public List<SelectZoneDataBean> getDataList(int tabType, int position) {
        List<SelectZoneDataBean> dataList = new ArrayList<>();
        // Uses the tab list the superclass currently holds, so the tabs must already be built for
        // this tabType before positions can be resolved.
        List<TabBean> tabBeanList = getTabList();
        if (tabBeanList == null || tabBeanList.size() <= position) {
            return null;
        }
        long houseId = AppPref_.getInstance().getHouseId();
        TabBean selectedTab = tabBeanList.get(position);
        if (tabType == TYPE_TAB_ZONE) {
            //按照区域获取
            if (selectedTab.getType() == TabBean.TYPE_ALL) {//全部
                List<SelectZoneDataBean> datas = getDataList(tabType);
                if (datas != null) {
                    dataList.addAll(datas);
                }
            } else {
                String zoneUid = selectedTab.getTabUid();
                // A zone tab without a uid falls back to all scenes of the house; devices are
                // still queried with that uid.
                List<SceneBean> subSceneList = TextUtils.isEmpty(zoneUid) ?
                        repository.getSceneList(houseId) : repository.getSceneList(houseId, zoneUid);
                List<DeviceBean> subDeviceList = repository.getDeviceListByZone(houseId,zoneUid);
                if (subSceneList != null && subSceneList.size() > 0) {
                    for (SceneBean bean : subSceneList) {
                        SelectZoneDataBean dataBean = new SelectZoneDataBean();
                        dataBean.setDataType(SelectZoneDataBean.TYPE_SCENE);
                        dataBean.setSceneBean(bean);
                        dataBean.setSelect(bean.isSelect());
                        dataList.add(dataBean);
                    }
                }
                if (subDeviceList != null && subDeviceList.size() > 0) {
                    for (DeviceBean bean : subDeviceList) {
                        SelectZoneDataBean dataBean = new SelectZoneDataBean();
                        dataBean.setDataType(SelectZoneDataBean.TYPE_DEVICE);
                        dataBean.setDeviceBean(bean);
                        dataBean.setSelect(bean.isSelect());
                        dataList.add(dataBean);
                    }
                }
            }
        } else if (tabType == TYPE_TAB_TYPE) {
            //按照设备开关类型获取
            if (selectedTab.getType() == TabBean.TYPE_ALL) {//全部
                // As with zones, the "all" tab takes every scene and device and leaves sorting to
                // the end.
                List<SelectZoneDataBean> datas = getDataList(tabType);
                if (datas != null) {
                    dataList.addAll(datas);
                }
            } else if (selectedTab.getType() == TabBean.TYPE_SCENE) {
                //场景
                List<SceneBean> subSceneList = repository.getSceneList(houseId);
                if (subSceneList != null && subSceneList.size() > 0) {
                    for (SceneBean bean : subSceneList) {
                        SelectZoneDataBean dataBean = new SelectZoneDataBean();
                        dataBean.setDataType(SelectZoneDataBean.TYPE_SCENE);
                        dataBean.setSceneBean(bean);
                        dataBean.setSelect(bean.isSelect());
                        dataList.add(dataBean);
                    }
                }
            } else if (selectedTab.getType() == TabBean.TYPE_GROUP) {
                // Groups come back as DeviceBean objects, so they are wrapped as TYPE_DEVICE like
                // ordinary devices.
                List<DeviceBean> subGroupList = repository.getGroupList(houseId);
                if (subGroupList != null && subGroupList.size() > 0) {
                    for (DeviceBean bean : subGroupList) {
                        SelectZoneDataBean dataBean = new SelectZoneDataBean();
                        dataBean.setDataType(SelectZoneDataBean.TYPE_DEVICE);
                        dataBean.setDeviceBean(bean);
                        dataBean.setSelect(bean.isSelect());
                        dataList.add(dataBean);
                    }
                }
            } else if (selectedTab.getType() == TabBean.TYPE_DEVICE) {
                //设备
                String[] filterDevType = selectedTab.getFilterTypes();
                // The prefixes are copied into an ArrayList for the repository; filters stays null
                // when the tab has no filter types.
                ArrayList<String> strDevTypes = new ArrayList<>(Arrays.asList(selectedTab.getDevTypes()));
                ArrayList<String> filters = filterDevType == null ? null : new ArrayList<>(Arrays.asList(selectedTab.getFilterTypes()));
                List<DeviceBean> subDeviceList = repository.getDeviceListByTypes(houseId, strDevTypes, -1, -1, filters);
                if (subDeviceList != null && subDeviceList.size() > 0) {
                    for (DeviceBean bean : subDeviceList) {
                        SelectZoneDataBean dataBean = new SelectZoneDataBean();
                        dataBean.setDataType(SelectZoneDataBean.TYPE_DEVICE);
                        dataBean.setDeviceBean(bean);
                        dataBean.setSelect(bean.isSelect());
                        dataList.add(dataBean);
                    }
                }
            }
        }
        // Every branch, "all" included, ends here, so each returned list follows the same scene,
        // group, device order.
        sortList(dataList);
        return dataList;
    }

    @Override
    public Class<SelectZoneDataBean> getClassType() {
        return null;
    }

    @Override
    public void setOnTabSelectListener(OnTabSelectListener<SelectZoneDataBean> onTabSelectListener) {
        if (onTabSelectListener == null) {
            return;
        }
        super.setOnTabSelectListener(new OnTabSelectListener<SelectZoneDataBean>() {
            @Override
            protected void onTabSelected(int position, List<SelectZoneDataBean> dataList) {
                // Null from getDataList(tabType, position) reaches the caller as an empty list, so
                // callers never see null.
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                onTabSelectListener.onTabSelected(position, dataList);
            }

            @Override
            public void onTabMenu(View v) {
                // The tab type is switched and the tabs refreshed at position 0 before the
                // caller's onTabMenu runs, so the caller already sees the new tab set.
                changeTabType();
                refresh(true, 0);
                onTabSelectListener.onTabMenu(v);
            }
        });
    }

    /**
     * 排序List<SelectZoneDataBean>
     */
    private void sortList(List<SelectZoneDataBean> list) {
        // Order: scenes with a number come first, ascending; then groups by group number; then
        // devices by device number and, for equal numbers, by channel. Items whose number is zero
        // go to the end of their group. Example: scene 3, scene 1, group 2, device 5 channel 2,
        // device 5 channel 1 sort to scene 1, scene 3, group 2, device 5 ch 1, device 5 ch 2.
        Collections.sort(list, new Comparator<SelectZoneDataBean>() {
            @Override
            public int compare(SelectZoneDataBean o1, SelectZoneDataBean o2) {
                int dataTypeO1 = o1.getDataType();
                int dataTypeO2 = o2.getDataType();
                int sceneNo1 = 0;
                int sceneNo2 = 0;
                int groupNo1 = 0, groupNo2 = 0;
                int devNo1 = 0, devNo2 = 0, devCh1 = 0, devCh2 = 0;
                if (dataTypeO1 == SelectZoneDataBean.TYPE_SCENE) {
                    sceneNo1 = o1.getSceneBean().getSceneNo();
                } else if (dataTypeO1 == SelectZoneDataBean.TYPE_DEVICE) {
                    DeviceBean deviceBean = o1.getDeviceBean();
                    // Without gateway info the device, group and channel numbers stay 0, so the
                    // device sorts among the unnumbered items.
                    GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null) {
                        devNo1 = gatewayDeviceInfo.getDevNo();
                        devCh1 = gatewayDeviceInfo.getDevCh();
                        groupNo1 = gatewayDeviceInfo.getGroupNo();
                    }
                }
                if (dataTypeO2 == SelectZoneDataBean.TYPE_SCENE) {
                    sceneNo2 = o2.getSceneBean().getSceneNo();
                } else if (dataTypeO2 == SelectZoneDataBean.TYPE_DEVICE) {
                    DeviceBean deviceBean = o2.getDeviceBean();
                    GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null) {
                        devNo2 = gatewayDeviceInfo.getDevNo();
                        devCh2 = gatewayDeviceInfo.getDevCh();
                        groupNo2 = gatewayDeviceInfo.getGroupNo();
                    }
                }
                // Neither item has a positive scene number, so they are compared as groups or
                // devices; a scene with number 0 counts as all-zero here.
                if (sceneNo1 <= 0 && sceneNo2 <= 0) {
                    // If either item is in a group, the grouped one comes first: a 0 group number
                    // sorts after any other group number.
                    if (groupNo1 > 0 || groupNo2 > 0) {
                        if (groupNo1 == 0) {
                            return 1;
                        }
                        if (groupNo2 == 0) {
                            return -1;
                        }
				        return Integer.compare(groupNo1, groupNo2);
                    } else {
                        // Equal device numbers, including both 0, are ordered by channel.
                        if (devNo1 == devNo2) {
                            return Integer.compare(devCh1, devCh2);
                        }
                        if (devNo1 > 0 || devNo2 > 0) {
                            if (devNo1 == 0) {
                                return 1;
                            }
                            if (devNo2 == 0) {
                                return -1;
                            }
                            return Integer.compare(devNo1, devNo2);
                        }

                        // Reached only when the device numbers differ and neither is positive;
                        // such pairs count as equal.
                        return 0;
                    }
                } else {
                    // At least one scene number is set; an item with scene number 0 sorts after
                    // it.
                    if (sceneNo1 == 0) {
                        return 1;
                    }
                    if (sceneNo2 == 0) {
                        return -1;
                    }
                    return Integer.compare(sceneNo1, sceneNo2);
                }

            }
        });
    }
}
