/*
 * Binds each IR device row with an icon chosen by device type, its name and its zone text from the
 * local repository.
 */
package com.ixdavo.same.ui.device.ir.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.DeviceIconManager;

public class IrAdapter extends BaseAdapter<DeviceBean> {
    private LocalRepository repository;

    public IrAdapter(LocalRepository repository) {
        super(R.layout.list_item_ir);
        this.repository = repository;
        // Registers the more button as a child click view, so taps on it reach the adapter's child
        // click listener rather than only the row.
        addChildClickViewIds(R.id.iv_more);
    }

    @Override
    public void onBindView(BaseViewHolder holder, DeviceBean bean) {
        holder.setImageResource(R.id.iv_device, DeviceIconManager.getIrDeviceIcon(bean.getDevType()));
        holder.setText(R.id.tv_device_name, bean.getDevName());
        // The zone text is looked up from the repository on each bind, using the device's house id
        // and zone uid.
        holder.setText(R.id.tv_zone, repository.getZoneInfo(bean.getHouseId(), bean.getZoneUid()));
    }
}
