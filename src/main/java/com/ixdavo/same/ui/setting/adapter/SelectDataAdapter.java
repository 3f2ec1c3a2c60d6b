/*
 * Shows devices and scenes to pick, each wrapped in a SelectZoneDataBean whose data type decides
 * whether device or scene fields feed the name, icon and zone text. Tapping a row toggles
 * selection on the wrapper and on the wrapped device or scene bean together. The tap then updates
 * the check mark and asks checkAllSelect to tell the OnSelectAllListener whether every row is
 * selected. In single-select mode the row tap changes nothing here. An empty zone id shows the
 * whole-house label instead of a repository lookup.
 */
package com.ixdavo.same.ui.setting.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixdavo.base.adapter.BaseAdapter;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.SelectZoneDataBean;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.utils.DeviceUtils;
import com.norlelin.AppPref_;

public class SelectDataAdapter extends BaseAdapter<SelectZoneDataBean> {

    protected OnSelectAllListener onCheckAllListener;
    private boolean singleSelect;
    protected LocalRepository repository;
    private long houseId;

    public SelectDataAdapter(boolean singleSelect) {
        super(R.layout.list_item_select_data);
        this.singleSelect = singleSelect;
        addChildClickViewIds(R.id.cl_item);
        repository = new LocalRepository();
        // The house id is read once here, so zone lookups keep using the house that was current at
        // construction.
        houseId = AppPref_.getInstance().getHouseId();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindView(BaseViewHolder helper, SelectZoneDataBean item) {
        int dataType = item.getDataType();
        helper.getView(R.id.iv_select).setSelected(item.isSelect());
        ImageView imageView = helper.getView(R.id.iv_select);
        // Rows of any other data type, or with a null wrapped bean, keep the name, icon and zone
        // text from their previous binding.
        if (dataType == SelectZoneDataBean.TYPE_DEVICE) {
            DeviceBean deviceBean = item.getDeviceBean();
            if (deviceBean != null) {
                String zoneUid = deviceBean.getZoneUid();
                // The device icon combines the device type with a custom icon value that
                // DeviceUtils reads from the device.
                int customIcon = DeviceUtils.getCustomIcon(deviceBean);
                int avatar = DeviceIconManager.getLinkageDeviceIcon(deviceBean.getDevType(), customIcon);
                helper.setText(R.id.tv_name, deviceBean.getDevName());
                helper.setImageResource(R.id.iv_device, avatar);
                helper.setText(R.id.tv_zone, getZoneInfo(zoneUid));
            }
        } else if (dataType == SelectZoneDataBean.TYPE_SCENE) {
            SceneBean sceneBean = item.getSceneBean();
            if (sceneBean != null) {
                String zoneUid = sceneBean.getZoneUid();
                SceneExtra sceneExtra = sceneBean.getSceneExtra();
                // The scene icon is resolved from the scene extra's image type identifier using
                // the adapter's context.
                int avatar = DeviceIconManager.getSceneIconByIdentifier(getContext(), sceneExtra.getImageType());
                helper.setText(R.id.tv_name, sceneBean.getSceneName());
                helper.setImageResource(R.id.iv_device, avatar);
                helper.setText(R.id.tv_zone, getZoneInfo(zoneUid));
            }
        }

        // A new listener is set on every bind and captures this binding's item and check mark
        // view, so a recycled row acts on the item it currently shows.
        helper.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(imageView,item);
            }
        });
    }


    public void setSelectAll(boolean isSelect) {
        for (SelectZoneDataBean scopeBean : getData()) {
            setDataSelect(scopeBean, isSelect);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns early when no listener is set; an empty list reports true because the loop never
     * clears the flag.
     */
    public void checkAllSelect() {
        if (onCheckAllListener == null) {
            return;
        }
        boolean isSelectAll = true;
        for (SelectZoneDataBean scopeBean : getData()) {
            if (!scopeBean.isSelect()) {
                isSelectAll = false;
                break;
            }
        }
        onCheckAllListener.onCheckAll(isSelectAll);
    }


    public void setOnSelectAllListener(OnSelectAllListener onCheckAllListener) {
        this.onCheckAllListener = onCheckAllListener;
    }

    public interface OnSelectAllListener {
        /**
         * 是否全选
         *
         * @param isSelectAll
         */
        void onCheckAll(boolean isSelectAll);
    }

    private String getZoneInfo(String zoneUid) {
        if (TextUtils.isEmpty(zoneUid)) {
            return getString(com.ixdavo.base.R.string.whole_house);
        }
        return repository.getZoneInfo(houseId, zoneUid);
    }

    private void setSelect(View v, SelectZoneDataBean item){
        // The toggled value is computed first but is discarded when single selection is on.
        boolean select = !item.isSelect();
        if (singleSelect) {
            return;
        }
        setDataSelect(item,select);
        v.setSelected(select);
        checkAllSelect();
    }

    /**
     * The wrapper and the inner device or scene bean are flagged together, so code reading either
     * one sees the same choice.
     */
    private void setDataSelect(SelectZoneDataBean dataBean, boolean select) {
        DeviceBean deviceBean = dataBean.getDeviceBean();
        SceneBean sceneBean = dataBean.getSceneBean();
        if (deviceBean != null) {
            deviceBean.setSelect(select);
        }
        if (sceneBean != null) {
            sceneBean.setSelect(select);
        }
        dataBean.setSelect(select);
    }
}
