/*
 * Tests the camera add guide. With camera permission granted, next opens a scanner, and a scanned
 * label makes the screen look the camera up and then start YsAddActivity with its serial. A
 * CloudSession is opened before the test and closed after it, and the camera SDK is initialised in
 * setUp.
 */
package com.ixdavo.same.ui.device.ys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.YsAddBean;
import com.ixdavo.same.ui.device.CloudSession;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.utils.YsCameraHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class YsAddGuideActivityTest {

    private CloudSession session;

    @Before
    public void setUp() throws Exception {
        session = new CloudSession();
        YsCameraHelper.initEz(BaseApplication.getInstance());
    }

    @After
    public void tearDown() {
        session.close();
    }

    @Test
    public void scanningANewCamerasCodeFindsItInTheCameraCloudAndGoesOnToAddIt() {
        // The CAMERA permission is granted on the application before the scan step is reached.
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        // A serial for this run only: E followed by up to eight digits from nanoTime.
        String serial = "E" + System.nanoTime() % 100000000;
        YsAddGuideActivity screen = CameraScreens.start(YsAddGuideActivity.class, new Intent().putExtra("scan_dev_type", "YS_CAMERA"));

        screen.findViewById(R.id.tv_next).performClick();
        // getNextStartedActivity takes the scanner intent, and receiveResult hands the scanned
        // text back as its result. That text has four newline-separated fields: ys7.com, the
        // serial, the verify code and the model.
        Intent scan = shadowOf(screen).getNextStartedActivity();
        // the code on the camera's label
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("scan_result", "ys7.com\n" + serial + "\n" + CameraScreens.VERIFY_CODE + "\nCS-C6N"));

        // Peeks without taking the intent, so the wait can end once YsAddActivity is started and
        // getNextStartedActivity below still finds it.
        DeviceScreens.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(YsAddActivity.class.getName(), add.getComponent().getClassName());
        // The parcelable YsAddBean must carry the serial read from the scan.
        assertEquals(serial, add.<YsAddBean>getParcelableExtra("ys_add_bean").getDeviceSerial());
    }
}
