/*
 * Lists houses by name and marks the one whose default flag is 1 by selecting both its name and
 * its dot view, so their selectors can style it.
 */
package com.ixdavo.ihome.ui.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.R;

public class HomeHouseAdapter extends BaseAdapter<HouseBean> {

    public HomeHouseAdapter() {
        super(R.layout.list_item_house);
    }

    @Override
    public void onBindView(BaseViewHolder helper, HouseBean item) {
        helper.setText(R.id.tv_house_name, item.getHouseName());
        helper.getView(R.id.tv_house_name).setSelected(item.getDefaultFlag() == 1);

        helper.getView(R.id.view_point).setSelected(item.getDefaultFlag() == 1);
    }
}
