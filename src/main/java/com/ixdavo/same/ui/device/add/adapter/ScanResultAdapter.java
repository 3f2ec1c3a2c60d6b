/*
 * Shows scan results for real devices, with a status line under each name. Flags set before
 * binding choose the mode. In WiFi mode the line says whether the device is paired to the network.
 * In template mode only the name is shown. Otherwise the line sums up the child devices found
 * under a discovered device.
 */
package com.ixdavo.same.ui.device.add.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;

import java.util.List;

public class ScanResultAdapter extends BaseAdapter<RealDeviceBean> {

    private boolean isTemplate = false;
    private boolean isWiFiDevice = false;

    public void setTemplate(boolean template) {
        isTemplate = template;
    }

    public void setWiFiDevice(boolean isWiFiDevice) {
        this.isWiFiDevice = isWiFiDevice;
    }

    public ScanResultAdapter() {
        super(R.layout.list_item_scan_result);
        addChildClickViewIds(R.id.ll_content, R.id.ll_delete);
    }

    @Override
    public void onBindView(BaseViewHolder helper, RealDeviceBean item) {
        // The count line is hidden for undiscovered devices and cleared first, so a recycled row
        // never keeps old text when an early return follows.
        helper.setGone(R.id.tv_child_count, !item.isDiscover());
        helper.setText(R.id.tv_child_count, "");
        helper.setText(R.id.tv_device_name, item.getDevName());
        if (isWiFiDevice){
            helper.setText(R.id.tv_state,item.isPaired()?"已连接网络":"未连接网络");
            return;
        }
        if (isTemplate) return;
        List<DeviceBean> list = item.getDeviceList();
        if (list == null || !item.isDiscover()) return;
        if (list.size() <= 0) return;
        DeviceBean bean = list.get(0);
        int devCh = 0;
        GatewayDeviceInfo info = bean.getGatewayDeviceInfo();
        if (info != null) devCh = info.getDevCh();
        // A first entry on channel 1 is treated as the device itself. If it is the only entry, the
        // searching text is shown; otherwise it is left out of the count, so 4 entries with the
        // first on channel 1 show 3.
        if (list.size() == 1 && devCh == 1){
            helper.setText(R.id.tv_child_count, getString(com.ixdavo.base.R.string.searching_mount_device));
        }else {
            int size = devCh == 1 ? list.size() - 1 : list.size();
            helper.setText(R.id.tv_child_count,
                    getString(com.ixdavo.base.R.string.format_search_mount_device, size));
        }
    }
}
