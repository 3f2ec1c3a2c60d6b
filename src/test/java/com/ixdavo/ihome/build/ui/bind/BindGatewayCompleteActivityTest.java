package com.ixdavo.ihome.build.ui.bind;

import static com.ixdavo.ihome.build.EngWorld.assertScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.home.MainActivity;
import com.ixdavo.ihome.build.ui.template.TemplateManageActivity;
import com.ixdavo.same.ui.device.add.SaveGatewayActivity;
import com.ixdavo.same.utils.DeviceCreator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BindGatewayCompleteActivityTest {
    private EngWorld world;

    @Before
    public void setUp() throws Exception {
        world = EngWorld.withHouses();
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void aBoundMainGatewayEndsOnTheCompleteScreenWhichLeadsToTheTemplates() throws Exception {
        Intent intent = new Intent(BaseApplication.getInstance(), SaveGatewayActivity.class)
                .putExtra("real_device", DeviceCreator.createGatewayDevice(EngWorld.HOME, EngWorld.UDID, "网关",
                        EngWorld.zoneUid(EngWorld.HOME), 1, 0, null))
                .putExtra("is_edit", false).putExtra("is_set_result", false);
        SaveGatewayActivity save = EngWorld.open(SaveGatewayActivity.class, intent);
        ((EditText) save.findViewById(com.ixdavo.same.R.id.et_name)).setText("Hall gateway");
        save.findViewById(com.ixdavo.same.R.id.tv_add).performClick();

        EngWorld.await(save::isFinishing);
        assertEquals("Hall gateway", world.mainGateway(EngWorld.HOME).getDevName());
        BindGatewayCompleteActivity complete = EngWorld.opened();

        EngWorld.tap(complete, R.id.tv_import_template);
        // the templates open over the main screen
        assertScreen(TemplateManageActivity.class, EngWorld.nextScreen());
        assertScreen(MainActivity.class, EngWorld.nextScreen());
        assertTrue(complete.isFinishing());
    }
}
