package com.ixdavo.same.ui.message.adapter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.AlarmMessageBean;
import com.ixdavo.same.utils.AlarmHelper;
import com.ixdavo.utils.DateUtils;

/**
 * Alarm rows: the message text is built locally when the push content is empty.
 */
public class AlertMessageAdapter extends MessageAdapter<AlarmMessageBean> {
    private LocalRepository localRepository;

    public AlertMessageAdapter(long houseId, long userId) {
        super(R.layout.list_item_message_alert, houseId, userId);
        localRepository = new LocalRepository();
    }

    @Override
    public void onBindView(BaseViewHolder helper, AlarmMessageBean item) {
        String info = item.getPushContent();
        int alarmType = item.getAlarmType();
        int alarmValue = item.getValue();

        if (TextUtils.isEmpty(info)) {
            // The device is looked up with the adapter's houseId; its zone uses the device's own
            // house id.
            DeviceBean deviceBean = localRepository.getDevice(houseId, item.getDeviceUid());
            if (deviceBean != null) {
                String areaString = localRepository.getZoneInfo(deviceBean.getHouseId(), deviceBean.getZoneUid());
                // formatNull turns null or empty values into "" before they reach the format
                // string.
                String areaInfo = formatNull(areaString);
                String deviceStr = formatNull(deviceBean.getDevName());
                String alarmString = formatNull(AlarmHelper.getAlarmEvent(alarmType, alarmValue));
                info = getString(com.ixdavo.base.R.string.format_alarm_info, areaInfo, deviceStr, alarmString);
            } else {
                String alarmString = formatNull(AlarmHelper.getAlarmEvent(alarmType, alarmValue));
                info = getString(com.ixdavo.base.R.string.format_alarm_info_undefine, alarmString);
            }

        }
        helper.setText(R.id.tv_message_info, info);
        // Unread rows get the orange icon, dark text and highlighted quoted parts. The spanned
        // text replaces the plain text set above.
        if (isUnRead(item.getUnReadAppUserIdList())) {
            helper.setImageResource(R.id.iv_alert, R.mipmap.ic_alert_orange);
            helper.setTextColor(R.id.tv_message_info, ContextCompat.getColor(getContext(), R.color.text_level1));
            SpannableString spannableString = getSpannableString(info, ContextCompat.getColor(getContext(), R.color.origin));
            TextView tv = helper.getView(R.id.tv_message_info);
            tv.setText(spannableString);
        } else {
            helper.setImageResource(R.id.iv_alert, R.mipmap.ic_alert_gray);
            helper.setTextColor(R.id.tv_message_info, ContextCompat.getColor(getContext(), R.color.text_level3));
        }
        // Minute precision, for example "2021-03-05 14:07".
        helper.setText(R.id.tv_time, DateUtils.format(item.getAlarmTime(), "yyyy-MM-dd HH:mm"));

    }
}
