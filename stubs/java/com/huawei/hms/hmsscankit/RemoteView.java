/*
 * Stand-in for com.huawei.hms.hmsscankit.RemoteView of Huawei Scan Kit (not served): the camera
 * preview that scans codes inside its bounding box. No camera can be had here, so the view shows
 * an empty (black) preview, decodes nothing and offers no flash light; the app's pick-a-picture
 * path (ScanUtil.decodeWithBitmap) is the way codes are read.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private final Rect boundingBox;
    private final int formats;
    private OnResultCallback onResultCallback;
    private OnLightVisibleCallBack onLightVisibleCallBack;

    private RemoteView(Activity context, Rect boundingBox, int formats) {
        super(context);
        this.boundingBox = boundingBox;
        this.formats = formats;
        setBackgroundColor(Color.BLACK);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        onResultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        onLightVisibleCallBack = callback;
    }

    /** There is no flash light to switch. */
    public void switchLight() {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        onResultCallback = null;
        onLightVisibleCallBack = null;
    }

    public static class Builder {
        private Activity context;
        private Rect boundingBox;
        private int formats = HmsScan.ALL_SCAN_TYPE;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            formats = format;
            for (int more : moreFormats) {
                formats |= more;
            }
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox, formats);
        }
    }
}
