/*
 * Screen for setting or confirming a device's RS-485 serial parameters (baud rate, data bits, stop
 * bits, parity) and its address and code, and for following a search for devices mounted on the
 * bus. initData copies the Intent extras onto the view model and calls loadData. initView and the
 * option dialogs then read the view model's profile and flags. The title button passes the two
 * text fields to doNext. The view model's discoverDevice LiveData drives one reused dialog that
 * reports how many mounted devices were found. Confirming saves, cancelling ends discovery and
 * goes back. Going back deletes a template device, and finish ends a running discovery.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityDevice485ConfigBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.vm.Device485ConfigViewModel;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.List;

public class Device485ConfigActivity extends MBaseActivity<ActivityDevice485ConfigBinding, Device485ConfigViewModel> {
    /**
     * One dialog instance is reused across discovery updates, so each new result only changes its
     * message and listeners. Pressing either button sets it to null, so the next result builds a
     * fresh dialog.
     */
    private TipDialog mDiscoverDialog;
    /**
     * The discovery result being followed. Later results are shown only when their IEEE address
     * matches this one.
     */
    public RealDeviceBean discoverRealDevice;

    /**
     * New-device launch by name. real_device, is_edit and is_template are not put, so initData
     * reads them as null and false.
     */
    public static void open(Context activity, String devName, JoinInfo mTempJoinInfo) {
        Intent intent = new Intent(activity, Device485ConfigActivity.class);
        intent.putExtra("dev_name", devName);
        intent.putExtra("join_info", mTempJoinInfo);
        activity.startActivity(intent);
    }

    /**
     * Same as the overload below, but the caller receives a result under requestCode.
     */
    public static void open(Activity activity, RealDeviceBean realDevice, JoinInfo mTempJoinInfo, boolean isEdit, boolean isTemplate, int requestCode) {
        Intent intent = new Intent(activity, Device485ConfigActivity.class);
        intent.putExtra("real_device", realDevice);
        intent.putExtra("join_info", mTempJoinInfo);
        intent.putExtra("is_edit", isEdit);
        intent.putExtra("is_template", isTemplate);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void open(Activity activity, RealDeviceBean realDevice, JoinInfo mTempJoinInfo, boolean isEdit, boolean isTemplate) {
        Intent intent = new Intent(activity, Device485ConfigActivity.class);
        intent.putExtra("real_device", realDevice);
        intent.putExtra("join_info", mTempJoinInfo);
        intent.putExtra("is_edit", isEdit);
        intent.putExtra("is_template", isTemplate);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_485_config;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.isTemplate = getIntent().getBooleanExtra("is_template", false);
        viewModel.mTemplateRealDevice = getIntent().getParcelableExtra("real_device");
        viewModel.isEdit = getIntent().getBooleanExtra("is_edit", false);
        viewModel.mDevName = getIntent().getStringExtra("dev_name");
        // In template mode the name comes from the template device. The overloads that pass a real
        // device do not put dev_name, so otherwise mDevName stays null there.
        if (viewModel.isTemplate && viewModel.mTemplateRealDevice != null) {
            viewModel.mDevName = viewModel.mTemplateRealDevice.getDevName();
        }

        // Edit mode switches the screen to confirming bus parameters. The title, button text and
        // note in initView and initTitle depend on this flag.
        viewModel.isChangeBusBool.set(viewModel.isEdit);
        viewModel.mJoinInfo = getIntent().getParcelableExtra("join_info");
        // Called only after every extra has been copied onto the view model.
        viewModel.loadData();
    }

    @Override
    public void initView() {
        initTitle();
        // When discovery is needed the code row is hidden. doNext still receives the etCode text,
        // which may be empty.
        if (viewModel.isNeedDiscover) {
            binding.llCode.setVisibility(View.GONE);
        }
        if (viewModel.isChangeBusBool.get()) {
            binding.tvNote.setText(getString(com.ixdavo.base.R.string.tip_confirm_485_same_param));
        }
    }

    private void initTitle() {
        String nextText = getString(com.ixdavo.base.R.string.next);
        // In confirm mode the button reads "sure" instead of "next", and the title changes.
        if (viewModel.isChangeBusBool.get()) {
            nextText = getString(com.ixdavo.base.R.string.sure);
            titleBar.setTitle(getString(com.ixdavo.base.R.string.param_confirm));
        }
        TitleItem saveItem = new TitleItem(com.ixdavo.base.R.id.save, nextText);
        titleBar.addMenu(saveItem);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.doNext(binding.et485.getText().toString(), binding.etCode.getText().toString());
            }
        });
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.discoverDevice.observe(this, new Observer<RealDeviceBean>() {
            @Override
            public void onChanged(RealDeviceBean discoverRealDevice) {
                // A result with exactly one sub-device on channel 1 starts tracking. It is stored,
                // and the dialog shows the searching message with count 0. Any other result is
                // shown only when its IEEE address matches the tracked one, ignoring case. Results
                // for other devices, or results arriving before any tracking has started, are
                // dropped.
                List<DeviceBean> deviceBeans = discoverRealDevice.getDeviceList();
                if (deviceBeans != null && deviceBeans.size() > 0) {
                    int devChSize = 0;
                    // Only the first sub-device's channel is read. It stays 0 when that sub-device
                    // has no gateway info.
                    GatewayDeviceInfo gatewayDeviceInfo = deviceBeans.get(0).getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null) {
                        devChSize = gatewayDeviceInfo.getDevCh();
                    }
                    if (deviceBeans.size() == 1 && devChSize == 1) {
                        Device485ConfigActivity.this.discoverRealDevice = discoverRealDevice;
                        showDiscoverDialog(discoverRealDevice, devChSize);
                        return;
                    }
                    if (Device485ConfigActivity.this.discoverRealDevice != null && discoverRealDevice.getIeeeAddr().equalsIgnoreCase(Device485ConfigActivity.this.discoverRealDevice.getIeeeAddr())) {
                        Device485ConfigActivity.this.discoverRealDevice = discoverRealDevice;
                        showDiscoverDialog(discoverRealDevice, devChSize);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.ll_rate) {
            showRateDialog();
        } else if (view.getId() == R.id.ll_data) {
            showDataDialog();
        } else if (view.getId() == R.id.ll_stop) {
            showStopDialog();
        } else if (view.getId() == R.id.ll_party) {
            showPartyDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // In template mode going back deletes the device through the view model before the
        // activity closes. The discovery dialog's cancel button also goes through here.
        if (this.viewModel.isTemplate) {
            viewModel.delDev();
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so any path that closes the screen also stops a running
        // discovery.
        if (this.viewModel.isDoDiscover) {
            viewModel.endDiscover();
        }
    }

    private void showRateDialog() {
        // A list with zero or one baud rates offers no choice, so only a toast is shown. The
        // picked value is written to the view model's observable field. The data, stop and parity
        // dialogs below follow the same pattern.
        int[] baudRates = viewModel.profile.getBaudrate();
        if (baudRates == null || baudRates.length <= 1) {
            showToast(getString(com.ixdavo.base.R.string.no_more_option));
            return;
        }
        List<MenuItem<Integer>> menus = new ArrayList<>();
        for (int i = 0; i < baudRates.length; i++) {
            menus.add(new MenuItem<>(baudRates[i] + "", baudRates[i]));
        }
        new ListDialog<>(this, getString(com.ixdavo.base.R.string.baud_rate))
                .setList(menus)
                .setOnMenuClickListener(new OnMenuClickListener<Integer>() {
                    @Override
                    public void onClick(int index, MenuItem<Integer> menuItem) {
                        viewModel.mBaudRate.set(menuItem.value);
                    }
                })
                .show();
    }

    private void showDataDialog() {
        int[] dataBits = viewModel.profile.getDatabits();
        if (dataBits == null || dataBits.length <= 1) {
            showToast(getString(com.ixdavo.base.R.string.no_more_option));
            return;
        }
        List<MenuItem<Integer>> menus = new ArrayList<>();
        for (int i = 0; i < dataBits.length; i++) {
            menus.add(new MenuItem<>(dataBits[i] + "", dataBits[i]));
        }
        new ListDialog<>(this, getString(com.ixdavo.base.R.string.data_bits))
                .setList(menus)
                .setOnMenuClickListener(new OnMenuClickListener<Integer>() {
                    @Override
                    public void onClick(int index, MenuItem<Integer> menuItem) {
                        viewModel.mDataBits.set(menuItem.value);
                    }
                })
                .show();
    }

    private void showStopDialog() {
        int[] stopBits = viewModel.profile.getStopbits();
        if (stopBits == null || stopBits.length <= 1) {
            showToast(getString(com.ixdavo.base.R.string.no_more_option));
            return;
        }
        List<MenuItem<Integer>> menus = new ArrayList<>();
        for (int i = 0; i < stopBits.length; i++) {
            menus.add(new MenuItem<>(stopBits[i] + "", stopBits[i]));
        }
        new ListDialog<>(this, getString(com.ixdavo.base.R.string.stop_bits))
                .setList(menus)
                .setOnMenuClickListener(new OnMenuClickListener<Integer>() {
                    @Override
                    public void onClick(int index, MenuItem<Integer> menuItem) {
                        viewModel.mStopBits.set(menuItem.value);
                    }
                })
                .show();
    }

    private void showPartyDialog() {
        String[] parities = viewModel.profile.getParity();
        if (parities == null || parities.length <= 1) {
            showToast(getString(com.ixdavo.base.R.string.no_more_option));
            return;
        }
        List<MenuItem<String>> menus = new ArrayList<>();
        for (int i = 0; i < parities.length; i++) {
            // The label shown comes from getPartyStr, while the value stored on selection stays
            // the raw profile string.
            menus.add(new MenuItem<>(viewModel.getPartyStr(parities[i]), parities[i]));
        }
        new ListDialog<>(this, getString(com.ixdavo.base.R.string.check_bits))
                .setList(menus)
                .setOnMenuClickListener(new OnMenuClickListener<String>() {
                    @Override
                    public void onClick(int index, MenuItem<String> menuItem) {
                        viewModel.mParity.set(menuItem.value);
                    }
                })
                .show();
    }

    private void showDiscoverDialog(RealDeviceBean realDeviceBean, int ch) {
        List<DeviceBean> deviceBeans = realDeviceBean.getDeviceList();
        if (deviceBeans != null && deviceBeans.size() > 0) {
            String content;
            int count;
            // Worked counts: one sub-device on channel 1 gives count 0 and the searching message.
            // Three sub-devices with ch 1 give count 2, because the channel-1 entry is not
            // counted. Three with ch 2 give count 3.
            if (deviceBeans.size() == 1 && ch == 1) {
                content = getString(com.ixdavo.base.R.string.searching_mount_device);
                count = 0;
            } else {
                if (ch == 1) {
                    count = deviceBeans.size() - 1;
                } else {
                    count = deviceBeans.size();
                }
                content = ResourceUtil.getString(com.ixdavo.base.R.string.format_search_mount_device, count);
            }
            // Created once as non-cancelable, so the user must press a button. Later calls only
            // refresh the listeners and the message.
            if (mDiscoverDialog == null) {
                mDiscoverDialog = new TipDialog(this).cancelable(false);
            }
            // The count is copied into a final local so the positive listener can use the value
            // from this update.
            final int discoverCount = count;
            mDiscoverDialog.setNegativeListener(getString(com.ixdavo.base.R.string.cancel), new TipDialog.OnNegativeClickListener() {
                @Override
                public void onClick() {
                    mDiscoverDialog = null;
                    viewModel.endDiscover();
                    onBackPressed();
                }
            }).setPositiveListener(getString(com.ixdavo.base.R.string.sure), new TipDialog.OnPositiveClickListener() {
                @Override
                public void onClick(String... texts) {
                    mDiscoverDialog = null;
                    // With count 0, discovery ends with a toast and the screen stays open.
                    // Otherwise discovery ends and the view model saves.
                    if (discoverCount == 0) {
                        viewModel.endDiscover();
                        showToast(getString(com.ixdavo.base.R.string.search_mount_device_none));
                    } else {
                        viewModel.endDiscover();
                        viewModel.save();
                    }
                }
            });
            mDiscoverDialog.setMessage(content);
            mDiscoverDialog.show();
        }
    }
}
