/*
 * Builds two rows of tabs for choosing devices, each starting with an "all" tab: zones of the
 * current house, and device types found in the data. It also returns the data list for the
 * selected tab. Subclasses supply the data through the four abstract queries. getTabList reads the
 * full list from getDataList(type) to decide which zone and type tabs appear. getDataList(type,
 * position) maps the tab at that position back to a zone uid or to a set of type prefixes. The
 * wrapped select listener turns a null list into an empty one and runs the menu action chosen by
 * setMenuType before passing the event on.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ixdavo.base.R;
import com.ixdavo.bean.DeviceTypeBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.constant.DeviceType;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.ui.zone.dialog.SelectZoneDialog;
import com.ixdavo.utils.DeviceUtils;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Only DeviceBean and RealDeviceBean items count when zone and type tabs are derived; the tab
 * scans skip items of any other T.
 */
public abstract class BaseDeviceTabLayout<T> extends SortTabLayout<T> {
    public static final int TYPE_TAB_ZONE = 0;
    public static final int TYPE_TAB_DEVICE = 1;
    private static final String TAG = "BaseDeviceTabLayout";
    public static final int MENU_SELECT = 0;
    public static final int MENU_CHANGE_TYPE = 1;
    /**
     * When true, zones that hold no item of the zone data list get no tab. The flag is read on
     * each getTabList call, so a change shows on the next build.
     */
    private boolean filterEmptyZone = false;
    /**
     * When true, a GROUP tab is added if any DeviceBean in the device data list passes
     * DeviceUtils.isGroup.
     */
    private boolean supportGroupDevice = false;
    /**
     * Holds MENU_SELECT (the default, 0) or MENU_CHANGE_TYPE. Any other value makes onTabMenu only
     * forward the event.
     */
    private int mMenuType;
    public final LocalRepository repository = new LocalRepository();
    /**
     * Catalogue of type entries, each with name, prefixes, filter types and sort index. getTabList
     * fetches it again if it is null.
     */
    private List<DeviceTypeBean> allDeviceTypeList = DeviceType.getDevTypeList();

    public BaseDeviceTabLayout(Context context) {
        this(context, null);
    }

    public BaseDeviceTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseDeviceTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Class<T> getClassType() {
        return null;
    }

    public abstract List<T> getAllDataListByZone();

    public abstract List<T> getAllDataListByDevice();

    public abstract List<T> getDataListByZone(String zoneUid);

    public abstract List<T> getDataListByDevice(List<String> types, List<String> filterTypes);

    public void setMenuType(int menuType) {
        this.mMenuType = menuType;
    }

    public void setFilterEmptyZone(boolean filterEmptyZone) {
        this.filterEmptyZone = filterEmptyZone;
    }

    public void setSupportGroupDevice(boolean supportGroupDevice) {
        this.supportGroupDevice = supportGroupDevice;
    }

    /**
     * Zone tabs are registered before device tabs. Their codes 0 and 1 are the values that
     * getTabList and getDataList branch on.
     */
    @Override
    public void setTabType() {
        addTabType(TYPE_TAB_ZONE);
        addTabType(TYPE_TAB_DEVICE);
    }

    public String getZoneUid() {
        return getTabUuid();
    }

    @Override
    public List<TabBean> getTabList(int type) {
        List<TabBean> list = new ArrayList<>();
        // The all tab is always at index 0, so zone, group and type tabs start at position 1.
        list.add(new TabBean(TabBean.TYPE_ALL, getContext().getString(R.string.all)));
        if (type == TYPE_TAB_ZONE) {
            List<ZoneBean> zoneList = repository.getZoneList(AppPref_.getInstance().getHouseId());
            if (filterEmptyZone) {
                List<T> dataList = getDataList(type);
                // If the data list is null, no filtering is done and every zone of the house gets
                // a tab.
                if (dataList != null) {
                    // Distinct zone uids that hold at least one item; contains() keeps each uid
                    // once.
                    List<String> useZoneUidList = new ArrayList<>();
                    for (T t : dataList) {
                        if (t instanceof DeviceBean) {
                            DeviceBean bean = (DeviceBean) t;
                            if (!useZoneUidList.contains(bean.getZoneUid())) {
                                useZoneUidList.add(bean.getZoneUid());
                            }
                        } else if (t instanceof RealDeviceBean) {
                            RealDeviceBean bean = (RealDeviceBean) t;
                            if (!useZoneUidList.contains(bean.getZoneUid())) {
                                useZoneUidList.add(bean.getZoneUid());
                            }
                        }
                    }
                    // Empty zones are collected first and removed after the loop, so zoneList is
                    // not changed while it is being iterated. Example: zones A, B and C with items
                    // only in A and C give tabs all, A and C.
                    List<ZoneBean> emptyZoneList = new ArrayList<>();
                    if (zoneList != null) {
                        for (ZoneBean zoneBean : zoneList) {
                            if (!useZoneUidList.contains(zoneBean.getZoneUid())) {
                                emptyZoneList.add(zoneBean);
                            }
                        }
                        zoneList.removeAll(emptyZoneList);
                    }
                }
            }
            if (zoneList != null) {
                for (ZoneBean bean : zoneList) {
                    list.add(new TabBean(TabBean.TYPE_ZONE, bean.getZoneUid(), bean.getZoneName()));
                }
            }
        } else if (type == TYPE_TAB_DEVICE) {
            if (allDeviceTypeList == null) {
                allDeviceTypeList = DeviceType.getDevTypeList();
            }
            List<DeviceTypeBean> devTypeList = new ArrayList<>();
            boolean haveGroupTab = false;
            List<T> dataList = getDataList(type);
            if (dataList != null) {
                for (T t : dataList) {
                    boolean isTypeOK = false;
                    if (t instanceof DeviceBean) {
                        DeviceBean bean = (DeviceBean) t;
                        if (supportGroupDevice && DeviceUtils.isGroup(bean)) {
                            haveGroupTab = true;
                        }
                        // A DeviceBean belongs to the first catalogue entry that has a prefix its
                        // devType starts with; later entries are not tried once one matches.
                        for (DeviceTypeBean deviceTypeBean : allDeviceTypeList) {
                            for (String prefix : deviceTypeBean.getDevTypes()) {
                                isTypeOK = bean.getDevType().startsWith(prefix);
                                if (isTypeOK) {
                                    break;
                                }
                            }
                            if (isTypeOK) {
                                // Keeps one tab per catalogue entry, however many devices map to
                                // it.
                                if (!devTypeList.contains(deviceTypeBean)) {
                                    devTypeList.add(deviceTypeBean);
                                }
                                break;
                            }
                        }
                    } else if (t instanceof RealDeviceBean) {
                        RealDeviceBean bean = (RealDeviceBean) t;
                        String devType = bean.getDevType();
                        // Child devices (non-empty parent address) and inner devices are skipped,
                        // so they never create a type tab.
                        boolean isChildDev = !TextUtils.isEmpty(bean.getpIeeeAddr());
                        if (isChildDev || DeviceUtils.isInnerDevice(bean)) continue;
                        // Strips every "DNK_PANEL_" occurrence, so "DNK_PANEL_X" is matched as
                        // "X". The bare "DNK_PANEL" is matched unchanged.
                        if (!devType.equals("DNK_PANEL")) {
                            devType = devType.replace("DNK_PANEL_", "");
                        }
                        for (DeviceTypeBean deviceTypeBean : allDeviceTypeList) {
                            for (String prefix : deviceTypeBean.getDevTypes()) {
                                isTypeOK = devType.startsWith(prefix);
                                if (isTypeOK) {
                                    break;
                                }
                            }
                            if (isTypeOK) {
                                if (!devTypeList.contains(deviceTypeBean)) {
                                    devTypeList.add(deviceTypeBean);
                                }
                                break;
                            }
                        }
                    }
                }
                // Orders the type tabs by ascending catalogue index, not by the order devices
                // appear in the data.
                Collections.sort(devTypeList, new Comparator<DeviceTypeBean>() {
                    @Override
                    public int compare(DeviceTypeBean o1, DeviceTypeBean o2) {
                        return o1.getIndex() - o2.getIndex();
                    }
                });
            }
            // The group tab goes right after the all tab and before the type tabs. It carries the
            // single type "GROUP", which getDataList(type, position) passes on as its type list.
            if (haveGroupTab) {
                final String group = getString(R.string.group);
                list.add(new TabBean(TabBean.TYPE_GROUP, group, group, new String[]{"GROUP"}));
            }
            for (DeviceTypeBean bean : devTypeList) {
                list.add(new TabBean(TabBean.TYPE_DEVICE, bean.getTypeName(), bean.getTypeName(), bean.getDevTypes(), bean.getFilterDevTypes()));
            }
        }
        return list;
    }

    @Override
    public List<T> getDataList(int type) {
        if (type == TYPE_TAB_ZONE) {
            return getAllDataListByZone();
        } else if (type == TYPE_TAB_DEVICE) {
            return getAllDataListByDevice();
        }
        return null;
    }

    @Override
    public List<T> getDataList(int type, int position) {
        List<TabBean> tabBeans = getTabList();
        // Only the upper bound of position is checked. A position past the end of the current tab
        // list returns null.
        if (tabBeans != null && tabBeans.size() > position) {
            TabBean tabBean = tabBeans.get(position);
            if (type == TYPE_TAB_ZONE) {
                // Every zone-row tab, the all tab included, is resolved through getDataListByZone
                // with that tab's uid.
                return getDataListByZone(tabBean.getTabUid());
            } else if (type == TYPE_TAB_DEVICE) {
                if (tabBean.getType() == TabBean.TYPE_ALL) {
                    // Null types and filters stand for no type restriction; the subclass decides
                    // what that returns.
                    return getDataListByDevice(null, null);
                } else if (tabBean.getType() == TabBean.TYPE_DEVICE) {
                    // The tab's arrays are copied into new ArrayLists, so the subclass can change
                    // the lists without touching the tab. Filters stay null when the tab has none.
                    return getDataListByDevice(new ArrayList<>(Arrays.asList(tabBean.getDevTypes())), tabBean.getFilterTypes() != null ? new ArrayList<>(Arrays.asList(tabBean.getFilterTypes())) : null);
                } else if (tabBean.getType() == TabBean.TYPE_GROUP) {
                    return getDataListByDevice(new ArrayList<>(Arrays.asList(tabBean.getDevTypes())), null);
                }
            }
        }
        return null;
    }

    @Override
    public void setOnTabSelectListener(OnTabSelectListener<T> onTabSelectListener) {
        // A null listener is ignored: super is not called at all.
        if (onTabSelectListener != null) {
            super.setOnTabSelectListener(new OnTabSelectListener<T>() {
                @Override
                public void onTabSelected(int selectType, List<T> list) {
                    // Listeners always get a non-null list, so they can iterate without checks.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    onTabSelectListener.onTabSelected(selectType, list);
                }

                @Override
                public void onTabMenu(View view) {
                    // The menu action runs before the event is forwarded. MENU_CHANGE_TYPE
                    // switches between the zone and device rows, then refreshes at position 0, the
                    // all tab.
                    if (mMenuType == MENU_SELECT) {
                        showSelectZoneDialog(getContext());
                    } else if (mMenuType == MENU_CHANGE_TYPE) {
                        changeTabType();
                        refresh(true, 0);
                    }
                    // Forwarded whatever mMenuType is, including values that run no action.
                    onTabSelectListener.onTabMenu(view);
                }
            });
        }
    }

    /**
     * Lists the floors of the current house. When a zone is picked, the callback looks for the tab
     * whose uid equals it and refreshes at that position. Example: tabs all, A and B with B picked
     * give position 2. If no tab matches, position stays 0.
     */
    private void showSelectZoneDialog(Context context) {
        new SelectZoneDialog(context)
                .setData(repository.getFloorList(AppPref_.getInstance().getHouseId()))
                .setOnAddCallback(new SelectZoneDialog.OnAddCallback() {
                    @Override
                    public void callback(String zoneUid) {
                        List<TabBean> list = getTabList();
                        int pos = 0;
                        if(list != null) {
                            for(int i =0; i < getTabList().size(); i++) {
                                if (list.get(i) != null && list.get(i).getTabUid() != null && list.get(i).getTabUid().equals(zoneUid)) {
                                    pos = i;
                                    break;
                                }
                            }
                        }
                        refresh(false, pos);
                    }
                })
                .show();
    }
}
