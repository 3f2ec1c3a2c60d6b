/*
 * Binds each PadBean in a list to the find-phone item layout, showing its device name and phone
 * model in two text views.
 */
package com.ixdavo.ihome.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.PadBean;
import com.ixdavo.ihome.R;

public class FindPhoneAdapter extends BaseAdapter<PadBean> {
    public FindPhoneAdapter() {
        super(R.layout.list_item_find_phone);
    }

    @Override
    public void onBindView(BaseViewHolder holder, PadBean bean) {
        holder.setText(R.id.tv_pad_name, bean.getDevName());
        holder.setText(R.id.tv_phone_model, bean.getPhoneModel());
    }
}
