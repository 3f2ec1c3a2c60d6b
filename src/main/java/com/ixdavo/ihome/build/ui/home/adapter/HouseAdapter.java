/*
 * Lists houses showing the name, a last-sync or binding status, and a highlight for the default
 * house. In delete mode each row shows a checkbox instead of an arrow. setDelete switches modes
 * and rebinds every row. Checkbox taps add or remove the bound house in selectedHouseList, which
 * getSelectList returns and setSelectAll fills or empties. Binding status is looked up per house
 * as a main gateway in the LocalRepository.
 */
package com.ixdavo.ihome.build.ui.home.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.build.R;
import com.ixdavo.repository.LocalRepository;

import java.util.ArrayList;
import java.util.List;

public class HouseAdapter extends BaseAdapter<HouseBean> {
    private LocalRepository repository;
    /**
     * Selection lives here rather than on HouseBean. Membership is tested by house id, so a
     * reloaded bean with the same id still shows as selected.
     */
    private List<HouseBean> selectedHouseList = new ArrayList<>();
    private boolean isDelete;
    private boolean isAll;

    public HouseAdapter(LocalRepository repository) {
        super(R.layout.list_item_house_b);
        this.repository = repository;
        addChildClickViewIds(R.id.iv_edit_name, R.id.iv_arrow, R.id.iv_select);
    }

    @Override
    public void onBindView(BaseViewHolder helper, HouseBean item) {
        helper.setText(R.id.tv_house_name, item.getHouseName());

        // An empty update time is treated like null. Either way the text becomes 未同步 when the
        // house has a main gateway, and 未绑定网关 when it does not.
        String syncText = "";
        if (item.getUpdateTime() != null && !item.getUpdateTime().equals("")) {
            syncText = "最近同步： " + item.getUpdateTime();
        } else {
            syncText = isBind(item) ? "未同步" : "未绑定网关";
        }
        helper.setText(R.id.tv_sync_time, syncText);
        // Only a default flag of exactly 1 gets the highlight colour.
        boolean isDefault = item.getDefaultFlag() == 1;
        helper.setTextColor(R.id.tv_house_name, ContextCompat.getColor(getContext(), isDefault ? com.ixdavo.base.R.color.color_submit : com.ixdavo.base.R.color.text_level1));
        if (isDelete) {
            helper.setVisible(R.id.iv_select, true);
            helper.setVisible(R.id.iv_arrow, false);
        } else {
            // Outside delete mode the checkbox is gone and takes no space. In delete mode the
            // arrow is only made invisible, so it keeps its space.
            helper.setGone(R.id.iv_select, true);
            helper.setVisible(R.id.iv_arrow, true);
        }
        // The listener is reattached on every bind and captures this row's item. It checks current
        // membership before toggling, so repeated taps alternate between add and remove.
        helper.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isChecked = checkSelected(item);
                if (isChecked) {
                    selectedHouseList.remove(item);
                } else {
                    selectedHouseList.add(item);
                }
                helper.getView(R.id.iv_select).setSelected(!isChecked);
            }
        });

        // After a rebind, the icon shows whether this house is in
        // selectedHouseList.
        helper.getView(R.id.iv_select).setSelected(checkSelected(item));

    }

    private boolean isBind(HouseBean item) {
        return repository.getMainGateway(item.getHouseId()) != null;
    }


    public void setDelete(boolean delete) {
        isDelete = delete;
        notifyDataSetChanged();
    }

    public boolean getDelete() {
        return isDelete;
    }

    private boolean checkSelected(HouseBean bean) {
        for (HouseBean houseBean : selectedHouseList) {
            if (bean.getHouseId() == houseBean.getHouseId()) {
                return true;
            }
        }
        return false;
    }

    public List<HouseBean> getSelectList() {
        return selectedHouseList;
    }

    /**
     * Select-all copies the data as it is now; houses added later are not selected until it is
     * called again.
     */
    public void setSelectAll(boolean isAll) {
        if (isAll) {
            selectedHouseList.clear();
            selectedHouseList.addAll(getData());
        } else {
            selectedHouseList.clear();
        }
        this.isAll = isAll;
        notifyDataSetChanged();
    }
}
