/*
 * Backs a device list whose rows are RealDeviceItemView instances, keeping a delete-mode flag and
 * reading per-item selection from the beans themselves. Rows receive the adapter in onBindView, so
 * they can read the mode and call back into it. Selection queries, select-all and the all-selected
 * check each skip gateway devices, so gateways neither count toward selection nor get selected.
 * checkSelectAll reports its result only when a listener has been registered.
 */
package com.ixdavo.ihome.build.ui.device.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.device.view.RealDeviceItemView;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备列表适配器
 */
public class DeviceAdapter extends BaseAdapter<RealDeviceBean> {
    private boolean isDelete;
    private OnCheckAllListener onCheckAllListener;
    public LocalRepository repository;

    public DeviceAdapter(LocalRepository repository) {
        super(R.layout.list_item_device_b);
        this.repository = repository;
    }

    /**
     * Redraws all rows so the new mode reaches every row, since each row gets the adapter at bind
     * time.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
        notifyDataSetChanged();
    }

    public boolean isDelete() {
        return isDelete;
    }

    @Override
    public void onBindView(BaseViewHolder holder, RealDeviceBean item) {
        ((RealDeviceItemView) holder.getView(R.id.real_device_item)).loadData(this, item);
    }

    /**
     * 获取选中的设备
     *
     * @return 选中列表
     */
    public List<RealDeviceBean> getSelectList() {
        // Collects selected non-gateway items in data order; when nothing is selected the result
        // is an empty list.
        List<RealDeviceBean> selectList = new ArrayList<>();
        for (RealDeviceBean item : getData()) {
            if (isFilterNotSelect(item)) {
                continue;
            }
            if (item.isSelect()) {
                selectList.add(item);
            }
        }
        return selectList;
    }

    /**
     * 全选
     */
    public void setSelectAll(boolean isSelect) {
        for (RealDeviceBean item : getData()) {
            if (isFilterNotSelect(item)) {
                continue;
            }
            item.setSelect(isSelect);
        }
        notifyDataSetChanged();
    }

    /**
     * 检测是否全选，结果回调给监听
     */
    public void checkSelectAll() {
        if (onCheckAllListener == null) {
            return;
        }
        // Starts true, so an empty list or a list holding only gateways reports all selected.
        boolean isSelectAll = true;
        for (RealDeviceBean item : getData()) {
            if (isFilterNotSelect(item)) {
                continue;
            }
            if (!item.isSelect()) {
                isSelectAll = false;
                break;
            }
        }
        onCheckAllListener.selectCallback(isSelectAll);
    }

    /**
     * True for gateway devices, which every selection method here treats as not selectable.
     */
    private boolean isFilterNotSelect(RealDeviceBean item) {
        return DeviceUtils.isGateway(item.getDevType());
    }

    public void setOnCheckAllListener(OnCheckAllListener onCheckAllListener) {
        this.onCheckAllListener = onCheckAllListener;
    }

    public interface OnCheckAllListener {
        void selectCallback(boolean isSelectAll);
    }
}
