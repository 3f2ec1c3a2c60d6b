/*
 * Vertical list of RS485 port rows, one FormItemView per port showing its number and mode. setData
 * builds the rows and a snapshot of the entries, and tapping a row hands its index and config to
 * the OnItemClickListener. update writes a new mode into the row at an index, which getData then
 * reads back. getData rebuilds the entries from the rows, rejects more than one zigbee mode and
 * sets isUpdate against the snapshot.
 */
package com.ixdavo.same.ui.setting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ixdavo.iot.bean.gwrepsonse.GwRS485Info;
import com.ixdavo.iot.bean.gwrepsonse.GwSetInfo;
import com.ixdavo.same.widget.FormItemView;
import com.ixdavo.utils.Toast;

import java.util.ArrayList;
import java.util.List;

public class GwRs485View extends LinearLayout {
    private OnItemClickListener mOnItemClickListener;
    private List<GwSetInfo<GwRS485Info>> oldInfoList; // 旧的数据
    private boolean isUpdate; // 有修改

    public GwRs485View(Context context) {
        this(context, null);
    }

    public GwRs485View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GwRs485View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Rows are appended after whatever children already exist, and their order matches the list
     * indexes used by update and getData; the snapshot copies only fields, port and mode, and an
     * entry without configs gets none.
     */
    public void setData(List<GwSetInfo<GwRS485Info>> bean) {
        for (int i = 0; i < bean.size(); i++) {
            addView(createItem(i, bean.get(i)));
        }

        oldInfoList = new ArrayList<>();
        for (GwSetInfo<GwRS485Info> st : bean) {
            GwSetInfo<GwRS485Info> info = new GwSetInfo<>();
            info.setFields(st.getFields());
            if (st.getConfigs() != null) {
                GwRS485Info configs = new GwRS485Info();
                configs.setPort(st.getConfigs().getPort());
                configs.setMode(st.getConfigs().getMode());
                info.setConfigs(configs);
            }
            oldInfoList.add(info);
        }
    }

    private View createItem(int index, GwSetInfo<GwRS485Info> item) {
        FormItemView itemView = new FormItemView(getContext());
        itemView.setSingleItem(false);
        itemView.setSeparator(false, true);
        itemView.setPaddingVertical(0);
        GwRS485Info configs = item.getConfigs();
        if (configs != null) {
            // The port is kept in the tag because getData reads it back from there; the row label,
            // e.g. 端口1 for port 1, is never parsed.
            itemView.setTag(configs.getPort());
            itemView.setItemText("端口" + configs.getPort());
            itemView.setSubItemText(configs.getMode());
        }
        itemView.setType(FormItemView.TYPE_ARROW);
        itemView.setOnItemClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(index, configs);
                }
            }
        });
        return itemView;
    }

    /**
     * The index is the child position, the same index passed to the click listener; getChildAt
     * returns null for an index with no child.
     */
    public void update(int index, String mode) {
        FormItemView itemView = (FormItemView) getChildAt(index);
        itemView.setSubItemText(mode);
    }

    public List<GwSetInfo<GwRS485Info>> getData() {
        List<GwSetInfo<GwRS485Info>> list = new ArrayList<>();
        int count = getChildCount();
        int zigbeeCount = 0;
        for (int i = 0; i < count; i++) {
            FormItemView itemView = (FormItemView) getChildAt(i);
            // Each row's tag must hold the port set in createItem; the field name is always
            // written as RS485, whatever the original entry had.
            int port = (int) itemView.getTag();
            String mode = itemView.getSubItemText();
            // Matching ignores case, so modes Zigbee and ZIGBEE on two ports give a count of 2,
            // and the method shows a toast and returns null.
            if (mode.equalsIgnoreCase("zigbee")) {
                zigbeeCount += 1;
            }
            GwSetInfo<GwRS485Info> info = new GwSetInfo<>();
            info.setFields("RS485");
            GwRS485Info config = new GwRS485Info();
            config.setPort(port);
            config.setMode(mode);
            info.setConfigs(config);
            list.add(info);
        }
        if (zigbeeCount > 1) {
            Toast.showSafe("最多配置一个zigbee工作模式");
            return null;
        }
        // Reset only after validation passes; rows are compared with the snapshot by position, and
        // the first differing field, port or mode stops the scan with true.
        isUpdate = false;
        if (oldInfoList != null) {
            for (int i = 0; i < oldInfoList.size(); i++) {
                GwSetInfo<GwRS485Info> rowInfo = list.get(i);
                GwSetInfo<GwRS485Info> oldInfo = oldInfoList.get(i);
                if (!oldInfo.getFields().equals(rowInfo.getFields())) {
                    isUpdate = true;
                    break;
                }
                GwRS485Info rowConfigs = rowInfo.getConfigs();
                GwRS485Info oldConfigs = oldInfo.getConfigs();
                if (oldConfigs.getPort() != rowConfigs.getPort() || !rowConfigs.getMode().equals(oldConfigs.getMode())) {
                    isUpdate = true;
                    break;
                }
            }
        } else {
            isUpdate = true;
        }
        return list;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int index, GwRS485Info configs);
    }
}
