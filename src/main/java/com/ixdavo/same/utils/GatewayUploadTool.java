/*
 * Sends a file to the gateway through IotHelper in hex-encoded chunks, sending each one only after
 * the previous one succeeds, and reports the final result to an OnUploadCallback. uploadIr reads
 * the whole file and its MD5, marks an upload as running and starts the chain at offset 0; upload
 * then calls itself from its own success callback until the last chunk is sent.
 */
package com.ixdavo.same.utils;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.utils.FileUtils;
import com.ixdavo.utils.Md5Utils;

import java.io.File;

/**
 * 上传IR文件工具类
 */
public class GatewayUploadTool {

    /**
     * IR chunks are 30720 bytes; every other ctrl value uses 1048576.
     */
    private static final int IR_BUFF_SIZE = 60 * 512; //红外每包数据大小
    private static final int BUFF_SIZE = 1024 * 1024; // 每包数据大小
    /**
     * Set by uploadIr and cleared after the last chunk or on any error; while it is true, further
     * uploadIr calls return at once. upload itself does not check it.
     */
    private boolean isUploading; // 是否在上传中
    private OnUploadCallback onUploadCallback;

    /**
     * 上传红外数据
     */
    public void uploadIr(String filePath) {
        uploadIr(filePath, "tar");
    }

    public void uploadIr(String filePath, String suffix) {
        if (isUploading) return;
        File file = new File(filePath);
        if (!file.exists()) return;
        isUploading = true;
        // The name is the part before the first dot, so ir_lib.tar becomes ir_lib; the MD5 travels
        // as fileTag and comes back in success.
        String fileName = file.getName().split("\\.")[0];
        int fileSize = (int) file.length();
        String md5 = Md5Utils.getFileMd5(filePath);
        byte[] bytes = FileUtils.readFile(filePath);
        upload("irlib", suffix, fileName, md5, bytes, fileSize, 0);
    }

    public void upload(String ctrl, String type, String name, String fileTag, byte[] bytes, final int total, final int offset) {
        int buffSize = ctrl.equals("irlib") ? IR_BUFF_SIZE : BUFF_SIZE;
        int len = 0;
        // Example with irlib and 70000 bytes: offsets 0 and 30720 each send 30720 bytes; at 61440
        // the next end, 92160, reaches past the total, so the remaining 8560 bytes go as the last
        // chunk.
        int nextLength = offset + buffSize;
        boolean isLast = false;
        if (nextLength >= total) {
            len = total - offset;
            isLast = true;
        } else {
            len = buffSize;
        }
        byte[] data = new byte[len];
        System.arraycopy(bytes, offset, data, 0, len); // 取出当前offset-size的data
        // Each byte becomes two hex characters, so the payload is twice the chunk length.
        String dataStr = bytesToString(data);

        boolean finalIsLast = isLast;
        final int nextOffset = offset + buffSize;

        IotHelper.getInstance().setTimeout(12).upload(this, ctrl, type, name, fileTag, total, offset, dataStr, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                if (!finalIsLast) {
                    upload(ctrl, type, name, fileTag, bytes, total, nextOffset);
                } else {
                    isUploading = false;
                    if (onUploadCallback != null) onUploadCallback.success(fileTag);
                }

            }

            @Override
            public void onError(JSONObject data, String errorMsg, int errorCode) {
                isUploading = false;
                // Error code 129 is reported to the callback as success, with the same fileTag.
                if (errorCode == 129) {
                    if (onUploadCallback != null) onUploadCallback.success(fileTag);
                } else {
                    if (onUploadCallback != null) onUploadCallback.fail(errorCode);
                }
            }
        });
    }


    /**
     * Each byte is read as 0 to 255 and written as two lowercase hex digits: -1 gives ff and 10
     * gives 0a. A null array gives an empty string.
     */
    private String bytesToString(byte[] bs) {
        StringBuilder sb = new StringBuilder();
        if (bs != null) {
            int c = 0;
            int len = bs.length;
            String hex;
            for (int i = 0; i < len; ++i) {
                c = bs[i];
                if (c < 0) {
                    c += 256;
                }

                hex = Integer.toHexString(c);
                if (hex.length() == 1) {
                    sb.append("0");
                    sb.append(hex);
                } else {
                    sb.append(hex);
                }
            }
        }
        return sb.toString();
    }

    public void setOnUploadCallback(OnUploadCallback onUploadCallback) {
        this.onUploadCallback = onUploadCallback;
    }


    /**
     * 上传结果回调
     */
    public interface OnUploadCallback {

        void success(String fileTag);

        void fail(int errorCode);
    }

}
