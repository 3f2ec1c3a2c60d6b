/*
 * Shows each sub-gateway with its name, IEEE address and a status. Missing entries get an error
 * icon, a suffix on the name and reduced opacity, and a locally missing one also hides its delete
 * button. A normal entry gets an edit icon and, for authorized pad types, an authorization suffix
 * on the name.
 */
package com.ixdavo.same.ui.setting.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.utils.DeviceUtils;

public class SubGatewayAdapter extends BaseAdapter<RealDeviceBean> {
    public SubGatewayAdapter() {
        super(R.layout.list_item_sub_gateway);
        addChildClickViewIds(R.id.iv_edit_name, R.id.tv_delete);
    }

    @Override
    public void onBindView(BaseViewHolder helper, RealDeviceBean item) {
        helper.setText(R.id.tv_sub_gateway_name, item.getDevName());
        helper.setText(R.id.tv_sub_udid, item.getIeeeAddr());
        // Delete is made visible first, so that only the dismiss branch hides it on recycled rows.
        helper.setGone(R.id.tv_delete, false);
        // Error is checked before dismiss, so an entry flagged both ways shows as missing from the
        // sub-host side at half opacity.
        if (item.isError()) {
            //被子主机移除或者失联
            helper.setText(R.id.tv_delete, getString(com.ixdavo.base.R.string.delete));
            helper.setImageResource(R.id.iv_edit_name, R.mipmap.ic_template_error);
            helper.getView(R.id.cl_content).setAlpha(0.5F);
            helper.setText(R.id.tv_sub_gateway_name, item.getDevName() + "(" + getString(com.ixdavo.base.R.string.slave_gateway_missing) + ")");
        } else if (item.isDismiss()) {
            helper.setGone(R.id.tv_delete, true);
            helper.setImageResource(R.id.iv_edit_name, R.mipmap.ic_template_error);
            helper.getView(R.id.cl_content).setAlpha(0.8F);
            helper.setText(R.id.tv_sub_gateway_name, item.getDevName() + "(" + getString(com.ixdavo.base.R.string.slave_local_missing) + ")");
        } else {
            //正常的子主机
            if (DeviceUtils.isAuthCentralPadGateway(item.getPadType())) {
                helper.setText(R.id.tv_sub_gateway_name, item.getDevName() + "(" + getString(com.ixdavo.base.R.string.auth_gateway) + ")");
            }
            helper.setText(R.id.tv_delete, getString(com.ixdavo.base.R.string.delete));
            helper.setImageResource(R.id.iv_edit_name, R.mipmap.ic_edit_black);
            helper.getView(R.id.cl_content).setAlpha(1F);
        }
    }
}
