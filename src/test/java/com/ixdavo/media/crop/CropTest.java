/*
 * Tests CropImageActivity as started by the Crop builder with an 800×800 size limit. openCrop
 * launches Crop from a caller activity, checks the request code, and builds the crop screen from
 * the recorded intent. One test writes a 2000×1000 red PNG, taps done and decodes the saved output
 * to check its size; the other points at a file that does not exist and expects an error result.
 * Native graphics mode makes Bitmap compress and decode produce real pixel data.
 */
package com.ixdavo.media.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.ixdavo.media.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {

    /**
     * Every test goes through this path: the caller starts Crop, the intent it recorded is
     * replayed into a real CropImageActivity, and that activity comes back after setup.
     */
    private CropImageActivity openCrop(Uri source, Uri output) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Crop.of(source, output).withMaxSize(800, 800).start(caller);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(Crop.REQUEST_CROP, started.requestCode);
        return Robolectric.buildActivity(CropImageActivity.class, started.intent).setup().get();
    }

    @Test
    public void doneSavesTheCropScaledToTheMaxSize() throws IOException {
        // The same tmp subdirectory serves both tests; mkdirs has no effect when it already
        // exists.
        File dir = new File(System.getProperty("java.io.tmpdir"), "crop-test");
        File source = new File(dir, "source.png");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(source)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File output = new File(dir, "out/avatar.jpg");
        // Removing any earlier output means the file decoded below can only have been written by
        // this run.
        output.delete();

        CropImageActivity crop = openCrop(Uri.fromFile(source), Uri.fromFile(output));
        crop.findViewById(R.id.iv_done).performClick();

        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent result = shadowOf(crop).getResultIntent();
        assertEquals(Uri.fromFile(output), Crop.getOutput(result));
        // The box starts at 4/5 of the image (1600x800) and is scaled to fit 800x800.
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(output)) {
            saved = BitmapFactory.decodeStream(in);
        }
        // The 1600×800 box is limited by its width: 800/1600 = 0.5, and the same factor takes the
        // height from 800 to 400.
        assertEquals(800, saved.getWidth());
        assertEquals(400, saved.getHeight());
    }

    @Test
    public void unreadableSourceReturnsAnError() {
        // This file is never created, so the activity finds no readable source during setup.
        File missing = new File(System.getProperty("java.io.tmpdir"), "crop-test/missing.png");
        CropImageActivity crop = openCrop(Uri.fromFile(missing), Uri.fromFile(new File(missing.getParent(), "x.jpg")));

        // No click is needed; the activity ends itself with RESULT_ERROR during setup.
        assertTrue(crop.isFinishing());
        assertEquals(Crop.RESULT_ERROR, shadowOf(crop).getResultCode());
    }
}
