/*
 * Screen for choosing which lights are bound to a sensor device, with selections capped at
 * MAX_DEVICE_NUM. The tab view supplies device lists, which the view model filters by devTypes
 * before the adapter shows them. Item taps toggle selection, and the adapter reports through
 * OnCheckAllListener whether all items are selected, which feeds viewModel.isAll. The title menu
 * saves through the view model, and the select-all icon is handled in onClick.
 */
package com.ixdavo.same.ui.device.sensor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityBindLightBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.sensor.adapter.BindLightAdapter;
import com.ixdavo.same.ui.device.sensor.vm.BindLightViewModel;
import com.ixdavo.same.widget.SortTabView;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

public class BindLightActivity extends MBaseActivity<ActivityBindLightBinding, BindLightViewModel> {
    /**
     * The limit of 9 applies both to saving and to select-all.
     */
    private static int MAX_DEVICE_NUM = 9;
    private BindLightAdapter mAdapter;
    private List<String> devTypes;

    /**
     * Started for a result. The device travels under the key "device_bean", which initData reads
     * back.
     */
    public static void open(Activity context, DeviceBean bean, int code) {
        Intent intent = new Intent(context, BindLightActivity.class);
        intent.putExtra("device_bean", bean);
        context.startActivityForResult(intent, code);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_light;
    }

    @Override
    public void initView() {
        initTitle();
        viewModel.getBindDeviceList();
        mAdapter = new BindLightAdapter(viewModel.localModel, true);
        binding.rvDevice.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row view's selected state and the item's select flag are kept in step.
                // checkAll then recomputes the all-selected flag.
                if (view.isSelected()) {
                    mAdapter.getItem(position).setSelect(false);
                    view.setSelected(false);
                } else {
                    mAdapter.getItem(position).setSelect(true);
                    view.setSelected(true);
                }
                mAdapter.checkAll();
            }
        });
        mAdapter.setOnCheckAllListener(new BindLightAdapter.OnCheckAllListener() {
            @Override
            public void selectCallback(boolean hasAll) {
                viewModel.isAll.set(hasAll);
            }
        });

        // The tab view is set to zone-only lists without condition or security entries. The
        // listener is registered before refresh() is called, so the refreshed list passes through
        // packDeviceList.
        binding.tabDevice.setOnlyShowZone();
        binding.tabDevice.setCondition(false);
        binding.tabDevice.setSecurity(false);
        binding.tabDevice.setOnTabSelectListener(new SortTabView.OnTabSelectListener<DeviceBean>() {
            @Override
            public void onTabSelected(List<DeviceBean> list) {
                List<DeviceBean> deviceBeanList = viewModel.packDeviceList(list, devTypes);
                mAdapter.setNewInstance(deviceBeanList);
                mAdapter.checkAll();
            }
        });
        binding.tabDevice.refresh();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getBean((DeviceBean) getIntent().getParcelableExtra("device_bean"));
        // devTypes stays null unless the device is an occupancy radar sensor. In that case only
        // these type codes are passed to packDeviceList.
        if (viewModel.mDeviceBean != null && DeviceUtils.isOccupancyRadarSen(viewModel.mDeviceBean.getDevType(), viewModel.mDeviceBean.getModelId())) {
            devTypes = new ArrayList<>();
            devTypes.add("0100");
            devTypes.add("0101");
            devTypes.add("0102");
            devTypes.add("0103");
            devTypes.add("0106");
        }
    }

    private void initTitle() {
        TitleItem save = new TitleItem(com.ixdavo.base.R.id.save, "完成");
        titleBar.addMenu(save);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: 10 new bindings are rejected with a toast, while 9 are saved.
                if (viewModel.mNewBindList.size() > MAX_DEVICE_NUM) {
                    showToast("最多选" + MAX_DEVICE_NUM + "盏灯！");
                    return;
                }
                viewModel.save();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_select_all) {
            // Select-all is allowed only when the whole list fits within the limit. With 10
            // devices the icon stays unchanged and a toast shows.
            if (viewModel.mDeviceList.size() <= MAX_DEVICE_NUM) {
                v.setSelected(!v.isSelected());
                mAdapter.setSelectAll(v.isSelected());
            } else {
                showToast("最多选" + MAX_DEVICE_NUM + "盏灯！");
            }
        }
    }
}
