/*
 * Binds zone name rows in two modes chosen in the constructor. In non-home mode, the iv_select
 * icon mirrors the bean's select and enable flags, and no tap handler is set here. In home mode,
 * the name text shows the selection with white or black text. A tap flips that bean's select flag,
 * recolours the text and reports the zone uid to the listener. Other beans are left unchanged, so
 * several zones can be selected at once.
 */
package com.ixdavo.same.ui.zone.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.ZoneNameBean;

public class ZoneNameAdapter extends BaseAdapter<ZoneNameBean> {
    private boolean isHome;
    private OnItemClickListener listener;

    public ZoneNameAdapter(@LayoutRes int layoutResId, boolean isHome) {
        super(layoutResId);
        this.isHome = isHome;
        // ll_zone is registered for the base adapter's child-click handling.
        addChildClickViewIds(R.id.ll_zone);
    }

    @Override
    public void onBindView(BaseViewHolder helper, final ZoneNameBean item) {
        helper.setText(R.id.tv_zone_name, item.getZoneName());
        if (!isHome) {
            View view = helper.getView(R.id.iv_select);
            view.setSelected(item.isSelect());
            view.setEnabled(item.isEnable());
        } else {
            helper.getView(R.id.tv_zone_name).setSelected(item.isSelect());
            // The colour is set from the bean at bind time, so a recycled row shows the bean's
            // stored state, not the state of the last view.
            helper.setTextColor(R.id.tv_zone_name, ContextCompat.getColor(getContext(), item.isSelect() ? R.color.white : R.color.black));
            helper.getView(R.id.tv_zone_name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view and the bean are both flipped from the same old value, so a later
                    // rebind shows what the user saw.
                    v.setSelected(!item.isSelect());
                    item.setSelect(!item.isSelect());
                    if (item.isSelect()) {
                        helper.setTextColor(R.id.tv_zone_name, ContextCompat.getColor(getContext(), R.color.white));
                    } else {
                        helper.setTextColor(R.id.tv_zone_name, ContextCompat.getColor(getContext(), R.color.black));
                    }
                    // The listener gets the uid on both select and deselect and must read the bean
                    // to tell which.
                    if (listener != null) {
                        listener.onItemClick(item.getZoneUid());
                    }
                }
            });
        }
    }

    public void setOnItemSelectClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String zoneUid);
    }
}
