/*
 * Shows a live video view for one device and lets the user control it. Startup checks the device
 * data, keeps the view model in sync with the drawing surface, fetches an access token if there is
 * none, then starts live play and watches device state for battery level. Playback and operation
 * results come back as message codes on the handler. The handler clears errors, turns the controls
 * on or off, and maps failures to error text. Rotation swaps between portrait and landscape
 * layouts, and pausing stops all audio, video and streaming, which a later resume restarts.
 */
package com.ixdavo.same.ui.device.ys;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixdavo.base.R;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.databinding.LayoutDevBodyYsCameraBinding;
import com.ixdavo.same.databinding.LayoutDevControlYsCameraBinding;
import com.ixdavo.same.databinding.LayoutDevElectricityViewBinding;
import com.ixdavo.same.databinding.LayoutDevMenuYsCameraBinding;
import com.ixdavo.same.databinding.LayoutDevSettingYsCameraBinding;
import com.ixdavo.same.ui.device.base.DeviceActivity;
import com.ixdavo.same.ui.device.ys.dialog.YsCloudOperateDialog;
import com.ixdavo.same.ui.device.ys.dialog.YsVoiceTalkDialog;
import com.ixdavo.same.ui.device.ys.vm.YsCameraViewModel;
import com.ixdavo.same.utils.YsCameraHelper;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.videogo.errorlayer.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The four binding type parameters are menu, body, control and setting, in that order. They match
 * the four provider methods below, whose layouts fill menuBinding-style fields such as
 * bodyBinding, controlBinding and settingBinding.
 */
public class YsCameraActivity
        extends DeviceActivity<YsCameraViewModel, LayoutDevMenuYsCameraBinding, LayoutDevBodyYsCameraBinding, LayoutDevControlYsCameraBinding,
                LayoutDevSettingYsCameraBinding> {
    private static final String TAG = "YsCameraActivity";
    /**
     * Inflated in statusView with no parent. Only getDeviceState writes to it, filling in the
     * battery bar and the percent text.
     */
    private LayoutDevElectricityViewBinding mElectricityViewBinding;
    /**
     * Starts as the SurfaceView's holder and is replaced on each create or change callback. It
     * becomes null after the surface is destroyed, and this value is what initYsConfig passes to
     * startRealPlay.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * Changed only in onConfigurationChanged. finish, onClick, setOrientation and
     * updateSurfaceView all read it to pick the portrait or landscape behaviour.
     */
    private int mOrientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Stops the first onResume from starting playback again, because initView has just started it.
     * Every later resume restarts play, since onPause stopped it.
     */
    private boolean isFirstLoad = true;
    /**
     * True only after handler message 113 and until message 115. It is reset to false whenever
     * setMike reports a positive status, so the hold-to-talk button ignores presses until the talk
     * channel reports it is ready.
     */
    private boolean isTalking;
    /**
     * Each of these dialog references is kept so that a dialog still showing is dismissed before a
     * new one is created.
     */
    private YsVoiceTalkDialog mYsVoiceTalkDialog;
    private YsCloudOperateDialog mYsCloudOperateDialog;
    private ListDialog<String> videoLevelDialog;


    /**
     * Hides the base screen's switch and shows a battery view in its place. The switch stays
     * hidden until device state reports a battery level.
     */
    @Override
    public View statusView() {
        binding.sbSwitch.setVisibility(View.GONE);
        // Inflated with a null parent and attachToParent false, so the root is returned unattached
        // for the caller to place.
        mElectricityViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), com.ixdavo.same.R.layout.layout_dev_electricity_view, null, false);
        return mElectricityViewBinding.getRoot();
    }

    /**
     * Each provider method returns a layout id. The four ids are given in the same order as the
     * binding type parameters of the class.
     */
    @Override
    public int providerMenu() {
        return com.ixdavo.same.R.layout.layout_dev_menu_ys_camera;
    }

    @Override
    public int providerBody() {
        return com.ixdavo.same.R.layout.layout_dev_body_ys_camera;
    }

    @Override
    public int providerControl() {
        return com.ixdavo.same.R.layout.layout_dev_control_ys_camera;
    }

    @Override
    public int providerSetting() {
        return com.ixdavo.same.R.layout.layout_dev_setting_ys_camera;
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.init();

        if (!viewModel.hasCameraData.get()) {
            setErrorMessage(getString(R.string.device_data_abnormal));
            return;
        }

        // The surface callback is registered before play starts, so the view model receives the
        // holder as soon as the surface exists.
        initSurfaceHolder();
        initYsCamera();
        updateSurfaceView();
        // All controls stay greyed out until handler message 102 reports that playback succeeded.
        // Until then they cannot act on a stream that is not running.
        setControlViewEnable(false); // 默认不启用，在拿到数据后再启用呢
        binding.flSwitch.setVisibility(View.GONE);
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.errorNoteEvent.observe(this, this::setErrorMessage);

        // The defence switch first stores its state in isDefenceOn and then sends mode 1 for on or
        // 0 for off.
        settingBinding.itemCheckSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            Log.i(TAG, "onCheckedChanged: " + isChecked);
            viewModel.isDefenceOn.set(isChecked);
            setDefence(isChecked ? 1 : 0);
        });
    }

    /**
     * Mirrors the surface lifecycle into the view model. Create and change both pass the current
     * holder; destroy passes null, so the view model is not left with a surface that has been
     * released.
     */
    private void initSurfaceHolder() {
        SurfaceView surfaceView = bodyBinding.surfaceView;
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                surfaceHolder = holder;
                viewModel.setSurfaceHolder(surfaceHolder);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                surfaceHolder = holder;
                viewModel.setSurfaceHolder(surfaceHolder);
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                surfaceHolder = null;
                viewModel.setSurfaceHolder(null);
            }
        });
    }

    /**
     * With a token already held, play starts through the no-argument overload. With an empty or
     * null token, config is fetched first and play starts from the observer. Both paths then query
     * device state.
     */
    private void initYsCamera() {
        if (TextUtils.isEmpty(viewModel.accessToken)) {
            initYsConfig();
            return;
        }

        viewModel.startRealPlay();
        getDeviceState();
    }

    /**
     * Once the config arrives, the token is stored in both the view model and YsCameraHelper
     * before play starts. The handler passed here receives every playback and operation message.
     */
    private void initYsConfig() {
        viewModel.getYsConfig().observe(this, ysConfigBean -> {
            viewModel.accessToken = ysConfigBean.getAccessToken();
            YsCameraHelper.setAccessToken(ysConfigBean.getAccessToken());
            viewModel.startRealPlay(handler, surfaceHolder);
            getDeviceState();
        });
    }

    /**
     * Layout params come from the helper for the current orientation. They are recomputed at
     * startup and on every rotation.
     */
    private void updateSurfaceView() {
        bodyBinding.surfaceView.setLayoutParams(YsCameraHelper.getSurfaceViewParam(this, mOrientation));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");

        if (!viewModel.hasCameraData.get()) {
            return;
        }

        if (!isFirstLoad) {
            initYsCamera();
        }
        isFirstLoad = false;

        viewModel.getDeviceInfo().observe(this, ezDeviceInfo -> {

        });
    }

    /**
     * A null status or a negative battery value hides the battery area. Example: a battery value
     * of 57 shows the area, sets the bar to 57 and formats the text with 57.
     */
    private void getDeviceState() {
        viewModel.getDevState().observe(this, devStatus -> {
            if (devStatus != null && devStatus.getBattryStatus() >= 0) {
                binding.flSwitch.setVisibility(View.VISIBLE);
                mElectricityViewBinding.bvBattery.setBatteryPercent(devStatus.getBattryStatus());
                mElectricityViewBinding.tvStateSet.setText(ResourceUtil.getString(R.string.format_battery_percent, devStatus.getBattryStatus()));
            } else {
                binding.flSwitch.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.closeSound();
        viewModel.closeMike();
        viewModel.stopRealPlay();
        viewModel.releaseStreamFlow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.release();
    }

    /**
     * Back is handled in steps. In landscape it only rotates to portrait. In portrait with a
     * recording running, it stops the recording and its timer but keeps the screen open. Only a
     * portrait screen with no recording actually finishes.
     */
    @Override
    public void finish() {
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            if (viewModel.isVideoRecordOpen.get()) {
                viewModel.stopRecordVideo();
                bodyBinding.chronometerRecordTime.setVisibility(View.GONE);
                bodyBinding.chronometerRecordTime.stop();
                return;
            }
            super.finish();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        mOrientation = newConfig.orientation;
        Log.i(TAG, "onConfigurationChanged: mOrientation=" + mOrientation);
        setOrientation();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 设置控制界面可点
     */
    private void setControlViewEnable(boolean isEnable) {
        bodyBinding.ivSound.setEnabled(isEnable);
        bodyBinding.ivLandscape.setEnabled(isEnable);
        bodyBinding.ivSoundLandscape.setEnabled(isEnable);
        bodyBinding.ivCaptureLandscape.setEnabled(isEnable);
        bodyBinding.ivRecordLandscape.setEnabled(isEnable);
        bodyBinding.ivTalkLandscape.setEnabled(isEnable);
        bodyBinding.ivCloudLandscape.setEnabled(isEnable);
        controlBinding.ivCapture.setEnabled(isEnable);
        controlBinding.ivRecord.setEnabled(isEnable);
        controlBinding.ivTalk.setEnabled(isEnable);
        controlBinding.ivCloud.setEnabled(isEnable);

        bodyBinding.ivSound.setAlpha(isEnable ? 1f : 0.5f);
        bodyBinding.ivLandscape.setAlpha(isEnable ? 1f : 0.5f);
        bodyBinding.ivSoundLandscape.setAlpha(isEnable ? 1f : 0.5f);
        bodyBinding.ivCaptureLandscape.setAlpha(isEnable ? 1f : 0.5f);
        bodyBinding.ivRecordLandscape.setAlpha(isEnable ? 1f : 0.5f);
        bodyBinding.ivTalkLandscape.setAlpha(isEnable ? 1f : 0.5f);
        bodyBinding.ivCloudLandscape.setAlpha(isEnable ? 1f : 0.5f);
        controlBinding.ivCapture.setAlpha(isEnable ? 1f : 0.5f);
        controlBinding.ivRecord.setAlpha(isEnable ? 1f : 0.5f);
        controlBinding.ivTalk.setAlpha(isEnable ? 1f : 0.5f);
        controlBinding.ivCloud.setAlpha(isEnable ? 1f : 0.5f);

        settingBinding.itemCheckSwitch.setEnabled(isEnable);
        settingBinding.itemSetFlip.setEnabled(isEnable);
        settingBinding.itemSetVideoLevel.setEnabled(isEnable);
        settingBinding.itemCheckSwitch.setAlpha(isEnable ? 1f : 0.5f);
        settingBinding.itemSetFlip.setAlpha(isEnable ? 1f : 0.5f);
        settingBinding.itemSetVideoLevel.setAlpha(isEnable ? 1f : 0.5f);

        // Turning the controls off also resets the sound, microphone and recording flags and
        // clears the flow speed text in the view model, so no control shows an on state for a
        // stream that has stopped.
        if (!isEnable) {
            viewModel.isSoundOpen.set(false);
            viewModel.isMikeOpen.set(false);
            viewModel.isVideoRecordOpen.set(false);
            viewModel.streamFlowSpeed.set("");
        }
    }

    /**
     * 旋转横竖屏处理
     */
    private void setOrientation() {
        updateSurfaceView();
        fullScreen(mOrientation == Configuration.ORIENTATION_LANDSCAPE);
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            setNavigationBarColor(Color.parseColor("#FFFFFF"));
            viewModel.isLandscapeMode.set(false);

            binding.rlTop.setVisibility(View.VISIBLE);
            binding.clContent.setVisibility(View.VISIBLE);
            bodyBinding.ivSound.setVisibility(View.VISIBLE);
            bodyBinding.ivLandscape.setVisibility(View.VISIBLE);
            bodyBinding.ivBack.setVisibility(View.GONE);
            bodyBinding.llControl.setVisibility(View.GONE);
        } else {
            setNavigationBarColor(Color.parseColor("#000000"));
            viewModel.isLandscapeMode.set(true);

            binding.rlTop.setVisibility(View.GONE);
            binding.clContent.setVisibility(View.GONE);
            bodyBinding.ivSound.setVisibility(View.GONE);
            bodyBinding.ivLandscape.setVisibility(View.GONE);
            bodyBinding.ivBack.setVisibility(View.VISIBLE);
            bodyBinding.llControl.setVisibility(View.VISIBLE);
        }
    }

    // 操作点击
    @Override
    public void onClick(View v) {
        // super runs first so the base class handles its own ids. After that, every click is
        // ignored when there is no camera data.
        super.onClick(v);
        if (!viewModel.hasCameraData.get()) {
            return;
        }

        // The landscape and portrait buttons only request a rotation when the screen is not
        // already in that orientation. The actual layout change then happens in
        // onConfigurationChanged.
        if (v.getId() == com.ixdavo.same.R.id.iv_landscape) { //横屏
            if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else if (v.getId() == com.ixdavo.same.R.id.iv_portrait) { //竖屏
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else if (v.getId() == com.ixdavo.same.R.id.iv_back) { // 返回
            finish();
        } else if (v.getId() == com.ixdavo.same.R.id.iv_reload) { // 重载加载直播
            if (TextUtils.isEmpty(viewModel.accessToken)) {
                initYsConfig();
                return;
            }
            viewModel.startRealPlay();
        } else if (v.getId() == com.ixdavo.same.R.id.iv_sound || v.getId() == com.ixdavo.same.R.id.iv_sound_landscape) {  // 声音
            viewModel.setSound();
        } else if (v.getId() == com.ixdavo.same.R.id.iv_capture || v.getId() == com.ixdavo.same.R.id.iv_capture_landscape) {  //抓拍
            setCapturePicture();
        } else if (v.getId() == com.ixdavo.same.R.id.iv_record || v.getId() == com.ixdavo.same.R.id.iv_record_landscape) { // 录像
            setRecordVideo();
        } else if (v.getId() == com.ixdavo.same.R.id.iv_talk || v.getId() == com.ixdavo.same.R.id.iv_talk_landscape) { // 对讲
            setMikeTalk();
        } else if (v.getId() == com.ixdavo.same.R.id.iv_cloud || v.getId() == com.ixdavo.same.R.id.iv_cloud_landscape) { // 云台
            showCloudDialog();
        } else if (v.getId() == com.ixdavo.same.R.id.item_set_flip) { //翻转
            setFlip();
        } else if (v.getId() == com.ixdavo.same.R.id.item_set_video_level) { // 调整摄像头的分辨率等级
            changeVideoLevel();
        } else if (v.getId() == com.ixdavo.same.R.id.tv_menu) {
            YsHistoryActivity.open(this, viewModel.bean);
        } else if (v.getId() == com.ixdavo.same.R.id.item_set_doorbell) { // 门铃设置
            showToast("门铃设置");
        } else if (v.getId() == com.ixdavo.same.R.id.item_check_notify) { // 检测提醒设置
            showToast("检测提醒设置");
        } else if (v.getId() == com.ixdavo.same.R.id.item_screen_light) { // 屏幕亮度
            showToast("屏幕亮度");
        } else if (v.getId() == com.ixdavo.same.R.id.item_screen_timeout) { // 屏幕超时
            showToast("屏幕超时");
        } else if (v.getId() == com.ixdavo.same.R.id.item_formatting_sdcard) { // 格式化
            showFormattingDialog();
        }
    }

    /**
     * SD卡格式化
     */
    private void showFormattingDialog() {
        new TipDialog(this)
                .setMessage(getString(R.string.confirm_format_sd_card))
                .setPositiveListener(values -> viewModel.formatting()).show();
    }

    /**
     * 截图
     */
    private void setCapturePicture() {
        new SuperPermission(this).requestStoreManagerPermission(
                getString(R.string.request_storage_permission_for_save_screenshot),
                isGranted -> {
                    if (isGranted) {
                        viewModel.capturePicture();
                    }
                });
    }


    /**
     * 录像
     */
    private void setRecordVideo() {
        new SuperPermission(this).requestStoreManagerPermission(
                getString(R.string.request_storage_permission_for_save_audio),
                isGranted -> {
                    if (isGranted) {
                        new SuperPermission(YsCameraActivity.this)
                                .request(Manifest.permission.RECORD_AUDIO, getString(R.string.request_microphone_permission_for_recording),
                                        isGranted1 -> {
                                            if (isGranted1) {
                                                startRecord();
                                            }
                                        });
                    }
                });
    }

    /**
     * 开始录像
     */
    private void startRecord() {
        viewModel.recordVideo();
        bodyBinding.chronometerRecordTime.setBase(SystemClock.elapsedRealtime());
        if (viewModel.isVideoRecordOpen.get()) {
            bodyBinding.chronometerRecordTime.setVisibility(View.VISIBLE);
            bodyBinding.chronometerRecordTime.start();

            // The chronometer shows elapsed time as MM:SS under an hour and as H:MM:SS after that.
            // Recording is stopped once the text has three fields or the minutes field reaches 60.
            // Example: "59:59" splits into 59 and 59 and recording continues; "1:00:00" splits
            // into three fields and recording stops.
            bodyBinding.chronometerRecordTime.setOnChronometerTickListener(chronometer -> {
                try {
                    String recordTime = (String) chronometer.getText();
                    ILogger.i(TAG, "onChronometerTick: Record Time=" + recordTime);
                    // 判断是不是到了60分钟的时长, 如果到了，就停止
                    if (recordTime != null && recordTime.contains(":")) {
                        String[] temp = recordTime.split(":");
                        // 超过一小时后计时格式变为 H:MM:SS
                        if (temp.length > 2 || (temp.length > 1 && Integer.parseInt(temp[temp.length - 2]) >= 60)) {
                            viewModel.stopRecordVideo();
                            bodyBinding.chronometerRecordTime.setVisibility(View.GONE);
                            bodyBinding.chronometerRecordTime.stop();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } else {
            bodyBinding.chronometerRecordTime.setVisibility(View.GONE);
            bodyBinding.chronometerRecordTime.stop();
        }
    }

    /**
     * 对讲
     */
    private void setMikeTalk() {
        // The talk dialog opens only after microphone permission is granted and setMike reports a
        // positive status. isTalking is cleared then, and handler message 113 sets it again.
        new SuperPermission(this)
                .request(Manifest.permission.RECORD_AUDIO,
                        getString(R.string.request_microphone_permission_for_talk),
                        isGranted -> {
                            if (isGranted) {
                                viewModel.setMike().observe(YsCameraActivity.this, status -> {
                                    if (status > 0) {
                                        isTalking = false;
                                        if (status != 1) {
                                        }
                                        showMikeTalkDialog(status);
                                    }
                                });
                            }
                        });
    }

    /**
     * Any earlier talk dialog is dismissed first. Dismissing the new dialog closes the microphone.
     */
    private void showMikeTalkDialog(int status) {
        closeMikeTalkDialog();
        mYsVoiceTalkDialog = new YsVoiceTalkDialog(this, viewModel.isLandscapeMode.get());
        mYsVoiceTalkDialog.setOnDismissListener(dialog -> {
            viewModel.closeMike();
        });
        mYsVoiceTalkDialog.show();

        ImageView ivTalk = mYsVoiceTalkDialog.getIvTalk();

        // Status 1 or 4 shows a disabled button with the talking-now note. Any other positive
        // status enables hold-to-talk through mOnTalkTouchListener.
        if (status != 1 && status != 4) {
            ivTalk.setEnabled(true);
            ivTalk.setOnTouchListener(mOnTalkTouchListener);
            mYsVoiceTalkDialog.setNote(getString(R.string.hold_to_talk));
        } else {
            ivTalk.setEnabled(false);
            mYsVoiceTalkDialog.setNote(getString(R.string.talking_now));
        }
    }

    /**
     * Only a dialog that exists and is showing is dismissed, so calling this twice is harmless.
     */
    private void closeMikeTalkDialog() {
        if (mYsVoiceTalkDialog != null && mYsVoiceTalkDialog.isShowing()) {
            mYsVoiceTalkDialog.dismiss();
        }
    }

    /**
     * Every child of the direction layout gets the same touch listener. Each child's tag must be a
     * string that parses as an int, because the listener converts it into a command.
     */
    private void showCloudDialog() {
        closeCloudDialog();
        mYsCloudOperateDialog = new YsCloudOperateDialog(this, viewModel.isLandscapeMode.get());
        mYsCloudOperateDialog.show();
        ConstraintLayout direction = mYsCloudOperateDialog.getDirection();
        for (int i = 0; i < direction.getChildCount(); i++) {
            direction.getChildAt(i).setOnTouchListener(mOnCloudTouchListener);
        }
    }

    private void closeCloudDialog() {
        if (mYsCloudOperateDialog != null && mYsCloudOperateDialog.isShowing()) {
            mYsCloudOperateDialog.dismiss();
        }
    }

    // 全局守护
    private void setDefence(int mode) {
        viewModel.setDefence(mode);
    }

    // 屏幕翻转功能
    private void setFlip() {
        new TipDialog(this)
                .cancelable(true).setTitle(getString(R.string.screen_flip))
                .setMessage(getString(R.string.confirm_mirror_flip))
                .setNegativeListener(getString(R.string.cancel), () -> {
                }).setPositiveListener(
                        getString(R.string.flip), values -> viewModel.setFlip()).show();
    }

    //调整分辨率
    private void changeVideoLevel() {
        if (videoLevelDialog != null && videoLevelDialog.isShowing()) {
            videoLevelDialog.dismiss();
        }
        List<String> supportVideoLevelList = viewModel.getSupportVideoLevelList();
        List<MenuItem<String>> videoList = new ArrayList<>();
        for (String videoLevel : supportVideoLevelList) {
            videoList.add(new MenuItem<>(videoLevel));
        }
        videoLevelDialog = new ListDialog<>(this, getString(R.string.video_clarity))
                .setList(videoList)
                .setOnMenuClickListener((position, content) -> {
                    int videoLevel = viewModel.mVideoQualityList.get(position);
                    viewModel.changeVideoLevel(videoLevel);
                });
        videoLevelDialog.show();
    }

    /**
     * 显示错误信息
     */
    private void setErrorMessage(String message) {
        bodyBinding.setErrorMessage(message);
    }

    /**
     * 处理错误信息的回调处理
     */
    private void handlerError(Message msg) {
        if (msg.obj instanceof ErrorInfo) {
            ErrorInfo errorInfo = (ErrorInfo) msg.obj;
            String showError = errorInfo.description;
            ILogger.i(TAG, "handlerError: errorInfo.errorCode=" + errorInfo.errorCode);
            switch (errorInfo.errorCode) {
                case 400034: // 调取播放失败，设备连接异常
                    if (TextUtils.isEmpty(showError)) {
                        showError = getString(R.string.play_failed_device_connection_abnormal);
                    }
                    break;
                case 400035: // 播放无效口令
                case 400036: // 播放失败口令错误
                    if (TextUtils.isEmpty(showError)) {
                        showError = getString(R.string.verification_code_error_re_networking);
                    }
                    break;
                case 400901: // 设备未连接
                    if (TextUtils.isEmpty(showError)) {
                        showError = getString(R.string.device_offline);
                    }
                    break;
                case 110031: // 用户下无有效的权限
                    if (TextUtils.isEmpty(showError)) {
                        showError = getString(R.string.user_has_no_permission);
                    }
                    break;
                case 380045: // 设备连接数过多
                    if (TextUtils.isEmpty(showError)) {
                        showError = getString(R.string.too_many_device_connections);
                    }
                    break;
                // The token is also cleared here, so the next reload or resume fetches the config
                // again before playing.
                case 400902: // AccessToken过期
                    ILogger.i(TAG, "handlerError: accessToken失效");
                    viewModel.accessToken = null;
                    if (TextUtils.isEmpty(showError)) {
                        showError = getString(R.string.token_expired);
                    }
                    break;
                case 400903: // 开启了终端绑定
                    if (TextUtils.isEmpty(showError)) {
                        showError = getString(R.string.close_terminal_binding_in_ezviz_client);
                    }
                    break;
                default: // 视频播放失败
                    if (TextUtils.isEmpty(showError)) {
                        showError = getString(R.string.video_playback_failed);
                    }
                    break;
            }
            // Every ErrorInfo path ends the same way: show the text, disable the controls, and
            // stop play.
            ILogger.i(TAG, "handlerError: " + showError);
            setErrorMessage(showError);
            setControlViewEnable(false);
            viewModel.stopRealPlay();
        }
    }

    /**
     * 处理公共信息
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (isFinishing()) {
                return;
            }

            setErrorMessage(""); // 清除错误信息

            Log.i(TAG, "handleMessage: msg.what=" + msg.what);

            viewModel.isLoading.set(false);

            switch (msg.what) {
                case 100: // 获取设备信息成功
                    ILogger.i(TAG, "handleMessage: 获取设备信息成功");
                    break;
                case 101: // 获取设备信息失败
                    ILogger.i(TAG, "handleMessage: 获取设备信息失败");
                    break;
                // Success enables the controls and mutes sound, so playback always starts silent.
                case 102: // 播放成功消息
                    ILogger.i(TAG, "handleMessage: 播放成功");
                    viewModel.isPlaying = true;

                    setControlViewEnable(true);
                    viewModel.closeSound(); // 播放成功后默认静音
                    break;
                // A play failure marks the stream as not playing before the error code is mapped.
                case 103: // 播放失败消息
                    ILogger.i(TAG, "handleMessage: 播放失败消息");
                    viewModel.isPlaying = false;
                    handlerError(msg);
                    break;
                case 202: //截图成功
                    ILogger.i(TAG, "handleMessage: 视频截图成功");
                    showToast(getString(R.string.video_screenshot_success));
                    break;
                case 203:  //截图失败
                    ILogger.i(TAG, "handleMessage: 视频截图失败");
                    showToast(getString(R.string.video_screenshot_failed));
                    break;
                case 105: //画质调整成功
                    ILogger.i(TAG, "handleMessage: 设置视频分辨率成功");
                    break;
                case 106: //画质调整失败
                    ILogger.i(TAG, "handleMessage: 设置视频分辨率失败");
                    break;
                case 113: //对讲成功
                    ILogger.i(TAG, "handleMessage: 对讲成功");
                    isTalking = true;
                    break;
                case 114: //对讲失败
                    ILogger.i(TAG, "handleMessage: 对讲失败");
                    showToast(getString(R.string.talk_failed));
                    viewModel.isMikeOpen.set(false);
                    break;
                case 124: //云台转动失败
                    ILogger.i(TAG, "handleMessage: 设置PTZ失败");
                    break;
                case 115: //对讲停止
                    ILogger.i(TAG, "handleMessage: 对讲停止");
                    isTalking = false;
                    break;
                case 126: // 开始连线
                    ILogger.i(TAG, "handleMessage: 开始连线");
                    break;
                case 125: // 开始视频播放
                    ILogger.i(TAG, "handleMessage: 开始播放");
                    break;
                case 127: //直连连线成功
                    ILogger.i(TAG, "handleMessage: 直播连线成功");
                    break;
                case 107: //录像成功
                    ILogger.i(TAG, "handleMessage: 录像成功");
                    showToast(getString(R.string.video_recording_success));
                    break;
                case 108: //录像失败
                    ILogger.i(TAG, "handleMessage: 录像失败");
                    showToast(getString(R.string.video_recording_failed));
                    break;
                // Codes not listed here go to handlerError. They change the screen only when the
                // payload is an ErrorInfo.
                default:
                    handlerError(msg);
                    break;
            }
        }
    };

    /**
     * Pressing the button sends voice only while isTalking is true; before that, a press shows a
     * wait toast. Lifting the button stops the voice. Returning false leaves the event to the
     * view's own handling.
     */
    private final View.OnTouchListener mOnTalkTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (isTalking) { // 初始化成功则开始对讲
                        viewModel.setVoiceTalkStatus(true);
                    } else {
                        showToast("开启对讲，请稍后");
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (isTalking) {
                        viewModel.setVoiceTalkStatus(false);
                    }
                    break;
            }
            return false;
        }
    };

    /**
     * The view's tag selects the direction command. Pressing starts movement in that direction and
     * lifting stops it. Returning false leaves the event to the view.
     */
    private final View.OnTouchListener mOnCloudTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Log.i(TAG, "onTouch: tag " + v.getTag());
            Log.i(TAG, "onTouch: action " + event.getAction());
            int command = Integer.parseInt((String) v.getTag());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Log.i(TAG, "onTouch: ACTION_DOWN");
                    viewModel.changDirection(command, true);
                    break;
                case MotionEvent.ACTION_UP:
                    viewModel.changDirection(command, false);
                    break;
            }
            return false;
        }
    };
}
