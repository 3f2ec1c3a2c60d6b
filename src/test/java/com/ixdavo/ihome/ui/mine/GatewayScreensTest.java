/*
 * Covers the mine tab's gateway screens with a HomeWorld that includes a gateway. The engineer
 * entry on MainActivity leads through a password dialog to EngineerActivity. Its pull-gateway
 * action ends by starting AddDeviceListActivity. The helper and settings screen's sync must end in
 * the sync_success toast.
 */
package com.ixdavo.ihome.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import com.ixdavo.ihome.App;
import com.ixdavo.ihome.HomeWorld;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.MainActivity;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.ui.device.add.AddDeviceListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The mine tab's screens that work on the gateway: the engineer entry and helper and settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GatewayScreensTest {
    private HomeWorld world;

    @Before
    public void setUp() throws Exception {
        world = new HomeWorld().withGateway();
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void theEngineerEntryAsksForThePasswordAndPullsTheGatewaysDevices() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets main-looper tasks posted up to two seconds ahead run, so the screen has settled
        // before its pager is moved.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3, false);
        // Page index 3 was selected without animation; idling runs the page-change work before
        // ll_engineer is clicked.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.ll_engineer).performClick();

        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(com.ixdavo.base.R.id.et_input)).setText("YOUR_ENGINEER_PASSWORD");
        // With the text entered, the positive button leads to EngineerActivity, whose intent is
        // read from main's recorded starts.
        password.findViewById(com.ixdavo.base.R.id.tv_positive).performClick();
        android.content.Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EngineerActivity.class.getName(), next.getComponent().getClassName());

        EngineerActivity engineer = Robolectric.buildActivity(EngineerActivity.class, next).setup().get();
        engineer.findViewById(R.id.cl_pull_gw).performClick();
        // Confirms the pull. The result comes asynchronously, so the wait uses
        // peekNextStartedActivity, which leaves the intent queued for the getNextStartedActivity
        // call that follows.
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_positive).performClick();
        MainLooperWait.until(() -> shadowOf(engineer).peekNextStartedActivity() != null);
        assertEquals(AddDeviceListActivity.class.getName(), shadowOf(engineer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helperAndSettingsSyncsTheHouseToTheGateway() {
        HelperAndSettingActivity settings = Robolectric.buildActivity(HelperAndSettingActivity.class).setup().get();

        settings.findViewById(R.id.form_sync_to_gateway).performClick();
        // The sync's toast is the sign it finished, and its text must be the sync_success string.
        MainLooperWait.until(() -> ShadowToast.getLatestToast() != null);

        assertEquals(settings.getString(com.ixdavo.base.R.string.sync_success), ShadowToast.getTextOfLatestToast());
    }
}
