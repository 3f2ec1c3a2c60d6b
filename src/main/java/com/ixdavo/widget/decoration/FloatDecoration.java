/*
 * Draws a fixed-height bar over the bottom edge of a RecyclerView whenever its last visible child
 * reaches or passes that edge. On every such draw it tells an optional listener whether the bar
 * was shown. On each onDrawOver pass a fresh view is inflated from the layout id, or a blank View
 * is made when the id is 0. That view is then measured and laid out at the group height, and its
 * drawing cache is painted as a bitmap.
 */
package com.ixdavo.widget.decoration;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.utils.PixelUtils;

/**
 * 遮挡recyclerView的悬浮窗口
 */
public class FloatDecoration extends RecyclerView.ItemDecoration {

    private Context context;

    private int mGroupHeight;  //分组头部高度

    private OnFloatShowListener onFloatShowListener;

    private int layoutId = 0;

    public FloatDecoration(Context context, int height) {
        this(context, 0, height);
    }

    public FloatDecoration(Context context, @LayoutRes int resId, int height) {
        this.context = context;
        this.layoutId = resId;
        // The height argument goes through PixelUtils.dip2px once here, and every later use reads
        // the converted value.
        mGroupHeight = PixelUtils.dip2px(context, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // With no adapter or an empty adapter nothing is drawn and the listener is not called at
        // all.
        if (parent.getAdapter() != null && parent.getAdapter().getItemCount() > 0) {

            View bottom = parent.getChildAt(parent.getChildCount() - 1);

            if (bottom == null) {
                show(false);
                return;
            }

            // A last child that ends above the parent's bottom means the list does not fill the
            // view, so the bar is hidden.
            if (bottom.getBottom() < parent.getHeight()) {
                show(false);
                return;
            }

            int left = parent.getPaddingStart();
            int right = parent.getWidth() - parent.getPaddingEnd();

            int top = bottom.getTop();
            int remainHeight = parent.getHeight() - bottom.getTop();
            View floatView;
            if (layoutId != 0) {
                floatView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            } else {
                floatView = new View(context);
            }
            measureAndLayoutView(floatView, left, right);
            // The y offset reduces to parent height minus group height. With a parent 1000 px
            // tall, a group height of 120 and the last child's top at 940, remainHeight is 60 and
            // y is 940 - 120 + 60 = 880.
            c.drawBitmap(Bitmap.createBitmap(floatView.getDrawingCache()), left, top - mGroupHeight + remainHeight, null);
            show(true);
        }
    }

    private void measureAndLayoutView(View view, int left, int right) {
        view.setDrawingCacheEnabled(true);
        view.setLayoutParams(new ViewGroup.LayoutParams(right, mGroupHeight));
        // The width spec uses right, the parent width minus end padding, not right minus left. The
        // view is laid out from -mGroupHeight to 0, but only its cached bitmap is ever drawn.
        view.measure(View.MeasureSpec.makeMeasureSpec(right, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(mGroupHeight, View.MeasureSpec.EXACTLY));
        view.layout(left, -mGroupHeight, right, 0);
    }

    private void show(boolean show) {
        if (onFloatShowListener != null) {
            onFloatShowListener.callback(show);
        }
    }

    public void setOnFloatShowListener(OnFloatShowListener onFloatShowListener) {
        this.onFloatShowListener = onFloatShowListener;
    }

    public interface OnFloatShowListener{
        void callback(boolean show);
    }
}
