/*
 * Stores a Wi-Fi plug in the world's repository, opens it for editing through
 * SaveWifiDeviceActivity.open, renames it and saves. The test then checks that the new name
 * reached both the batchModifyDevice request and LocalRepository. The save screen is built from
 * the intent open started on a plain host activity, so the extras open writes are the ones
 * exercised.
 */
package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SaveWifiDeviceActivityTest {
    private AddingWorld world;

    @Before
    public void setUp() throws Exception {
        world = AddingWorld.start();
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void editingASavedWifiDeviceRenamesItOnTheCloudAndInTheStore() {
        RealDeviceBean plug = JSON.parseObject("{\"houseId\":" + world.houseId + ",\"zoneUid\":\"" + world.zoneUid
                + "\",\"ieeeAddr\":\"6c2ab0f3\",\"devName\":\"Plug\",\"devType\":\"TUYA_PLUG\",\"vendor\":\"TUYA\",\"addType\":3,\"paired\":true}",
                RealDeviceBean.class);
        // blockingFirst waits for the add to finish, so the stored plug exists before the screen
        // opens it.
        world.repository.addDevice(plug).blockingFirst();
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        SaveWifiDeviceActivity.open(list, plug, true);
        // The intent that open started on the host is used to build the save screen.
        Activity save = Robolectric.buildActivity(SaveWifiDeviceActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        EditText name = save.findViewById(R.id.et_name);
        name.requestFocus();
        name.setText("Desk plug");
        save.findViewById(com.ixdavo.base.R.id.save).performClick();

        // The save completes later; both checks run only after the screen has finished.
        AddingWorld.await(save::isFinishing);
        assertEquals("Desk plug", world.lastRequest("smarthome/app/device/v1/batchModifyDevice").getString("devName"));
        assertEquals("Desk plug", new LocalRepository().getRealDevice(world.houseId, "6c2ab0f3").getDevName());
    }
}
