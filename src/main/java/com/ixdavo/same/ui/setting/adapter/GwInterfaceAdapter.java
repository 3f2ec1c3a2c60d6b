/*
 * Renders each gateway interface entry into a FormItemView row, putting the name and IP on the
 * main line and the UDID on the sub line.
 */
package com.ixdavo.same.ui.setting.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.iot.bean.gwrepsonse.GwGatewayInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.widget.FormItemView;

public class GwInterfaceAdapter extends BaseAdapter<GwGatewayInfo> {
    public GwInterfaceAdapter() {
        super(R.layout.list_item_gwinterface);
    }

    @SuppressLint({"ResourceType", "SetTextI18n"})
    @Override
    public void onBindView(BaseViewHolder helper, GwGatewayInfo item) {
        FormItemView formItemView = helper.getView(R.id.form_item);
        formItemView.setItemText(item.getName() + "    IP:" + item.getIp());
        formItemView.setSubItemText("UDID: " + item.getUdid());
    }
}
