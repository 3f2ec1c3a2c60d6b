/*
 * Records a clip in two steps. While recording, cacheH264 and cachePCM append H.264 data and
 * AAC-encoded PCM to side files named after the target. stop() closes those files and muxes them
 * into an MP4 with mp4parser on a background thread, then deletes the side files. A nonzero
 * orientation is applied afterwards by rewriting the track matrix. The expected order is start,
 * then the cache calls, then stop, with releaseAACEncoder once the coder is done.
 */
package com.renvovio.api;

import com.sinaapp.bashell.VoAACEncoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Arrays;

import org.mp4parser.Container;
import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.TrackHeaderBox;
import org.mp4parser.muxer.FileDataSourceImpl;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.tracks.AACTrackImpl;
import org.mp4parser.muxer.tracks.h264.H264TrackImpl;
import org.mp4parser.support.Matrix;
import org.mp4parser.tools.Path;

public class Mp4Coder {

    private String TAG = "Mp4Coder>>";
    private FileOutputStream h264Fos;
    private String h264Path,aacPath;
    private long startTime = 0;
    private int reciveNum = 0;
    private FileOutputStream aacFos;
    public VoAACEncoder aacEncoder;
    /**
     * Stays false until a frame with an SPS arrives, and is reset by stop.
     */
    private boolean hasIFrameHead = false;
    private String filePath;

    public Mp4Coder() {
        aacEncoder = new VoAACEncoder();
        aacEncoder.Init(16000, 32000, (short)1, (short)1);
    }

    /**
     * Frames are dropped until the first one starting with an SPS NAL unit (type 7). After that
     * every frame is written. The method returns true even when it drops a frame or a write fails.
     */
    public boolean cacheH264(byte[] h264) {
        if (h264 == null || h264.length < 5 || h264Fos==null) return false;
        int iframeHeadState = checkIFrame(h264);
        if (iframeHeadState > 0 && !hasIFrameHead) hasIFrameHead = true;
        try {
            if (hasIFrameHead){
                if (iframeHeadState == 2){
                    // A three-byte 00 00 01 start code gets a leading zero, turning it into the
                    // four-byte form 00 00 00 01.
                    h264Fos.write(new byte[]{0});
                }
                reciveNum++;
                // The timestamp of the first written frame is used by stop to work out the clip's
                // duration.
                if (startTime == 0){
                    startTime = System.currentTimeMillis();
                }
                if (h264Fos!=null){
                    h264Fos.write(h264);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Returns 1 for a four- or three-byte start code followed by an SPS header, 2 for any other
     * three-byte start code, and -1 otherwise. A frame of exactly 5 bytes returns -1.
     */
    private int checkIFrame(byte[] data) {
        if (data == null || data.length <= 5) return -1;
        if (data[0] == 0x00 && data[1] == 0x00 && data[2] == 0x00 && data[3] == 0x01 && (data[4] & 0x1f) == 7) return 1;
        if (data[0] == 0x00 && data[1] == 0x00 && data[2] == 0x01) {
            if ((data[4] & 0x1f) == 7) return 1;
            return 2;
        }
        return -1;
    }

    public boolean cachePCM(byte[] data,int length) {
        if (data == null || length<=0 || aacFos == null) return false;
        // Only the first length bytes are encoded. A null result from the encoder is skipped but
        // still reported as success.
        byte[] aac = aacEncoder.Enc(Arrays.copyOf(data,length));
        try {
            if (aacFos!=null && aac!=null){
                aacFos.write(aac);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Returns false while a recording is already open. Both side files are opened in append mode,
     * so leftovers with the same name are extended. Forcing a key frame makes the encoder rebuild
     * on its next frame, so an SPS arrives soon.
     */
    public boolean start(String path,String filename,Jpeg2H264Encoder jpegEncoder) {
        if (h264Fos!=null){
            return false;
        }
        this.filePath = path+filename;
        File file = new File(path);
        if(!file.exists()){
            file.mkdirs();
        }
        reciveNum = 0;
        startTime = 0;
        h264Path = path+filename+".h264";
        aacPath = path+filename+".aac";
        File h264File = new File(h264Path);
        File aacFile = new File(aacPath);
        try {
            h264Fos = new FileOutputStream(h264File, true);
            aacFos = new FileOutputStream(aacFile, true);
            if (jpegEncoder!=null) jpegEncoder.setForceIFrame();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The streams are nulled before the mux thread starts so that cacheH264 and cachePCM stop
     * writing. The path, count and start-time values are copied before the thread starts, so a
     * new recording may begin at once.
     */
    public boolean stop(final int orientation) {
        if (h264Fos!=null){
            try {
                h264Fos.flush();
                h264Fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                aacFos.flush();
                aacFos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            h264Fos = null;
            aacFos = null;
            hasIFrameHead = false;
            final String muxH264Path = h264Path;
            final String muxAacPath = aacPath;
            final String muxFilePath = filePath;
            final int muxFrames = reciveNum;
            // The duration uses integer seconds, so 7500 ms becomes 7 and anything under a second
            // becomes 1.
            final int muxSeconds = Math.max(1, (int)(((System.currentTimeMillis() - startTime)/1000)));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The duration is in whole seconds, at least 1. For example, 90 frames over
                        // 7500 ms gives frameRate 90 and frametick 7.
                        encodeMP4(muxH264Path, muxAacPath, orientation, muxFrames, muxSeconds);
                        notifyEncodeComplete(muxFilePath);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }).start();
            return true;
        }
        return false;
    }

    public void releaseAACEncoder(){
        if (aacEncoder!=null) aacEncoder.Uninit();
        aacEncoder = null;
    }

    /**
     * 通知mp4合成完成
     */
    private void notifyEncodeComplete(String path) {
        System.out.println("MP4地址：" + path);
    }

    /**
     * The frame count is given to H264TrackImpl as the timescale and the seconds as the per-sample
     * tick. For example, 90 frames over 7 seconds gives each sample 7/90 of a second. The output
     * path is the .h264 path without its extension, with no suffix added.
     */
    private void encodeMP4(String h264Path, String aacPath, int orientation, int frameRate, int frametick) throws Exception {
        String filePath = h264Path.substring(0, h264Path.length() - ".h264".length());
        System.out.println("264地址："+h264Path);
        System.out.println("aac地址："+aacPath);
        System.out.println("frameRate：" + frameRate + "     frametick：" + frametick + "    "+orientation);
        File h264 = new File(h264Path);
        File aac =  new File(aacPath);
        if (h264.exists()){
            FileDataSourceImpl videoChannel = new FileDataSourceImpl(h264);
            FileDataSourceImpl audioChannel = null;
            try {
                // An empty or missing AAC file produces a video-only MP4.
                if (aac.exists() && aac.length()>0){
                    audioChannel = new FileDataSourceImpl(aacPath);
                }

                H264TrackImpl h264Track = new H264TrackImpl(videoChannel, "eng", frameRate, frametick);
                Movie movie = new Movie();
                movie.addTrack(h264Track);
                if (audioChannel != null){
                    AACTrackImpl aacTrack = new AACTrackImpl(audioChannel);
                    movie.addTrack(aacTrack);
                }
                Container out = new DefaultMp4Builder().build(movie);
                FileChannel fc = new FileOutputStream(new File(filePath)).getChannel();
                try {
                    out.writeContainer(fc);
                } finally {
                    fc.close();
                }
            } finally {
                videoChannel.close();
                if (audioChannel != null) audioChannel.close();
            }

            // The side files are deleted only after a successful mux. If an exception is thrown,
            // they stay on disk.
            h264.delete();
            aac.delete();
            if (orientation != 0){
                File mp4File = new File(filePath);
                File tempMp4File = new File(filePath+"_cache");
                rotateMp4(mp4File,tempMp4File,orientation);
            }
        }
    }

    /**
     * Sets the rotation matrix on the track header found at moov/trak/tkhd. Any degree other than
     * 90, 180 or 270 becomes the identity matrix. The result is written to output_file, which then
     * replaces input_file by rename.
     */
    public static void rotateMp4(File input_file, File output_file, int degree) throws IOException {
        IsoFile isoFile = new IsoFile(input_file.getAbsolutePath());
        try {
            FileChannel fc = new FileOutputStream(output_file.getAbsolutePath()).getChannel();
            try {
                TrackHeaderBox trackHeaderBox = Path.getPath(isoFile, "moov/trak/tkhd");
                switch (degree){
                    case 90:
                        trackHeaderBox.setMatrix(Matrix.ROTATE_90);
                        break;
                    case 180:
                        trackHeaderBox.setMatrix(Matrix.ROTATE_180);
                        break;
                    case 270:
                        trackHeaderBox.setMatrix(Matrix.ROTATE_270);
                        break;
                    default:
                        trackHeaderBox.setMatrix(Matrix.ROTATE_0);
                        break;
                }

                isoFile.writeContainer(fc);
            } finally {
                fc.close();
            }
        } finally {
            isoFile.close();
        }
        String path = input_file.getAbsolutePath();
        input_file.delete();
        output_file.renameTo(new File(path));
    }
}
