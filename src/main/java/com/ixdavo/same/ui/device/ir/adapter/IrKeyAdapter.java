/*
 * Binds a list of plain key names, one string per row, into the key text view.
 */
package com.ixdavo.same.ui.device.ir.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.same.R;

public class IrKeyAdapter extends BaseAdapter<String> {

    public IrKeyAdapter() {
        super(R.layout.list_item_ir_key);
    }

    @Override
    public void onBindView(BaseViewHolder holder, String keyName) {
        holder.setText(R.id.tv_key, keyName);
    }
}
