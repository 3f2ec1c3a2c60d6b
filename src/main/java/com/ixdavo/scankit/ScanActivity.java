/*
 * Hosts the scan screen. open() starts it for a result with a ScanOptions extra. onCreate reads
 * that extra to set the title and to choose which of the search, flash and picture icons show, and
 * onScanResult hands the decoded text back to the caller and closes the screen. The layout and the
 * frame that holds the camera view reach the base class through setLayout and
 * setRemoteViewContent. The menu listener is one static field shared by every instance, so it must
 * be set before the search icon is tapped, and it stays set until replaced.
 */
package com.ixdavo.scankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavo.scankit.view.ViewfinderView;
import com.huawei.hms.ml.scan.HmsScan;

public class ScanActivity extends BaseScanActivity {

    public static final String SCAN_RESULT="scan_result";
    /**
     * Static, so one listener serves every ScanActivity instance and outlives each finished
     * activity; while it is null, tapping the search icon does nothing.
     */
    private static ScanActivity.OnMenuClickListener onMenuClickListener;

    /**
     * 打开扫码界面
     *
     * @param activity
     * @param scanOptions
     * @param requestCode
     */
    public static void open(Activity activity, ScanOptions scanOptions, int requestCode) {
        Intent i = new Intent(activity, ScanActivity.class);
        // The "scan_options" key must match the one onCreate reads back; a null scanOptions is
        // accepted and leaves the title and icons as the layout defines them.
        i.putExtra("scan_options", scanOptions);
        activity.startActivityForResult(i, requestCode);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_scan;
    }

    @Override
    protected FrameLayout setRemoteViewContent() {

        return  (FrameLayout) findViewById(R.id.fl_rim);
    }

    @Override
    protected void onScanResult(HmsScan[] hmsScans, String result) {
        setVibrator();
        Intent intent = new Intent();
        // The text is always stored under "scan_result", while the first HmsScan goes under
        // "SCAN_RESULT", a separate key that differs only by case, and only when the text is
        // non-empty, which relies on hmsScans holding at least one entry in that case.
        Bundle bundle = new Bundle();
        bundle.putString(SCAN_RESULT,result);
        if (!TextUtils.isEmpty(result)) {
            bundle.putParcelable("SCAN_RESULT", hmsScans[0]);
        }
        intent.putExtras(bundle);
        this.setResult(RESULT_OK, intent);
        ScanActivity.this.finish();
    }

    @Override
    protected void onLightVisibleChanged(boolean isLightViewVisible) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewfinderView viewfinderView=(ViewfinderView)findViewById(R.id.viewfinderView);
        // Keeps the frame square, with both sides set from scanFrameSize in the base class.
        viewfinderView.setFrameWidthAndHeight(scanFrameSize,scanFrameSize);
        TextView tvTitle=(TextView)findViewById(R.id.tv_title);
        ImageView ivSearch=(ImageView)findViewById(R.id.iv_search);
        ImageView ivFlash=(ImageView)findViewById(R.id.iv_flash);
        ImageView ivPic=(ImageView)findViewById(R.id.iv_picture);


        ScanOptions scanOptions=getIntent().getParcelableExtra("scan_options");
        if(scanOptions!=null){
            // A null or empty title falls back to "扫一扫", and each icon is GONE unless its flag is
            // true.
            tvTitle.setText(TextUtils.isEmpty(scanOptions.getTitle())?"扫一扫":scanOptions.getTitle());
            ivSearch.setVisibility(scanOptions.isSearch()?View.VISIBLE:View.GONE);
            ivFlash.setVisibility(scanOptions.isFlashLight()?View.VISIBLE:View.GONE);
            ivPic.setVisibility(scanOptions.isSelectPicture()?View.VISIBLE:View.GONE);
        }
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onMenuClickListener!=null){
                    onMenuClickListener.onMenuClick();
                }
            }
        });
        ivFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchFlash();
            }
        });
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImage();
            }
        });
    }

    /***
     * 设置菜单点击回调
     * @param onMenuClickListener
     */
    public static void setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        ScanActivity.onMenuClickListener = onMenuClickListener;
    }

    /**
     * 菜单点击回调
     */
    public interface OnMenuClickListener{
        void onMenuClick();
    }


}
