/*
 * Lists air switch devices and lets the user turn one or all of them on or off after confirming.
 * The device bean from the intent is stored in the view model. On each resume the list is reloaded
 * from viewModel.getAirSwitchList, and a device list read is started whose result only repaints
 * the adapter. Commands go through viewModel.contrl or controlAll. The affected items' local state
 * is set to 1 for on or 0 for off, and redrawn, only when the command reports success.
 */
package com.ixdavo.same.ui.device.airswitch;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityAirSwitchListBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.airswitch.adapter.AirSwitchDeviceAdapter;
import com.ixdavo.same.ui.device.airswitch.vm.AirSwitchListViewModel;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.widget.dialog.TipDialog;

import java.util.List;

public class AirSwitchListActivity extends MBaseActivity<ActivityAirSwitchListBinding, AirSwitchListViewModel> {
    private AirSwitchDeviceAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_air_switch_list;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mDeviceBean = getIntent().getParcelableExtra(KeyConstant.KEY_DEVICE_BEAN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made while another screen was in front.
        loadAirSwitchData();
        // Each resume observes a new LiveData. Its result only calls notifyDataSetChanged, which
        // repaints the items already in the adapter rather than replacing the list.
        viewModel.readAirSwitchDevList().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean reports) {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        mAdapter = new AirSwitchDeviceAdapter(viewModel.localModel);
        binding.rvResult.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                DeviceBean deviceBean = mAdapter.getItem(position);
                // State 1 means on, so a tap asks for the opposite state: a device that is on gets
                // the close prompt.
                boolean open = deviceBean.getState() == 1;
                showSubmitDialog(!open, false, position);
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int action = view.getId();
                // The more icon opens the device's own screen instead of toggling it.
                if (action == R.id.iv_more) {
                    DeviceController.openDevice(view.getContext(), mAdapter.getItem(position));
                }
            }
        });
    }

    private void loadAirSwitchData() {
        List<DeviceBean> deviceList = viewModel.getAirSwitchList();
        mAdapter.setNewInstance(deviceList);
        // An empty list shows a hint text in place of rows.
        if (deviceList.size() == 0) {
            binding.rvResult.setEmptyText("空空如也，请重新添加设备");
        }
    }

    @Override
    public void onClick(View v) {
        int action = v.getId();
        if (action == R.id.btn_all_close) {
            // Position is ignored when ctrlAll is true, so 0 is passed.
            showSubmitDialog(false, true, 0);
        } else if (action == R.id.btn_all_open) {
            showSubmitDialog(true, true, 0);
        }
    }

    /**
     * open is the target state, ctrlAll picks the all-devices message and command, and position
     * indexes the adapter's data for a single device.
     */
    private void showSubmitDialog(boolean open, boolean ctrlAll, int position) {
        String content;
        if (ctrlAll) {
            content = open ? getString(com.ixdavo.base.R.string.dialog_open_all_air_switch_note)
                    : getString(com.ixdavo.base.R.string.dialog_close_all_air_switch_note);
        } else {
            content = open ? getString(com.ixdavo.base.R.string.dialog_open_air_switch_note)
                    : getString(com.ixdavo.base.R.string.dialog_close_air_switch_note);
        }

        new TipDialog(this)
                .cancelable(true)
                .setTitle(getString(com.ixdavo.base.R.string.prompt))
                .setMessage(content)
                .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                    }
                })
                .setPositiveListener(getString(com.ixdavo.base.R.string.sure), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... values) {
                        // The list is read at confirmation time; when it is empty, nothing is sent
                        // and no loading indicator is shown.
                        List<DeviceBean> deviceList = mAdapter.getData();
                        if (deviceList.size() == 0) {
                            return;
                        }
                        showLoading();
                        if (ctrlAll) {
                            // On success, every item in the list read at confirmation is set to
                            // the target state. A false result leaves all states unchanged.
                            viewModel.controlAll(open).observe(AirSwitchListActivity.this, new Observer<Boolean>() {
                                @Override
                                public void onChanged(Boolean deviceBean) {
                                    if (deviceBean) {
                                        //全关or全开
                                        for (DeviceBean deviceBean1 : deviceList) {
                                            deviceBean1.setState(open ? 1 : 0);
                                        }
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            });
                        } else {
                            // position is the index fixed when the dialog opened. It picks the
                            // device here and the row to update on success.
                            viewModel.contrl(open, mAdapter.getData().get(position))
                                    .observe(AirSwitchListActivity.this, new Observer<Boolean>() {
                                        @Override
                                        public void onChanged(Boolean deviceBean) {
                                            if (deviceBean) {
                                                deviceList.get(position).setState(open ? 1 : 0);
                                                mAdapter.notifyItemChanged(position);
                                            }
                                        }
                                    });
                        }
                    }
                })
                .show();
    }


}
