/*
 * Keeps one TCP connection to port 5600 at a given IP, sending strings encrypted and framed and
 * turning framed replies back into strings for a listener. A frame is "DMCT", a 4-byte
 * little-endian body length, two zero bytes, then the encrypted body. sendTcp queues strings for a
 * single sender thread, while startReceiver runs a reader thread that feeds parseData, which
 * rebuilds frames split or joined across reads using otherLength and dataByte. isFinish gates both
 * loops: createSocket opens the socket and starts a reader, and release stops everything and drops
 * the singleton.
 */
package com.ixdavo.iot.link;

import android.text.TextUtils;
import android.util.Log;

import com.ixdavo.iot.cipher.CipherTool;
import com.ixdavo.iot.constant.IotConstant;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

public class TcpLink {
    public static final String TAG = "TcpLink";
    /**
     * Set to null by release, so a later getInstance builds a fresh object.
     */
    private static TcpLink instance;
    private TcpReceiverListener tcpReceiverListener;
    private String ip;
    private Socket socket;
    private InputStream is;
    private OutputStream os;
    /**
     * While true, neither loop runs; init sets it true and only a successful connect, through
     * startReceiver, sets it false.
     */
    private boolean isFinish = false;
    /**
     * Unbounded; anything offered while no sender loop runs waits until a later sendTcp starts
     * one.
     */
    private final LinkedBlockingQueue<String> requestQueue = new LinkedBlockingQueue<>();
    private Thread sendThread;
    private Thread receiveThread;

    public interface TcpReceiverListener {
        void callback(String data);

        void onConnect(boolean success);
    }

    private static final String HEADER = "DMCT";
    /**
     * -1 expects a new frame header, -2 means dataByte holds a partial header chunk, and a
     * positive value counts body bytes still missing.
     */
    private int otherLength = -1;
    /**
     * Bytes held between reads until a frame is complete.
     */
    private byte[] dataByte;

    private TcpLink() {
    }

    /**
     * The method is already synchronized, so the inner block repeats the null check under a second
     * lock.
     */
    public static synchronized TcpLink getInstance() {
        if (instance == null) {
            synchronized (TcpLink.class) {
                if (instance == null) {
                    instance = new TcpLink();
                }
            }
        }
        return instance;
    }

    /**
     * Without an IP, createSocket does nothing until setIp supplies one.
     */
    public void init(TcpReceiverListener listener) {
        init(null, listener);
    }

    public void init(String ip, TcpReceiverListener listener) {
        this.ip = ip;
        this.tcpReceiverListener = listener;
        // Keeps both loops stopped until startReceiver runs after a successful connect.
        isFinish = true;
        createSocket();
    }

    public void setIp(String ip) {
        this.ip = ip;
        // An empty IP calls release, which also clears the listener and the singleton.
        if (!TextUtils.isEmpty(ip)) {
            createSocket();
        } else {
            release();
        }
    }

    /**
     * 创建socket
     */
    private void createSocket() {
        // With no IP there is no connect attempt and the listener hears nothing.
        if (!TextUtils.isEmpty(ip)) {
            try {
                //断开连接
                if (socket != null) {
                    // Replacing the socket makes the old reader's condition readSocket == socket
                    // false, so it exits instead of reconnecting.
                    socket.close();
                    socket = null;
                }
                socket = new Socket();
                // Blocks the calling thread for up to 3000 ms while connecting.
                socket.connect(new InetSocketAddress(ip, 5600), 3000);//5600
                // The old streams are closed only after the new socket is connected.
                if (is != null) {
                    is.close();
                    is = null;
                }
                if (os != null) {
                    os.close();
                    os = null;
                }
                is = socket.getInputStream();
                os = socket.getOutputStream();
                //连接成功
                tcpReceiverListener.onConnect(true);
                //启动接收已连接数据
                startReceiver();
            } catch (Exception e) {
                // On timeout or refusal the listener gets false, the unconnected new socket stays
                // in the field and isFinish is unchanged.
                e.printStackTrace();
                tcpReceiverListener.onConnect(false);
            }
        }
    }

    /**
     * 重连
     */
    private void reconnect() {
        // Runs on the reader thread, so the new connect blocks it; createSocket starts a fresh
        // reader and the caller then breaks out of its loop.
        createSocket();
    }

    /**
     * send 发送数据
     *
     * @param data
     */
    public void sendTcp(String data) {
        // Before init or after release, data is dropped.
        if (tcpReceiverListener == null) return;
        // A running sender picks the string up from the queue; otherwise a new sender thread is
        // started after queuing it.
        if (sendThread != null && sendThread.isAlive()) {
            requestQueue.offer(data);
        } else {
            requestQueue.offer(data);
            sendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // If isFinish is still true, for example before a connect, the thread ends at
                    // once and the string stays queued.
                    while (!isFinish) {
                        String msg = null;
                        try {
                            // take blocks while the queue is empty; an interrupt leaves msg null,
                            // which the check below drops, and the loop tests isFinish again.
                            msg = requestQueue.take();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        try {
                            // A missing stream or empty message is logged and that message is
                            // discarded, not requeued.
                            if (os != null && !TextUtils.isEmpty(msg)) {
                                //加密
                                byte[] encrypt = CipherTool.encrypt(msg.getBytes(), IotConstant.KEY);
                                // Example: a 32-byte encrypted body becomes 42 bytes, with length
                                // bytes 0x20 0 0 0.
                                byte[] sendData = spliceHeader(encrypt);
                                os.write(sendData);
                                os.flush();
                            } else {
                                Log.e(TAG, "socket disconnect.");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            sendThread.start();
        }
    }

    /**
     * 拼接数据头
     *
     * @param data 数据
     * @return
     */
    private byte[] spliceHeader(byte[] data) {
        // The length is that of the encrypted body, not of the original string.
        byte[] head = HEADER.getBytes();
        byte[] lengthByte = intToBytes(data.length);
        // Both bytes are always zero here; parseData skips bytes 8 and 9 without reading them.
        byte[] encByte = new byte[]{0};
        byte[] sumByte = new byte[]{0};

        byte[] sendBytes = new byte[head.length + lengthByte.length + encByte.length + sumByte.length + data.length];
        System.arraycopy(head, 0, sendBytes, 0, head.length);
        System.arraycopy(lengthByte, 0, sendBytes, head.length, lengthByte.length);
        int index = head.length + lengthByte.length;
        System.arraycopy(encByte, 0, sendBytes, index, encByte.length);
        index += encByte.length;
        System.arraycopy(sumByte, 0, sendBytes, index, sumByte.length);
        index += sumByte.length;
        System.arraycopy(data, 0, sendBytes, index, data.length);
        return sendBytes;
    }

    /**
     * 开始接受数据
     */
    public void startReceiver() {
        // Clearing isFinish also lets a sender loop run.
        isFinish = false;
        // An interrupt does not unblock a socket read; the old reader leaves once its socket no
        // longer matches the field.
        if (receiveThread != null) {
            receiveThread.interrupt();
        }
        // Captured so this reader can tell when createSocket or release has replaced the socket.
        final Socket readSocket = socket;
        receiveThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // 256 KiB per read; a longer frame arrives over several reads that parseData
                // joins.
                byte[] buffer = new byte[256 * 1024];
                int bufferLength;
                // Stops on release, or when the socket has been replaced.
                while (!isFinish && readSocket == socket) {
                    try {
                        if (is != null) {
                            bufferLength = is.read(buffer);
                            // read returns -1 when the peer closes the stream, which leads to a
                            // reconnect.
                            if (bufferLength > 0) {
                                if (null != tcpReceiverListener) {
                                    // Copied because the buffer is reused by the next read.
                                    byte[] copyOf = Arrays.copyOfRange(buffer, 0, bufferLength);
                                    parseData(copyOf);
                                }
                            } else {
                                reconnect();
                                break;
                            }
                        } else {
                            // Streams are null after release; reconnect then opens a socket only
                            // if an IP is still set.
                            reconnect();
                            break;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // An IOException caused by release or by a replaced socket ends this
                        // reader without reconnecting.
                        if (!isFinish && readSocket == socket) {
                            reconnect();
                        }
                        break;
                    } catch (Exception e) {
                        // Other errors, such as from decryption or the listener, are logged and
                        // reading continues.
                        e.printStackTrace();
                    }
                }
            }
        });
        receiveThread.start();
    }

    private void parseData(byte[] data) {
        // A partial header saved by the last read is put in front of this chunk.
        if (otherLength == -2) {
            byte[] sumData = this.spliceByte(dataByte, data);
            data = sumData;
            otherLength = -1;
        }
        if (otherLength == -1) {
            //解析数据头
            byte[] headBuffer = Arrays.copyOfRange(data, 0, 10);
            String headString = new String(headBuffer);
            // A chunk shorter than 10 bytes or not starting with "DMCT" is kept and joined to the
            // next read.
            if (data.length >= 10 && headString.startsWith(HEADER)) {
                //截取包大小
                byte[] lengthBuffer = Arrays.copyOfRange(headBuffer, 4, 8);
                // Bytes 4 to 7 hold the little-endian body length.
                int size = TcpLink.bytesToInt(lengthBuffer);
                //截取消息体
                byte[] bodyBuffer = Arrays.copyOfRange(data, 10, data.length);
                // One complete frame in this chunk.
                if (size == bodyBuffer.length) {
                    //返回解析好的json
                    String body = decryptData(bodyBuffer);
                    tcpReceiverListener.callback(body);
                    otherLength = -1;
                    dataByte = null;
                } else if (size > bodyBuffer.length) {
                    //剩余数据长度
                    otherLength = size - bodyBuffer.length;
                    // Example: size 100 with 60 body bytes read leaves otherLength 40 and keeps
                    // the 60 bytes.
                    dataByte = bodyBuffer;
                } else {
                    //粘包数据
                    int bodyLen = size;
                    // More than one frame: with size 100 and 130 body bytes, the first 100 are
                    // decoded and the remaining 30 are parsed again as the start of the next
                    // frame.
                    byte[] bodyByte = Arrays.copyOfRange(bodyBuffer, 0, size);
                    //返回解析好的json
                    String body = decryptData(bodyByte);
                    tcpReceiverListener.callback(body);
                    otherLength = -1;
                    dataByte = null;
                    byte[] newBodyBuffer = Arrays.copyOfRange(bodyBuffer, bodyLen, bodyBuffer.length);
                    parseData(newBodyBuffer);
                }
            } else {
                // Marked -2 so the next read is joined onto these bytes.
                otherLength = -2;
                dataByte = data;
            }
        } else if (otherLength > data.length) {
            // Example: 40 missing and a 25-byte read leaves 15 missing, with dataByte grown by 25.
            otherLength = otherLength - data.length;
            dataByte = spliceByte(dataByte, data);
        } else {
            // Finishes the frame; example: 15 missing and a 20-byte read decodes the frame, and
            // the remaining 5 bytes start a new header, saved under -2.
            byte[] dataBuffer = Arrays.copyOfRange(data, 0, otherLength);
            String dataStr = decryptData(spliceByte(dataByte, dataBuffer));
            tcpReceiverListener.callback(dataStr);
            dataByte = null;
            // Any bytes past the frame end are parsed as the next frame.
            if (otherLength < data.length) {
                byte[] headBuffer = Arrays.copyOfRange(data, otherLength, data.length);
                otherLength = -1;
                parseData(headBuffer);
            } else {
                otherLength = -1;
            }
        }
    }

    public byte[] spliceByte(byte[] firstByte, byte[] secondByte) {
        // Both arrays must be non-null.
        byte[] result = new byte[firstByte.length + secondByte.length];
        System.arraycopy(firstByte, 0, result, 0, firstByte.length);
        System.arraycopy(secondByte, 0, result, firstByte.length, secondByte.length);
        return result;
    }

    /**
     * 解析数据
     *
     * @param dataBuffer
     * @return
     */
    private String decryptData(byte[] dataBuffer) {
        // Decrypts with the fixed key, then cuts the text at the first zero byte.
        byte[] decrypt = CipherTool.decrypt(dataBuffer, IotConstant.KEY);
        return parseByte(decrypt);
    }

    /**
     * 字节转整数
     *
     * @param res 字节数组
     * @return 整数
     */
    public static int bytesToInt(byte[] res) {
        // 一个Int占4字节，将数组中的0， 1，2，3 字节内容取出赋给int的低四字节即可
        // 这是将一个byte值的比特原样拷贝到int值的低八位上，高24位空出
        // 将每个byte依次搬运到int相应的位置
        return (res[0] & 0xff) | ((res[1] & 0xff) << 8) | ((res[2] & 0xff) << 16) | ((res[3] & 0xff) << 24);
    }

    /**
     * 整型转byte 4位
     *
     * @param data
     * @return
     */
    public static byte[] intToBytes(int data) {
        // Little-endian, the inverse of bytesToInt; example: 300 gives 0x2C, 0x01, 0, 0.
        byte[] targets = new byte[4];
        targets[3] = (byte) (data >> 24 & 0xFF);
        targets[2] = (byte) (data >> 16 & 0xFF);
        targets[1] = (byte) (data >> 8 & 0xFF);
        targets[0] = (byte) (data & 0xFF);
        return targets;
    }

    /**
     * 字节转String，截取到第一个0字节；没有0字节时取全部
     *
     * @param bytes
     * @return
     */
    private String parseByte(final byte[] bytes) {
        // Defaults to the full length when no zero byte is found.
        int len = bytes.length;
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == 0) {
                len = i;
                break;
            }
        }
        return new String(bytes, 0, len, StandardCharsets.UTF_8);
    }

    /**
     * 释放资源
     */
    public void release() {
        try {
            // Set first so both loops stop; closing the socket below makes a blocked read throw,
            // and the reader then exits without reconnecting.
            isFinish = true;
            requestQueue.clear();
            if (sendThread != null) {
                sendThread.interrupt();
            }
            // The interrupt above unblocks a sender waiting in take; unsent strings were cleared
            // just before.
            if (socket != null) {
                socket.close();
                socket = null;
            }
            if (is != null) {
                is.close();
                is = null;
            }
            if (os != null) {
                os.close();
                os = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even if closing fails, so sendTcp drops data afterwards and getInstance returns
            // a new TcpLink.
            tcpReceiverListener = null;
            instance = null;
        }
    }
}
