/*
 * Keeps one shared UDP endpoint that sends encrypted text to a configured broadcast address and
 * hands each decrypted reply to a listener. init stores the config, binds the socket to the
 * configured port, reports the bind result through onConnect and starts the receive thread.
 * sendUdp puts strings on a queue that a lazily created sender thread takes, encrypts and sends.
 * Both threads rebuild the socket through createSocket whenever it is closed; if that fails they
 * report onConnect(false) and call release. release ends both loops through isFinish, closes the
 * socket, clears the queue and drops the listener and the shared instance, so the next getInstance
 * builds a fresh object.
 */
package com.ixdavo.iot.link;

import android.text.TextUtils;

import com.ixdavo.iot.bean.UdpConfig;
import com.ixdavo.iot.cipher.CipherTool;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.utils.logger.ILogger;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * @description UDP 局域网 连接 和 数据交互 （包括广播UDP）
 *
 */
public class UdpLink {

    private static final String TAG = "UdpLink";

    private boolean connectSuccess;
    /**
     * Read by both worker loops as their stop condition; only release sets it true, and only
     * startReceiver sets it back to false.
     */
    private volatile boolean isFinish = false;

    /**
     * Nulled by release, so a later getInstance returns a new object with empty state.
     */
    private static volatile UdpLink instance;
    private UdpConfig mUdpConfig;
    private DatagramSocket socket;
    private Thread   receiveThread;
    /**
     * Holds plain-text request bodies until the sender thread takes them; release empties it.
     */
    private final LinkedBlockingQueue<String> requestQueue = new LinkedBlockingQueue<>();
    private Thread   sendThread;
    private UdpReceiverListener udpReceiverListener;

    private UdpLink(){}


    /**
     * A static synchronized method already holds the UdpLink.class monitor, so the inner block
     * re-enters that same lock.
     */
    public static synchronized UdpLink getInstance() {

        if (instance == null) {
            synchronized (UdpLink.class) {
                if (instance == null) {
                    instance = new UdpLink();
                }
            }
        }
        return instance;
    }

    public UdpConfig getUdpConfig() {
        return mUdpConfig;
    }

    public boolean isConnectSuccess() {
        return connectSuccess;
    }

    public void setConnectSuccess(boolean connectSuccess) {
        this.connectSuccess = connectSuccess;
    }

    /**
     * 初始化 socket 参数
     */
    public void init(UdpConfig udpConfig, UdpReceiverListener udpReceiverListener) {
        this.connectSuccess = false;
        // The first listener given is kept; later init calls with another listener leave the
        // earlier one in place until release clears it.
        if (this.udpReceiverListener == null) {
            this.udpReceiverListener = udpReceiverListener;
        }
        this.mUdpConfig = udpConfig;
        // udpConfig must be non-null because checkConfig is called on it; a failing config returns
        // with no socket, no receiver and connectSuccess left false.
        if (!mUdpConfig.checkConfig()) {
            ILogger.e(TAG, "init: UdpLink 配置信息有误");
            return;
        }
        ILogger.i(TAG, "init: UdpLink 初始化，" + mUdpConfig.toString());
        connectSocket();
        startReceiver();
    }

    /**
     * 创建 socket 连接
     */
    private void connectSocket() {
        connectSuccess = createSocket();
        ILogger.i(TAG, "connectSocket: " + connectSuccess);
        if (udpReceiverListener != null) {
            udpReceiverListener.onConnect(connectSuccess);
        }
    }

    /**
     * 创建 socket 连接
     */
    private boolean createSocket() {
        try {
            // An open socket is reused; a new one is built only when there is none or the old one
            // was closed.
            if (null == socket || socket.isClosed()) {
                // Creating the socket unbound lets the broadcast and reuse options be set before
                // bind, which binds all local addresses on the configured port.
                socket = new DatagramSocket(null);
                socket.setBroadcast(true);
                socket.setReuseAddress(true);
                SocketAddress socketAddress = new InetSocketAddress(mUdpConfig.getUdpPort());

                socket.bind(socketAddress);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 启动接收线程
     */
    public void startReceiver() {
        isFinish = false;
        // Any earlier receiver thread is interrupted before its reference is replaced.
        if (null != receiveThread && !receiveThread.isInterrupted()) {
            receiveThread.interrupt();
        }
        receiveThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // 接收缓冲区（超过该数据长度，socket 会丢弃剩余数据）
                byte[] block = new byte[262144]; // 256KB
                ILogger.i(TAG, "startReceiver: ");
                while (!isFinish) {
                    try {
                        // Each pass rebuilds the socket if it was closed; false here means binding
                        // failed and leads to the shutdown branch.
                        connectSuccess = createSocket();
                        if (connectSuccess) {
                            DatagramPacket pack = new DatagramPacket(block, block.length);
                            socket.receive(pack);
                            String host = pack.getAddress().getHostAddress();
                            // The buffer is reused, so only the received length is copied and
                            // decrypt sees exactly the datagram's bytes.
                            byte[] bytes = Arrays.copyOf(pack.getData(), pack.getLength());
                            byte[] packet = CipherTool.decrypt(bytes, IotConstant.KEY);
                            String result = parseResult(packet);
                            Arrays.fill(block, (byte) 0);
                            if (udpReceiverListener != null) {
                                udpReceiverListener.callback(host, result);
                            }
                        } else {
                            if (udpReceiverListener != null) {
                                udpReceiverListener.onConnect(false);
                            }
                            // release also sets isFinish, which stops the sender loop and nulls
                            // the shared instance.
                            release();
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ILogger.e(TAG, "startReceiver: " + e.getMessage());
                    }
                }
            }
        });
        receiveThread.start();
    }

    /**
     * 发送UDP 请求体 数据
     * @param params 请求体
     */
    public void sendUdp(String params) {
        // Without a listener the request is neither queued nor sent.
        if (null != udpReceiverListener) {
            ILogger.i(TAG, "sendUdp: params=" + params);
            requestQueue.offer(params);

            // The sender thread is created once; after release nulls it, the next call starts
            // another, whose loop runs only if startReceiver has reset isFinish.
            if (null == sendThread) {
                sendThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ILogger.i(TAG, "sendThread: run");
                        while (!isFinish) {
                            String request = null;
                            try {
                                // Blocks until a request arrives; an interrupt from release leaves
                                // request null, so the empty check skips to the loop test, which
                                // then sees isFinish true.
                                request = requestQueue.take();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            try {
                                if (TextUtils.isEmpty(request)) {
                                    continue;
                                }
                                connectSuccess = createSocket();
                                if (connectSuccess) {
                                    InetAddress address = InetAddress.getByName(mUdpConfig.getBroadcastIp());
                                    ILogger.i(TAG, "sendUdp: address=" + address.toString());

                                    byte[] bytes = request.getBytes();
                                    byte[] packet = CipherTool.encrypt(bytes, IotConstant.KEY);
                                    // Sent to the configured broadcast IP on the same port the
                                    // socket is bound to.
                                    DatagramPacket pack = new DatagramPacket(packet, packet.length, address, mUdpConfig.getUdpPort());
                                    socket.send(pack);
                                } else {
                                    udpReceiverListener.onConnect(false);
                                    release();
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ILogger.e(TAG, "sendUdp: Exception，" + e.getMessage());
                            }
                        }
                    }
                });
                sendThread.start();
            }
        }
    }

    /**
     * 解析返回的 UDP 数据（截止到第一个 0 字节）
     */
    private String parseResult(byte[] packetData) {
        // Example: bytes {0x7B, 0x7D, 0, 0x41} stop at index 2 and give "{}"; with no zero byte
        // the whole array is decoded.
        final int MAX_LEN = packetData.length;
        int len = MAX_LEN;
        for (int i = 0; i < packetData.length; i++) {
            if (packetData[i] == 0) {
                len = i;
                break;
            }
        }
        return new String(packetData, 0, len, StandardCharsets.UTF_8);
    }

    /**
     * 释放资源
     */
    public void release() {
        // Socket cleanup and the queue clear run only when a config was ever set; the flags and
        // the sender thread are handled either way.
        connectSuccess = false;
        isFinish = true;
        if (null != sendThread) {
            sendThread.interrupt();
            sendThread = null;
        }

        if (null != mUdpConfig) {
            ILogger.i(TAG, "release: UdpLink 断开连接，资源释放");
            try {
                requestQueue.clear();

                if (null != socket) {
                    socket.close();
                    socket = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs even if close throws, so the listener and shared instance are always
                // dropped once a config exists.
                udpReceiverListener = null;
                instance = null;
            }
        }
    }

    /**
     * callback gets the sender's host address and the decrypted text; onConnect gets the bind
     * result from init, and false when either thread fails to rebuild the socket.
     */
    public interface UdpReceiverListener {
        void callback(String host, String result);
        void onConnect(boolean status);
    }
}
