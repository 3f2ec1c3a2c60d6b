/*
 * Scan screen built on the scan kit base activity. Callers start it for a result with ScanOptions,
 * onCreate wires the toolbar from those options, and the base class calls onScanResult when a code
 * is read. The result returns as RESULT_OK with the text and, for non-empty text, the first
 * HmsScan. The search button forwards to one static listener shared by every instance; until
 * setOnMenuClickListener is called the tap is ignored.
 */
package com.ixdavo.same.ui.scan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdavo.same.R;
import com.ixdavo.scankit.BaseScanActivity;
import com.ixdavo.scankit.ScanOptions;
import com.ixdavo.scankit.view.ViewfinderView;
import com.huawei.hms.ml.scan.HmsScan;

public class ScanCodeActivity extends BaseScanActivity {
    /**
     * Key for the decoded text; the scan object goes under the upper-case "SCAN_RESULT", a
     * separate key because Bundle keys are case-sensitive.
     */
    public static final String SCAN_RESULT = "scan_result";
    private static OnMenuClickListener onMenuClickListener;

    /**
     * The result reaches the caller's onActivityResult with this requestCode; null options leave
     * the toolbar with its layout defaults.
     */
    public static void open(Activity activity, ScanOptions options, int requestCode) {
        final Intent intent = new Intent(activity, ScanCodeActivity.class);
        intent.putExtra("scan_options", options);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected FrameLayout setRemoteViewContent() {
        return findViewById(R.id.fl_rim);
    }

    @Override
    protected void onScanResult(HmsScan[] obj, String result) {
        // Vibrates once, packs the result, then finishes so control returns to the caller.
        setVibrator();
        Intent intent = new Intent();//数据是使用Intent返回
        Bundle bundle = new Bundle();
        bundle.putString(SCAN_RESULT, result);
        // A null or empty result leaves out the scan object, so callers cannot assume it is
        // present; a non-empty result relies on obj holding at least one element.
        if (!TextUtils.isEmpty(result)) {
            bundle.putParcelable("SCAN_RESULT", obj[0]);
        }
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        //结束当前的activity的生命周期
        ScanCodeActivity.this.finish();
    }

    @Override
    protected void onLightVisibleChanged(boolean visible) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(com.ixdavo.scankit.R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanCodeActivity.this.finish();
            }
        });
        ((ViewfinderView) findViewById(com.ixdavo.scankit.R.id.viewfinderView)).setFrameWidthAndHeight(scanFrameSize, scanFrameSize);
        TextView tvTitle = (TextView) findViewById(com.ixdavo.scankit.R.id.tv_title);
        ImageView ivSearch = (ImageView) findViewById(com.ixdavo.scankit.R.id.iv_search);
        ImageView ivFlash = (ImageView) findViewById(com.ixdavo.scankit.R.id.iv_flash);
        ImageView ivPicture = (ImageView) findViewById(com.ixdavo.scankit.R.id.iv_picture);
        ScanOptions options = getIntent().getParcelableExtra("scan_options");
        if (options != null) {
            // A missing or empty title falls back to the built-in label, and each icon is shown
            // only when its option is on.
            tvTitle.setText(TextUtils.isEmpty(options.getTitle()) ? "扫一扫" : options.getTitle());
            ivSearch.setVisibility(options.isSearch() ? View.VISIBLE : View.GONE);
            ivFlash.setVisibility(options.isFlashLight() ? View.VISIBLE : View.GONE);
            ivPicture.setVisibility(options.isSelectPicture() ? View.VISIBLE : View.GONE);
        }
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMenuClickListener != null) {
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
        ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImage();
            }
        });
    }

    public interface OnMenuClickListener {
        void onMenuClick();
    }

    public static void setOnMenuClickListener(OnMenuClickListener listener) {
        onMenuClickListener = listener;
    }
}
