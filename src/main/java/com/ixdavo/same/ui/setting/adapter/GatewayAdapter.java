/*
 * Shows each gateway found by discovery as one row with its IP address and a model name that
 * DeviceUtils derives from the discovery record's limit value.
 */
package com.ixdavo.same.ui.setting.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.same.R;
import com.ixdavo.utils.DeviceUtils;

public class GatewayAdapter extends BaseAdapter<DiscoverInfo> {
    public GatewayAdapter() {
        super(R.layout.list_item_gateway);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DiscoverInfo item) {
        helper.setText(R.id.tv_ip, item.getIp());
        helper.setText(R.id.tv_gateway_name, DeviceUtils.getGatewayModelName(item.getLimit()));
    }


}
