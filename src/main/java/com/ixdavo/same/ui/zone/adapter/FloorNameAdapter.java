/*
 * Lists floors for zone picking, each row holding a nested ZoneNameAdapter built from that floor's
 * zones in the LocalRepository. A floor with an empty uid and no zones gets one synthetic "all"
 * entry with an empty zone uid. Tapping any zone stores its uid in zoneUid and passes it to the
 * OnSelectedListener, if one is set.
 */
package com.ixdavo.same.ui.zone.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.ZoneNameBean;
import com.ixdavo.widget.list.RecycleView;

import java.util.ArrayList;
import java.util.List;

public class FloorNameAdapter extends BaseAdapter<FloorBean> {
    private LocalRepository repository;
    private OnSelectedListener listener;
    /**
     * Shared by all floor rows, so it holds the zone uid tapped last on any floor.
     */
    private String zoneUid = "";

    public FloorNameAdapter() {
        super(R.layout.list_item_floor_name);
        repository = new LocalRepository();
    }

    @Override
    public void onBindView(BaseViewHolder helper, final FloorBean data) {
        helper.setText(R.id.tv_floor_name, data.getFloorName());
        // Only the first floor row hides its top divider.
        if (getItemPosition(data)==0){
            helper.getView(R.id.view_linear).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_linear).setVisibility(View.VISIBLE);
        }

        List<ZoneBean> zoneList = repository.getZoneList(data.getHouseId(), data.getFloorUid());
        // The synthetic entry is added only when both conditions hold; a floor with an empty uid
        // that has zones shows those zones instead.
        if (zoneList.size() == 0 && data.getFloorUid().equals("")) {
            ZoneBean zoneAll = new ZoneBean();
            zoneAll.setZoneUid("");
            zoneAll.setZoneName(getString(com.ixdavo.base.R.string.all));
            zoneList.add(zoneAll);
        }
        RecycleView rvZone = helper.getView(R.id.rv_zone);
        // A recycled row keeps its nested adapter; its list and click listener are replaced on
        // every bind.
        ZoneNameAdapter zoneAdapter = (ZoneNameAdapter) rvZone.getAdapter();
        if (zoneAdapter == null)
            zoneAdapter = new ZoneNameAdapter(R.layout.list_item_zone_home_name, true);


        rvZone.setAdapter(zoneAdapter);
        // Zone beans are copied into ZoneNameBean items that hold only the name and the uid.
        List<ZoneNameBean> zoneAddBeanList = new ArrayList<>();
        for (ZoneBean bean : zoneList) {
            zoneAddBeanList.add(new ZoneNameBean(bean.getZoneName(), bean.getZoneUid()));
        }
        zoneAdapter.setList(zoneAddBeanList);
        // Set again on each bind, so taps always go through this adapter's current listener field.
        zoneAdapter.setOnItemSelectClickListener(new ZoneNameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String uid) {
                zoneUid = uid;
                if (listener != null) {
                    listener.callback(zoneUid);
                }
            }
        });
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {
        void callback(String zoneUid);
    }
}
