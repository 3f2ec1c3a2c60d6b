/*
 * Parses a fixed 32-byte binary image header into typed fields and renders them as text. fromBytes
 * is the only code that fills an instance: it walks a little-endian ByteBuffer in strict field
 * order, so each read depends on the bytes consumed before it. getChipId exposes the chip field,
 * and toString prints every field with the byte arrays in hex.
 */
package com.ixdavo.same.ui.setting.bean;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class EspImageHeader {
    private byte magic;
    private byte segmentCount;
    private byte spiMode;
    private byte spiSpeed;
    private byte spiSize;
    private int entryAddr;
    private byte wpPin;
    private byte[] spiPinDrv = new byte[3];
    private short chipId;
    private byte minChipRev;
    private short minChipRevFull;
    private short maxChipRevFull;
    private byte[] reserved = new byte[4];
    private byte hashAppended;

    public static EspImageHeader fromBytes(byte[] data) {
        // Any length other than exactly 32 is rejected before parsing; the reads below consume
        // only 24 bytes, so the last eight are never looked at.
        if (data.length != 32) {
            throw new IllegalArgumentException("Invalid data size");
        }

        ByteBuffer buffer = ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        EspImageHeader header = new EspImageHeader();

        header.magic = buffer.get();
        header.segmentCount = buffer.get();
        header.spiMode = buffer.get();
        // One byte packs two 4-bit fields, the low nibble as speed and the high nibble as size,
        // e.g. 0x2F gives speed 15 and size 2; the mask after the shift drops sign-extension bits
        // for bytes of 0x80 or above.
        byte spiByte = buffer.get();
        header.spiSpeed = (byte) (spiByte & 0x0F);
        header.spiSize = (byte) ((spiByte >> 4) & 0x0F);
        header.entryAddr = buffer.getInt();
        header.wpPin = buffer.get();
        buffer.get(header.spiPinDrv);
        // Little-endian order means the bytes 09 00 here read as chip id 9.
        header.chipId = buffer.getShort();
        header.minChipRev = buffer.get();
        header.minChipRevFull = buffer.getShort();
        header.maxChipRevFull = buffer.getShort();
        buffer.get(header.reserved);
        header.hashAppended = buffer.get();

        return header;
    }

    public short getChipId() {
        return chipId;
    }

    @Override
    public String toString() {
        return "EspImageHeader{" +
                "magic=" + magic +
                ", segmentCount=" + segmentCount +
                ", spiMode=" + spiMode +
                ", spiSpeed=" + spiSpeed +
                ", spiSize=" + spiSize +
                ", entryAddr=" + entryAddr +
                ", wpPin=" + wpPin +
                ", spiPinDrv=" + byteArrayToString(spiPinDrv) +
                ", chipId=" + chipId +
                ", minChipRev=" + minChipRev +
                ", minChipRevFull=" + minChipRevFull +
                ", maxChipRevFull=" + maxChipRevFull +
                ", reserved=" + byteArrayToString(reserved) +
                ", hashAppended=" + hashAppended +
                '}';
    }

    private String byteArrayToString(byte[] array) {
        StringBuilder sb = new StringBuilder();
        for (byte b : array) {
            // Formatter treats a negative byte as unsigned, so -1 prints as FF; trimming removes
            // the trailing space, giving e.g. "01 02 FF".
            sb.append(String.format("%02X ", b));
        }
        return sb.toString().trim();
    }
}
