package com.ixdavo.scankit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanKitHelper {
    /**
     * 启动华为扫描kit相机扫码
     * @param activity
     * @param requestCode
     */
    public static void startScan(Activity activity,int requestCode){
        // 传入当前Activity的引用、需要获取的扫码结果的request code，以及扫码界面自定义参数options。

        ScanUtil.startScan(activity, requestCode, new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(0)
                .create());
    }

    /**
     * 启动系统相册 获取图片
     * @param activity
     * @param requestCode
     */
    public static void scanPicture(Activity activity,int requestCode){
        //选择图片
        Intent intentPicture = new Intent(Intent.ACTION_PICK);
        // The wildcard lets the picker offer any image type.
        intentPicture.setType("image/*");
        activity.startActivityForResult(intentPicture,requestCode);
    }

    /**
     * 生成二维码图片
     * @param content 二维码内容
     * @return 二维码图片
     */
    public static Bitmap createQRCode(String content) {
        // The default size is 500x500 with no logo.
        return createQRCode(content,500,500,null);
    }

    /**
     * 生成二维码图片
     * @param content 二维码内容
     * @param size 生成二维码主件尺寸 （宽高相等）
     * @return  二维码图片
     */
    public static Bitmap createQRCode(String content,int size) {
        return createQRCode(content,size,size,null);
    }

    /** 生成二维码图片
     * @param content 二维码内容
     * @param size 生成二维码主件尺寸 （宽高相等）
     * @param logoBitmap 二维码中间logo
     * @return 二维码图片
     */
    public static Bitmap createQRCode(String content,int size,Bitmap logoBitmap) {
        return createQRCode(content,size,size,logoBitmap);
    }

    /**
     * 生成二维码图片
     * @param content 二维码内容
     * @param width 二维码宽
     * @param height 二维码高
     * @param logoBitmap 二维码中间logo
     * @return 二维码图片
     */
    public static Bitmap createQRCode(String content,int width,int height,Bitmap logoBitmap) {
        int type=HmsScan.QRCODE_SCAN_TYPE;
        // Non-positive sizes are replaced independently. For example, width 0 and height 300 give
        // 400x300.
        if(width<=0) {
            width = 400;
        }
        if(height<=0){
            height=400;
        }
        Bitmap logo = logoBitmap;
        HmsBuildBitmapOption options = null;
        // Without a logo the options stay null and a plain QR code is built.
        if (logo != null) {
            options = new HmsBuildBitmapOption.Creator().setQRLogoBitmap(logo).create();
        }
        // Any exception from the build is swallowed and null is returned, so callers must check
        // for null before using the bitmap.
        try {
            return ScanUtil.buildBitmap(content, type, width, height, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
