/*
 * Abstract horizontal tab strip that filters items either by zone or by device-type bucket and
 * hands each filtered list to an OnTabSelectListener. refresh() loads every item on a worker
 * thread, collects the zone uids and type buckets those items use, then posts to the main thread
 * to replace zoneList and devTypeList and rebuild the tabs through refreshTabUI. Selecting a tab
 * stores its index in tabPos and calls refreshData. refreshData reads the chosen zone or bucket on
 * the calling thread, queries the subclass's getDataList on a worker thread, and posts the result
 * back. tabPos is shared by all these steps and indexes whichever list isShowZone selects, so that
 * list must be filled before refreshData runs.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixdavo.bean.DeviceTypeBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.constant.DeviceType;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutDeviceSortBinding;
import com.ixdavo.same.ui.zone.dialog.SelectZoneDialog;
import com.ixdavo.utils.ResourceUtil;
import com.google.android.material.tabs.TabLayout;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * refresh casts each loaded item to DeviceBean for layout types 1, 2 and 4, and to RealDeviceBean
 * for type 3, so subclasses must return those classes from getDataList(repository, houseId, "").
 */
public abstract class SortTabView<T> extends LinearLayout {
    private static final String TAG = "SortTabView";

    /**
     * 通用布局
     */
    private final int TYPE_COMMON = 0;

    /**
     * 除展示设备类型之外，其余页面的类型选择布局
     */
    private final int TYPE_ZONE_COMMON = 1;

    /**
     * 设备页面
     * 房间+设备类型样式
     */
    private final int TYPE_ZONE_DEV_TYPE = 2;

    /**
     * 实体设备页面
     * 房间+设备类型样式
     */
    private final int TYPE_ZONE_REAL_DEV_TYPE = 3;

    /**
     * 展示选择房间layout
     */
    private final int TYPE_ZONE_SELECT = 4;

    /**
     * 布局样式
     */
    private int type;
    /**
     * When false, refresh drops zones that no loaded item belongs to; when true, every zone from
     * the repository gets a tab.
     */
    private boolean showAllZone;
    private LayoutDeviceSortBinding binding;
    private LocalRepository repository;
    /**
     * Chooses whether the tabs, and therefore tabPos, refer to zoneList or to devTypeList.
     */
    private boolean isShowZone = true;
    /**
     * -1 means no tab chosen yet; createTab treats it as 0 and refreshData clamps it to 0.
     */
    private int tabPos = -1;
    private final List<ZoneBean> zoneList;
    /**
     * Catalogue of type buckets, each holding device-type prefixes that refresh matches against
     * each item's type.
     */
    private List<DeviceTypeBean> allDeviceTypeList;
    /**
     * Copy of zoneList taken just before each refresh replaces it. refreshTabUI(false) compares against it
     * to decide whether the zone tabs must be rebuilt.
     */
    private final List<ZoneBean> lastZoneList;
    /**
     * Captured just before the lists are swapped, so refreshTabUI(false) can find the same zone
     * again in the new list.
     */
    private String lastZoneUid; //上一次点击的房间
    /**
     * Entry 0 is always the "all" bucket that refresh creates.
     */
    private final List<DeviceTypeBean> devTypeList;
    private SortTabView.OnTabSelectListener<T> onTabSelectListener;
    /**
     * Bound to the main looper so refresh can apply its results on the UI thread.
     */
    private final Handler mHandler;

    public interface OnTabSelectListener<T> {
        void onTabSelected(List<T> list);
    }

    public abstract List<T> getDataList(LocalRepository repository, long houseId, List<String> devTypeList);

    /**
     * Called by refreshData for a type tab; filterDevTypeList is null when the bucket has no
     * filter types.
     */
    public abstract List<T> getDataList(LocalRepository repository, long houseId, List<String> devTypeList, List<String> filterDevTypeList);

    /**
     * refresh calls this with "" to load every item; refreshData calls it with the selected zone's
     * uid. The "all" zone tab passes the uid of a freshly constructed ZoneBean.
     */
    public abstract List<T> getDataList(LocalRepository repository, long houseId, String zoneUid);

    /**
     * Hook for extra type buckets; refresh appends them right after "all" on every run, and null
     * adds none. For layout types 2 and 3 they are then sorted by index with the rest.
     */
    public List<DeviceTypeBean> addDeviceType() {
        return null;
    }

    /**
     * Attributes are read before init because init decides which icons to show from type.
     */
    public SortTabView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        zoneList = new ArrayList<>();
        lastZoneList = new ArrayList<>();
        devTypeList = new ArrayList<>();
        mHandler = new Handler(Looper.getMainLooper());

        setOrientation(LinearLayout.HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SortTabView);
        type = typedArray.getInteger(R.styleable.SortTabView_sort_tab_type, TYPE_ZONE_COMMON);
        showAllZone = typedArray.getBoolean(R.styleable.SortTabView_show_all_zone, false);
        typedArray.recycle();

        init(context);
    }

    private void init(final Context context) {
        allDeviceTypeList = DeviceType.getDevTypeList();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_device_sort, this, true);
        repository = new LocalRepository();
        //初始化布局与类型
        if (type == TYPE_ZONE_COMMON) {
            //只显示房间，不显示类型与选择房间图标
            binding.ivType.setVisibility(GONE);
            binding.ivSelectZone.setVisibility(GONE);
        } else if (type == TYPE_ZONE_SELECT) {
            //展示选择房间图标
            binding.ivType.setVisibility(GONE);
            binding.ivSelectZone.setVisibility(VISIBLE);
            binding.ivSelectZone.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog picks a zone tab, so zone mode is forced on before it opens.
                    isShowZone = true;
                    showSelectZoneDialog(context);
                }
            });
        } else {
            //可以改变显示的是房间还是类型
            binding.ivSelectZone.setVisibility(GONE);
            binding.ivType.setVisibility(VISIBLE);
            binding.ivType.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling between zone and type tabs resets tabPos to -1 so that createTab
                    // selects the first tab of the other list. The strip is then rebuilt and the
                    // data reloaded.
                    isShowZone = !isShowZone;
                    tabPos = -1;
                    refreshTabUI(true);
                    refreshData();
                }
            });
        }

        //tab 监听
        binding.layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabState(tab, true);
                int position = tab.getPosition();
                ILogger.i(TAG, "onTabSelected: position=" + position);
                tabPos = position;
                refreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabState(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 设置tab底部指示器样式
     *
     * @param color   指示器的颜色
     * @param height  指示器的高度，单位为像素
     * @param isAlign 指示器是否占满TabItem宽度
     */
    public void setSelectedIndicator(int color, int height, boolean isAlign) {
        binding.layoutTab.setSelectedTabIndicatorColor(color);
        binding.layoutTab.setSelectedTabIndicatorHeight(height);
        binding.layoutTab.setTabIndicatorFullWidth(isAlign);
    }

    /**
     * 设置只显示房间
     */
    public void setOnlyShowZone() {
        binding.ivType.setVisibility(View.GONE);
    }

    /**
     * Passing true resets the selection to the first tab.
     */
    public void refresh() {
        refresh(true);
    }

    /**
     * With isChangeZoneOrType true, the tabs are fully rebuilt on tab 0. With false, the currently
     * selected zone is kept where possible. Repository reads run on a new worker thread, and the
     * shared fields are written only inside the main-thread post.
     */
    public void refresh(boolean isChangeZoneOrType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (allDeviceTypeList == null) {
                    allDeviceTypeList = DeviceType.getDevTypeList();
                }

                //初始化tab数据
                long houseId = AppPref_.getInstance().getHouseId();
                List<T> dataList;

                List<String> zoneUidList = new ArrayList<>();
                List<DeviceTypeBean> devTypeList = new ArrayList<>();
                //所有类型
                DeviceTypeBean typeBean = new DeviceTypeBean(new String[]{}, getContext().getString(com.ixdavo.base.R.string.all), 0);
                devTypeList.add(typeBean);
                List<DeviceTypeBean> addTypeList = addDeviceType();
                if (addTypeList != null) {
                    devTypeList.addAll(addTypeList);
                }

                //根据设备数据更新列表
                if (type == TYPE_ZONE_COMMON || type == TYPE_ZONE_SELECT) {
                    //只记录房间列表
                    dataList = getDataList(repository, houseId, "");
                    // Collects distinct zone uids in first-seen order; only membership is used
                    // later.
                    for (T t : dataList) {
                        DeviceBean deviceBean = (DeviceBean) t;
                        if (!zoneUidList.contains(deviceBean.getZoneUid())) {
                            zoneUidList.add(deviceBean.getZoneUid());
                        }
                    }
                } else if (type == TYPE_ZONE_DEV_TYPE) {
                    //房间+类型
                    dataList = getDataList(repository, houseId, "");
                    // Each item adds at most one bucket, the first catalogue bucket with a prefix
                    // its type starts with, and then the labelled continue moves on to the next
                    // item.
                    deviceLoop:
                    for (T t : dataList) {
                        DeviceBean deviceBean = (DeviceBean) t;
                        if (!zoneUidList.contains(deviceBean.getZoneUid())) {
                            zoneUidList.add(deviceBean.getZoneUid());
                        }
                        for (DeviceTypeBean bean : allDeviceTypeList) {
                            String[] devTypes = bean.getDevTypes();
                            for (String prefix : devTypes) {
                                if (deviceBean.getDevType().startsWith(prefix)) {
                                    // The contains check keeps one entry per bucket even when many
                                    // items match it.
                                    if (!devTypeList.contains(bean)) {
                                        devTypeList.add(bean);
                                    }
                                    // 匹配到类型后处理下一个设备
                                    continue deviceLoop;
                                }
                            }
                        }
                    }
                    // Orders the type tabs by ascending bucket index. For example, a group bucket
                    // with index 101 lands after every bucket with a lower index.
                    Collections.sort(devTypeList, new Comparator<DeviceTypeBean>() {
                        @Override
                        public int compare(DeviceTypeBean o1, DeviceTypeBean o2) {
                            return o1.getIndex() - o2.getIndex();
                        }
                    });
                } else if (type == TYPE_ZONE_REAL_DEV_TYPE) {
                    //房间+类型
                    dataList = getDataList(repository, houseId, "");
                    deviceLoop:
                    for (T t : dataList) {
                        RealDeviceBean deviceBean = (RealDeviceBean) t;
                        if (!zoneUidList.contains(deviceBean.getZoneUid())) {
                            zoneUidList.add(deviceBean.getZoneUid());
                        }
                        // Example: "DNK_PANEL_0A" becomes "0A" before prefix matching, while
                        // "DNK_PANEL" itself is matched unchanged.
                        String devType = deviceBean.getDevType();
                        // DNK_PANEL的不需要处理，非DNK_PANEL的去掉前缀 DNK_PANEL_ 获取设备类型
                        if (!devType.equals("DNK_PANEL")) {
                            devType = devType.replace("DNK_PANEL_", "");
                        }
                        for (DeviceTypeBean bean : allDeviceTypeList) {
                            String[] devTypes = bean.getDevTypes();
                            for (String prefix : devTypes) {
                                if (devType.startsWith(prefix)) {
                                    if (!devTypeList.contains(bean)) {
                                        devTypeList.add(bean);
                                    }
                                    // 匹配到类型后处理下一个设备
                                    continue deviceLoop;
                                }
                            }
                        }
                    }
                    Collections.sort(devTypeList, new Comparator<DeviceTypeBean>() {
                        @Override
                        public int compare(DeviceTypeBean o1, DeviceTypeBean o2) {
                            return o1.getIndex() - o2.getIndex();
                        }
                    });
                }

                //判断房间是否需要去重
                List<ZoneBean> zoneList = new ArrayList<>();
                zoneList.addAll(repository.getZoneList(houseId));
                // Example: zones A, B and C with items only in A and C produce the tabs all, A, C.
                if (!showAllZone) {
                    //需要去重
                    List<ZoneBean> zoneRemoveList = new ArrayList<>();
                    for (ZoneBean zoneBean : zoneList) {
                        if (!zoneUidList.contains(zoneBean.getZoneUid())) {
                            //没有设备不显示
                            zoneRemoveList.add(zoneBean);
                        }
                    }
                    zoneList.removeAll(zoneRemoveList);
                }

                // This whole-house entry has only a name set and is inserted at index 0, so tab 0
                // always means every zone.
                ZoneBean addZone = new ZoneBean();
                addZone.setZoneName(getContext().getString(com.ixdavo.base.R.string.all));
                zoneList.add(0, addZone);

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        lastZoneList.clear();
                        for (ZoneBean zoneBean : SortTabView.this.zoneList) {
                            lastZoneList.add(zoneBean.clone());
                        }

                        // getZoneUid reads the old zoneList at tabPos, so the selected uid must be
                        // captured before the lists are replaced.
                        lastZoneUid = getZoneUid();

                        SortTabView.this.zoneList.clear();
                        SortTabView.this.zoneList.addAll(zoneList);
                        SortTabView.this.devTypeList.clear();
                        SortTabView.this.devTypeList.addAll(devTypeList);
                        // tabPos 0 makes createTab select the first tab during the rebuild.
                        if (isChangeZoneOrType) {
                            tabPos = 0;
                            refreshTabUI(true);
                        } else {
                            refreshTabUI(false);
                        }
                        refreshData();
                    }
                });
            }
        }).start();
    }

    /**
     * With isChangeZoneOrType true, the strip is rebuilt from the active list. With false, zone
     * tabs are rebuilt only when the zone list changed, reselecting the last zone, while type tabs
     * are always rebuilt with tabPos clamped.
     */
    private void refreshTabUI(boolean isChangeZoneOrType) {
        if (isChangeZoneOrType) {
            binding.layoutTab.removeAllTabs();

            if (isShowZone) {
                for (int i = 0; i < zoneList.size(); i++) {
                    createTab(i, zoneList.get(i).getZoneName());
                }
            } else {
                for (int i = 0; i < devTypeList.size(); i++) {
                    createTab(i, devTypeList.get(i).getTypeName());
                }
            }

            if (binding.layoutTab.getTabCount() > 0) {
                // The scroll to the start is deferred 100 ms through postDelayed, so it runs after
                // this method returns and the rebuilt tabs are in place.
                binding.layoutTab.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.layoutTab.setScrollPosition(0, 0, true);
                    }
                }, 100);
            }
        } else {
            //切换房间时，判断是否需要移除与创建新的 tab列表
            if (isShowZone && !lastZoneList.equals(zoneList)) {
                ILogger.i(TAG, "loadTab: tab列表变更");

                binding.layoutTab.removeAllTabs();

                // Example: the last zone "z2" sat at index 2, and a new zone inserted ahead of it
                // moves it to 3, so tabPos becomes 3. If "z2" no longer exists, the loop leaves
                // tabPos at 0.
                if (!TextUtils.isEmpty(lastZoneUid)) {
                    //根据最后记录的房间，找到其所在位置
                    tabPos = 0;
                    for (int i = 0; i < zoneList.size(); i++) {
                        if (lastZoneUid.equals(zoneList.get(i).getZoneUid())) {
                            tabPos = i;
                            break;
                        }
                    }
                } else {
                    tabPos = 0;
                }
                ILogger.i(TAG, "loadTab: 当前位置 tabPos=" + tabPos);

                for (int i = 0; i < zoneList.size(); i++) {
                    createTab(i, zoneList.get(i).getZoneName());
                }

                if (binding.layoutTab.getTabCount() > 0) {
                    binding.layoutTab.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.layoutTab.setScrollPosition(tabPos, 0, true);
                        }
                    }, 100);
                }
            } else if (!isShowZone) {
                // Example: the type list shrank from 5 entries to 3 while tabPos was 4, so the
                // selection falls back to 0.
                if (tabPos >= devTypeList.size()) tabPos = 0;
                binding.layoutTab.removeAllTabs();
                for (int i = 0; i < devTypeList.size(); i++) {
                    createTab(i, devTypeList.get(i).getTypeName());
                }
            }
        }
    }

    /**
     * 根据tabPos刷新对应列表数据
     */
    public void refreshData() {
        ILogger.i(TAG, "refreshData: ");
        if (onTabSelectListener == null) return;
        if (tabPos < 0) tabPos = 0;
        final boolean showZone = isShowZone;
        // The lists are read here on the calling thread; the worker only uses these values.
        final String zoneUid = showZone ? zoneList.get(tabPos).getZoneUid() : null;
        final DeviceTypeBean typeBean = showZone ? null : devTypeList.get(tabPos);
        new Thread(new Runnable() {
            @Override
            public void run() {
                long houseId = AppPref_.getInstance().getHouseId();
                List<T> dataList;
                if (showZone) {
                    dataList = getDataList(repository, houseId, zoneUid);
                } else {
                    // The bucket's prefix arrays are copied into mutable lists for the subclass
                    // query.
                    List<String> devTypeList = new ArrayList<>(Arrays.asList(typeBean.getDevTypes()));
                    List<String> filterDevTypeList = null;
                    if (typeBean.getFilterDevTypes() != null) {
                        filterDevTypeList = new ArrayList<>(Arrays.asList(typeBean.getFilterDevTypes()));
                    }
                    dataList = getDataList(repository, houseId, devTypeList, filterDevTypeList);
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Delivered on the main thread through View.post, and only while the view
                        // is still attached.
                        if (isAttachedToWindow()) onTabSelectListener.onTabSelected(dataList);
                    }
                });
            }
        }).start();
    }

    /**
     * Tabs are added in index order, and only the one whose pos equals tabPos (0 when tabPos is
     * -1) is added selected, which fires onTabSelected.
     */
    private void createTab(int pos, String title) {
        TabLayout.Tab tab = binding.layoutTab.newTab();
        tab.setCustomView(R.layout.layout_tablayout_item);
        TextView tvItem = tab.getCustomView().findViewById(R.id.tv_item);
        tvItem.setText(title);
        binding.layoutTab.addTab(tab, pos == (tabPos == -1 ? 0 : tabPos));
    }

    private void updateTabState(TabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView textView = customView.findViewById(R.id.tv_item);
            // Selected tabs use text_level1 and unselected tabs text_level3.
            textView.setTextColor(isSelected ? getResources().getColor(R.color.text_level1) : getResources().getColor(R.color.text_level3));
        }
    }

    private void showSelectZoneDialog(Context context) {
        new SelectZoneDialog(context)
                .setData(repository.getFloorList(AppPref_.getInstance().getHouseId()))
                .setOnAddCallback(new SelectZoneDialog.OnAddCallback() {
                    @Override
                    public void callback(String uid) {
                        // Per the existing comment, this value means the whole house and maps to
                        // tab 0. For any other uid, a uid with no matching zone leaves tabPos
                        // unchanged.
                        if (uid.equals("")) {
                            // 选择的是全屋，即第一个tab
                            tabPos = 0;
                        } else {
                            // 选择的不是第一个
                            for (int i = 0; i < zoneList.size(); i++) {
                                if (null == zoneList.get(i)) {
                                    continue;
                                }

                                if (null == zoneList.get(i).getZoneUid()) {
                                    continue;
                                }

                                if (zoneList.get(i).getZoneUid().equals(uid)) {
                                    // 选择的位置
                                    tabPos = i;
                                    break;
                                }
                            }
                        }
                        // 更新
                        TabLayout.Tab tab = binding.layoutTab.getTabAt(tabPos);
                        // Selecting a tab that is already selected only reaches the empty
                        // onTabReselected, so the explicit refreshData below is what reloads the
                        // data in that case.
                        if (null != tab) {
                            tab.select();
                        }
                        refreshData();
                    }
                }).show();
    }

    /**
     * Clamps the -1 "nothing chosen" state to 0.
     */
    public int getTabPos() {
        return Math.max(0, tabPos);
    }

    /**
     * Returns "" when zoneList has no entry at the position, for example before the first refresh
     * finishes.
     */
    public String getZoneUid() {
        int pos = getTabPos();
        if (null != zoneList && zoneList.size() > pos) {
            return zoneList.get(pos).getZoneUid();
        }
        return "";
    }

    /**
     * 添加组设备类型
     *
     * @return 组设备类型
     */
    public DeviceTypeBean getGroupType() {
        // Not added automatically; a subclass can return it from addDeviceType. Index 101 places
        // it after lower-indexed buckets when type tabs are sorted.
        return new DeviceTypeBean(new String[]{"01", "02", "06", "07", "08", "0A", "GROUP"}, ResourceUtil.getString(com.ixdavo.base.R.string.group), 101);
    }

    /**
     * Must be set before refreshData does anything, since refreshData returns early while this is
     * null.
     */
    public void setOnTabSelectListener(SortTabView.OnTabSelectListener<T> onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }
}
