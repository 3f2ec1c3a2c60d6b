/*
 * Drives ScanActivity through its pick-a-picture path. A caller opens it with request code 12, and
 * the test starts the activity from the recorded intent and clicks the picture button. The
 * resulting ACTION_PICK is answered with a PNG file holding a freshly generated QR code. The
 * activity should then finish with RESULT_OK and the decoded text in SCAN_RESULT. Native graphics
 * mode makes the Bitmap pixels and PNG encoding real, so the file can actually be decoded.
 */
package com.ixdavo.scankit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanActivityTest {

    private static File qrPicture(String text) throws Exception {
        // ZXing encodes the text into a 400 by 400 matrix, and the loop below copies it one pixel
        // per cell: black where the bit is set, white elsewhere.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // Written to a temp file so the pick result can carry it as a file Uri.
        File file = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the decoder sees the exact black and white pixels; the quality
            // value 100 has no effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void pictureWithAQrCodeReturnsItsText() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ScanActivity.open(caller, new ScanOptions(false, true, true), 12);
        // The caller's next started-for-result intent is the one ScanActivity.open built, carrying
        // the options and request code.
        ShadowActivity.IntentForResult scanIntent = shadowOf(caller).getNextStartedActivityForResult();
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, scanIntent.intent).setup().get();

        scan.findViewById(R.id.iv_picture).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Feeding this result back to the scan activity stands for the user choosing the generated
        // picture.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(qrPicture("GW:00124B0012345678"))));

        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("GW:00124B0012345678", shadowOf(scan).getResultIntent().getStringExtra(ScanActivity.SCAN_RESULT));
    }
}
