/*
 * Lists devices for binding. Each row shows the device name and the zone text the repository
 * resolves from the item's house and zone ids. The bind label is reported as a child click for the
 * host screen to handle.
 */
package com.ixdavo.same.ui.device.add.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.widget.SwitchButton;

public class BindDeviceAdapter extends BaseAdapter<DeviceBean> {

    /**
     * Used only while binding rows, to look up the zone text for each device.
     */
    private LocalRepository repository;

    public BindDeviceAdapter(LocalRepository repository) {
        super(R.layout.list_item_bind_device);
        this.repository = repository;
        addChildClickViewIds(R.id.tv_bind);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceBean item) {
        helper.setText(R.id.tv_name, item.getDevName());

        helper.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(),item.getZoneUid()));

        SwitchButton switchButton = helper.getView(R.id.sb_switch);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }
}
