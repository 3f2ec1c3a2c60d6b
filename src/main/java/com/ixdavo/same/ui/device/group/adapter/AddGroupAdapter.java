/*
 * Fills each row of a device list with the device's icon, name and zone text, and shows a delete
 * button on each row except, outside bind mode, the first. The delete button is registered as a
 * child click view, so taps on it go to the adapter's child click listener rather than to the row.
 */
package com.ixdavo.same.ui.device.group.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.DeviceUtils;

public class AddGroupAdapter extends BaseAdapter<DeviceBean> {

    private LocalRepository repository;
    /**
     * Fixed at construction; when false, the row at index 0 has no delete button.
     */
    private boolean isBind;

    public AddGroupAdapter(LocalRepository repository, boolean isBind) {
        super(R.layout.list_item_add_group);
        this.repository = repository;
        this.isBind = isBind;
        addChildClickViewIds(R.id.iv_delete);
    }

    @Override
    public void onBindView(BaseViewHolder holder, DeviceBean bean) {
        String devType = bean.getDevType();
        int iconType = DeviceUtils.getCustomIcon(bean);
        holder.setImageResource(R.id.iv_device, DeviceIconManager.getLinkageDeviceIcon(devType, iconType));
        holder.setText(R.id.tv_name, bean.getDevName());
        holder.setText(R.id.tv_zone, repository.getZoneInfo(bean.getHouseId(), bean.getZoneUid()));
        // Both branches set the visibility explicitly because row views are recycled and would
        // otherwise keep a hidden or shown state from an earlier row. The first-row check uses the
        // bean's position in the adapter data, so it follows the list as it is when the row binds.
        if (getItemPosition(bean) == 0 && !isBind) {
            holder.getView(R.id.iv_delete).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
        }
    }
}
