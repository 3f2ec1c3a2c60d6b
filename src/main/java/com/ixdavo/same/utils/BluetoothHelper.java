/*
 * Wraps the platform Bluetooth adapter to check and disable Bluetooth, list bonded devices, run a
 * BLE scan that collects distinct devices, and do classic RFCOMM socket I/O. The adapter and LE
 * scanner are fetched in the constructor and can be null, and the methods that use them check for
 * that first. Scan results build up in one list that is kept across scans. Sockets come from
 * connectDevice and are then passed to sendData, receiveData and disconnectSocket.
 */
package com.ixdavo.same.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BluetoothHelper {
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner bluetoothLeScanner;
    /**
     * Filled only by scanCallback; a device seen again is not added twice, because contains
     * compares by BluetoothDevice equality.
     */
    private List<BluetoothDevice> devices = new ArrayList<>();
    /**
     * Parsed into a UUID on each connectDevice call to pick the RFCOMM service record.
     */
    private static final String APP_UUID = "00001101-0000-1000-8000-00805F9B34FB";

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            BluetoothDevice device = result.getDevice();
            if (!devices.contains(device)) {
                devices.add(device);
            }
        }
    };

    public BluetoothHelper(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        // The adapter is null when the device has no Bluetooth, and the scanner then stays null as
        // well; startScan retries fetching it later.
        bluetoothLeScanner = bluetoothAdapter != null ? bluetoothAdapter.getBluetoothLeScanner() : null;
    }

    // 检查蓝牙是否可用
    public boolean isBluetoothAvailable() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    // 请求启用蓝牙
    public void requestEnableBluetooth(Context context) {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        // Only asks the system to show the enable prompt; whether the user accepts is not observed
        // here.
        context.startActivity(enableBtIntent);
    }
    
    // 关闭蓝牙
    public void disableBluetooth() {
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.disable();
        }
    }

    // 获取已绑定的蓝牙设备列表
    public List<BluetoothDevice> getBondedDevices() {
        if (bluetoothAdapter != null) {
            Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
            return new ArrayList<>(bondedDevices);
        }
        return new ArrayList<>();
    }

    // 开始扫描设备
    public void startScan() {
        // Fetched again here because the scanner may still be null from construction time.
        if (bluetoothLeScanner == null && bluetoothAdapter != null) {
            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        }
        if (bluetoothLeScanner != null) {
            // Scans with no filters or settings; stopScan must pass this same callback object to
            // stop the scan.
            bluetoothLeScanner.startScan(scanCallback);
        }
    }

    // 停止扫描设备
    public void stopScan() {
        if (bluetoothLeScanner != null) {
            bluetoothLeScanner.stopScan(scanCallback);
        }
    }


    // 连接到设备
    public BluetoothSocket connectDevice(BluetoothDevice device) throws IOException {
        // connect() blocks until it connects or fails. On failure the socket is closed and the
        // original exception is rethrown, so callers never receive a socket that failed to
        // connect.
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.fromString(APP_UUID));
        try {
            socket.connect();
        } catch (IOException e) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
        return socket;
    }


    // 断开连接
    public void disconnectSocket(BluetoothSocket socket) throws IOException {
        if (socket != null) {
            socket.close();
        }
    }


    // 发送数据
    public void sendData(BluetoothSocket socket, byte[] data) throws IOException {
        // Does nothing when the socket is null or not connected; write errors still propagate to
        // the caller.
        if (socket != null && socket.isConnected()) {
            socket.getOutputStream().write(data);
        }
    }

    // 接收数据
    public byte[] receiveData(BluetoothSocket socket) throws IOException {
        // Returns null when not connected or at end of stream. Otherwise read() blocks until data
        // arrives, and only the bytes read (at most 1024) are returned.
        if (socket != null && socket.isConnected()) {
            InputStream inputStream = socket.getInputStream();
            byte[] buffer = new byte[1024];
            // A single read, so a message longer than 1024 bytes, or one split in transit, comes
            // back over several calls.
            int count = inputStream.read(buffer);
            if (count < 0) {
                return null;
            }
            return Arrays.copyOf(buffer, count);
        }
        return null;
    }
}
