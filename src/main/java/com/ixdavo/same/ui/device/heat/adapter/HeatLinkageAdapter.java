/*
 * Draws each candidate device row with its name and its zone text, looked up through
 * LocalRepository from house and zone ids. Each row also has a bind button whose label and
 * background follow the item's select flag.
 */
package com.ixdavo.same.ui.device.heat.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;

public class HeatLinkageAdapter extends BaseAdapter<DeviceBean> {
    private final LocalRepository repository = new LocalRepository();

    public HeatLinkageAdapter() {
        super(R.layout.list_item_bind_device);
        // Registering tv_bind sends its taps to the activity's item-child click listener.
        addChildClickViewIds(R.id.tv_bind);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceBean item) {
        helper.setText(R.id.tv_name, item.getDevName());
        helper.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));
        // A selected item shows the unbind label on the cancel shape. An unselected item shows the
        // pair label on the submit shape.
        helper.setText(R.id.tv_bind, item.isSelect() ? getString(com.ixdavo.base.R.string.unbind) : getString(com.ixdavo.base.R.string.pair));
        helper.setBackgroundResource(R.id.tv_bind, item.isSelect() ? R.drawable.shape_button_cancel : R.drawable.shape_button_submit);
    }
}
