/*
 * Connects the phone over Bluetooth LE to a debug device named DNK_UART_DEBUG and writes it a
 * permit-join command built from the view model's mChannel and mExpanid values; it also opens the
 * device-adding flow. Opening or returning to the screen requests BLE permissions where needed,
 * reads the gateway network, and then connects to an already bonded device with that name. The
 * search button either tears the link down or, when no bonded match exists, starts a scan. The
 * receiver bonds a matching found device and connects once bonding completes. The GATT callback
 * then chains an MTU request, service discovery and the command write, and only a successful write
 * sets the connected flag.
 */
package com.ixdavo.ihome.build.ui.setting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.util.Log;
import android.view.View;

import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityQuickToolsBBinding;
import com.ixdavo.ihome.build.ui.setting.vm.QuickToolsViewModel;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.AutoAddDeviceActivity;
import com.ixdavo.same.ui.device.add.SelectGwActivity;
import com.ixdavo.same.ui.device.add.vm.BaseAddDeviceViewModel;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.utils.ConvertUtils;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class QuickToolsActivity extends MBaseActivity<ActivityQuickToolsBBinding, QuickToolsViewModel> {

    /**
     * Null on hardware without Bluetooth, which search checks before scanning.
     */
    private BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * Static, so it outlives this activity instance. checkConnected treats a non-null value as an
     * existing connection when the screen is opened again, so it is cleared when the GATT closes.
     */
    private static BluetoothGatt mBluetoothGatt;
    private static final String TAG = "QuickToolsActivity";
    /**
     * Service that holds the characteristic the command is written to. onServicesDiscovered drops
     * the connection when the device does not offer it.
     */
    public static final String SERVICE_UUID = "6e400001-b5a3-f393-e0a9-e50e24dcca9e";
    public static final String TX_CHAR = "6e400002-b5a3-f393-e0a9-e50e24dcca9e";  //配置指令通道，手机向硬件写入数据
    public static final String RX_CHAR = "6e400003-b5a3-f393-e0a9-e50e24dcca9e";

    /**
     * Registered in initView and unregistered in onDestroy.
     */
    private BluetoothReceiver mBluetoothReceiver;
    /**
     * Set by checkPairDevices to the bonded device whose name matches exactly. Connecting,
     * unpairing and the listener callbacks all use it.
     */
    private BluetoothDevice mBluetoothDevice;
    /**
     * Set during service discovery to the TX characteristic, with notifications enabled.
     */
    private BluetoothGattCharacteristic mCharacteristic;
    /**
     * Static, and read only in onConnectionStateChange, which notifies it of connects and
     * disconnects when it is non-null.
     */
    private static BluetoothListener bluetoothListener;
    /**
     * Bonded devices must match this name exactly, while the scan receiver accepts any name that
     * contains it.
     */
    private static final String DEVICE_NAME = "DNK_UART_DEBUG";

    public static void open(Context context) {
        context.startActivity(new Intent(context, QuickToolsActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_quick_tools_b;
    }


    /**
     * Starts the permission-gated gateway read and registers the Bluetooth receiver for the
     * lifetime of this instance.
     */
    @Override
    public void initView() {
        {
            requestPermission();
        }
        {
            registerBluetoothReceiver();
        }
    }

    @Override
    public void initObservable() {
        super.initObservable();
    }

    /**
     * Repeats the permission check and gateway read, so coming back to the screen checks the
     * connection again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        requestPermission();
    }


    /**
     * Only found devices, discovery end and bond changes drive the pairing flow. The state and ACL
     * actions are only logged.
     */
    private void registerBluetoothReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        mBluetoothReceiver = new BluetoothReceiver();
        registerReceiver(mBluetoothReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        unregisterReceiver(mBluetoothReceiver);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The search view toggles between disconnecting and searching depending on the connected
        // flag.
        if (id == R.id.tv_search) {
            startSearch();
        } else if (id == R.id.tv_add_device) {//手动添加设备
            toAutoAddDevice();
        }
    }

    /**
     * 搜索
     */
    @TargetApi(Build.VERSION_CODES.S)
    private void startSearch() {
        // From Android 12, scanning and connecting need the runtime BLUETOOTH_SCAN and
        // BLUETOOTH_CONNECT permissions. Older versions act at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            String[] permission = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
            String[] rationale = new String[]{getString(com.ixdavo.base.R.string.request_ble_permission_for_add_device)};
            SuperPermission superPermission = new SuperPermission(this);
            superPermission.request(permission, rationale, new OnRequestPermissionCallback() {
                @Override
                public void callback(boolean granted) {
                    Log.i(TAG, "callback: " + granted);
                    if (granted) {
                        if (viewModel.isConnected.get()) {
                            disConnectDevice();
                        } else {
                            search();
                        }
                    }
                }
            });
        } else {
            if (viewModel.isConnected.get()) {
                disConnectDevice();
            } else {
                search();
            }
        }
    }


    /**
     * 权限获取
     */
    @TargetApi(Build.VERSION_CODES.S)
    private void requestPermission() {
        // The gateway read starts only after the permissions are granted; if they are denied,
        // nothing more happens on this screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            String[] permission = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
            String[] rationale = new String[]{getString(com.ixdavo.base.R.string.request_ble_permission_for_add_device)};
            SuperPermission superPermission = new SuperPermission(this);
            superPermission.request(permission, rationale, new OnRequestPermissionCallback() {
                @Override
                public void callback(boolean granted) {
                    Log.i(TAG, "callback: " + granted);
                    if (granted) {
                        readGwNetwork();
                    }
                }
            });
        } else {
            readGwNetwork();
        }

    }

    /**
     * 读取网关网络
     */
    private void readGwNetwork() {
        // Success goes on to the connection check. Failure offers a retry, which calls this method
        // again and observes a fresh result, or an exit, which finishes the screen.
        viewModel.readGwNetwork().observe(this, it -> {
            if (it) {
                checkConnected();
            } else {
                DialogHelper.getInstance().showTipDialog(this, "提示", "网关信息读取失败", false, false, "重试", new DialogHelper.OnDialogCallback() {
                    @Override
                    public void onClick() {
                        readGwNetwork();
                    }
                }, "退出", new DialogHelper.OnDialogCallback() {
                    @Override
                    public void onClick() {
                        finish();
                    }
                });
            }
        });
    }


    //搜索设备
    @TargetApi(Build.VERSION_CODES.M)
    private void search() {
        if (mBluetoothAdapter == null) return;
        // The enable request is asynchronous, so the method carries on without waiting for the
        // user's answer.
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 100);
        }
        // A bonded device with the exact name is connected directly. Otherwise any running scan is
        // cancelled and a new one is started.
        if (!checkPairDevices()) {
            showLoading();
            mBluetoothAdapter.cancelDiscovery();
            // With Bluetooth still off no scan starts, so nothing would end the loading.
            if (!mBluetoothAdapter.startDiscovery()) hideLoading();
        } else {
            connectDevice(mBluetoothDevice);
        }
    }

    //断开连接
    private void disConnectDevice() {
        // close follows disconnect to release the GATT client, which is forgotten first, so
        // checkConnected connects anew. The flags and counters are reset and the bond is removed,
        // so the next search has to find and pair the device again.
        BluetoothGatt gatt = mBluetoothGatt;
        mBluetoothGatt = null;
        gatt.disconnect();
        gatt.close();
        viewModel.isConnected.set(false);
        isComplete = false;
        count = 0;
        num = 0;
        unpairDevice(mBluetoothDevice);
    }

    /**
     * Calls the hidden removeBond method through reflection. Any failure, including a null device,
     * is caught and only logged.
     */
    private void unpairDevice(BluetoothDevice device) {
        try {
            final Method method = device.getClass().getMethod("removeBond", (Class[]) null);
            method.invoke(device, (Object[]) null);
            viewModel.isConnected.set(false);
        } catch (final Exception e) {
            ILogger.e(TAG, e.getMessage());
        }
    }

    /**
     * 判断是否已连接
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkConnected() {
        //判断是否已离线配对结束
        if (checkPairDevices()) {
            // With no GATT yet, a connection is opened. A static GATT left by an earlier instance
            // marks the tool connected without reconnecting.
            if (mBluetoothGatt == null) {//连接设备
                connectDevice(mBluetoothDevice);
            } else {
                viewModel.isConnected.set(true);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private boolean checkPairDevices() {
        Set<BluetoothDevice> boundedDevices = mBluetoothAdapter.getBondedDevices();
        if (boundedDevices.size() > 0) {
            Iterator<BluetoothDevice> iterator = boundedDevices.iterator();
            while (iterator.hasNext()) {
                BluetoothDevice device = iterator.next();
                if (DEVICE_NAME.equals(device.getName())) {
                    mBluetoothDevice = device;
                    return true;
                }
            }
        }
        return false;
    }


    //连接设备
    @TargetApi(Build.VERSION_CODES.M)
    private void connectDevice(BluetoothDevice device) {
        // autoConnect false makes a direct connection attempt. The returned handle goes into the
        // static field, and the callback drives every later step.
        mBluetoothGatt = device.connectGatt(this, false, mBluetoothGattCallback);
    }


    @SuppressLint("MissingPermission")
    public class BluetoothReceiver extends BroadcastReceiver {
        private static final String TAG = "BluetoothReceiver";
        String pin = "1234";

        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (null == action) {
                return;
            }
            switch (action) {
                // Only unbonded devices whose name contains the target are bonded here. Devices
                // already bonding or bonded are passed over.
                case BluetoothDevice.ACTION_FOUND:  //搜索发现设备
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (null != device.getName()) {
                        if (device.getName().contains(DEVICE_NAME)) {
                            ILogger.d(TAG, "已找到名称：" + device.getName());
                            ParcelUuid[] uuids = device.getUuids();
                            if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                                //利用反射方法调用BluetoothDevice.createBond(BluetoothDevice remoteDevice);
                                try {
                                    QuickToolsActivity.createBond(device.getClass(), device);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    break;
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    ILogger.i(TAG, "onReceive: 结束扫描");
                    // Ends the loading that search showed before starting discovery.
                    hideLoading();
                    break;
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:  //配对状态（绑定状态）改变
                    BluetoothDevice bondDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (bondDevice == null) break;
                    int bondState = bondDevice.getBondState();
                    switch (bondState) {
                        case BluetoothDevice.BOND_BONDING:
                            ILogger.i(TAG, "onReceive: 正在配对......");
                            break;
                        // This is how a device found by the scan gets connected: once its bond
                        // completes, it is connected.
                        case BluetoothDevice.BOND_BONDED:
                            ILogger.i(TAG, "onReceive: 完成配对......");
                            connectDevice(bondDevice); //调用方法连接此设备
                            break;
                        // Falls through to default; both only break.
                        case BluetoothDevice.BOND_NONE:
                            ILogger.i(TAG, "onReceive: 取消配对......");
                        default:
                            break;
                    }
                    break;
                case BluetoothAdapter.ACTION_STATE_CHANGED:  //状态改变
                    ILogger.i(TAG, "onReceive: state=" + intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0));
                    break;
                case BluetoothDevice.ACTION_ACL_CONNECTED:
                    BluetoothDevice connectedDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    ILogger.e("ACTION_ACL_CONNECTED:已连接设备" + connectedDevice.getName());
                    break;
                case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                    BluetoothDevice disconnectedDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    ILogger.e("ACTION_ACL_DISCONNECTED:已断开设备" + disconnectedDevice.getName());
                    break;
                default:
                    break;
            }
        }
    }

    public void setBluetoothListener(BluetoothListener bluetoothListener) {
    }

    //连接回调
    public BluetoothGattCallback mBluetoothGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
            BluetoothDevice device = gatt.getDevice();
            ILogger.d(TAG, String.format("onConnectionStateChange:%s,%s,%s,%s", device.getName(), device.getAddress(), status, newState));
            switch (newState) {
                // 2 is BluetoothProfile.STATE_CONNECTED. Requesting a 50-byte MTU starts the chain
                // that continues in onMtuChanged.
                case 2:
                    mBluetoothGatt.requestMtu(50);
                    ILogger.d("onConnectionStateChange", "连接成功");
                    break;
                default:
                    ILogger.d("onConnectionStateChange", "连接断开");
                    // A dropped link is closed and forgotten, so the screen shows it disconnected
                    // and the next search or opening connects anew.
                    gatt.close();
                    if (mBluetoothGatt == gatt) {
                        mBluetoothGatt = null;
                    }
                    viewModel.isConnected.set(false);
                    break;
            }
            // The listener hears about every state change, with connected versus any other state
            // deciding which callback runs.
            if (bluetoothListener != null) {
                if (newState == 2) {
                    bluetoothListener.connectCallback(mBluetoothDevice);
                } else {
                    bluetoothListener.disconnectCallback(mBluetoothDevice);
                }
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            ILogger.d(TAG, "onMtuChanged: ");
            // Discovery starts whatever the MTU status was, so the chain goes on even when
            // negotiation failed.
            gatt.discoverServices();
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            ILogger.d(TAG, "发现服务onServicesDiscovered status：" + status);
            // On success, every service and characteristic UUID is logged before the target
            // service is looked up.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                //打印服务信息
                List<BluetoothGattService> services = mBluetoothGatt.getServices();
                for (int i1 = 0; i1 < services.size(); i1++) {
                    ILogger.i("success", "1:BluetoothGattService UUID=:" + services.get(i1).getUuid());
                    List<BluetoothGattCharacteristic> characteristics = services.get(i1).getCharacteristics();
                    for (int j = 0; j < characteristics.size(); j++) {
                        ILogger.i("success", "2:   BluetoothGattCharacteristic UUID=:" + characteristics.get(j).getUuid());
                    }
                }
                BluetoothGattService service = gatt.getService(UUID.fromString(SERVICE_UUID));
                // Without the target service the link is disconnected, closed and forgotten, and
                // no command is written.
                if (service == null) {
                    ILogger.d(TAG, "Device Info Service is null, disconnect GATT...");
                    gatt.disconnect();
                    gatt.close();
                    mBluetoothGatt = null;
                    return;
                }
                UUID mUUID_SW_CHARC_TX = UUID.fromString(TX_CHAR);
                mCharacteristic = service.getCharacteristic(mUUID_SW_CHARC_TX);
                // Enables notifications for the TX characteristic in the local stack and then
                // writes the command.
                mBluetoothGatt.setCharacteristicNotification(mCharacteristic, true);
                //向特征写入数据
                writeData();
            } else {
                ILogger.e(TAG, "onServicesDiscovered: status: false");
            }
            ILogger.d(TAG, "uuid连接成功");
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // A successful read is only logged as hex.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                byte[] value = characteristic.getValue();
                ILogger.i(TAG, "onCharacteristicRead：" + ConvertUtils.bytes2HexString(value));
            }
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            ILogger.i(TAG, "onCharacteristicWrite:" + characteristic.getUuid().toString());
            // Only a successful write marks the tool as connected. It also ends the loading that
            // search showed before discovery, if the end of the scan has not ended it already.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Marks the command as delivered; disConnectDevice clears this flag again.
                isComplete = true;
                hideLoading();
                viewModel.isConnected.set(true);
            }
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            characteristic.getValue();
        }
    };

    private boolean isComplete = false;
    private int count = 0;
    private int num = 0;

    /**
     * Invokes createBond through reflection on the class passed in and returns its Boolean result.
     * Exceptions propagate to the caller, where the receiver prints them.
     */
    public static boolean createBond(Class btClass, BluetoothDevice btDevice)
            throws Exception {
        Method createBondMethod = btClass.getMethod("createBond");
        return (Boolean) createBondMethod.invoke(btDevice);
    }


    private void writeData() {
        BluetoothGattService bgService = mBluetoothGatt.getService(UUID.fromString(SERVICE_UUID));
        BluetoothGattCharacteristic bgCharWrite = bgService.getCharacteristic(UUID.fromString(TX_CHAR));
        // With mChannel 15 and mExpanid ABCD, for example, this gives "custom permitJoin 15 {ABCD}
        // \n\r". The bytes use the platform default charset.
        String writeString = "custom permitJoin " + viewModel.mChannel + " {" + viewModel.mExpanid + "} \n\r";
        ILogger.d(TAG, "writeString =" + writeString);
        bgCharWrite.setValue(writeString.getBytes());
        // The outcome arrives in onCharacteristicWrite, which sets the connected flag only on
        // success.
        mBluetoothGatt.writeCharacteristic(bgCharWrite);
    }


    /**
     * 手动添加设备
     */
    private void toAutoAddDevice() {
        // Clears the static gateway selection before the add flow starts. In engineer mode with
        // sub-gateways, the user picks a gateway first; otherwise the screen goes straight to
        // automatic adding.
        BaseAddDeviceViewModel.gwUdid = "";
        BaseAddDeviceViewModel.gwName = "";
        if (ConfigManager.isHasEngineer() && viewModel.hasSubGateway()) {
            SelectGwActivity.open(this, "", "", -1);
        } else {
            //不需要选择子网关时，直接进入自动添加
            AutoAddDeviceActivity.open(this);
        }
    }


    /**
     * Of these methods, only connectCallback and disconnectCallback are called, both from
     * onConnectionStateChange.
     */
    public interface BluetoothListener {
        void bindResult(List<BluetoothDevice> deviceList);

        void startBind(BluetoothDevice device);

        void bindCallback(boolean isSuccess, BluetoothDevice device);

        void connectCallback(BluetoothDevice device);

        void disconnectCallback(BluetoothDevice device);

        void connectFailCallback(BluetoothDevice device);

        void scanResult(BluetoothDevice device);

        void bluetoothOpen(boolean isOpen);

        void bluetoothClose(boolean isClose);
    }

}
