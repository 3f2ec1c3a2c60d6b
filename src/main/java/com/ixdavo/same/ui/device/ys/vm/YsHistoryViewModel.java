/*
 * Plays recordings stored on a camera's SD card through EZOpenSDK and exposes the state as
 * observable fields for data binding. init reads the serial, verify code and camera number from
 * the device's extra JSON, and intiEZPlayer builds a player from them using the screen's handler
 * and surface. getSdCardVideoList searches whole days on a worker thread. startSdCardPlayBack
 * plays a record, while pickProgress polls the player's OSD time about once a second on
 * playHandler to move the progress bar until less than a second remains. The toggle, seek and
 * sound methods act on the current record, and release tears everything down.
 */
package com.ixdavo.same.ui.device.ys.vm;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.YsCameraExtra;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.ixdavo.utils.DateUtils;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class YsHistoryViewModel extends MBaseViewModel {

    private static final String TAG = "YsHistoryViewModel";

    public EZDeviceRecordFile mEZDeviceRecordFile;
    public DeviceBean mDeviceBean;
    /**
     * hasCameraData becomes true only when init finds both a serial and a verify code.
     */
    public ObservableBoolean hasCameraData = new ObservableBoolean(), isLandscapeMode = new ObservableBoolean(), isSoundOpen = new ObservableBoolean(), isPlaying = new ObservableBoolean(), isLoading = new ObservableBoolean(false);
    public ObservableField<String> currentTime = new ObservableField<>("00:00:00"), totalTime = new ObservableField<>("00:00:00");
    public ObservableInt progress = new ObservableInt(0), max = new ObservableInt(0);
    /**
     * isPlayEnd starts true so the first setPlayBack starts a record rather than pausing or
     * resuming; isDragProgress makes the poller skip updates while the user drags the bar.
     */
    public boolean isPlayEnd = true, isDragProgress = false;
    public String verifyCode, deviceSerial;
    public int cameraNo;
    /**
     * Milliseconds from the record start to the last OSD time read, or -1 until the first reading
     * of the current record.
     */
    private long playedTime;
    private SurfaceHolder mSurfaceHolder;
    private EZPlayer mEZPlayer;
    /**
     * mHandler is the handler given to the player and is only cleared in release; playHandler runs
     * the progress poller and is created lazily by pickProgress.
     */
    private Handler mHandler, playHandler;
    private Runnable playRunnable;
    /**
     * These two calendars are reused by every search, and startTime also serves as the lock
     * guarding them.
     */
    private Calendar startTime = Calendar.getInstance();
    private Calendar endTime = Calendar.getInstance();

    public YsHistoryViewModel(@NonNull Application application) {
        super(application);
    }

    public void init() {
        if (mDeviceBean == null) return;
        String extraJson = mDeviceBean.getExtraJson();
        if (TextUtils.isEmpty(extraJson)) return;
        YsCameraExtra ysCameraExtra = JSONObject.parseObject(extraJson, YsCameraExtra.class);
        if (ysCameraExtra == null) return;
        this.deviceSerial = ysCameraExtra.getDeviceSerial();
        this.verifyCode = ysCameraExtra.getVerifyCode();
        this.cameraNo = ysCameraExtra.getCameraNo();
        if (!TextUtils.isEmpty(this.deviceSerial) && !TextUtils.isEmpty(this.verifyCode)) {
            hasCameraData.set(true);
        }
    }

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.mSurfaceHolder = surfaceHolder;
        // The holder is kept so that it can be set before or after intiEZPlayer; either order ends
        // with the player drawing on it.
        if (mEZPlayer != null) mEZPlayer.setSurfaceHold(mSurfaceHolder);
    }

    public void intiEZPlayer(Handler handler) {
        mHandler = handler;
        // The previous player is released first so that re-initialising never leaves two players
        // alive.
        if (mEZPlayer != null) mEZPlayer.release();
        mEZPlayer = EZOpenSDK.getInstance().createPlayer(deviceSerial, cameraNo);
        if (mEZPlayer != null) {
            mEZPlayer.setHandler(handler);
            mEZPlayer.setSurfaceHold(mSurfaceHolder);
            mEZPlayer.setPlayVerifyCode(verifyCode);
        }
    }

    /**
     * Returns at once with an empty SingleLiveData; the pool thread later posts either the
     * device's record list or null when the SDK throws BaseException.
     */
    public LiveData<List<EZDeviceRecordFile>> getSdCardVideoList(Date start, Date stop) {
        SingleLiveData<List<EZDeviceRecordFile>> liveData = new SingleLiveData<>();
        ThreadPoolBuilder.buildThreadPoolExecutor("search_record_file_from_device").execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Locking on the shared calendar keeps concurrent searches from overwriting
                    // the range between updateDate and the search call.
                    synchronized (startTime) {
                        updateDate(start, stop);
                        List<EZDeviceRecordFile> ezDeviceRecordFiles = EZOpenSDK.getInstance().searchRecordFileFromDevice(deviceSerial, cameraNo, startTime, endTime);
                        liveData.postValue(ezDeviceRecordFiles);
                    }
                } catch (BaseException e) {
                    e.printStackTrace();
                    liveData.postValue(null);
                }


            }
        });
        return liveData;
    }

    /**
     * Widens the range to whole days: a start of 14:30 on one day and a stop of 09:10 on a later
     * day become 00:00:00 of the first and 23:59:59 of the last.
     */
    private void updateDate(Date start, Date stop) {
        startTime.setTime(start);
        endTime.setTime(stop);
        startTime.set(Calendar.HOUR_OF_DAY, 0);
        startTime.set(Calendar.MINUTE, 0);
        startTime.set(Calendar.SECOND, 0);
        endTime.set(Calendar.HOUR_OF_DAY, 23);
        endTime.set(Calendar.MINUTE, 59);
        endTime.set(Calendar.SECOND, 59);
    }

    public void startSdCardPlayBack() {
        if (mEZDeviceRecordFile != null) {
            startSdCardPlayBack(mEZDeviceRecordFile);
        }
    }

    public void startSdCardPlayBack(EZDeviceRecordFile record) {

        if (mEZPlayer != null) {
            // 重复点击返回
            if (mEZDeviceRecordFile != null) {
                if (mEZDeviceRecordFile.getStartTime() == record.getStartTime() && !isPlayEnd)
                    return;
            }
            mEZDeviceRecordFile = record;
            // Stopping first ends the old stream and cancels the poller; because stopPlayBack sets
            // isPlayEnd to true, it is set back to false right after.
            stopPlayBack();

            isPlayEnd = false;
            isLoading.set(true);
            progress.set(0);
            mEZPlayer.startPlayback(record);
            // The poller is built after the record is stored so it reads this record's start and
            // stop times.
            pickProgress();
        }
    }

    public void stopPlayBack() {
        if (mEZPlayer != null) {
            isPlaying.set(false);
            isLoading.set(false);
            mEZPlayer.stopPlayback();

            // Marking the end makes the next setPlayBack start the stored record again instead of
            // resuming.
            isPlayEnd = true;
            if (playHandler != null && playRunnable != null)
                playHandler.removeCallbacks(playRunnable);
        }
    }

    /**
     * Acts as the play button: after an end it restarts the stored record from the start, while
     * playing it pauses, and while paused it resumes.
     */
    public void setPlayBack() {
        if (isPlayEnd) {
            startSdCardPlayBack();
        } else {
            if (isPlaying.get()) {
                pausePlayback();
            } else {
                resumePlayback();
            }
        }
    }

    public void pausePlayback() {
        if (mEZPlayer != null && mEZDeviceRecordFile != null) {
            isPlaying.set(false);
            mEZPlayer.pausePlayback();
            // Relies on pickProgress having already created playHandler and playRunnable.
            playHandler.removeCallbacks(playRunnable);
        }
    }

    public void resumePlayback() {
        if (mEZPlayer != null && mEZDeviceRecordFile != null) {
            Log.i(TAG, "resumePlayback: ");
            isLoading.set(true);
            isPlaying.set(true);
            // The resume runs on a pool thread; on success loading is cleared, and on failure only
            // the playing flag is cleared, leaving loading set.
            ThreadPoolBuilder.buildThreadPoolExecutor("resume_playback").execute(new Runnable() {
                @Override
                public void run() {
                    if (mEZPlayer.resumePlayback()) {
                        isLoading.set(false);
                    } else {
                        isPlaying.set(false);
                    }
                }
            });
            playHandler.removeCallbacks(playRunnable);
            playHandler.postDelayed(playRunnable, 100);
        }
    }

    public void seekPlayback(int timingOffset) {
        if (mEZPlayer == null) return;
        if (mEZDeviceRecordFile == null) return;
        // A fixed 2000 ms is added, so an offset of 30000 seeks to the record start plus 32 s and
        // sets the time text from 32 seconds.
        timingOffset += 2000;  // 添加个差值
        Calendar time = mEZDeviceRecordFile.getStartTime();
        if (time == null) return;
        // The poller is stopped for the seek and is not restarted here; pickProgressHandler or
        // resumePlayback schedules it again.
        playHandler.removeCallbacks(playRunnable);
        long l = time.getTimeInMillis() + (long) timingOffset;
        Calendar seekTime = Calendar.getInstance();
        seekTime.setTime(new Date(l));
        isLoading.set(true);
        currentTime.set(DateUtils.formatSecondToString2(timingOffset / 1000));
        ThreadPoolBuilder.buildThreadPoolExecutor("seek_playback").execute(new Runnable() {
            @Override
            public void run() {
                mEZPlayer.seekPlayback(seekTime);
            }
        });
    }

    public void openSound() {
        if (mEZPlayer != null) mEZPlayer.openSound();
    }


    /**
     * Restarts the poller 100 ms later, but only once pickProgress has created it.
     */
    public void pickProgressHandler() {
        if (playHandler != null && playRunnable != null) {
            playHandler.removeCallbacks(playRunnable);
            playHandler.postDelayed(playRunnable, 100);
        }
    }

    private void pickProgress() {
        if (mEZDeviceRecordFile == null) return;

        // A Handler built with no argument binds to the calling thread's looper, so this must
        // first run on a thread that has one.
        if (playHandler == null) playHandler = new Handler();
        if (playRunnable != null) {
            playHandler.removeCallbacks(playRunnable);
            playRunnable = null;
        }

        // This local startTime hides the field used for searches and holds the record's start.
        Calendar stopTime = mEZDeviceRecordFile.getStopTime();
        final Calendar startTime = mEZDeviceRecordFile.getStartTime();
        if (stopTime == null || startTime == null) return;

        // A record from 10:00:00 to 10:05:00 gives 300000 ms, so max is 300000 and the total text
        // is formatted from 300 seconds.
        long totalTime = stopTime.getTimeInMillis() - startTime.getTimeInMillis();
        String totalTimeText = DateUtils.formatSecondToString2(totalTime / 1000);
        ILogger.i(TAG, "pickProgress: totalTime=" + totalTimeText);
        this.totalTime.set(totalTimeText);
        this.max.set(((int) totalTime));
        playedTime = -1;
        playRunnable = new Runnable() {
            @Override
            public void run() {
                // Returning without rescheduling stops the poller while dragging;
                // pickProgressHandler starts it again afterwards.
                if (isDragProgress) return;
                // Polling continues while more than one second remains: with a total of 300000 ms
                // and 299500 ms played the gap is 500 ms, so the end branch runs.
                if (totalTime - playedTime > 1000) {
                    if (mEZPlayer != null && mEZPlayer.getOSDTime() != null) {
                        Calendar osdTime = mEZPlayer.getOSDTime();
                        Calendar startTime = mEZDeviceRecordFile.getStartTime();
                        // A missing time also returns without rescheduling, which stops the
                        // poller.
                        if (osdTime == null || startTime == null) return;
                        playedTime = (osdTime.getTimeInMillis() - startTime.getTimeInMillis());
                        YsHistoryViewModel.this.currentTime.set(DateUtils.formatSecondToString2(playedTime / 1000));
                        ILogger.i(TAG, "pickProgress: currentTime=" + currentTime.get());
                        progress.set((int) playedTime);
                    }
                    playHandler.postDelayed(this, 1000);
                } else {
                    // 播放结束
                    if (playedTime != -1) {
                        // With playedTime still at -1 this branch is only reached for a record
                        // shorter than about one second, and then nothing is updated and polling
                        // stops.
                        currentTime.set(totalTimeText);
                        progress.set((int) totalTime);
                        playHandler.removeCallbacks(this);
                        stopPlayBack();
                    }
                }
            }
        };
        playHandler.postDelayed(playRunnable, 100);
    }

    /**
     * Stops the poller, drops every pending message on the player handler, stops playback, then
     * releases the player.
     */
    public void release() {
        if (playHandler != null && playRunnable != null) {
            playHandler.removeCallbacks(playRunnable);
        }
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
        stopPlayBack();
        // Nulling the player turns every later playback call into a no-op through their null
        // checks.
        if (mEZPlayer != null) {
            mEZPlayer.release();
            mEZPlayer = null;
        }
    }
}
