/*
 * Wraps Glide for the picker's two image loads: loadThumbnail decodes a URI as a bitmap sized to a
 * resize-by-resize square and centre-cropped, and loadImage loads a path with Glide's default
 * options.
 */
package com.ixdavo.media.engine.impl;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 用Glide加载图片
 */
public class GlideEngine {

    public void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions().override(resize, resize).centerCrop())
                .into(imageView);
    }

    public void loadImage(Context context, ImageView imageView, String path) {
        Glide.with(context)
                .load(path)
                .into(imageView);
    }
}
