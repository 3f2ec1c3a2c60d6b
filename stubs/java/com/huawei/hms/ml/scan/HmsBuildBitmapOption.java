/*
 * Stand-in for com.huawei.hms.ml.scan.HmsBuildBitmapOption of Huawei Scan Kit (not served): how a
 * code picture is built; here, the logo drawn in its middle.
 */
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;

public class HmsBuildBitmapOption {
    public final Bitmap qrLogoBitmap;

    private HmsBuildBitmapOption(Bitmap qrLogoBitmap) {
        this.qrLogoBitmap = qrLogoBitmap;
    }

    public static class Creator {
        private Bitmap qrLogoBitmap;

        public Creator setQRLogoBitmap(Bitmap bitmap) {
            qrLogoBitmap = bitmap;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(qrLogoBitmap);
        }
    }
}
