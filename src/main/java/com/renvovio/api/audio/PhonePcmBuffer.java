/*
 * Fixed-capacity queue of 16-bit PCM samples kept in write mode between calls, so position is the
 * count of stored samples and limit equals capacity. put16kPcm drops the oldest samples to make
 * room, getBuffer16k drains from the front, array copies what is stored, and release discards the
 * buffer.
 */
package com.renvovio.api.audio;

import java.nio.Buffer;
import java.nio.ShortBuffer;
import java.util.Arrays;

/**
 * 16k PCM 数据队列buffer，使用ShortBuffer现成
 */
public class PhonePcmBuffer {
    private ShortBuffer mShortBuffer;

    public PhonePcmBuffer(int capacity) {
        mShortBuffer = ShortBuffer.allocate(capacity);
    }

    /**
     * 添加数据到buffer中
     */
    public synchronized int put16kPcm(short[] buffer) {
        if (mShortBuffer == null) return -1;
        if (buffer == null) return -1;
        // Input longer than the capacity keeps only its newest samples; for capacity 4 and 6
        // samples, the last 4 remain.
        if (buffer.length > mShortBuffer.limit())
            buffer = Arrays.copyOfRange(buffer, buffer.length - mShortBuffer.limit(), buffer.length);
        // Example: capacity 10, position 8, 5 new samples gives space 2; flip then position 3
        // skips the 3 oldest, compact moves the other 5 to the front, and put fills the buffer to
        // 10.
        if (mShortBuffer.position() + buffer.length > mShortBuffer.limit()) {
            int space = mShortBuffer.limit() - mShortBuffer.position();    // 剩余空间
            ((Buffer) mShortBuffer).flip();
            int position = buffer.length - space;
            ((Buffer) mShortBuffer).position(position <= 0 ? mShortBuffer.limit() : position);
            mShortBuffer.compact();
        }
        mShortBuffer.put(buffer);
        return 0;
    }

    /**
     * 获取buffer中的数据
     */
    public synchronized void getBuffer16k(short[] buffer) {
        if (mShortBuffer == null || buffer == null) return;
        ((Buffer) mShortBuffer).flip();
        if (mShortBuffer.position() == mShortBuffer.limit()) {
            ((Buffer) mShortBuffer).clear();
            return;
        }
        int space = mShortBuffer.limit() - mShortBuffer.position();
        // With 10 stored and a request for 4, the last branch copies 4 and compacts the remaining
        // 6 to the front.
        if (space == buffer.length) {
            mShortBuffer.get(buffer);
            ((Buffer) mShortBuffer).clear();
        } else if (space < buffer.length) {
            mShortBuffer.get(buffer, 0, mShortBuffer.limit() - mShortBuffer.position());
            ((Buffer) mShortBuffer).clear();
        } else {
            mShortBuffer.get(buffer);
            ((Buffer) mShortBuffer).position(buffer.length);
            mShortBuffer.compact();
        }
    }

    /**
     * 获取数组结果
     */
    public synchronized short[] array() {
        if (mShortBuffer == null) return null;
        // Valid only because the buffer is back in write mode, where position is the stored count.
        return Arrays.copyOfRange(mShortBuffer.array(), 0, mShortBuffer.position());
    }

    public synchronized void clear() {
        ((Buffer) mShortBuffer).clear();
    }

    public synchronized void release() {
        clear();
        mShortBuffer = null;
    }
}
