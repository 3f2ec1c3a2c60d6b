/*
 * Keeps a process-wide queue of 16 kHz 16-bit samples between a producer that pushes 8 kHz
 * little-endian bytes and the player thread that drains fixed-size frames. Outside its methods the
 * ShortBuffer stays in write mode: position equals the stored count and limit equals capacity.
 * Each read flips it and then clears or compacts it back. Every method locks the instance, so both
 * sides can share it, and init must run before put8kBytes accepts data.
 */
package com.renvovio.api.audio;

import java.nio.Buffer;
import java.nio.ShortBuffer;
import java.util.Arrays;

public class DevicePcmBuffer {
    private volatile static DevicePcmBuffer sInstance;
    private ShortBuffer mShortBuffer = null;

    /**
     * Double-checked locking on a volatile field. After release nulls it, the next call creates a
     * fresh, uninitialised instance.
     */
    public static DevicePcmBuffer getInstance(){
        if (sInstance == null){
            synchronized (DevicePcmBuffer.class){
                if (sInstance == null){
                    sInstance = new DevicePcmBuffer();
                }
            }
        }
        return sInstance;
    }

    private DevicePcmBuffer(){}

    /**
     * 初始化
     * @param bufferSize
     */
    public synchronized void init(int bufferSize){
        // An already allocated buffer is only emptied, so a later init with another size keeps the
        // old capacity.
        if (mShortBuffer != null){
            ((Buffer) mShortBuffer).clear();
        }else {
            mShortBuffer = ShortBuffer.allocate(bufferSize);
        }

    }

    /**
     * 存入数据
     * @param packet 8K的数据
     */
    public synchronized int put8kBytes(byte[] packet){
        // Returns -1 when uninitialised or given null, and 0 once the samples are stored.
        if (mShortBuffer == null){
            return -1;
        }
        if (packet == null){
            return -1;
        }
        short[] data = AudioUtil.byteToShortsLittle(packet);
        short[] pcm_16k = AudioUtil.pcmResampling8kTo16k(data);

        // A packet longer than the whole capacity keeps only its newest samples.
        if (pcm_16k.length > mShortBuffer.limit()){
            pcm_16k = Arrays.copyOfRange(pcm_16k,
                    pcm_16k.length - mShortBuffer.limit(), pcm_16k.length);
        }

        // When the packet doesn't fit, the oldest samples are dropped. With capacity 48000, 47950
        // stored and 160 incoming, 50 are free. The first 110 stored samples are skipped, and
        // compact leaves 47840 at the front for the new 160.
        if (mShortBuffer.position() + pcm_16k.length > mShortBuffer.limit()){
            int lastPosNoSpace = mShortBuffer.limit() - mShortBuffer.position();
            ((Buffer) mShortBuffer).flip();
            int nextPos = pcm_16k.length - lastPosNoSpace;
            ((Buffer) mShortBuffer).position(nextPos <= 0? mShortBuffer.limit():nextPos);
            mShortBuffer.compact();
        }

        mShortBuffer.put(pcm_16k);

        return 0;
    }

    public synchronized boolean getBuffer16k(short[] pcm){
        if(pcm == null){
            return false;
        }
        if(mShortBuffer == null){
            return false;
        }
        ((Buffer) mShortBuffer).flip();
        if (mShortBuffer.position() == mShortBuffer.limit()){
            ((Buffer) mShortBuffer).clear();
            return false;
        }
        
        int remain = mShortBuffer.limit() - mShortBuffer.position();
        // An equal or smaller remainder empties the buffer, and a smaller one fills only the front
        // of pcm, leaving the rest as the caller set it. A larger one takes pcm.length samples and
        // compacts the rest forward, so 500 stored and a 160-sample frame leave 340.
        if (remain == pcm.length) {
            mShortBuffer.get(pcm);
            ((Buffer) mShortBuffer).clear();
        }else if (remain < pcm.length) {
            mShortBuffer.get(pcm , 0, mShortBuffer.limit() - mShortBuffer.position());
            ((Buffer) mShortBuffer).clear();
        }else {
            mShortBuffer.get(pcm);
            ((Buffer) mShortBuffer).position(pcm.length);
            mShortBuffer.compact();
        }

        return true;
    }

    /**
     * Copies the stored samples without consuming them.
     */
    public synchronized short[] array(){
        if(mShortBuffer == null){
            return null;
        }
        return Arrays.copyOfRange(mShortBuffer.array(),0, mShortBuffer.position());
    }

    public synchronized void clear(){
        ((Buffer) mShortBuffer).clear();
    }

    /**
     * Also nulls the singleton, so holders of this object now see it uninitialised while
     * getInstance returns a new one.
     */
    public synchronized void release(){
        if (mShortBuffer != null){
            ((Buffer) mShortBuffer).clear();
        }
        mShortBuffer = null;
        sInstance = null;
    }


}
