/*
 * Backs a live camera screen built on EZOpenSDK. init reads the serial, verify code, channel and
 * capability flags from the device bean's extra JSON, and getYsConfig, getDeviceInfo and
 * getDevState fetch remote settings into observable fields and SingleLiveData results.
 * startRealPlay builds an EZPlayer bound to a caller's Handler and SurfaceHolder. The sound, talk,
 * capture, record, quality and PTZ methods act on that player or on the same serial and channel.
 * Slow SDK calls run on pool threads and report back through handler message codes. release clears
 * that handler, so results arriving later are dropped.
 */
package com.ixdavo.same.ui.device.ys.vm;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.YSBaseResponse;
import com.ixdavo.bean.db.extra.YsCameraExtra;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.YSConfigBean;
import com.ixdavo.same.bean.YSDeviceStatus;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.ui.device.base.DeviceViewModel;
import com.ixdavo.same.utils.StorageHelper;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.ixdavo.utils.FileUtils;
import com.ixdavo.utils.RxUtils;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.ConnectionDetector;
import com.videogo.util.MediaScanner;
import com.videogo.util.SDCardUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class YsCameraViewModel extends DeviceViewModel {
  private static final String TAG = "YsCameraViewModel";

  /**
   * init marks a camera as a cat eye when its model id contains either of these substrings, which
   * also turns on doorbell and notify support.
   */
  public static final String TYPE_CAT_EYE_1 = "CTQ1P";
  public static final String TYPE_CAT_EYE_2 = "CTQ2P";

  /**
   * Talk-mode codes read from the extra JSON; init treats any of these three values as intercom
   * support, and setMike posts the matching code back when talk starts.
   */
  public static final int TALK_FULL_DUPLEX = 1;
  public static final int TALK_FULL_DUPLEX_2 = 4;
  public static final int TALK_HALF_DUPLEX = 3;

  /**
   * Direction codes accepted by changDirection, each mapped to one PTZ command.
   */
  public static final int TURN_LEFT = 1;
  public static final int TURN_UP = 2;
  public static final int TURN_RIGHT = 3;
  public static final int TURN_DOWN = 4;

  /**
   * Quality codes passed to and read from the SDK; getVideoLevelString maps 0 to 3 onto labels and
   * anything else onto an empty string.
   */
  public static final int VIDEO_LEVEL_1 = 0;
  public static final int VIDEO_LEVEL_2 = 1;
  public static final int VIDEO_LEVEL_3 = 2;
  public static final int VIDEO_LEVEL_4 = 3;

  /**
   * Starts at -1, which matches no talk code, so isSupportTalk stays false until init reads a
   * supported value.
   */
  private int mSupportTalk = -1;
  public String cameraType;

  public ObservableBoolean isCatEyeBool = new ObservableBoolean();
  public ObservableBoolean isLandscapeMode = new ObservableBoolean();
  public ObservableBoolean hasCameraData = new ObservableBoolean();
  public ObservableBoolean isSupportPTZ = new ObservableBoolean();
  public ObservableBoolean isSupportTalk = new ObservableBoolean();
  public ObservableBoolean isSupportMirrorCenter = new ObservableBoolean();
  public ObservableBoolean isSupportDoorbell = new ObservableBoolean();
  public ObservableBoolean isSupportNotify = new ObservableBoolean();

  public ObservableBoolean isSoundOpen = new ObservableBoolean();
  public ObservableBoolean isMikeOpen = new ObservableBoolean();
  public ObservableBoolean isVideoRecordOpen = new ObservableBoolean(false);
  public ObservableBoolean isDefenceOn = new ObservableBoolean();

  public ObservableField<String> videoLevelField = new ObservableField();
  public ObservableField<String> streamFlowSpeed = new ObservableField();
  public ObservableBoolean isLoading = new ObservableBoolean(false);

  /**
   * Carries a user-facing error text; startRealPlay sets the network message on failure and an
   * empty string once a player starts.
   */
  public SingleLiveData<String> errorNoteEvent = new SingleLiveData<>();

  /**
   * Gate for the stream-flow sampler: startRealPlay resets it to false, and the sampler reads
   * nothing until this public field is set to true.
   */
  public boolean isPlaying = false;

  public YsCameraViewModel(Application application) {
    super(application);
  }

  private SurfaceHolder mSurfaceHolder;
  public String accessToken;
  public String deviceSerial;
  public String verifyCode;
  public YsCameraExtra mYsCameraExtra;
  public int cameraNo;
  public EZCameraInfo mEZCameraInfo;
  private EZDeviceInfo mEZDeviceInfo;
  private Handler mHandler;
  private EZPlayer mEZPlayer;
  /**
   * Current quality code; changeVideoLevel sets it before sending, and the pool thread reads it
   * back when calling setVideoLevel.
   */
  public int mVideoLevel;
  /**
   * Codes the device supports, taken from the extra JSON; stays null when init finds no extra
   * data.
   */
  public List<Integer> mVideoQualityList;
  public YSConfigBean mYSConfigBean;

  /**
   * Derives the capability flags from the device bean and leaves them false when bean is null or
   * its extra JSON is empty. startRealPlay and the SDK calls all use the serial, channel and
   * verify code set here.
   */
  public void init() {
    if (bean != null) {
      String extraJson = bean.getExtraJson();
      cameraType = bean.getModelId();
      isCatEyeBool.set(!TextUtils.isEmpty(cameraType) && (cameraType.contains(TYPE_CAT_EYE_1) || cameraType.contains(TYPE_CAT_EYE_2)));
      isSupportDoorbell.set(isCatEyeBool.get());
      isSupportNotify.set(isCatEyeBool.get());
      if (!TextUtils.isEmpty(extraJson)) {
        mYsCameraExtra = JSONObject.parseObject(extraJson, YsCameraExtra.class);
        if (mYsCameraExtra != null) {
          deviceSerial = mYsCameraExtra.getDeviceSerial();
          verifyCode = mYsCameraExtra.getVerifyCode();
          cameraNo = mYsCameraExtra.getCameraNo();
          mSupportTalk = mYsCameraExtra.getSupportTalk();
          mVideoQualityList = mYsCameraExtra.getVideoQualityList();
          isSupportPTZ.set(mYsCameraExtra.isSupportPTZ());
          isSupportMirrorCenter.set(mYsCameraExtra.isSupportMirrorCenter());
          // hasCameraData only turns true when both serial and verify code are present; nothing
          // here sets it back to false.
          if (!TextUtils.isEmpty(deviceSerial) && !TextUtils.isEmpty(verifyCode)) hasCameraData.set(true);
          if (mSupportTalk == YsCameraViewModel.TALK_FULL_DUPLEX || mSupportTalk == YsCameraViewModel.TALK_HALF_DUPLEX || mSupportTalk == YsCameraViewModel.TALK_FULL_DUPLEX_2) {
            isSupportTalk.set(true);
          }
        }
      }
    }
  }

  /**
   * Fetches the house's camera config. On success it caches and posts the bean. On failure it
   * clears accessToken and the cached config and posts nothing, so observers receive no value.
   */
  public SingleLiveData<YSConfigBean> getYsConfig() {
    final SingleLiveData<YSConfigBean> result = new SingleLiveData<>();
    ObserverCallback callback =
            httpModel
                    .getYSConfig(pref.getHouseId())
                    .compose(RxUtils.io2main())
                    .subscribeWith(
                            new ObserverCallback<BaseResponse<YSConfigBean>>() {
                              @Override
                              public void onSuccess(BaseResponse<YSConfigBean> data) {
                                mYSConfigBean = data.getData();
                                result.postValue(mYSConfigBean);
                              }

                              @Override
                              public void onFail(String errorCode, String msg) {
                                accessToken = null;
                                mYSConfigBean = null;
                              }
                            });
    httpModel.addCallback(callback);
    return result;
  }

  /**
   * Queries the SDK on a pool thread; when info comes back it fills the cached fields and posts
   * it, while a null result or a BaseException posts nothing.
   */
  public SingleLiveData<EZDeviceInfo> getDeviceInfo() {
    final SingleLiveData<EZDeviceInfo> result = new SingleLiveData<>();
    ThreadPoolBuilder.buildThreadPoolExecutor("get_device_info")
            .execute(
                    new Runnable() {
                      @Override
                      public void run() {
                        try {
                          EZDeviceInfo info = EZOpenSDK.getInstance().getDeviceInfo(deviceSerial);
                          if (info != null) {
                            initDeviceInfo(info);
                            result.postValue(info);
                          }
                        } catch (BaseException e) {
                          e.printStackTrace();
                        }
                      }
                    });
    return result;
  }

  /**
   * Uses only the first camera in the device's list and sets isDefenceOn for any non-zero defence
   * value. It also shows the current quality label; e.g. a video level of 2 sets the
   * high-definition label.
   */
  private void initDeviceInfo(EZDeviceInfo info) {
    if (info != null) {
      mEZDeviceInfo = info;
      mEZCameraInfo = info.getCameraInfoList().get(0);
      isDefenceOn.set(info.getDefence() != 0);
      mVideoLevel = mEZCameraInfo.getVideoLevel().getVideoLevel();
      videoLevelField.set(getVideoLevelString(mVideoLevel));
    }
  }

  /**
   * Stores the holder for the next player and, when a player already exists, hands it the new
   * surface at once.
   */
  public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
    this.mSurfaceHolder = surfaceHolder;
    if (mEZPlayer != null) {
      mEZPlayer.setSurfaceHold(surfaceHolder);
    }
  }

  /**
   * Keeps the handler that receives the player's messages and this class's result codes, then
   * starts playback.
   */
  public void startRealPlay(Handler handler, SurfaceHolder surfaceHolder) {
    mHandler = handler;
    mSurfaceHolder = surfaceHolder;
    startRealPlay();
  }

  /**
   * Reuses the stored handler and holder; if the two-argument overload has not run, the new player
   * gets a null handler and surface.
   */
  public void startRealPlay() {
    if (!ConnectionDetector.isNetworkAvailable(getApplication())) {
      errorNoteEvent.setValue(getString(R.string.network_unavailable));
      return;
    }
    // Each call builds a new player and clears the error text once it starts. It restarts the flow
    // sampler even when no player was created.
    isPlaying = false;
    intiEZPlayer();
    if (mEZPlayer != null) {
      mEZPlayer.startRealPlay();
      errorNoteEvent.setValue("");
      isLoading.set(true);
    }
    pickStreamFlow();
  }

  private void intiEZPlayer() {
    // Serial and channel come from init, so init must have read the extra JSON first.
    mEZPlayer = EZOpenSDK.getInstance().createPlayer(deviceSerial, cameraNo);
    if (mEZPlayer != null) {
      mEZPlayer.setHandler(mHandler);
      mEZPlayer.setSurfaceHold(mSurfaceHolder);
      mEZPlayer.setPlayVerifyCode(verifyCode);
    }
  }

  /**
   * Detaches the handler before stopping so no further player messages reach it, then frees the
   * player; the field keeps the released player until the next startRealPlay replaces it.
   */
  public void stopRealPlay() {
    if (mEZPlayer != null) {
      isLoading.set(false);
      mEZPlayer.setHandler(null);
      mEZPlayer.stopRealPlay();
      mEZPlayer.release();
    }
  }

  /**
   * Toggles sound; it refuses to open while the mike is on, so this method never turns on speaker
   * output during talk.
   */
  public void setSound() {
    if (mEZPlayer == null) {
      showToast(getString(R.string.initialization_failed));
      return;
    }
    if (!isSoundOpen.get()) {
      if (!isMikeOpen.get()) {
        if (mEZPlayer.openSound()) {
          isSoundOpen.set(true);
        } else {
          showToast(getString(R.string.failed_to_turn_on_sound));
        }
      } else {
        showToast(getString(R.string.intercom_in_progress_sound_off));
      }
    } else {
      closeSound();
    }
  }

  public void closeSound() {
    if (mEZPlayer != null && mEZPlayer.closeSound()) isSoundOpen.set(false);
  }

  /**
   * Toggles talk. Opening closes sound first and posts the device's talk code (1, 3 or 4); closing
   * posts 0. Nothing is posted when the player is missing, talk is unsupported or startVoiceTalk
   * returns false.
   */
  public SingleLiveData<Integer> setMike() {
    SingleLiveData<Integer> data = new SingleLiveData<>();
    if (mEZPlayer == null) {
      showToast(getString(R.string.initialization_failed));
      return data;
    }
    if (!isSupportTalk.get()) {
      showToast(getString(R.string.device_does_not_support_intercom));
      return data;
    }
    if (!isMikeOpen.get()) {
      closeSound();
      if (mEZPlayer.startVoiceTalk()) {
        isMikeOpen.set(true);
        data.postValue(mSupportTalk);
      }
    } else {
      closeMike();
      data.postValue(0);
    }
    return data;
  }

  public void closeMike() {
    if (mEZPlayer != null && mEZPlayer.stopVoiceTalk()) isMikeOpen.set(false);
  }

  /**
   * Forwards the pressed state to the player and logs it; no flag in this class changes.
   */
  public void setVoiceTalkStatus(boolean isOpen) {
    if (mEZPlayer != null) {
      mEZPlayer.setVoiceTalkStatus(isOpen);
      Log.i(TAG, "setVoiceTalkStatus: pressed=" + isOpen);
    }
  }

  /**
   * Last cumulative flow value the sampler kept; the difference to the next reading is shown as
   * the per-second speed.
   */
  public long streamFlow;
  private ScheduledExecutorService pickStreamExecutor;
  private int partitionIndex;

  /**
   * Samples the player's cumulative flow every 1000 ms, starting at once. Any previous sampler is
   * shut down first, so only one updates streamFlowSpeed. Example: a kept 2,048,000 and a reading
   * of 2,150,400 give 102,400, which is shown as "100.00 KB/S".
   */
  public void pickStreamFlow() {
    Log.i(TAG, "pickStreamFlow: ");
    if (pickStreamExecutor != null && !pickStreamExecutor.isShutdown()) {
      pickStreamExecutor.shutdown();
    }
    pickStreamExecutor = ThreadPoolBuilder.buildScheduledExecutor("pick_stream");
    streamFlowSpeed.set("");
    pickStreamExecutor.scheduleAtFixedRate(
            new Runnable() {
              @Override
              public void run() {
                ILogger.i(TAG, "run: pick_stream isPlaying=" + isPlaying);
                if (!isPlaying) return;
                long current = mEZPlayer.getStreamFlow();
                long downStreamFlow = current - streamFlow; // 每秒流量
                // Only a positive delta updates the text and the baseline, so an unchanged counter
                // leaves the last speed showing.
                if (downStreamFlow > 0) {
                  streamFlowSpeed.set(
                          String.format(
                                  Locale.getDefault(), "%.2f KB/S", (1.0f * downStreamFlow / 1024)));
                  streamFlow = current; // 更新流量值
                  ILogger.i(TAG, "run: pick_stream streamFlowSpeed=" + streamFlowSpeed.get());
                }
              }
            },
            0,
            1000L,
            TimeUnit.MILLISECONDS);
  }

  /**
   * Stops the sampler and zeroes the baseline, so the first positive reading after a restart
   * covers the whole count the player reports.
   */
  public void releaseStreamFlow() {
    if (pickStreamExecutor != null) {
      pickStreamExecutor.shutdown();
    }
    streamFlow = 0;
  }

  /**
   * The checks run on the calling thread, and the capture and save run on a pool thread. It sends
   * 202 once the file exists and has been scanned into the media store. It sends 203 when no
   * bitmap came back or the file is missing.
   */
  public void capturePicture() {
    if (mEZPlayer == null) {
      showToast(getString(R.string.initialization_failed));
      return;
    }

    if (!SDCardUtil.isSDCardUseable()) {
      showToast(getString(R.string.storage_card_unavailable));
      return;
    }

    // Refuses to capture when the remaining size SDCardUtil reports is below 10485760.
    if (SDCardUtil.getSDCardRemainSize() < 10485760L) {
      showToast(getString(R.string.screenshot_failed_storage_full));
      return;
    }

    ThreadPoolBuilder.buildThreadPoolExecutor("save_pic")
            .execute(
                    new Runnable() {
                      @Override
                      public void run() {
                        Bitmap bitmap = mEZPlayer.capturePicture();
                        if (bitmap != null) {
                          // The file name is the current time in milliseconds, so two captures in
                          // the same millisecond would share one path.
                          String path = StorageHelper.getImagePath(System.currentTimeMillis() + ".jpg");
                          FileUtils.saveFile(path, bitmap);
                          if (new File(path).exists()) {
                            MediaScanner mMediaScanner = new MediaScanner(getApplication());
                            mMediaScanner.scanFile(path, "jpg");
                            sendHandlerMessage(202); // 抓拍成功
                          } else {
                            sendHandlerMessage(203); // 抓拍失败
                          }
                        } else {
                          sendHandlerMessage(203); // 抓拍失败
                        }
                      }
                    });
  }

  /**
   * 录像录制
   */
  public void recordVideo() {
    // isVideoRecordOpen alone decides the direction, so it has to match the player's real record
    // state for the toggle to work.
    if (!isVideoRecordOpen.get()) {
      startRecordVideo();
    } else {
      stopRecordVideo();
    }
  }

  /**
   * 开始录制
   */
  private void startRecordVideo() {
    if (mEZPlayer == null) {
      showToast(getString(R.string.initialization_failed));
      return;
    }
    if (!SDCardUtil.isSDCardUseable()) {
      showToast(getString(R.string.storage_card_unavailable));
      return;
    }

    if (SDCardUtil.getSDCardRemainSize() < 10485760L) {
      showToast(getString(R.string.video_recording_stopped_storage_full));
      return;
    }
    String path = StorageHelper.getVideoPath(System.currentTimeMillis() + ".mp4");

    // The callback is set before starting so it is in place for the whole recording. onSuccess
    // scans the saved file and sends 107; onError sends 108, clears the flag and stops recording.
    mEZPlayer.setStreamDownloadCallback(
            new EZOpenSDKListener.EZStreamDownloadCallback() {
              @Override
              public void onSuccess(String savedPath) {
                ILogger.i(TAG, "onSuccess: path = " + savedPath);
                MediaScanner mMediaScanner = new MediaScanner(getApplication());
                mMediaScanner.scanFile(savedPath, "mp4");
                sendHandlerMessage(107); // 录像成功
              }

              @Override
              public void onError(EZOpenSDKListener.EZStreamDownloadError error) {
                ILogger.i(TAG, "onError: record fail");
                sendHandlerMessage(108); // 录像失败
                isVideoRecordOpen.set(false);
                stopRecordVideo();
              }
            });
    // A refused start sends 108 and leaves the flag off.
    if (mEZPlayer.startLocalRecordWithFile(path)) {
      ILogger.i(TAG, "startLocalRecordWithFile");
      showToast(getString(R.string.start_recording));
      isVideoRecordOpen.set(true);
    } else {
      ILogger.i(TAG, "startLocalRecordWithFile fail");
      sendHandlerMessage(108); // 录像失败
      isVideoRecordOpen.set(false);
    }
  }

  /**
   * 停止录制
   */
  public void stopRecordVideo() {
    // Clears the flag before asking the player to stop, so the toggle treats recording as over
    // even if stopLocalRecord returns false.
    if (mEZPlayer == null) {
      showToast(getString(R.string.initialization_failed));
      return;
    }
    ILogger.i(TAG, "stopRecordVideo stop record");
    isVideoRecordOpen.set(false);
    boolean result = mEZPlayer.stopLocalRecord();
    ILogger.i(TAG, "stopRecordVideo stop record " + result);
  }

  /**
   * Turns the device's quality codes into labels in list order, skipping codes outside 0 to 3;
   * returns an empty list when init found none.
   */
  public List<String> getSupportVideoLevelList() {
    List<String> result = new ArrayList<>();
    if (mVideoQualityList != null) {
      for (Integer level : mVideoQualityList) {
        String str = getVideoLevelString(level);
        if (!TextUtils.isEmpty(str)) {
          result.add(str);
        }
      }
    }
    return result;
  }

  public String getVideoLevelString(int videoLevel) {
    if (videoLevel == VIDEO_LEVEL_1) {
      return getString(R.string.smooth_mode);
    } else if (videoLevel == VIDEO_LEVEL_2) {
      return getString(R.string.balance_mode);
    } else if (videoLevel == VIDEO_LEVEL_3) {
      return getString(R.string.high_definition);
    } else if (videoLevel == VIDEO_LEVEL_4) {
      return getString(R.string.super_definition);
    } else return "";
  }

  /**
   * Updates the stored level and label and shows loading before the SDK answers. The pool thread
   * sends 105 once setVideoLevel returns and 106 on a BaseException.
   */
  public void changeVideoLevel(int videoLevel) {
    mVideoLevel = videoLevel;
    videoLevelField.set(getVideoLevelString(videoLevel));
    isLoading.set(true);
    ThreadPoolBuilder.buildThreadPoolExecutor("set_video_level")
            .execute(
                    new Runnable() {
                      @Override
                      public void run() {
                        try {
                          EZOpenSDK.getInstance().setVideoLevel(deviceSerial, cameraNo, mVideoLevel);
                          sendHandlerMessage(105);
                        } catch (BaseException e) {
                          e.printStackTrace();
                          sendHandlerMessage(106);
                        }
                      }
                    });
  }

  /**
   * Refuses when PTZ is unsupported. Otherwise, on a pool thread, isStart picks the START or STOP
   * action for the mapped direction, and the result is only logged.
   */
  public void changDirection(int direction, boolean isStart) {
    if (!isSupportPTZ.get()) {
      showToast(getString(R.string.device_not_support_direction_control));
      return;
    }

    ThreadPoolBuilder.buildThreadPoolExecutor("control_ptz")
            .execute(
                    new Runnable() {
                      @Override
                      public void run() {
                        EZConstants.EZPTZAction ezptzAction = isStart ? EZConstants.EZPTZAction.EZPTZActionSTART : EZConstants.EZPTZAction.EZPTZActionSTOP;
                        EZConstants.EZPTZCommand ezptzCommand = null;
                        // A direction outside 1 to 4 leaves the command null, and the call below
                        // still runs with it.
                        switch (direction) {
                          case TURN_LEFT:
                            ezptzCommand = EZConstants.EZPTZCommand.EZPTZCommandLeft;
                            break;
                          case TURN_UP:
                            ezptzCommand = EZConstants.EZPTZCommand.EZPTZCommandUp;
                            break;
                          case TURN_RIGHT:
                            ezptzCommand = EZConstants.EZPTZCommand.EZPTZCommandRight;
                            break;
                          case TURN_DOWN:
                            ezptzCommand = EZConstants.EZPTZCommand.EZPTZCommandDown;
                            break;
                          default:
                            break;
                        }
                        try {
                          boolean result = EZOpenSDK.getInstance().controlPTZ(deviceSerial, cameraNo, ezptzCommand, ezptzAction, 1);
                          ILogger.i(TAG, "changDirection PTZ = " + result);
                        } catch (BaseException e) {
                          e.printStackTrace();
                        }
                      }
                    });
  }

  // 屏幕翻转
  public void setFlip() {
    // Sends the flip through ysModel with the current accessToken; both callbacks are empty, so
    // the UI gets no confirmation either way.
    if (!isSupportMirrorCenter.get()) {
      showToast(getString(R.string.device_not_support_screen_flip));
      return;
    }
    ObserverCallback callback =
            ysModel
                    .flip(accessToken, deviceSerial, cameraNo)
                    .compose(RxUtils.io2main())
                    .subscribeWith(
                            new ObserverCallback<Object>() {
                              @Override
                              public void onSuccess(Object data) {
                              }

                              @Override
                              public void onFail(String errorCode, String msg) {
                              }
                            });
    httpModel.addCallback(callback);
  }

  /**
   * Sends the defence state remotely and, on success, copies it into the cached device info;
   * isDefenceOn is not changed here.
   */
  public void setDefence(int isDefence) {
    ObserverCallback callback =
            ysModel
                    .setDefence(accessToken, deviceSerial, isDefence)
                    .compose(RxUtils.io2main())
                    .subscribeWith(
                            new ObserverCallback<Object>() {
                              @Override
                              public void onSuccess(Object o) {
                                if (mEZDeviceInfo != null) {
                                  mEZDeviceInfo.setDefence(isDefence);
                                }
                              }

                              @Override
                              public void onFail(String errorCode, String msg) {
                              }
                            });
    httpModel.addCallback(callback);
  }

  /**
   * Returns an empty live data without any request when no token is held. On failure it posts
   * null, so observers must handle null; a success with no data posts nothing.
   */
  public SingleLiveData<YSDeviceStatus> getDevState() {
    final SingleLiveData<YSDeviceStatus> result = new SingleLiveData<>();
    if (TextUtils.isEmpty(accessToken)) return result;
    ObserverCallback callback =
            ysModel
                    .getStatus(accessToken, deviceSerial)
                    .compose(RxUtils.io2main())
                    .subscribeWith(
                            new ObserverCallback<YSBaseResponse<YSDeviceStatus>>() {
                              @Override
                              public void onSuccess(YSBaseResponse<YSDeviceStatus> data) {
                                YSDeviceStatus bean = data.getData();
                                if (bean != null) result.postValue(bean);
                              }

                              @Override
                              public void onFail(String errorCode, String msg) {
                                result.postValue(null);
                              }
                            });
    httpModel.addCallback(callback);
    return result;
  }

  /**
   * Left empty, so device JSON handed in by the base class has no effect on this view model.
   */
  @Override
  public void devInfoDealer(JSONObject object, boolean fromServer) {

  }

  /**
   * Removes pending messages and drops the handler, so pool-thread results that arrive later are
   * discarded, and stops an active recording. Playback and the flow sampler are not stopped here.
   */
  public void release() {
    if (mHandler != null) {
      mHandler.removeCallbacksAndMessages(null);
      mHandler = null;
    }
    if (isVideoRecordOpen.get()) stopRecordVideo();
  }

  private void sendHandlerMessage(int what) {
    // Reads the field once, so a release on another thread between the null check and the send
    // cannot cause a NullPointerException.
    Handler handler = mHandler;
    if (handler != null) handler.sendEmptyMessage(what);
  }

  /**
   * Formats storage 0 of the device on a pool thread; any exception counts as failure and shows
   * the same toast as a false result.
   */
  public void formatting() {
    ThreadPoolBuilder.buildThreadPoolExecutor("formatting_sd_card").execute(new Runnable() {
      @Override
      public void run() {
        try {
          boolean result = EZOpenSDK.getInstance().formatStorage(deviceSerial, 0);
          ILogger.i(TAG, "formatting sd card = " + result);
          if (result) {
            showToast(getString(R.string.format_success));
          } else {
            showToast(getString(R.string.format_failed));
          }
        } catch (Exception e) {
          e.printStackTrace();
          showToast(getString(R.string.format_failed));
        }
      }
    });
  }
}
