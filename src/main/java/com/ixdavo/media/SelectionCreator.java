/*
 * Collects the picker options after Matisse.choose and turns them into the Intent that starts
 * SelectImageActivity. The type set becomes a list of MIME strings and the single-type flag is
 * passed as is; the result goes back to the activity Matisse was made with.
 */
package com.ixdavo.media;

import android.app.Activity;
import android.content.Intent;

import com.ixdavo.media.ui.SelectImageActivity;

import java.util.ArrayList;
import java.util.Set;

/**
 * 图片选择参数
 */
public final class SelectionCreator {

    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private boolean showSingleMediaType;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    /**
     * 只显示一种媒体类型
     */
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        this.showSingleMediaType = showSingleMediaType;
        return this;
    }

    /**
     * 打开选择界面，结果回到调用的Activity
     */
    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        // Without an activity there is nothing to start or to return a result to, so nothing
        // happens.
        if (activity == null) {
            return;
        }
        ArrayList<String> types = new ArrayList<>();
        for (MimeType type : mimeTypes) {
            // toString gives the MIME string, for example image/png for PNG.
            types.add(type.toString());
        }
        Intent intent = new Intent(activity, SelectImageActivity.class);
        intent.putStringArrayListExtra(SelectImageActivity.EXTRA_MIME_TYPES, types);
        intent.putExtra(SelectImageActivity.EXTRA_SINGLE_MEDIA_TYPE, showSingleMediaType);
        activity.startActivityForResult(intent, requestCode);
    }
}
