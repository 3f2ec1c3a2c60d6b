/*
 * Lists firmware upgrade progress entries, each keyed by a device number reported by the gateway.
 * Each binding maps the entry's device number back to an IEEE address by scanning the house's real
 * devices, then fetches that device for its name and zone. It then shows a progress ring, a status
 * text or a complete/retry label, depending on the entry's state string. Taps on the reload label
 * and the delete area are reported through the base adapter's child click mechanism.
 */
package com.ixdavo.same.ui.setting.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.GwUpgradeProgressInfo;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.widget.CircleProgress;
import com.norlelin.AppPref_;

import java.util.List;

public class IotUpgradeAdapter extends BaseAdapter<GwUpgradeProgressInfo> {

    private final static String TAG = "IotUpgradeAdapter";

    private LocalRepository repository;
    /**
     * Read once when the adapter is created, so every lookup uses the house that was current at
     * that moment.
     */
    private long houseId = AppPref_.getInstance().getHouseId();

    public IotUpgradeAdapter(LocalRepository repository) {
        super(R.layout.list_item_upgrade_progress);
        this.repository = repository;
        addChildClickViewIds(R.id.tv_reload, R.id.ll_delete);
    }

    /**
     * download 下载
     * flash   刷写
     * wait    等待
     * success 完成
     * failed  失败
     */
    @Override
    public void onBindView(BaseViewHolder helper, GwUpgradeProgressInfo item) {
        String ieee = getIeeeAddr(item.getDevNo());
        RealDeviceBean device = repository.getRealDevice(houseId, ieee);
        if (device != null) {
            // When no device matches the number, only the number is shown and the zone is cleared.
            helper.setText(R.id.tv_name, device.getDevName() + "(" + item.getDevNo() + ")");
            helper.setText(R.id.tv_zone, repository.getZoneInfo(device.getHouseId(), device.getZoneUid()));
        } else {
            helper.setText(R.id.tv_name, String.valueOf(item.getDevNo()));
            helper.setText(R.id.tv_zone, "");
        }
        ILogger.e(TAG, "item: " + item.toString());
        float value = item.getValue();
        // The raw value is divided by 100 before it reaches the ring, e.g. 4500 becomes 45.0 and
        // -100 becomes -1.
        value = value / 100;
        ILogger.d(TAG, "item.getValue()=" + item.getValue() + "----------------progress=" + value);
        CircleProgress circleProgress = helper.getView(R.id.circleProgress);
        // With a null state nothing below runs, so the row keeps its earlier progress and status
        // views. The status text is made visible first because the success and failed branches
        // hide it on recycled rows.
        if (item.getState() != null) {
            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
            // Each known state sets the ring and reload visibility itself, so a recycled row never
            // shows views left from another state; a state string outside the five listed only
            // restores the status text.
            if (item.getState().equals("download")) {
                circleProgress.setVisibility(View.VISIBLE);
                // A scaled value of -1 (raw -100) is drawn as 0.01, so the ring shows a minimal
                // start during download.
                circleProgress.SetCurrent(value == -1 ? (float) 0.01 : value);
                helper.getView(R.id.tv_reload).setVisibility(View.GONE);
                helper.setText(R.id.tv_status, getString(com.ixdavo.base.R.string.upgrade_phase_1));
            } else if (item.getState().equals("flash")) {
                circleProgress.setVisibility(View.VISIBLE);
                circleProgress.SetCurrent(value);
                helper.getView(R.id.tv_reload).setVisibility(View.GONE);
                helper.setText(R.id.tv_status, getString(com.ixdavo.base.R.string.upgrade_phase_2));
            } else if (item.getState().equals("wait")) {
                circleProgress.setVisibility(View.GONE);
                helper.getView(R.id.tv_reload).setVisibility(View.GONE);
                helper.setText(R.id.tv_status, getString(com.ixdavo.base.R.string.upgrade_phase_2_wait));
            } else if (item.getState().equals("success")) {
                circleProgress.setVisibility(View.GONE);
                helper.getView(R.id.tv_reload).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_status).setVisibility(View.GONE);
                helper.setText(R.id.tv_reload, getString(com.ixdavo.base.R.string.complete));
            } else if (item.getState().equals("failed")) {
                circleProgress.setVisibility(View.GONE);
                helper.getView(R.id.tv_reload).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_status).setVisibility(View.GONE);
                helper.setText(R.id.tv_reload, getString(com.ixdavo.base.R.string.upgrade_re_upload));
            }
        }
    }

    /**
     * Scans every real device of the house, loads its logical devices by IEEE address and compares
     * the first one's gateway device number with devNo. The last match wins, and an empty string
     * is returned when none matches. Each call makes one repository query per real device, and
     * binding calls it for every row.
     */
    public String getIeeeAddr(int devNo) {
        String locktIeee = "";
        List<RealDeviceBean> realDevices = repository.getRealDeviceList(houseId);
        for (RealDeviceBean realDevice : realDevices) {
            List<DeviceBean> deviceBeans = repository.getDeviceListByIeee(houseId, realDevice.getIeeeAddr());
            if (deviceBeans != null && deviceBeans.size() > 0 && deviceBeans.get(0).getGatewayDeviceInfo() != null && deviceBeans.get(0).getGatewayDeviceInfo().getDevNo() == devNo) {
                locktIeee = realDevice.getIeeeAddr();
            }
        }
        return locktIeee;
    }
}
