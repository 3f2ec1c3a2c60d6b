/*
 * Lists devices that can be linked to one heater and toggles the binding of each row. open passes
 * the heater under "device_bean", and initData reads it into viewModel.mDeviceBean. initView fills
 * the list from getHeatLinkageDeviceList. Tapping a row's bind button calls setBind with the
 * opposite of the row's select state, then updates that row when the returned LiveData emits.
 */
package com.ixdavo.same.ui.device.heat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityHeatLinkageBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.heat.adapter.HeatLinkageAdapter;
import com.ixdavo.same.ui.device.heat.vm.HeatLinkageViewModel;

import java.util.List;

public class HeatLinkageActivity extends MBaseActivity<ActivityHeatLinkageBinding, HeatLinkageViewModel> {
    private HeatLinkageAdapter mAdapter;

    public static void open(Context context, DeviceBean bean) {
        Intent intent = new Intent(context, HeatLinkageActivity.class);
        // The key must match the one read back in initData.
        intent.putExtra("device_bean", bean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_heat_linkage;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.localModel.clearDaoSession();
        viewModel.mDeviceBean = getIntent().getParcelableExtra("device_bean");
    }

    @Override
    public void initView() {
        mAdapter = new HeatLinkageAdapter();
        binding.rvDevice.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_bind) {
                    DeviceBean heatInfo = mAdapter.getItem(position);
                    // The request is the inverse of the current state: a row already selected
                    // (bound) asks to unbind.
                    boolean isBand = !heatInfo.isSelect();
                    // Every tap registers a new observer on the LiveData that setBind returns,
                    // tied to this activity's lifecycle.
                    viewModel.setBind(heatInfo, isBand).observe(HeatLinkageActivity.this, new Observer<DeviceBean>() {
                        @Override
                        public void onChanged(DeviceBean deviceBean) {
                            Log.i(TAG, "onChanged: position=" + position);
                            // The row is found by the position captured at tap time. Only the
                            // select flag is copied from the emitted bean before that row is
                            // redrawn.
                            DeviceBean item = mAdapter.getItem(position);
                            item.setSelect(deviceBean.isSelect());
                            mAdapter.notifyItemChanged(position);
                        }
                    });
                }
            }
        });
        // The list is loaded once here. Later changes reach rows only through the bind observer
        // above.
        List<DeviceBean> heatLinkageDeviceList = viewModel.getHeatLinkageDeviceList();
        mAdapter.setNewInstance(heatLinkageDeviceList);
    }
}
