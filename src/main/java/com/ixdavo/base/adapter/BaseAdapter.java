/*
 * Adapts the list library's BaseQuickAdapter to a single row layout. The library calls convert for
 * each row, which hands the holder and item to the subclass's onBindView. The getString helpers
 * read string resources through the adapter's context.
 */
package com.ixdavo.base.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Single-layout list adapter. Subclasses fill each row in onBindView.
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        onBindView(holder, item);
    }

    public abstract void onBindView(BaseViewHolder holder, T item);

    public String getString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    /**
     * formatArgs fill the string's format specifiers the way String.format does, for example one
     * %d for one number.
     */
    public String getString(@StringRes int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }
}
