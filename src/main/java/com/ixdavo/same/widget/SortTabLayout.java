/*
 * A horizontal bar with an optional menu icon and a Material TabLayout, whose tabs and per-tab
 * items come from subclass methods and are delivered to a listener. refresh loads the tab list on
 * a worker thread and then, on the main thread, does one of three things: rebuilds every tab,
 * rebuilds them while keeping the previously selected tab by uid, or reselects an index.
 * refreshData then loads items for tabPos on another worker thread and hands them to the listener
 * only if tabPos is unchanged by then. The main-thread callbacks own tabPos, mTabList and the
 * cached previous list. The constructor calls getClassType and setTabType before any refresh.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.utils.ResourceUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 排序Tab
 */
public abstract class SortTabLayout<T> extends LinearLayout {
    private static final String TAG = "SortTabLayout";
    /**
     * Bound to the main looper so the tab list built on refresh's worker thread is applied on the
     * UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    // 控件
    private ImageView ivMenu;
    private TabLayout layoutTab;
    // tab选择回调
    private OnTabSelectListener<T> onTabSelectListener;
    // 当前tab位置
    private int tabPos = -1;
    // 缓存tab
    private final List<TabBean> lastTabList = new ArrayList<>();
    // 缓存tab的uuid
    private String lastTabUuid;
    // 当前tab列表
    private List<TabBean> mTabList;
    /**
     * Tab whose items were last delivered to the listener. It is set only in refreshData's UI
     * callback and is null when the list is empty or the position is out of range.
     */
    private TabBean mTabBean;
    /**
     * Menu icon from the tab_layout_menu_src attribute; null keeps the menu button hidden.
     */
    private Drawable mDrawable;

    public SortTabLayout(Context context) {
        this(context, null);
    }

    public SortTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute is read before init so that init's setMenuDrawable call can apply it. The
     * TypedArray is recycled at once, as the framework requires.
     */
    public SortTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SortTabLayout);
        mDrawable = typedArray.getDrawable(R.styleable.SortTabLayout_tab_layout_menu_src);
        typedArray.recycle();
        init(context);
    }

    private void init(Context context) {
        // This runs inside the constructor, before any subclass field initializers, so
        // getClassType and setTabType must not depend on subclass instance fields.
        classType = getClassType();

        inflate(context, R.layout.layout_sort_tab, this);
        ivMenu = findViewById(R.id.iv_menu);
        layoutTab = findViewById(R.id.layout_tab);
        setMenuDrawable(mDrawable);
        // tab选择监听
        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tabPos is updated before refreshData because refreshData reads it. Selections
                // made in code, through addTab with selection or Tab.select, also arrive here and
                // start a load.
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

            // Reselecting the current tab does nothing, so refresh's same-list branch must call
            // refreshData itself.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // 菜单点击事件
        ivMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onTabSelectListener != null)
                    onTabSelectListener.onTabMenu(v);
            }
        });
        // Subclasses are expected to register their tab types here through addTabType.
        setTabType();
    }

    /**
     * A null drawable hides the button, so no empty clickable space remains.
     */
    public void setMenuDrawable(Drawable drawable) {
        this.mDrawable = drawable;
        if(drawable == null) {
            ivMenu.setVisibility(GONE);
            return;
        }
        ivMenu.setVisibility(VISIBLE);
        ivMenu.setImageDrawable(mDrawable);
    }

    /**
     * The height is in pixels. isFull makes the indicator span the whole tab instead of the label
     * width.
     */
    public void setSelectedIndicator(int color, int height, boolean isFull) {
        layoutTab.setSelectedTabIndicatorColor(color);
        layoutTab.setSelectedTabIndicatorHeight(height);
        layoutTab.setTabIndicatorFullWidth(isFull);
    }


    /**
     * Full rebuild that selects the first tab.
     */
    public void refresh() {
        refresh(true, 0);
    }

    /**
     * Keeps the current position as the requested index.
     */
    public void refresh(boolean isInit) {
        refresh(isInit, tabPos);
    }

    /**
     * On the UI side there are three branches. isInit rebuilds everything at the clamped index. A
     * changed list rebuilds and follows the old selected uid: with old [A,B,C], B selected, and
     * new [B,C], tabPos becomes 0. An equal list only reselects the clamped index.
     */
    public void refresh(boolean isInit, int index) {
        ILogger.i(TAG, "refresh: resetTab=" + isInit + ";index=" + index);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 新的tab
                List<TabBean> tabList = getTabList(getTabType());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 上一次的tab
                        lastTabList.clear();
                        // Clones of the old list are taken before mTabList is replaced. getTabUuid
                        // also has to run now, while tabPos still points into the old list. The
                        // clones share their array fields with the originals, but the comparison
                        // below uses only name and uid.
                        if(mTabList != null) {
                            for (TabBean tabBean : mTabList) {
                                lastTabList.add(tabBean.clone());
                            }
                            lastTabUuid = getTabUuid();
                        }
                        mTabList = tabList;
                        // A null or empty list clears the tabs and still calls refreshData, so the
                        // listener gets position 0's items.
                        if(mTabList == null || mTabList.size() <= 0) {
                            tabPos = 0;
                            layoutTab.removeAllTabs();
                            refreshData();
                            return;
                        }
                        if(isInit) {
                            // Clamps to the last tab: index 5 with 3 tabs gives tabPos 2.
                            tabPos = Math.min(mTabList.size() - 1, index);
                            layoutTab.removeAllTabs();
                            for(int i = 0; i < mTabList.size(); i++) {
                                createTab(i, mTabList.get(i).getTabName());
                            }
                            // 滑动到指定位置
                            layoutTab.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The delay gives the TabLayout time to lay out the new tabs
                                    // before scrolling.
                                    scrollToPosition(tabPos);
                                }
                            }, 100);
                            // No explicit refreshData here, because adding the selected tab in
                            // createTab fires onTabSelected, which loads the items.
                            return;
                        }
                        // 列表不一样，则重新刷新
                        if(!lastTabList.equals(mTabList)) {
                            // 移除之前的
                            layoutTab.removeAllTabs();
                            // When the old uid is missing from the new list, tabPos stays 0.
                            if(!TextUtils.isEmpty(lastTabUuid)) {
                                tabPos = 0;
                                for (int i = 0; i < mTabList.size(); i++) {
                                    if (lastTabUuid.equals(mTabList.get(i).getTabUid())) {
                                        tabPos = i;
                                        break;
                                    }
                                }
                            }else {
                                tabPos = 0;
                            }
                            ILogger.i(TAG, "refresh: 当前位置 tabPos=" + tabPos);
                            // 再次创建
                            for(int i = 0; i < mTabList.size(); i++) {
                                createTab(i, mTabList.get(i).getTabName());
                            }
                            // 滑动到指定位置
                            layoutTab.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scrollToPosition(tabPos);
                                }
                            }, 100);
                            // 绘制
                            refreshData();
                        }
                        // 重复位置
                        else {
                            // Clamps into [0, size-1]: index -1 gives 0, and 7 with 3 tabs gives
                            // 2.
                            tabPos = Math.max(0, index);
                            tabPos = Math.min(mTabList.size() - 1, tabPos);
                            TabLayout.Tab tabAt = layoutTab.getTabAt(tabPos);
                            if(tabAt != null) {
                                tabAt.select();
                            }
                            scrollToPosition(tabPos);
                            refreshData();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Positions at or beyond the tab count are ignored. setScrollPosition moves the indicator and
     * scroll without selecting a tab.
     */
    private void scrollToPosition(int position) {
        // 滑动到指定位置
        if(layoutTab.getTabCount() > position)
            layoutTab.setScrollPosition(position, 0, true);
    }

    /**
     * Without a listener nothing is loaded. pos fixes the index that the worker thread queries.
     */
    public void refreshData() {
        ILogger.i(TAG, "refreshData: ");
        if(onTabSelectListener == null)
            return;
        if(tabPos < 0)
            tabPos = 0;
        final int pos = tabPos;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // getDataList runs off the main thread, so implementations must not touch views.
                List<T> list = getDataList(getTabType(), pos);
                // 绘制
                post(new Runnable() {
                    // This runs on the UI thread through View.post. The result is dropped if
                    // tabPos moved while loading; for example, a load for tab 1 is discarded after
                    // the user picks tab 2.
                    @Override
                    public void run() {
                        // 已切换到其他tab
                        if(pos != tabPos)
                            return;
                        // tab列表为空时没有当前tab
                        mTabBean = (mTabList != null && pos < mTabList.size()) ? mTabList.get(pos) : null;
                        // Results are delivered only while the view is attached.
                        if(isAttachedToWindow())
                            onTabSelectListener.onTabSelected(pos, list);
                    }
                });
            }
        }).start();
    }

    /**
     * Only the tab at tabPos, with -1 read as 0, is added selected, which fires onTabSelected.
     */
    private void createTab(int i, String name) {
        TabLayout.Tab tab = layoutTab.newTab();
        tab.setCustomView(R.layout.layout_tablayout_item);
        TextView tvItem = tab.getCustomView().findViewById(R.id.tv_item);
        tvItem.setText(name);
        layoutTab.addTab(tab, i == (tabPos == -1 ? 0 : tabPos));
    }

    /**
     * Selected and unselected tabs differ only by the text color of the custom item view.
     */
    private void updateTabState(TabLayout.Tab tab, boolean isSelect) {
        View view = tab.getCustomView();
        if (view != null) {
            TextView tvItem = view.findViewById(R.id.tv_item);
            tvItem.setTextColor(getResources().getColor(isSelect ? R.color.text_level1 : R.color.text_level3));
        }
    }

    /**
     * One tab entry. Equality and hashing use only the name and uid.
     */
    public static class TabBean implements Cloneable {
        private int type;
        private String tabUid;
        private String tabName;
        private String[] devTypes;
        private String[] filterTypes;

        /**
         * Values for type. Nothing in this class reads type.
         */
        public static int TYPE_ALL = 0;
        public static int TYPE_ZONE = 1;
        public static int TYPE_SCENE = 2;
        public static int TYPE_GROUP = 3;
        public static int TYPE_DEVICE = 4;

        public TabBean() {

        }

        public TabBean(int type, String tabName) {
            this.type = type;
            this.tabName = tabName;
        }

        public TabBean(int type, String tabUid, String tabName) {
            this.type = type;
            this.tabUid = tabUid;
            this.tabName = tabName;
        }

        public TabBean(int type, String tabUid, String tabName, String[] devTypes) {
            this.type = type;
            this.tabUid = tabUid;
            this.tabName = tabName;
            this.devTypes = devTypes;
        }

        public TabBean(int type, String tabUid, String tabName, String[] devTypes, String[] filterTypes) {
            this.type = type;
            this.tabUid = tabUid;
            this.tabName = tabName;
            this.devTypes = devTypes;
            this.filterTypes = filterTypes;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTabUid() {
            return tabUid;
        }

        public void setTabUid(String tabUid) {
            this.tabUid = tabUid;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public String[] getDevTypes() {
            return devTypes;
        }

        public void setDevTypes(String[] devTypes) {
            this.devTypes = devTypes;
        }

        public String[] getFilterTypes() {
            return filterTypes;
        }

        public void setFilterTypes(String[] filterTypes) {
            this.filterTypes = filterTypes;
        }

        /**
         * Shallow copy: devTypes and filterTypes are the same arrays as in the original. The catch
         * cannot be reached because the class implements Cloneable.
         */
        @Override
        public TabBean clone() {
            try {
                return (TabBean)super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * refresh's list comparison relies on this, so changes to type, devTypes or filterTypes
         * alone do not rebuild the tabs.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            TabBean tabBean = (TabBean) obj;
            return Objects.equals(tabName, tabBean.tabName) && Objects.equals(tabUid, tabBean.tabUid);
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares.
            return Objects.hash(tabName, tabUid);
        }
    }

    // 当前tab类型
    private int mTabType;
    /**
     * Set in init from getClassType.
     */
    public Class<T> classType;

    public abstract Class<T> getClassType();
    public abstract void setTabType();
    /**
     * Stays 0 until addTabType or changeTabType sets it.
     */
    public int getTabType() {
        return mTabType;
    }
    public List<TabBean> getTabList() {
        return mTabList;
    }
    public TabBean getTabBean() {
        return mTabBean;
    }
    /**
     * Maps the initial -1 to 0.
     */
    public int getTabPos() {
        return Math.max(0, tabPos);
    }
    /**
     * Returns an empty string when there is no list or the position is out of range; refresh
     * treats empty as having no previous uid.
     */
    public String getTabUuid() {
        int pos = getTabPos();
        if(mTabList != null && mTabList.size() > pos) {
            return mTabList.get(pos).getTabUid();
        }
        return "";
    }
    /**
     * refresh calls this on a worker thread; refreshData calls the two-argument getDataList the
     * same way.
     */
    public abstract List<TabBean> getTabList(int tabType);
    public abstract List<T> getDataList(int tabType);
    public abstract List<T> getDataList(int tabType, int tabPos);

    // 支持多种类型的tab，切换和记忆
    public List<Integer> tabTypeList = new ArrayList<>();
    /**
     * Index in tabTypeList of the current type, used by changeTabType.
     */
    public int tabTypeIndex;

    /**
     * Duplicates are ignored, and the current type is always reset to the first registered one:
     * adding 2 and then 5 leaves mTabType at 2.
     */
    public void addTabType(int tabType) {
        if(!tabTypeList.contains(tabType)) {
            tabTypeList.add(tabType);
        }
        mTabType = tabTypeList.get(0);
    }
    /**
     * Cycles to the next registered type and wraps: with [2,5] and index 1, the index becomes 0
     * and the type 2. An empty list gives type 0. This does not reload; call refresh afterwards.
     */
    public void changeTabType() {
        if(tabTypeList == null || tabTypeList.size() == 0) {
            mTabType = 0;
            return;
        }
        tabTypeIndex ++;
        if(tabTypeIndex >= tabTypeList.size()) {
            tabTypeIndex = 0;
        }
        mTabType = tabTypeList.get(tabTypeIndex);
    }
    /** 布局点击监听 */
    public void setOnTabSelectListener(OnTabSelectListener<T> onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    // 抽象方法
    public static abstract class OnTabSelectListener<T> {
        public void onTabMenu(View v) {

        }
        protected abstract void onTabSelected(int tabPos, List<T> list);
    }

    // 获取字符串
    public static String getString(int stringId, Object... formatArgs) {
        return ResourceUtil.getString(stringId, formatArgs);
    }
}
