/*
 * Opens the dialog through DialogHelper with the application as the context, then captures the
 * intent it starts and builds GlobalDialogActivity from it. It checks the title, the message, the
 * hidden negative button, and that the positive button leaves the activity finishing.
 */
package com.ixdavo.same.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.utils.DialogHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The global message dialog, opened from the application as the app does for a message, shows it
 * with one button that closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GlobalDialogActivityTest {

    @Test
    public void aGlobalMessageIsShownWithOneButtonThatClosesIt() {
        DialogHelper.getInstance().showGlobalMessageDialog(BaseApplication.getInstance(), "Alarm", "Smoke in the kitchen");

        // The dialog is started from the application, so the intent is read from the application's
        // shadow, not from an activity.
        Intent opened = shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
        assertEquals(GlobalDialogActivity.class.getName(), opened.getComponent().getClassName());
        Activity dialog = Robolectric.buildActivity(GlobalDialogActivity.class, opened).setup().get();
        assertEquals("Alarm", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Smoke in the kitchen", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        // The negative button is GONE, leaving only the positive one.
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_negative).getVisibility());

        dialog.findViewById(R.id.tv_positive).performClick();
        // the dialog fades out before it finishes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second of looper time covers the fade before isFinishing is checked.
        assertTrue(dialog.isFinishing());
    }
}
