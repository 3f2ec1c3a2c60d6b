/*
 * Shows a flat list of device categories, each with its full type name and the add icon
 * DeviceIconManager loads from the item's icon and device type; unlike the category cells, names
 * are not split at a bracket.
 */
package com.ixdavo.same.ui.device.add.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.utils.DeviceIconManager;

public class DeviceSearchAdapter extends BaseAdapter<DeviceCategoryBean> {

    public DeviceSearchAdapter() {
        super(R.layout.list_item_device_search);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceCategoryBean item) {
        helper.setText(R.id.tv_child_name, item.getTypeName());
        DeviceIconManager.loadDeviceCategoryAddIcon(getContext(),helper.getView(R.id.iv_device), item.getIcon(),item.getDevType());
    }
}
