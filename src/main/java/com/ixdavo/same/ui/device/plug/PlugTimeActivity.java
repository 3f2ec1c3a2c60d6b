/*
 * Lists the timers of one socket and lets the user add, edit or delete them. The device arrives
 * under "device_bean", and the list is reloaded into the adapter on every resume. The title menu,
 * the empty view and a tapped row all lead to SavePlugTimeActivity, with null for a new timer and
 * the row's linkage for an edit. Deletion goes through a confirm dialog and then the view model.
 */
package com.ixdavo.same.ui.device.plug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityPlugTimeBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.plug.adapter.PlugTimeAdapter;
import com.ixdavo.same.ui.device.plug.vm.PlugTimeViewModel;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.list.EmptyView;
import com.ixdavo.widget.titlebar.data.TitleItem;

public class PlugTimeActivity extends MBaseActivity<ActivityPlugTimeBinding, PlugTimeViewModel> {

    private PlugTimeAdapter mAdapter;
    private DeviceBean deviceBean;

    /**
     * Starts the screen for the given device; initData reads it back under the same key.
     */
    public static void open(Context context, DeviceBean bean) {
        Intent intent = new Intent(context, PlugTimeActivity.class);
        intent.putExtra("device_bean", bean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_plug_time;
    }

    @Override
    public void initData() {
        super.initData();
        deviceBean = getIntent().getParcelableExtra("device_bean");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once means timers saved or changed in SavePlugTimeActivity
        // show up when the user comes back.
        viewModel.loadPlugTimeList(mAdapter, deviceBean);
    }

    @Override
    public void initView() {
        initTitle();
        mAdapter = new PlugTimeAdapter(viewModel, deviceBean);
        binding.rvTime.setAdapter(mAdapter);
        // An empty list shows an add action that opens the editor for a new timer.
        binding.rvTime.getEmptyView().setEmptyDo(getString(com.ixdavo.base.R.string.add_timing));
        binding.rvTime.getEmptyView().setOnEmptyDoListener(new EmptyView.OnEmptyDoListener() {
            @Override
            public void emptyDo() {
                SavePlugTimeActivity.open(PlugTimeActivity.this, deviceBean, null);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.cl_content) {
                    SwipeLayout layout = (SwipeLayout) view.getParent();
                    // state 2: the swipe menu is open
                    if (layout.getStateCache() == 2) {
                        layout.resetStatus();
                    } else {
                        LinkageBean linkageBean = mAdapter.getItem(position);
                        SavePlugTimeActivity.open(PlugTimeActivity.this, deviceBean, linkageBean);
                    }
                } else if (id == R.id.ll_delete) {
                    // The delete button asks for confirmation first; nothing is removed until the
                    // positive button is pressed.
                    LinkageBean linkageBean = mAdapter.getItem(position);
                    showDeleteDialog(linkageBean);
                }
            }
        });
    }

    private void initTitle() {
        titleBar.addMenu(new TitleItem(com.ixdavo.base.R.id.add, getString(com.ixdavo.base.R.string.add)));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener ignores which item was clicked, so any menu click opens the editor
                // for a new timer.
                SavePlugTimeActivity.open(PlugTimeActivity.this, deviceBean,null);
            }
        });
    }

    private void showDeleteDialog(final LinkageBean linkageBean) {
        new TipDialog(this)
                .setMessage("是否删除定时")
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... s) {
                        // The adapter goes to the view model together with the linkage, as it does
                        // in loadPlugTimeList.
                        viewModel.delLinkage(mAdapter, linkageBean);
                    }
                })
                .show();
    }
}
