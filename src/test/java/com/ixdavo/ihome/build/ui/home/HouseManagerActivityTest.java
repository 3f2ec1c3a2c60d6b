/*
 * Tests house management with two stored houses, HOME and VILLA. Renaming, switching and deleting
 * are done through row clicks and confirmation dialogs, and each result is checked in the local
 * store and the app preferences. Setup opens the manager and keeps its list, which every test
 * uses.
 */
package com.ixdavo.ihome.build.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.ihome.build.R;
import com.ixdavo.widget.list.RecycleView;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // draws as the screen does: a 0-high view is left out
public class HouseManagerActivityTest {
    private EngWorld world;
    private HouseManagerActivity manager;
    private RecycleView list;

    @Before
    public void setUp() throws Exception {
        world = EngWorld.withHouses();
        manager = EngWorld.open(HouseManagerActivity.class);
        list = manager.findViewById(R.id.rv_result);
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void theInstallerRenamesAHouseAndSwitchesToAnother() {
        // Row 0 is HOME, as the assertion on its stored name shows.
        EngWorld.row(list, 0, R.id.iv_edit_name).performClick();
        Dialog rename = EngWorld.dialog();
        ((EditText) rename.findViewById(com.ixdavo.base.R.id.et_input)).setText("Show flat");
        EngWorld.confirm();
        assertEquals("Show flat", world.local.getHouse(EngWorld.HOME).getHouseName());

        // Row 1 is VILLA; clicking it and confirming switches the house in use.
        EngWorld.row(list, 1, 0).performClick();
        EngWorld.confirm();

        assertTrue(manager.isFinishing());
        assertEquals(EngWorld.VILLA, AppPref_.getInstance().getHouseId());
        // After the switch the house in use has default flag 1 and the other house has 2.
        assertEquals(1, world.local.getHouse(EngWorld.VILLA).getDefaultFlag());
        assertEquals(2, world.local.getHouse(EngWorld.HOME).getDefaultFlag());
    }

    @Test
    public void deletingASelectedHouseRemovesItWithItsRooms() {
        // Delete mode must be entered from the title bar before the row's select icon and the
        // delete button do anything.
        EngWorld.title(manager, com.ixdavo.base.R.id.delete);
        EngWorld.row(list, 0, R.id.iv_select).performClick();
        EngWorld.touch(manager, R.id.tv_delete);
        EngWorld.confirm();

        assertNull(world.local.getHouse(EngWorld.HOME));
        assertTrue(world.local.getZoneList(EngWorld.HOME).isEmpty());
        // Only VILLA remains in the list.
        assertEquals(1, list.getAdapter().getData().size());
    }
}
