/*
 * Lists the view model's groups, opens a device when its row is tapped, and runs a two-step delete
 * mode from the title bar. The first press of the delete menu only switches into selection mode:
 * the viewModel.isDelete flag turns on, the adapter shows selection, and Cancel replaces Back. A
 * second press checks the selected devices for linkages and asks for confirmation before deleting.
 * Cancel, or any delete result, restores the normal mode. isDelete is the shared state that
 * decides which branch a menu press takes.
 */
package com.ixdavo.same.ui.device.group;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityGroupManageBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.group.adapter.AddGroupDeviceAdapter;
import com.ixdavo.same.ui.device.group.vm.GroupManageViewModel;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.List;

public class GroupManageActivity extends MBaseActivity<ActivityGroupManageBinding, GroupManageViewModel> {
    /**
     * Built in initView with viewModel.localModel; every click handler and refreshUI use it, so
     * they depend on initView having run.
     */
    private AddGroupDeviceAdapter mAdapter;

    public static void open(Activity context) {
        Intent intent = new Intent(context, GroupManageActivity.class);
        context.startActivity(intent);
    }

    public GroupManageActivity() {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_group_manage;
    }

    @Override
    public void initView() {
        initTitle();
        mAdapter = new AddGroupDeviceAdapter(viewModel.localModel, true);
        binding.rvResult.setAdapter(mAdapter);
        // Item change and move animations last 300 ms, covering rows that redraw when the delete
        // mode toggles.
        binding.rvResult.getRecyclerView().getItemAnimator().setChangeDuration(300);
        binding.rvResult.getRecyclerView().getItemAnimator().setMoveDuration(300);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DeviceController.openDevice(view.getContext(), mAdapter.getItem(position));
            }
        });
        // Initial fill; onResume refills from the same source.
        mAdapter.setNewInstance(viewModel.getGroupList());
    }

    private void initTitle() {
        TitleItem deleteItem = new TitleItem(com.ixdavo.base.R.id.delete, R.mipmap.ic_device_delete);
        TitleItem cancelItem = new TitleItem(com.ixdavo.base.R.id.cancel, getString(com.ixdavo.base.R.string.cancel));
        titleBar.addMenu(deleteItem);
        cancelItem.setNavigationTextColor(Color.parseColor("#466FF7"));
        cancelItem.setPaddingLeft(50);
        titleBar.addNavigation(cancelItem);
        // Cancel starts hidden and is shown only while the delete mode is active, in place of
        // Back.
        titleBar.setVisible(com.ixdavo.base.R.id.cancel, false);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //当设备列表为0的时候，不可弹出删除按钮
                if (viewModel.getGroupList().size() == 0) {
                    return;
                }
                if (v.getId() == com.ixdavo.base.R.id.delete) {
                    // With isDelete false, the toggle below sets it to true and the press ends
                    // there; only a later press reaches showDeleteDialog.
                    if (!viewModel.isDelete.get()) {
                        {
                            viewModel.isDelete.set(!viewModel.isDelete.get());
                            mAdapter.setDelete(true);
                            titleBar.setVisible(com.ixdavo.base.R.id.back, false);
                            titleBar.setVisible(com.ixdavo.base.R.id.cancel, true);
                        }
                        return;
                    }
                    showDeleteDialog();
                }
            }
        });
        titleBar.setNavigationClickListener(com.ixdavo.base.R.id.cancel,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel is visible only in delete mode, so this toggle always turns
                        // isDelete back to false.
                        viewModel.isDelete.set(!viewModel.isDelete.get());
                        mAdapter.setDelete(false);
                        titleBar.setVisible(com.ixdavo.base.R.id.back, true);
                        titleBar.setVisible(com.ixdavo.base.R.id.cancel, false);
                    }
                });
    }

    private void refreshUI() {
        // Replaces the adapter data with whatever getGroupList returns at this moment.
        mAdapter.setNewInstance(viewModel.getGroupList());
    }

    private void showDeleteDialog() {
        // One selected device with a linkage blocks the whole deletion. The toast names the panel
        // of the first such device and no dialog opens. With nothing selected the loop is skipped
        // and the dialog still appears.
        for (DeviceBean deviceBean : mAdapter.getSelectList()) {
            // A non-empty name means the device is bound to a linkage; an empty or null result
            // lets the loop continue.
            String relationName = viewModel.checkBindLinkage(deviceBean.getDevUid(), deviceBean.getDevType());
            if (!TextUtils.isEmpty(relationName)) {
                showToast(ResourceUtil.getString(com.ixdavo.base.R.string.format_panel_unbind_group, relationName));
                return;
            }
        }

        new TipDialog(this).setMessage(ResourceUtil.getString(com.ixdavo.base.R.string.tip_if_delete_the_group)).setPositiveListener(new TipDialog.OnPositiveClickListener() {
            @Override
            public void onClick(String... inputs) {
                // Deletion runs only from the positive button; dismissing the dialog leaves the
                // selection mode as it is.
                delete();
            }
        }).show();
    }

    private void delete() {
        // The selection is captured now so that the same beans are removed from the adapter once
        // the delete reports success.
        List<DeviceBean> list = mAdapter.getSelectList();
        // The result arrives through the returned LiveData, observed with this activity as
        // lifecycle owner.
        viewModel.delete(list).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Boolean.TRUE.equals treats null like false: the rows stay, but the mode
                        // is still reset below.
                        if (Boolean.TRUE.equals(aBoolean)) {
                            mAdapter.getData().removeAll(list);
                        }
                        mAdapter.setDelete(false);
                        viewModel.isDelete.set(false);
                        titleBar.setVisible(com.ixdavo.base.R.id.back, true);
                        titleBar.setVisible(com.ixdavo.base.R.id.cancel, false);
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so changes made on a device screen opened
        // from this list show up.
        refreshUI();
    }
}
