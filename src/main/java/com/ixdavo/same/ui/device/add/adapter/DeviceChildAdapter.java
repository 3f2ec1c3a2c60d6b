/*
 * Renders device categories with two view types. Type 0 is a section title showing the parent
 * category name. Type 1 is a category cell with a possibly two-line name and an icon loaded from
 * the item's icon and device type.
 */
package com.ixdavo.same.ui.device.add.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseMultiAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.utils.DeviceIconManager;

public class DeviceChildAdapter extends BaseMultiAdapter<DeviceCategoryBean> {

    public DeviceChildAdapter() {
        super();
    }

    @Override
    public void setItemType() {
        // These ids must match what DeviceCategoryBean.getItemType returns; anything other than 0
        // is bound as a cell.
        addItemType(0, R.layout.list_item_device_child_title);
        addItemType(1, R.layout.list_item_device_child);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceCategoryBean item) {

        if(item.getItemType()!=0){

            String typeName=item.getTypeName();

            int index=-1;

            if(!TextUtils.isEmpty(typeName)) {
                // The name is split before the first ASCII parenthesis, or before a full-width one
                // if there is none. For example "Switch(3 way)" shows "Switch" on one line and "(3
                // way)" below it. The index stays -1 for empty names or names without either
                // bracket.
                index = typeName.indexOf("(");
                if(index<0){
                    index=typeName.indexOf("（");
                }
            }

            if(index>-1){
                String nameStr=typeName.substring(0,index)+"\n"+typeName.substring(index);
                helper.setText(R.id.tv_child_name, nameStr);
            }else {
                helper.setText(R.id.tv_child_name, item.getTypeName());
            }
            
            DeviceIconManager.loadDeviceCategoryAddIcon(getContext(),helper.getView(R.id.iv_device),item.getIcon(),item.getDevType());

        }else {
            helper.setText(R.id.tv_child_title,item.getParentTypeName());
        }
    }
}
