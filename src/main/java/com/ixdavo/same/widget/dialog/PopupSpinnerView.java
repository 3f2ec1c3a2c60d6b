/*
 * Builds and shows a dropdown popup whose content is inflated from spinner_layout and holds an
 * optional triangle pointer, a RecyclerView of T items bound through a caller listener, and a row
 * of fixed menu views. The fluent setters only store options in fields. Each show or
 * showAtLocation call first dismisses the current popup, then runs initPopupView, which rebuilds
 * the view tree, computes the size and creates a new PopupWindow, so options changed after a show
 * apply from the next show. Item and menu clicks are passed to OnItemSelectedListener and close
 * the popup. With an Activity context the window alpha is lowered while the popup is built and set
 * back to 1 when it is dismissed.
 */
package com.ixdavo.same.widget.dialog;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义下拉列表
 *
 * @param <T> 数据实体类型
 */
public class PopupSpinnerView<T> {
    private static final String TAG = "PopupSpinnerView";
    private final Context mContext;
    /**
     * item布局
     */
    private final int mItemLayoutResId;
    /**
     * 数据集
     */
    private final List<T> mDataList;
    /**
     * 每个Item中控件的内容设置
     */
    private OnBindDataListener<T> mBindDataListener;
    /**
     * Replaced with a new instance on every show, and null until the first show, which is why
     * dismiss and isShowing check for null.
     */
    private PopupWindow mPopupWindow;
    private RecyclerView mRecyclerView;
    /**
     * Created only when the item layout id is non-zero, so it stays null for a popup that has only
     * menus.
     */
    private DropdownAdapter<T> mAdapter;
    private LinearLayout mLlHead;
    private LinearLayout mLlFixedMenu;
    private List<MenuViewOption> mHeadBeanList;
    private List<MenuViewOption> mMenuBeanList;
    /**
     * 宽,单位px(可选)
     */
    private int mWidth;
    /**
     * 高,单位px(可选)
     */
    private int mHeight;
    /**
     * Used only when mHeight is not positive and not WRAP_CONTENT or MATCH_PARENT. setMinHeight
     * zeroes mHeight and the height setters zero this field, so the two modes exclude each other.
     */
    private int minHeight = 0;
    /**
     * 透明度
     */
    private float mBackgroundAlpha = 1f;
    /**
     * 默认选中下标
     */
    private int selectIndex = -1;
    private int paddingLeft, paddingRight, paddingTop, paddingBottom;
    private int offsetX = 0;
    private int offsetY = 0;
    private int mX;
    private OnItemSelectedListener<T> onItemSelectedListener;
    private int mY;
    private View mAnchorView;
    private boolean mHasTriangle;
    private int mTriangleGravity;
    /**
     * Pixel margin for the triangle, applied only when the triangle gravity is exactly
     * Gravity.START or Gravity.END.
     */
    private int mTriangleOffsetX = 10;
    /**
     * 动画效果
     */
    private int animationStyle = R.style.PopupAnimation;
    /**
     * 对齐方式
     */
    private int mGravity;

    /**
     * @param context          Context（上下文，如果是Activity尽量传入当前界面，不然可能会切换时退不掉）
     * @param data             数据集合源
     * @param itemLayoutId     item的layout
     * @param bindDataListener 每个Item中控件的内容设置，可使用ViewHolder直接设置
     */
    public PopupSpinnerView(Context context, List<T> data, int itemLayoutId, OnBindDataListener<T> bindDataListener) {
        // The list is kept by reference and not copied, so updateDataList clears and refills the
        // caller's own list.
        mContext = context;
        mDataList = data;
        mItemLayoutResId = itemLayoutId;
        mBindDataListener = bindDataListener;
        mHeadBeanList = new ArrayList<>();
        mMenuBeanList = new ArrayList<>();
    }

    /**
     * 动画效果
     */
    public PopupSpinnerView<T> setAnimationStyle(@StyleRes int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    /**
     * 设置下拉列表的宽高
     */
    public PopupSpinnerView<T> setWidthAndHeight(int width, int height) {
        // Setting a height turns off minHeight, so the last height-related setter called decides
        // which sizing rule initPopupView uses.
        this.mWidth = width;
        this.mHeight = height;
        this.minHeight = 0;
        return this;
    }

    /**
     * 设置下拉列表的宽度
     */
    public PopupSpinnerView<T> setWidth(int width) {
        this.mWidth = width;
        return this;
    }

    /**
     * 设置下拉列表的高度
     */
    public PopupSpinnerView<T> setHeight(int height) {
        this.mHeight = height;
        this.minHeight = 0;
        return this;
    }

    /**
     * 设置下拉列表的最小高度
     */
    public PopupSpinnerView<T> setMinHeight(int minHeight) {
        this.minHeight = minHeight;
        // Zeroing mHeight sends initPopupView into the branch that measures the space below the
        // anchor, which is the only branch that reads minHeight.
        this.mHeight = 0;
        return this;
    }

    /**
     * 背景透明度
     */
    public PopupSpinnerView<T> setBackgroundAlpha(float backgroundAlpha) {
        this.mBackgroundAlpha = backgroundAlpha;
        return this;
    }

    /**
     * 设置默认选中下标
     */
    public PopupSpinnerView<T> setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        return this;
    }

    /**
     * 设置下拉框x,y偏移
     */
    public PopupSpinnerView<T> setOffset(int offsetX, int offsetY) {
        // Both offsets are added to the coordinates in the PopupWindow show overrides, and offsetY
        // is also subtracted from a computed height, so moving the popup down does not push its
        // bottom further down.
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        return this;
    }

    /**
     * 设置下拉框x偏移
     */
    public PopupSpinnerView<T> setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    /**
     * 设置下拉框y偏移
     */
    public PopupSpinnerView<T> setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /**
     * Padding is applied to the container around the RecyclerView, so it has no effect when the
     * item layout id is 0.
     */
    public PopupSpinnerView<T> setPadding(int paddingAll) {
        this.paddingLeft = paddingAll;
        this.paddingTop = paddingAll;
        this.paddingRight = paddingAll;
        this.paddingBottom = paddingAll;
        return this;
    }

    public PopupSpinnerView<T> setPadding(int left, int top, int right, int bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
        return this;
    }

    /**
     * 设置三角形显示/隐藏 对齐方向 偏移
     */
    public PopupSpinnerView<T> setTriangle(boolean visible, int gravity, int offsetX) {
        // The gravity is copied into the triangle's LinearLayout params as given. Any value other
        // than START or END only aligns the triangle and ignores offsetX.
        this.mHasTriangle = visible;
        this.mTriangleGravity = gravity;
        this.mTriangleOffsetX = offsetX;
        return this;
    }

    /**
     * 添加标题布局
     */
    public PopupSpinnerView<T> addHead(int headLayoutId, List<MenuViewOption> headBeanList) {
        // One view is inflated for the whole call and given to every option in the list, so all of
        // these head options share that single view instance.
        View menuView = LayoutInflater.from(mContext).inflate(headLayoutId, null);
        for (MenuViewOption menuViewOption : headBeanList) {
            menuViewOption.setMenuView(menuView);
        }
        this.mHeadBeanList.addAll(headBeanList);
        return this;
    }

    /**
     * 添加菜单布局
     */
    public PopupSpinnerView<T> addMenu(int layoutId, List<MenuViewOption> menuBeanList) {
        // Unlike addHead, each option gets its own inflated view. Because menuView is then
        // non-null, createMenuView uses this view rather than inflating the option's layoutId.
        for (MenuViewOption menuViewOption : menuBeanList) {
            menuViewOption.setMenuView(LayoutInflater.from(mContext).inflate(layoutId, null));
        }
        this.mMenuBeanList.addAll(menuBeanList);
        return this;
    }

    /**
     * 添加菜单布局
     */
    public PopupSpinnerView<T> addMenu(MenuViewOption menuViewOption) {
        this.mMenuBeanList.add(menuViewOption);
        return this;
    }

    /**
     * 添加菜单布局
     */
    public PopupSpinnerView<T> addMenus(List<MenuViewOption> menuViewOptions) {
        this.mMenuBeanList.addAll(menuViewOptions);
        return this;
    }

    /**
     * 设置item及菜单点击监听
     */
    public PopupSpinnerView<T> setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
        return this;
    }

    /**
     * Rebuilds the fixed menu row on every popup build and puts a divider above each entry. A
     * stored menu view is detached from any previous parent before it is added. A view inflated
     * from layoutId is not stored back, so it is inflated again on each build.
     */
    private void createMenuView() {
        if (mMenuBeanList.size() > 0) {
            mLlFixedMenu.removeAllViews();

            for (int i = 0; i < mMenuBeanList.size(); i++) {
                MenuViewOption menuViewOption = mMenuBeanList.get(i);
                View menuView = menuViewOption.getMenuView();
                int layoutId = menuViewOption.getLayoutId();
                // A stored view takes precedence over layoutId. An option with neither is skipped
                // with no divider, but the loop index still counts it.
                if (menuView == null && layoutId != 0) {
                    menuView = LayoutInflater.from(mContext).inflate(layoutId, mLlFixedMenu, false);
                }
                if (menuView != null) {
                    TextView dividerTextView = new TextView(mContext);
                    dividerTextView.setBackgroundColor(menuViewOption.dividerColor);
                    // getDividerWidth is used as the divider's height in pixels, giving a
                    // horizontal line across the full row width.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, menuViewOption.getDividerWidth());
                    dividerTextView.setLayoutParams(layoutParams);
                    mLlFixedMenu.addView(dividerTextView);

                    MenuData menuData = menuViewOption.getMenuData();
                    if (menuData != null) {
                        String text = menuData.getText();
                        int image = menuData.getImage();
                        // Text and image go only to direct children of the menu view, so a
                        // TextView or ImageView nested deeper keeps its layout values. Every
                        // direct TextView gets the same text.
                        if (menuView instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) menuView;
                            for (int j = 0; j < viewGroup.getChildCount(); j++) {
                                View childView = viewGroup.getChildAt(j);
                                if (childView instanceof TextView) {
                                    TextView textView = (TextView) childView;
                                    textView.setText(text);
                                } else if (childView instanceof ImageView) {
                                    ImageView imageView = (ImageView) childView;
                                    imageView.setImageResource(image);
                                }
                            }
                        }
                    }

                    // The index sent to onMenuClick is the option's position in mMenuBeanList,
                    // counting skipped options, not its position among the views added.
                    int finalI = i;
                    menuView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The popup is closed before the listener runs. Item clicks in the
                            // list do the reverse.
                            dismiss();
                            if (onItemSelectedListener != null) {
                                onItemSelectedListener.onMenuClick(view, menuData, finalI);
                            }
                        }
                    });
                    // A stored view may still belong to the menu row of an earlier popup. Android
                    // throws if a view that has a parent is added again, so it is detached first.
                    if (menuView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) menuView.getParent()).removeView(menuView);
                    }
                    mLlFixedMenu.addView(menuView);
                }
            }
        }

    }

    /**
     * Builds a fresh popup for one show: views, menus, list, triangle, size and window. It also
     * sets the Activity window alpha, so callers must run it after dismissing any earlier popup,
     * whose dismiss listener resets alpha to 1.
     */
    private void initPopupView(View anchorView) {
        mAnchorView = anchorView;
        // 创建下拉框view
        View popupView = LayoutInflater.from(mContext).inflate(com.ixdavo.same.R.layout.spinner_layout, null);
        mLlHead = popupView.findViewById(com.ixdavo.same.R.id.ll_head);
        mLlFixedMenu = popupView.findViewById(com.ixdavo.same.R.id.ll_fixed_menu);

        // Menus are built before the list, and createMenuView needs mLlFixedMenu, which the lookup
        // just above assigns.
        createMenuView();

        if (mItemLayoutResId != 0) {
            LinearLayout llRecyclerView = popupView.findViewById(com.ixdavo.same.R.id.ll_recycler_view);
            llRecyclerView.setClipToOutline(true);
            llRecyclerView.setClipChildren(true);
            llRecyclerView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            mRecyclerView = popupView.findViewById(com.ixdavo.same.R.id.recycler_view);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // The adapter shares mDataList, so later updateDataList calls change what this adapter
            // shows.
            mAdapter = new DropdownAdapter<T>(mDataList, mItemLayoutResId, mBindDataListener);
            mRecyclerView.setAdapter(mAdapter);
            // Set right after setAdapter and before the first layout, so every bind sees a
            // non-null click listener.
            mAdapter.setItemClickListener(new OnItemClickListener<T>() {
                @Override
                public void onItemClick(View view, T t, int index) {
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(view, t, index);
                    }
                    dismiss();
                }
            });
        }
        if (mHasTriangle) {
            View ivTop = popupView.findViewById(com.ixdavo.same.R.id.iv_top);
            ivTop.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) ivTop.getLayoutParams();
            imageParams.gravity = mTriangleGravity;
            if (mTriangleGravity == Gravity.START) {
                imageParams.setMarginStart(mTriangleOffsetX);
            } else if (mTriangleGravity == Gravity.END) {
                imageParams.setMarginEnd(mTriangleOffsetX);
            }
        }
        // A non-positive mWidth, including WRAP_CONTENT and MATCH_PARENT, falls back to the
        // anchor's current width, which is 0 if the anchor has not been laid out.
        int width = mWidth > 0 ? mWidth : anchorView.getWidth();
        int height;
        if (mHeight > 0) {
            // Example: mHeight 600 with offsetY 20 gives 580, so a popup shifted down 20 px ends
            // where a 600 px popup would have ended.
            height = mHeight - offsetY;
        } else if (mHeight == WindowManager.LayoutParams.WRAP_CONTENT || mHeight == WindowManager.LayoutParams.MATCH_PARENT) {
            height = mHeight;
        } else {
            // 未指定高度时按锚点下方的可用空间计算
            if (mContext instanceof Activity) {
                int screenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
                View decorView = ((Activity) mContext).getWindow().getDecorView();
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                Log.i(TAG, "show: WindowVisibleDisplayFrame rect=" + rect);
                int rectBottom = rect.bottom;
                int rectTop = rect.top;

                int[] location = new int[2];
                anchorView.getLocationOnScreen(location);
                int viewBottom = location[1] + anchorView.getHeight();
                Log.i(TAG, "show: viewBottom=" + viewBottom);
                // Example: screen height 2000, visible frame bottom 1900 and an anchor whose
                // bottom is at 1700 give 300 for the screen and 200 for the window.
                int availableScreenHeight = screenHeight - viewBottom;
                int availableWindowHeight = rect.bottom - viewBottom;
                if (minHeight > 0) {
                    // With the numbers above and minHeight 500, max(200, min(2000, 500)) is 500,
                    // so minHeight can make the popup taller than the visible space below the
                    // anchor.
                    height = Math.max(availableWindowHeight, Math.min(screenHeight, minHeight));
                    height -= offsetY;
                } else {
                    // Without minHeight the smaller space wins, 200 in the example, so the popup
                    // stays above the visible frame bottom, for example above a soft keyboard.
                    height = Math.min(availableScreenHeight, availableWindowHeight) - offsetY;
                }
            } else {
                // A non-Activity context gives a height of 0 here, so a popup that has no explicit
                // height needs an Activity context to get a measured height.
                height = 0;
            }
        }
        (mPopupWindow = new PopupWindow(popupView, width, height, true) {
            @Override
            public void showAsDropDown(View anchor, int xoff, int yoff) {
                Log.i(TAG, "showAsDropDown: xoff=" + xoff + ",yoff=" + yoff);
                // offsetX and offsetY are added here for both show paths, so the callers in this
                // class pass raw anchor coordinates.
                super.showAsDropDown(anchor, xoff + offsetX, yoff + offsetY);
            }

            @Override
            public void showAtLocation(View parent, int gravity, int x, int y) {
                Log.i(TAG, "showAtLocation: (" + x + "," + y + ")");
                super.showAtLocation(parent, gravity, x + offsetX, y + offsetY);
            }
        })
                .setAnimationStyle(animationStyle);
        // With outside touch enabled, PopupWindow dismisses itself on a touch outside the popup,
        // and the dismiss listener below then restores the alpha.
        mPopupWindow.setOutsideTouchable(true);
        // This overrides the focusable flag passed to the constructor, so the popup does not take
        // key focus from the window behind it.
        mPopupWindow.setFocusable(false);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mContext instanceof Activity) {
                    WindowManager.LayoutParams layoutParams = ((Activity) mContext).getWindow().getAttributes();
                    // Alpha is reset to 1 rather than to an earlier saved value, so any alpha the
                    // Activity window had before the show is not kept.
                    layoutParams.alpha = 1f;
                    ((Activity) mContext).getWindow().setAttributes(layoutParams);
                }
            }
        });
        // 设置popupView上的触摸事件
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch that no child view consumes reaches this listener and closes the popup.
                // Returning false lets normal handling continue.
                dismiss();
                return false;
            }
        });

        if (mContext instanceof Activity) {
            // 调整显示窗口的透明度
            WindowManager.LayoutParams layoutParams = ((Activity) mContext).getWindow().getAttributes();
            layoutParams.alpha = mBackgroundAlpha;
            ((Activity) mContext).getWindow().setAttributes(layoutParams);
        }
        // 默认选中
        if (selectIndex >= 0 && mRecyclerView != null) {
            // Posted so the scroll runs after the RecyclerView's first layout, because
            // scrollToCenter needs a laid-out child to measure.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    scrollToCenter(selectIndex);
                }
            });
        }
    }

    /**
     * 在指定位置显示下拉框
     *
     * @param anchorView 锚点控件
     * @param gravity    对齐方式
     * @param x          x坐标
     * @param y          y坐标
     */
    public void showAtLocation(View anchorView, int gravity, int x, int y) {
        // Dismissing first lets the old popup's listener reset alpha before initPopupView applies
        // it again. Reversing the order would leave the new popup at full alpha.
        dismiss();
        initPopupView(anchorView);
        // After initPopupView the new window is never showing yet, so this check passes each time.
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(anchorView, gravity, x, y);
        }
    }

    /**
     * 在锚点控件下方显示下拉框
     *
     * @param anchorView 锚点控件
     */
    public void show(View anchorView) {
        dismiss();
        initPopupView(anchorView);
        if (!mPopupWindow.isShowing()) {
            // Both visible rects are only logged. Placement uses the screen location below.
            Rect globalRect = new Rect();
            Rect localRect = new Rect();
            anchorView.getGlobalVisibleRect(globalRect);
            anchorView.getLocalVisibleRect(localRect);
            Log.i(TAG, "show: globalRect=" + globalRect);
            Log.i(TAG, "show: localRect=" + localRect);
            int[] p = new int[2];
            anchorView.getLocationOnScreen(p);
            int x = p[0];
            // Example: an anchor at screen (40, 300) with height 60 puts the popup at (40, 360),
            // which becomes (40 + offsetX, 360 + offsetY) in the showAtLocation override.
            int y = p[1] + anchorView.getHeight();
            // START|TOP makes x and y absolute screen coordinates of the popup's top-left corner,
            // which drops it just below the anchor.
            mPopupWindow.showAtLocation(anchorView, Gravity.START | Gravity.TOP, x, y);
        }
    }

    /**
     * 更新数据源，并重置RecyclerView
     */
    public void updateDataList(List<T> list) {
        // This clears the list passed to the constructor in place. The given list is copied
        // first, so passing the list from getDataList keeps its data. mAdapter exists only
        // after a show with a non-zero item layout.
        List<T> source = list != null ? new ArrayList<>(list) : null;
        mDataList.clear();
        if (source != null && source.size() > 0) {
            mDataList.addAll(source);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取数据源
     */
    public List<T> getDataList() {
        return mDataList;
    }


    /**
     * Does nothing before the first show or when the popup is already closed, so every show path
     * can call it first without any checks.
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    /**
     * Adapts a caller-owned list to rows inflated from one layout. The rows get their content from
     * OnBindDataListener and report clicks through OnItemClickListener.
     */
    public static class DropdownAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
        private List<T> mDataList;
        private OnBindDataListener<T> mBindDataListener;
        private OnItemClickListener<T> mItemClickListener;
        private int mItemLayoutResId;
        /**
         * Kept between attach and detach so a click can ask for the row's adapter position at the
         * time of the click.
         */
        private RecyclerView recyclerView;

        public DropdownAdapter(List<T> mDataList, int itemLayoutResId, OnBindDataListener<T> bindDataListener) {
            this.mDataList = mDataList;
            this.mItemLayoutResId = itemLayoutResId;
            this.mBindDataListener = bindDataListener;
        }


        public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
            this.mItemClickListener = itemClickListener;
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            this.recyclerView = recyclerView;
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            this.recyclerView = null;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(mItemLayoutResId, viewGroup, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int index) {
            T t = mDataList.get(index);
            // The listener is checked at bind time, so a row bound before setItemClickListener
            // gets no click handler until it is bound again.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The item is the one captured at bind time, but the position is read at
                        // click time, so after data changes without a rebind the two can refer to
                        // different rows.
                        mItemClickListener.onItemClick(viewHolder.itemView, t, recyclerView.getChildAdapterPosition(view));
                    }
                });
            }
            if (mBindDataListener != null) {
                // Gets the bind-time index, which matches the position in mDataList during this
                // call.
                mBindDataListener.onBind(viewHolder, t, index);
            }
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }


    /**
     * Caches child views by id so repeated binds of a recycled row skip findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private SparseArray<View> views;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            views = new SparseArray<>();
        }

        public SparseArray<View> getViews() {
            return views;
        }

        /**
         * 获取控件
         */
        public <T extends View> T getView(int viewId) {
            // A missing id is stored as null, and SparseArray returns null for it too, so the
            // lookup is simply repeated on the next call.
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            // Unchecked cast: the type comes from the caller's assignment, and a wrong type fails
            // with ClassCastException at the caller.
            return (T) view;
        }

        /**
         * 设置文本
         */
        public ViewHolder setText(int viewId, String text) {
            // The id must exist in the item layout. Otherwise tv is null and setText throws.
            TextView tv = getView(viewId);
            tv.setText(text);
            return this;
        }

        /**
         * 设置图片资源
         */
        public ViewHolder setImageResource(int viewId, int resourceId) {
            // Needs an ImageView with this id in the item layout. The resource id is applied as
            // is.
            ImageView imageView = getView(viewId);
            imageView.setImageResource(resourceId);
            return this;
        }

        /**
         * 设置Bitmap
         */
        public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
            ImageView imageView = getView(viewId);
            imageView.setImageBitmap(bitmap);
            return this;
        }

        /**
         * 设置图片链接
         */
        public ViewHolder setImageByUrl(int viewId, String url) {
            return this;
        }
    }

    public interface OnItemClickListener<T> {
        /**
         * Receives the row view, the item bound to that row, and the adapter position at click
         * time.
         */
        void onItemClick(View view, T t, int postion);
    }

    public interface OnItemSelectedListener<T> {
        /**
         * Called before the popup closes, with the same view, item and position the adapter
         * reports.
         */
        void onItemSelected(View view, T t, int position);

        /**
         * Called after the popup has closed. menuData is null for options created without
         * MenuData, and index is the position in the menu option list.
         */
        void onMenuClick(View view, MenuData menuData, int index);
    }

    public interface OnBindDataListener<T> {
        /**
         * Called on every bind, including rebinds of recycled rows, so it must set each view in
         * the row and not only change some of them.
         */
        void onBind(ViewHolder viewHolder, T t, int postion);
    }

    /**
     * Example: a RecyclerView 500 px tall and a first child 100 px tall give an offset of 200, so
     * the selected row starts 200 px down and its center lands in the middle. The first child's
     * height stands in for every row height.
     */
    private void scrollToCenter(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            View child = mRecyclerView.getChildAt(0);
            // Before layout there are no children, and the method then returns without scrolling.
            if (child != null) {
                int childHeight = child.getHeight();
                // 计算需要滚动的距离
                int offset = (mRecyclerView.getHeight() - childHeight) / 2;
                // 滚动到指定位置
                layoutManager.scrollToPositionWithOffset(position, offset);
            }
        }
    }

    private void smoothScrollToCenter(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            LinearSmoothScroller smoothScroller = new LinearSmoothScroller(mRecyclerView.getContext()) {
                @Override
                protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                    int childHeight = targetView.getHeight();
                    // 计算需要滚动的距离
                    int offset = targetView.getTop() + (childHeight / 2) - (PopupSpinnerView.this.mRecyclerView.getTop() + (PopupSpinnerView.this.mRecyclerView.getHeight() / 2));

                    // Replaces the default snap distance with the centering distance, run over 300
                    // ms with an easing curve.
                    action.update(0, offset, 300, new AccelerateDecelerateInterpolator());  // 300是滚动时间（毫秒）
                }

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    return super.calculateSpeedPerPixel(displayMetrics);
                }

                @Override
                protected int getVerticalSnapPreference() {
                    // Used by LinearSmoothScroller while it searches for the target, before
                    // onTargetFound sets the final distance.
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };
            smoothScroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(smoothScroller);
        }
    }

    private void smoothScrollToPosition(int position) {
        // Posted so a scroll requested during setup runs after the pending layout.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.smoothScrollToPosition(position);
            }
        });
    }

    /**
     * Describes one entry in the fixed menu row: either a ready view or a layout id to inflate,
     * optional MenuData, and the thickness in pixels and color of the divider drawn above it.
     */
    public static class MenuViewOption {

        /**
         * When non-null this view is used and layoutId is ignored. It is reused on every show.
         */
        private View menuView;
        private int layoutId;
        private MenuData mMenuData;
        /**
         * Used as the pixel height of the full-width divider line above the menu view.
         */
        private int dividerWidth;
        /**
         * An ARGB color set as the divider view's background.
         */
        private int dividerColor;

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

        /**
         * A view inflated from this layout is not stored in the option, so each show inflates a
         * new one.
         */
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
     * Content for a menu view: image is a drawable resource id and text is set on its direct
     * TextView children.
     */
    public static class MenuData {
        private int image;
        private String text;

        public MenuData(int image, String text) {
            // Passed to ImageView.setImageResource, so it must be a valid drawable resource id
            // when the menu has a direct ImageView child.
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
