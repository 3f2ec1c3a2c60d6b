/*
 * Lists channel entries to add as child devices, each showing its channel number, a name built
 * from the hex device type, a zone label and a select toggle. The selection is kept in selectList,
 * not on the items. onBindView reads it to restore the toggle on recycled rows, the click listener
 * adds or removes items, and selectAll merges a list into it and rebinds. getSelectList hands out
 * the live list itself.
 */
package com.ixdavo.same.ui.device.add.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.bean.AddChannelBean;
import com.ixdavo.utils.DeviceUtils;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class AddChildDevAdapter extends BaseAdapter<AddChannelBean> {

    private LocalRepository repository;
    /**
     * Membership goes through contains and remove, so it follows AddChannelBean equality;
     * selectAll checks contains first so an item is never added twice.
     */
    private List<AddChannelBean> selectList = new ArrayList<>();

    public AddChildDevAdapter(LocalRepository repository) {
        super(R.layout.list_item_add_child_dev);
        this.repository = repository;
        addChildClickViewIds(R.id.iv_select);
    }

    @Override
    public void onBindView(BaseViewHolder helper, AddChannelBean item) {
        helper.setText(R.id.tv_channel, getString(com.ixdavo.base.R.string.format_channel_no,item.getDevCh()));
        helper.setText(R.id.tv_name, DeviceUtils.getDeviceName(DeviceUtils.toHexDevType(item.getDevType()),"",""));
        // Every row shows the first zone of the current house from preferences, whatever the item,
        // so the house must have at least one zone.
        ZoneBean zoneBean = repository.getZoneList(AppPref_.getInstance().getHouseId()).get(0);
        helper.setText(R.id.tv_position,repository.getZoneInfo(AppPref_.getInstance().getHouseId(),zoneBean.getZoneUid()));
        helper.getView(R.id.iv_select).setSelected(isSelected(item));
        helper.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle's current view state decides add or remove, which matches the list
                // only because onBindView set that state from selectList.
                boolean isSelect = helper.getView(R.id.iv_select).isSelected();
                if (isSelect) {
                    selectList.remove(item);
                } else {
                    selectList.add(item);
                }
                helper.getView(R.id.iv_select).setSelected(!isSelect);
            }
        });
    }

    /**
     * With isAll false nothing is deselected; the call only rebinds the rows.
     */
    public void selectAll(boolean isAll,List<AddChannelBean> channelBeanList){
        if (isAll){
            for (AddChannelBean bean : channelBeanList) {
                if (!selectList.contains(bean)) {
                    selectList.add(bean);
                }
            }
        }
        notifyDataSetChanged();
    }

    private boolean isSelected(AddChannelBean item) {
        if (selectList.contains(item)) {
            return true;
        } else {
            return false;
        }
    }

    public List<AddChannelBean> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<AddChannelBean> data) {
        selectList = data;
    }
}
