/*
 * Binds each house row to list_item_home_house_b showing only its name. Taps on the edit-name and
 * more icons are reported to the host through child clicks.
 */
package com.ixdavo.ihome.build.ui.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.build.R;

public class HomeHouseAdapter extends BaseAdapter<HouseBean> {


    public HomeHouseAdapter() {
        super(R.layout.list_item_home_house_b);
        addChildClickViewIds(R.id.iv_edit_name, R.id.iv_more);
    }


    @Override
    public void onBindView(BaseViewHolder helper, HouseBean item) {
        helper.setText(R.id.tv_house_name, item.getHouseName());
        item.getDefaultFlag();

    }


}
