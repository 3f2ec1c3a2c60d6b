/*
 * Binds recording-file entries from the device into list rows showing a compact date, a start~stop
 * time range, a minute count and a play icon. The play icon is selected on the row whose adapter
 * position equals playIndex, and setPlayIndex refreshes the old and new rows so the highlight
 * moves.
 */
package com.ixdavo.same.ui.device.ys.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.utils.DateUtils;
import com.videogo.openapi.bean.EZDeviceRecordFile;

public class YsHistoryAdapter extends BaseAdapter<EZDeviceRecordFile> {
    /**
     * -1 matches no adapter position, so no row starts selected.
     */
    private int playIndex = -1;

    public YsHistoryAdapter() {
        super(R.layout.list_item_ys_history);
    }

    /**
     * Both rows must be rebound, because onBindView reads playIndex to decide the icon state.
     */
    public void setPlayIndex(int index) {
        int pre = playIndex;
        playIndex = index;
        notifyItemChanged(pre);
        notifyItemChanged(index);
    }

    public int getPlayIndex() {
        return playIndex;
    }


    @Override
    public void onBindView(BaseViewHolder holder, EZDeviceRecordFile item) {
        long st = item.getStartTime().getTimeInMillis();
        long et = item.getStopTime().getTimeInMillis();
        // The dashes are stripped, so the date shows as eight digits in yyyyMMdd order.
        String name = DateUtils.format(st, "yyyy-MM-dd").replace("-", "");
        String timeRange = DateUtils.format(st, "HH:mm")
                + "~" + DateUtils.format(et, "HH:mm");
        // duration in whole minutes, rounded up by one
        long duration = (et - st) / 1000 / 60 + 1;

        holder.setText(R.id.tv_name, name);
        holder.setText(R.id.tv_time_range, timeRange);
        // Example: a 90,000 ms recording gives 90 / 60 = 1, plus 1, so 2 minutes.
        holder.setText(R.id.tv_duration, getString(com.ixdavo.base.R.string.format_minute_d, duration));
        holder.getView(R.id.iv_play).setSelected(getItemPosition(item) == playIndex);
    }
}
