/*
 * Builds a popup anchored below a view that can hold a scrolling list of caller-bound items and a
 * stack of fixed menu rows, each row preceded by a divider. Setters return the same instance for
 * chaining and are read only at the next show(). show() then inflates a fresh layout, builds the
 * menu rows and the adapter, works out the size from width, height, minHeight and offsets, dims
 * the Activity window and places a PopupWindow at the anchor's bottom-left corner. Item clicks and
 * menu clicks both dismiss first and then report to one OnItemSelectedListener. The list passed to
 * the constructor is shared with the adapter and refilled in place by updateDataList.
 */
package com.ixdavo.same.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.same.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持下拉列表、支持固底菜单项
 */
public class PopupView<T> {
    private static final String TAG = "PopupSpinnerView";
    private final Context mContext;
    private final List<T> mDataList;
    private final int mItemLayoutResId;
    private OnItemSelectedListener<T> onItemSelectedListener;
    private OnBindDataListener<T> mBindDataListener;
    private View mAnchorView;
    private PopupWindow mPopupWindow;

    /**
     * 0 or less means show() uses the anchor's current width.
     */
    private int mWidth;
    /**
     * mHeight and minHeight exclude each other: setHeight and setWidthAndHeight clear minHeight,
     * and setMinHeight clears mHeight. Which one is non-zero chooses the height branch in show().
     */
    private int mHeight;
    private int minHeight = 0;

    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private boolean mHasTriangle;
    private int mTriangleGravity;
    /**
     * Used as a start margin or an end margin, depending on whether mTriangleGravity is START or
     * END.
     */
    private int mTriangleOffsetX = 10;

    private float mBackgroundAlpha = 1f;
    /**
     * -1 means no scroll. A value of 0 or more is scrolled to once the list has been laid out.
     */
    private int selectIndex = -1;

    private DropdownAdapter<T> mAdapter;
    private RecyclerView mRecyclerView;
    private LinearLayout mLl_fixed_menu;
    private List<MenuViewOption> mMenuBeanList;

    /**
     * Added to the window position by the PopupWindow overrides in show(). offsetY is also
     * subtracted from the height, for example mHeight 400 with offsetY 20 gives 380.
     */
    private int offsetX = 0;
    private int offsetY = 0;

    /**
     * The list is held by reference, not copied. updateDataList clears it and refills it, so it
     * must be mutable. An itemLayoutResId of 0 means show() builds no list.
     */
    public PopupView(Context context, List<T> dataList, int itemLayoutResId, OnBindDataListener<T> bindDataListener) {
        mContext = context;
        mDataList = dataList;
        mItemLayoutResId = itemLayoutResId;
        mBindDataListener = bindDataListener;
        mMenuBeanList = new ArrayList<>();
    }

    public PopupView<T> setWidthAndHeight(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
        minHeight = 0;
        return this;
    }

    public PopupView<T> setWidth(int width) {
        this.mWidth = width;
        return this;
    }

    /**
     * 设置固定高度，同时清除minHeight
     *
     * @param height 高度
     * @return PopupView
     */
    public PopupView<T> setHeight(int height) {
        this.mHeight = height;
        minHeight = 0;
        return this;
    }

    public PopupView<T> setMinHeight(int height) {
        this.minHeight = height;
        mHeight = 0;
        return this;
    }

    public PopupView<T> setBackgroundAlpha(float alpha) {
        this.mBackgroundAlpha = alpha;
        return this;
    }

    public PopupView<T> setSelectIndex(int index) {
        this.selectIndex = index;
        return this;
    }

    /**
     * 偏移。正数表示右侧/下侧
     *
     * @param offsetX 水平偏移
     * @param offsetY 垂直偏移
     * @return PopupView
     */
    public PopupView<T> setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        return this;
    }

    public PopupView<T> setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public PopupView<T> setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public PopupView<T> setPadding(int padding) {
        this.paddingLeft = padding;
        this.paddingTop = padding;
        this.paddingRight = padding;
        this.paddingBottom = padding;
        return this;
    }

    public PopupView<T> setPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        return this;
    }

    public PopupView<T> setTriangle(boolean show, int gravity, int offsetX) {
        this.mHasTriangle = show;
        this.mTriangleGravity = gravity;
        this.mTriangleOffsetX = offsetX;
        return this;
    }

    /**
     * The layout is inflated with no parent once for each option in the list, so every option gets
     * its own view.
     */
    public PopupView<T> addMenu(int layoutResId, List<MenuViewOption> optionList) {
        for (MenuViewOption option : optionList) {
            View menu = LayoutInflater.from(mContext).inflate(layoutResId, null);
            option.setMenuView(menu);
        }
        // Options are appended after any added earlier, and the order across all addMenu calls is
        // the order in which the rows are shown.
        mMenuBeanList.addAll(optionList);
        return this;
    }

    public PopupView<T> addMenu(MenuViewOption menuViewOption) {
        mMenuBeanList.add(menuViewOption);
        return this;
    }

    public PopupView<T> addMenus(List<MenuViewOption> options) {
        mMenuBeanList.addAll(options);
        return this;
    }

    /**
     * Clears the container first. A stored view is used when present, otherwise the option's
     * layoutId is inflated without being attached. Options with neither a view nor a layout are
     * skipped, with no divider.
     */
    private void createMenuView() {
        if (mMenuBeanList.size() > 0) {
            mLl_fixed_menu.removeAllViews();
            for (int i = 0; i < mMenuBeanList.size(); i++) {
                MenuViewOption option = mMenuBeanList.get(i);
                View menu = option.getMenuView();
                int layoutResId = option.getLayoutId();
                if (menu == null && layoutResId != 0) {
                    menu = LayoutInflater.from(mContext).inflate(layoutResId, mLl_fixed_menu, false);
                }
                if (menu != null) {
                    // i counts every option, including skipped ones, so the index passed to
                    // onMenuClick is the option's position in mMenuBeanList.
                    final int index = i;
                    TextView line = new TextView(mContext);
                    line.setBackgroundColor(option.dividerColor);
                    // The divider spans the full width, and the option's dividerWidth is used as
                    // its height.
                    line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, option.getDividerWidth()));
                    mLl_fixed_menu.addView(line);
                    MenuData menuData = option.getMenuData();
                    if (menuData != null) {
                        String text = menuData.getText();
                        int imageResId = menuData.getImage();
                        // Only direct children are filled: each TextView child gets the text and
                        // each ImageView child gets the image. Nested views are left unchanged.
                        if (menu instanceof ViewGroup) {
                            ViewGroup group = (ViewGroup) menu;
                            for (int j = 0; j < group.getChildCount(); j++) {
                                View tempView = group.getChildAt(j);
                                if (tempView instanceof TextView) {
                                    ((TextView) tempView).setText(text);
                                } else if (tempView instanceof ImageView) {
                                    ((ImageView) tempView).setImageResource(imageResId);
                                }
                            }
                        }
                    }
                    menu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                            if (onItemSelectedListener != null) {
                                onItemSelectedListener.onMenuClick(v, menuData, index);
                            }
                        }
                    });
                    // A view stored in an option stays attached to the container from an earlier
                    // show(), so it is detached first. addView on a view that still has a parent
                    // throws IllegalStateException.
                    if (menu.getParent() instanceof ViewGroup) {
                        ((ViewGroup) menu.getParent()).removeView(menu);
                    }
                    mLl_fixed_menu.addView(menu);
                }
            }
        }
    }

    public void show(View anchorView) {
        // Each show() creates a new PopupWindow, so an open one is dismissed before its reference
        // is replaced.
        dismiss();
        mAnchorView = anchorView;
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_view_layout, null);

        mLl_fixed_menu = view.findViewById(R.id.ll_fixed_menu);
        createMenuView();

        // mAdapter exists only after this branch has run; until then updateDataList skips the refresh.
        if (mItemLayoutResId != 0) {
            LinearLayout ll_recycler_view = view.findViewById(R.id.ll_recycler_view);
            // Clips the list and its children to the container's outline, and the padding set
            // through setPadding is applied here.
            ll_recycler_view.setClipToOutline(true);
            ll_recycler_view.setClipChildren(true);
            ll_recycler_view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

            mRecyclerView = view.findViewById(R.id.recycler_view);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new DropdownAdapter<>(mDataList, mItemLayoutResId, mBindDataListener);
            mRecyclerView.setAdapter(mAdapter);

            mAdapter.setItemClickListener(new OnItemClickListener<T>() {
                @Override
                public void onItemClick(View v, T item, int position) {
                    dismiss();
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(v, item, position);
                    }
                }
            });
            if (selectIndex >= 0) {
                // Posted so the scroll runs after the RecyclerView is attached and has an adapter
                // to lay out.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mRecyclerView.scrollToPosition(selectIndex);
                    }
                });
            }
        }


        if (mHasTriangle) {
            View iv_top = view.findViewById(R.id.iv_top);
            iv_top.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) iv_top.getLayoutParams();
            params.gravity = mTriangleGravity;
            // Only START and END use mTriangleOffsetX. Any other gravity, including LEFT or RIGHT,
            // places the triangle with no margin.
            if (mTriangleGravity == Gravity.START) {
                params.setMarginStart(mTriangleOffsetX);
            } else if (mTriangleGravity == Gravity.END) {
                params.setMarginEnd(mTriangleOffsetX);
            }
        }

        // The anchor's width is 0 if it has not been laid out yet.
        int width = mWidth > 0 ? mWidth : mAnchorView.getWidth();
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Three cases: mHeight greater than 0 gives a fixed height minus offsetY. WRAP_CONTENT
        // stays WRAP_CONTENT. Any other value of 0 or less is computed from the space below the
        // anchor, and only when the context is an Activity; otherwise it stays WRAP_CONTENT.
        if (mHeight <= 0) {
            // WRAP_CONTENT 时保持默认高度，否则按锚点下方可用空间计算
            if (mHeight != WindowManager.LayoutParams.WRAP_CONTENT) {
                if (mContext instanceof Activity) {
                    DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
                    int[] tempLocation = new int[2];
                    View decor = ((Activity) mContext).getWindow().getDecorView();
                    Rect rect = new Rect();
                    decor.getWindowVisibleDisplayFrame(rect);
                    Log.i(TAG, "show: WindowVisibleDisplayFrame rect=" + rect);
                    int top = rect.top;
                    int bottom = rect.bottom;

                    mAnchorView.getLocationOnScreen(tempLocation);
                    int viewBottom = tempLocation[1] + mAnchorView.getHeight();
                    Log.i(TAG, "show: viewBottom=" + viewBottom);
                    // usableHeight measures to the bottom of the screen. canOffsetHeight measures
                    // to the bottom of the window's visible frame, which can be smaller, for
                    // example above a system bar.
                    int usableHeight = metrics.heightPixels - viewBottom;
                    int canOffsetHeight = bottom - viewBottom;
                    // minHeight is a floor. With a screen of 2000, a frame bottom of 1900 and an
                    // anchor bottom of 1600, canOffsetHeight is 300 and minHeight 600 gives 600 -
                    // offsetY. With an anchor bottom of 500 it gives 1400 - offsetY.
                    if (minHeight > 0) {
                        int result = Math.min(metrics.heightPixels, minHeight);
                        height = Math.max(canOffsetHeight, result);
                        height -= offsetY;
                    } else {
                        // Takes the smaller of the two spaces. For example, a screen of 2000, a
                        // frame bottom of 1900 and an anchor bottom of 500 give min(1500, 1400) =
                        // 1400, minus offsetY.
                        height = Math.min(usableHeight, canOffsetHeight);
                        height -= offsetY;
                    }
                }
            }
        } else {
            height = mHeight - offsetY;
        }

        // Both show methods add offsetX and offsetY, so the showAtLocation call at the end of
        // show() is shifted by them as well.
        mPopupWindow = new PopupWindow(view, width, height, true) {
            @Override
            public void showAsDropDown(View anchor, int xoff, int yoff) {
                Log.i(TAG, "showAsDropDown: xoff=" + xoff + ",yoff=" + yoff);
                super.showAsDropDown(anchor, xoff + offsetX, yoff + offsetY);
            }

            @Override
            public void showAtLocation(View parent, int gravity, int x, int y) {
                Log.i(TAG, "showAtLocation: (" + x + "," + y + ")");
                super.showAtLocation(parent, gravity, x + offsetX, y + offsetY);
            }
        };
        mPopupWindow.setAnimationStyle(com.ixdavo.base.R.style.PopupAnimation);
        // 设置触摸外部消失
        mPopupWindow.setOutsideTouchable(true);
        // Called after the constructor's focusable=true, so this later false is the value the
        // window is shown with.
        mPopupWindow.setFocusable(false);
        // Restores the window alpha to 1 on any dismissal, not to the value it had before show().
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mContext instanceof Activity) {
                    WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
                    params.alpha = 1f;
                    ((Activity) mContext).getWindow().setAttributes(params);
                }
            }
        });
        // Any touch that reaches the root view dismisses the popup. Returning false lets the event
        // continue as normal.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
        // The alpha applies to the whole Activity window. For a non-Activity context nothing is
        // dimmed, and the dismiss listener also skips the restore.
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            params.alpha = mBackgroundAlpha;
            ((Activity) mContext).getWindow().setAttributes(params);
        }

        // Places the window's top-left corner at the anchor's left edge and bottom edge in screen
        // coordinates, before the override adds the offsets. The visible rects are only logged.
        if (!mPopupWindow.isShowing()) {
            Rect showRect = new Rect();
            Rect visibleRect = new Rect();
            mAnchorView.getGlobalVisibleRect(showRect);
            mAnchorView.getLocalVisibleRect(visibleRect);
            Log.i(TAG, "show: globalRect=" + showRect);
            Log.i(TAG, "show: localRect=" + visibleRect);
            int[] loc = new int[2];
            mAnchorView.getLocationOnScreen(loc);
            int x = loc[0];
            int y = loc[1] + mAnchorView.getHeight();
            mPopupWindow.showAtLocation(mAnchorView, Gravity.TOP | Gravity.START, x, y);
        }
    }

    /**
     * 刷新数据
     *
     * @param dataList list
     */
    public void updateDataList(List<T> dataList) {
        // The given list is copied before the held list is cleared, so passing the list from
        // getDataList() keeps its data. null or empty input leaves it empty.
        List<T> source = dataList != null ? new ArrayList<>(dataList) : null;
        mDataList.clear();
        if (source != null && source.size() > 0) {
            mDataList.addAll(source);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list that the adapter shares, not a copy. Editing it directly does not
     * notify the adapter; updateDataList does.
     */
    public List<T> getDataList() {
        return mDataList;

    }

    /**
     * Does nothing before the first show() or when the popup is already dismissed.
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public PopupView<T> setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
        return this;
    }

    /**
     * onItemSelected reports list items and onMenuClick reports fixed menu rows. In onMenuClick,
     * data is null when the option has no MenuData. Both are called after dismiss().
     */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(View v, T t, int itemPosition);

        void onMenuClick(View v, MenuData data, int index);
    }

    /**
     * Called from onBindViewHolder each time a row is bound, after its click listener has been
     * set.
     */
    public interface OnBindDataListener<T> {
        void onBind(ViewHolder holder, T t, int position);
    }

    /**
     * 封装了ViewHolder常用的方法
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps looked-up views by id, so repeated getView calls on a recycled holder avoid
         * searching the tree again.
         */
        private SparseArray<View> views;

        public ViewHolder(View itemView) {
            super(itemView);
            views = new SparseArray<>();
        }

        public SparseArray<View> getViews() {
            return views;
        }

        /**
         * Looks in the cache first and falls back to findViewById. The cast is unchecked, so
         * asking for the wrong view type throws ClassCastException where the result is used.
         */
        public <T extends View> T getView(int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

        public ViewHolder setText(int viewId, String text) {
            TextView view = getView(viewId);
            view.setText(text);
            return this;
        }

        public ViewHolder setImageResource(int viewId, int resId) {
            ImageView view = getView(viewId);
            view.setImageResource(resId);
            return this;
        }

        public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
            ImageView view = getView(viewId);
            view.setImageBitmap(bitmap);
            return this;
        }

        public ViewHolder setImageByUrl(int viewId, String url) {
            return this;
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    /**
     * Holds the same list reference as PopupView, so updateDataList followed by
     * notifyDataSetChanged shows the new contents.
     */
    public static class DropdownAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
        private List<T> mDataList;
        private int mItemLayoutResId;
        private OnBindDataListener<T> mBindDataListener;
        private OnItemClickListener<T> mItemClickListener;
        private RecyclerView recyclerView;

        public DropdownAdapter(List<T> dataList, int itemLayoutResId, OnBindDataListener<T> bindDataListener) {
            this.mDataList = dataList;
            this.mItemLayoutResId = itemLayoutResId;
            this.mBindDataListener = bindDataListener;
        }

        public void setItemClickListener(OnItemClickListener<T> listener) {
            mItemClickListener = listener;
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Kept so the click handler can ask for the row's position at click time.
            this.recyclerView = recyclerView;
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            this.recyclerView = null;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(mItemLayoutResId, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            T item = mDataList.get(position);
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // item is the one captured at bind time, while the position is looked up
                        // when the click happens. The two can differ if the list changed without
                        // the row being rebound.
                        mItemClickListener.onItemClick(holder.itemView, item, recyclerView.getChildAdapterPosition(v));
                    }
                });
            }
            if (mBindDataListener != null) {
                mBindDataListener.onBind(holder, item, position);
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

    }

    /**
     * A stored menuView takes precedence over layoutId, and a layoutId of 0 means none.
     * dividerWidth is used as the divider's height in pixels.
     */
    public static class MenuViewOption {
        private View menuView;
        private int layoutId;
        private int dividerWidth;
        private int dividerColor;
        private MenuData mMenuData;

        public MenuViewOption(View menuView, int dividerWidth, int dividerColor) {
            this.menuView = menuView;
            this.dividerWidth = dividerWidth;
            this.dividerColor = dividerColor;
        }

        public MenuViewOption(View menuView, MenuData menuData, int dividerWidth, int dividerColor) {
            this.menuView = menuView;
            this.mMenuData = menuData;
            this.dividerWidth = dividerWidth;
            this.dividerColor = dividerColor;
        }

        public MenuViewOption(int layoutId, int dividerWidth, int dividerColor) {
            this.layoutId = layoutId;
            this.dividerWidth = dividerWidth;
            this.dividerColor = dividerColor;
        }

        public MenuViewOption(int layoutId, MenuData menuData, int dividerWidth, int dividerColor) {
            this.layoutId = layoutId;
            this.mMenuData = menuData;
            this.dividerWidth = dividerWidth;
            this.dividerColor = dividerColor;
        }

        public View getMenuView() {
            return menuView;
        }

        public void setMenuView(View menuView) {
            this.menuView = menuView;
        }

        public int getLayoutId() {
            return layoutId;
        }

        public void setLayoutId(int layoutId) {
            this.layoutId = layoutId;
        }

        public int getDividerWidth() {
            return dividerWidth;
        }

        public void setDividerWidth(int dividerWidth) {
            this.dividerWidth = dividerWidth;
        }

        public int getDividerColor() {
            return dividerColor;
        }

        public void setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
        }

        public MenuData getMenuData() {
            return mMenuData;
        }

        public void setMenuData(MenuData menuData) {
            this.mMenuData = menuData;
        }
    }

    /**
     * The image is a drawable resource id. The text and the image are applied to the direct
     * TextView and ImageView children of a menu row.
     */
    public static class MenuData {
        private int image;
        private String text;

        public MenuData(int image, String text) {
            this.image = image;
            this.text = text;
        }

        public int getImage() {
            return image;
        }

        public void setImage(int image) {
            this.image = image;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
