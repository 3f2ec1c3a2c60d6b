/*
 * Binds invitations the user has sent to list rows. Each row shows the house title (struck through
 * when the house name is empty), the invitee's mobile or email, and a status label. Only the
 * content area and the delete view are registered for child clicks, so these rows have no agree or
 * refuse actions.
 */
package com.ixdavo.ihome.ui.mine.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.ihome.R;
import com.ixdavo.same.bean.ShareHouseBean;

public class ShareAdapter extends BaseAdapter<ShareHouseBean> {
    public ShareAdapter() {
        super(R.layout.list_item_share);
        addChildClickViewIds(R.id.cl_content, R.id.ll_delete);
    }

    @Override
    public void onBindView(BaseViewHolder holder, ShareHouseBean bean) {
        TextView tv_house = holder.getView(R.id.tv_house_name);
        // The strike-through is both set and cleared so that a recycled row does not keep the flag
        // from an earlier item.
        if (TextUtils.isEmpty(bean.getHouseName())) {
            tv_house.setText(getString(com.ixdavo.base.R.string.house_is_deleted));
            tv_house.setTextColor(ContextCompat.getColor(getContext(), R.color.invite_item_text));
            tv_house.setPaintFlags(tv_house.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tv_house.setText(bean.getHouseName());
            tv_house.setTextColor(ContextCompat.getColor(getContext(), com.ixdavo.base.R.color.white));
            tv_house.setPaintFlags(tv_house.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }

        // Mobile is preferred; an empty mobile falls back to email, which may itself be empty.
        String phone = !TextUtils.isEmpty(bean.getMobile()) ? bean.getMobile() : bean.getEmail();
        int dataStatus = bean.getDataStatus();

        holder.setText(R.id.tv_share_man, getString(com.ixdavo.base.R.string.format_invite_name, phone));
        // The status label is always shown here. Status 1 reads as agreed, 2 as refused, and any
        // other value as not handled.
        holder.setGone(R.id.tv_agreed, false);
        String statusString;
        if (dataStatus == 1) {
            statusString = getString(com.ixdavo.base.R.string.already_agree);
        } else if (dataStatus == 2) {
            statusString = getString(com.ixdavo.base.R.string.already_refuse);
        } else {
            statusString = getString(com.ixdavo.base.R.string.un_handler);
        }
        holder.setText(R.id.tv_agreed, statusString);
    }
}
