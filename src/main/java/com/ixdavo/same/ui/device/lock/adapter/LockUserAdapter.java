/*
 * Lists lock users, each as a FormItemView showing the user name and a status label. Clicks on an
 * item are passed to an optional listener along with the item's position.
 */
package com.ixdavo.same.ui.device.lock.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.same.R;
import com.ixdavo.same.widget.FormItemView;

/**
 * @Desc 锁用户信息adapter
 */
public class LockUserAdapter extends BaseAdapter<LockUserBean> {
    private OnItemClickListener mOnItemClickListener;

    public LockUserAdapter() {
        super(R.layout.list_item_lock_user);
    }

    @Override
    public void onBindView(BaseViewHolder holder, LockUserBean item) {
      // Captured when the row is bound; the click reports this value, not a position looked up at
      // click time.
      int position = getItemPosition(item);
      FormItemView itemView = holder.getView(R.id.lock_user_item);
      itemView.setItemText(item.getUserName());
      itemView.setSubItemText(getUserStatus(item.getUserId(),item.getUserStatus()));
      itemView.setOnItemClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // With no listener set, clicks do nothing.
              if(mOnItemClickListener != null){
                mOnItemClickListener.OnItemClick(v,position);
              }
          }
      });
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        mOnItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener{
         void OnItemClick(View view,int position);
    }

    /**
     * User ID 0 always maps to the all-permission label whatever its status; otherwise status 0
     * maps to valid, 1 to enable, 3 to disable, and any other value, such as 2, to invalid.
     */
    private String getUserStatus(int userId,int status) {
        if(userId == 0){
          return getString(com.ixdavo.base.R.string.all_permission);
        }
        switch (status) {
            case 0:
                return getString(com.ixdavo.base.R.string.valid);
            case 1:
                return getString(com.ixdavo.base.R.string.enable);
            case 3:
                return getString(com.ixdavo.base.R.string.disable);
        }
        return getString(com.ixdavo.base.R.string.invalid);
    }
}
