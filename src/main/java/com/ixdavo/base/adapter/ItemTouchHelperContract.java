package com.ixdavo.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag callbacks an adapter gets from its ItemTouchHelper.
 */
public interface ItemTouchHelperContract {

    void onRowMoved(int fromPosition, int toPosition);

    void onRowSelected(RecyclerView.ViewHolder myViewHolder);

    void onRowClear(RecyclerView.ViewHolder myViewHolder);
}
