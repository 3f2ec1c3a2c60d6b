/*
 * Tests learning a key. IrStudyActivity is started for the panel and the gateway is given a heard
 * code. The test taps study and waits until the progress dialog has closed. It then names the key
 * Fan and saves it. It checks that IrStudyData holds exactly that name and code, and that
 * IrStudyKeyActivity is started next.
 */
package com.ixdavo.same.ui.device.ir;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.ir.constant.IrStudyData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class IrStudyActivityTest {

    private IrScreens ir;

    @Before
    public void setUp() throws Exception {
        ir = new IrScreens();
        // IrStudyData keeps its keys in static state that outlives a test, so it is cleared first;
        // otherwise keys from earlier tests would change the size check.
        IrStudyData.clear();
    }

    @After
    public void tearDown() {
        ir.close();
    }

    @Test
    public void aLearnedKeyIsKeptUnderItsNameForTheNewRemote() {
        IrStudyActivity screen = IrScreens.start(IrStudyActivity.class, new Intent().putExtra("device_bean", ir.panel));
        // the key the user presses on the remote held to the IR panel
        ir.screens.fixture.gateway.irHeard("learned-fan-key");

        // The code was queued before this tap, so the panel has something to answer with.
        screen.findViewById(R.id.tv_study).performClick();
        // learning shows its progress until the panel answers with the code it heard
        DeviceScreens.await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) screen.findViewById(R.id.et_key_name)).setText("Fan");
        screen.findViewById(R.id.tv_save).performClick();

        // Exactly one key: the one just saved, since the list was cleared in setUp.
        assertEquals(1, IrStudyData.studyKeyList.size());
        assertEquals("Fan", IrStudyData.studyKeyList.get(0).getKeyName());
        assertEquals("learned-fan-key", IrStudyData.studyKeyList.get(0).getIrData());
        // The next screen starts after the save returns, so it is awaited before it is read.
        DeviceScreens.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent keys = shadowOf(screen).getNextStartedActivity();
        assertEquals(IrStudyKeyActivity.class.getName(), keys.getComponent().getClassName());
    }
}
