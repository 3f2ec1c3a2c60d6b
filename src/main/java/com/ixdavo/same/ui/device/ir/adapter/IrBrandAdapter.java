/*
 * Binds brand rows, adding section headers in the full list and showing names by app language. The
 * first row heads the common brands and later rows show their first letter.
 */
package com.ixdavo.same.ui.device.ir.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.IrBrandBean;
import com.ixdavo.same.config.ConfigManager;

public class IrBrandAdapter extends BaseAdapter<IrBrandBean> {

    /**
     * Takes effect on the next bind; in search mode no section header is shown.
     */
    private boolean isSearch;

    public void setSearch(boolean search) {
        isSearch = search;
    }

    public IrBrandAdapter() {
        super(R.layout.list_item_ir_brand);
    }

    @Override
    public void onBindView(BaseViewHolder holder, IrBrandBean bean) {
        if (isSearch) {
            holder.setGone(R.id.tv_sort, true);
        } else {
            // Position 0 gets the common brands header, positions 1 to 9 none, and from 10 on
            // every row with a first letter shows it; for example, row 12 with "B" shows "B".
            int pos = getItemPosition(bean);
            if (pos == 0) {
                holder.setText(R.id.tv_sort, getString(com.ixdavo.base.R.string.ir_common_brands));
                holder.setVisible(R.id.tv_sort, true);
            } else if (pos >= 10 && !TextUtils.isEmpty(bean.getFirstChar())) {
                holder.setText(R.id.tv_sort, bean.getFirstChar());
                holder.setVisible(R.id.tv_sort, true);
            } else {
                holder.setGone(R.id.tv_sort, true);
            }
        }
        // In Chinese both names show; otherwise the English name goes in the main text view and
        // the second view is hidden.
        if (ConfigManager.isChinese(getContext())) {
            holder.setText(R.id.tv_name_zh, bean.getNameZh());
            holder.setText(R.id.tv_name_en, bean.getNameEn());
            holder.setGone(R.id.tv_name_en, false);
        } else {
            holder.setText(R.id.tv_name_zh, bean.getNameEn());
            holder.setGone(R.id.tv_name_en, true);
        }
    }
}
