/*
 * Robolectric tests of the door lock screens, built on LockScreens, which seeds a lock, its users
 * and a signed-in cloud session. One test enters the login password, slides the unlock slider and
 * waits for lockState 2 on the gateway. The others use a Wi-Fi lock with the doorbell SDK set up
 * and a lock cloud server. They point the static HttpConfig.DDingCloudConfig.BASE_URL at that
 * server and restore it in finally. They check that the monitor connects, or that it shows the
 * device-info-failed dialog when the cloud no longer lists the lock or the record has no gateway
 * info.
 */
package com.ixdavo.same.ui.device.lock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.device.CloudSession;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.lock.view.UnlockView;
import com.norlelin.AppPref_;
import com.renvovio.Lancensapp.JNIInterface;
import com.renvovio.api.IVIEWSAVAPIs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.lock.LockCloudStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LockActivityTest {

    private LockScreens locks;

    @Before
    public void setUp() throws Exception {
        locks = new LockScreens();
        // Stores the same password that is typed into the lock screen's dialog, so the two match.
        AppPref_.getInstance().putPassword(CloudSession.PASSWORD);
    }

    @After
    public void tearDown() {
        locks.close();
    }

    @Test
    public void afterTheLoginPasswordSlidingTheSliderUnlocksTheLock() {
        LockActivity screen = LockScreens.start(LockActivity.class, new Intent().putExtra(KeyConstant.KEY_DEVICE_BEAN, locks.lock));
        // the lock screen asks for the user's login password first
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(com.ixdavo.base.R.id.et_input)).setText(CloudSession.PASSWORD);
        password.findViewById(com.ixdavo.base.R.id.tv_positive).performClick();
        // The password dialog is gone before the slide, so the slider is used only after the
        // password step.
        assertFalse(password.isShowing());

        // The UnlockView is found by walking the window's view tree rather than by an id.
        LockScreens.slide(findUnlockView(screen.getWindow().getDecorView()));

        // The lock starts at lockState 1 in LockScreens, and the slide must move it to 2 on the
        // gateway.
        DeviceScreens.await(() -> locks.screens.reports().getIntValue("lockState") == 2);
    }

    @Test
    public void theMonitorOfAWiFiLockConnectsToItsDoorCamera() throws Exception {
        // The lock cloud server lists the lock under gateway account gw-0E06, the gateway uid this
        // helper gives the record.
        DeviceBean wifiLock = wifiLockWithDoorbellSdk();
        // the lock vendor's cloud has the lock under the gateway's account
        LockCloudStandIn lockCloud = new LockCloudStandIn().start().lock("gw-0E06", wifiLock.getIeeeAddr(), "Front door");
        locks.session.cloud.lockCloud(lockCloud);
        // BASE_URL is static, so it is set before any screen starts and restored in finally even
        // when a wait fails.
        HttpConfig.DDingCloudConfig.BASE_URL = lockCloud.url();
        try {
            LockActivity screen = LockScreens.start(LockActivity.class, new Intent().putExtra(KeyConstant.KEY_DEVICE_BEAN, wifiLock));
            // the monitor opens once the lock screen has the user token and the lock's info
            DeviceScreens.await(() -> {
                // The click is repeated inside the polled condition until a start is queued, so an
                // early click that starts nothing does not end the test.
                screen.findViewById(R.id.iv_monitor).performClick();
                return shadowOf(screen).peekNextStartedActivity() != null;
            });
            LockMonitorActivity monitor = Robolectric.buildActivity(LockMonitorActivity.class,
                    shadowOf(screen).getNextStartedActivity()).setup().get();

            // connect token from the lock cloud, then the P2P session with the door camera
            String connected = monitor.getString(com.ixdavo.base.R.string.connection_success);
            // A connection counts as made when the latest toast shows the connection_success text.
            DeviceScreens.await(() -> connected.equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            lockCloud.stop();
            HttpConfig.DDingCloudConfig.BASE_URL = "https://" + HttpConfig.DDingCloudConfig.DOMAIN + "/";
        }
    }

    @Test
    public void theMonitorOfALockTheLockCloudNoLongerListsShowsTheError() throws Exception {
        DeviceBean wifiLock = wifiLockWithDoorbellSdk();
        // the lock vendor's cloud has the gateway's account, but the lock is no longer in it
        LockCloudStandIn lockCloud = new LockCloudStandIn().start().account("gw-0E06");
        locks.session.cloud.lockCloud(lockCloud);
        HttpConfig.DDingCloudConfig.BASE_URL = lockCloud.url();
        try {
            // The monitor is started directly with an empty userToken, without going through the
            // lock screen.
            LockMonitorActivity monitor = LockScreens.start(LockMonitorActivity.class,
                    new Intent().putExtra("userToken", "").putExtra("deviceBean", wifiLock));

            String failed = monitor.getString(com.ixdavo.base.R.string.get_device_info_failed);
            // The wait ends only when the latest dialog is showing and its tv_message reads
            // get_device_info_failed. A null dialog or a missing view keeps it polling.
            DeviceScreens.await(() -> {
                Dialog dialog = ShadowDialog.getLatestDialog();
                TextView message = dialog == null ? null : dialog.findViewById(com.ixdavo.base.R.id.tv_message);
                return message != null && dialog.isShowing() && failed.equals(message.getText().toString());
            });
        } finally {
            lockCloud.stop();
            HttpConfig.DDingCloudConfig.BASE_URL = "https://" + HttpConfig.DDingCloudConfig.DOMAIN + "/";
        }
    }

    @Test
    public void theMonitorOfALockWithoutItsGatewayInfoShowsTheDataIsAbnormal() {
        DeviceBean wifiLock = wifiLockWithDoorbellSdk();
        // the record the monitor is handed has no gateway info; the user token is handed in too
        wifiLock.setGatewayDeviceInfo(null);
        // This time the token is non-empty, and only the gateway info is missing.
        LockMonitorActivity monitor = LockScreens.start(LockMonitorActivity.class,
                new Intent().putExtra("userToken", "user-token").putExtra("deviceBean", wifiLock));

        String failed = monitor.getString(com.ixdavo.base.R.string.get_device_info_failed);
        DeviceScreens.await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView message = dialog == null ? null : dialog.findViewById(com.ixdavo.base.R.id.tv_message);
            return message != null && dialog.isShowing() && failed.equals(message.getText().toString());
        });
        // Besides the dialog, a device_data_abnormal_delete toast must have been shown at some
        // point, checked with showedToast rather than the latest toast only.
        assertTrue(ShadowToast.showedToast(monitor.getString(com.ixdavo.base.R.string.device_data_abnormal_delete)));
    }

    /**
     * Depth-first search from view that returns the first UnlockView in child order, or null when
     * the tree has none.
     */
    private static UnlockView findUnlockView(View view) {
        if (view instanceof UnlockView) {
            return (UnlockView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                UnlockView found = findUnlockView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Builds a 0E06 lock record with gateway uid gw-0E06, stores it in LocalRepository, then sets
     * up the doorbell SDK for the monitor tests.
     */
    private static DeviceBean wifiLockWithDoorbellSdk() {
        DeviceBean wifiLock = DeviceScreens.device("0E06", "Front door", "lockState", "battery");
        wifiLock.getGatewayDeviceInfo().setGatewayUid("gw-0E06");
        new LocalRepository().addDevice(wifiLock);
        // the doorbell SDK as the app's start sets it up once the user agreement is accepted
        JNIInterface.initMoreDecode(1);
        IVIEWSAVAPIs.init(HttpConfig.DDingCloudConfig.DOMAIN);
        return wifiLock;
    }
}
