/*
 * Binds unlock records to timeline rows, building a line of text from an optional user name and
 * the event name that LockHelper derives from lock state, event source and event code. Date, year
 * and time come from the record timestamp. A row shows its date and year only when it starts a new
 * day compared with the previous record, and the divider v_line is shown only on rows that
 * continue a day.
 */
package com.ixdavo.same.ui.device.lock.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.extra.LockExtra;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LockHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LockRecordAdapter extends BaseAdapter<UnlockRecordBean> {
    /**
     * Lock data passed to LockHelper to look up a user name from a record's user ID.
     */
    private LockExtra mLockExtra;
    /**
     * Device type checked with DeviceUtils.isLockMiXi to decide whether user names are shown at
     * all.
     */
    private String mDevType;

    public LockRecordAdapter(String devType, LockExtra lockExtra) {
        super(R.layout.list_item_unlock_record);
        mDevType = devType;
        mLockExtra = lockExtra;
    }

    @Override
    public void onBindView(BaseViewHolder holder, UnlockRecordBean item) {
        long time = item.getTime();
        int lockState = item.getLockState();
        int evtSrc = item.getEvtSrc();
        int evtCode = item.getEvtCode();
        String sUser = "";
        // The user name prefix is added only when lockState is not 1 and the device type is not
        // matched by isLockMiXi; otherwise the row shows the event name alone.
        if (lockState != 1) {
            if (!DeviceUtils.isLockMiXi(mDevType)) {
                String userName = LockHelper.getLockUserName(mLockExtra, item.getUserId());
                if (!TextUtils.isEmpty(userName)) {
                    // The trailing space separates the name from the event text joined on below.
                    sUser = userName + " ";
                }
            }
        }
        String sUnlockInfo = sUser + LockHelper.getUnlockEventTypeName(lockState, evtSrc, evtCode);
        String sDate = DateUtils.formatDate(time);
        String sYear = DateUtils.formatYear(time);
        String sTime = DateUtils.formatHms(time);
        holder.setText(R.id.tv_date, sDate);
        holder.setText(R.id.tv_year, sYear);
        holder.setText(R.id.tv_time, sTime);
        holder.setText(R.id.tv_unlock_info, sUnlockInfo);
        // Example: records at Mon 10:00, Mon 09:00 and Sun 20:00 give row 0 with the date shown
        // and no line, row 1 with the date hidden and the line shown, and row 2 with the date
        // shown again and the line hidden.
        int position = getItemPosition(item);
        if (position == 0) {
            holder.setGone(R.id.tv_date, false);
            holder.setGone(R.id.tv_year, false);
            holder.setGone(R.id.v_line, true);
        } else if (position == getData().size() - 1) {
            // The previous record's date and year are both compared, so the same day and month in
            // different years still starts a new group.
            String sLastDate = DateUtils.formatDate(getData().get(position - 1).getTime());
            String sLastYear = DateUtils.formatYear(getData().get(position - 1).getTime());
            if (sDate.equals(sLastDate) && sLastYear.equals(sYear)) {
                holder.setGone(R.id.tv_date, true);
                holder.setGone(R.id.tv_year, true);
                holder.setGone(R.id.v_line, false);
            } else {
                holder.setGone(R.id.tv_date, false);
                holder.setGone(R.id.tv_year, false);
                holder.setGone(R.id.v_line, true);
            }
        } else {
            String sLastDate = DateUtils.formatDate(getData().get(position - 1).getTime());
            String sLastYear = DateUtils.formatYear(getData().get(position - 1).getTime());
            if (sDate.equals(sLastDate) && sLastYear.equals(sYear)) {
                holder.setGone(R.id.tv_date, true);
                holder.setGone(R.id.tv_year, true);
                holder.setGone(R.id.v_line, false);
            } else {
                holder.setGone(R.id.tv_date, false);
                holder.setGone(R.id.tv_year, false);
                holder.setGone(R.id.v_line, true);
            }
        }
    }

    private String formatDate(String format, long ts) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        Date date = new Date(ts);
        return sdf.format(date);
    }
}
