/*
 * Lists physical devices together with their zone. A device name gets a main, auth or child
 * gateway suffix depending on DeviceUtils checks of its type, main flag and pad type. The zone
 * text is looked up from the LocalRepository passed to the constructor.
 */
package com.ixdavo.ihome.ui.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.DeviceUtils;

public class RealDeviceAdapter extends BaseAdapter<RealDeviceBean> {
    private LocalRepository repository;

    public RealDeviceAdapter(LocalRepository repository) {
        super(R.layout.list_item_real_device);
        this.repository = repository;
    }

    @Override
    public void onBindView(BaseViewHolder holder, RealDeviceBean bean) {
        // The checks run in this order, so a device that matches more than one gets only the first
        // matching suffix.
        if (DeviceUtils.isMainGateway(bean.getDevType(), bean.getMain())) {
            holder.setText(R.id.tv_name, bean.getDevName() + "(" + getString(com.ixdavo.base.R.string.master_gateway) + ")");
        } else if (DeviceUtils.isAuthCentralPadGateway(bean.getDevType(), bean.getPadType())) {
            holder.setText(R.id.tv_name, bean.getDevName() + "(" + getString(com.ixdavo.base.R.string.auth_gateway) + ")");
        } else if (DeviceUtils.isSubGateway(bean.getDevType(), bean.getMain())) {
            holder.setText(R.id.tv_name, bean.getDevName() + "(" + getString(com.ixdavo.base.R.string.child_gateway) + ")");
        } else {
            holder.setText(R.id.tv_name, bean.getDevName());
        }
        // The zone text is resolved on every bind from the row's house id and zone uid.
        holder.setText(R.id.tv_zone, repository.getZoneInfo(bean.getHouseId(), bean.getZoneUid()));
    }
}
