/*
 * Paints floating bands over the top and bottom edges of a RecyclerView, and reports through
 * OnFloatShowListener whether each band is shown. On each onDrawOver it renders an optional layout
 * into a bitmap. The top band appears once the first item has scrolled far enough past the adapter
 * header. Both bands are drawn only when the last visible child reaches or passes the list's
 * bottom edge. Heights are given in dp and converted to pixels once, in the constructor.
 */
package com.ixdavo.same.ui.smart.decoration;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.utils.PixelUtils;

public class SceneFloatDecoration extends RecyclerView.ItemDecoration {

    private int mTopHeight;
    private int mBottomHeight;
    private int layoutId;
    private Context context;
    private OnFloatShowListener onFloatShowListener;

    /**
     * A layoutId of 0 means a blank View is rendered as the band.
     */
    public SceneFloatDecoration(Context context, int topHeight, int bottomHeight) {
        this(context, 0, topHeight, bottomHeight);
    }

    public SceneFloatDecoration(Context context, int layoutId, int topHeight, int bottomHeight) {
        this.context = context;
        this.layoutId = layoutId;
        this.mTopHeight = PixelUtils.dip2px(context, topHeight);
        this.mBottomHeight = PixelUtils.dip2px(context, bottomHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // An empty adapter returns early without notifying the listener, so the last reported
        // visibility stays as it was.
        if (parent.getAdapter() == null || parent.getAdapter().getItemCount() <= 0) {
            return;
        }

        int lastIndex = parent.getChildCount() - 1;

        View firstView = parent.getChildAt(0);
        if (firstView == null) {
            topShow(false);
            bottomShow(false);
            return;
        }
        View lastView = parent.getChildAt(lastIndex);
        if (lastView == null) {
            topShow(false);
            bottomShow(false);
            return;
        }

        // When the last child ends above the parent's bottom, the content does not fill the list,
        // so both bands are hidden.
        if (lastView.getBottom()<parent.getHeight()){
            topShow(false);
            bottomShow(false);
            return;
        }

        drawFirst(c, parent, firstView);
        drawLast(c, parent, lastView);

    }

    public void drawFirst(Canvas c, RecyclerView parent, View firstView) {
        // The adapter must be a BaseAdapter, or this cast throws.
        BaseAdapter adapter = (BaseAdapter) parent.getAdapter();
        if (adapter == null || adapter.getHeaderLayout() == null) {
            topShow(false);
            return;
        }
        int headerHeight = adapter.getHeaderLayout().getHeight();
        int top = firstView.getTop();
        int first = parent.getChildAdapterPosition(firstView);
        // Hides the top band while adapter position 0 is the first child and has scrolled less
        // than the header height minus the band height. For example, with a 200px header and a
        // 40px band, it stays hidden until the top passes 160px.
        if (Math.abs(top) < (headerHeight - mTopHeight) && first < 1) {
            topShow(false);
            return;
        }
        int paddingStart = parent.getPaddingStart();
        int paddingEnd = parent.getPaddingEnd();
        View topView;
        // A fresh band view is inflated on every draw pass.
        if (layoutId != 0) {
            topView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        } else {
            topView = new View(context);
        }

        int viewWidth = parent.getWidth() - paddingEnd;
        measureAndLayoutTopView(topView, paddingStart, viewWidth);

        // The drawing cache enabled during measure and layout is copied and drawn so that the
        // band's bottom edge sits at the first child's top.
        Bitmap topBitmap = Bitmap.createBitmap(topView.getDrawingCache());
        c.drawBitmap(topBitmap, paddingStart, top - mTopHeight, null);
        topShow(true);
    }

    public void drawLast(Canvas c, RecyclerView parent, View lastView) {
        int paddingStart = parent.getPaddingStart();
        int paddingEnd = parent.getPaddingEnd();
        int viewWidth = parent.getWidth() - paddingEnd;

        int top = lastView.getTop();
        // Because bottom is the parent height minus the last child's top, the y offset reduces to
        // the parent height minus mBottomHeight. For example, 1000 minus 60 gives 940, which pins
        // the band to the parent's bottom edge.
        int bottom = parent.getHeight() - lastView.getTop();

        View bottomView;
        if (layoutId != 0) {
            bottomView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        } else {
            bottomView = new View(context);
        }

        measureAndLayoutBottomView(bottomView, paddingStart, viewWidth);

        Bitmap topBitmap = Bitmap.createBitmap(bottomView.getDrawingCache());
        c.drawBitmap(topBitmap, paddingStart, top - mBottomHeight + bottom, null);
        bottomShow(true);
    }

    /**
     * Measures the view at the exact band size so its drawing cache has that size, then lays it
     * out spanning mBottomHeight above zero.
     */
    private void measureAndLayoutBottomView(View bottomView, int paddingStart, int viewWidth) {
        bottomView.setDrawingCacheEnabled(true);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(viewWidth, mBottomHeight);
        bottomView.setLayoutParams(params);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(mBottomHeight, View.MeasureSpec.EXACTLY);
        bottomView.measure(widthSpec, heightSpec);
        bottomView.layout(paddingStart, -mBottomHeight, viewWidth, 0);
    }

    private void measureAndLayoutTopView(View topView, int paddingStart, int viewWidth) {
        topView.setDrawingCacheEnabled(true);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(viewWidth, mTopHeight);
        topView.setLayoutParams(params);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(mTopHeight, View.MeasureSpec.EXACTLY);
        topView.measure(widthSpec, heightSpec);
        topView.layout(paddingStart, -mTopHeight, viewWidth, 0);
    }

    /**
     * The listener is optional; when it is null, no callbacks are made.
     */
    private void topShow(boolean show) {
        if (onFloatShowListener != null) {
            onFloatShowListener.onTopShow(show);
        }
    }

    private void bottomShow(boolean show) {
        if (onFloatShowListener != null) {
            onFloatShowListener.onBottomShow(show);
        }
    }

    public void setOnFloatShowListener(OnFloatShowListener onFloatShowListener) {
        this.onFloatShowListener = onFloatShowListener;
    }

    /**
     * Callbacks run on every draw pass, so the same value can arrive many times in a row.
     */
    public interface OnFloatShowListener {
        void onTopShow(boolean show);

        void onBottomShow(boolean show);
    }
}
