/*
 * A singleton that plays sounds through one shared MediaPlayer on the ring stream, runs a
 * vibration pattern, and stops both. play() starts a looping asset only when no player exists.
 * playRingtone reuses the player, loads a new source and schedules an automatic stop on a
 * main-thread handler. stop() cancels that pending stop, reports onFinished to the current
 * callback, releases the player and cancels vibration. A request therefore ends with either
 * onTimeout or onFinished, never both.
 */
package com.ixdavo.same.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class RingHelper {

    private static RingHelper instance;
    private MediaPlayer mediaPlayer = null;
    private Vibrator vibrator = null;
    private OnPlayRingtoneCallback  mCallback;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private RingHelper() {
    }

    public static synchronized RingHelper getInstance() {
        if (instance == null) {
            synchronized (RingHelper.class) {
                instance = new RingHelper();
            }
        }
        return instance;
    }


    public void playNotifyRing(Context context){
           play(context,"alarm.wav");
    }

    public void playDoorbell(Context context) {
        play(context, "door_bell.wav");
    }

    /**
     * Does nothing while any player exists, so a repeat call during playback is ignored. The sound
     * loops until stop(). On failure the player is released and cleared so a later call can retry.
     */
    public void play(Context context, String wavName) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.reset();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                mediaPlayer.setLooping(true);
                AssetFileDescriptor fd = context.getAssets().openFd(wavName);
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                fd.close();
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    public void playPhoneRingtone(Context context, long delay, OnPlayRingtoneCallback callback) {
        playRingtone(context, false, "findPhone.mp3", true, delay, callback);
    }

    /**
     * Auto-stops after a fixed 30000 ms; the overloads taking delay play the same looping file
     * with the caller's timeout.
     */
    public void playFindPhoneRingtone(Context context, OnPlayRingtoneCallback callback) {
        playRingtone(context, false, "findPhone.mp3", true, 30000, callback);
    }

    public void playFindPhoneRingtone(Context context, long delay, OnPlayRingtoneCallback callback) {
        playRingtone(context, false, "findPhone.mp3", true, delay, callback);
    }

    public void playDefaultRingtone(Context context, long delay, OnPlayRingtoneCallback callback) {
        playRingtone(context, true, null, true, delay, callback);
    }

    /**
     * The delay of 0 is raised to the 500 ms floor in playRingtone.
     */
    public void playDefaultRingtone(Context context, boolean loop, OnPlayRingtoneCallback callback) {
        playRingtone(context, true, null, loop, 0, callback);
    }

    public void playRingtone(Context context, boolean isDefault, String wavName, boolean repeat, long delayTime, OnPlayRingtoneCallback callback) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // Cancels an earlier request's pending timeout before its callback is replaced, so that
        // callback gets neither onTimeout nor onFinished.
        mHandler.removeCallbacksAndMessages(null);

        mCallback=callback;

        if (callback != null) {
            // Fires before any source is set, so onStart is reported even if setup below fails.
            callback.onStart();
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            mediaPlayer.setLooping(repeat);
            if (isDefault) {
                Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                mediaPlayer.setDataSource(context, alert);
            } else {
                AssetFileDescriptor fd = context.getAssets().openFd(wavName);
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                fd.close();
            }
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Minimum delay: for example, 0 or 200 becomes 500 ms, while 30000 stays unchanged.
        if (delayTime < 500) {
            delayTime = 500;
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onTimeout();
                    // Clearing the callback before stop() means a timed-out request gets onTimeout
                    // but not onFinished.
                    mCallback = null;
                }
                stop();
            }
        }, delayTime);
    }

    /**
     * Returns null after stop() has released the player.
     */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }


    public void vibrate(Context context) {
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        int mDuration = 300;
        // 停止 开启 停止 开启
        long[] pattern = new long[]{mDuration, 500, mDuration, 500};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The pattern alternates off and on times in milliseconds (300 off, 500 on, 300 off,
            // 500 on). Repeat index 2 loops from the third entry until stop() cancels it.
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, 2));
        } else {
            vibrator.vibrate(pattern, 2);
        }
    }

    public void stop() {
        // Done first so a pending timeout cannot fire after a manual stop.
        mHandler.removeCallbacksAndMessages(null);
        if (mCallback != null) {
            mCallback.onFinished();
            mCallback = null;
        }
        if(mediaPlayer!=null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            // Nulling the player lets the next play request build a fresh one.
            mediaPlayer = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            // The vibrator is fetched again on the next vibrate call.
            vibrator = null;
        }
    }

    public interface OnPlayRingtoneCallback {

        void onStart();

        void onFinished();

        void onTimeout();
    }
}
