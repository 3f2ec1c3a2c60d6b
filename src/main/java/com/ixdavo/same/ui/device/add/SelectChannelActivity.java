/*
 * Lets the user choose which channels of a device to keep before moving on to SaveDeviceActivity.
 * The device comes in the intent and is held on the view model. initView shows up to eight of its
 * channels, all preselected. The title bar's next item keeps only the channels still selected as
 * the device list, opens the save screen as a new device and closes this one.
 */
package com.ixdavo.same.ui.device.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivitySelectChannelBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.adapter.SelectChannelAdapter;
import com.ixdavo.same.ui.device.add.vm.SelectChannelViewModel;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备选择页
 */
public class SelectChannelActivity extends
        MBaseActivity<ActivitySelectChannelBinding, SelectChannelViewModel> {
    private SelectChannelAdapter mAdapter;
    /**
     * Upper bound on the number of channels shown and preselected.
     */
    private final static int leaveCount = 8;

    public static void open(Context context, RealDeviceBean realDeviceBean) {
        Intent mIntent = new Intent(context, SelectChannelActivity.class);
        mIntent.putExtra("real_device", realDeviceBean);
        context.startActivity(mIntent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_channel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mRealDeviceBean = getIntent().getParcelableExtra("real_device");
    }

    @Override
    public void initView() {
        initTitle();
        mAdapter = new SelectChannelAdapter(false);
        binding.recyclerView.setAdapter(mAdapter);
        if (viewModel.mRealDeviceBean != null) {
            List<DeviceBean> showSelectedList = new ArrayList<>();
            List<DeviceBean> deviceBeanList = viewModel.mRealDeviceBean.getDeviceList();
            if (deviceBeanList != null) {
                // For example, 12 channels show the first 8, and 3 channels show all 3. Channels
                // past the cap never reach the adapter, so they are dropped when next is tapped.
                int length = Math.min(deviceBeanList.size(), leaveCount);
                for (int i = 0; i < length; i++) {
                    // Marks the bean objects themselves, which are the same objects the adapter
                    // reads back on next.
                    deviceBeanList.get(i).setSelect(true);
                    showSelectedList.add(deviceBeanList.get(i));
                }
                // A null device list leaves the adapter empty.
                mAdapter.setNewInstance(showSelectedList);
            }
        }
    }

    private void initTitle() {
        TitleItem item = new TitleItem(com.ixdavo.base.R.id.next, getString(com.ixdavo.base.R.string.next));
        titleBar.addMenu(item);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<DeviceBean> selectList = new ArrayList<>();
                // Reads the adapter's data, so only shown rows can be kept, and unticked ones are
                // filtered out.
                List<DeviceBean> deviceBeanList = mAdapter.getData();
                for (DeviceBean deviceBean : deviceBeanList) {
                    if (deviceBean.isSelect()) {
                        selectList.add(deviceBean);
                    }
                }
                //将已选择的放回到设备中
                viewModel.mRealDeviceBean.setDeviceList(selectList);

                // Opened with isEdit false; finish removes this screen so going back does not
                // return to the picker.
                SaveDeviceActivity.open(SelectChannelActivity.this, viewModel.mRealDeviceBean,false);
                finish();
            }
        });
    }
}
