/*
 * Drives App's push handling under Robolectric. JPushInterface.init registers the app, then a push
 * helper delivers either a notification or a custom message to its registration id, and the main
 * looper is idled so the app's receiver has acted. The tests then check the started screen, the
 * intent a tapped notification sends, ringing and vibration, and that the ring volume is put back
 * when the ringtone cannot play.
 */
package com.ixdavo.same.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.App;
import com.ixdavo.ihome.ui.splash.PushActivity;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.dialog.GlobalDialogActivity;
import com.ixdavo.same.utils.RingHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import standin.push.PushStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PushManagerTest {

    @Test
    public void aTappedHouseInvitationOpensTheShareScreen() throws Exception {
        Application app = BaseApplication.getInstance();
        // PushManager.initJiGuang registers with JPush when the build enables push
        JPushInterface.init(app);
        // The extra field holds JSON nested inside a string, and msgType 4 is the house-invitation
        // type these tests use.
        new PushStandIn().push(app, JPushInterface.getRegistrationID(app), "Invitation", "You are invited to a house",
                "{\"extra\":\"{\\\"msgType\\\":4}\"}", PushActivity.class.getName());
        // Idling the main looper lets the receiver post its notification before the notification
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The content intent is the one a tap would send, and building PushActivity with it plays
        // the part of the tap.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        Robolectric.buildActivity(PushActivity.class, tapped).setup();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(JumpPageHelper.PagePath.getShareManagerAcClassName(), next.getComponent().getClassName());
        // pushIndex is read with a default of 0, so the value 1 shows the extra was set.
        assertEquals(1, next.getIntExtra("pushIndex", 0));
    }

    /** The app's receiver gets a custom message of the type from the push service. */
    private static Application message(int msgType) {
        Application app = BaseApplication.getInstance();
        JPushInterface.init(app);
        // The message type goes into the same nested extra JSON, and the looper is idled so the
        // receiver's work is done before the caller looks for a started screen.
        new PushStandIn().message(app, JPushInterface.getRegistrationID(app), "message " + msgType,
                "{\"extra\":\"{\\\"msgType\\\":" + msgType + "}\"}");
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    @Test
    public void aHouseInvitationMessageAsksWhetherToOpenTheShares() {
        Intent next = shadowOf(message(4)).getNextStartedActivity();
        assertEquals(GlobalDialogActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aLogoutMessageSignsOutToTheLoginScreen() {
        Intent next = shadowOf(message(1)).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".LoginActivity"));
    }

    @Test
    public void aFindPhoneMessageRingsAndVibrates() {
        // A media info with a duration of 1000 ms and no preparation delay lets ShadowMediaPlayer
        // prepare the ringtone, so it can play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = message(2);

        assertTrue(RingHelper.getInstance().getMediaPlayer().isPlaying());
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void aFindPhoneRingThatCannotPlayStillEndsAndGivesTheRingVolumeBack() {
        AudioManager audio = (AudioManager) BaseApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // The ring volume starts at 3, and once the find-phone handling has ended the volume must
        // be 3 again.
        audio.setStreamVolume(AudioManager.STREAM_RING, 3, 0);
        // no media info is given, so the ringtone cannot be played
        message(2);

        // Moving the looper's clock on by 11 seconds lets the delayed steps of the find-phone
        // handling run to their end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_RING));
    }
}
