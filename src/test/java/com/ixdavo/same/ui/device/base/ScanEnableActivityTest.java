/*
 * Checks that a code scanned from the find-phone screen reaches the handler for that scan and
 * binds a central pad. A CloudSession provides the cloud double, with one pad registered, and the
 * signed-in user is stored in AppPref_. The test grants the camera permission and taps bind to
 * start ScanActivity. It then returns a QR string naming the pad, and waits for the pad to be
 * bound in the cloud and listed on the screen.
 */
package com.ixdavo.same.ui.device.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.App;
import com.ixdavo.ihome.ui.mine.FindPhoneActivity;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.device.CloudSession;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.utils.QRCodeHelper;
import com.ixdavo.scankit.ScanActivity;
import com.ixdavo.widget.list.RecycleView;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ScanEnableActivityTest {
    /**
     * The pad uid used both when registering the pad and inside the scanned code.
     */
    private static final String PAD = "pad-0002";

    private CloudSession session;

    @Before
    public void setUp() throws Exception {
        session = new CloudSession();
        // Registers the pad in the cloud with a name and model, so a bind request for it can
        // succeed.
        session.cloud.pad(PAD, "Hall pad", "P-280");
        // the user as the Mine tab, which opens the find-phone screen, has read and kept it
        AppPref_.getInstance().putUserBean(new HttpRepository().getAppUserInfo().blockingFirst().getData());
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void aScannedCodeGoesToTheHandlerOfTheScanAsked() {
        // With the camera permission already granted, tapping bind goes straight to the scanner.
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        // the find-phone screen scans a central pad's code to bind the pad
        FindPhoneActivity screen = Robolectric.buildActivity(FindPhoneActivity.class).setup().get();
        screen.findViewById(com.ixdavo.ihome.R.id.tv_bind_pad).performClick();
        Intent scan = shadowOf(screen).getNextStartedActivity();
        // Bind must start the scanner and no other screen.
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());

        // Returns the scanner's result as the QR string built by QRCodeHelper from the prefix, the
        // "findPhone" action and gatewayUdid set to the pad uid.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("scan_result", QRCodeHelper.createQrCodeStr("ixdavo", "findPhone",
                        Collections.singletonMap("gatewayUdid", PAD))));

        // The cloud must list exactly this one pad as bound to the session's phone.
        DeviceScreens.await(() -> session.cloud.boundPads(CloudSession.PHONE).equals(Collections.singletonList(PAD)));
        RecycleView pads = screen.findViewById(com.ixdavo.ihome.R.id.rv_result);
        // The screen's pad list then shows that single bound pad.
        DeviceScreens.await(() -> pads.getAdapter().getData().size() == 1);
    }
}
