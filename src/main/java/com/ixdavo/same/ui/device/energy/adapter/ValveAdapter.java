/*
 * Shows each ValveBean as a tile with a possibly shortened name and the zone text that the
 * repository returns for the valve's location in the given house.
 */
package com.ixdavo.same.ui.device.energy.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.energy.bean.ValveBean;

public class ValveAdapter extends BaseAdapter<ValveBean> {
    private LocalRepository repository;
    private long houseId;

    public ValveAdapter(LocalRepository repository, long houseId) {
        super(R.layout.layout_valve_value);
        this.repository = repository;
        this.houseId = houseId;
    }

    @Override
    public void onBindView(BaseViewHolder holder, ValveBean bean) {
        String valveName = bean.getValveName();
        TextView tvValveName = holder.getView(R.id.tv_valve_name);
        // Names over three characters are cut to three plus an ellipsis and shown smaller, so
        // "Kitchen" becomes "Kit..." at 16sp; both branches set the size because recycled views
        // keep the last size set.
        if (valveName.length() > 3) {
            valveName = valveName.substring(0, 3) + "...";
            tvValveName.setTextSize(16f);
        } else {
            tvValveName.setTextSize(20f);
        }
        holder.setText(R.id.tv_valve_name, valveName);
        holder.setText(R.id.tv_valve_zone, repository.getZoneInfo(houseId, bean.getValveLocation()));
    }
}
