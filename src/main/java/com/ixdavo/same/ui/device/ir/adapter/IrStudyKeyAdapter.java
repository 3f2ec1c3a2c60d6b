/*
 * Binds learned key rows and, outside detail mode, styles each row by whether it holds IR data
 * yet.
 */
package com.ixdavo.same.ui.device.ir.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.same.R;

public class IrStudyKeyAdapter extends BaseAdapter<IrStudyKeyBean> {

    /**
     * Fixed at construction; detail mode keeps the layout's own background.
     */
    private boolean isDetail;

    public IrStudyKeyAdapter(boolean isDetail) {
        super(R.layout.list_item_ir_key);
        this.isDetail = isDetail;
    }

    @Override
    public void onBindView(BaseViewHolder holder, IrStudyKeyBean bean) {
        holder.setText(R.id.tv_key, bean.getKeyName());
        if (!isDetail) {
            // Entries without IR data get the add-key shape, so placeholders look different from
            // learned keys.
            holder.setBackgroundResource(R.id.ll_key, TextUtils.isEmpty(bean.getIrData())
                    ? R.drawable.shape_add_ir_study_key : R.drawable.shape_round_ir_key);
        }
    }
}
