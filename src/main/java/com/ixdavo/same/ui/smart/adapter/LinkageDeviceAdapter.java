/*
 * Base for device-picker lists used when building linkages, owning the per-device select flag,
 * bulk select and bulk on/off. It reports back through OnCheckAllListener whether every row is
 * selected and whether the counted rows are all on. Subclasses supply how a device's on/off state
 * is read, written and reset, and the base calls them from its bulk and toggle methods. checkAll
 * should run after any change so the listener stays in sync.
 */
package com.ixdavo.same.ui.smart.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.DeviceUtils;

public abstract class LinkageDeviceAdapter extends BaseAdapter<DeviceBean> {

    protected LocalRepository repository;
    protected OnCheckAllListener onCheckAllListener;
    protected boolean isReSaveTask,isDefenceOffScene;

    public void setReSaveTask(boolean reSaveTask) {
        isReSaveTask = reSaveTask;
    }

    public void setDefenceOffScene(boolean isSecurityScene) {
        this.isDefenceOffScene = isSecurityScene;
    }

    protected boolean isSecurityScene;
    public LinkageDeviceAdapter(@LayoutRes int layoutResId, LocalRepository repository) {
        super(layoutResId);
        this.repository = repository;
    }

    /**
     * 更改设备选择状态
     */
    public void changeSelect(View view, DeviceBean item, int position) {
        // Deselecting also resets the device's config through resetConfig, after the listener has
        // been updated.
        boolean isSelect = item.isSelect();
        item.setSelect(!isSelect);
        view.setSelected(!isSelect);
        checkAll();
        if (isSelect) {
            resetConfig(item, position);
        }
    }

    public void setSelectAll(boolean isSelected) {
        for (DeviceBean item : getData()) {
            item.setSelect(isSelected);
        }
        notifyDataSetChanged();
    }

    /**
     * Only selected devices are passed on, and a subclass may ignore those whose config can't be
     * switched.
     */
    public void setOpenAll(boolean isOpen) {
        for (DeviceBean item : getData()) {
            if (item.isSelect()) {
                changeState(item, isOpen);
            }
        }
        notifyDataSetChanged();
    }

    public void checkSelectAll() {
        if (onCheckAllListener == null) {
            return;
        }
        // An empty list reports true.
        boolean selectAll = true;
        for (DeviceBean item : getData()) {
            if (!item.isSelect()) {
                selectAll = false;
                break;
            }
        }
        onCheckAllListener.selectCallback(selectAll);
    }

    public void checkOpenAll() {
        if (onCheckAllListener == null) {
            return;
        }
        // Reports true only when at least one selected row is counted and none of the counted rows
        // has state 0. For example, states 1 and 1 give true, states 1 and 0 give false, and no
        // counted rows give false. Security-type devices are skipped unless isSecurityScene is
        // true.
        boolean openAll = false;
        for (DeviceBean item : getData()) {
            //不可强制开关的设备不参与判定
            if (!item.isSelect() || (!isSecurityScene && DeviceUtils.isSecurity(item.getDevType())) ) {
                continue;
            }
            int state = getState(item);
            if (state == 0) {
                openAll = false;
                break;
            }
            openAll = true;
        }
        onCheckAllListener.openCallback(openAll);
    }

    public void checkAll() {
        checkSelectAll();
        checkOpenAll();
    }

    public void setOnCheckAllListener(OnCheckAllListener onCheckAllListener) {
        this.onCheckAllListener = onCheckAllListener;
    }

    public abstract int getState(DeviceBean device);

    public abstract void changeState(DeviceBean item, boolean isChecked);

    public abstract void resetConfig(DeviceBean item, int position);

    public interface OnCheckAllListener {
        void selectCallback(boolean isSelected);

        void openCallback(boolean isOpen);
    }
}
