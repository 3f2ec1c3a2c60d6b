package com.ixdavo.same.ui.message.adapter;

import android.text.SpannableString;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.SysMessageBean;
import com.ixdavo.utils.DateUtils;

/**
 * System message rows show the server content unchanged and have no read/unread icon.
 */
public class SysMessageAdapter extends MessageAdapter<SysMessageBean> {

    public SysMessageAdapter(long houseId, long userId) {
        super(R.layout.list_item_message_system, houseId, userId);
    }

    @Override
    public void onBindView(BaseViewHolder helper, SysMessageBean item) {
        String info = item.getContent();
        helper.setText(R.id.tv_message_info, info);
        helper.setText(R.id.tv_time, DateUtils.format(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
        // Unread means this user's id is in the row's unread list.
        if (isUnRead(item.getUnReadAppUserIdList())) {
            helper.setTextColor(R.id.tv_message_info, ContextCompat.getColor(getContext(), R.color.text_level1));
            // getSpannableString needs non-null content, so an unread row with null content throws
            // here.
            SpannableString spannableString = getSpannableString(info, ContextCompat.getColor(getContext(), R.color.origin));
            TextView textView = helper.getView(R.id.tv_message_info);
            textView.setText(spannableString);
        } else {
            helper.setTextColor(R.id.tv_message_info, ContextCompat.getColor(getContext(), R.color.text_level3));
        }
    }
}
