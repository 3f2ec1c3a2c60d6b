/*
 * Builds the Intent for CropImageActivity: of puts the source image in the data and the target uri
 * under MediaStore.EXTRA_OUTPUT, withMaxSize adds the size limit, and start launches it with
 * REQUEST_CROP. On success the activity returns the output uri under that same key, which
 * getOutput reads.
 */
package com.ixdavo.media.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 图片裁剪入口
 * Crop.of(source, output).withMaxSize(w, h).start(activity) opens the crop screen; the caller
 * gets REQUEST_CROP back in onActivityResult and reads the saved file with getOutput.
 */
public class Crop {

    public static final int REQUEST_CROP = 6709;
    /**
     * Result code CropImageActivity sets when the image can't be read or saved; the cause is put
     * under EXTRA_ERROR.
     */
    public static final int RESULT_ERROR = 404;

    static final String EXTRA_MAX_X = "max_x";
    static final String EXTRA_MAX_Y = "max_y";
    static final String EXTRA_ERROR = "error";

    private final Intent cropIntent;

    private Crop(Uri source, Uri destination) {
        cropIntent = new Intent();
        cropIntent.setData(source);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
    }

    public static Crop of(Uri source, Uri destination) {
        return new Crop(source, destination);
    }

    /**
     * 裁剪结果的最大尺寸，较大的结果按比例缩小
     */
    public Crop withMaxSize(int width, int height) {
        cropIntent.putExtra(EXTRA_MAX_X, width);
        cropIntent.putExtra(EXTRA_MAX_Y, height);
        return this;
    }

    public void start(Activity activity) {
        cropIntent.setClass(activity, CropImageActivity.class);
        activity.startActivityForResult(cropIntent, REQUEST_CROP);
    }

    /**
     * 裁剪后保存的图片
     */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    }
}
