/*
 * Tests the defence-zone settings reached from the setting screen. It picks a detector type and a
 * contact condition for the smoke zone from pickers and checks the labels shown.
 */
package com.ixdavo.ihome.build.ui.setting;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.ihome.build.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DefenseZoneSettingActivityTest {
    private EngWorld world;

    @Before
    public void setUp() throws Exception {
        world = EngWorld.withHouses();
        world.bindGateway(EngWorld.HOME);
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void eachZoneTakesADetectorTypeAndAContactCondition() throws Exception {
        SettingActivity setting = EngWorld.open(SettingActivity.class);
        EngWorld.tap(setting, R.id.cl_defense_area);
        DefenseZoneSettingActivity zones = EngWorld.opened();

        EngWorld.tap(zones, R.id.tv_defense_smoke_type);
        // Picks index 1 in the picker the tap opened; the same index in the condition picker gives
        // NC.
        EngWorld.pick(1);
        EngWorld.tap(zones, R.id.tv_defense_smoke_condition);
        EngWorld.pick(1);

        assertEquals("门磁探测", ((TextView) zones.findViewById(R.id.tv_defense_smoke_type)).getText().toString());
        assertEquals("NC", ((TextView) zones.findViewById(R.id.tv_defense_smoke_condition)).getText().toString());
    }
}
