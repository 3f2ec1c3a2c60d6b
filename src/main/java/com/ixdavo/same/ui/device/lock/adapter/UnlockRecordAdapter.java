/*
 * Binds unlock records to timeline rows using the same rules as the lock record list: an optional
 * user name before the event name from LockHelper, then the formatted date, year and time. The
 * date and year are hidden when the previous record has the same formatted date and year, and
 * v_line is shown only on those continuing rows.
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

public class UnlockRecordAdapter extends BaseAdapter<UnlockRecordBean> {
    private LockExtra mLockExtra;
    private String mDevType;

    /**
     * Leaves the device type and lock data null, so the user-name step passes null to DeviceUtils
     * and LockHelper.
     */
    public UnlockRecordAdapter() {
        super(R.layout.list_item_unlock_record);
    }

    public UnlockRecordAdapter(String devType, LockExtra lockExtra) {
        super(R.layout.list_item_unlock_record);
        this.mLockExtra = lockExtra;
        this.mDevType = devType;
    }

    @Override
    public void onBindView(BaseViewHolder holder, UnlockRecordBean item) {
        long time = item.getTime();
        int lockState = item.getLockState();
        int evtSrc = item.getEvtSrc();
        int evtCode = item.getEvtCode();
        String sUser = "";
        // Lock state 1 never gets a user prefix; for other states the name is looked up only when
        // isLockMiXi rejects the device type, and an empty name adds nothing.
        if (lockState != 1) {
            if (!DeviceUtils.isLockMiXi(mDevType)) {
                String userName = LockHelper.getLockUserName(mLockExtra, item.getUserId());
                if (!TextUtils.isEmpty(userName)) {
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
        // Position in the adapter's data; row 0 always shows its date and year with the line
        // hidden because it has no earlier record to compare with.
        int position = getItemPosition(item);
        if (position == 0) {
            holder.setGone(R.id.tv_date, false);
            holder.setGone(R.id.tv_year, false);
            holder.setGone(R.id.v_line, true);
        } else if (position == getData().size() - 1) {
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
            // Both date and year must match for this row to join the previous day's group; any
            // difference shows the header again and hides the line.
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
}
