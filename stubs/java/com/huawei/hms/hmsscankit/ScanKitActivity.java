/*
 * Stand-in for the scanning screen that Huawei Scan Kit (not served) opens for ScanUtil.startScan:
 * a full-screen RemoteView. A decoded code is returned as RESULT_OK with the HmsScan under
 * ScanUtil.RESULT; leaving the screen returns RESULT_CANCELED.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {
    static final String EXTRA_SCAN_TYPES = "scan_types";

    private RemoteView remoteView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        remoteView = new RemoteView.Builder()
                .setContext(this)
                .setBoundingBox(new Rect(0, 0, metrics.widthPixels, metrics.heightPixels))
                .setFormat(getIntent().getIntExtra(EXTRA_SCAN_TYPES, HmsScan.ALL_SCAN_TYPE))
                .build();
        // This stub's RemoteView never decodes, so this callback never runs and the screen only
        // returns RESULT_CANCELED when it is left, unlike Scan Kit's screen, which reads codes
        // from the camera.
        remoteView.setOnResultCallback(result -> {
            if (result != null && result.length > 0 && result[0] != null) {
                setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, result[0]));
                finish();
            }
        });
        remoteView.onCreate(savedInstanceState);
        setContentView(remoteView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }
}
