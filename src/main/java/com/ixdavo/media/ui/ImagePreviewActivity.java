/*
 * Opens a full-screen viewer for one image URL, passing the URL and a rotation through intent
 * extras that onCreate reads back. Tapping the image or the close button finishes it.
 */
package com.ixdavo.media.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdavo.media.R;
import com.ixdavo.media.engine.impl.GlideEngine;

/**
 * 大图查看，图片按给定角度旋转，点击关闭
 */
public class ImagePreviewActivity extends AppCompatActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_ORIENTATION = "orientation";

    public static void open(Context context, String url) {
        open(context, url, 0);
    }

    public static void open(Context context, String url, int orientation) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ORIENTATION, orientation);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        ImageView ivImage = findViewById(R.id.iv_image);
        // The orientation extra rotates the view by that many degrees, defaulting to 0, while the
        // image itself loads unchanged.
        ivImage.setRotation(getIntent().getIntExtra(EXTRA_ORIENTATION, 0));
        new GlideEngine().loadImage(this, ivImage, getIntent().getStringExtra(EXTRA_URL));
        // One listener is shared by the image and the close button.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        ivImage.setOnClickListener(close);
        findViewById(R.id.iv_close).setOnClickListener(close);
    }
}
