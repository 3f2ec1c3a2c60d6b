/*
 * Shows a centered, full-width dialog for an incoming doorbell or lock call, with a title, a
 * snapshot image and a slide control that either unlocks the device or opens a live monitor. The
 * static open methods put the dialog bean, device identifiers, image rotation and a countdown flag
 * into the intent, and initData reads them back. initView wires the controls and, when the device
 * number and channel are both positive and countdown is set, starts a once-per-second countdown on
 * mHandler together with a ringtone. When the countdown passes zero, the slider is hidden and the
 * ring stops; release cancels the ring and any pending ticks. The static ringer-mode and volume
 * fields carry the saved audio state between the moment the ringtone starts and when it ends.
 */
package com.ixdavo.same.ui.dialog;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.manager.AppManager;
import com.ixdavo.media.ui.ImagePreviewActivity;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.lock.LockMonitorActivity;
import com.ixdavo.same.ui.device.lock.view.UnlockView;
import com.ixdavo.same.utils.PowerHelper;
import com.ixdavo.same.utils.RingHelper;
import com.ixdavo.utils.AudioHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.loading.LoadingDialog;

import java.security.MessageDigest;

/**
 * 开锁对话框：Activity对话框
 */
public class UnlockDialogActivity extends DialogActivity {
    /**
     * Delay in milliseconds before the slide control is reset after a failed unlock.
     */
    private final int LOCK_TIMEOUT = 1000;
    /**
     * Seconds a call stays answerable, counted from the bean's call time; a call received 15 s ago
     * leaves a 45-second countdown.
     */
    private final int TIME_VALID = 60;
    /**
     * initData overwrites this default with the intent extra, which defaults to false.
     */
    private boolean countdown = true;

    private ImageView mImageView;
    private TextView tvNegative, tvTitle;
    private UnlockView mUnlockView;

    private TipDialog permissionDialog;
    private LoadingDialog loadingDialog;
    private DeviceBean mDeviceBean;
    private DialogBean mDialogBean;
    private String mTitle;
    /**
     * second is the remaining countdown and drops by one per tick; repeatCount counts failed image
     * loads.
     */
    private int devNo, devCh, second, orientation, repeatCount;
    private long callingTime;
    /**
     * Static, so the ringer mode and ring volume saved before ringing are still available when a
     * ringtone callback restores them.
     */
    private static int ringerMode = AudioManager.RINGER_MODE_NORMAL;
    private static int defaultVolume;
    private static boolean isChangeVolume;

    /**
     * Variant taking the device number and channel directly; the callback is registered before the
     * activity is started.
     */
    public static void open(Context context, DialogBean bean, int devNo, int devCh, int orientation, boolean countdown, OnDialogCallback callback) {
        setOnDialogCallback(callback);
        Intent intent = new Intent(context, UnlockDialogActivity.class);
        // NEW_TASK lets a non-Activity context start the dialog; when AppManager's stack is empty,
        // TASK_ON_HOME also places the task above the home screen.
        if (AppManager.getActivityStack().size() > 0) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        } else {
            //启动的US处于后台，需要调起前台显示
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }

        intent.putExtra("dialogBean", bean);
        intent.putExtra("devNo", devNo);
        intent.putExtra("devCh", devCh);
        intent.putExtra("orientation", orientation);
        intent.putExtra("countdown", countdown);
        context.startActivity(intent);
    }

    /**
     * Variant carrying the whole DeviceBean; devNo and devCh are then taken from its gateway info
     * in initData rather than passed as extras.
     */
    public static void open(Context context, DialogBean bean, DeviceBean deviceBean,int orientation, boolean countdown, OnDialogCallback callback) {
        setOnDialogCallback(callback);
        Intent intent = new Intent(context, UnlockDialogActivity.class);
        if (AppManager.getActivityStack().size() > 0) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        } else {
            //启动的US处于后台，需要调起前台显示
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        intent.putExtra("dialogBean", bean);
        intent.putExtra("deviceBean", deviceBean);
        intent.putExtra("orientation", orientation);
        intent.putExtra("countdown", countdown);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_unlock_dialog;
    }

    @Override
    public ViewGroup parentLayout() {
        return findViewById(R.id.cl_parent);
    }

    @Override
    public ViewGroup dialogLayout() {
        return findViewById(R.id.cl_dialog);
    }

    @Override
    public void initData(Intent intent) {
        // A DeviceBean takes priority: if present, the number and channel come from its gateway
        // info and stay 0 when that info is null; otherwise they come from extras that default to
        // 0, and 0 later hides the slider.
        mDeviceBean = intent.getParcelableExtra("deviceBean");
        mDialogBean = intent.getParcelableExtra("dialogBean");
        countdown = getIntent().getBooleanExtra("countdown", false);
        orientation = getIntent().getIntExtra("orientation",0);
        if (mDeviceBean != null) {
            GatewayDeviceInfo gatewayDeviceInfo = mDeviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                devNo = gatewayDeviceInfo.getDevNo();
                devCh = gatewayDeviceInfo.getDevCh();
            }
        } else {
            devNo = getIntent().getIntExtra("devNo", 0);
            devCh = getIntent().getIntExtra("devCh", 0);
        }
    }

    @Override
    public void initDialogParam() {
        // Back presses and outside touches are disabled, so the dialog closes only through its own
        // controls.
        setLocation(Location.CENTER);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setGravity(Gravity.CENTER);
        setDuration(300);
        setAlpha(100);
        setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        mImageView = findViewById(R.id.iv_message);
        mUnlockView = findViewById(R.id.unlock_view);
        tvNegative = findViewById(R.id.tv_negative);

        if (mDialogBean != null) {
            // Call time in ms used for the countdown; without a dialog bean it stays 0, so the
            // computed second is far below zero and the first tick hides the slider.
            callingTime = mDialogBean.getTimeMills();
            String title = mDialogBean.getTitle();
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            } else {
                tvTitle.setText(getString(com.ixdavo.base.R.string.dev_doorbell));
            }

            // Captured after the fallback, so the countdown appends seconds to whichever title is
            // actually shown.
            mTitle = tvTitle.getText().toString();

            int src = mDialogBean.getSrc();
            String srcUrl = mDialogBean.getSrcUrl();
            // A URL takes precedence over a resource id; repeatCount is reset so the retry limit
            // starts fresh.
            if (!TextUtils.isEmpty(srcUrl)) {
                repeatCount = 0;
                delayLoadImage(srcUrl);
            } else if (src > 0) {
                mImageView.setImageResource(src);
            }
        }

        // For Wi-Fi lock devices the slider opens the monitor screen instead of unlocking.
        if (mDeviceBean != null && DeviceUtils.isLockWiFi(mDeviceBean.getDevType())) {
            ILogger.i(TAG,"initView: 滑动开启监视");
            mUnlockView.setUnlockText(getString(com.ixdavo.base.R.string.slide_to_monitor));
        }

        mUnlockView.setOnUnlockListener(new UnlockView.OnUnlockListener() {
            @Override
            public void onUnlock() {
                // Wi-Fi locks open the monitor and close this dialog; all other devices send the
                // unlock command.
                if(mDeviceBean != null && DeviceUtils.isLockWiFi(mDeviceBean.getDevType())) {
                    LockMonitorActivity.open(UnlockDialogActivity.this,"",mDeviceBean,null);
                    finish();
                }else {
                    unlock(devNo, devCh);
                }
            }
        });

        tvNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDialogCallback != null)
                    mOnDialogCallback.onNegativeClick();
                finish();
            }
        });

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a full preview of the snapshot URL with the same rotation.
                if (mDialogBean != null)
                    ImagePreviewActivity.open(UnlockDialogActivity.this,mDialogBean.getSrcUrl(), orientation);
            }
        });

        // The slider appears only when both values are positive, and the countdown and ringtone
        // start only in that case and when the countdown flag is set.
        if (devNo > 0 && devCh > 0) {
            mUnlockView.setVisibility(View.VISIBLE);
            if (countdown) {
                executeTimer();
            }
        } else
            mUnlockView.setVisibility(View.GONE);
    }

    /**
     * Loads the URL into the image view, rotated by orientation degrees; each failure schedules a
     * retry one second later until repeatCount reaches 10, so there are at most ten attempts in
     * all.
     */
    private  void delayLoadImage(final String srcUrl){
        Glide
                .with(this)
                .load(srcUrl)
                .transform(new BitmapTransformation() {
                    @Override
                    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                        Matrix matrix = new Matrix();
                        // createBitmap with a rotation matrix recomputes the output bounds, so the
                        // rotated image is not shifted; filtering is on for smoother scaling.
                        matrix.postRotate(orientation);
                        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
                    }

                    @Override
                    public void updateDiskCacheKey(MessageDigest messageDigest) {
                    }
                })
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        repeatCount++;
                        if (repeatCount >= 10){
                            // Returning false lets Glide handle the failure normally as well.
                            return false;
                        }
                        // Retries go through mLoadHandler so onDestroy can cancel the pending
                        // ones.
                        mLoadHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                delayLoadImage(srcUrl);
                            }
                        },1000);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(mImageView);
    }

    private void executeTimer() {
        // Clears any earlier ring and ticks first, so a second call does not run two countdowns.
        release();
        mUnlockView.setVisibility(View.VISIBLE);
        // Remaining seconds are 60 minus the whole seconds elapsed: a call 12.9 s old gives 60 -
        // 12 = 48.
        second = TIME_VALID - (int) ((System.currentTimeMillis() - callingTime) / 1000.0f);
        ILogger.i("fang", "executeTimer: second=" + second);
        startTimer();
        // The ringtone runs for the remaining seconds converted to milliseconds.
        playPhoneRingtone();
    }

    private void unlock(int devNo, int devCh) {
        // Shows the loading dialog and stops the ring and countdown before sending the "On"
        // command.
        showLoading(this, "正在开锁");
        release();
        IotHelper.getInstance().ctrlDev(this, devNo, devCh, "On", new ICallback() {
            @Override
            public void onSuccess(JSONObject pJson) {
                hideLoading();
                // Stops the countdown in case a tick was posted after release, then reports
                // success through the positive callback with this activity.
                mHandler.removeCallbacks(mRunnable);
                if (mOnDialogCallback != null)
                    mOnDialogCallback.onPositiveClick(UnlockDialogActivity.this);
            }

            @Override
            public void onError(JSONObject jsonObject, String errmsg, int errcode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errcode));
                // Returns the slider to its start position after LOCK_TIMEOUT so the user can try
                // again.
                mHandler.postDelayed(resetLockRun, LOCK_TIMEOUT);
                // Resumes the countdown from the second value left when release stopped it; it is
                // not recomputed, and the ringtone is not restarted.
                startTimer();
            }
        });
    }

    private final int TIME_RUNNER = 1000;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Handler mLoadHandler = new Handler(Looper.getMainLooper());
    /**
     * Each tick shows "title(second)", decrements and reschedules itself; once second is below
     * zero it restores the plain title, hides the slider and stops the ring. With second = 2 the
     * title shows (2), (1), (0), and the fourth tick hides the slider.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (second < 0) {
                tvTitle.setText(mTitle);
                mUnlockView.setVisibility(View.GONE);
                RingHelper.getInstance().stop();
            } else {
                tvTitle.setText(mTitle + "(" + second + ")");
                second--;
                mHandler.postDelayed(mRunnable, TIME_RUNNER);
            }
        }
    };

    private void startTimer() {
        // post runs the first tick right away on the main thread instead of after a one-second
        // delay.
        mHandler.post(mRunnable);
    }

    private final Runnable resetLockRun = new Runnable() {
        @Override
        public void run() {
            mUnlockView.reset();
        }
    };

    /**
     * Leaves mLoadHandler untouched, so image retries continue after an unlock or a restart of the
     * timer.
     */
    private void release() {
        RingHelper.getInstance().stop();
        mHandler.removeCallbacks(mRunnable);
        mHandler.removeCallbacks(resetLockRun);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        release();
        // Passing null removes every pending callback and message on the image handler, which ends
        // the retry loop.
        mLoadHandler.removeCallbacksAndMessages(null);
    }

    protected void showToast(String message) {
        Toast.showSafe(message);
    }

    protected void showLoading(Activity activity, String text) {
        // Short form: a cancelable dialog with no countdown or callback.
        showLoading(activity, text, true, 0, false, null);
    }

    protected void showLoading(Activity activity, String text, boolean cancelable, long countTime, boolean showCount, final LoadingDialog.OnLoadingDialogCallback callback) {
        // The dialog is reused until hideLoading clears it, so cancelable only takes effect when a
        // new one is created.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity, cancelable);
        }

        loadingDialog.setCountTime(countTime);
        // Count display and tick forwarding are set up only for a positive count time.
        if (countTime > 0) {
            loadingDialog.setShowCount(showCount);
            if (callback != null)
                loadingDialog.setCallback(new LoadingDialog.OnLoadingDialogCallback() {
                    @Override
                    public void onCountTick(int second) {
                        callback.onCountTick(second);
                    }
                });
        }

        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        // Showing is posted to the UI thread, while the text is set directly afterwards and may be
        // applied before the show runs.
        showLoadingDialogOnUI();
        loadingDialog.setLoadText(text);
    }

    private void showLoadingDialogOnUI() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Prevents showing an already visible dialog a second time.
                if (!loadingDialog.isShowing())
                    loadingDialog.show();
            }
        });
    }

    protected void hideLoading() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != loadingDialog) {
                    if (loadingDialog.isShowing())
                        loadingDialog.dismiss();
                }

                // Cleared so the next showLoading builds a fresh dialog with its own settings.
                loadingDialog = null;
            }
        });
    }

    //来电铃声播放
    private void playPhoneRingtone() {
        // When volume changes are enabled, Android N and later need notification policy access to
        // change the ringer mode under Do Not Disturb, so without that access the user is asked
        // for it and no ringtone plays.
        if (isChangeVolume) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) && !mNotificationManager.isNotificationPolicyAccessGranted()) {
                //没有权限修改免打扰请求权限
                if (permissionDialog != null) {
                    // Any earlier permission prompt is dismissed before a new one replaces it.
                    if (permissionDialog.isShowing())
                        permissionDialog.dismiss();
                }

                permissionDialog = new TipDialog(UnlockDialogActivity.this);
                permissionDialog.setMessage("需要打开通知管理权限");
                permissionDialog.setPositiveListener("前往设置", new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... strings) {
                        // Opens the system screen where the user can grant Do Not Disturb access.
                        startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
                    }
                });
                permissionDialog.show();
            } else
                playPhoneRingtone(second * 1000L);
        } else
            playPhoneRingtone(second * 1000L);
    }

    // 提供公共方法可手动调用播放来电铃声
    public void playPhoneRingtone(long timeMills) {
        // The callbacks are registered first; after that, if volume changes are enabled, the
        // current mode and volume are saved and the ringer is forced to normal mode at maximum
        // ring volume.
        ILogger.i("fang", "playPhoneRingtone: timeMills=" + timeMills);
        RingHelper.getInstance().playPhoneRingtone(BaseApplication.getInstance(), timeMills, new RingHelper.OnPlayRingtoneCallback() {
            @Override
            public void onStart() {
                // When ringing starts, the device also vibrates and the screen is woken.
                RingHelper.getInstance().vibrate(BaseApplication.getInstance());
                PowerHelper.getInstance(BaseApplication.getInstance()).setScreenOn();
            }

            @Override
            public void onFinished() {
                // Restores the saved ring volume and ringer mode after the ringtone has finished.
                if (isChangeVolume) {
                    AudioHelper.getInstance(BaseApplication.getInstance()).setStreamVolume(AudioHelper.STREAM_RING, defaultVolume, AudioHelper.FLAG_PLAY_SOUND);
                    AudioHelper.getInstance(BaseApplication.getInstance()).setRingerMode(ringerMode);
                }
            }

            @Override
            public void onTimeout() {
                // On timeout the screen is turned off, and the saved audio state is restored just
                // as it is on finish.
                PowerHelper.getInstance(BaseApplication.getInstance()).setScreenOff();
                if (isChangeVolume) {
                    AudioHelper.getInstance(BaseApplication.getInstance()).setStreamVolume(AudioHelper.STREAM_RING, defaultVolume, AudioHelper.FLAG_PLAY_SOUND);
                    AudioHelper.getInstance(BaseApplication.getInstance()).setRingerMode(ringerMode);
                }
            }
        });

        if (isChangeVolume) {
            // The values are saved before the changes below, so the restore in onFinished or
            // onTimeout returns the device to its state from before the call.
            ringerMode = AudioHelper.getInstance(BaseApplication.getInstance()).getRingerMode();
            defaultVolume = AudioHelper.getInstance(BaseApplication.getInstance()).getStreamVolume(AudioHelper.STREAM_RING);
            AudioHelper.getInstance(BaseApplication.getInstance()).setRingerMode(AudioHelper.RINGER_MODE_NORMAL);
            // Despite its name, currVolume holds the stream's maximum, so the ring plays at full
            // volume.
            int currVolume = AudioHelper.getInstance(BaseApplication.getInstance()).getStreamMaxVolume(AudioHelper.STREAM_RING);
            AudioHelper.getInstance(BaseApplication.getInstance()).setStreamVolume(AudioHelper.STREAM_RING, currVolume, AudioHelper.FLAG_PLAY_SOUND);
        }
    }
}
