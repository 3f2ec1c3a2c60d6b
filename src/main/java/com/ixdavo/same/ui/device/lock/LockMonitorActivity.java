/*
 * Shows a live video feed from a lock device, with hold-to-talk and an unlock button. Startup runs
 * as a chain of up to four stages: user token, device info, connection token, then client
 * creation. Each stage records currentStep, so retry(), called from the error dialog or from the
 * delayed tryRunnable, repeats only the stage that failed. The AvClient callbacks drive the
 * loading overlay, error dialog and automatic reconnects. onResume and onPause start and stop the
 * stream on an existing client, and onDestroy closes it.
 */
package com.ixdavo.same.ui.device.lock;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.DDingDeviceList;
import com.ixdavo.same.databinding.ActivityLockMonitorBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.lock.vm.LockMonitorViewModel;
import com.ixdavo.widget.dialog.TipDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvovio.Lancensapp.JNIInterface;
import com.renvovio.api.AvClient;
import com.renvovio.api.GLFrameRenderer;
import com.renvovio.api.audio.DingDingAudioManager;

import java.util.Arrays;

/**
 * The view model carries the token, device info, uid and connection token that the stages pass to
 * one another.
 */
public class LockMonitorActivity extends MBaseActivity<ActivityLockMonitorBinding, LockMonitorViewModel> {
    /**
     * These values go into currentStep, one per startup stage in the order the stages run; retry()
     * switches on them.
     */
    public static final int STEP_1 = 1;
    public static final int STEP_2 = 2;
    public static final int STEP_3 = 3;
    public static final int STEP_4 = 4;

    /**
     * Stays 0 until a stage method runs, and retry() does nothing for 0.
     */
    private int currentStep;
    /**
     * Set on the first rendered frame so the loading overlay is hidden only once per stream;
     * cleared whenever the client is recreated or closed, or playback stops.
     */
    private boolean isPlaying;
    /**
     * Counts consecutive failed connections and is reset on success or when the failure dialog is
     * shown; closeClient leaves it untouched, so the count carries across automatic retries.
     */
    private int reconnectCount;
    /**
     * Read from the device info and passed to the renderer; it can change after initView when the
     * device info is fetched later.
     */
    private int orientation;  // 方向值

    private AvClient mAvClient;
    private GLFrameRenderer renderer;
    private DingDingAudioManager mPlayer = null;
    /**
     * Main-looper handler used only to delay tryRunnable; its pending callback is removed on close
     * and on each connection result so that an old retry never fires late.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The extra keys must match the ones initData reads; null token or device info is allowed and
     * makes startInit fetch them.
     */
    public static void open(Context context, String userToken, DeviceBean deviceBean, DDingDeviceList.DDingDeviceInfo dDingDeviceInfo) {
        Intent intent = new Intent(context, LockMonitorActivity.class);
        intent.putExtra("userToken", userToken);
        intent.putExtra("deviceBean", deviceBean);
        intent.putExtra("dDingDeviceInfo", dDingDeviceInfo);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lock_monitor;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mUserToken = getIntent().getStringExtra("userToken");
        viewModel.mDeviceBean = getIntent().getParcelableExtra("deviceBean");
        viewModel.mDDingDeviceInfo = getIntent().getParcelableExtra("dDingDeviceInfo");
        // Without device info, uid and orientation stay unset here and are filled in by
        // getDDingDeviceInfo.
        if (viewModel.mDDingDeviceInfo != null) {
            viewModel.mUid = viewModel.mDDingDeviceInfo.getUuid();
            orientation = viewModel.mDDingDeviceInfo.getOrientation();
        }
    }

    @Override
    public void initView() {
        // onPlay may be called for many frames; the isPlaying guard stops the overlay only on the
        // first one after each (re)start.
        renderer = new GLFrameRenderer(new GLFrameRenderer.OnVideoPlayListener() {
            @Override
            public void onPlay(int width, int height) {
                if (!isPlaying) {
                    isPlaying = true;
                    stopLoading();
                }
                ILogger.i(TAG, "onPlay: 画面渲染，直播中");
            }
        }, binding.gsvLive, 0);
        // GLSurfaceView needs the client version set before setRenderer, so these two calls must
        // stay in this order.
        binding.gsvLive.setEGLContextClientVersion(2);
        binding.gsvLive.setRenderer(renderer);

        renderer.setOrientation(orientation);

        binding.ivTalk.setOnTouchListener(mOnTalkTouchListener);

        // Runs after the renderer exists, so getDDingDeviceInfo can push a newly fetched
        // orientation to it.
        startInit();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.iv_close) {
            finish();
        } else if (i == R.id.iv_unlock) {
            // Sends command 100 with a one-byte payload; commandCallback reports the outcome as
            // command 101.
            if (mAvClient != null) {
                mAvClient.send(100, new byte[1], 0);
            }
        }
    }

    /**
     * 动态申请麦克风权限，用于对讲
     *
     * @param view v
     */
    public void requestVoicePermission(View view) {
        // Intercom starts only when the permission is granted and an audio manager exists, which
        // happens once createClient has run.
        new SuperPermission(this).request(Manifest.permission.RECORD_AUDIO,
            getString(com.ixdavo.base.R.string.request_microphone_permission_for_talk), new OnRequestPermissionCallback() {
                @Override
                public void callback(boolean permission) {
                    if (permission) {
                        // 有了权限,可以开始你想要做的事情了...
                        if (mPlayer != null) {
                            showToast("开始说话");
                            mPlayer.startIntercom();
                        }
                    }
                }
            });
    }

    private final View.OnTouchListener mOnTalkTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Pressing the talk button starts the intercom through the permission request, and
            // releasing it stops the intercom.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    ILogger.i(TAG, "onTouch: down，开始对讲");
                    requestVoicePermission(view);
                    break;
                case MotionEvent.ACTION_UP:
                    ILogger.i(TAG, "onTouch: up，对讲结束");
                    if (mPlayer != null) {
                        mPlayer.stopIntercom();
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // On first launch no client exists yet; the stream is then started by clientResultCallBack
        // after it connects.
        if (mAvClient != null) {
            requestAvStart();
        }
        if (mPlayer != null) {
            mPlayer.rePlay();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the stream and intercom but keeps the connection, so onResume only needs to
        // request the stream again.
        requestAvStop();

        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // closeClient cancels any queued retry and closes the client before the audio manager
        // bound to it is released.
        closeClient();

        hideErrorDialog();
        if (renderer != null) {
            renderer.setAlwaysRefresh(false);
        }
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = null;
    }

    /**
     * Skips stages whose data came in the intent: with both token and device info present, it goes
     * straight to the connection token.
     */
    private void startInit() {
        isPlaying = false;
        if (TextUtils.isEmpty(viewModel.mUserToken)) {
            getUserToken();
        } else if (viewModel.mDDingDeviceInfo == null) {
            getDDingDeviceInfo();
        } else {
            getConnectToken();
        }
    }

    private void retry() {
        ILogger.i(TAG, "retry: 重试");
        isPlaying = false;
        switch (currentStep) {
            case STEP_1:
                getUserToken();
                break;
            case STEP_2:
                getDDingDeviceInfo();
                break;
            case STEP_3:
                getConnectToken();
                break;
            case STEP_4:
                createClient();
                break;
            default:
                break;
        }
    }

    private void getUserToken() {
        currentStep = STEP_1;
        startLoading(getString(com.ixdavo.base.R.string.get_user_token));
        // A null result is a failure: the stage shows a dialog whose Retry button reruns STEP_1.
        // Otherwise the chain continues, skipping device info if it is already known.
        viewModel.getDingDingToken().observe(this, tempData -> {
            if (tempData == null) {
                stopLoading();
                showErrorDialog(getString(com.ixdavo.base.R.string.get_user_token_failed));
            } else {
                if (viewModel.mDDingDeviceInfo == null) {
                    getDDingDeviceInfo();
                } else {
                    getConnectToken();
                }
            }
        });
    }

    public void getDDingDeviceInfo() {
        currentStep = STEP_2;
        startLoading(getString(com.ixdavo.base.R.string.get_device_info));
        viewModel.getDDingLockDeviceInfo().observe(this, data -> {
            if (data == null) {
                stopLoading();
                showErrorDialog(getString(com.ixdavo.base.R.string.get_device_info_failed));
            } else {
                // The renderer was set up with the old orientation, so the new value is pushed to
                // it before moving on to the connection token.
                viewModel.mDDingDeviceInfo = data;
                viewModel.mUid = viewModel.mDDingDeviceInfo.getUuid();
                orientation = viewModel.mDDingDeviceInfo.getOrientation();
                if (renderer != null) {
                    renderer.setOrientation(orientation);
                }
                getConnectToken();
            }
        });
    }

    public void getConnectToken() {
        currentStep = STEP_3;
        startLoading(getString(com.ixdavo.base.R.string.get_token));
        // The token itself is kept by the view model as mIotToken, which createClient reads.
        viewModel.getConnectToken().observe(this, iotToken -> {
            if (iotToken == null) {
                stopLoading();
                showErrorDialog(getString(com.ixdavo.base.R.string.get_token_failed));
            } else {
                createClient();
            }
        });
    }

    private void createClient() {
        // Also the target of automatic reconnects, so each retry builds a brand-new client and
        // audio manager.
        currentStep = STEP_4;
        isPlaying = false;
        startLoading(getString(com.ixdavo.base.R.string.video_init));
        ILogger.i(TAG, "createClient: uid = " + viewModel.mUid);
        mAvClient = new AvClient(viewModel.mUid,
            viewModel.mIotToken,
            new AvClient.AvClientCallback() {
                @Override
                public void commandCallback(String s, int i, byte[] data, Object obj) {
                    ILogger.i(TAG, "commandCallback: cmd=" + i);
                    String json;
                    switch (i) {
                        // Payload is only decoded and logged.
                        case 10003:
                            ILogger.i(TAG, "commandCallback: data=" + Arrays.toString(data));
                            json = new String(data);
                            ILogger.i(TAG, "commandCallback: json=" + json);
                            break;
                        case 27:
                            // Closes the client before showing the offline dialog; Retry then
                            // recreates the client because currentStep is STEP_4.
                            closeClient();
                            showErrorDialog(getString(com.ixdavo.base.R.string.device_offline));
                            ILogger.i(TAG, "commandCallback: 设备不在线");
                            break;
                        case 101:
                            if (data != null) {
                                // First byte of the reply: 1 is success, -1 rejected, -2 still in
                                // progress, and anything else is failure.
                                byte result = data[0];
                                ILogger.i(TAG, "commandCallback: 开锁回调，result=" + result);
                                if (result == 1) {
                                    showToast("开锁成功！");
                                } else if (result == -1) {
                                    showToast("没有人按门铃，开锁已被拒绝！");
                                } else if (result == -2) {
                                    showToast("正在开锁中");
                                } else {
                                    showToast("开锁失败！");
                                }
                            }
                            break;
                        case 10002:
                            ILogger.i(TAG, "commandCallback: 当设备被其他用户使用");
                            try {
                                // Payload is JSON with a "username" field. If parsing fails, the
                                // exception is only printed and the client stays open, because
                                // closeClient comes after the parse.
                                json = new String(data);
                                JsonObject object = new JsonParser().parse(json).getAsJsonObject();
                                String userName = object.get("username").getAsString();

                                closeClient();

                                showErrorDialog(userName + "正在操作！");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 9:
                            if (obj != null) {
                                // obj is cast to int, and a negative value is handled as a
                                // connection failure.
                                int ret = (int) obj;
                                if (ret < 0) {
                                    closeClient();

                                    showErrorDialog(getString(com.ixdavo.base.R.string.connect_device_failed));

                                    ILogger.i(TAG, "commandCallback: 设备连接失败，ret=" + ret);
                                } else {
                                    ILogger.i(TAG, "commandCallback: 设备连接成功，ret=" + ret);
                                }
                            }
                            break;
                        case 22:
                            startLoading(getString(com.ixdavo.base.R.string.start_play));
                            ILogger.i(TAG, "commandCallback: 开始直播");
                            break;
                        case 23:
                            // Clearing isPlaying lets the next onPlay hide the overlay again when
                            // the stream restarts.
                            stopLoading();
                            isPlaying = false;
                            ILogger.i(TAG, "commandCallback: 停止直播");
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void clientResultCallBack(String uid, int code) {
                    ILogger.i(TAG, "clientResultCallBack: uid=" + uid + "；avIndex=" + code);
                    // Any queued retry is cancelled first, so that a retry and this result cannot
                    // both act on the client.
                    mHandler.removeCallbacks(tryRunnable);
                    if (code >= 0) {
                        reconnectCount = 0;
                        ILogger.i(TAG, "clientResultCallBack: 连接成功");
                        hideErrorDialog();
                        requestAvStart();
                        showToast(getString(com.ixdavo.base.R.string.connection_success));
                    } else {
                        ILogger.i(TAG, "clientResultCallBack: 连接失败");
                        closeClient();
                        // Starting from 0, failures raise the count to 1, 2, 3 and 4, each
                        // followed by a retry one second later; the fifth consecutive failure sees
                        // 4 > 3 and shows the dialog instead.
                        if (reconnectCount > 3) {
                            reconnectCount = 0;
                            showErrorDialog(getString(com.ixdavo.base.R.string.device_offline));
                        } else {
                            showToast(getString(com.ixdavo.base.R.string.device_offline));
                            reconnectCount++;
                            mHandler.postDelayed(tryRunnable, 1000);
                        }
                    }
                }
            }
        );
        // The previous audio manager was bound to the old client, so it is released before a new
        // one is made for the new client.
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = new DingDingAudioManager(mAvClient);
    }

    private void closeClient() {
        // Resets the loading and playing state too, so a callback that closes the client leaves no
        // overlay behind its dialog.
        stopLoading();
        isPlaying = false;
        mHandler.removeCallbacks(tryRunnable);
        if (mAvClient != null) {
            mAvClient.closeClient();
            mAvClient = null;
        }
        if (mPlayer != null) {
            mPlayer.stopIntercom();
        }
    }

    private void requestAvStart() {
        // Video decoding is set up before the stream is requested with command 20; requestAvStop
        // sends 21.
        JNIInterface.initVideo(0);
        if (mAvClient != null) {
            mAvClient.send(20, new byte[1], 0);
        }
    }

    private void requestAvStop() {
        if (mAvClient != null) {
            mAvClient.send(21, new byte[1], 0);
        }
        if (mPlayer != null) {
            mPlayer.stopIntercom();
        }
    }

    /**
     * Posted to the UI thread because client callbacks call this as well as the stage methods.
     */
    private void startLoading(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.loadingView.setVisibility(View.VISIBLE);
                binding.loadingView.setLoadText(msg);
                binding.loadingView.startAnim();
            }
        });
    }

    private void stopLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.loadingView.setVisibility(View.GONE);
                binding.loadingView.stopAnim();
            }
        });
    }

    /**
     * Hides the current dialog before retrying so that a failed retry can show a new one.
     */
    private final Runnable tryRunnable = new Runnable() {
        @Override
        public void run() {
            hideErrorDialog();
            retry();
        }
    };

    private TipDialog errorDialog = null;

    private void showErrorDialog(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
        // Any dialog already showing is dismissed and replaced, so at most one is shown at a time.
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
        errorDialog = new TipDialog(LockMonitorActivity.this);
        // The dialog cannot be dismissed by touch or back, so the user must choose Retry or Quit.
        errorDialog.setCancelable(false);
        errorDialog.setCanceledOnTouchOutside(false);
        errorDialog.setMessage(message)
            .setPositiveListener(getString(com.ixdavo.base.R.string.retry), new TipDialog.OnPositiveClickListener() {
                @Override
                public void onClick(String... editText) {
                    retry();
                }
            }).setNegativeListener(getString(com.ixdavo.base.R.string.quit), new TipDialog.OnNegativeClickListener() {
                @Override
                public void onClick() {
                    finish();
                }
            }).show();
            }
        });
    }

    private void hideErrorDialog() {
        // Runs on the calling thread, unlike showErrorDialog, which posts its work to the UI
        // thread.
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
    }
}
