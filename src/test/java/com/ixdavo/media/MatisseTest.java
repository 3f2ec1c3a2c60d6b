/*
 * Drives the image picker end to end on Robolectric. A content provider registered under
 * MediaStore's authority answers every query with two fixed image rows and records the selection
 * arguments it was given. Matisse is called from a plain caller activity, and the intent it
 * started is used to build SelectImageActivity for real. The test taps the second grid cell and
 * expects that image's path in the picker's result.
 */
package com.ixdavo.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.media.ui.SelectImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MatisseTest {

    /** The device's image store: two images in two folders, newest first. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; this lets the test read
         * the arguments of the latest query afterwards.
         */
        static String[] selectionArgs;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            selectionArgs = args;
            // Each row holds four values that fill the projection's columns in order;
            // MatrixCursor.addRow throws if the picker asks for a projection of a different width.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The rows come out in this order, the Camera image first and the Pictures image
            // second.
            for (Object[] row : new Object[][]{
                    {7L, "/sdcard/DCIM/Camera/new.jpg", "11", "Camera"},
                    {3L, "/sdcard/Pictures/old.png", "22", "Pictures"}}) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void pickerReturnsTheTappedImageToTheCaller() {
        // Registering under MediaStore.AUTHORITY sends the picker's media queries to this
        // provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        // 23 is just a request code, checked only to show that Matisse passes it through to
        // startActivityForResult.
        Matisse.from(caller).choose(MimeType.ofImage()).showSingleMediaType(true).forResult(23);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(23, started.requestCode);

        // The picker starts from the exact intent Matisse built; visible() attaches and lays out
        // the window, so the RecyclerView creates view holders to click.
        ActivityController<SelectImageActivity> controller = Robolectric.buildActivity(SelectImageActivity.class, started.intent).setup().visible();
        // Queued main-thread work, such as loading the cursor into the album and grid, only runs
        // when the looper is drained.
        shadowOf(Looper.getMainLooper()).idle();
        SelectImageActivity picker = controller.get();
        assertEquals("All images", ((TextView) picker.findViewById(R.id.tv_albums)).getText().toString());
        // MimeType.ofImage is expected to reach the query as MIME selection arguments, including
        // at least jpeg and png.
        assertTrue(Arrays.asList(MediaStoreProvider.selectionArgs).containsAll(Arrays.asList("image/jpeg", "image/png")));

        RecyclerView grid = picker.findViewById(R.id.recyclerview);
        // Position 1 is expected to be the provider's second row, the Pictures image; the result
        // path below ties the tap to that row.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        // The picker's result must carry the file path of the tapped row, not a content URI.
        assertEquals("/sdcard/Pictures/old.png", Matisse.obtainPathResult(result));
    }
}
