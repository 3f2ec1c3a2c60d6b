/*
 * Lists devices with a number-channel suffix and the text from getRtuConfigs. When isSelectable is
 * true, the user can pick one; otherwise rows are dimmed to half opacity and the marker is hidden.
 * Nothing is selected at first, so getBusDeviceBean returns null until a click or
 * setBusDeviceBean.
 */
package com.ixdavo.same.ui.device.add.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.same.R;

public class SelectRtuListAdapter extends BaseAdapter<DeviceBean> {

    private DeviceBean busDeviceBean;
    private int selPosition = -1;
    private int tempPosition = -1;
    private boolean isSelectable;

    public SelectRtuListAdapter(boolean isSelectable) {
        super(R.layout.list_item_select_rtu);
        this.isSelectable = isSelectable;
        addChildClickViewIds(R.id.ll_content);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceBean item) {
        // For example "Rtu" with devNo 1 and devCh 3 shows "Rtu(1-3)"; without gateway info the
        // name stands alone.
        String suffix = "";
        GatewayDeviceInfo gatewayDeviceInfo = item.getGatewayDeviceInfo();
        if (gatewayDeviceInfo != null){
            suffix = "(" + gatewayDeviceInfo.getDevNo() + "-"
                    + gatewayDeviceInfo.getDevCh() + ")";
        }
        helper.setText(R.id.tv_bus_name, item.getDevName() + suffix);
        helper.setText(R.id.tv_bus_config, item.getRtuConfigs());
        helper.getView(R.id.ll_content).setAlpha(isSelectable ? 1.0f : 0.5f);
        helper.setVisible(R.id.iv_bus, isSelectable);
        if (!isSelectable) return;

        helper.getView(R.id.iv_bus).setSelected(getItemPosition(item) == selPosition);
        helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows without gateway info ignore clicks, so a device chosen by clicking always
                // carries a number and a channel.
                if (item.getGatewayDeviceInfo() == null) return;
                setBusDeviceBean(item);
                helper.getView(R.id.iv_bus).setSelected(true);
                tempPosition = selPosition;
                selPosition = getItemPosition(item);
                // Only the previous row is rebound; the clicked row's marker was already set
                // directly above.
                notifyItemChanged(tempPosition);
            }
        });
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }

    public DeviceBean getBusDeviceBean() {
        return busDeviceBean;
    }

    public void setBusDeviceBean(DeviceBean realDeviceBean) {
        this.busDeviceBean = realDeviceBean;
    }
}
