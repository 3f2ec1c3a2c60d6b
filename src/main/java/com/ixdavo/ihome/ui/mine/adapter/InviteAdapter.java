/*
 * Binds received share invitations (ShareHouseBean) to list rows. Each row shows the house title,
 * who shared it, and either agree/refuse buttons or a final status label. Registered child views
 * let the host tell which part of a row was tapped, so agreeing, refusing, opening and deleting
 * are all handled outside this adapter.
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

public class InviteAdapter extends BaseAdapter<ShareHouseBean> {
    public InviteAdapter() {
        super(R.layout.list_item_invite);
        // These IDs are reported to the adapter's child-click listener, so the host must set one
        // to act on agree, refuse, opening or deleting a row.
        addChildClickViewIds(R.id.tv_agree,
                R.id.tv_refuse,
                R.id.cl_content,
                R.id.ll_delete);
    }

    @Override
    public void onBindView(BaseViewHolder holder, ShareHouseBean bean) {
        TextView tv_house = holder.getView(R.id.tv_house_name);
        // An empty house name shows the deleted text struck through. The else branch clears the
        // flag again because list rows are reused and may still carry it from an earlier item.
        if (TextUtils.isEmpty(bean.getHouseName())) {
            tv_house.setText(getString(com.ixdavo.base.R.string.house_is_deleted));
            tv_house.setTextColor(ContextCompat.getColor(getContext(), R.color.invite_item_text));
            tv_house.setPaintFlags(tv_house.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tv_house.setText(bean.getHouseName());
            tv_house.setTextColor(ContextCompat.getColor(getContext(), com.ixdavo.base.R.color.white));
            tv_house.setPaintFlags(tv_house.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }

        bean.getInviteAppUserNickName();
        String userPhone = bean.getInviteAppUserMobile();
        String userEmail = bean.getInviteAppUserEmail();

        String name;
        // The contact shown is the mobile if present, else the email, else an empty string passed
        // into the format.
        if (!TextUtils.isEmpty(userPhone)) {
            name = userPhone;
        } else if (!TextUtils.isEmpty(userEmail)) {
            name = userEmail;
        } else {
            name = "";
        }
        holder.setText(R.id.tv_share_man, getString(com.ixdavo.base.R.string.format_share_name, name));
        int dataStatus = bean.getDataStatus();
        // Status 3 keeps the row actionable. Any other value hides both buttons and shows a label
        // instead: 1 reads as agreed, and every other value reads as refused.
        if (dataStatus == 3) {
            holder.setVisible(R.id.tv_agreed, false);
            holder.setVisible(R.id.tv_agree, true);
            holder.setVisible(R.id.tv_refuse, true);

        } else {
            holder.setVisible(R.id.tv_agreed, true);
            holder.setVisible(R.id.tv_agree, false);
            holder.setVisible(R.id.tv_refuse, false);

            String statusString;
            if (dataStatus == 1) {
                statusString = getString(com.ixdavo.base.R.string.already_agree);
            } else {
                statusString = getString(com.ixdavo.base.R.string.already_refuse);
            }
            holder.setText(R.id.tv_agreed, statusString);
        }
    }
}
