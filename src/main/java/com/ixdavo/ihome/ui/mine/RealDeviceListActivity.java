/*
 * Lists real devices from the view model's local model, with a sort tab bar whose selected tab
 * supplies the list shown in the adapter. Tapping an item, unless the view model's role check
 * returns true, opens one of three edit screens chosen by device type: gateway, Wi-Fi device, or
 * any other device, which first gets its child devices attached. On each resume the activity
 * observes the view model's device-list LiveData and refreshes the tab bar, passing false,
 * whenever it changes.
 */
package com.ixdavo.ihome.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityRealDeviceListBinding;
import com.ixdavo.ihome.ui.mine.adapter.RealDeviceAdapter;
import com.ixdavo.ihome.ui.mine.vm.RealDeviceListViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.add.SaveGatewayActivity;
import com.ixdavo.same.ui.device.add.SaveWifiDeviceActivity;
import com.ixdavo.same.widget.SortTabLayout;
import com.ixdavo.utils.DeviceUtils;

import java.util.List;

public class RealDeviceListActivity extends MBaseActivity<ActivityRealDeviceListBinding, RealDeviceListViewModel> {


    private RealDeviceAdapter mAdapter;


    public static void open(Context context) {
        Intent intent = new Intent(context, RealDeviceListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_real_device_list;
    }


    @Override
    public void initView() {
        mAdapter = new RealDeviceAdapter(viewModel.localModel);
        binding.rvRealDevice.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A true result from checkRoleType ends the tap here, so no edit screen opens.
                if (viewModel.checkRoleType()) return;
                RealDeviceBean item = mAdapter.getItem(position);
                if (DeviceUtils.isGateway(item.getDevType())) {
                    SaveGatewayActivity.open(RealDeviceListActivity.this, item, true);
                } else if (DeviceUtils.isWifiDevice(item.getDevType())) {
                    SaveWifiDeviceActivity.open(RealDeviceListActivity.this, item, true);
                } else {
                    // The child list, looked up by device type and IEEE address, is set on the
                    // adapter's own bean before it is handed to the edit screen, so that bean
                    // keeps the list afterwards.
                    item.setDeviceList(viewModel.getChildList(item.getDevType(), item.getIeeeAddr()));
                    SaveDeviceActivity.open(RealDeviceListActivity.this, item, true);
                }

            }
        });
        binding.tabDevice.setOnTabSelectListener(new SortTabLayout.OnTabSelectListener<RealDeviceBean>() {
            @Override
            protected void onTabSelected(int position, List<RealDeviceBean> list) {
                // setNewInstance replaces the adapter's whole data set with the list of the
                // selected tab.
                mAdapter.setNewInstance(list);
            }
        });
        binding.tabDevice.refresh();


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each resume calls getRealDeviceList and observes the result with this activity as
        // lifecycle owner; the Void payload carries nothing, and only the change event triggers
        // the refresh.
        viewModel.getRealDeviceList().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                binding.tabDevice.refresh(false);
            }
        });
    }
}
