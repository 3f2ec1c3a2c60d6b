/*
 * Shows added devices as swipeable rows whose content and delete areas are reported as child
 * clicks. Gateways cannot be swiped left and their names sit flush, while other devices get a
 * two-space indent.
 */
package com.ixdavo.same.ui.device.add.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.SwipeLayout;

public class AddDeviceListAdapter extends BaseAdapter<RealDeviceBean> {

    public AddDeviceListAdapter() {
        super(R.layout.list_item_add_device);
        addChildClickViewIds(R.id.ll_content, R.id.ll_delete);
    }

    @Override
    public void onBindView(BaseViewHolder helper, RealDeviceBean item) {
        SwipeLayout swipeLayout = helper.getView(R.id.sl_item);
        // The flag is set in both branches because a recycled swipe layout keeps the previous
        // row's setting.
        if (DeviceUtils.isGateway(item.getDevType())) {
            swipeLayout.setCanLeftSwipe(false);
        } else {
            swipeLayout.setCanLeftSwipe(true);
        }

        if(DeviceUtils.isGateway(item.getDevType())){
            helper.setText(R.id.tv_device_name,item.getDevName());
        }else {
            helper.setText(R.id.tv_device_name,"  " + item.getDevName());
        }
    }
}
