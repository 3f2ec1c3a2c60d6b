/*
 * Lays out every adapter item in a single pass of onLayoutChildren, left to right with wrapping,
 * and records the content height; scrollVerticallyBy then shifts the attached children by a
 * clamped amount. verticalOffset links the two: layout subtracts it from each item's y, and
 * scrolling keeps it between 0 and totalHeight minus the view height. Every item stays attached
 * after layout, and scrolling recycles none of them.
 */
package com.ixdavo.widget.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 流式布局管理器：从左到右排列，一行放不下时换行，可上下滚动
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * How far the content is scrolled up, in pixels.
     */
    private int verticalOffset;
    /**
     * Content height including top and bottom padding; it sets the scroll limit.
     */
    private int totalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every child is scrapped and then added again below, so each layout pass rebuilds the
        // whole list.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            verticalOffset = 0;
            totalHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // x > left keeps an item wider than the row on the current line when it is first,
            // rather than leaving an empty line above it. In a 300 px row with x at 250, an 80 px
            // item moves to the next line.
            if (x + w > right && x > left) {
                // 换行
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            // Items are placed at their content position minus the scroll offset.
            layoutDecoratedWithMargins(child, x, y - verticalOffset, x + w, y + h - verticalOffset);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        totalHeight = y + lineHeight + getPaddingBottom();
        int oldOffset = verticalOffset;
        // Clamps the offset to the new content: if the offset was 500 and the content is now only
        // 100 taller than the view, it becomes 100 and the children move down 400.
        verticalOffset = Math.max(0, Math.min(verticalOffset, totalHeight - getHeight()));
        offsetChildrenVertical(oldOffset - verticalOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, totalHeight - getHeight());
        // With offset 0, a limit of 200 and dy 300, the scroll is 200; returning less than dy
        // tells RecyclerView the edge was reached.
        int scrolled = Math.max(-verticalOffset, Math.min(dy, maxOffset - verticalOffset));
        verticalOffset += scrolled;
        offsetChildrenVertical(-scrolled);
        return scrolled;
    }
}
