/*
 * Tests deleting a TV remote everywhere it is kept. The bean is first added to the cloud through
 * HttpRepository and to the local repository. IrTvActivity is opened for it, then the delete
 * button and the dialog's positive button are tapped. The test waits for the screen to finish. It
 * then checks that the gateway has no report for the device, the house has no cloud devices, and
 * the local repository no longer has the bean.
 */
package com.ixdavo.same.ui.device.ir;

import static org.junit.Assert.assertNull;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.device.CloudSession;
import com.ixdavo.same.ui.device.DeviceScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class IrDeviceActivityTest {

    private CloudSession session;
    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        session = new CloudSession();
        screens = new DeviceScreens(0x0502, "{\"irDataType\":1}");
    }

    @After
    public void tearDown() {
        screens.close();
        // Closed in the reverse order of setUp: the screens before the session.
        session.close();
    }

    @Test
    public void deletingTheRemoteRemovesItFromTheGatewayTheCloudAndThePhone() throws Exception {
        DeviceBean tv = DeviceScreens.device("0502", "TV remote", "irDataType");
        // blockingFirst waits for the cloud add, so the remote exists in the cloud before the
        // delete runs.
        new HttpRepository().addChildDevice(tv).blockingFirst();
        new LocalRepository().addDevice(tv);
        IrTvActivity screen = screens.open(JumpPageHelper::openDevice, tv);

        screen.findViewById(R.id.tv_delete).performClick();
        // Tapping tv_delete only opens the confirm dialog; the delete runs after its positive
        // button.
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_positive).performClick();

        DeviceScreens.await(screen::isFinishing);
        // A null report is taken as the device being gone from the gateway.
        assertNull(screens.reports());
        DeviceScreens.await(() -> session.cloud.devices(session.houseId).isEmpty());
        assertNull(new LocalRepository().getDevice(session.houseId, tv.getDevUid()));
    }
}
