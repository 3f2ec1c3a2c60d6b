/*
 * Lists learned IR keys as buttons, with only the row at selPosition highlighted. A tap records
 * the key's position and name, which the caller reads through the getters. Highlighting follows
 * selPosition, while selectedPosition and selectText only hold what the caller reads.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.same.R;

public class IrKeyActionAdapter extends BaseAdapter<IrStudyKeyBean> {

    private int selectedPosition;
    private String selectText;

    public IrKeyActionAdapter() {
        super(R.layout.list_item_ir_key);
    }

    /**
     * -1 means nothing is highlighted yet; tempPosition holds the previous selection during a tap.
     */
    private int selPosition =-1 ,tempPosition = -1;//更新list的selected变量

    @Override
    public void onBindView(BaseViewHolder helper, IrStudyKeyBean item) {
        helper.setText(R.id.tv_key, item.getKeyName());
        // Every bind sets both background and text colour, so a recycled view never keeps another
        // row's highlight.
        if(getItemPosition(item)==selPosition){
            helper.findView(R.id.ll_key).setBackgroundResource(R.drawable.shape_button_submit);
            helper.setTextColor(R.id.tv_key, ContextCompat.getColor(getContext(), R.color.white));
        }else {
            helper.findView(R.id.ll_key).setBackgroundResource(R.drawable.shape_button_cancel_gray);
            helper.setTextColor(R.id.tv_key, ContextCompat.getColor(getContext(), R.color.text_level2));
        }
        helper.findView(R.id.ll_key).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos=getItemPosition(item);
                setSelectedPosition(pos);
                setSelectText(item.getKeyName());
                // The tapped row is restyled directly rather than notified, and only the
                // previously selected row is refreshed so that it drops its highlight.
                helper.findView(R.id.ll_key).setBackgroundResource(R.drawable.shape_button_submit);
                helper.setTextColor(R.id.tv_key, ContextCompat.getColor(getContext(), R.color.white));
                tempPosition=selPosition;
                selPosition=pos;

                notifyItemChanged(tempPosition);//更新前一个被选中的item
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public String getSelectText() {
        return selectText;
    }

    public void setSelectText(String selectText) {
        this.selectText = selectText;
    }
}
