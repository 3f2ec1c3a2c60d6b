/*
 * Lists discovered gateways for choosing sub-gateways, tracking chosen rows as a sorted list of
 * positions rather than items. setSelectPosition toggles one row and notifies onSelectAllListener
 * only when the all-selected flag flips. selectAll and cancelAll change every row without calling
 * the listener. getSelectList turns the stored positions back into items in ascending order.
 */
package com.ixdavo.same.ui.setting.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.same.R;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SubGatewayInfoAdapter extends BaseAdapter<DiscoverInfo> {

    public SubGatewayInfoAdapter() {
        super(R.layout.list_item_sub_gateway_info);
    }

    public SubGatewayInfoAdapter.onSelectAllListener listener;
    /**
     * Holds adapter positions, so each entry refers to whatever item sits at that index in the
     * current data.
     */
    private final ArrayList<Integer> selectArrays = new ArrayList<>();
    private boolean isSelectAll;

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(BaseViewHolder helper, DiscoverInfo item) {
        helper.setText(R.id.tv_model, getString(com.ixdavo.base.R.string.slave_gw_type_format, DeviceUtils.getGatewayModelName(item.getLimit())));
        helper.setText(R.id.tv_ip, getString(com.ixdavo.base.R.string.slave_ip_address_format,item.getIp()));
        helper.setText(R.id.tv_udid, getString(com.ixdavo.base.R.string.slave_device_serial_no_format,item.getUdid()));
        helper.setText(R.id.tv_gw_iot_name, getString(com.ixdavo.base.R.string.slave_iot_account_format,item.getGwIotName()));
        boolean isSelect = selectArrays.contains(getItemPosition(item));
        helper.getView(R.id.iv_select).setSelected(isSelect);
        // Gateways whose slave flag is 1 are drawn at half opacity.
        helper.getView(R.id.ll_content).setAlpha(item.getSlave() == 1 ? 0.5f : 1f);
    }
    public void setSelectPosition(Integer position) {
        if (selectArrays.contains(position)) {
            // position is an Integer, so remove(Object) drops the matching value rather than the
            // element at that index.
            selectArrays.remove(position);
            if (isSelectAll) {
                isSelectAll = false;
                if (listener != null) {
                    listener.cancelSelectAll();
                }
            }
        } else {
            selectArrays.add(position);
            if (!isSelectAll) {
                // For example, with 3 rows and positions [0, 2] chosen, tapping row 1 makes both
                // sizes 3, so the flag turns on and listener.selectAll runs.
                if (isSelectAllData()) {
                    isSelectAll = true;
                    if (listener != null) {
                        listener.selectAll();
                    }
                }
            }
        }
        Collections.sort(selectArrays);
        notifyItemChanged(position);
    }

    /**
     * Neither the all-selected flag nor the listener is updated here.
     */
    public void setSingleSelect(Integer position) {
        selectArrays.clear();
        selectArrays.add(position);
        notifyDataSetChanged();
    }

    public void selectAll() {
        for (int i = 0; i < getData().size(); i++) {
            if (!selectArrays.contains(i)) {
                selectArrays.add(i);
            }
        }
        Collections.sort(selectArrays);
        notifyDataSetChanged();
        isSelectAll = true;
    }

    public void cancelAll() {
        selectArrays.clear();
        notifyDataSetChanged();
        isSelectAll = false;
    }

    public List<DiscoverInfo> getSelectList() {
        List<DiscoverInfo> selectList = new ArrayList<>();
        for (Integer position : selectArrays) {
            selectList.add(getItem(position));
        }
        return selectList;
    }

    public boolean isSelectAllData() {
        // True exactly when the two counts match, which includes an empty list with nothing
        // chosen.
        return !(getData().size() != selectArrays.size());
    }

    public void setListener(SubGatewayInfoAdapter.onSelectAllListener listener) {
        this.listener = listener;
    }

    public interface onSelectAllListener {
        void cancelSelectAll();

        void selectAll();
    }
}
