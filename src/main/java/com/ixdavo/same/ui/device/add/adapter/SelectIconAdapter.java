/*
 * Shows icons with their names for picking one, and the selected row gets a rounded gray
 * background. A click stores the icon's value and image resource for the host to read, highlights
 * the clicked row directly and rebinds only the previous one.
 */
package com.ixdavo.same.ui.device.add.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.bean.IconValueBean;

public class SelectIconAdapter extends BaseAdapter<IconValueBean> {
    private int tempPosition = -1;
    private int selPosition = 0;
    private int value;
    private int imageResource;

    /**
     * The start position is also stored as the value, so both are 2 for a start of 2 until a click
     * stores the item's own value; imageResource stays 0 until then.
     */
    public SelectIconAdapter(int selPosition) {
        super(R.layout.list_item_select_icon);
        this.selPosition = selPosition;
        setValue(selPosition);
        addChildClickViewIds(R.id.ll_content);
    }

    @Override
    public void onBindView(BaseViewHolder helper, IconValueBean item) {
        helper.setImageResource(R.id.iv_icon, item.getResource());

        helper.setText(R.id.tv_icon_name, item.getName());

        // A background of 0 clears the highlight that a recycled row may carry.
        helper.getView(R.id.ll_content).setBackgroundResource(getItemPosition(item) == selPosition ?
                R.drawable.shape_corners_10dp_solid_gray_light : 0);

        helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setValue(item.getValue());
                setImageResource(item.getResource());
                helper.getView(R.id.ll_content).setBackgroundResource(R.drawable.shape_corners_10dp_solid_gray_light);
                tempPosition = selPosition;
                selPosition = getItemPosition(item);
                notifyItemChanged(tempPosition);
            }
        });
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }
}
