/*
 * Developer test bench that wires sample widgets and probes in initView: a seek bar that tilts an
 * image, a tip dialog, a Wi-Fi connect flow, a network type toast, a Glide load with a rotating
 * transformation, dial and battery views, and two buttons that throw on purpose. The Wi-Fi flow
 * shares mWifiAdmin, mHandler and checkWifiEnable. When Wi-Fi is off it is switched on and polled
 * once a second on the main looper; once it is on, connectWifi scans and connects on a worker
 * thread. onDestroy cancels any pending poll.
 */
package com.ixdavo.same.developer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.utils.NetworkHelper;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityTestBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.same.utils.biometric.BiometricsHelper;
import com.ixdavo.same.widget.DialView;
import com.ixdavo.utils.WifiAdmin;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class TestActivity extends MBaseActivity<ActivityTestBinding, MBaseViewModel> {

    private IotHelper iotHelper;

    public static void open(Context context) {
        context.startActivity(new Intent(context, TestActivity.class));
    }

    /**
     * Variant that also carries a JoinInfo under the "joinInfo" key; putExtra only accepts it
     * because JoinInfo is Serializable or Parcelable.
     */
    public static void open(Context context, JoinInfo joinInfo) {
        Intent intent = new Intent(context, TestActivity.class);
        intent.putExtra("joinInfo", joinInfo);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_test;
    }

    @Override
    public void initView() {
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is used directly as degrees around the vertical axis, so progress 45
                // turns the image 45° in 3D.
                binding.ivAbout.setRotationY(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two-button dialog: the retry callback does nothing here, while exit finishes
                // this activity.
                DialogHelper.getInstance().showTipDialog(TestActivity.this, "提示", "网关信息读取失败", false, false, "重试",
                        new DialogHelper.OnDialogCallback() {
                            @Override
                            public void onClick() {
                            }
                        },
                        "退出", new DialogHelper.OnDialogCallback() {
                            @Override
                            public void onClick() {
                                finish();
                            }
                        });
            }
        });
        // 创建 RotateAnimation 对象
        RotateAnimation rotateAnimation = new RotateAnimation(
                0f,       // 开始角度
                360f,     // 结束角度
                0.5f,     // 旋转中心的 X 坐标（像素）
                0.5f      // 旋转中心的 Y 坐标（像素）
        );

        // 创建插值器（决定了动画的运动曲线）
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);

        // 设置动画持续时间
        rotateAnimation.setDuration(1000);  // 1秒

        (binding.ivAbout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.getInstance().showGlobeDialog(TestActivity.this, "xiaoxi");
            }
        });

        // Must exist before any Wi-Fi button tap or poll runs, since both read mWifiAdmin.
        mWifiAdmin = new WifiAdmin(this);

        (binding.btnTestWifi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean wifiEnabled = mWifiAdmin.isWifiEnabled();
                // Cancels a poll left from an earlier tap so repeated taps never leave two loops
                // running.
                mHandler.removeCallbacks(checkWifiEnable);
                if (wifiEnabled) {
                    connectWifi();
                } else {
                    showToast(getString(com.ixdavo.base.R.string.tip_please_open_wifi));
                    mWifiAdmin.openWifi();
                    // Starts the once-a-second check in checkWifiEnable, which connects as soon as
                    // Wi-Fi reports enabled.
                    mHandler.postDelayed(checkWifiEnable, 1000);
                }
            }
        });

        binding.btnCheckNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the application context so the lookup is not tied to this activity; the
                // toast shows the type's description text.
                NetworkHelper.NetworkType networkType = NetworkHelper.getNetworkType(getApplicationContext());
                showToast(networkType.getDescribe());
            }
        });

        String url = "http://images.example/BB276F92-55CE-432E-A7F3-91D9EEDD6B14.jpg?OSSAccessKeyId=YOUR_ACCESS_KEY_ID&Expires=1703750361&Signature=YOUR_SIGNATURE";
        Glide.with(this)
                .load(url)
                .transform(new BitmapTransformation() {
                    @Override
                    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                        //下载的图片旋转90度
                        Matrix matrix = new Matrix();
                        // A 90° turn swaps the axes, so a 400×300 download comes back as a 300×400
                        // bitmap; the final true asks for filtered sampling while rotating.
                        matrix.postRotate(90);
                        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
                    }

                    @Override
                    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                    }
                })
                .into(binding.ivImageView);

        binding.bvBattery.setCurrentBattery(-1f);

        DialView dialView = (DialView) findViewById(R.id.dial_view);
        // Start 165° plus sweep 210° ends at 375°, so the arc is centred on 270°.
        dialView.setStartAngle(165);
        dialView.setSweepAngle(210);
        dialView.setSubTickCount(5);
        List<String> strings = new ArrayList<>();
        // i runs from 0 to 7 inclusive, giving eight labels "0" to "7".
        for (int i = 0; i <= 7; i++)
            strings.add(i + "");
        dialView.setTickList(strings);
        binding.btnTestCrash1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Integer division by zero throws ArithmeticException on the main thread, leaving
                // it to whatever default uncaught exception handler is installed.
                System.out.println(2 / 0);
            }
        });

        binding.btnTestCrash2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Second deliberate crash: iotHelper is not assigned in this class, so the call
                // throws NullPointerException.
                iotHelper.setTimeout(1000);
            }
        });
    }

    private WifiAdmin mWifiAdmin;

    /**
     * Bound to the main looper, so the Wi-Fi poll runs on the UI thread and can be cancelled from
     * click handlers and onDestroy.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable checkWifiEnable = new Runnable() {
        @Override
        public void run() {
            // Drops any other queued copy of itself so exactly one check is pending after each
            // run.
            mHandler.removeCallbacks(this);
            if (mWifiAdmin.isWifiEnabled()) {
                connectWifi();
            } else {
                // Wi-Fi still off: re-checks every 1000 ms until Wi-Fi is on, a new tap resets the
                // loop, or onDestroy removes it.
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Removing the pending poll before teardown keeps the runnable from touching mWifiAdmin
        // after the activity is gone.
        mHandler.removeCallbacks(checkWifiEnable);
        super.onDestroy();
    }

    private void connectWifi() {
        // Runs on a worker thread because scanWifi blocks with sleeps and the connect call follows
        // it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                viewModel.showLoading(getString(com.ixdavo.base.R.string.searching_wifi_hotspot));
                // Null here means the target network was not found after every scan attempt.
                ScanResult sr = scanWifi(0);
                if (sr == null) {
                    showToast(getString(com.ixdavo.base.R.string.check_wifi_if_exit));
                    viewModel.hideLoading();
                } else {
                    viewModel.showLoading(getString(com.ixdavo.base.R.string.connecting_wifi_hotspot));
                    // Connects to a fixed SSID and password, passing the capabilities string from
                    // the scan result along with them; the callback hides the loader and shows its
                    // message.
                    mWifiAdmin.connectWifi(getApplication(), "FFFFFF", "fff123456", sr.capabilities, new WifiAdmin.CallBack() {
                        @Override
                        public void onResult(boolean result, String msg) {
                            viewModel.hideLoading();
                            showToast(msg);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Blocking scan for the fixed SSID, retried by recursion. count starts at 0 and each miss
     * sleeps 1 s and recurses, so a network that never appears costs six scans and five sleeps
     * (about 5 s) before null is returned. The first match ends the loop at once.
     */
    public ScanResult scanWifi(int count) {
        mWifiAdmin.startScan();
        ScanResult scanResult = null;
        boolean b = false;
        // startScan is asynchronous, so this list can still hold earlier results; the retry loop
        // gives later scans a chance to land.
        for (ScanResult sr : mWifiAdmin.getWifiList()) {
            if (sr.SSID.equals("FFFFFF")) {
                b = true;
                scanResult = sr;
                break;
            }
        }
        if (!b && count < 5) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return scanWifi(count + 1);
        } else {
            return scanResult;
        }
    }

    private void testFingerprintAuthentication() {
        // Only onAuthenticationError acts, by finishing the screen; every other callback is left
        // empty.
        new BiometricsHelper().fingerprintAuthentication(this, new BiometricsHelper.OnBiometricsCallback() {
            @Override
            public void onSupport(boolean support, String error, int errorId) {

            }

            @Override
            public void onAuthenticationError(int errorId, CharSequence error, int erroStartId) {
                finish();
            }

            @Override
            public void onAuthenticationHelp(int helpId, CharSequence help, int helpStartId) {

            }

            @Override
            public void onAuthenticationSucceeded(String s, int i) {

            }

            @Override
            public void onAuthenticationFailed(String s, int i) {

            }

            @Override
            public void onAuthenticationCancel(String s, int i) {

            }

            @Override
            public void onMissingUserData(String s, int i) {

            }
        });
    }

    String join = "{\"mfrName\": \"ACME\", \"hwVer\": \"V1.0.0\", \"modelId\": \"IAS-ZONE-RS485\", \"devNo\": 31, \"panels\": { \"chipType\": 4, \"cfgDevTypes\": [3329, 3330, 3331, 3332, 3333, 3334, 3335, 3336, 3337, 3338, 3339]}, \"devChNum\": 16}";
}
