/*
 * Shows a list of floors and reports the floor name the user picks. The constructor wires the
 * adapter's selection listener to the callback, so a pick closes the dialog only when a callback
 * is set; otherwise only the close icon closes it. setData inserts a leading entry with an empty
 * floor uid and the filter_floor text before showing the list, so position 0 always holds that
 * entry.
 */
package com.ixdavo.same.ui.zone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ixdavo.base.R;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.same.ui.zone.adapter.FloorNameAdapter;
import com.ixdavo.widget.list.RecycleView;

import java.util.List;

public class SelectZoneDialog extends Dialog {

    private OnAddCallback onAddCallback;
    private FloorNameAdapter mAdapter;

    public SelectZoneDialog(Context context) {
        super(context, R.style.DialogStyle);
        View mView = LayoutInflater.from(context).inflate(com.ixdavo.same.R.layout.dialog_select_zone, null, false);
        setContentView(mView);

        mAdapter = new FloorNameAdapter();
        RecycleView rvFloor = mView.findViewById(com.ixdavo.same.R.id.rv_floor);
        rvFloor.setAdapter(mAdapter);

        mView.findViewById(com.ixdavo.same.R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mAdapter.setOnSelectedListener(new FloorNameAdapter.OnSelectedListener() {
            @Override
            public void callback(String floorName) {
                // Without a callback, a pick is ignored and the dialog stays open.
                if (onAddCallback == null) return;
                onAddCallback.callback(floorName);
                dismiss();
            }
        });
    }

    /**
     * The entry is inserted into the caller's own list, so the list must be mutable, and calling
     * this twice with the same list adds the entry twice.
     */
    public SelectZoneDialog setData(List<FloorBean> list) {
        FloorBean floorBean = new FloorBean();
        // The empty uid sets this entry apart from the real floors.
        floorBean.setFloorUid("");
        floorBean.setFloorName(getContext().getString(R.string.filter_floor));
        list.add(0, floorBean);
        mAdapter.setNewInstance(list);
        return this;
    }

    public interface OnAddCallback {
        void callback(String floorName);
    }

    public SelectZoneDialog setOnAddCallback(OnAddCallback onAddCallback) {
        this.onAddCallback = onAddCallback;
        return this;
    }
}
