/*
 * Searches for devices to match against a template device when started from a template wizard.
 * open packs the template device, an optional local device and a match type into the intent, and
 * initData copies them into TempAddDeviceViewModel before calling initDeviceInfo. initView sets
 * the prompt for the match type, then starts the search and the radar animation. The observer
 * hooks keep the result list in step with new, discovered and removed devices. LiveData events
 * from the view model open dialogs whose buttons save, set the device type, rejoin or quit. On
 * finish, every device still in the list is passed to deleteDevice.
 */
package com.ixdavo.ihome.build.ui.template;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityTempAddDeviceBBinding;
import com.ixdavo.ihome.build.ui.template.vm.TempAddDeviceViewModel;
import com.ixdavo.same.ui.device.add.BaseAddDeviceActivity;
import com.ixdavo.same.ui.device.add.DeviceAddHelperActivity;
import com.ixdavo.same.ui.device.add.adapter.ScanResultAdapter;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.dialog.TipDialog;

import java.util.List;

/**
 * 模板向导调用搜索界面
 */
public class TempAddDeviceActivity extends BaseAddDeviceActivity<ActivityTempAddDeviceBBinding, TempAddDeviceViewModel> {
    private ScanResultAdapter mAdapter;
    private TipDialog mDiscoverDialog;
    /**
     * Guards searchAnimal against starting twice; it is set there and cleared by the
     * onAnimationEnd listeners of scanAnim and resultInAnim.
     */
    private boolean isPlayingAnim;
    private RotateAnimation scanAnim;
    protected TranslateAnimation resultInAnim, resultOutAnim;
    /**
     * The device the discover dialog's buttons act on; it is overwritten by each
     * showDiscoverDialog call.
     */
    public RealDeviceBean discoverRealDevice;
    /**
     * Holds the device from setDeviceTypeLiveData, because the set-type dialog's buttons read this
     * field rather than the event.
     */
    public RealDeviceBean setTypeRealDevice;
    /**
     * The single-channel device recorded first; later discoveries open the dialog only when their
     * IEEE address matches it.
     */
    public RealDeviceBean addRealDevice;

    public static void open(Activity activity, RealDeviceBean realDevice) {
        // The one-device form passes the device as the template, with no local device, in
        // MATCH_ADD mode.
        open(activity, realDevice, null, TempAddDeviceViewModel.MATCH_ADD);
    }

    public static void open(Activity activity, RealDeviceBean templateRealDevice, RealDeviceBean realDevice, int type) {
        Intent intent = new Intent(activity, TempAddDeviceActivity.class);
        intent.putExtra("template_real", templateRealDevice);
        intent.putExtra("real_device", realDevice);
        intent.putExtra("match_type", type);
        activity.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_temp_add_device_b;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mTemplateRealDevice = getIntent().getParcelableExtra("template_real");
        viewModel.mLocalRealDevice = getIntent().getParcelableExtra("real_device");
        // A missing extra defaults to MATCH_ADD, and only that type turns isEnableJoinOn on.
        int type = getIntent().getIntExtra("match_type", TempAddDeviceViewModel.MATCH_ADD);
        viewModel.matchTypeInt.set(type);
        viewModel.isEnableJoinOn = type == TempAddDeviceViewModel.MATCH_ADD;
        viewModel.addTypeInt.set(2);
        viewModel.TIMEOUT = 300;
        viewModel.initDeviceInfo();
    }

    @Override
    public void initView() {
        super.initView();
        initAddAnimal();
        mAdapter = new ScanResultAdapter();
        mAdapter.setTemplate(true);
        binding.rvResult.setAdapter(mAdapter);
        // Only MATCH_SELECT starts matching the chosen local device here; every mode then starts
        // the search.
        if (viewModel.matchTypeInt.get() == TempAddDeviceViewModel.MATCH_TOUCH) {
            viewModel.addDeviceNote.set("请触控设备进行入网");
        } else if (viewModel.matchTypeInt.get() == TempAddDeviceViewModel.MATCH_SELECT) {
            viewModel.addDeviceNote.set("正在匹配设备，请稍后");
            //匹配已选择的设备
            viewModel.checkSelectMatchDevice(viewModel.mLocalRealDevice);
        } else {
            viewModel.addDeviceNote.set("正在自动扫描附近的设备");
        }
        startSearch();
    }

    /**
     * 开始搜索
     */
    private void startSearch() {
        search();
        searchAnimal();
    }

    /**
     * 停止搜索
     */
    private void stopSearch() {
        release();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // setTypeRealDevice is stored before the dialog opens, because the dialog's buttons read
        // the field.
        viewModel.setDeviceTypeLiveData.observe(this, data -> {
            setTypeRealDevice = data;
            showSetDeviceTypeDialog();
        });
        viewModel.addErrorLiveData.observe(this, data -> {
            showMatchErrorDialog(data);
        });
        viewModel.reJoinLiveData.observe(this, s ->
                showPermitJoinDialog(s));

        viewModel.reDiscoverLiveData.observe(this, unused -> showReDiscoverDialog());
    }

    /**
     * 有新设备
     */
    @Override
    protected void newDeviceObserver(RealDeviceBean data) {
        // showResult runs first, so the result panel slides in with the first device; later calls
        // do nothing.
        showResult();
        //已存在则替换
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            RealDeviceBean bean = mAdapter.getItem(i);
            if (bean.getIeeeAddr().equals(data.getIeeeAddr())) {
                mAdapter.getData().remove(i);
                mAdapter.getData().add(i, data);
                mAdapter.notifyDataSetChanged();
                return;
            }
        }
        //没有就新增
        mAdapter.addData(data);
    }

    @Override
    protected void discoverDeviceObserver(RealDeviceBean realDeviceBean) {
        List<DeviceBean> list = realDeviceBean.getDeviceList();
        // A null or empty sub-device list is ignored.
        if (list == null || list.size() <= 0) return;
        int devCh = 0;
        // The channel count comes from the first sub-device's gateway info. Without that info
        // devCh stays 0, so the single-channel branch below cannot match.
        GatewayDeviceInfo gatewayDeviceInfo = list.get(0).getGatewayDeviceInfo();
        if (gatewayDeviceInfo != null) {
            devCh = gatewayDeviceInfo.getDevCh();
        }
        //只有一个设备且通道为1
        if (list.size() == 1 && devCh == 1) {
            // Recording this device makes it the one that later discoveries are compared against.
            addRealDevice = realDeviceBean;
            showDiscoverDialog(realDeviceBean, devCh);
            return;
        }
        //与之前记录的设备相同时才弹框
        if (addRealDevice != null) {
            // The addresses are compared ignoring case. A discovery with a different address, or
            // any discovery before a single-channel device was recorded, shows no dialog.
            if (realDeviceBean.getIeeeAddr().equalsIgnoreCase(addRealDevice.getIeeeAddr())) {
                showDiscoverDialog(realDeviceBean, devCh);
            }
        }
    }

    @Override
    protected void removeDeviceObserver(int devNo) {
        // Rows whose first sub-device has the removed device number are dropped. i steps back
        // after each removal so the row shifted into slot i is still checked. Example: with rows
        // A, B, C and A removed at i=0, i becomes -1 then 0, so B is checked next.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            RealDeviceBean bean = mAdapter.getItem(i);
            // Each row is expected to hold at least one sub-device, since get(0) is read directly.
            GatewayDeviceInfo gatewayDeviceInfo = bean.getDeviceList().get(0).getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null && devNo == gatewayDeviceInfo.getDevNo()) {
                mAdapter.remove(bean);
                i--;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 搜索超时
     */
    @Override
    protected void timeoutObserver() {
        // Records the timed-out state in the view model and stops the radar pointer.
        viewModel.state.set(2);
        binding.ivRadarPointer.clearAnimation();
    }

    /**
     * 显示入网结果页面
     */
    private void showResult() {
        // hasResult makes the slide-in happen only once, and once set it also keeps searchAnimal
        // from starting the radar animation.
        if (!viewModel.hasResult.get()) {
            viewModel.hasResult.set(true);
            binding.llResult.setVisibility(View.VISIBLE);
            binding.llResult.clearAnimation();
            binding.llResult.startAnimation(resultInAnim);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // tv_look_helper is resolved from the shared module's R, while tv_rescan1 comes from this
        // app's R.
        if (v.getId() == com.ixdavo.same.R.id.tv_look_helper) {
            DeviceAddHelperActivity.open(this);
        } else if (v.getId() == R.id.tv_rescan1) {
            startSearch();
        }
    }

    @Override
    protected void release() {
        super.release();
        releaseAnimal();
    }

    @Override
    public void finish() {
        // deleteDevice runs after super.finish() with the devices still listed, so dialog exits
        // that call finish also hand the list over.
        super.finish();
        viewModel.deleteDevice(mAdapter.getData());
    }

    /**
     * 初始化动画
     */
    protected void initAddAnimal() {
        // Turns one full circle every 3000 ms at constant speed and repeats forever. It pivots at
        // 33% of the pointer view's width and 93.83% of its height.
        scanAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.33f, Animation.RELATIVE_TO_SELF, 0.9383f);
        scanAnim.setInterpolator(new LinearInterpolator());
        scanAnim.setDuration(3000);
        scanAnim.setRepeatCount(Animation.INFINITE);
        scanAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isPlayingAnim = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Slides the result panel up from one full own height below into place over 500 ms;
        // resultOutAnim does the reverse and sets the panel to GONE when it ends.
        resultInAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        resultInAnim.setDuration(500);
        resultInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isPlayingAnim = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        resultOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        resultOutAnim.setDuration(500);
        resultOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.llResult.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 启动扫描动画
     */
    protected void searchAnimal() {
        if (isPlayingAnim) {
            return;
        }
        // The flag is set even when a result is already shown; in that case the pointer is not
        // animated.
        isPlayingAnim = true;
        if (!viewModel.hasResult.get()) {
            binding.ivRadarPointer.clearAnimation();
            binding.ivRadarPointer.startAnimation(scanAnim);
        }

    }

    /**
     * 释放动画
     */
    protected void releaseAnimal() {
        binding.ivRadarPointer.clearAnimation();
    }

    /**
     * 设置设备类型的提示框
     */
    private void showSetDeviceTypeDialog() {
        // "No" keeps the device as found by posting it to newDevice, then calls matchErrorResult.
        // "Yes" queues its IEEE address in updateIeeeAddrList before calling setDeviceType.
        TipDialog dialog = new TipDialog(this).cancelable(true)
                .setTitle("提示")
                .setMessage("当前设备通道类型与模板不一致，是否将其配置未模板类型？")
                .setNegativeListener("否", () -> {
                    viewModel.newDevice.postValue(setTypeRealDevice);
                    matchErrorResult();
                })
                .setPositiveListener("是", args -> {
                    viewModel.updateIeeeAddrList.add(setTypeRealDevice.getIeeeAddr());
                    viewModel.setDeviceType();
                });
        dialog.show();
    }

    private void showDiscoverDialog(RealDeviceBean realDevice, int devCh) {
        this.discoverRealDevice = realDevice;
        List<DeviceBean> deviceList = realDevice.getDeviceList();
        // A null or empty sub-device list leaves the dialog unshown, but discoverRealDevice has
        // already been replaced.
        if (null == deviceList || deviceList.size() <= 0) return;

        String message;
        if (deviceList.size() == 1 && devCh == 1) {
            message = getString(com.ixdavo.base.R.string.searching_mount_device);
        } else {
            // One entry is left out of the count when the device has a single channel. Example:
            // three sub-devices with devCh 1 give 2; with devCh 2 they give 3.
            int size = devCh == 1 ? deviceList.size() - 1 : deviceList.size();
            message = ResourceUtil.getString(com.ixdavo.base.R.string.format_search_mount_device, size);
        }

        // The dialog is built once and reused: later discoveries change its text and show it again,
        // as its buttons dismiss it. Its buttons read discoverRealDevice and act on the latest device.
        if (null == mDiscoverDialog) {
            mDiscoverDialog = new TipDialog(this)
                    .cancelable(false)
                    .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), () -> {
                        // Cancel posts the device to newDevice, ends discovery, then quits or
                        // rejoins through matchErrorResult.
                        viewModel.newDevice.postValue(discoverRealDevice);
                        viewModel.endDiscover();
                        matchErrorResult();
                    })
                    .setPositiveListener(getString(com.ixdavo.base.R.string.sure), args -> {
                        viewModel.discoverSave(discoverRealDevice);
                    });
        }
        mDiscoverDialog.setMessage(message);
        mDiscoverDialog.show();
    }


    /**
     * 匹配模式下直接退出，否则重新开启入网
     */
    private void matchErrorResult() {
        if (viewModel.matchTypeInt.get() == TempAddDeviceViewModel.MATCH_SELECT) {
            finish();
        } else {
            viewModel.isMatch = false;
            viewModel.permitJoinOn(viewModel.mGatewayUdid);
        }
    }

    /**
     * "，是否重新入网" is appended to the message. "退出" finishes the screen, and "是" clears isMatch and
     * calls permitJoinOn with mGatewayUdid.
     */
    private void showPermitJoinDialog(String message) {
        TipDialog dialog = new TipDialog(this).cancelable(false)
                .setTitle("提示")
                .setMessage(message + "，是否重新入网")
                .setNegativeListener("退出", () -> finish())
                .setPositiveListener("是", args -> {
                    viewModel.isMatch = false;
                    viewModel.permitJoinOn(viewModel.mGatewayUdid);
                });
        dialog.show();
    }

    /**
     * Cancel does the same as the discover dialog's cancel. "Yes" clears isMatch and restarts
     * discovery with mJoinInfo, or falls back to the rejoin dialog when no join info is held.
     */
    private void showReDiscoverDialog() {
        TipDialog dialog = new TipDialog(this).cancelable(false)
                .setTitle(getString(com.ixdavo.base.R.string.prompt))
                .setMessage(getString(com.ixdavo.base.R.string.dialog_search_mount_dev_not_match_msg))
                .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), () -> {
                    viewModel.newDevice.postValue(discoverRealDevice);
                    viewModel.endDiscover();
                    matchErrorResult();
                })
                .setPositiveListener(getString(com.ixdavo.base.R.string.yes), args -> {
                    viewModel.isMatch = false;
                    if (viewModel.mJoinInfo != null) {
                        viewModel.startDiscover(viewModel.mJoinInfo);
                    } else {
                        showPermitJoinDialog(getString(com.ixdavo.base.R.string.dialog_search_mount_dev_error));
                    }
                });
        dialog.show();
    }

    private void showMatchErrorDialog(String msg) {
        // A single-button dialog that cannot be cancelled, so quitting the screen is the only way
        // out of it.
        TipDialog tipDialog = new TipDialog(this, TipDialog.DialogModel.SINGLE).cancelable(false)
                .setTitle(getString(com.ixdavo.base.R.string.prompt))
                .setMessage(msg)
                .setPositiveListener(getString(com.ixdavo.base.R.string.quit), args -> finish());

        tipDialog.show();
    }
}
