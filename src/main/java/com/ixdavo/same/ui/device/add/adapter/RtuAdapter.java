/*
 * Lists devices by name, adding the gateway device number and channel when gateway info is
 * present.
 */
package com.ixdavo.same.ui.device.add.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.same.R;

public class RtuAdapter extends BaseAdapter<DeviceBean> {

    public RtuAdapter() {
        super(R.layout.list_item_rtu);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceBean item) {
        GatewayDeviceInfo info =item.getGatewayDeviceInfo();
        // For example "Bus" with devNo 2 and devCh 5 becomes "Bus(2-5)"; without gateway info only
        // the bare name is shown.
        if (info != null){
            int devNo = info.getDevNo();
            int devCh = info.getDevCh();
            helper.setText(R.id.tv_name, item.getDevName() + "(" + devNo+"-"+devCh+ ")");
        }else {
            helper.setText(R.id.tv_name, item.getDevName());
        }
    }
}
