/*
 * Binds device rows in one of three states that isManage and isDelete pick: an add button, a
 * forward arrow, or a selection toggle. The selection state is kept on each DeviceBean's select
 * flag, not in the view. The row's toggle flips that flag, onBindView restores it on rebind, and
 * getSelectList reads it back. setDelete switches every row between arrow and toggle at once.
 */
package com.ixdavo.same.ui.device.group.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class AddGroupDeviceAdapter extends BaseAdapter<DeviceBean> {

    private LocalRepository repository;
    /**
     * Changed only through setDelete, and read in onBindView only when isManage is true.
     */
    private boolean isDelete;
    private boolean isManage;

    public AddGroupDeviceAdapter(LocalRepository repository, boolean isManage) {
        super(R.layout.list_item_add_group_device);
        this.repository = repository;
        this.isManage = isManage;
        addChildClickViewIds(R.id.iv_add, R.id.iv_arrow, R.id.iv_select);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceBean item) {
        String devType = item.getDevType();
        int iconType = DeviceUtils.getCustomIcon(item);
        helper.setImageResource(R.id.iv_device, DeviceIconManager.getLinkageDeviceIcon(devType, iconType));
        helper.setText(R.id.tv_name, item.getDevName());
        helper.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));
        if (isManage) {
            helper.setVisible(R.id.iv_arrow, true);
            helper.setVisible(R.id.iv_add, false);
            // In delete mode the selector replaces the arrow, and its selected state is restored
            // from the bean because a recycled view may still show another item's state.
            if (isDelete) {
                helper.setVisible(R.id.iv_select, true);
                helper.getView(R.id.iv_select).setSelected(item.isSelect());
                helper.setVisible(R.id.iv_arrow, false);
            } else {
                helper.setGone(R.id.iv_select, true);
                helper.setVisible(R.id.iv_arrow, true);
            }
        } else {
            helper.setVisible(R.id.iv_arrow, false);
            helper.setVisible(R.id.iv_add, true);
        }
        // Flips the bean's flag and the view's selected state together, so what getSelectList
        // returns always matches what the row shows. The flag survives scrolling because it lives
        // on the bean.
        helper.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setSelect(!item.isSelect());
                helper.getView(R.id.iv_select).setSelected(item.isSelect());
            }
        });
    }

    /**
     * Forces every bound row to rebind so the whole list switches mode at once.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
        notifyDataSetChanged();
    }

    public boolean isDelete() {
        return isDelete;
    }

    /**
     * Builds a new list of the beans whose select flag is set, in adapter order. It is empty when
     * nothing is selected, and it leaves the flags unchanged.
     */
    public List<DeviceBean> getSelectList() {
        List<DeviceBean> tempList = new ArrayList<>();
        for (DeviceBean item : getData()) {
            if (item.isSelect()) {
                tempList.add(item);
            }
        }
        return tempList;
    }
}
