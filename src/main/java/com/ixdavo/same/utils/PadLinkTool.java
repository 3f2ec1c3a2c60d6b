/*
 * Sends gateway details to pads over UDP on port 5200, either to one pad address or as a broadcast
 * carrying a pad list. Each call starts a new thread that fills SendInfo, serialises it to JSON
 * with fastjson, and encrypts the bytes with CipherTool and IotConstant.KEY. The thread then binds
 * local port 5200, sends one datagram, closes the socket, and reports success or failure through
 * Callback on that thread.
 */
package com.ixdavo.same.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo;
import com.ixdavo.iot.cipher.CipherTool;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.utils.logger.ILogger;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.List;

public class PadLinkTool {

    private static final String TAG = "PadLinkTool";
    /**
     * Used both as the local bind port and as the destination port.
     */
    public static final int UDP_PAD_PORT = 5200;

    public static final String SEND_GW_INFO_TO_PAD = "sendGwInfoToPad";
    public static final String SEND_GW_INFO_TO_CENTRAL_PAD = "sendGwInfoToCentralPad";

    /**
     * callback is called here without a null check, so callers must pass one.
     */
    public static void sendGwInfoToPad(GwSdkInfo gwSdkInfo, String padIp, Callback callback) {
        new Thread(() -> {
            try {
                SendInfo sendInfo = new SendInfo();
                sendInfo.action = SEND_GW_INFO_TO_PAD;
                sendInfo.padIp = padIp;
                sendInfo.ip = gwSdkInfo.getIp();
                sendInfo.devIotName = gwSdkInfo.getDevIotName();
                sendInfo.gwIotName = gwSdkInfo.getGwIotName();
                sendInfo.udid = gwSdkInfo.getUdid();
                String params = JSON.toJSONString(sendInfo);
                ILogger.i(TAG, "sendGwInfoToPad: params=" + params);
                // If serialisation yields an empty string, nothing is sent and the callback never
                // fires.
                if (!TextUtils.isEmpty(params)) {
                    // Created unbound so the socket can be bound to the fixed port. If port 5200
                    // is already taken, bind throws and the catch reports false.
                    DatagramSocket datagramSocket = new DatagramSocket(null);
                    try {
                    SocketAddress address = new InetSocketAddress(UDP_PAD_PORT);
                    datagramSocket.bind(address);
                    InetAddress destAddress = InetAddress.getByName(padIp);
                    ILogger.d(TAG, "sendUdpToPad: address=" + destAddress.toString());
                    // getBytes uses the platform default charset before encryption.
                    byte[] sendData = params.getBytes();
                    sendData = CipherTool.encrypt(sendData, IotConstant.KEY);
                    DatagramPacket packet = new DatagramPacket(sendData, sendData.length, destAddress, UDP_PAD_PORT);
                    datagramSocket.send(packet);
                    } finally {
                    datagramSocket.close();
                    }
                    // True only means send returned; UDP gives no sign that the pad received the
                    // packet.
                    callback.callback(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ILogger.e(TAG, "sendUdpToPad: " + e.getMessage());
                callback.callback(false);
            }
        }).start();
    }

    /**
     * Same flow as sendGwInfoToPad, but padIp stays null and fastjson by default leaves null
     * fields out. The pad list travels instead, and the datagram goes to the limited broadcast
     * address.
     */
    public static void sendGwInfoToCentralPad(GwSdkInfo gwSdkInfo, List<String> padIpList, Callback callback) {
        new Thread(() -> {
            try {
                SendInfo sendInfo = new SendInfo();
                sendInfo.action = SEND_GW_INFO_TO_CENTRAL_PAD;
                sendInfo.ip = gwSdkInfo.getIp();
                sendInfo.devIotName = gwSdkInfo.getDevIotName();
                sendInfo.gwIotName = gwSdkInfo.getGwIotName();
                sendInfo.udid = gwSdkInfo.getUdid();
                sendInfo.padList = padIpList;
                String params = JSON.toJSONString(sendInfo);
                if (!TextUtils.isEmpty(params)) {
                    DatagramSocket datagramSocket = new DatagramSocket(null);
                    try {
                    datagramSocket.setBroadcast(true); //设置端口可以广播
                    datagramSocket.setReuseAddress(true); //重用地址
                    SocketAddress address = new InetSocketAddress(UDP_PAD_PORT);
                    datagramSocket.bind(address);
                    InetAddress destAddress = InetAddress.getByName("255.255.255.255");
                    ILogger.d(TAG, "sendUdpToPad: address=" + destAddress.toString());
                    byte[] sendData = params.getBytes();
                    sendData = CipherTool.encrypt(sendData, IotConstant.KEY);
                    DatagramPacket packet = new DatagramPacket(sendData, sendData.length, destAddress, UDP_PAD_PORT);
                    datagramSocket.send(packet);
                    } finally {
                    datagramSocket.close();
                    }
                    // Here the callback is optional.
                    if (callback != null) callback.callback(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ILogger.e(TAG, "sendUdpToPad: " + e.getMessage());
                if (callback != null) callback.callback(false);
            }
        }).start();
    }

    /**
     * Invoked on the worker thread, so UI updates in it must be posted to the main thread.
     */
    public interface Callback {
        void callback(boolean isSuccess);
    }

    /**
     * Field names become the JSON keys the receiving pad parses, so renaming a field changes the
     * wire payload.
     */
    private static class SendInfo {
        /*
         * UDP发送信息类型
         */
        public String action;
        /*
         * 设备UDID
         */
        public String udid;
        /*
         * PAD的IP地址
         */
        public String padIp;
        /*
         * PAD列表
         */
        public List<String> padList;
        /*
         * 设备IOT NAME
         */
        public String devIotName;
        /*
         * 网关IOT NAME
         */
        public String gwIotName;
        /*
         * 网关IP地址
         */
        public String ip;
    }

}
