/*
 * Converts 16-bit PCM between 8 kHz and 16 kHz, and between little-endian byte arrays and short
 * arrays. Incoming 8 kHz bytes become 16 kHz samples, and captured 16 kHz audio becomes 8 kHz
 * bytes.
 */
package com.renvovio.api.audio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioUtil {

   /**
    * Doubles the rate by keeping each sample at an even index and putting the midpoint to the next
    * sample after it. The last sample is repeated, so [100, 200, 300] becomes [100, 150, 200, 250,
    * 300, 300].
    */
   public static short[] pcmResampling8kTo16k(short[] pcm8k){
        short[] pcm16k = new short[pcm8k.length * 2];
        for(int i = 0;i < pcm8k.length;i++){
            //目的是为了做简单的插值 不然声音得到的频谱是杂乱的
            pcm16k[i*2] = pcm8k[i];
            if(i == pcm8k.length - 1){
                pcm16k[i*2+1] = pcm8k[i];

            }else{
                // The cast truncates toward zero, so samples 0 and -3 give -1.5 and then -1.
                pcm16k[i*2 + 1] = (short) (pcm8k[i] + 0.5 * (pcm8k[i+1] - pcm8k[i]));
            }
        }
        return pcm16k;
    }

    /**
     * from 16k to 8k
     * @param pcm16Shorts 16KHz
     * @return 8KHz
     */
    public static short[] pcmResampling16kTo8k(short[] pcm16Shorts){
        // Keeps only even-indexed samples, so 5 inputs give 2 outputs, taken from indexes 0 and 2.
        short[] pcm8k = new short[pcm16Shorts.length / 2];
        for (int i = 0; i < pcm8k.length; i++) {
            pcm8k[i] = pcm16Shorts[2 * i];
        }
        return pcm8k;
    }

    /**
     * An odd trailing byte is ignored. The bytes 0x02, 0x01 become the sample 0x0102.
     */
    public static short[] byteToShortsLittle(byte[] data) {
        short[] shorts = new short[data.length / 2];
       // bytes转成shorts
        ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shorts);
        return shorts;
    }

    /**
     * pcm short转byte
     */
    public static byte[] shortToBytesLittle(short[] audio) {
        byte[] data = new byte[audio.length * 2];
        ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(audio);
        return data;
    }

}
