/*
 * Manages floors and rooms of a house against a fresh cloud account made in setUp. setUp creates
 * one floor with two rooms in the cloud and copies the house, floors and rooms into the local
 * store, so screens start from the state the cloud holds. Screens are built directly with the
 * extras they read and driven by clicks; each test waits with MainLooperWait until the screen
 * finishes, then compares the local store with the cloud's house info. cloudZone looks a room up
 * by name there and returns null when none has it, which the delete test relies on.
 */
package com.ixdavo.same.ui.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.R;
import com.ixdavo.same.Touch;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.zone.adapter.FloorAdapter;
import com.ixdavo.same.ui.zone.vm.builder.ZoneBuilderViewModel;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import standin.cloud.CloudStandIn;

/**
 * Floors and rooms of a house: adding, renaming, sorting and deleting them, against the cloud
 * stand-in. The house comes from the cloud and is kept locally as the app keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ZoneScreensTest {
    /**
     * Phone the account is created under and signed in with.
     */
    private static final String PHONE = "13800000004";

    private CloudStandIn cloud;
    private final LocalRepository local = new LocalRepository();
    private long houseId;
    /**
     * The house's first floor, which holds Living and Kitchen in that order.
     */
    private String floorUid;

    @Before
    public void setUp() throws Exception {
        cloud = new CloudStandIn().start().account(PHONE, "abc12345");
        HttpConfig.setServerUrl(cloud.url());
        HttpRepository repository = new HttpRepository();
        LoginHelper.saveLoginInfo(repository.login(PHONE, "abc12345").blockingFirst());
        // The floor and both rooms are made in one call; the room tests expect Living then
        // Kitchen.
        HouseInfo info = repository.addHouse("Flat", "", "", "", Arrays.asList("Living", "Kitchen")).blockingFirst().getData();
        houseId = info.getAppUserHouse().getHouseId();
        floorUid = info.getFloorList().get(0).getFloorUid();
        // Stored locally without a pull, so the screens see the house at once.
        local.addHouse(info.getAppUserHouse());
        local.addFloorList(info.getFloorList());
        local.addZoneList(info.getZoneList());
    }

    @After
    public void tearDown() {
        HttpConfig.setServerUrl(null);
        cloud.stop();
    }

    private static Intent screen(Class<? extends Activity> type) {
        // Built on the application context so extras can be chained on before the screen is built.
        return new Intent(BaseApplication.getInstance(), type);
    }

    private JSONObject cloudZone(String name) {
        // Reads the cloud's house info on each call, so it reflects the latest save.
        for (Object zone : cloud.houseInfo(houseId).getJSONArray("zoneList")) {
            if (name.equals(((JSONObject) zone).getString("zoneName"))) {
                return (JSONObject) zone;
            }
        }
        return null;
    }

    @Test
    public void aFloorIsAddedWithARoomPickedInTheDialog() {
        Activity add = Robolectric.buildActivity(AddFloorActivity.class,
                screen(AddFloorActivity.class).putExtra(KeyConstant.KEY_HOUSE_ID, houseId)).setup().get();
        ((EditText) add.findViewById(R.id.et_floor_name)).setText("Upstairs");
        // the row that picks the rooms says so
        assertEquals(add.getString(com.ixdavo.base.R.string.please_add_room), ((TextView) add.findViewById(R.id.tv_zone)).getHint().toString());
        // Tapping the room row opens the room-picking dialog.
        Touch.tap(add.findViewById(R.id.ll_zone));
        RecyclerView rows = ((RecycleView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_zone)).getRecyclerView();
        // Idles 100 ms so the dialog's list binds its rows before row 0 is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Row 0 is the living room, as the assertion below expects; its ll_zone view ticks it.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_zone).performClick();
        // Submit hands the picked room to the floor screen before the save.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        add.findViewById(R.id.tv_save).performClick();

        MainLooperWait.until(add::isFinishing);
        // Index 1: the new floor comes after the house's first floor, with sort 1.
        FloorBean floor = local.getFloorList(houseId).get(1);
        assertEquals("Upstairs", floor.getFloorName());
        assertEquals(1, floor.getSort());
        List<ZoneBean> rooms = local.getZoneList(houseId, floor.getFloorUid());
        assertEquals(add.getString(com.ixdavo.base.R.string.room_living), rooms.get(0).getZoneName());
        // The room is moved in the cloud too: its floorUid there is the new floor's uid.
        assertEquals(floor.getFloorUid(), cloudZone(rooms.get(0).getZoneName()).getString("floorUid"));
    }

    @Test
    public void aRoomAddedToAFloorGoesAfterItsRooms() {
        Activity add = Robolectric.buildActivity(AddZoneActivity.class, screen(AddZoneActivity.class)
                .putExtra("houseId", houseId).putExtra("floor_uid", floorUid)).setup().get();
        ((EditText) add.findViewById(R.id.et_zone_name)).setText("Study");
        add.findViewById(R.id.tv_save).performClick();

        MainLooperWait.until(add::isFinishing);
        List<ZoneBean> rooms = local.getZoneList(houseId, floorUid);
        // The new room goes after the two existing rooms.
        assertEquals(Arrays.asList("Living", "Kitchen", "Study"),
                Arrays.asList(rooms.get(0).getZoneName(), rooms.get(1).getZoneName(), rooms.get(2).getZoneName()));
        assertEquals(2, rooms.get(2).getSort());
        // Sort 2, one after Kitchen's, in both the local store and the cloud.
        assertEquals(2, cloudZone("Study").getIntValue("sort"));
    }

    @Test
    public void roomsAddedTogetherInTheEngineeringAppGoAfterItsRoomsInTheirOrder() {
        // The view model is driven without a screen, so its house id field is set by hand.
        ZoneBuilderViewModel zones = new ZoneBuilderViewModel(BaseApplication.getInstance());
        zones.mHouseId = houseId;
        // The local store is read right after, with no wait; the names must land in the given
        // order at sorts 2 and 3.
        zones.addZone(floorUid, Arrays.asList("Study", "Bath"), new FloorAdapter(zones, true));

        List<ZoneBean> rooms = local.getZoneList(houseId, floorUid);
        assertEquals(Arrays.asList("Study", "Bath"), Arrays.asList(rooms.get(2).getZoneName(), rooms.get(3).getZoneName()));
        assertEquals(Arrays.asList(2, 3), Arrays.asList(rooms.get(2).getSort(), rooms.get(3).getSort()));
    }

    @Test
    public void aRoomIsRenamed() {
        // Index 1 is Kitchen, the second room made in setUp.
        ZoneBean kitchen = local.getZoneList(houseId, floorUid).get(1);
        // Passing zone_bean opens the room screen on that room instead of a new one.
        Activity edit = Robolectric.buildActivity(AddZoneActivity.class, screen(AddZoneActivity.class)
                .putExtra("houseId", houseId).putExtra("floor_uid", floorUid).putExtra("zone_bean", kitchen)).setup().get();
        ((EditText) edit.findViewById(R.id.et_zone_name)).setText("Pantry");
        edit.findViewById(R.id.tv_save).performClick();

        MainLooperWait.until(edit::isFinishing);
        assertEquals("Pantry", local.getZone(houseId, kitchen.getZoneUid()).getZoneName());
        // Renaming keeps the room's uid: the cloud room now named Pantry has Kitchen's zoneUid.
        assertEquals(kitchen.getZoneUid(), cloudZone("Pantry").getString("zoneUid"));
    }

    @Test
    public void aRoomIsDeletedFromTheTitleMenu() {
        ZoneBean kitchen = local.getZoneList(houseId, floorUid).get(1);
        Activity edit = Robolectric.buildActivity(AddZoneActivity.class, screen(AddZoneActivity.class)
                .putExtra("houseId", houseId).putExtra("floor_uid", floorUid).putExtra("zone_bean", kitchen)).setup().get();
        // The title button with id add opens the delete dialog, whose positive button is pressed
        // next.
        edit.findViewById(com.ixdavo.base.R.id.add).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_positive).performClick();

        MainLooperWait.until(edit::isFinishing);
        // Gone from both stores: getZone and cloudZone both return null.
        assertNull(local.getZone(houseId, kitchen.getZoneUid()));
        assertNull(cloudZone("Kitchen"));
    }

    @Test
    public void floorsDraggedIntoANewOrderAreSavedInIt() {
        HttpRepository repository = new HttpRepository();
        // A second floor made in the cloud directly and given sort 1 before it is stored, so the
        // manager lists it second.
        FloorBean upstairs = repository.addFloor(houseId, "Upstairs", Arrays.asList("Bedroom")).blockingFirst().getData();
        upstairs.setSort(1);
        local.addFloor(upstairs);
        Activity manager = Robolectric.buildActivity(ZoneManagerActivity.class, screen(ZoneManagerActivity.class)
                .putExtra(KeyConstant.KEY_HOUSE_ID, houseId)).setup().get();
        // The floor list's adapter is driven directly, without a drag gesture.
        FloorAdapter floors = (FloorAdapter) ((RecycleView) manager.findViewById(R.id.rv_floor)).getRecyclerView().getAdapter();

        // what the drag of the first floor below the second does
        floors.onRowMoved(0, 1);
        // Save sends the new order; the wait ends once the local list has the upstairs floor
        // first.
        manager.findViewById(com.ixdavo.base.R.id.save).performClick();

        MainLooperWait.until(() -> local.getFloorList(houseId).get(0).getFloorUid().equals(upstairs.getFloorUid()));
        // Every cloud floor is checked: the upstairs floor now has sort 0, the first floor 1.
        for (Object floor : cloud.houseInfo(houseId).getJSONArray("floorList")) {
            JSONObject f = (JSONObject) floor;
            assertEquals(f.getString("floorUid").equals(upstairs.getFloorUid()) ? 0 : 1, f.getIntValue("sort"));
        }
    }
}
