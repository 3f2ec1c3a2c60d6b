/*
 * Lists the house's real devices so the user can pick which to upgrade. A caller supplies the
 * gateway's current upgrade progress list through setUpgradeList. Binding maps each device's IEEE
 * address to its gateway device number; when that number is in the list, the row is marked as
 * upgrading and unselected. setSelectAll sets every row at once, and checkSelectAll reports
 * through OnCheckAllListener whether every row is selected.
 */
package com.ixdavo.same.ui.setting.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.GwUpgradeProgressInfo;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class RealDeviceAdapter extends BaseAdapter<RealDeviceBean> {
    protected OnCheckAllListener onCheckAllListener;

    private LocalRepository repository;
    private long houseId;

    /**
     * It starts empty, so no device counts as upgrading until setUpgradeList stores the caller's
     * list in its place.
     */
    private List<GwUpgradeProgressInfo> list = new ArrayList<>();

    public RealDeviceAdapter(LocalRepository repository) {
        super(R.layout.list_item_upgrade_real_device);
        houseId = AppPref_.getInstance().getHouseId();
        this.repository = repository;
        addChildClickViewIds(R.id.iv_upgrade);
    }

    @Override
    public void onBindView(BaseViewHolder helper, RealDeviceBean item) {
        helper.setText(R.id.tv_name, item.getDevName());
        helper.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));
        // An upgrading device loses its select flag in the model itself, so a later select-all
        // check counts it as unselected, and its upgrade icon is hidden.
        if (checkUpgrade(item)) {
            helper.setText(R.id.tv_upgrade_state, "正在升级");
            helper.setVisible(R.id.iv_upgrade, false);
            item.setSelect(false);
        } else {
            helper.setText(R.id.tv_upgrade_state, "等待开始");
            helper.setVisible(R.id.iv_upgrade, true);
        }

        if (item.isSelect()) {
            helper.getView(R.id.iv_upgrade).setSelected(true);
        } else {
            helper.getView(R.id.iv_upgrade).setSelected(false);
        }

    }

    private boolean checkUpgrade(RealDeviceBean item) {
        int devNo = getDevNo(item.getIeeeAddr());
        for (GwUpgradeProgressInfo gwUpgradeProgressInfo : list) {
            if (devNo == gwUpgradeProgressInfo.getDevNo()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks all real devices of the house, keeps those whose IEEE address equals the given one,
     * and reads the gateway device number of the first logical device under that address. The
     * result is -1 when nothing matches, and a later match overrides an earlier one.
     */
    public int getDevNo(String locktIeee) {
        int devNo = -1;
        List<RealDeviceBean> realDevices = repository.getRealDeviceList(houseId);
        List<DeviceBean> deviceBeans;
        for (RealDeviceBean realDevice : realDevices) {
            if (realDevice.getIeeeAddr().equals(locktIeee)) {
                deviceBeans = repository.getDeviceListByIeee(houseId, realDevice.getIeeeAddr());
                if (deviceBeans.size() > 0 && deviceBeans.get(0).getGatewayDeviceInfo() != null)
                {
                    devNo = deviceBeans.get(0).getGatewayDeviceInfo().getDevNo();
                }
            }
        }
        return devNo;
    }

    /**
     * This does not refresh the list; the caller has to notify the adapter before rows show the
     * new progress state.
     */
    public void setUpgradeList(List<GwUpgradeProgressInfo> value)
    {
        list = value;
    }

    public void setSelectAll(boolean isSelect) {
        for (RealDeviceBean scopeBean : getData()) {
            scopeBean.setSelect(isSelect);
        }
        notifyDataSetChanged();
    }

    public void checkAll() {
        checkSelectAll();
    }

    /**
     * With no listener it returns early; an empty data list reports true because the loop never
     * clears the flag.
     */
    public void checkSelectAll() {
        if (onCheckAllListener == null) {
            return;
        }
        boolean isSelectAll = true;
        for (RealDeviceBean scopeBean : getData()) {
            if (!scopeBean.isSelect()) {
                isSelectAll = false;
                break;
            }
        }
        onCheckAllListener.selectCallback(isSelectAll);
    }


    public void setOnCheckAllListener(OnCheckAllListener onCheckAllListener) {
        this.onCheckAllListener = onCheckAllListener;
    }

    public interface OnCheckAllListener {
        /**
         * 是否全选
         *
         * @param isSelect
         */
        void selectCallback(boolean isSelect);
    }
}
