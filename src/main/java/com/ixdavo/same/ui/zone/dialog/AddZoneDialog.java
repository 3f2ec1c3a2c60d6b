/*
 * Shows a list of room names that the user can toggle, and hands the chosen ones back through a
 * callback. The constructor builds the whole view. Tapping an item's ll_zone row flips its
 * selection only when the item is enabled. The close icon just dismisses, and the submit button
 * runs save before dismissing. setData fills the list and setOnAddCallback sets the receiver; both
 * return the dialog so they can be chained, and the click handlers read the adapter data and the
 * callback at the moment of the tap. When custom entry is allowed, a second button dismisses and
 * passes the selected names as strings to addCustom.
 */
package com.ixdavo.same.ui.zone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.base.R;
import com.ixdavo.same.bean.ZoneNameBean;
import com.ixdavo.same.ui.zone.adapter.ZoneNameAdapter;
import com.ixdavo.widget.list.RecycleView;

import java.util.ArrayList;
import java.util.List;

public class AddZoneDialog extends Dialog {

    /**
     * Receiver of the results. While it is null, submitting only dismisses, and the custom button
     * also only dismisses.
     */
    private OnAddCallback onAddCallback;
    private ZoneNameAdapter mAdapter;
    /**
     * Read only in the constructor to show or hide the custom-entry button, so changing it
     * afterwards has no effect.
     */
    private boolean isNeedCustom;

    /**
     * Defaults to showing the custom-entry button.
     */
    public AddZoneDialog(Context context) {
        this(context, true);
    }

    public AddZoneDialog(Context context, boolean isNeedCustom) {
        super(context, R.style.DialogStyle);
        this.isNeedCustom = isNeedCustom;

        View mView = LayoutInflater.from(context).inflate(com.ixdavo.same.R.layout.dialog_add_zone, null, false);
        setContentView(mView);

        mAdapter = new ZoneNameAdapter(com.ixdavo.same.R.layout.list_item_zone_name, false);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == com.ixdavo.same.R.id.ll_zone) {
                    ZoneNameBean bean = mAdapter.getItem(position);
                    // Disabled items keep their state, so an item that arrives selected and
                    // disabled stays checked and cannot be cleared here.
                    if (bean.isEnable()) {
                        bean.setSelect(!bean.isSelect());
                        // Redraws only the tapped row.
                        mAdapter.notifyItemChanged(position);
                    }
                }
            }
        });
        RecycleView rvZone = mView.findViewById(com.ixdavo.same.R.id.rv_zone);
        rvZone.setAdapter(mAdapter);

        mView.findViewById(com.ixdavo.same.R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvAddZone = mView.findViewById(com.ixdavo.same.R.id.tv_add_zone);
        if (isNeedCustom) {
            tvAddZone.setVisibility(View.VISIBLE);
            tvAddZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getZoneNameList runs after dismiss and still reads the adapter's current
                    // selection.
                    dismiss();
                    if (onAddCallback != null) {
                        onAddCallback.addCustom(getZoneNameList());
                    }
                }
            });
        } else {
            tvAddZone.setVisibility(View.GONE);
        }
        mView.findViewById(com.ixdavo.same.R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save runs first, so the callback receives the selection exactly as it stood when
                // submit was tapped.
                save();
                dismiss();
            }
        });
    }

    /**
     * Taps change the ZoneNameBean objects themselves, so the caller's beans end up showing the
     * new selection.
     */
    public AddZoneDialog setData(List<ZoneNameBean> list) {
        mAdapter.setNewInstance(list);
        return this;
    }

    /**
     * Keeps beans that are both selected and enabled, so preselected disabled names are left out.
     * Example: A (selected, enabled), B (selected, disabled) and C (unselected) give [A]. When
     * nothing is chosen, an empty list is still passed to callback.
     */
    public void save() {
        if (onAddCallback == null) return;
        List<ZoneNameBean> zoneNameList = new ArrayList<>();
        for (ZoneNameBean bean : mAdapter.getData()) {
            if (bean.isSelect() && bean.isEnable()) {
                zoneNameList.add(bean);
            }
        }
        onAddCallback.callback(zoneNameList);
    }

    /**
     * Applies the same filter as save but returns only the names; returns an empty list when
     * nothing qualifies.
     */
    public List<String> getZoneNameList() {
        List<String> zoneNameList = new ArrayList<>();
        List<ZoneNameBean> data = mAdapter.getData();
        for (ZoneNameBean bean : data) {
            if (bean.isSelect() && bean.isEnable()) {
                zoneNameList.add(bean.getZoneName());
            }
        }
        return zoneNameList;
    }

    /**
     * callback receives the chosen beans on submit; addCustom receives their names when the custom
     * button is tapped.
     */
    public interface OnAddCallback {
        void callback(List<ZoneNameBean> list);

        void addCustom(List<String> list);
    }

    public AddZoneDialog setOnAddCallback(OnAddCallback onAddCallback) {
        this.onAddCallback = onAddCallback;
        return this;
    }
}
