/*
 * Runs automatic device discovery and shows the results in two lists: devices reported through the
 * gateway view model, and Wi-Fi devices found by a Tuya BLE scan. startSearch starts both sources
 * and the radar animation, and release stops them. Results from either source update per-source
 * counters in the view model, and setAllScanCount sums them into the total and the hasResult flag.
 * The first result triggers showResult, which slides in the result panel. Item clicks, the gateway
 * picker and Wi-Fi configuration open other screens, and onActivityResult merges what they return
 * back into the lists.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.HScanDeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.same.R;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityAutoAddDeviceBinding;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.tuya.impl.OnBleScanCallback;
import com.ixdavo.same.ui.device.add.adapter.ScanResultAdapter;
import com.ixdavo.same.ui.device.add.constant.WifiConfigBean;
import com.ixdavo.same.ui.device.add.vm.AutoAddDeviceViewModel;
import com.ixdavo.same.ui.device.add.vm.BaseAddDeviceViewModel;
import com.ixdavo.same.ui.device.add.vm.SaveCompleteViewModel;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.widget.SwipeLayout;
import com.videogo.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class AutoAddDeviceActivity extends BaseAddDeviceActivity<ActivityAutoAddDeviceBinding, AutoAddDeviceViewModel> {
    /**
     * Plays when the first result appears, slides the result panel up into view, and on end hides
     * the scan area.
     */
    private TranslateAnimation resultInAnim;
    /**
     * Guards searchAnimal against restarting a running radar animation; cleared on timeout and
     * when scanAnim or resultInAnim end.
     */
    private boolean isPlaying;
    /**
     * Holds devices discovered through the gateway; updates come from the view model observers and
     * are serialized with receiveLock.
     */
    private ScanResultAdapter mGwAdapter;
    /**
     * Holds Wi-Fi devices built from BLE scan results; entries are matched by getTempDevUid.
     */
    private ScanResultAdapter mWifiAdapter;
    /**
     * Request code for both save screens; onActivityResult uses it to replace a gateway entry by
     * IEEE address.
     */
    private final static int REQUEST_CODE = 272;
    public final static int REQUEST_CODE_TEMPLATE = 274;
    /**
     * Request code for the gateway picker; its result changes the target gateway and restarts the
     * search.
     */
    private final static int SELECT_GW_REQUEST_CODE = 273;
    /**
     * Read once in initView from the view model; gates both starting and stopping the Tuya BLE
     * scan.
     */
    private boolean scanWiFiDevice;
    /**
     * Held by the pullDeviceList observer and by showDevice while they read and rebuild
     * mGwAdapter's data.
     */
    private final ReentrantLock receiveLock = new ReentrantLock();
    private RotateAnimation scanAnim, smallRadarAnim;
    private TranslateAnimation resultOutAnim;
    /**
     * Main-looper handler used to move BLE scan results onto the UI thread before they touch the
     * adapter.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * True only when the view model reports a gateway; together with scanWiFiDevice it decides
     * whether any search starts.
     */
    private boolean hasGateway;
    /**
     * Set only when a gateway exists and its sub-gateway list is non-empty; controls whether the
     * gateway selector is shown.
     */
    private boolean hasSubGateway;

    public static void open(Context context) {
        context.startActivity(new Intent(context, AutoAddDeviceActivity.class));
    }

    /**
     * Passes the gateway as extras, but initData in this class takes the gateway from the static
     * BaseAddDeviceViewModel.gwUdid and gwName.
     */
    public static void open(Context context, String gatewayUdid, String gatewayName) {
        Intent intent = new Intent(context, AutoAddDeviceActivity.class);
        intent.putExtra(KeyConstant.KEY_GATEWAY_UDID, gatewayUdid);
        intent.putExtra(KeyConstant.KEY_GATEWAY_NAME, gatewayName);

        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_auto_add_device;
    }

    @Override
    public void initData() {
        super.initData();

        // Copies the shared, static gateway selection into this screen's view model;
        // onActivityResult writes a new selection back to the same statics.
        viewModel.mGatewayUdid = BaseAddDeviceViewModel.gwUdid;
        viewModel.mGatewayName = BaseAddDeviceViewModel.gwName;
        viewModel.addTypeInt.set(0);
        viewModel.TIMEOUT = 300;
        viewModel.isEnableJoinOn = true;
    }

    @Override
    public void initView() {
        super.initView();
        initAddAnimal();

        // The animations are built first because startSearch, which may run below, starts scanAnim
        // through searchAnimal.
        mGwAdapter = new ScanResultAdapter();
        mWifiAdapter = new ScanResultAdapter();
        mWifiAdapter.setWiFiDevice(true);

        binding.rvResult.setAdapter(mGwAdapter);
        binding.rvResultWifi.setAdapter(mWifiAdapter);

        // Tapping a gateway row stops discovery and opens the save screen. Swiping to delete
        // removes the row, removes the device from the gateway and recounts.
        mGwAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.ll_content) {
                    viewModel.endDiscover();
                    SaveDeviceActivity.open(AutoAddDeviceActivity.this, mGwAdapter.getItem(position), false, REQUEST_CODE);
                } else if (viewId == R.id.ll_delete) {
                    ((SwipeLayout) view.getParent()).resetStatusNoAnim();
                    // The gateway counter is decremented here and the total is rebuilt afterwards
                    // by setAllScanCount. For example, with 3 gateway rows and 1 Wi-Fi row,
                    // deleting one gateway row gives a gateway count of 2 and a total of 3.
                    viewModel.scanGwCountInt.set(viewModel.scanGwCountInt.get() - 1);
                    if (!CollectionUtil.isEmpty(mGwAdapter.getItem(position).getDeviceList())) {
                        // Only the first sub-device's gateway info is used to find the device
                        // number to delete; rows without sub-devices or without that info are only
                        // removed locally.
                        GatewayDeviceInfo info = mGwAdapter.getItem(position).getDeviceList().get(0).getGatewayDeviceInfo();
                        if (info != null) {
                            IotHelper.getInstance().delDev(this, info.getDevNo(), null);
                        }
                    }


                    mGwAdapter.removeAt(position);
                    setAllScanCount();
                }
            }
        });

        // Paired Wi-Fi rows open the Wi-Fi save screen. Unpaired rows go to network configuration
        // with request code 120, which onActivityResult handles.
        mWifiAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.ll_content) {
                    RealDeviceBean realDeviceBean = mWifiAdapter.getItem(position);
                    if (realDeviceBean.isPaired()) {
                        viewModel.endDiscover();
                        SaveWifiDeviceActivity.open(AutoAddDeviceActivity.this, mWifiAdapter.getItem(position), false, REQUEST_CODE);
                    } else {
                        // Hands the device over through a static field; the request-code-120
                        // branch of onActivityResult reads the same field back.
                        WifiConfigBean.realDeviceBean = realDeviceBean;
                        WifiConfigActivity.open(AutoAddDeviceActivity.this, true, 120);
                    }
                } else if (viewId == R.id.ll_delete) {
                    ((SwipeLayout) view.getParent()).resetStatusNoAnim();
                    // Deleting a Wi-Fi row only updates the list and counters; no device is
                    // deleted through the gateway.
                    viewModel.scanWifiCountInt.set(viewModel.scanWifiCountInt.get() - 1);

                    mWifiAdapter.removeAt(position);
                    setAllScanCount();
                }
            }
        });

        // When there is neither a gateway nor Wi-Fi scanning, the screen shows tips instead of
        // searching.
        hasGateway = viewModel.hasGateway();
        scanWiFiDevice = viewModel.scanWiFiDevice();
        if (hasGateway) {
            List<RealDeviceBean> list = viewModel.getSubGatewayList();
            if (list != null && list.size() > 0) {
                hasSubGateway = true;
            }
        }

        binding.clSelectGw.setVisibility(hasSubGateway ? View.VISIBLE: View.GONE);
        if (!hasGateway && !scanWiFiDevice) {
            binding.tvSearchTip1.setText(getString(com.ixdavo.base.R.string.current_house_no_gateway_device));
            binding.tvSearchTip3.setText(getString(com.ixdavo.base.R.string.please_add_by_hand_or_scan));
        } else {
            startSearch();
        }

        // An empty gateway UDID is shown as the random-allocation label instead of a name.
        if (TextUtils.isEmpty(viewModel.mGatewayUdid)) {
            viewModel.mGatewayName = getString(com.ixdavo.base.R.string.random_allocation);
        }
        binding.tvGwName.setText(viewModel.mGatewayName);

        ConfigManager.isXunFeiVersion();
    }

    /**
     * Also called by the rescan buttons, after a gateway change and after Wi-Fi configuration. The
     * BLE scan starts only when Tuya is supported and every requested permission is granted, while
     * the animation starts in every case.
     */
    private void startSearch() {
        search();
        if (ConfigManager.isSupportTuYaDevice()) {
            TuYaSmartManager.getInstance().requestBlePermission(this, new OnRequestPermissionCallback() {
                @Override
                public void callback(boolean isAllGranted) {
                    if(isAllGranted){
                        startScanWiFiDevice();
                    }
                }
            });
        }
        searchAnimal();
    }

    private void startScanWiFiDevice() {
        if (scanWiFiDevice) {
            // Sets the shared WifiConfigBean.configType to the Tuya Wi-Fi type before any result
            // can open WifiConfigActivity.
            WifiConfigBean.configType = WifiConfigBean.CONFIG_TYPE_TUYA_WIFI;

            TuYaSmartManager.getInstance().startLeScan(300000L, new OnBleScanCallback() {
                @Override
                public void onResult(HScanDeviceBean bean) {
                        // Results are posted to the main-looper handler, so adapter changes happen
                        // on the UI thread.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                showResult();

                                String uuid = bean.getUuid();
                                ILogger.i(TAG, "onResult: uuid=" + uuid + "; bean=" + bean);
                                // Deduplicates by UUID. If the matching entry is already paired,
                                // the new result is dropped by returning from run. Otherwise the
                                // old unpaired entry is removed and the fresh one is appended, so
                                // a device seen twice moves to the end of the list.
                                for (int i = 0; i < mWifiAdapter.getData().size(); i++) {
                                    RealDeviceBean realDeviceBean = mWifiAdapter.getItem(i);
                                    if (realDeviceBean.getTempDevUid().equals(uuid)) {
                                        if (realDeviceBean.isPaired()) {//不能清除已配网设备
                                            return;
                                        }
                                        mWifiAdapter.removeAt(i);
                                        break;
                                    }
                                }

                                mWifiAdapter.addData(TuYaSmartManager.getInstance().buildTempRealDeviceBean(bean));

                                // Posting to rvResultTip delays the count update to a later
                                // main-thread pass, after the adapter change above has been
                                // applied.
                                binding.rvResultTip.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        viewModel.scanWifiCountInt.set(mWifiAdapter.getItemCount());
                                        setAllScanCount();
                                    }
                                });
                            }
                        });
                }
            });
        }
    }

    /**
     * Uses the same guards as the start path except the permission check.
     */
    private void stopScanWiFiDevice() {
        if (ConfigManager.isSupportTuYaDevice() && scanWiFiDevice) {
            TuYaSmartManager.getInstance().stopLeScan();
        }
    }

    /**
     * Delegates to release, which stops discovery, the pull data, the BLE scan and the radar
     * animations.
     */
    private void stopSearch() {
        release();
    }

    @Override
    public void initObservable() {
        super.initObservable();

        // Merges a pulled batch into the gateway list. Only devices that isContain does not find
        // already listed are appended after the existing rows. For example, rows A,B and an
        // incoming batch B,C give A,B,C and a count of 3. A batch with nothing new changes
        // nothing, not even showResult.
        viewModel.pullDeviceList.observe(this, new Observer<List<RealDeviceBean>>() {
            @Override
            public void onChanged(List<RealDeviceBean> realDeviceBeans) {
                receiveLock.lock();
                try {
                    List<RealDeviceBean> newList = new ArrayList<>();
                    for (int i = 0; i < realDeviceBeans.size(); i++) {
                        if (!viewModel.isContain(mGwAdapter.getData(), realDeviceBeans.get(i))) {
                            newList.add(realDeviceBeans.get(i));
                        }
                    }

                    List<RealDeviceBean> list = new ArrayList<>(mGwAdapter.getData());

                    if (newList.size() > 0) {
                        showResult();
                        list.addAll(newList);

                        mGwAdapter.setNewInstance(list);
                        viewModel.scanGwCountInt.set(list.size());
                        setAllScanCount();

                        scrollToBottom();
                    }
                } finally {
                    receiveLock.unlock();
                }
            }
        });

        // Shows each note posted by the view model in a tip dialog.
        viewModel.noteLiveData.observe(AutoAddDeviceActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String note) {
                DialogHelper.getInstance().showTipMessageDialog(AutoAddDeviceActivity.this, note);
            }
        });
    }

    /**
     * New and discovered devices both go through showDevice, which replaces an existing row by
     * IEEE address.
     */
    @Override
    protected void newDeviceObserver(RealDeviceBean realDeviceBean) {
        showDevice(realDeviceBean);
    }

    @Override
    protected void discoverDeviceObserver(RealDeviceBean realDeviceBean) {
        showDevice(realDeviceBean);
    }

    /**
     * Removes every gateway row whose first sub-device carries the given device number.
     * Decrementing i after a removal re-checks the row that shifted into that index. The same
     * index is dropped from viewModel.newAddList when it is in range.
     */
    @Override
    protected void removeDeviceObserver(int devNo) {
        for (int i = 0; i < mGwAdapter.getData().size(); i++) {
            RealDeviceBean realDeviceBean = mGwAdapter.getItem(i);
            GatewayDeviceInfo info = CollectionUtil.isEmpty(realDeviceBean.getDeviceList()) ? null : realDeviceBean.getDeviceList().get(0).getGatewayDeviceInfo();
            if (info == null) {
                continue;
            }

            if (devNo == info.getDevNo()) {
                mGwAdapter.remove(realDeviceBean);
                if (i < viewModel.newAddList.size()) viewModel.newAddList.remove(i);
                i--;
            }
        }

        // Counts are rebuilt from the adapter size rather than decremented, so they stay correct
        // however many rows were removed.
        mGwAdapter.notifyDataSetChanged();
        viewModel.scanGwCountInt.set(mGwAdapter.getData().size());
        setAllScanCount();
    }

    /**
     * Marks discovery as timed out with state 2 and stops both radar animations. Clearing
     * isPlaying lets a later searchAnimal restart them.
     */
    @Override
    protected void timeoutObserver() {
        viewModel.state.set(2);
        binding.ivSmallRadar.clearAnimation();
        binding.ivRadarPointer.clearAnimation();
        isPlaying = false;
    }

    /**
     * Replaces by IEEE address: an existing row is removed and the new bean is appended, so an
     * updated device moves to the bottom of the list. The count update is posted for the same
     * reason as in the BLE path.
     */
    private void showDevice(RealDeviceBean realDeviceBean) {
        receiveLock.lock();

        try {
            showResult();
            for (int i = 0; i < mGwAdapter.getData().size(); i++) {
                RealDeviceBean listedDevice = mGwAdapter.getItem(i);
                if (listedDevice.getIeeeAddr().equals(realDeviceBean.getIeeeAddr())) {
                    mGwAdapter.removeAt(i);
                    break;
                }
            }

            mGwAdapter.addData(realDeviceBean);

            binding.rvResultTip.post(new Runnable() {
                @Override
                public void run() {
                    viewModel.scanGwCountInt.set(mGwAdapter.getItemCount());
                    setAllScanCount();
                }
            });
            scrollToBottom();
        } finally {
            receiveLock.unlock();
        }
    }

    private void scrollToBottom() {
    }

    /**
     * Total equals gateway count plus Wi-Fi count, and hasResult follows it: 2 + 1 = 3 sets it
     * true, while 0 + 0 sets it false. showResult will then animate the panel in again on the next
     * result.
     */
    private void setAllScanCount() {
        viewModel.scanCountInt.set(viewModel.scanGwCountInt.get() + viewModel.scanWifiCountInt.get());
        viewModel.hasResult.set(viewModel.scanCountInt.get() > 0);
    }

    /**
     * Acts only on the transition from no results to results. It slides the result panel in and
     * switches from the large radar pointer to the small radar. The end listener of resultInAnim
     * then hides the scan area.
     */
    private void showResult() {
        if (!viewModel.hasResult.get()) {
            viewModel.hasResult.set(true);
            binding.llResult.setVisibility(View.VISIBLE);

            binding.llResult.clearAnimation();
            binding.llResult.startAnimation(resultInAnim);

            binding.ivSmallRadar.clearAnimation();
            binding.ivSmallRadar.startAnimation(smallRadarAnim);

            if(!hasSubGateway){
                binding.clSelectGw.setVisibility(View.GONE);
            }else{
                binding.tvGwName.setText(viewModel.mGatewayName);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();
        if (id == R.id.tv_look_helper) {
            DeviceAddHelperActivity.open(AutoAddDeviceActivity.this);
        } else if (id == R.id.tv_add_manual) {
            // The manual path closes this screen and passes the current gateway UDID and name to
            // the category screen.
            finish();
            DeviceCategoryActivity.open(AutoAddDeviceActivity.this, viewModel.mGatewayUdid, viewModel.mGatewayName);
        } else if (id == R.id.tv_add_scan) {
            // Signals the view model task to end and stops searching before handing over to
            // scanning.
            viewModel.isTimeOut.postValue(true);//终止任务
            stopSearch();

            scan();
        } else if (id == R.id.tv_rescan1 || id == R.id.tv_rescan2) {
            startSearch();
        } else if (id == R.id.tv_save) {
            save();
        }else if(id == R.id.tv_gw_name){
            // Searching is stopped before picking a gateway; the picker result restarts it.
            stopSearch();
            SelectGwActivity.open(this, viewModel.mGatewayUdid, "", SELECT_GW_REQUEST_CODE);
        }
    }

    /**
     * Ends configuration and discovery first, then collects every gateway row plus only the paired
     * Wi-Fi rows. Unpaired Wi-Fi rows are never added. If any exist, a confirmation dialog
     * appears, and the list is added only when the user confirms. For example, 2 gateway rows plus
     * one paired and one unpaired Wi-Fi row add 3 devices after confirmation.
     */
    private void save() {
        viewModel.delConfigMapDevice();
        viewModel.endDiscover();
        List<RealDeviceBean> list = new ArrayList<>();
        List<RealDeviceBean> gwRealDevices = mGwAdapter.getData();
        List<RealDeviceBean> wiFiRealDevices = mWifiAdapter.getData();

        if (gwRealDevices.size() > 0) {
            list.addAll(gwRealDevices);
        }

        if (wiFiRealDevices.size() > 0) {
            List<RealDeviceBean> notPairedList = new ArrayList<>();
            List<RealDeviceBean> pairedList = new ArrayList<>();
            for (RealDeviceBean realDeviceBean : wiFiRealDevices) {
                if (realDeviceBean.isPaired()) {
                    pairedList.add(realDeviceBean);
                } else {
                    notPairedList.add(realDeviceBean);
                }
            }

            if (notPairedList.size() > 0) {
                DialogHelper.getInstance().showTipDialog(this, getString(com.ixdavo.base.R.string.add_dev_not_connect_tip), new DialogHelper.OnDialogCallback() {
                    @Override
                    public void onClick() {
                        list.addAll(pairedList);
                        viewModel.addDeviceList(list);
                    }
                });
            } else {
                list.addAll(pairedList);
                viewModel.addDeviceList(list);
            }

        } else {
            viewModel.addDeviceList(list);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the add method is set to 2 again after returning from any
        // screen opened here.
        SaveCompleteViewModel.setAddMethod(2);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Before leaving, deletes the devices listed in the gateway adapter through the view model;
     * Wi-Fi rows are not passed on.
     */
    @Override
    public void onBackPressed() {
        viewModel.delConfigMapDevice();
        viewModel.deleteDevice(mGwAdapter.getData());
        super.onBackPressed();
    }

    /**
     * Runs the base release first, then stops the animations, the pulled data and the BLE scan.
     */
    @Override
    protected void release() {
        super.release();
        releaseAnimal();
        viewModel.releasePullData();
        stopScanWiFiDevice();
    }

    /**
     * Only successful results are handled. For REQUEST_CODE, the returned bean replaces the
     * gateway row with the same IEEE address at the same position, unlike showDevice, which moves
     * the row to the end.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE && data != null) {
                RealDeviceBean realDeviceBean = data.getParcelableExtra("real_device");
                for (int i = 0; i < mGwAdapter.getData().size(); i++) {
                    RealDeviceBean listedDevice = mGwAdapter.getItem(i);
                    if (listedDevice.getIeeeAddr().equals(realDeviceBean.getIeeeAddr())) {
                        mGwAdapter.getData().remove(i);
                        mGwAdapter.getData().add(i, realDeviceBean);
                        mGwAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }else if(requestCode == SELECT_GW_REQUEST_CODE && data != null){
                // The returned name is stored even when the method returns early below. It returns
                // early when both UDIDs are empty or when they are equal ignoring case; otherwise
                // it adopts the returned UDID, which can itself be empty.
                String listUdid = data.getStringExtra(KeyConstant.KEY_GATEWAY_UDID);
                viewModel.mGatewayName = data.getStringExtra(KeyConstant.KEY_GATEWAY_NAME);
                if(TextUtils.isEmpty(viewModel.mGatewayUdid)){
                    if(TextUtils.isEmpty(listUdid)){
                        return;
                    }else{
                        viewModel.mGatewayUdid = listUdid;
                    }
                }else{
                    if(viewModel.mGatewayUdid.equalsIgnoreCase(listUdid)){
                        return;
                    }else{
                        viewModel.mGatewayUdid = listUdid;
                    }
                }


                // This is reached with an empty UDID when a gateway was set and the picker
                // returned none; the name then becomes the random-allocation label.
                if(TextUtils.isEmpty(viewModel.mGatewayUdid)){
                    viewModel.mGatewayName = getString(com.ixdavo.base.R.string.random_allocation);
                }

                // Writes the selection back to the shared statics, drops the devices found for the
                // old gateway and resets the counters. hasResult is set false so the next result
                // animates the panel in again before the search restarts.
                BaseAddDeviceViewModel.gwUdid = viewModel.mGatewayUdid;
                BaseAddDeviceViewModel.gwName = viewModel.mGatewayName;
                binding.tvGwName.setText(viewModel.mGatewayName);
                viewModel.deleteDevice(mGwAdapter.getData());
                mGwAdapter.setNewInstance(null);
                viewModel.scanGwCountInt.set(0);
                setAllScanCount();
                viewModel.hasResult.set(false);
                startSearch();
            } else if (requestCode == 120) {//网络配置结束
                RealDeviceBean realDeviceBean = WifiConfigBean.realDeviceBean;
                if (realDeviceBean != null) {
                    for (int i = 0; i < mWifiAdapter.getData().size(); i++) {
                        RealDeviceBean listedDevice = mWifiAdapter.getItem(i);
                        if (listedDevice.getTempDevUid().equals(realDeviceBean.getTempDevUid())) {
                            mWifiAdapter.getData().remove(i);
                            mWifiAdapter.getData().add(i, realDeviceBean);
                            mWifiAdapter.notifyDataSetChanged();
                            break;
                        }
                    }

                    startSearch();
                }
            }
        }
    }

    /**
     * scanAnim turns the pointer once every 3 seconds, without end, around a pivot at 33% of its
     * width and 93.83% of its height. smallRadarAnim turns at the same rate around the view's
     * center.
     */
    protected void initAddAnimal() {
        scanAnim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.33f,
                Animation.RELATIVE_TO_SELF, 0.9383f);
        LinearInterpolator lir = new LinearInterpolator();
        scanAnim.setInterpolator(lir);
        scanAnim.setDuration(3000);
        scanAnim.setRepeatCount(Animation.INFINITE);
        scanAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isPlaying = false;
                ILogger.e("scanAnim onAnimationEnd");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        smallRadarAnim = new RotateAnimation(0f,
                360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        smallRadarAnim.setInterpolator(lir);
        smallRadarAnim.setDuration(3000);
        smallRadarAnim.setRepeatCount(Animation.INFINITE);

        // Slides the panel down by its own height over 500 ms and hides it when done.
        resultOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF, 1);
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

        // Starts the panel one full height below its place and slides it up over 500 ms.
        resultInAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF,
                1, Animation.RELATIVE_TO_SELF, 0);
        resultInAnim.setDuration(500);
        resultInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isPlaying = false;
                binding.ivRadarPointer.clearAnimation();
                binding.clScan.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Without results it spins the large pointer, and with results the small radar. The isPlaying
     * guard keeps a running animation from restarting.
     */
    protected void searchAnimal() {
        if (isPlaying) {
            return;
        }
        isPlaying = true;

        if (viewModel.hasResult.get()) {
            binding.ivSmallRadar.clearAnimation();
            binding.ivSmallRadar.startAnimation(smallRadarAnim);
        } else {
            binding.ivRadarPointer.clearAnimation();
            binding.ivRadarPointer.startAnimation(scanAnim);
        }
    }

    protected void releaseAnimal() {
        binding.ivSmallRadar.clearAnimation();
        binding.ivRadarPointer.clearAnimation();
    }
}
