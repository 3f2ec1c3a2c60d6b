/*
 * Lets RecyclerView items be dragged to reorder them, as an ItemTouchHelper callback.
 * getMovementFlags allows dragging in all four directions for grid layouts and only left or right
 * for other layouts, with no swipe directions. onMove moves the item through the adapter's own
 * data list by adjacent swaps and then notifies the adapter. The dragged view is scaled to 80%
 * when a drag starts and restored in clearView. Long-press drag stays off until
 * setLongPressDragEnabled(true) is called; until then a drag starts only when code calls
 * ItemTouchHelper.startDrag.
 */
package com.ixdavo.same.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.iot.utils.logger.ILogger;

import java.util.Collections;

/**
 * 拖动及滑动删除
 **/
public class DragItemTouchHelper extends ItemTouchHelper.Callback {
    /**
     * Its getData() list is reordered in place by onMove, and removeAt is called from onSwiped.
     */
    private BaseAdapter adapter;

    public DragItemTouchHelper(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 设置滑动拖动标志
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        ILogger.d("getMovementFlags");
        ///设置拖动方向的标志，不设置侧滑方向
        int dragFlags = 0;
        // GridLayoutManager is a subclass of LinearLayoutManager, so this check has to test for
        // the grid type; every other layout manager falls into the horizontal-only branch.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // 设置方格布局的 GridLayoutManager
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            // 设置线性布局的 LinearLayoutManager
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        // The swipe flags are 0, so no swipe direction is enabled.
        return makeMovementFlags(dragFlags, 0);

    }
    /**
     * Read by ItemTouchHelper through isLongPressDragEnabled(); false by default.
     */
    private boolean mIsLongPressDragEnabled = false;
    /**
     * 设置是否开启长按拖动
     */
    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        mIsLongPressDragEnabled = longPressDragEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        ILogger.d("isLongPressDragEnabled");
        return mIsLongPressDragEnabled;
    }



    /**
     * 拖动切换位置时调用
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        ILogger.d("onMoved移动前：");
        // Both positions are read from the adapter, as they stand before this move is applied.
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        // Adjacent swaps shift every item in between by one. For example, moving from 1 to 4 swaps
        // (1,2), (2,3), (3,4): the dragged item ends at 4 and the old items 2 to 4 move up to 1 to
        // 3. A single swap(1,4) would exchange the two items instead.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                // 交换数据， 改变原 list 的数据顺序
                Collections.swap(adapter.getData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                // 交换数据
                Collections.swap(adapter.getData(), i, i - 1);
            }
        }
        // Reports a single move so RecyclerView animates it and does not rebind the whole list.
        adapter.notifyItemMoved(fromPosition, toPosition);

        // Returning true tells ItemTouchHelper the move was applied, which leads to the onMoved
        // call.
        return true;
    }

    /**
     * 拖动切换位置成功时调用
     */
    @Override
    public void onMoved(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                        int fromPos, @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        ILogger.d("onMoved移动后" +
                " fromPos " + fromPos + "--toPos " + toPos);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ILogger.d("onSwiped");
        // Removes the item at the holder's current adapter position.
        adapter.removeAt(viewHolder.getAdapterPosition());
    }

    /**
     * 滑动事件开始时回调
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        ILogger.d("onSelectedChanged");
        // Only a drag shrinks the item; other action states leave its scale unchanged.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            viewHolder.itemView.setScaleX(0.8f);
            viewHolder.itemView.setScaleY(0.8f);
        }
    }
    /**
     * 滑动事件结束后回调
     */
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        ILogger.d("clearView");
        // ViewHolders are recycled, so the scale has to be reset here; otherwise a view reused
        // later would still show at 80%.
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setScaleX(1F);
        viewHolder.itemView.setScaleY(1F);
    }


}
