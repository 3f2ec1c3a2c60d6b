/*
 * Binds each DeviceBean row of a list to the list_item_envi_sys_room layout, writing only the
 * tv_zone text with the name of the zone found locally for the current house and the device's zone
 * uid.
 */
package com.ixdavo.same.ui.device.energy.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.norlelin.AppPref_;

public class EnviSysRoomAdapter extends BaseAdapter<DeviceBean> {

    private LocalRepository mLocalRepository;
    /**
     * Read once in the constructor, so rows keep using the house id that was current when the
     * adapter was built.
     */
    private long houseId;

    public EnviSysRoomAdapter() {
        super(R.layout.list_item_envi_sys_room);
        this.mLocalRepository = new LocalRepository();
        this.houseId = AppPref_.getInstance().getHouseId();
    }

    @Override
    public void onBindView(BaseViewHolder holder, DeviceBean bean) {
        String zoneUid = bean.getZoneUid();

        // With an empty or null zone uid, or no zone found, tv_zone is not written and keeps
        // whatever text the view already holds.
        if (!TextUtils.isEmpty(zoneUid)) {
            ZoneBean zoneBean = mLocalRepository.getZone(houseId, zoneUid);

            if (null != zoneBean) {
                holder.setText(R.id.tv_zone, zoneBean.getZoneName());
            }
        }
    }
}
