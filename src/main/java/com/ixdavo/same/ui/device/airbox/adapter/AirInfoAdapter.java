/*
 * Binds each TypeValueBean to a layout_type_value row, putting its type in tv_type and its value
 * in tv_value; the air switch screen fills it with status readings.
 */
package com.ixdavo.same.ui.device.airbox.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.airbox.bean.TypeValueBean;

public class AirInfoAdapter extends BaseAdapter<TypeValueBean> {

    public AirInfoAdapter() {
        super(R.layout.layout_type_value);
    }

    @Override
    public void onBindView(BaseViewHolder helper, TypeValueBean item) {
        helper.setText(R.id.tv_type, item.getType());
        helper.setText(R.id.tv_value, item.getValue());
    }
}
