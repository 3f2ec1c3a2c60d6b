/*
 * Shows parent device categories where the row at selectPos is highlighted with selected text and
 * a visible indicator; position 0 is highlighted until setSelectPos is called.
 */
package com.ixdavo.same.ui.device.add.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.DeviceCategoryBean;

public class DeviceParentAdapter extends BaseAdapter<DeviceCategoryBean> {

    private int selectPos = 0;

    public DeviceParentAdapter() {
        super(R.layout.list_item_device_parent);
    }

    /**
     * Rebinds every row so both the old and the new highlight are redrawn.
     */
    public void setSelectPos(int pos) {
        selectPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceCategoryBean item) {
        boolean isSelect = getItemPosition(item) == selectPos;
        helper.getView(R.id.tv_parent_name).setSelected(isSelect);
        helper.setText(R.id.tv_parent_name, item.getTypeName());
        helper.setVisible(R.id.view_indicator, isSelect);
    }
}
