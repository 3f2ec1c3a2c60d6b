/*
 * Builds a two-mode tab bar over the current house's devices: one tab set groups them by zone, the
 * other by device category, and selecting a tab loads the matching devices from LocalRepository
 * using the house id held in AppPref_. getTabList produces the tabs and getDataList(type, page)
 * turns a tab position back into a repository query, so both must see the same tab order. The menu
 * button either opens a zone picker that jumps to the chosen zone's tab or switches between the
 * two tab sets, depending on the menu mode.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixdavo.base.R;
import com.ixdavo.bean.DeviceTypeBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.constant.DeviceType;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.ui.zone.dialog.SelectZoneDialog;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DeviceTabLayout extends SortTabLayout<DeviceBean> {
    /**
     * Tab-set identifiers; setTabType registers both, and they come back as the type argument of
     * getTabList and getDataList.
     */
    private final static int TYPE_TAB_ZONE = 0;//房间tab
    private final static int TYPE_TAB_DEVICE = 1;//设备tab

    private final static int MENU_SELECT = 0;//选择区域
    private final static int MENU_CHANGE_TYPE = 1;//切换使用区域/设备
    /**
     * Holds MENU_SELECT or MENU_CHANGE_TYPE and is read on every menu tap, so a change takes
     * effect on the next tap.
     */
    private int mMenuType;//菜单类型:[选择区域,切换分页]

    //设备类型页签
    private final List<DeviceTypeBean> devTypeList = new ArrayList<>();
    /**
     * Full category catalogue from DeviceType; a category becomes a tab only if at least one
     * device's type matches one of its prefixes.
     */
    private List<DeviceTypeBean> allDeviceTypeList;//全部类型

    /**
     * When true, zone tabs whose zone holds no device are left out.
     */
    private boolean filterEmptyTab = false;


    private final LocalRepository repository = new LocalRepository();

    /**
     * Starts with the zone-picker menu and unfiltered zone tabs; callers change both through the
     * setters.
     */
    public DeviceTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        allDeviceTypeList = DeviceType.getDevTypeList();
        setMenuType(MENU_SELECT);
        setFilterEmptyTab(false);
    }

    public DeviceTabLayout(Context context) {
        this(context, null);
    }

    public DeviceTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setMenuType(int menuType) {
        this.mMenuType = menuType;
    }

    public void setFilterEmptyTab(boolean filterEmptyTab) {
        this.filterEmptyTab = filterEmptyTab;
    }

    @Override
    public void setTabType() {
        addTabType(TYPE_TAB_ZONE);
        addTabType(TYPE_TAB_DEVICE);
    }

    @Override
    public Class<DeviceBean> getClassType() {
        return DeviceBean.class;
    }

    @Override
    public List<TabBean> getTabList(int type) {
        List<TabBean> tabList = new ArrayList<>();
        // Zone tabs always begin with an 'all' tab, followed by one tab per zone of the current
        // house in repository order.
        if (type == TYPE_TAB_ZONE) {
            tabList.add(new TabBean(TabBean.TYPE_ALL, getContext().getString(R.string.all)));
            //区域
            List<ZoneBean> zoneList = repository.getZoneList(AppPref_.getInstance().getHouseId());
            //过滤空tab
            if (filterEmptyTab) {
                // Collects the distinct zone uids that devices reference and removes every zone
                // not among them; with devices in zones A, A and B and zones A, B and C, the tabs
                // become All, A, B.
                List<DeviceBean> deviceList = getDataList(type);
                //过滤区域中设备数量为0的
                if (deviceList != null) {
                    //设备列表中的区域
                    List<String> uids = new ArrayList<>();
                    for (DeviceBean bean : deviceList) {
                        if (!uids.contains(bean.getZoneUid())) {
                            uids.add(bean.getZoneUid());
                        }
                    }
                    //要清除的区域
                    List<ZoneBean> removeList = new ArrayList<>();
                    if (zoneList != null) {
                        for (ZoneBean zone : zoneList) {
                            if (!uids.contains(zone.getZoneUid())) {
                                removeList.add(zone);
                            }
                        }
                        zoneList.removeAll(removeList);
                    }
                }
            }
            // A null zone list leaves only the 'all' tab.
            if (zoneList != null) {
                for (ZoneBean bean : zoneList) {
                    tabList.add(new TabBean(TabBean.TYPE_ZONE, bean.getZoneUid(), bean.getZoneName()));
                }
            }
        } else if (type == TYPE_TAB_DEVICE) {
            // Reloaded if null so the category scan below always has a catalogue to match against.
            if (allDeviceTypeList == null) {
                allDeviceTypeList = DeviceType.getDevTypeList();
            }
            // devTypeList is rebuilt on every call and is the same list getDataList(type, page)
            // indexes, which keeps tab positions and query prefixes aligned.
            devTypeList.clear();
            //添加 "全部"、"GROUP"
            devTypeList.add(new DeviceTypeBean(new String[]{}, getContext().getString(R.string.all), 0));
            devTypeList.add(new DeviceTypeBean(new String[]{"GROUP"}, getString(R.string.group), 101));

            List<DeviceBean> deviceList = getDataList(type);
            if (deviceList != null) {
                //设备种类页签 包含设备过滤
                for (DeviceBean bean : deviceList) {
                    // The labeled break stops at the first catalogue entry with a matching prefix,
                    // so each device counts toward one category only; contains relies on
                    // DeviceTypeBean equality to avoid duplicate tabs.
                    outDevType:
                    for (DeviceTypeBean typeBean : allDeviceTypeList) {
                        for (String prefix : typeBean.getDevTypes()) {
                            if (bean.getDevType().startsWith(prefix)) {
                                if (!devTypeList.contains(typeBean)) {
                                    devTypeList.add(typeBean);
                                }
                                break outDevType;
                            }
                        }
                    }
                }
                // When the device list is non-null, tabs are ordered by ascending index, so GROUP
                // at 101 lands among the categories by its value instead of staying second.
                Collections.sort(devTypeList, new Comparator<DeviceTypeBean>() {
                    @Override
                    public int compare(DeviceTypeBean f1, DeviceTypeBean f2) {
                        return f1.getIndex() - f2.getIndex();
                    }
                });
            }
            for (DeviceTypeBean devTypeBean : devTypeList) {
                // The category name serves as both tab uid and title, and the prefixes travel with
                // the tab.
                tabList.add(new TabBean(TabBean.TYPE_DEVICE, devTypeBean.getTypeName(), devTypeBean.getTypeName(), devTypeBean.getDevTypes()));
            }
        }
        return tabList;
    }

    @Override
    public List<DeviceBean> getDataList(int type) {
        if (type == TYPE_TAB_ZONE) {
            // Unpaged queries: the zone set passes an empty zone uid and the category set an empty
            // prefix list; getTabList uses these results to decide which zones and categories get
            // tabs.
            return repository.getDeviceListForHome(AppPref_.getInstance().getHouseId(), "");
        } else if (type == TYPE_TAB_DEVICE) {
            return repository.getDeviceListForHome(AppPref_.getInstance().getHouseId(), new ArrayList<String>());
        }
        return null;
    }

    @Override
    public List<DeviceBean> getDataList(int type, int page) {
        if (type == TYPE_TAB_ZONE) {
            // Page is a position in the current tab list; an out-of-range page returns null, which
            // the listener wrapper turns into an empty list.
            List<TabBean> tabList = getTabList();
            if (tabList != null && page < tabList.size()) {
                return repository.getDeviceListForHome(AppPref_.getInstance().getHouseId(), tabList.get(page).getTabUid());
            }
        } else if (type == TYPE_TAB_DEVICE) {
            // Page must be a valid index into devTypeList as last built by getTabList; the 'All'
            // entry yields an empty prefix list.
            ArrayList<String> devTypes = new ArrayList<>(Arrays.asList(devTypeList.get(page).getDevTypes()));
            String[] filterDevTypes = devTypeList.get(page).getFilterDevTypes();
            if (filterDevTypes != null) {
                ArrayList<String> filterDevTypeList = new ArrayList<>(Arrays.asList(filterDevTypes));
            }
            return repository.getDeviceListForHome(AppPref_.getInstance().getHouseId(), devTypes);
        }
        return null;
    }

    @Override
    public void setOnTabSelectListener(OnTabSelectListener<DeviceBean> onTabSelectListener) {
        // A null listener is ignored and leaves the superclass listener unchanged.
        if (onTabSelectListener != null) {
            super.setOnTabSelectListener(new OnTabSelectListener<DeviceBean>() {
                @Override
                public void onTabSelected(int page, List<DeviceBean> dataList) {
                    // Callers never receive null for the device list.
                    dataList = dataList == null ? new ArrayList<>() : dataList;
                    onTabSelectListener.onTabSelected(page, dataList);
                }

                @Override
                public void onTabMenu(View v) {
                    // The menu action runs first, then the caller's onTabMenu is notified in both
                    // modes.
                    if (mMenuType == MENU_SELECT) {
                        showSelectZoneDialog(getContext());
                    } else if (mMenuType == MENU_CHANGE_TYPE) {
                        // After switching tab sets, the bar is refreshed at page 0.
                        changeTabType();
                        refresh(true, 0);
                    }
                    onTabSelectListener.onTabMenu(v);
                }
            });
        }
    }

    private void showSelectZoneDialog(Context context) {
        // The dialog lists the house's floors; picking a zone moves the bar to that zone's tab.
        new SelectZoneDialog(context)
                .setData(repository.getFloorList(AppPref_.getInstance().getHouseId()))
                .setOnAddCallback(new SelectZoneDialog.OnAddCallback() {
                    @Override
                    public void callback(String zoneUid) {
                        // Falls back to page 0 when no tab uid equals the chosen zone uid; with
                        // tabs All, A, B and zone B chosen, page becomes 2.
                        int page = 0;
                        List<TabBean> tabList = getTabList();
                        if (tabList != null) {
                            for (int i = 0; i < getTabList().size(); i++) {
                                if (tabList.get(i) != null && tabList.get(i).getTabUid() != null && tabList.get(i).getTabUid().equals(zoneUid)) {
                                    page = i;
                                    break;
                                }
                            }
                        }
                        refresh(false, page);
                    }
                })
                .show();
    }
}
