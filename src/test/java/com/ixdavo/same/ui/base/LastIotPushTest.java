/*
 * Stores a cloud LOCK_SNAP push in AppPref_, lets MBaseViewModel deal with the last push, and
 * checks that UnlockDialogActivity opens with the snapshot title and no unlock slider. It also
 * checks that the stored push is cleared and that the dialog finishes after its negative button is
 * tapped.
 */
package com.ixdavo.same.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.App;
import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.dialog.UnlockDialogActivity;
import com.norlelin.AppPref_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * A lock snapshot pushed while the app was away is shown in the unlock dialog when the home screen
 * deals with the last push.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LastIotPushTest {

    @Test
    public void theLastLockSnapshotOpensTheUnlockDialog() throws Exception {
        // A real 4x4 PNG on disk, so the img URI points at a file that can be decoded.
        File snapshot = File.createTempFile("snap", ".png");
        try (FileOutputStream out = new FileOutputStream(snapshot)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JSONObject notify = new JSONObject();
        notify.put("houseId", 1);
        notify.put("ieeeAddr", "00158D0009");
        // A file URI of the temporary snapshot.
        notify.put("img", snapshot.toURI().toString());
        notify.put("callingTime", System.currentTimeMillis());
        JSONObject push = new JSONObject();
        push.put("action", "cloud");
        push.put("code", CloudDataBean.CodeEnum.LOCK_SNAP.getCode());
        push.put("notifyData", notify);
        // Round-tripped through JSON text so the CloudDataBean, with its nested notifyData, is
        // built by parsing.
        AppPref_.getInstance().putCloudDataBean(JSONObject.parseObject(push.toJSONString(), CloudDataBean.class));

        new MBaseViewModel(BaseApplication.getInstance()).dealLastIotPush();

        Intent opened = shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
        assertEquals(UnlockDialogActivity.class.getName(), opened.getComponent().getClassName());
        // The stored push is removed once it has been dealt with.
        assertNull(AppPref_.getInstance().getCloudDataBean());
        Activity dialog = Robolectric.buildActivity(UnlockDialogActivity.class, opened).setup().get();
        // The title is format_lock_snap filled with an empty string.
        assertEquals(dialog.getString(com.ixdavo.base.R.string.format_lock_snap, ""),
                ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // no device to unlock, so no slider
        assertEquals(View.GONE, dialog.findViewById(R.id.unlock_view).getVisibility());

        dialog.findViewById(R.id.tv_negative).performClick();
        // Runs main-looper tasks due within the next second, so a delayed finish has time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(dialog.isFinishing());
    }
}
