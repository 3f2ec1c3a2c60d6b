/*
 * Abstract scanning screen built on the HMS Scan Kit RemoteView. Subclasses supply the layout, the
 * container hosting the scanner and optional formats and frame size, and receive results and
 * flashlight visibility through abstract callbacks. onCreate makes the window full screen,
 * computes a centred square scan box, builds the RemoteView and adds it to the container. The
 * later lifecycle methods forward to that view. A gallery image picked through openImage is
 * decoded in onActivityResult and reported through the same onScanResult.
 */
package com.ixdavo.scankit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.io.InputStream;
import java.util.Arrays;

public abstract class BaseScanActivity extends AppCompatActivity {
    private static final String TAG = "BaseScanActivity";

    /**
     * onActivityResult matches this code to recognise the picker started by openImage.
     */
    protected final int REQUEST_CODE_IMAGE = 110;

    /**
     * 扫描框大小
     */
    protected final int SCAN_FRAME_SIZE = 340;

    /**
     * Scan box side in pixels, after onCreate has applied its minimum.
     */
    protected int scanFrameSize;

    /**
     * 扫描类
     */
    private RemoteView remoteView;

    /**
     * The first entry becomes the main format and any others are passed as extras.
     */
    protected int[] setFormats() {
        return new int[]{HmsScan.ALL_SCAN_TYPE};
    }

    /**
     * 设置扫框大小
     *
     * @return int
     */
    protected int setScanFrameSize() {
        // Converts 340 density-independent units to pixels, e.g. 1020 px at density 3.
        return (int) (SCAN_FRAME_SIZE * (getResources().getDisplayMetrics().density));
    }

    /**
     * 扫描结果
     *
     * @param hmsScans        扫描结果
     * @param originalContent 原始解析内容
     */
    protected abstract void onScanResult(HmsScan[] hmsScans, String originalContent);

    /**
     * 闪光灯改变
     *
     * @param isLightVisible 闪光灯状态
     */
    protected abstract void onLightVisibleChanged(boolean isLightVisible);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, so the window is configured first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(setLayout());

        int screenWidthPixels = getResources().getDisplayMetrics().widthPixels;
        int screenHeightPixels = getResources().getDisplayMetrics().heightPixels;
        scanFrameSize = setScanFrameSize();

        // A box narrower than half the screen width is replaced with the default. On a 1080 px
        // screen at density 3, a subclass value of 400 becomes 1020, while 1020 itself is kept
        // since it is at least 540.
        if (scanFrameSize < screenWidthPixels / 2) {
            scanFrameSize = (int) (SCAN_FRAME_SIZE * (getResources().getDisplayMetrics().density));
        }

        // Centres the box on the screen: for 1080×2340 and size 1020 the result is left 30, right
        // 1050, top 660, bottom 1680. Integer halving drops a pixel for odd sizes.
        Rect rect = new Rect();
        rect.left = screenWidthPixels / 2 - scanFrameSize / 2;
        rect.right = screenWidthPixels / 2 + scanFrameSize / 2;
        rect.top = screenHeightPixels / 2 - scanFrameSize / 2;
        rect.bottom = screenHeightPixels / 2 + scanFrameSize / 2;

        int[] formats = setFormats();

        // Null or empty formats fall back to all types; {A, B, C} is split into A and a copied {B,
        // C}.
        if (formats == null || formats.length == 0) {
            remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        } else {
            int format = formats[0];
            if (formats.length == 1) {
                remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(format).build();
            } else {
                int[] otherFormat = new int[formats.length - 1];
                System.arraycopy(formats, 1, otherFormat, 0, formats.length - 1);
                remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(format, otherFormat).build();
            }
        }

        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                BaseScanActivity.this.onLightVisibleChanged(visible);
            }
        });
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                //扫描成功后，得到返回值
                Log.i(TAG, "onResult: 扫描结果 hmsScans=" + Arrays.toString(result));
                // Subclasses get the raw array, which may be null or empty, with the first
                // result's original value or an empty string.
                if (hasResult(result)) {
                    onScanResult(result, result[0].originalValue);
                } else {
                    onScanResult(result, "");
                }
            }
        });

        //加载remoteView的生命周期OnCreate(Bundle)
        remoteView.onCreate(savedInstanceState);
        //将remoteView添加到xml页面里
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // setRemoteViewContent must return a non-null container; it is called after
        // setContentView, so it can look up views from the setLayout layout.
        setRemoteViewContent().addView(remoteView, params);
    }

    protected abstract int setLayout();

    /**
     * 放remoteView的容器
     *
     * @return 布局
     */
    protected abstract FrameLayout setRemoteViewContent();

    /**
     * True only when the first entry exists and has a non-empty original value; later entries are
     * not checked.
     */
    protected boolean hasResult(HmsScan[] result) {
        return result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue());
    }

    //振动
    protected void setVibrator() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates once for 300 ms.
        vibrator.vibrate(300);
    }

    //切换闪光灯
    protected void switchFlash() {
        if (remoteView != null) {
            remoteView.switchLight();
        }
    }

    //选择图片
    protected void openImage() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");
        startActivityForResult(pickIntent, REQUEST_CODE_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries data and matches REQUEST_CODE_IMAGE is handled.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_IMAGE) {
                Uri uri = data.getData();
                try {
                    Bitmap mapBitmap;
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        mapBitmap = BitmapFactory.decodeStream(in);
                    }
                    // Picked images are always decoded for all scan types, regardless of
                    // setFormats.
                    HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                            .setHmsScanTypes(HmsScan.ALL_SCAN_TYPE)
                            .create();

                    HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, mapBitmap, options);

                    if (hasResult(hmsScans)) {
                        onScanResult(hmsScans, hmsScans[0].originalValue);
                    } else {
                        onScanResult(hmsScans, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Each lifecycle override calls super first, then forwards the event to remoteView once it has
     * been built.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //设置remoteView的生命周期onResume
        if (remoteView != null) {
            remoteView.onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //设置remoteView的生命周期onStart
        if (remoteView != null) {
            remoteView.onStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //设置remoteView的生命周期onPause
        if (remoteView != null) {
            remoteView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //设置remoteView的生命周期onDestroy
        if (remoteView != null) {
            remoteView.onDestroy();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //设置remoteView的生命周期onStop
        if (remoteView != null) {
            remoteView.onStop();
        }
    }

}
