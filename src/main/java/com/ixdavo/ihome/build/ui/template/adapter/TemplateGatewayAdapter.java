/*
 * Binds gateway rows from RealDeviceBean. The name and type texts depend on whether the device
 * type counts as a gateway, the zone text comes from LocalRepository, and the colour and pair text
 * come from the error and paired flags. Only the pair button is registered for child clicks.
 */
package com.ixdavo.ihome.build.ui.template.adapter;

import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.ihome.build.R;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.DeviceUtils;

public class TemplateGatewayAdapter extends BaseAdapter<RealDeviceBean> {
    private LocalRepository repository;

    public TemplateGatewayAdapter(LocalRepository repository) {
        super(R.layout.list_item_template_gateway_b);
        this.repository = repository;
        addChildClickViewIds(R.id.tv_pair);
    }

    @Override
    public void onBindView(BaseViewHolder holder, RealDeviceBean realDeviceBean) {
        String name, type;
        GatewayExtra gatewayExtra = JSONObject.parseObject(realDeviceBean.getExtraJson(), GatewayExtra.class);
        // When the extra JSON yields no GatewayExtra, 100 is passed to getGatewayModelName
        // instead.
        int gatewayType = gatewayExtra != null ? gatewayExtra.getType() : 100;
        if (DeviceUtils.isGateway(realDeviceBean.getDevType())) {
            name = DeviceUtils.getGatewayModelName(gatewayType);
            type = realDeviceBean.getIeeeAddr();
        } else {
            name = "网关";
            type = "";
        }
        holder.setText(R.id.tv_type, name);
        // For a gateway the IEEE address goes in parentheses after the device name; otherwise the
        // parentheses are left empty, as in "Hall()".
        holder.setText(R.id.tv_name, realDeviceBean.getDevName() + "(" + type + ")");
        String zoneInfo = repository.getZoneInfo(realDeviceBean.getHouseId(), realDeviceBean.getZoneUid());
        // Unlike TemplateDeviceAdapter, the zone text is shown as returned, with no fallback
        // label.
        holder.setText(R.id.tv_zone, zoneInfo);

        LinearLayout itemLayout = holder.getView(R.id.ll_channel_item);
        // An error row is marked selected and gets the red background with re-pair text, which
        // takes priority over the paired flag; non-error rows are white either way and differ only
        // in pair or re-pair text.
        itemLayout.setSelected(realDeviceBean.isError());
        if (realDeviceBean.isError()) {
            holder.setText(R.id.tv_pair, "重新配对");
            itemLayout.setBackgroundResource(com.ixdavo.same.R.drawable.shape_corners_10dp_solid_red_light);
        } else {
            if (realDeviceBean.isPaired()) {
                itemLayout.setBackgroundResource(com.ixdavo.base.R.drawable.shape_corners_10dp_solid_white);
                holder.setText(R.id.tv_pair, "重新配对");
            } else {
                itemLayout.setBackgroundResource(com.ixdavo.base.R.drawable.shape_corners_10dp_solid_white);
                holder.setText(R.id.tv_pair, "配对");
            }
        }
    }
}
