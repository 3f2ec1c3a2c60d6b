/*
 * Tests renaming a generic device of type 1100. Before the screen opens, the device must exist
 * both in the fake cloud and in local storage. A new name entered in the name form must then reach
 * the cloud record, the screen title and the local record. signIn returns the house id that ties
 * the three together.
 */
package com.ixdavo.same.ui.device.other;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.utils.DeviceController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CommonDeviceActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x1100, "{\"state\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void renamingTheDeviceSavesTheNewNameAndShowsIt() throws Exception {
        // The house id scopes the cloud add and the later cloud and local lookups.
        long houseId = screens.signIn();
        DeviceBean bean = DeviceScreens.device("1100", "Device", "state");
        // The physical device wraps the single logical DeviceBean and carries the same IEEE
        // address, house, type and name.
        RealDeviceBean real = new RealDeviceBean();
        real.setHouseId(houseId);
        real.setIeeeAddr(bean.getIeeeAddr());
        real.setDevType("1100");
        real.setDevName("Device");
        real.setDeviceList(Collections.singletonList(bean));
        // blockingFirst waits for the cloud add to complete; the check at index 0 below relies on
        // this being the house's only cloud device.
        new HttpRepository().addDevice(real).blockingFirst();
        // The real device and the logical device are stored locally as well, so the local read at
        // the end has a record to find.
        new LocalRepository().addRealDevice(real);
        new LocalRepository().addDevice(bean);
        CommonDeviceActivity screen = screens.open(DeviceController::openDevice, bean);

        EditText name = screen.findViewById(R.id.form_name).findViewById(R.id.et_item);
        name.requestFocus();
        name.setText("Hall fan");
        // The IME done action is the step that commits the rename.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);

        DeviceScreens.await(() -> "Hall fan".equals(screens.cloud.devices(houseId).get(0).getString("devName")));
        TextView title = screen.findViewById(R.id.tv_device_name);
        DeviceScreens.await(() -> "Hall fan".equals(title.getText().toString()));
        // Read after both waits, so any local write that follows the cloud update has already run.
        assertEquals("Hall fan", new LocalRepository().getDevice(houseId, bean.getDevUid()).getDevName());
    }
}
