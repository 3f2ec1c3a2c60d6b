/*
 * List adapter that renders each HouseBean into the house item layout, writing only its house name
 * into a single text view.
 */
package com.ixdavo.ihome.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.R;

public class HouseAdapter extends BaseAdapter<HouseBean> {
    public HouseAdapter() {
        super(R.layout.list_item_house);
    }

    @Override
    public void onBindView(BaseViewHolder holder, HouseBean bean) {
        holder.setText(R.id.tv_house_name, bean.getHouseName());
    }
}
