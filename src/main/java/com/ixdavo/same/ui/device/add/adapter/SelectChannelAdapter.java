/*
 * Lists devices with a check mark and keeps the selection on each DeviceBean's select flag, so the
 * host reads the choice back from the data.
 */
package com.ixdavo.same.ui.device.add.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;

public class SelectChannelAdapter extends BaseAdapter<DeviceBean> {

    private boolean isSingleSelect;

    public SelectChannelAdapter(boolean isSingleSelect) {
        super(R.layout.list_item_select_device);
        this.isSingleSelect = isSingleSelect;
        addChildClickViewIds(R.id.cl_content);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceBean item) {
        helper.setText(R.id.tv_dev_name, item.getDevName());
        helper.getView(R.id.iv_select).setSelected(item.isSelect());
        helper.getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-select clears every item before toggling the clicked one and then rebinds
                // the whole list, so clicking the selected row leaves none selected. Multi-select
                // flips only this item and rebinds just its row.
                if (isSingleSelect) {
                    boolean isSelect = item.isSelect();
                    for (DeviceBean bean : getData()) {
                        bean.setSelect(false);
                    }
                    item.setSelect(!isSelect);
                    notifyDataSetChanged();
                } else {
                    item.setSelect(!item.isSelect());
                    notifyItemChanged(getItemPosition(item));
                }
            }
        });
    }
}
