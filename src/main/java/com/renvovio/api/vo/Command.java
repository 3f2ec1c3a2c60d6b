/*
 * Frames a command as a 4-byte little-endian cmd, a 4-byte little-endian len and an optional
 * payload; the byte[] constructor and getSendData are inverses. len is kept as given and never
 * compared with the payload length.
 */
package com.renvovio.api.vo;

import java.util.Arrays;

public class Command {
    public int cmd;
    public int len;
    public byte[] data;

    public Command(int cmd, int len, byte[] data) {
        this.cmd = cmd;
        this.len = len;
        this.data = data;
    }

    public Command(int cmd) {
        this.cmd = cmd;
        this.len = 0;
        this.data = null;
    }

    public Command(byte[] buffer) {
        // Input shorter than 8 bytes leaves the defaults cmd 0, len 0, data null.
        if (buffer == null || buffer.length < 8) return;
        byte[] slice = Arrays.copyOfRange(buffer, 0, 4);
        cmd = byteArrayToInt(slice);
        slice = Arrays.copyOfRange(buffer, 4, 8);
        len = byteArrayToInt(slice);
        // A header of exactly 8 bytes leaves data null.
        if (buffer.length > 8) {
            data = Arrays.copyOfRange(buffer, 8, buffer.length);
        }
    }

    // 发送的数据
    public byte[] getSendData() {
        byte[] _cmd = intToByteArray(cmd);
        byte[] _len = intToByteArray(len);
        // A null payload yields an 8-byte header-only frame.
        if (data == null) {
            byte[] buffer = new byte[_cmd.length + _len.length];
            System.arraycopy(_cmd, 0, buffer, 0, _cmd.length);
            System.arraycopy(_len, 0, buffer, _cmd.length, _len.length);
            return buffer;
        }
        byte[] buffer = new byte[_cmd.length + _len.length + data.length];
        System.arraycopy(_cmd, 0, buffer, 0, _cmd.length);
        System.arraycopy(_len, 0, buffer, _cmd.length, _len.length);
        System.arraycopy(data, 0, buffer, _cmd.length + _len.length, data.length);
        return buffer;
    }

    /*
     * int 数字转化为4字节，小端模式（低位在前）
     * */
    public static byte[] intToByteArray(int n) {
        // Example: 0x01020304 becomes [0x04, 0x03, 0x02, 0x01].
        byte[] b = new byte[4];
        b[0] = (byte) (n & 0xff);
        b[1] = (byte) (n >> 8 & 0xff);
        b[2] = (byte) (n >> 16 & 0xff);
        b[3] = (byte) (n >> 24 & 0xff);
        return b;
    }

    public static int byteArrayToInt(byte[] bArr) {
        // Masking each byte with 0xff stops sign extension; [0x04, 0x03, 0x02, 0x01] gives
        // 0x01020304, and four 0xFF bytes give -1.
        return (((bArr[0] & 0xff) | (bArr[1] & 0xff) << 8)) |
                ((bArr[2] & 0xff) << 16) |
                ((bArr[3] & 0xff) << 24);
    }
}
