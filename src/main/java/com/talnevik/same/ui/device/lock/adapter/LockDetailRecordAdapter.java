/*
 * Binds unlock-log records for a detail list: a time-and-event line, the event name, an icon by
 * event source, and a date header that groups rows by day. The text is an optional user name from
 * the lock's extra data plus LockHelper's event type name. Alongside the header, each row toggles
 * a v_line divider. On every row except the last, the divider is shown exactly when the header is
 * hidden. The header rules are set by list position, and the adapter's data is read to compare a
 * row with the one above it.
 */
package com.talnevik.same.ui.device.lock.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.extra.LockExtra;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.utils.DateUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LockHelper;

public class LockDetailRecordAdapter extends BaseAdapter<UnlockRecordBean> {
    private String formatYMD = "yyyy/MM/dd";
    private String formatW = "EEEE";
    private LockExtra mLockExtra;// 锁Ext信息

    private String mDevType;

    public LockDetailRecordAdapter() {
        super(R.layout.list_item_unlock_record_ho_detail);
    }

    public LockDetailRecordAdapter(String devType, LockExtra lockExtra) {
        super(R.layout.list_item_unlock_record_ho_detail);
        this.mLockExtra = lockExtra;
        this.mDevType = devType;
    }

    @Override
    public void onBindView(BaseViewHolder holder, UnlockRecordBean item) {
        long timestamp = item.getTime();
        int logEvent = item.getLockState();
        int evtSrc = item.getEvtSrc();
        int evtCode = item.getEvtCode();
        String userNamePrefix = "";
        // 锁状态为1或MiXi锁时不显示用户名
        if (logEvent != 1 && !DeviceUtils.isLockMiXi(mDevType)) {
            String userName = LockHelper.getLockUserName(mLockExtra, item.getUserId());
            userNamePrefix = !TextUtils.isEmpty(userName) ? userName + " " : userName;
        }
        String unlockTypeName = LockHelper.getUnlockEventTypeName(logEvent, evtSrc, evtCode);
        String lockStateName = userNamePrefix + unlockTypeName;
        String todayDate = DateUtils.format(System.currentTimeMillis(), formatYMD);
        String curDate = DateUtils.format(timestamp, formatYMD);
        // The day strings are compared, so any time on the current calendar day shows the "today"
        // label.
        String date = todayDate.equals(curDate) ? getString(com.ixdavo.base.R.string.today) : curDate;
        String week = DateUtils.format(timestamp, formatW);
        String detail = DateUtils.formatHms(timestamp) + " " + lockStateName;
        holder.setText(R.id.tv_date, date);
        holder.setText(R.id.tv_week, week);
        holder.setText(R.id.tv_detail, detail);
        holder.setText(R.id.tv_unlock_info, unlockTypeName);
        holder.setImageResource(R.id.iv_lock_img, getUnlockImage(evtSrc));
        int itemPosition = getItemPosition(item);
        // 仅一个数据时，隐藏日期
        if (getData().size() == 1) {
            holder.setGone(R.id.ll_date, true);
            return;
        }
        // 与上一条数据不同时，添加日期
        if (itemPosition > 0 && itemPosition < getData().size() - 1) {
            UnlockRecordBean lastItem = getData().get(itemPosition - 1);
            String lastDate = DateUtils.format(lastItem.getTime(), formatYMD);
            if (curDate.equals(lastDate)) {
                holder.setGone(R.id.ll_date, true);
                holder.setGone(R.id.v_line, false);
                return;
            }
            holder.setGone(R.id.ll_date, false);
            holder.setGone(R.id.v_line, true);
            return;
        }
        // 第一条数据，隐藏日期
        if (itemPosition == 0) {
            holder.setGone(R.id.ll_date, true);
            holder.setGone(R.id.v_line, false);
        }
        // 最后一条数据，与上一条数据不同时，添加日期
        if (itemPosition == getData().size() - 1) {
            UnlockRecordBean lastItem = getData().get(itemPosition - 1);
            String lastDate = DateUtils.format(lastItem.getTime(), formatYMD);
            holder.setGone(R.id.ll_date, curDate.equals(lastDate));
            holder.setGone(R.id.v_line, true);
        }
    }

    /**
     * Sources 0 and 11 map to the password icon, 1 to the detail remote icon, 4 to fingerprint and
     * 5 to face; others return 0.
     */
    private int getUnlockImage(int unlockType) {
        switch (unlockType) {
            case 0://键盘
                return R.mipmap.ic_lock_type_psw;
            case 1://远程
                return R.mipmap.ic_lock_type_remote_detail;
            case 4:
                return R.mipmap.ic_lock_type_fingerprint;
            case 5:
                return R.mipmap.ic_lock_type_face_detail;
            case 11:
                return R.mipmap.ic_lock_type_psw;
            default:
                return 0;
        }
    }
}
