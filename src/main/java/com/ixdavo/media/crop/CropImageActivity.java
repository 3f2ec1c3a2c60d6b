/*
 * Shows one image in a CropImageView and saves the boxed part. onCreate reads the source, output
 * uri and max size from the Intent built by Crop, decodes the image into the bitmap field, and
 * finishes at once with an error if that fails. onSaveClicked cuts the crop rectangle out of that
 * same bitmap, scales it if needed, writes it through openOutput and sets the result before
 * finishing.
 */
package com.ixdavo.media.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdavo.media.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 裁剪界面
 * Done saves the boxed part as JPEG to the output uri, scaled down to fit the max size, and
 * returns the uri; cancel returns nothing. An image that can't be read or saved returns
 * Crop.RESULT_ERROR.
 */
public class CropImageActivity extends AppCompatActivity {

    // Larger images are decoded at a smaller sample size.
    private static final int SIZE_LIMIT = 2048;

    private CropImageView cropImageView;
    private Bitmap bitmap;
    private Uri saveUri;
    private int maxX;
    private int maxY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop__activity_crop);
        cropImageView = findViewById(R.id.crop_image);
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        findViewById(R.id.iv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveClicked();
            }
        });

        Intent intent = getIntent();
        saveUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // 0 when no size was given, which turns scaling off in onSaveClicked.
        maxX = intent.getIntExtra(Crop.EXTRA_MAX_X, 0);
        maxY = intent.getIntExtra(Crop.EXTRA_MAX_Y, 0);
        // Any I/O or runtime failure while decoding is handled like an unreadable image.
        try {
            bitmap = decode(intent.getData());
        } catch (IOException | RuntimeException e) {
            bitmap = null;
        }
        // decodeStream also returns null for data it can't read as an image, so this check covers
        // that case too.
        if (bitmap == null) {
            Toast.makeText(this, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
            setResultError(new IOException("Cannot read " + intent.getData()));
            finish();
            return;
        }
        cropImageView.setImageBitmap(bitmap);
    }

    private Bitmap decode(Uri source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the width and height, without allocating pixels.
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sampleSize = 1;
        // Doubles the sample size until the longer side fits SIZE_LIMIT: a 5000 pixel side gives
        // 1, 2, then 4, since 5000/2 is 2500 and 5000/4 is 1250.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > SIZE_LIMIT) {
            sampleSize <<= 1;
        }
        // A fresh Options drops inJustDecodeBounds, so this pass decodes the pixels; the stream is
        // opened again because the first pass used it up.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    private void onSaveClicked() {
        Rect rect = cropImageView.getCropRect();
        // Cuts from the decoded bitmap, which may already be smaller than the source file by the
        // sample size.
        Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        if (maxX > 0 && maxY > 0 && (cropped.getWidth() > maxX || cropped.getHeight() > maxY)) {
            // Keeps the aspect ratio: 1600x800 with a max of 800x800 becomes 800x400.
            float ratio = Math.min((float) maxX / cropped.getWidth(), (float) maxY / cropped.getHeight());
            cropped = Bitmap.createScaledBitmap(cropped, Math.round(cropped.getWidth() * ratio),
                    Math.round(cropped.getHeight() * ratio), true);
        }
        try {
            try (OutputStream out = openOutput()) {
                // compress returns false when it can't write, and a null stream means the resolver
                // gave none; both become the same IOException.
                if (out == null || !cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("Cannot write " + saveUri);
                }
            }
            // Reached only after the stream closed without error, so the caller gets the uri only
            // for a written file.
            setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, saveUri));
        } catch (IOException | RuntimeException e) {
            setResultError(e);
        }
        finish();
    }

    /**
     * A file is written directly, its folder made if missing; other uris go through the resolver.
     */
    private OutputStream openOutput() throws IOException {
        // A file uri's parent folder is made first, since FileOutputStream fails when the folder
        // does not exist.
        if ("file".equals(saveUri.getScheme())) {
            File file = new File(saveUri.getPath());
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            return new FileOutputStream(file);
        }
        return getContentResolver().openOutputStream(saveUri);
    }

    private void setResultError(Throwable throwable) {
        setResult(Crop.RESULT_ERROR, new Intent().putExtra(Crop.EXTRA_ERROR, throwable));
    }
}
