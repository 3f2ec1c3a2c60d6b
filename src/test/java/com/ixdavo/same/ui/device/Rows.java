package com.ixdavo.same.ui.device;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.widget.list.RecycleView;

/** Taps the rows of the app's lists, laid out on a phone-sized screen. */
public final class Rows {

    private Rows() {
    }

    public static void tap(RecycleView list, int position) {
        row(list, position).performClick();
    }

    /** Taps the view of id (a row's own button) in the row at position. */
    public static void tap(RecycleView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
    }

    private static View row(RecycleView list, int position) {
        RecyclerView recycler = list.getRecyclerView();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }
}
