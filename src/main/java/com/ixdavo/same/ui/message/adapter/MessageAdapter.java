package com.ixdavo.same.ui.message.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.MessageBean;

import java.util.List;

/**
 * Base adapter for message rows. appUserId decides read state; clicks on cl_content and ll_delete
 * are reported as child clicks.
 */
public abstract class MessageAdapter<T extends MessageBean> extends BaseAdapter<T> {
    private static final String TAG = "MessageAdapter";
    protected long houseId;
    protected long appUserId;

    public MessageAdapter(int layoutResId, long houseId, long appUserId) {
        super(layoutResId);
        this.houseId = houseId;
        this.appUserId = appUserId;
        addChildClickViewIds(R.id.cl_content, R.id.ll_delete);
    }

    /**
     * Null and "" both give "", so the result is never null.
     */
    protected String formatNull(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }

    /**
     * A row is unread only if this user's id is in the list. A null list counts as read.
     */
    protected boolean isUnRead(List<Long> unReadAppUserIdList) {
        if (unReadAppUserIdList == null) return false;
        return unReadAppUserIdList.contains(appUserId);
    }

    // Colors the text between each pair of quotation marks
    protected static SpannableString getSpannableString(String origin, int color) {
        SpannableString spannableString = new SpannableString(origin);

        if (origin.contains("“")) {
            char charL = '“';
            int lIndex = origin.indexOf(charL);
            while (lIndex != -1) {
                char charF = '”';
                lIndex++;
                int rIndex = origin.indexOf(charF, lIndex);
                if (rIndex != -1) {
                    spannableString.setSpan(new ForegroundColorSpan(color), lIndex, rIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The next search starts after the closing mark, so pairs never overlap.
                    lIndex = origin.indexOf(charL, rIndex + 1);
                } else {
                    break;
                }
            }
        } else if (origin.contains("\"")) {
            char charQuotation = '"';
            int lIndex = origin.indexOf(charQuotation);
            while (lIndex != -1) {
                lIndex++;
                // Straight quotes pair in order: the 1st with the 2nd, the 3rd with the 4th.
                int rIndex = origin.indexOf(charQuotation, lIndex);
                if (rIndex != -1) {
                    spannableString.setSpan(new ForegroundColorSpan(color), lIndex, rIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    lIndex = origin.indexOf(charQuotation, rIndex + 1);
                } else {
                    break;
                }
            }
        }
        return spannableString;
    }
}
