/*
 * Renames a curtain through its settings screen with both a CloudSession and a DeviceScreens
 * instance running. The curtain is registered in the cloud first, the settings screen is opened
 * for it, and the name field is edited and confirmed with the Done editor action. The test then
 * waits until the cloud's device list for the session's house and the form field both hold the new
 * name.
 */
package com.talnevik.same.ui.device.common;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.device.CloudSession;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.widget.FormItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CommonDeviceSettingActivityTest {

    private CloudSession session;
    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // The session is created before the DeviceScreens instance and closed after it in
        // tearDown, reversing the set-up order.
        session = new CloudSession();
        screens = new DeviceScreens(0x0202, "{\"state\":0,\"liftPercent\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
        session.close();
    }

    @Test
    public void renamingADeviceWithoutSettingsOfItsOwnRenamesItInTheCloud() throws Exception {
        DeviceBean curtain = DeviceScreens.device("0202", "Curtain", "liftPercent");
        // RxJava's blockingFirst waits for the add to emit, so the device is in the cloud before
        // the screen opens.
        new HttpRepository().addChildDevice(curtain).blockingFirst();
        CommonDeviceSettingActivity screen = screens.open(JumpPageHelper::openDeviceSetting, curtain);
        EditText name = screen.findViewById(R.id.form_name).findViewById(R.id.et_item);

        name.setText("Bedroom curtain");
        // Submits the edit the way the soft keyboard's Done key does.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);

        // Polls the house's cloud devices until any of them has devName set to the new name.
        DeviceScreens.await(() -> session.cloud.devices(session.houseId).stream()
                .anyMatch(d -> "Bedroom curtain".equals(d.getString("devName"))));
        FormItemView form = screen.findViewById(R.id.form_name);
        DeviceScreens.await(() -> "Bedroom curtain".equals(form.getEditText()));
    }
}
