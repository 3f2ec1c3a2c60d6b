/*
 * Lets the user pick devices and scenes, grouped into tabs, and sync them to the central pad
 * passed in the intent. Selecting a tab loads its entries into SelectDataAdapter. The select-all
 * icon and the adapter keep each other up to date in both directions. The title's complete item
 * calls save, which gathers the checked entries from all tabs into device and scene lists. After
 * the user confirms a dialog, SyncDataManager sends those lists for the pad's ieeeAddr, and a
 * success closes the screen. SyncDataManager is released in onDestroy.
 */
package com.ixdavo.same.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.SelectZoneDataBean;
import com.ixdavo.same.databinding.ActivitySelectDeviceBinding;
import com.ixdavo.same.sync.SyncDataManager;
import com.ixdavo.same.sync.SyncToServiceManager;
import com.ixdavo.same.sync.bean.SyncServiceResponse;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.setting.adapter.SelectDataAdapter;
import com.ixdavo.same.ui.setting.vm.SelectDeviceViewModel;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.same.widget.SortTabLayout;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

public class SelectDeviceActivity
    extends MBaseActivity<ActivitySelectDeviceBinding, SelectDeviceViewModel> {

    /**
     * Read from the intent in initData; while it is null, save does nothing.
     */
    private RealDeviceBean mCentralPadBean;
    private SelectDataAdapter mSelectDataAdapter;
    /**
     * Built by save and read only when the confirm dialog is accepted, so they are kept as fields
     * rather than locals.
     */
    private List<DeviceBean> mDeviceBeanList;
    private List<SceneBean> mSceneBeanList;

    public static void open(Activity activity, RealDeviceBean realDeviceBean, int dataType) {
        Intent intent = new Intent(activity, SelectDeviceActivity.class);
        intent.putExtra("dataType", dataType);
        intent.putExtra("realDeviceBean", realDeviceBean);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_device;
    }

    @Override
    public void initData() {
        super.initData();
        mCentralPadBean = getIntent().getParcelableExtra("realDeviceBean");
    }

    @Override
    public void initView() {
        initTitle();
        viewModel.localModel.clearDaoSession();
        mSelectDataAdapter = new SelectDataAdapter(false);
        binding.recyclerView.setAdapter(mSelectDataAdapter);
        // Each tab switch replaces the adapter's data and then rechecks whether all items are
        // selected, so the select-all icon follows the new tab.
        binding.tabLayout
            .setOnTabSelectListener(new SortTabLayout.OnTabSelectListener<SelectZoneDataBean>() {
                @Override
                protected void onTabSelected(int tabId, List<SelectZoneDataBean> dataBeans) {
                    mSelectDataAdapter.setNewInstance(dataBeans);
                    mSelectDataAdapter.checkAllSelect();
                }
            });
        binding.tabLayout.refresh();

        // Keeps the select-all icon in step with item checks made inside the adapter.
        mSelectDataAdapter.setOnSelectAllListener(new SelectDataAdapter.OnSelectAllListener() {
            @Override
            public void onCheckAll(boolean isAll) {
                binding.ivSelectAll.setSelected(isAll);
            }
        });

        // Toggles from the icon's own state and applies the new state to every item in the
        // adapter.
        binding.ivSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selected = binding.ivSelectAll.isSelected();
                binding.ivSelectAll.setSelected(!selected);
                mSelectDataAdapter.setSelectAll(!selected);
            }
        });
    }

    private void initTitle() {
        TitleItem completeMenu = new TitleItem(com.ixdavo.base.R.id.complete, getString(com.ixdavo.base.R.string.complete));
        titleBar.addMenu(completeMenu);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the shared SyncDataManager when this screen is destroyed, whether or not a sync
        // was started.
        super.onDestroy();
        SyncDataManager.getInstance().release();
    }

    /**
     * The checked entries of all tabs (getDataList(-1)) are collected into new lists, so repeated
     * taps don't pile up; an entry may carry a scene, a device or both, and each non-null one is
     * kept; a null data list leaves both lists empty, and the dialog still appears.
     */
    private void save() {
        if (mCentralPadBean == null) {
            return;
        }

        List<SelectZoneDataBean> selectDataBeans = binding.tabLayout.getDataList(-1);
        mSceneBeanList = new ArrayList<>();
        mDeviceBeanList = new ArrayList<>();
        if (selectDataBeans != null) {
            for (SelectZoneDataBean selectZoneDataBean : selectDataBeans) {
                if (selectZoneDataBean.isSelect()) {
                    DeviceBean deviceBean = selectZoneDataBean.getDeviceBean();
                    SceneBean sceneBean = selectZoneDataBean.getSceneBean();

                    if (sceneBean != null) {
                        mSceneBeanList.add(sceneBean);
                    }
                    if (deviceBean != null) {
                        mDeviceBeanList.add(deviceBean);
                    }
                }
            }
        }

        // The pad's ieeeAddr is the id the sync is addressed to.
        showSyncAllDialog(mCentralPadBean.getIeeeAddr());
    }

    private void showSyncAllDialog(String deviceUid) {
        DialogHelper.getInstance()
                    .showTipDialog(
                        this,
                        getString(com.ixdavo.base.R.string.tip),
                        getString(com.ixdavo.base.R.string.config_pad_to_central_pad),
                        getString(com.ixdavo.base.R.string.sure),
                        new DialogHelper.OnDialogCallback() {
                            @Override
                            public void onClick() {
                                showLoading();
                                // Only success closes the screen; a failure or check-info message
                                // hides the loading state and shows a toast, leaving the selection
                                // in place for another try, and progress reports are ignored.
                                SyncDataManager.getInstance()
                                               .syncCentralDataToService(deviceUid,
                                                   mDeviceBeanList,
                                                   mSceneBeanList,
                                                   new
                                                           SyncToServiceManager
                                                               .OnSyncDataCallback() {
                                                       @Override
                                                       public void onSuccess() {
                                                           hideLoading();
                                                           showToast(getString(com.ixdavo.base.R.string.config_pad_success));
                                                           finish();
                                                       }

                                                       @Override
                                                       public void onProgress(
                                                           SyncServiceResponse response) {

                                                       }

                                                       @Override
                                                       public void onFail(String errcode,
                                                                          String errMessage) {
                                                           hideLoading();
                                                           showToast(errMessage);
                                                       }

                                                       @Override
                                                       public void onCheckInfo(String message) {
                                                           hideLoading();
                                                           showToast(message);
                                                       }
                                                   });
                            }
                        },
                        getString(com.ixdavo.base.R.string.cancel),
                        null);
    }
}
