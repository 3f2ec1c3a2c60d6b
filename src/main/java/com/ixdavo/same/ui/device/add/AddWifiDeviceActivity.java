/*
 * Scans for nearby Bluetooth devices through TuYaSmartManager and lists them for network pairing.
 * The scan starts only after BLE permission is granted, runs up to five minutes, and each result
 * is posted to the main thread, turned into a temporary RealDeviceBean and added to the adapter,
 * replacing an older row with the same uuid. Tapping a row starts pairing over BLE for single-mode
 * devices or over WiFi otherwise, each with a 60-second timeout and the Tuya house id; the delete
 * action removes the row. onDestroy stops the scan.
 */
package com.ixdavo.same.ui.device.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.HScanDeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityAddWifiDeviceBinding;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.tuya.impl.OnActivatorListener;
import com.ixdavo.same.tuya.impl.OnBleScanCallback;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.adapter.ScanResultAdapter;
import com.ixdavo.same.ui.device.add.vm.AddWifiDeviceViewModel;
import com.ixdavo.widget.SwipeLayout;

import java.util.ArrayList;
import java.util.List;

public class AddWifiDeviceActivity extends MBaseActivity<ActivityAddWifiDeviceBinding, AddWifiDeviceViewModel> {
    /**
     * Scan results are posted through this main-looper handler, so the adapter is only changed on
     * the main thread whatever thread the scan callback runs on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private ScanResultAdapter mAdapter;

    public static void open(Context context) {
        Intent i = new Intent(context, AddWifiDeviceActivity.class);
        context.startActivity(i);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_wifi_device;
    }

    @Override
    public void initView() {
        mAdapter = new ScanResultAdapter();
        binding.rvResult.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.ll_content) {
                    RealDeviceBean realDeviceBean = mAdapter.getItem(position);
                    HScanDeviceBean scanDeviceBean = realDeviceBean.getHScanDeviceBean();
                    Log.i(TAG, "onItemChildClick: ");
                    // A row without an HScanDeviceBean does nothing when tapped.
                    if (scanDeviceBean != null) {
                        int deviceType = scanDeviceBean.getDeviceType();
                        String configType = scanDeviceBean.getConfigType();
                        long houseId = TuYaSmartManager.getInstance().getTuyaHouseId();
                        Log.i(TAG, "onItemChildClick: deviceType=" + deviceType + "; configType=" + configType + "; tuyaHouseId=" + houseId);
                        // The choice of pairing path rests only on the scanned deviceType and
                        // configType.
                        if (TuYaSmartManager.getInstance().isSingleBleMode(deviceType, configType)) {
                            //单模
                            Log.i(TAG, "onItemChildClick: isSingleBleMode");
                            // 60000 ms gives the BLE pairing a 60-second limit.
                            TuYaSmartManager.getInstance().startConfigNetByBle(houseId, 60000, scanDeviceBean, new OnActivatorListener() {
                                @Override
                                public void onSuccess(RealDeviceBean deviceBean) {

                                }

                                @Override
                                public void onFailure(String code, String error, Object data) {

                                }
                            });
                        } else {
                            //双模
                            Log.i(TAG, "onItemChildClick: isMultiMode");
                            // Dual-mode devices are paired over WiFi, with the network name and
                            // password as the second and third arguments and the same 60-second
                            // limit.
                            TuYaSmartManager.getInstance().startConfigNetByWiFi(houseId, "WIFI_SSID", "WIFI_PASSWORD", 60000, scanDeviceBean, new OnActivatorListener() {
                                @Override
                                public void onSuccess(RealDeviceBean deviceBean) {

                                }

                                @Override
                                public void onFailure(String code, String error, Object data) {

                                }
                            });
                        }
                    }
                } else if (id == R.id.ll_delete) {
                    // The delete button's parent is cast to SwipeLayout and closed without
                    // animation before removal, so the view reused for another row does not stay
                    // swiped open.
                    SwipeLayout layout = (SwipeLayout) view.getParent();
                    layout.resetStatusNoAnim();
                    mAdapter.removeAt(position);
                }
            }
        });
        TuYaSmartManager.getInstance().requestBlePermission(AddWifiDeviceActivity.this, new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean result) {
                // On denial no scan starts and the list stays empty.
                if (result) {
                    startScan();
                }
            }
        });
    }

    private void startScan() {
        // 5 * 60 * 1000 = 300000 ms, a five-minute scan window.
        TuYaSmartManager.getInstance().startLeScan(5 * 60 * 1000, new OnBleScanCallback() {
            @Override
            public void onResult(HScanDeviceBean bean) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String uuid = bean.getUuid();
                        Log.i(TAG, "onResult: uuid=" + uuid);
                        Log.i(TAG, "onResult: bean=" + bean);
                        // A uuid already in the list replaces its old entry, so each device
                        // appears once.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            RealDeviceBean realDeviceBean = mAdapter.getItem(i);
                            if (realDeviceBean.getTempDevUid().equals(uuid)) {
                                //已存在，移除
                                mAdapter.removeAt(i);
                                // Only the first match is removed; the loop stops because removal
                                // has shifted the later indexes.
                                break;
                            }
                        }
                        RealDeviceBean deviceBean = TuYaSmartManager.getInstance().buildTempRealDeviceBean(bean);
                        mAdapter.addData(deviceBean);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the scan started in startScan, which may still be inside its five-minute window.
        TuYaSmartManager.getInstance().stopLeScan();
    }

    public List<RealDeviceBean> newAddList = new ArrayList<>();

}
