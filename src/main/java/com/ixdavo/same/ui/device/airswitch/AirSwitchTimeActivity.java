/*
 * Shows the timed schedules (linkage entries) of one air switch device and sends the user on to
 * add, edit or delete them. The device arrives as a parcelable extra read in initData, is handed
 * to the adapter in initView, and the list is reloaded through the view model on every onResume. A
 * tap on a row's content either closes an open swipe layout or opens the edit screen with that
 * entry. A tap on the delete area asks for confirmation before the view model deletes the entry,
 * and new entries start from the title bar menu or the empty view.
 */
package com.ixdavo.same.ui.device.airswitch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityAirSwitchTimeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.airswitch.adapter.AirSwitchTimeAdapter;
import com.ixdavo.same.ui.device.airswitch.vm.AirSwitchTimeViewModel;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.list.EmptyView;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class AirSwitchTimeActivity extends MBaseActivity<ActivityAirSwitchTimeBinding, AirSwitchTimeViewModel> {

    private DeviceBean deviceBean;
    private AirSwitchTimeAdapter mAdapter;

    /**
     * Starts the list for the given device; the extra key must match the one read back in
     * initData.
     */
    public static void open(Context context, DeviceBean deviceBean) {
        Intent intent = new Intent(context, AirSwitchTimeActivity.class);
        intent.putExtra("device_bean", deviceBean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_air_switch_time;
    }

    @Override
    public void initData() {
        super.initData();

        deviceBean = getIntent().getParcelableExtra("device_bean");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the return from SaveAirSwitchTimeActivity, so a saved or
        // changed schedule shows up; mAdapter must already exist by then.
        viewModel.loadAirSwitchTimeList(mAdapter, deviceBean);
    }

    @Override
    public void initView() {
        initTitle();

        // The adapter gets the view model so row switches can enable or disable entries, and
        // deviceBean to decode each task's on/off state, so deviceBean must already be read here.
        mAdapter = new AirSwitchTimeAdapter(viewModel, deviceBean);
        binding.rvTime.setAdapter(mAdapter);
        binding.rvTime.getEmptyView().setEmptyDo(getString(com.ixdavo.base.R.string.add_timing));
        binding.rvTime.getEmptyView().setOnEmptyDoListener(new EmptyView.OnEmptyDoListener() {
            @Override
            public void emptyDo() {
                // A null linkage opens the edit screen in add mode.
                SaveAirSwitchTimeActivity.open(AirSwitchTimeActivity.this, deviceBean, null);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cl_content) {
                    // 如果点击事件的控件所在的布局的控制状态为打开状态(2), 则将控制状态改为关闭状态,即不对点击事件做处理
                    // 否则进入编辑定时任务界面
                    SwipeLayout layout = (SwipeLayout) view.getParent();
                    if (layout.getStateCache() == 2) {
                        layout.resetStatus();
                    } else {
                        SaveAirSwitchTimeActivity.open(AirSwitchTimeActivity.this, deviceBean, mAdapter.getItem(position));
                    }
                } else if (view.getId() == R.id.ll_delete) {
                    showDeleteDialog(mAdapter.getItem(position));
                }
            }
        });
    }

    private void initTitle() {
        titleBar.addMenu(new TitleItem(com.ixdavo.base.R.id.add, getString(com.ixdavo.base.R.string.add)));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SaveAirSwitchTimeActivity.open(AirSwitchTimeActivity.this, deviceBean, null);
            }
        });
    }

    private void showDeleteDialog(LinkageBean linkageBean) {
        // The view model deletes only on the positive button; dismissing the dialog leaves the
        // entry as it is.
        new TipDialog(this)
                .setMessage(getString(com.ixdavo.base.R.string.if_delete_timing))
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... params) {
                        viewModel.delLinkage(mAdapter, linkageBean);
                    }
                })
                .show();
    }
}
