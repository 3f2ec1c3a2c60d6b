package com.ixdavo.base.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * List adapter with one layout per item type. Subclasses register their layouts in setItemType,
 * which the constructor calls, and fill each row in onBindView.
 */
public abstract class BaseMultiAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public BaseMultiAdapter() {
        super();
        setItemType();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        onBindView(holder, item);
    }

    /**
     * Registers each item type with addItemType.
     */
    public abstract void setItemType();

    public abstract void onBindView(BaseViewHolder holder, T item);

    public String getString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    public String getString(@StringRes int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }
}
