/*
 * Lists houses for choosing which to sync. A house can be selected when the stored authorize flag
 * is set or the house has an entry in the stored gateway info list. Selection is kept on each
 * HouseBean's select flag. Tapping the row or the checkbox toggles it, and getSelectList collects
 * it. The gateway list and authorize flag are read from AppPref_ in the constructor and again in
 * updateGwInfoList. That method does not refresh the list, so rows show new values only after they
 * are rebound.
 */
package com.ixdavo.ihome.build.ui.home.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.build.R;
import com.ixdavo.same.bean.HouseIotConfigBean;
import com.norlelin.AppPref_;
import com.videogo.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class HouseSyncAdapter extends BaseAdapter<HouseBean> {
    /**
     * A cached copy of the stored gateway list. When it is null or empty, no house counts as
     * bound.
     */
    private List<HouseIotConfigBean> gwInfoList = null;
    private boolean isAuthorize;


    public HouseSyncAdapter() {
        super(R.layout.list_item_sync_house_b);
        addChildClickViewIds(R.id.cl_content, R.id.iv_select);
        gwInfoList = AppPref_.getInstance().getGwInfoList();
        isAuthorize = AppPref_.getInstance().getIsAuthorize();
    }

    /**
     * Only reloads the cached values. The caller must trigger a rebind for rows to change.
     */
    public void updateGwInfoList() {
        gwInfoList = AppPref_.getInstance().getGwInfoList();
        isAuthorize = AppPref_.getInstance().getIsAuthorize();
    }

    @Override
    public void onBindView(BaseViewHolder helper, HouseBean item) {
        helper.setText(R.id.tv_house_name, item.getHouseName());
        helper.getView(R.id.iv_select).setSelected(item.isSelect());
        String syncText = "";
        // With the authorize flag set, every house is selectable whether bound or not.
        if (isAuthorize || isBind(item)) {
            if (item.getUpdateTime() != null && !item.getUpdateTime().equals("")) {
                syncText = "最近同步： " + item.getUpdateTime();
            } else {
                syncText = "未同步";
            }
            helper.setTextColor(R.id.tv_house_name, ContextCompat.getColor(getContext(), com.ixdavo.same.R.color.text_level1));
            helper.setTextColor(R.id.tv_sync_time, ContextCompat.getColor(getContext(), com.ixdavo.same.R.color.text_level2));
            helper.getView(R.id.iv_select).setAlpha(1);
            helper.getView(R.id.cl_content).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean select = item.isSelect();
                    item.setSelect(!select);
                    helper.getView(R.id.iv_select).setSelected(!select);
                }
            });

            helper.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean select = item.isSelect();
                    item.setSelect(!select);
                    helper.getView(R.id.iv_select).setSelected(!select);
                }
            });
        } else {
            syncText = "未绑定网关";
            helper.setTextColor(R.id.tv_house_name, ContextCompat.getColor(getContext(), com.ixdavo.same.R.color.text_level3));
            helper.setTextColor(R.id.tv_sync_time, ContextCompat.getColor(getContext(), com.ixdavo.same.R.color.text_level3));
            // Unbound rows are dimmed and their listeners cleared. Rows are recycled, so a
            // listener left from a bound house would otherwise still toggle this item.
            helper.getView(R.id.iv_select).setAlpha(0.5f);
            helper.getView(R.id.cl_content).setOnClickListener(null);
            helper.getView(R.id.iv_select).setOnClickListener(null);
        }
        helper.setText(R.id.tv_sync_time, syncText);

    }

    /**
     * Linear search by house id. Example: entries for ids 3 and 7 make house 7 bound and house 5
     * unbound.
     */
    private boolean isBind(HouseBean item) {
        if (CollectionUtil.isEmpty(gwInfoList)) {
            return false;
        }
        for (HouseIotConfigBean gwInfo : gwInfoList) {
            if (gwInfo.getHouseId() == item.getHouseId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new list on each call, keeping data order.
     */
    public List<HouseBean> getSelectList() {
        List<HouseBean> selectedList = new ArrayList<>();
        for (HouseBean houseBean : getData()) {
            if (houseBean.isSelect()) {
                selectedList.add(houseBean);
            }
        }
        return selectedList;
    }

    /**
     * Sets the flag on every item, including unbound houses that cannot be toggled one by one,
     * then rebinds all rows.
     */
    public void setSelectAll(boolean isSelect) {
        for (HouseBean houseBean : getData()) {
            houseBean.setSelect(isSelect);
        }
        notifyDataSetChanged();
    }
}
