/*
 * Lists a device's do-not-disturb periods and lets the user add, edit or delete them, using at
 * most two slots indexed 1 and 2. Add, edit and empty-view taps open NotDisturbTimeActivity with a
 * slot index and SELECT_TIME_CODE. Its result replaces viewModel.mDeviceBean, and onResume reloads
 * the list from that bean. finish always returns the current bean to the caller, so changes made
 * here reach the previous screen.
 */
package com.ixdavo.same.ui.device.sensor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.NoDisturbingBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityNotDisturbListBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.sensor.adapter.NotDisturbTimeAdapter;
import com.ixdavo.same.ui.device.sensor.vm.NotDisturbListViewModel;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.list.EmptyView;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class NotDisturbListActivity extends MBaseActivity<ActivityNotDisturbListBinding, NotDisturbListViewModel> {
    /**
     * Request code shared by every NotDisturbTimeActivity launch and matched in onActivityResult.
     */
    public static final int SELECT_TIME_CODE = 0x110;
    private NotDisturbTimeAdapter mAdapter;

    public static void open(Activity context, DeviceBean bean, int requestCode) {
        Intent intent = new Intent(context, NotDisturbListActivity.class);
        intent.putExtra("device_bean", bean);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_not_disturb_list;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mDeviceBean = getIntent().getParcelableExtra("device_bean");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume. Because onActivityResult runs before onResume, the list
        // reflects the bean just returned by the edit screen.
        viewModel.loadNotDisturbTimeList(mAdapter, viewModel.mDeviceBean);
    }

    @Override
    public void initView() {
        initTitle();
        mAdapter = new NotDisturbTimeAdapter(viewModel);
        binding.rvTime.setAdapter(mAdapter);
        binding.rvTime.getEmptyView().setEmptyDo(getString(com.ixdavo.base.R.string.add_no_disturb_period));
        binding.rvTime.getEmptyView().setOnEmptyDoListener(new EmptyView.OnEmptyDoListener() {
            @Override
            public void emptyDo() {
                // With no periods listed, the first one always goes into slot 1.
                NotDisturbTimeActivity.open(NotDisturbListActivity.this, viewModel.mDeviceBean, 1, SELECT_TIME_CODE);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_edit || id == R.id.iv_more) {
                    // Editing reuses the item's own slot index.
                    NotDisturbTimeActivity.open(NotDisturbListActivity.this, viewModel.mDeviceBean, mAdapter.getItem(position).getIndex(), SELECT_TIME_CODE);
                } else if (id == R.id.ll_delete) {
                    showDeleteDialog(mAdapter.getItem(position));
                }
            }
        });
    }

    private void initTitle() {
        TitleItem add = new TitleItem(com.ixdavo.base.R.id.add, getString(com.ixdavo.base.R.string.add));
        titleBar.addMenu(add);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFull blocks a third period.
                if (viewModel.isFull.get()) {
                    showToast(getString(com.ixdavo.base.R.string.only_add_two_period));
                } else {
                    int position;
                    // Picks the first free slot: an indexList of [] or [2] gives 1, and [1] gives
                    // 2.
                    if (!viewModel.indexList.contains(1)) {
                        position = 1;
                    } else {
                        position = 2;
                    }
                    NotDisturbTimeActivity.open(NotDisturbListActivity.this, viewModel.mDeviceBean, position, SELECT_TIME_CODE);
                }
            }
        });
    }

    private void showDeleteDialog(NoDisturbingBean noDisturbingBean) {
        new TipDialog(this)
                .setMessage("是否删除定时")
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... values) {
                        // Deletion runs only after the user confirms the prompt.
                        viewModel.delTime(mAdapter, noDisturbingBean);
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A result without data, or for another request code, leaves the bean unchanged.
            if (data != null && requestCode == SELECT_TIME_CODE) {
                DeviceBean deviceBean = data.getParcelableExtra("device_bean");
                this.viewModel.mDeviceBean = deviceBean;
            }
        }
    }

    @Override
    public void finish() {
        // RESULT_OK is set on every finish, including back navigation, and carries the latest
        // bean.
        Intent intent = new Intent();
        intent.putExtra("device_bean", viewModel.mDeviceBean);
        setResult(RESULT_OK, intent);
        super.finish();
    }

}
