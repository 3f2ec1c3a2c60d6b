/*
 * Binds one air switch per row: its name, the zone text the local repository returns for its house
 * and zone, and an icon and label that show on only when the state is 1, off for any other value.
 * Only the more button forwards child clicks.
 */
package com.ixdavo.same.ui.device.airswitch.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;

public class AirSwitchDeviceAdapter extends BaseAdapter<DeviceBean> {

    private LocalRepository repository;

    public AirSwitchDeviceAdapter(LocalRepository repository) {
        super(R.layout.list_item_air_switch);

        this.repository = repository;

        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    public void onBindView(BaseViewHolder holder, DeviceBean item) {
        holder.setText(R.id.tv_device_name, item.getDevName());
        holder.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));
        holder.setImageResource(R.id.iv_device, item.getState() == 1 ? R.mipmap.ic_real_dev_air_switch_on : R.mipmap.ic_real_dev_air_switch_off);
        holder.setText(R.id.tv_state, item.getState() == 1 ? "开" : "关");
    }

}
