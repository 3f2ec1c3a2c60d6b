/*
 * A FrameLayout that wraps a RecyclerView, optionally inside a SmartRefreshLayout, and adds
 * pull-to-refresh, paged load-more and an EmptyView for a BaseQuickAdapter. XML attributes read at
 * construction decide which layout is inflated, which layout manager is used and whether
 * setAdapter attaches the empty view. A pull to refresh resets pageNum to 1 and a load-more
 * increments it; each then calls the OnRefreshListener with the page number and page size. The
 * caller passes the results to loadComplete, which stops the animation and replaces or appends the
 * adapter data. pageNum is the shared state that tells finishLoad and loadComplete whether the
 * pending request was a refresh or a load-more.
 */
package com.ixdavo.widget.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdavo.base.R;
import com.ixdavo.utils.NetworkUtils;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class RecycleView extends FrameLayout {

    public static final int LAYOUT_MANAGER_LINEAR = 1;  // 线性布局管理器（默认）
    public static final int LAYOUT_MANAGER_GRID = 2;    //  网格布局管理器
    public static final int LAYOUT_MANAGER_STAGGERED = 3;//  异构网格布局管理器
    public static final int LAYOUT_MANAGER_FLOW = 4;//  流式布局管理器
    public static final int LAYOUT_MANAGER_OTHER = -1;  // 其他

    private Context context;
    private RecyclerView recyclerView;
    private SmartRefreshLayout srlContent;
    private MaterialHeader header;

    /**
     * Read only from XML. They are false when the view is built in code, so the refresh layout is
     * then not inflated.
     */
    private boolean isRefresh;
    private boolean isLoadMore;
    /**
     * When the view is built without attributes, orientation stays 0, which is the value of
     * RecyclerView.HORIZONTAL, and spanCount stays 0.
     */
    private int layoutManagerType;
    private int orientation;
    private int spanCount;

    /**
     * The empty view is attached to the adapter only when this is true. It defaults to true from
     * XML and to false when the view is built in code.
     */
    private boolean isEmptyShow;
    private EmptyView emptyView;
    private int emptyType;

    /**
     * The page last requested: 1 means a refresh, and any higher number means a load-more.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    private BaseQuickAdapter adapter;
    private OnRefreshListener onRefreshListener;

    public RecycleView(Context context) {
        this(context, null);
    }

    public RecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        layoutManagerType = LAYOUT_MANAGER_LINEAR;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecycleView);
            isRefresh = typedArray.getBoolean(R.styleable.RecycleView_rv_refresh, false);
            isLoadMore = typedArray.getBoolean(R.styleable.RecycleView_rv_load_more, false);
            layoutManagerType = typedArray.getInt(R.styleable.RecycleView_rv_layout_manager, LAYOUT_MANAGER_LINEAR);
            orientation = typedArray.getInt(R.styleable.RecycleView_rv_orientation, RecyclerView.VERTICAL);
            spanCount = typedArray.getInt(R.styleable.RecycleView_rv_span_count, 1);
            isEmptyShow = typedArray.getBoolean(R.styleable.RecycleView_rv_empty_show, true);
            emptyType = typedArray.getInt(R.styleable.RecycleView_rv_empty_type, EmptyView.EMPTY_TYPE_OF_DEFAULT);
            typedArray.recycle();
        }
        // The refresh layout is inflated when either feature is on. Otherwise srlContent and
        // header stay null, which finishLoad and setAutoLoadMore check for.
        if (isRefresh || isLoadMore) {
            inflate(context, R.layout.layout_recycle_refresh_view, this);
            srlContent = findViewById(R.id.srl_content);
            header = findViewById(R.id.header);
            header.setColorSchemeResources(R.color.color_submit);
            // The pull handler goes through refresh(), so a pull resets paging the same way a call
            // from code does. Whichever feature is off is disabled on the shared layout, so the
            // other can work alone.
            if (isRefresh) {
                srlContent.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        refresh();
                    }
                });
            } else {
                srlContent.setEnableRefresh(false);
            }
            if (isLoadMore) {
                srlContent.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        loadMore();
                    }
                });
            } else {
                srlContent.setEnableLoadMore(false);
            }
        } else {
            inflate(context, R.layout.layout_recycle_view, this);
        }
        recyclerView = findViewById(R.id.recyclerView);
        // Turning off change animations makes item updates redraw in place instead of
        // cross-fading.
        if (recyclerView.getItemAnimator() != null) {
            ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        setLayoutManager(layoutManagerType);
        // The empty view is always created and given its type, even when it is never attached, so
        // the setEmpty methods work either way.
        emptyView = new EmptyView(context);
        emptyView.setEmptyType(emptyType);
    }

    public EmptyView getEmptyView() {
        return emptyView;
    }

    private void setLayoutManager(int layoutManagerType) {
        // LAYOUT_MANAGER_OTHER and unknown codes install no manager here. The public overload can
        // supply one.
        switch (layoutManagerType) {
            case LAYOUT_MANAGER_LINEAR:
                recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, false));
                break;
            case LAYOUT_MANAGER_GRID:
                recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount, orientation, false));
                break;
            case LAYOUT_MANAGER_STAGGERED:
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, orientation));
                break;
            case LAYOUT_MANAGER_FLOW:
                recyclerView.setLayoutManager(new FlowLayoutManager());
                break;
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 设置gallery列数
     *
     * @param spanCount 列数
     */
    public void setSpanCount(int spanCount) {
        // Non-positive counts are ignored. Any positive count replaces the current manager with a
        // grid that uses the stored orientation, whatever type was chosen before.
        if (spanCount > 0) {
            this.spanCount = spanCount;
            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount, orientation, false));
        }
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        if (isEmptyShow) {
            this.adapter.setEmptyView(emptyView);

        }
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * 滚动到指定位置(适合非线性布局滚动)
     */
    public void smoothScrollToPosition(int position) {
        // Posting runs the scroll after the pending layout pass, so a position the adapter has
        // just added can be reached.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.smoothScrollToPosition(position);
            }
        });
    }

    /**
     * 滚动到指定位置的并指定第一个相对于布局的起始位置的偏移(线性布局调用该方法，滚动后的条目会位于布局的顶部)
     */
    public void scrollToPositionWithOffset(int position, int offset) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids are scrolled too. Staggered and
        // other managers are skipped without any scroll.
        if (layoutManager instanceof LinearLayoutManager) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, offset);
                }
            });
        }
    }

    /**
     * 设置空页面内容
     */
    public void setEmptyText(String empty) {
        emptyView.setEmptyText(empty);
    }

    /**
     * 设置空页面类型，改变文字说明
     */
    public void setEmptyType(int type) {
        // Stored so that loadComplete can restore this type after it has shown the network
        // message.
        this.emptyType = type;
        emptyView.setEmptyType(type);
    }

    /**
     * 设置空页面内容和事件
     */
    public void setEmptyDo(String emptyText, String emptyDoText, EmptyView.OnEmptyDoListener listener) {
        emptyView.setEmptyText(emptyText);
        emptyView.setEmptyDo(emptyDoText);
        emptyView.setOnEmptyDoListener(listener);
    }

    /**
     * 内容和图标
     */
    public void setEmpty(String empty, @DrawableRes int resId) {
        emptyView.setEmpty(empty, resId);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * 刷新，重置到第一页
     */
    public void refresh() {
        // Resets paging and only notifies the listener. It does not start the header animation.
        pageNum = 1;
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(pageNum, pageSize);
        }
    }

    private void loadMore() {
        // Incremented before the callback, so the listener receives the page it must fetch: after
        // a refresh to page 1, the first load-more asks for page 2.
        pageNum++;
        if (onRefreshListener != null) {
            onRefreshListener.onLoadMore(pageNum, pageSize);
        }
    }

    public void setAutoLoadMore(boolean isAutoLoadMore) {
        // Has an effect only when load-more was enabled from XML and the refresh layout exists.
        if (isLoadMore && srlContent != null) {
            srlContent.setEnableAutoLoadMore(isAutoLoadMore);
        }
    }

    /**
     * 结束刷新/加载动画
     */
    public void finishLoad() {
        if (srlContent == null) {
            return;
        }
        // pageNum tells which gesture is pending: at 1 the refresh animation ends, and at any
        // higher page the load-more animation ends.
        if (pageNum == 1) {
            srlContent.finishRefresh();
        } else {
            srlContent.finishLoadMore();
        }
    }

    /**
     * 刷新/加载接口返回后调用
     */
    public void loadComplete(List list) {
        // The animation stops first, so it ends even when no adapter is set or the page adds
        // nothing.
        finishLoad();
        if (adapter != null) {
            boolean isEmpty = false;
            if (pageNum == 1) {
                // A first page replaces all data, and a null or empty result counts as empty.
                adapter.setNewInstance(list);
                if (list == null || list.isEmpty()) {
                    isEmpty = true;
                }
            } else if (list != null) {
                // An empty later page adds nothing and steps pageNum back, so the next load-more
                // asks for the same page again. If page 3 comes back empty, pageNum returns to 2
                // and the next pull requests 3 again. A null later page adds nothing and keeps
                // pageNum.
                if (list.size() == 0) {
                    pageNum--;
                    return;
                }
                adapter.addData(list);
            }
            // For an empty first page the message depends on connectivity. Online, the configured
            // type comes back. Offline, the network message shows without overwriting emptyType,
            // so the next online result restores the configured text.
            if (isEmpty) {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    setEmptyType(emptyType);
                } else {
                    emptyView.setEmptyType(EmptyView.EMPTY_TYPE_OF_NETWORK);
                }
            }
        }
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }
}
