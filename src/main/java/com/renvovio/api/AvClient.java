/*
 * Runs one device connection, keyed by uid and token, through IVIEWSAVAPIs. The constructor starts
 * the connection, a decode thread and a Jpeg2H264Encoder. The native callback sorts events by
 * result code: connection changes become client callbacks, and data goes through handlerData.
 * Audio and video packets lose their 40-byte header and join a FIFO queue that the decode thread
 * drains. By frame type it decodes H264, turns JPEG into H264 through the encoder, or decodes G711
 * into DevicePcmBuffer, and it caches H264 in Mp4Coder for local recording. Every caller callback
 * is posted to the main looper, and closeClient ends the client for good.
 */
package com.renvovio.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.renvovio.Lancensapp.JNIInterface;
import com.renvovio.api.audio.DevicePcmBuffer;
import com.renvovio.api.vo.AlarmSettingInfo;
import com.renvovio.api.vo.Command;
import com.renvovio.api.vo.RecordSettingVo;
import com.renvovio.api.vo.ResolutionVo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * 这里对应的是操作一个Uid客户端；
 */

public class AvClient implements Jpeg2H264Encoder.EncoderListener {

    // 当前还没有确定流类型时为 STREAM_NONE
    public final static int STREAM_NONE = -1;
    // 裸流h264
    public static final int STREAM_H264 = 0x00;
    // Jpeg图片流
    public static final int STREAM_JPEG = 0x01;
    // 裸流h265
    public static final int STREAM_H265 = 0x02;

    /**
     * Operation codes for addOrGetData: append, take the oldest entry, clear, or release the queue
     * and wake the decode thread.
     */
    private final static int QUEUE_ADD = 0;
    private final static int QUEUE_GET = 1;
    private final static int QUEUE_CLEAR = 2;
    private final static int QUEUE_RELEASE = 3;

    /**
     * Keys of each queued map: KEY_TYPE holds the frame type, or the playback command code;
     * KEY_DATA holds the payload bytes.
     */
    private final static String KEY_TYPE = "key_type";
    private final static String KEY_DATA = "key_data";
    /**
     * Static, so every AvClient shares one 1920*1080 buffer. handlerData allocates it lazily and
     * uses it as the output of JavaToC.ctrlJava2c parsing.
     */
    private static byte[] out;
    /**
     * Sum of the size argument of each handlerData call while running; getFlow reads and resets
     * it.
     */
    public long flow;
    private AvClient.AvClientCallback avClientCallback;
    // 设备id
    private String uid="";
    // 验证码
    private String token="";
    // 连接的index
    private int avIndex = -1;
    // 客户端状态；
    private boolean running = false;
    /**
     * Gets every H264 frame through cacheH264Data, whatever its source, so a recording holds what
     * is decoded.
     */
    private Mp4Coder mp4Coder;
    private String TAG = "AvClient>>";
    // 是否已经连接，如果设备端主动断开则 false;
    private boolean isCreate = false;
    // 是否是一个P2P的连接；如果是false表示本地连接；
    private boolean isP2P = false;
    // jpeg图片数据到h264视频的辅助对象；
    private Jpeg2H264Encoder h264Encoder = null;
    /**
     * createClient resets this to STREAM_NONE before connecting, so checkStream adopts the first
     * frame type without reinitialising anything.
     */
    private int mStreamType = STREAM_H264;
    // 当前连接的回调。
    private IVIEWSAVAPIs.AVAPISCallback callback = new IVIEWSAVAPIs.AVAPISCallback() {

        // Result 0 carries IVIEWS connection events and result 1 online/offline, where value 0
        // means online. Result 3 carries the P2P type; 2 and 4 carry data with command and size.
        // Other results are ignored.
        @Override
        public void callback(int result, int command, int value, byte[] data) {
            switch (result) {
                case 0:
                    handleIVIEWSConnection(value);
                    break;
                case 1:
                    // 连接状态回调
                    handleDeviceConnectedOrOffline(value == 0);
                    break;
                case 3:
                    handleP2PConnection(value);
                    break;
                case 2:
                case 4:
                    // 裸数据流
                    handlerData(command, value, data);
                    break;
            }
        }
    };

    /**
     * Main-looper handler, so AvClientCallback methods always run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * running must be true before createClient, which otherwise returns without starting a
     * connection. It must also be set before the decode thread starts, or its loop ends at once.
     */
    public AvClient(String uid, String token, AvClientCallback avClientCallback) {
        this.running = true;
        this.uid = uid;
        this.token = token;
        this.avClientCallback = avClientCallback;
        this.mp4Coder = new Mp4Coder();
        createClient();
        new Thread(decodeThread).start();
        this.initH264EnCoder();
        this.mDevicePcmBuffer=DevicePcmBuffer.getInstance();
    }

    private DevicePcmBuffer mDevicePcmBuffer;

    /**
     * Synchronized on this, the monitor the decode thread holds while encoding JPEG, so the
     * encoder is never swapped mid-frame. Any existing encoder is released first.
     */
    private synchronized void initH264EnCoder(){
        if (h264Encoder!=null){
            releaseH264EnCoder();
        }
        h264Encoder=new Jpeg2H264Encoder();
        h264Encoder.setEncoderListener(this);
    }

    private synchronized void releaseH264EnCoder(){
        if (h264Encoder!=null){
            h264Encoder.release();
        }
        h264Encoder=null;
    }
    /**
     * 上层调取此接口关闭Client，断开相关连接。
     * @return 关闭的结果。
     */
    public int disconnect(){
        // Returns the IVIEWSAVAPIs.stop result. Unlike closeClient, the queue, decode thread and
        // encoder stay alive.
        return this.clientStop();
    }

    /**
     * 获取当前对象的uid。
     * @return uid。
     */
    public String getUid() {
        return uid;
    }

    /**
     * 将当前Client置为暂停；
     * 主要清除Client在底层的相关引用。
     */
    public void pause() {
        // Same as disconnect, but it also clears isCreate, so send returns -1 until a new
        // connection exists.
        this.clientStop();
        this.isCreate = false;
        Log.d(TAG, "pause: ");
    }

    /**
     * 获取流量信息
     * @return 上次调用至今的流量。
     */
    public long getFlow() {
        // Read-and-reset: after three 1000-byte packets this returns 3000, and the next call
        // returns 0 if nothing else arrived.
        long flow = this.flow;
        this.flow = 0;
        return flow;
    }

    /**
     * 处理P2P连接类型。
     * @param type 当前P2P连接类型；
     */
    private void handleP2PConnection(int type){
        // -100 is handled as a device disconnect. Any other value resets the video decoder, marks
        // the link as P2P and passes the value on as obj.
        if (type == -100) {
            handleDeviceDisconnect();
        } else {
            JNIInterface.initVideo(0);
            isP2P = true;
            sendCallBack(JavaToC.APP_CTRL_P2P_RESP, null, type);
        }
    }

    /**
     * 处理IVIEWS连接类型。
     * @param type 当前连接IVIEWS类型
     */
    private void handleIVIEWSConnection(int type){
        // Only -1 (offline) and -2 (restart) are acted on; other values are ignored.
        switch (type) {
            case -1:
                handleDeviceConnectedOrOffline(false);
                break;
            case -2:
                //设备重启
                handleDeviceDisconnect();
                break;
        }
    }

    /**
     * 设备上线，或者下线时的处理。
     * @param status true：上线，false：下线。
     */
    private void handleDeviceConnectedOrOffline(boolean status){
        // Offline stops the native connection first, so the callback receives avIndex -1 if stop
        // succeeded. Online only posts the callback with the current index.
        if (!status){
            //下线
            isCreate = false;
            this.clientStop();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (avClientCallback!=null){
                    avClientCallback.clientResultCallBack(uid, avIndex);
                }
            }
        });
    }

    /**
     * Only clears isCreate and notifies; it does not call stop itself.
     */
    private void handleDeviceDisconnect(){
        isCreate = false;
        sendCallBack(JavaToC.APP_CTRL_DEVICE_OFFLINE, null, null);
    }

    /**
     * 处理接收到的底层的数据。
     * @param type 数据类型；指令类型
     * @param size 数据长度
     * @param data 裸数据。
     */
    private void handlerData(int type, int size, byte[] data) {
        if (type != JavaToC.APP_CTRL_LAN_GET_AV_DATA_RESP) {
            Log.d(TAG, "收到指令：" + type);
        }
        // After closeClient sets running false, all incoming data is dropped here.
        if (!running) {
            return;
        }
        if (out == null) {
            out = new byte[1920 * 1080];
        }
        flow += size;
        switch (type) {
            case JavaToC.APP_CTRL_LAN_GET_AV_DATA_RESP: {
                // 音视频数据
                this.handleAVData(data, size);
                break;
            }
            case JavaToC.APP_CTRL_P2P_RESP:
                isP2P = true;
                sendCallBack(type, null, null);
                break;
            case JavaToC.APP_CTRL_DEVICE_OFFLINE: {
                this.clientStop();
                handleDeviceDisconnect();
                break;
            }
            case JavaToC.DEVICE_SETTING_COMB_CMD_BACK: {
                // 转发的数据，解析出里面的指令再处理
                if (data != null && data.length > 0) {
                    // Command unpacks the wrapped payload. The recursive call then handles the
                    // inner cmd, len and data as if received directly.
                    Command comm = new Command(data);
                    this.handlerData(comm.cmd, comm.len, comm.data);
                }
                break;
            }
            case JavaToC.APP_CTRL_GET_FIRMWARE_VERSION_RESP: {
                long[] extra = new long[1];
                JavaToC.ctrlJava2c(type, out, extra, data, size);
                sendCallBack(type, data, null);
                break;
            }
            case JavaToC.APP_CTRL_GET_VIDEO_RECORD_DATA_RESP: {
                // 回放数据
                this.addOrGetData(data, QUEUE_ADD, type);
                break;
            }
            case JavaToC.APP_CTRL_GET_RECORD_SETTING_RESP: {
                long[] longs = new long[1];
                if (JavaToC.ctrlJava2c(type, out, longs, data, size) == 0) {
                    // Built from the first parsed byte, the first parsed long and the packet size;
                    // nothing is sent if parsing returns non-zero.
                    this.sendCallBack(type, null, new RecordSettingVo(out[0], (int) longs[0], size));
                }
                break;
            }
            case JavaToC.APP_CTRL_GET_ALARM_SETTING_RESP: {
                // Parsing fills three bytes and two longs, passed on as motion, voice, start, end
                // and delay alongside the raw data.
                long[] longs = new long[2];
                if (JavaToC.ctrlJava2c(type, out, longs, data, size) == 0) {
                    // 第一个数据是： motionsen
                    // 第二个是：   voicesen
                    // 第三、四个是：startTime
                    // 第五、六个是：endTime
                    // 第七个是：alarmDelyTime
                    this.sendCallBack(type, data, new AlarmSettingInfo(
                            out[0], out[1], longs[0], longs[1], out[2]));
                }
                break;
            }
            case JavaToC.APP_CTRL_SET_ALARM_SETTING_RESP:
            case JavaToC.APP_CTRL_SET_RECORD_SETTING_RESP:
            case JavaToC.APP_CTRL_SET_RECODE_WITH_TIME_RESP: {
                // These three set responses share one path: the caller gets only the first parsed
                // byte.
                long[] longs = new long[1];
                if (JavaToC.ctrlJava2c(type, out, longs, data, size) == 0) {
                    this.sendCallBack(type, new byte[]{out[0]}, null);
                }
                break;
            }
            case JavaToC.APP_CTRL_LEARN_IR_RESP: {
                long[] longs = new long[1];
                // Uses a separate 2-byte buffer instead of out. The payload after a 6-byte header
                // is copied only when size equals length+6 and fits in data. Example: length 10
                // with size 16 copies data[6..15]; otherwise sdValue stays null.
                int result = JavaToC.ctrlJava2c(type, new byte[2], longs, data, size);
                int length = (int) longs[0];
                byte[] sdValue = null;
                if (size == (length+6) && length>0 && data != null && size <= data.length) {
                    sdValue = new byte[length];
                    System.arraycopy(data, 6, sdValue, 0, length);
                }
                this.sendCallBack(type, sdValue, result);
                break;
            }
            case JavaToC.APP_CTRL_UNLOCK_RESP: {
                long[] longs = new long[0];
                if (JavaToC.ctrlJava2c(type, out, longs, data, size) == 0) {
                    this.sendCallBack(type, new byte[]{out[0]}, null);
                }
                break;
            }
            default:
                // Unrecognised commands reach the caller with their raw data unchanged.
                this.sendCallBack(type, data, null);
                break;
        }
    }

    /**
     * 处理音视频数据，放入解码队列。
     * @param data
     * @param size
     */
    private void handleAVData(byte[] data, int size) {
        // Bytes 0..39 are a header, so at least 41 bytes are needed. Example: size 1040 queues a
        // 1000-byte payload.
        if (data == null || data.length <= 40 || size <= 40 || size > data.length) {
            Log.e(TAG ," GET_VIDEO error  "+size);
            return;
        }

        byte orderDevice = data[3];
        // Masking makes the byte unsigned, so types such as 160 compare as 160 rather than a
        // negative value.
        int device = orderDevice & 0xff;// 帧类型
        byte[] avData = Arrays.copyOfRange(data, 40, size);

        this.addOrGetData(avData, QUEUE_ADD, device);
    }


    /**
     * 处理回放的数据，PCM 或 H264 数据。
     * @param data 裸数据
     * @param size 数据长度
     */
    private void handlerRecordPlayback(byte[] data, int size) {
        // A short or null packet still produces a playback callback with null data and obj, so the
        // caller always hears of it.
        if (size<=40||data==null){
            this.sendCallBack(JavaToC.APP_CTRL_GET_VIDEO_RECORD_DATA_RESP, null, null);
            return;
        }
        byte orderDevice = data[3];
        int device = orderDevice & 0xff;// 帧类型

        byte[] outtmp = new byte[1500];
        // Bytes 12..19 hold the timestamp, sent as obj with each video playback frame. Audio
        // frames produce no callback.
        byte[] timeStampBytes = Arrays.copyOfRange(data, 12, 20);
        byte[] avData = Arrays.copyOfRange(data, 40, size);
        long timeStampRecv = JavaToC.bytes2Long(timeStampBytes);
        switch (device) {
            case 164: {
                // G711 音频
                int ret = JNIInterface.decodeG711Audio(avData, outtmp, avData.length);
                if (ret > 0) {
                    byte[] outTmpByte = Arrays.copyOf(outtmp, ret);
                    if (mDevicePcmBuffer!=null){
                        mDevicePcmBuffer.put8kBytes(outTmpByte);
                    }
                }
                break;
            }
            case 160:
            case 161:
            case 162: {
                // H264 视频
                checkStream(AvClient.STREAM_H264);
                // The frame is cached for recording even when decoding fails.
                int ret = JNIInterface.decodeVideoMore(avData, avData.length, 0);
                if (ret <= 0) {
                    Log.e(TAG,"DECODE VIDEO ERROR : "+avData.length+">>"+size);
                }
                this.cacheH264Data(avData);
                this.sendCallBack(JavaToC.APP_CTRL_GET_VIDEO_RECORD_DATA_RESP, null, timeStampRecv);
                break;
            }
        }
    }

    /**
     * The callback field is checked when the Runnable runs, so callbacks still pending after
     * closeClient nulls it are dropped.
     */
    private void sendCallBack(final int type, final byte[] data, final Object obj) {
        handler.post(new Runnable() {
            @Override public void run() {
                if (avClientCallback!=null){
                    avClientCallback.commandCallback(uid, type, data, obj);
                }
            }
        });
    }

    /**
     * FIFO shared by the native callback path and the decode thread, guarded by this. After
     * QUEUE_RELEASE it is null, and every operation returns null.
     */
    private LinkedList<HashMap<String,Object>> frames = new LinkedList<>();

    /**
     *  帧数据队列的添加、取出、清空和释放。
     *
     * @param frame
     * @param queue_add
     * @param device
     */
    private HashMap<String,Object> addOrGetData(byte[] frame, int queue_add, int device) {
        // Every operation ends by notifying the decode thread's monitor. QUEUE_GET returns the
        // removed entry, QUEUE_ADD the new map, and clear or release null.
        synchronized (this) {
            if (frames==null){return null;}
            HashMap<String, Object> data = null;
            switch (queue_add) {
                case QUEUE_ADD:
                    data = new HashMap<>();
                    data.put(KEY_TYPE, device);
                    data.put(KEY_DATA, frame);
                    frames.addLast(data);
                    break;
                case QUEUE_GET:
                    if (!frames.isEmpty()) {
                        return frames.removeFirst();
                    }
                    break;
                case QUEUE_CLEAR:
                    frames.clear();
                    break;
                // Nulls the queue and decodeThread after waking the waiter. closeClient has
                // already set running false, so the woken loop exits.
                case QUEUE_RELEASE:
                    this.frames.clear();
                    this.frames = null;
                    if (this.decodeThread!=null) {
                        synchronized (this.decodeThread) {
                            this.decodeThread.notifyAll();
                            this.decodeThread = null;
                        }
                    }
                    break;
            }
            if (this.decodeThread!=null) {
                synchronized (this.decodeThread) {
                    if (this.decodeThread!=null) {
                        this.decodeThread.notifyAll();
                    }
                }
            }
            return data;
        }
    }

    /**
     * 解码
     */
    private Runnable decodeThread = new Runnable() {
        @Override
        public void run() {
            // Reused G711 output buffer, trimmed to the decoded length before each hand-off.
            byte[] outtmp = new byte[3000];
            HashMap<String,Object>data = null;
            byte[] frameData = null;
            int frameType = 0;

            // Runs until running is false. An empty queue makes it wait on decodeThread's monitor
            // until addOrGetData notifies it.
            while (running) {
                data = addOrGetData(null, QUEUE_GET, 0);
                if (data == null) {
                    // 队列为空，等待新数据
                    try {
                        if (decodeThread!=null) {
                            synchronized (decodeThread) {
                                decodeThread.wait();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    continue;
                }
                // Types 160–162 go to decodeVideoMore, 165 to the JPEG encoder and 164 to G711
                // decoding. Playback entries go to handlerRecordPlayback; any other type is
                // dropped.
                frameType = (int) data.get(KEY_TYPE);
                frameData = (byte[]) data.get(KEY_DATA);
                if (frameData==null){ continue; }
                int ret = -1;
                switch (frameType) {
                    case JavaToC.APP_CTRL_GET_VIDEO_RECORD_DATA_RESP: {
                        // 回放数据
                        handlerRecordPlayback(frameData, frameData.length);
                        break;
                    }
                    case 160:
                    case 161:
                    case 162:{
                        // Checked before decoding so that a switch away from JPEG resets the
                        // decoder before the first H264 frame.
                        checkStream(AvClient.STREAM_H264);
                        ret = JNIInterface.decodeVideoMore(frameData, frameData.length, 0);
                        cacheH264Data(frameData);
                        if (ret <= 0) {
                            Log.e(TAG,"视频decode frame error ");
                        }
                        break;
                    }
                    case 165: {
                        // jpeg 图片流
                        checkStream(AvClient.STREAM_JPEG);
                        // Holds the same lock as initH264EnCoder and releaseH264EnCoder; the
                        // encoded output comes back through h264().
                        synchronized (AvClient.this) {
                            if (h264Encoder!=null) {
                                h264Encoder.jpegEncodeH264(frameData, frameData.length, 0, false);
                            }
                        }
                        break;
                    }
                    case 164: {
                        // G711 音频
                        ret = JNIInterface.decodeG711Audio(frameData, outtmp, frameData.length);
                        if (ret > 0) {
                            byte[] outTmpByte = Arrays.copyOf(outtmp, ret);
                            if (mDevicePcmBuffer!=null){
                                mDevicePcmBuffer.put8kBytes(outTmpByte);
                            }
                        }
                        break;
                    }
                }
            }

        }
    };

    /**
     * Called from checkStream, which runs on the decode thread, not the main thread.
     */
    private AvClient.onStreamChangeListener onStreamChangeListener;

    /**
     * 校验流的数据类型出现变化，出现变化，重新初始化解码器。
     * 主要是h264,jpeg 裸流之间更换。
     * @param streamType 流的类型；
     */
    private void checkStream(int streamType){
        // 暂时只在这里设置值
        if (this.mStreamType==STREAM_NONE){
            this.mStreamType=streamType;
            return;
        }
        // A switch, e.g. H264 to JPEG, builds a new encoder, resets decoder 0 and calls the
        // listener with (0, 1).
        if (mStreamType!=streamType){
            initH264EnCoder();
            JNIInterface.initVideo(0);
            int oldType=mStreamType;
            mStreamType=streamType;
            if (onStreamChangeListener!=null){
                onStreamChangeListener.onStreamChange(oldType, mStreamType);
            }
        }
    }

    /**
     * EncoderListener output: H264 made from JPEG follows the same decode and MP4 cache path as
     * native H264.
     */
    @Override public void h264(byte[] h264) {
        JNIInterface.decodeVideoMore(h264, h264.length, 0);
        this.cacheH264Data(h264);
    }

    /**
     * Does nothing once closeClient has nulled mp4Coder.
     */
    public void cacheH264Data(byte[] data){
        if (mp4Coder!=null) {
            mp4Coder.cacheH264(data);
        }
    }

    public void cachePcmData(byte[] rawData){
        if (mp4Coder!=null) {
            if (rawData!=null) {
                mp4Coder.cachePCM(rawData,rawData.length);
            }
        }
    }

    /**
     * 关闭当前的所有连接和对应的音视频解码器；
     * 不可再次使用； 提供给上层一个关闭方法。
     */
    public void closeClient() {
        // stopLocalRecord must run before mp4Coder is nulled, or it only returns false. The queue
        // release comes last, after running is false, so the woken decode thread exits.
        this.clientStop();
        this.isCreate = false;
        this.running = false;
        if (avClientCallback!=null) {
            avClientCallback = null;
        }
        if (mDevicePcmBuffer!=null){
            mDevicePcmBuffer.release();
        }
        mDevicePcmBuffer=null;
        this.releaseH264EnCoder();
        onStreamChangeListener=null;
        this.stopLocalRecord();
        if (mp4Coder!=null) {
            mp4Coder.releaseAACEncoder();
            mp4Coder = null;
        }
        addOrGetData(null, QUEUE_RELEASE, 0);
        callback = null;
    }

    /**
     * avIndex is reset to -1 only when stop returns 0; on failure the old index is kept.
     */
    private int clientStop() {
        synchronized (this) {
            synchronized (this) {
                int stop = IVIEWSAVAPIs.stop(avIndex);
                if (stop == 0) {
                    avIndex = -1;
                }
                return stop;
            }
        }
    }

    private boolean createClient() {
        // Empty uid or token returns false without connecting; a stopped client returns true
        // without connecting.
        if (TextUtils.isEmpty(this.uid) || TextUtils.isEmpty(this.token)) {
            return false;
        }
        if (!this.running) {
            return true;
        }
        // The P2P flag and stream type are reset for each new connection; a non-negative start
        // result becomes avIndex.
        this.isP2P = false;
        this.mStreamType=STREAM_NONE;
        int conTag = IVIEWSAVAPIs.start(this.uid, this.token, callback);
        if (conTag >= 0) {
            this.isCreate = true;
            this.avIndex = conTag;
        } else {
            this.isCreate = false;
            clientStop();
        }
        return this.isCreate;
    }

    /**
     * Returns -1 without sending if there is no index or isCreate is false; otherwise returns the
     * IVIEWSAVAPIs.send result.
     */
    public int send(int chanel, byte[] data, int len) {
        synchronized (this) {
            if (avIndex < 0 || !this.isCreate) {
                return -1;
            }
            synchronized (this) {
                Log.d(TAG, "发送指令: "+chanel);
                return IVIEWSAVAPIs.send(avIndex, chanel, data, len);
            }
        }
    }

    /**
     * 设置设备的分辨率
     * @param vo 对应的分辨率；
     * @return
     */
    public int requestSetResolution(ResolutionVo vo) {
        // Two-byte payload: resolution and reserved, each cut to a byte.
        return send(JavaToC.APP_CTRL_SET_RESOLUTION_REQ,
                new byte[]{(byte) vo.getResolution(), (byte) vo.getReserved()}, 2);
    }

    /**
     * 设置设备的录制方式:
     * 默认是：0
     * 0:连续 1：移动变化 2：按键 3：语音
     */
    public int setRecordMode(byte mode) {

        byte[] out = new byte[10];
        byte[] vecData = new byte[1];
        vecData[0]=mode;
        // The ctrlJava2c return is the length of the encoded request in out, and it is passed to
        // send.
        int ret = JavaToC.ctrlJava2c(JavaToC.APP_CTRL_SET_RECORD_SETTING_REQ, out,
                new long[1], vecData, vecData.length);
        int retSend=send(JavaToC.APP_CTRL_SET_RECORD_SETTING_REQ, out, ret);
        System.out.println(TAG+"setRecordMode >>LEN="+ret +">>ret="+retSend);
        return retSend;
    }

    /**
     * 设置设备录制模式时间可录制时长: 秒数
     * 0为常规录制, 其余值是间隔秒数.
     */
    public int setRecordModeWithTime(RecordSettingVo vo) {

        byte[] outBuffer = new byte[10];
        // Mode and time travel as longs with an empty byte payload of length 0; the encoded length
        // becomes the send length.
        int ret = JavaToC.ctrlJava2c(JavaToC.APP_CTRL_SET_RECODE_WITH_TIME_REQ,outBuffer,
                  new long[]{vo.getMode(),vo.getTime()},new byte[1],0);
        /**
         *  U8 mode;
         *  U32 time;
         */
        return send(JavaToC.APP_CTRL_SET_RECODE_WITH_TIME_REQ, outBuffer, ret);
    }

    public int setAlarmSetting(AlarmSettingInfo info){
        if (info==null) return  -1;
        byte[] out = new byte[50];
        byte[] dataArr = new byte[3];
        dataArr[0]=info.getMotionSen();
        dataArr[1]=info.getVoiceSen();
        dataArr[2]=info.getDelay();
        // Motion, voice and delay travel as bytes, and start and end times as longs; len is the
        // encoded size sent.
        int len =JavaToC.ctrlJava2c(JavaToC.APP_CTRL_SET_ALARM_SETTING_REQ,
                out,new long[]{info.getStartTime(),info.getEndTime()}, dataArr,dataArr.length);
        Log.d(TAG, "setAlarmSetting>>>>: "+(out.length));
        return send(JavaToC.APP_CTRL_SET_ALARM_SETTING_REQ,out,len);
    }


    /**
     * 获取当前连接的方式。
     *
     * @return 当前连接类型。
     */
    public int getConnectionType(){
        // Passes avIndex even when it is -1.
        return IVIEWSAVAPIs.getType(avIndex);
    }

    public boolean isP2P() {
        return isP2P;
    }

    public static interface AvClientCallback{
        void clientResultCallBack(String uid, int type);

        void commandCallback(String uid, int command, byte[] data, Object obj);
    }

    /**
     * 开始本地录制
     * 录制的文件存放在指定的目录的「fileName」文件中。
     *
     * @param filePath 文件路径。
     * @param fileName 要保存的文件名称；
     * @return 开启录制的结果。true 开启成功，false 开始录制失败。
     */
    public boolean startLocalRecord(String filePath, String fileName){
        // Works only while a connection index exists. The current encoder, which may be null after
        // closeClient, is handed to the recorder.
        if (mp4Coder!=null&&avIndex>=0){
            return mp4Coder.start(filePath, fileName, h264Encoder);
        }
        return false;
    }

    /**
     * 停止本地录制
     * @return 关闭录制的结果。true 关闭成功，false 关闭录制失败。
     */
    public boolean stopLocalRecord(){
        return this.stopLocalRecord(0);
    }


    /**
     * stopLocalRecord() with no argument passes videoType 0.
     */
    public boolean stopLocalRecord(int videoType){
        if (mp4Coder!=null){
            return mp4Coder.stop(videoType);
        }
        return false;
    }

    public interface onStreamChangeListener{
        void onStreamChange(int oldType, int newType);
    }

    public void setOnStreamChangeListener(AvClient.onStreamChangeListener listener){
        this.onStreamChangeListener=listener;
    }


}
