/*
 * Lists candidate devices for binding, each row showing an icon chosen from the device type and
 * custom icon, the device name and its zone text from the repository. In multiple mode each row
 * shows a selection mark driven by the item's select flag; otherwise it shows a bind button whose
 * taps go to the child-click callback. setSelectAll writes one flag to every item and redraws, and
 * checkSelectAll reports through OnCheckAllListener whether all items are now selected, so callers
 * change flags first and check after.
 */
package com.ixdavo.same.ui.device.sensor.adapter;

import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.SwitchButton;

public class BindLightAdapter extends BaseAdapter<DeviceBean> {
    private LocalRepository repository;
    private boolean isMultiple;

    protected OnCheckAllListener onCheckAllListener;
    public BindLightAdapter(LocalRepository repository, boolean isMultiple) {
        super(R.layout.list_item_bind_light);
        this.repository = repository;
        this.isMultiple = isMultiple;
        // tv_bind is registered as a child click view so its taps reach the adapter's child-click
        // callback rather than the row click.
        addChildClickViewIds(R.id.tv_bind);
    }

    @Override
    public void onBindView(BaseViewHolder helper, DeviceBean item) {
        String devType = item.getDevType();
        int cunstomIcon = DeviceUtils.getCustomIcon(item);
        helper.setImageResource(R.id.iv_device, DeviceIconManager.getLinkageDeviceIcon(devType,cunstomIcon));
        helper.setText(R.id.tv_name, item.getDevName());
        helper.setText(R.id.tv_zone, repository.getZoneInfo(item.getHouseId(), item.getZoneUid()));
        SwitchButton sb = helper.getView(R.id.sb_switch);
        sb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        // The mode is fixed at construction, so every row of one adapter uses the same variant:
        // selection mark or bind button.
        if (isMultiple) {
            helper.getView(R.id.tv_bind).setVisibility(View.GONE);
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
            if (item.isSelect()) {
                helper.getView(R.id.iv_select).setSelected(true);
            } else {
                helper.getView(R.id.iv_select).setSelected(false);
            }
        } else {
            helper.getView(R.id.tv_bind).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_select).setVisibility(View.GONE);
        }
    }


    //全选
    //全选与反选
    public void setSelectAll(boolean isSelectAll) {
        // Changes the flags in place on the adapter's data list, then redraws all rows at once.
        for (DeviceBean deviceResponseDto : getData()) {
            deviceResponseDto.setSelect(isSelectAll);
        }
        notifyDataSetChanged();
    }

    public void checkAll() {
        checkSelectAll();
    }

    //判断是否全选
    public void checkSelectAll() {
        if (onCheckAllListener == null) {
            return;
        }
        // Starts true and flips on the first unselected item, so an empty list reports all
        // selected.
        boolean isAll = true;
        for (DeviceBean deviceResponseDto : getData()) {
            if (!deviceResponseDto.isSelect()) {
                isAll = false;
                break;
            }
        }
        onCheckAllListener.selectCallback(isAll);
    }

    public void setOnCheckAllListener(OnCheckAllListener onCheckAllListener) {
        this.onCheckAllListener = onCheckAllListener;
    }

    public interface OnCheckAllListener {
        void selectCallback(boolean isSelectAll);
    }
}
