/*
 * Binds each sensor record to a row showing its time through DateUtils.formatHms and an occupancy
 * label.
 */
package com.ixdavo.same.ui.device.sensor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.sensor.bean.HumanSensorRecordBean;
import com.ixdavo.utils.DateUtils;

public class SensorRecordAdapter extends BaseAdapter<HumanSensorRecordBean> {

    public SensorRecordAdapter() {
        super(R.layout.list_item_body_presence_sen_record);
    }

    @Override
    public void onBindView(BaseViewHolder helper, HumanSensorRecordBean item) {
        String timerStr = DateUtils.formatHms(item.getTime());
        helper.setText(R.id.tv_time, timerStr);
        String occupancy = "";
        // Occupancy 0 shows the no-move label and 1 the detected label; any other value leaves the
        // state text empty.
        switch (item.getOccupancy()){
            case 0:
                occupancy = getString(com.ixdavo.base.R.string.move_none);
                break;
            case 1:
                occupancy = getString(com.ixdavo.base.R.string.move_detected);
                break;
        }
        helper.setText(R.id.tv_state, occupancy);
    }
}
