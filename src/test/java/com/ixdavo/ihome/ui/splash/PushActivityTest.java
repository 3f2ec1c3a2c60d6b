/*
 * Checks what happens when a push notification is tapped while the app is in the background. The
 * notification is built from a gateway cloud JSON message. The test replays the notification's own
 * content intent, so it follows the same path as a real tap. PushActivity must finish at once,
 * store the message's uuid as the cloud data bean in AppPref_, and start SplashActivity.
 */
package com.ixdavo.ihome.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.App;
import com.ixdavo.same.push.PushManager;
import com.norlelin.AppPref_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PushActivityTest {

    @Test
    public void aTappedGatewayMessageKeepsItAndBringsTheAppBack() {
        Application app = BaseApplication.getInstance();
        // The app is flagged as in the background before the message arrives. This is the state in
        // which the test expects the tap to start SplashActivity.
        BaseApplication.isAppBackground = true;
        // Clearing any stored cloud data bean first means the uuid checked at the end can only
        // have come from this message.
        AppPref_.getInstance().removeCloudDataBean();
        // the gateway cloud's message that the user was added to a house
        PushManager.getInstance().buildNotification(app,
                "{\"code\":0,\"uuid\":\"u-1\",\"notifyData\":{\"houseId\":7,\"houseName\":\"Cottage\"}}");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only one notification is built here, so the first one recorded by the notification
        // manager's shadow is this message's.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The saved intent of the notification's PendingIntent is exactly what a tap would
        // deliver, so starting the activity with it stands for the tap.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();

        PushActivity push = Robolectric.buildActivity(PushActivity.class, tapped).setup().get();

        assertTrue(push.isFinishing());
        // The uuid "u-1" given in the JSON must be found in the stored cloud data bean.
        assertEquals("u-1", AppPref_.getInstance().getCloudDataBean().getUuid());
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
