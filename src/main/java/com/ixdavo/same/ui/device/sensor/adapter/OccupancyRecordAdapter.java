/*
 * Shows occupancy records as a timeline, each row with its date, year, HH:mm time and a label
 * where 1 means movement detected and anything else means none. A row shows the date and year
 * headings only when it starts a new day compared with the row above it; otherwise it hides them
 * and shows the v_line connector. Same-day records therefore group under one heading only when
 * they sit next to each other in the data.
 */
package com.ixdavo.same.ui.device.sensor.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.sensor.bean.HumanSensorRecordBean;
import com.ixdavo.utils.DateUtils;

public class OccupancyRecordAdapter extends BaseAdapter<HumanSensorRecordBean> {
    public OccupancyRecordAdapter() {
        super(R.layout.list_item_occupancy_record);
    }

    @Override
    public void onBindView(BaseViewHolder helper, HumanSensorRecordBean item) {
        long time = item.getTime();
        String occupancy = item.getOccupancy() == 1 ? getString(com.ixdavo.base.R.string.move_detected)
                : getString(com.ixdavo.base.R.string.move_none);
        String date = DateUtils.formatDate(time);
        String year = DateUtils.formatYear(time);
        String hourMinute = DateUtils.format(time, "HH:mm");
        helper.setText(R.id.tv_date, date);
        helper.setText(R.id.tv_year, year);
        helper.setText(R.id.tv_time, hourMinute);
        helper.setText(R.id.tv_unlock_info, occupancy);

        // The row's index in the data decides the heading: the first row always gets it, and every
        // later row, including the last, compares its date and year with the row just above.
        int position = getItemPosition(item);
        if (position == 0) {
            helper.setGone(R.id.tv_date, false);
            helper.setGone(R.id.tv_year, false);
            helper.setGone(R.id.v_line, true);
        } else if (position == getData().size() - 1) {
            String lastDate = DateUtils.formatDate(getData().get(position - 1).getTime());
            String lastYear = DateUtils.formatYear(getData().get(position - 1).getTime());
            // Both date and year must match; the same day text in two different years still starts
            // a new heading.
            if (date.equals(lastDate) && lastYear.equals(year)) {
                helper.setGone(R.id.tv_date, true);
                helper.setGone(R.id.tv_year, true);
                helper.setGone(R.id.v_line, false);
            } else {
                helper.setGone(R.id.tv_date, false);
                helper.setGone(R.id.tv_year, false);
                helper.setGone(R.id.v_line, true);
            }
        } else {
            String lastDate = DateUtils.formatDate(getData().get(position - 1).getTime());
            String lastYear = DateUtils.formatYear(getData().get(position - 1).getTime());
            if (date.equals(lastDate) && lastYear.equals(year)) {
                helper.setGone(R.id.tv_date, true);
                helper.setGone(R.id.tv_year, true);
                helper.setGone(R.id.v_line, false);
            } else {
                helper.setGone(R.id.tv_date, false);
                helper.setGone(R.id.tv_year, false);
                helper.setGone(R.id.v_line, true);
            }
        }
    }
}
