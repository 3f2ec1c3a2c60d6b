/*
 * Shows a music device's control screen and relays user actions to MusicViewModel. Play state,
 * mute, volume, play mode and source are read from and sent through the view model. Its update
 * LiveData resyncs the play-mode index and the spinning device image. The device image turns
 * continuously while playing and pauses in place when stopped. AudioHelper is created and
 * registers its receiver in initData, intercepts volume keys, and is unregistered in onDestroy.
 * initObservable uses that helper without a null check, so initData must run before it.
 */
package com.talnevik.same.ui.device.music;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.palette.graphics.Palette;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.LayoutHoDevBodyMusicBinding;
import com.ixdavo.same.ui.device.music.vm.MusicViewModel;
import com.ixdavo.same.utils.DrawableFileUtils;
import com.ixdavo.utils.AudioHelper;
import com.ixdavo.widget.ProgressView;
import com.talnevik.same.ui.base.HoBaseDeviceActivity;

public class MusicActivity extends HoBaseDeviceActivity<LayoutHoDevBodyMusicBinding, ViewDataBinding, MusicViewModel> {
    private ObjectAnimator mObjectAnimator;
    private AudioHelper mAudioHelper;
    /**
     * Position in viewModel.supportPlayMode, refreshed from the view model on every update.
     */
    private int playModeIndex;
    /**
     * Position in viewModel.supportPlaySrc, kept only locally and starting at 0.
     */
    private int playSrcIndex;

    @Override
    public int providerBody() {
        return R.layout.layout_ho_dev_body_music;
    }

    @Override
    public int providerControl() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        mAudioHelper = AudioHelper.getInstance(BaseApplication.getInstance());
        mAudioHelper.registerReceiver(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Supported modes and sources are loaded first, because the mode and source buttons index
        // into those arrays.
        viewModel.setSupportConfig();
        setBodyMatchParent();
        updateMusicIcon();
        // Only the release of the slider sends a volume change, so a drag issues one request at
        // the final position instead of one per step.
        bodyBinding.pvVolume.setOnProgressChangerListener(new ProgressView.OnProgressChangerListener() {
            @Override
            public void onProgressChange(ProgressView pv, int progress) {

            }

            @Override
            public void onStopTouch(ProgressView pv) {
                viewModel.changeVolume(pv.getProgress());
            }

            @Override
            public void onStartTouch(ProgressView pv) {

            }

            @Override
            public void onTouchEnable(boolean enable) {

            }
        });

    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.updateLiveData.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Resyncing the index keeps the next mode tap moving on from the device's real
                // mode rather than from the last locally chosen one.
                playModeIndex = viewModel.getPlayModeIndex();
                setMusicPlayAnimal(viewModel.mPlay.get());
            }
        });

        mAudioHelper.setOnVolumeKeyListener(new AudioHelper.OnVolumeKeyListener() {
            @Override
            public void onVolumeChanged(int mediaType, int volumeLevel) {
                ILogger.i(TAG, "VolumeKey onVolumeChanged: " + volumeLevel);
            }
        });
        mAudioHelper.setOnVolumeReceiverListener(new AudioHelper.OnVolumeReceiverListener() {
            @Override
            public void onVolumeChanged(int volumeLevel) {
                ILogger.i(TAG, "Receiver onVolumeChanged: " + volumeLevel);
            }
        });
    }

    private void updateMusicIcon() {
        Bitmap bit = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_detail_music);
        // The palette is generated asynchronously. The background gradient runs from the icon's
        // dominant colour, falling back to the fixed green, to the inherited defaultBaseColor.
        Palette.from(bit).generate(new Palette.PaletteAsyncListener() {

            @Override
            public void onGenerated(@Nullable Palette palette) {
                int def = Color.parseColor("#FF65A87A");
                int primaryColor = palette.getDominantColor(def);
                int vibrantColor = palette.getVibrantColor(Color.GRAY);
                int white = palette.getLightMutedColor(Color.WHITE);
                GradientDrawable gradientDrawable = (GradientDrawable) bodyBinding.vGradientBg.getBackground();
                DrawableFileUtils.setGradientColors(gradientDrawable, primaryColor, defaultBaseColor);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_play) {
            // The animation is flipped from the current state before the request is sent. The
            // update observer later sets it again from mPlay, correcting it if the device state
            // differs.
            setMusicPlayAnimal(!viewModel.mPlay.get());
            viewModel.play();
        } else if (id == R.id.iv_pre) {//上一曲
            viewModel.next(false);
        } else if (id == R.id.iv_pro) {//下一曲
            viewModel.next(true);
        } else if (id == R.id.iv_play_mode) {
            changePlayMode();
        } else if (id == R.id.iv_play_src) {
            changePlaySrc();
        } else if (id == R.id.iv_volume) {
            // Sends 0 while muted and 1 while not, so each tap asks for the opposite of the
            // current mute state.
            viewModel.setMute(viewModel.mIsMute.get() ? 0 : 1);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截音量按键
        if (mAudioHelper != null && mAudioHelper.handleKeyEvent(event, AudioHelper.STREAM_MUSIC)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The infinite animator is cancelled so it stops driving the view after the screen is
        // gone.
        if (mObjectAnimator != null && mObjectAnimator.isRunning()) {
            mObjectAnimator.cancel();
        }
        if (mAudioHelper != null) {//注销监听器的广播
            mAudioHelper.unregisterReceiver(this);
        }
    }

    public void setMusicPlayAnimal(boolean play) {
        // The animator is built lazily, on the first play-state change.
        if (mObjectAnimator == null) {
            // One full turn every 3000 ms at constant speed, restarting from 0 forever, gives a
            // steady spin.
            mObjectAnimator = ObjectAnimator.ofFloat(bodyBinding.ivDevice, "rotation", 0f, 360f);//循环动画
            mObjectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mObjectAnimator.setInterpolator(new LinearInterpolator());
            mObjectAnimator.setRepeatMode(ValueAnimator.RESTART);
            mObjectAnimator.setDuration(3000);
        }
        // Pausing rather than cancelling keeps the current angle, so playback resumes from where
        // the image stopped.
        if (!play) {
            mObjectAnimator.pause();
            return;
        }
        // A paused animator still counts as running, so it is resumed rather than restarted; a
        // running, unpaused one is left alone.
        if (!mObjectAnimator.isRunning()) {
            mObjectAnimator.start();//开始执行动画
        } else {
            if (mObjectAnimator.isPaused()) {
                mObjectAnimator.resume();
            }
        }
    }

    /**
     * 切换播放模式
     */
    private void changePlayMode() {
        // Pre-increments and wraps to 0 at the end of the array. Example: with three modes, index
        // 2 becomes 3, which is not below the length, so it returns to 0.
        playModeIndex = ++playModeIndex >= viewModel.supportPlayMode.length ? 0 : playModeIndex;
        int mode = viewModel.supportPlayMode[playModeIndex];
        // The mode value itself is used as the drawable level, so the icon follows the chosen
        // mode.
        bodyBinding.ivPlayMode.setImageLevel(mode);
        viewModel.changePlayMode(mode);
        showSnackBar(findViewById(R.id.iv_device), viewModel.getPlayModeName(mode), Gravity.TOP);
    }

    private void changePlaySrc() {
        // Same wrap as the mode index. Because this index starts at 0 and is never resynced, the
        // first tap selects entry 1. The supported-source array must not be empty, or the lookup
        // below fails.
        playSrcIndex = ++playSrcIndex >= viewModel.supportPlaySrc.length ? 0 : playSrcIndex;
        int src = viewModel.supportPlaySrc[playSrcIndex];
        bodyBinding.ivPlaySrc.setImageLevel(src);
        viewModel.changeMusicSrc(src);
        showSnackBar(findViewById(R.id.iv_device), viewModel.getPlaySrcName(src), Gravity.TOP);
    }
}
