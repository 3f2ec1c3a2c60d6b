/*
 * Tests SuperPermission's handling of a runtime permission request made from TestScreenActivity.
 * setUp registers that activity with the shadow package manager under AppTheme and builds it. Each
 * test requests CAMERA with a callback that adds the reported result to results. The tests then
 * either grant the permission in advance, deny the recorded request, or answer it with empty
 * arrays, and check what the callback received.
 */
package com.ixdavo.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.base.R;
import com.ixdavo.base.TestScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PermissionActivityTest {

    private TestScreenActivity activity;
    private final List<Boolean> results = new ArrayList<>();
    /**
     * Each call appends one result, so a list of exactly one value proves the callback ran once.
     */
    private final OnRequestPermissionCallback callback = results::add;

    @Before
    public void setUp() {
        // The activity is added to the package manager with AppTheme before it is built, so
        // Robolectric finds it and starts it with that theme.
        ActivityInfo info = new ActivityInfo();
        info.name = TestScreenActivity.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.theme = R.style.AppTheme;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
        activity = Robolectric.buildActivity(TestScreenActivity.class).setup().get();
    }

    @Test
    public void grantedPermissionIsReportedWithoutAsking() {
        // The permission is granted before the request, so no system prompt should be recorded and
        // the callback should report true at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        new SuperPermission(activity).request(Manifest.permission.CAMERA, callback);

        assertEquals(List.of(true), results);
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void refusalIsHandedBackAndPointsToSettings() {
        new SuperPermission(activity).request(Manifest.permission.CAMERA, callback);
        // Robolectric only records the system request; the callback stays silent until a result is
        // delivered by hand.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertTrue(results.isEmpty());

        // The denial is delivered with the recorded request code, so the activity matches it to
        // the pending request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals(List.of(false), results);
        // The system won't ask again, so the user is offered the settings page.
        assertNotNull(activity.tipDialog);
        assertTrue(activity.tipDialog.isShowing());
    }

    @Test
    public void anInterruptedRequestIsNotReportedAsGranted() {
        new SuperPermission(activity).request(Manifest.permission.CAMERA, callback);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();

        // Empty permission and result arrays, as when a request is interrupted, must still produce
        // a single false.
        activity.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);

        assertEquals(List.of(false), results);
    }
}
