/*
 * Renders house members with their role name, contact, an avatar, and a display name built from
 * mark name, nickname, phone or email. The current user's row is detected by comparing the app
 * user id held in AppPref_, and that row gets a self marker.
 */
package com.ixdavo.ihome.ui.mine.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.ihome.R;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.utils.UserRoleTypeManager;
import com.ixdavo.widget.RadiusImageView;
import com.norlelin.AppPref_;

public class MemberAdapter extends BaseAdapter<HouseUserBean> {
    public MemberAdapter() {
        super(R.layout.list_item_member);
    }

    @Override
    public void onBindView(BaseViewHolder holder, HouseUserBean bean) {
        int roleType = bean.getRoleType();
        String markName = bean.getMarkName();
        String nickName = bean.getNickName();
        String phone = bean.getMobile();
        String email = bean.getEmail();
        // Here phone falls back to email, so whenever a mobile is missing the later phone checks
        // already cover the email case.
        if (TextUtils.isEmpty(phone)) {
            phone = bean.getEmail();
        }
        holder.setText(R.id.tv_role, UserRoleTypeManager.getInstance().getRoleTypeName(roleType));
        holder.setText(R.id.tv_phone, phone);
        String userId = bean.getAppUserId();

        StringBuilder name = new StringBuilder();
        // On the user's own row, the mark name wins, then nickname, phone, and finally email,
        // followed by the myself string in parentheses. For example, an empty mark and nickname
        // "Lee" gives "Lee" plus the myself suffix.
        if (AppPref_.getInstance().getAppUserId().equals(userId)) {
            if (TextUtils.isEmpty(markName)) {
                if (!TextUtils.isEmpty(nickName)) {
                    markName = nickName;
                } else if (!TextUtils.isEmpty(phone)) {
                    markName = phone;
                } else {
                    markName = email;
                }
            }
            name.append(markName);
            name.append("(").append(getString(com.ixdavo.base.R.string.myself)).append(")");
        } else {

            // For other members, the nickname comes first (falling back to phone, then email),
            // followed by the mark name in parentheses when one is set. For example, an empty
            // nickname, phone 123 and mark "Dad" gives "123(Dad)".
            if (TextUtils.isEmpty(nickName)) {
                if (!TextUtils.isEmpty(phone)) {
                    nickName = phone;
                } else {
                    nickName = email;
                }
            }

            name.append(nickName);
            if (!TextUtils.isEmpty(markName)) {
                name.append("(").append(markName).append(")");
            }
        }
        holder.setText(R.id.tv_name, name.toString());

        RadiusImageView iv_avatar = holder.getView(R.id.iv_avatar);
        // With no picture URL the configured default head icon is used; otherwise Glide loads the
        // URL into the rounded image view.
        if (TextUtils.isEmpty(bean.getProfilePicture())) {
            iv_avatar.setImageResource(ConfigManager.getDefaultHeadIcon());
        } else {
            Glide.with(getContext()).load(bean.getProfilePicture()).into(iv_avatar);
        }
    }
}
