/*
 * Tests LocalRepository on the real GreenDao database file, the way the app opens it. Each test
 * initialises the GreenDao singleton on smarthouse.db and makes a repository; the bean builders
 * all use house HOUSE unless a test changes it. The tests cover sorted reads, replacing rows by
 * uid, gateway lookups by role, cascades when linkages, devices and scenes are deleted, clearing
 * one house, and parcelling a linkage between screens. count reads tables straight from the file,
 * outside GreenDao.
 */
package com.ixdavo.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.database.GreenDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The local store as the app uses it: GreenDao opened on the app's database, LocalRepository on top. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalRepositoryTest {

    /**
     * Every builder puts its rows in this house; HOUSE + 1 serves as a second, otherwise empty
     * house.
     */
    private static final long HOUSE = 7;

    private final Application app = ApplicationProvider.getApplicationContext();
    private LocalRepository repository;

    @Before
    public void setUp() {
        // As SameApplication.initAppSDK does for the user app.
        GreenDao.getInstance().init(app, "smarthouse.db");
        // GreenDao is initialised first; the database-switch test likewise makes a new repository
        // after each init.
        repository = new LocalRepository();
    }

    @Test
    public void houseWithFloorsRoomsAndDevicesIsKeptInSmarthouseDb() {
        repository.addHouse(house(HOUSE, "Home"));
        // Floors and zones are added out of their sort order, f2 (sort 1) before f1 (sort 0), so
        // the reads below show that results are ordered by the sort field.
        repository.addFloorList(Arrays.asList(floor("f2", "2F", 1), floor("f1", "1F", 0)));
        repository.addZoneList(Arrays.asList(zone("z2", "f1", "Kitchen", 1), zone("z1", "f1", "Hall", 0),
                zone("z3", "f2", "Bedroom", 0)));
        DeviceBean light = device("d1", "z1", "0100", false, true);
        // The reports list and the gateway info are both expected back unchanged after the session
        // is cleared.
        light.setReports(Arrays.asList("OnOff", "Level"));
        light.setGatewayDeviceInfo(gatewayInfo("gw1"));
        repository.addDevice(light);
        repository.addDevice(device("d2", "z3", "0100", false, true));

        // count opens the database file by itself, so these counts prove the rows reached
        // smarthouse.db on disk.
        assertEquals(1, count("HOUSE_BEAN"));
        assertEquals(2, count("DEVICE_BEAN"));

        // Clearing the session means the reads below are expected to come from the database, not
        // from objects cached by the adds above.
        repository.clearDaoSession();
        assertEquals("Home", repository.getHouse(HOUSE).getHouseName());
        assertEquals(Arrays.asList("f1", "f2"), floorUids(repository.getFloorList(HOUSE)));
        assertEquals(Arrays.asList("z1", "z2"), zoneUids(repository.getZoneList(HOUSE, "f1")));
        // Floor name and zone name joined by a space: z1 sits on f1, so the result is "1F" + " " +
        // "Hall".
        assertEquals("1F Hall", repository.getZoneInfo(HOUSE, "z1"));
        DeviceBean read = repository.getDevice(HOUSE, "d1");
        assertEquals(Arrays.asList("OnOff", "Level"), read.getReports());
        assertEquals("gw1", read.getGatewayDeviceInfo().getGatewayUid());
        // Only d1 is returned: d2 lies in z3, which belongs to f2.
        assertEquals(Collections.singletonList(read.getDevUid()),
                devUids(repository.getDeviceListByFloor(HOUSE, "f1")));
    }

    @Test
    public void engineeringAppDatabaseIsSeparate() {
        // The engineering database is a separate file; a house written there must not appear once
        // smarthouse.db is opened again.
        GreenDao.getInstance().init(app, "smarthouse_build.db");
        new LocalRepository().addHouse(house(-1, "Site"));

        GreenDao.getInstance().init(app, "smarthouse.db");
        assertTrue(new LocalRepository().getHouseList().isEmpty());
        GreenDao.getInstance().init(app, "smarthouse_build.db");
        // Reopening the build database shows the house row was kept there, and
        // getHouseListForBuild finds it.
        assertEquals(1, new LocalRepository().getHouseListForBuild().size());
    }

    @Test
    public void addingAgainReplacesTheRowWithTheSameUid() {
        repository.addHouse(house(HOUSE, "Old"));
        // Each pair reuses a uid with a new value, so each pair must leave one row holding the
        // later value.
        repository.addHouse(house(HOUSE, "New"));
        repository.addZone(zone("z1", "f1", "Hall", 0));
        repository.addZone(zone("z1", "f1", "Lobby", 0));
        repository.addDevice(device("d1", "z1", "0100", false, true));
        DeviceBean moved = device("d1", "z2", "0100", false, true);
        repository.addDevice(moved);

        assertEquals(1, repository.getHouseList().size());
        assertEquals("New", repository.getHouse(HOUSE).getHouseName());
        assertEquals("Lobby", repository.getZone(HOUSE, "z1").getZoneName());
        assertEquals(1, repository.getDeviceList(HOUSE).size());
        // The second add moved d1 from z1 to z2 rather than adding a second row.
        assertEquals("z2", repository.getDevice(HOUSE, "d1").getZoneUid());

        repository.deleteZone(HOUSE, "z1");
        assertNull(repository.getZone(HOUSE, "z1"));
    }

    @Test
    public void gatewaysAreFoundByRoleFloorAndAddress() {
        repository.addZone(zone("z1", "f1", "Hall", 0));
        // Only z1 has a floor (f1); the two z9 gateways belong to no known zone, so a floor lookup
        // cannot reach them.
        repository.addRealDevice(gateway("ieee-main", "z1", 1, 0));
        repository.addRealDevice(gateway("ieee-sub", "z9", 0, 0));
        repository.addRealDevice(gateway("ieee-pad", "z9", 0, 2));

        // main = 1 marks the main gateway; both main = 0 rows count as sub gateways whatever their
        // padType.
        assertEquals("ieee-main", repository.getMainGateway(HOUSE).getIeeeAddr());
        assertEquals(2, repository.getSubGatewayList(HOUSE).size());
        assertEquals(1, repository.getGatewayListByFloor(HOUSE, "f1").size());
        assertTrue(repository.isExistGatewayByIeee("ieee-sub"));
        // Of the sub gateways, only the padType 0 one is found by IEEE address; the padType 2 one
        // is not.
        assertFalse(repository.isExistGatewayByIeee("ieee-pad"));
    }

    @Test
    public void linkagesKeepTheirConditionsAndTasksUntilDeleted() {
        repository.addLinkage(linkage("l2", null, 1001));
        repository.addLinkage(linkage("l1", null, 1000));
        // "inner" is tied to device d1 through linkDevUid, unlike l1 and l2.
        repository.addLinkage(linkage("inner", "d1", 1002));
        repository.addLinkageConditionList(HOUSE, "l1", Collections.singletonList(condition("l1", 0, "d1")));
        repository.addLinkageTaskList(HOUSE, "l1", Arrays.asList(task("l1", "d2", null), task("l1", null, "s1")));
        repository.addLinkageConditionList(HOUSE, "inner", Collections.singletonList(condition("inner", -1, null)));

        // Only linkages with no bound device are listed, ordered by number: l1 (1000) before l2
        // (1001).
        assertEquals(Arrays.asList("l1", "l2"), linkageUids(repository.getLinkageList(HOUSE)));
        // The highest number in HOUSE is 1002, so the next free one is 1003; a house with no
        // linkages starts at 1000.
        assertEquals(1003, repository.getMaxLinkageNo(HOUSE));
        assertEquals(1000, repository.getMaxLinkageNo(HOUSE + 1));
        // Found by its bound device, d1.
        assertEquals("inner", repository.getDevCountdownLinkage(HOUSE, "d1").getLinkageUid());
        assertEquals(2, repository.getLinkageTaskList(HOUSE, "l1").size());

        // The delete reaches l1's condition and two tasks but not the condition of the "inner"
        // linkage.
        repository.deleteLinkage(repository.getLinkage(HOUSE, "l1"));
        assertNull(repository.getLinkage(HOUSE, "l1"));
        assertTrue(repository.getLinkageConditionList(HOUSE, "l1").isEmpty());
        assertTrue(repository.getLinkageTaskList(HOUSE, "l1").isEmpty());
        assertEquals(1, repository.getLinkageConditionList(HOUSE, "inner").size());
    }

    @Test
    public void deletingADeviceOrSceneRemovesTheRowsThatUseIt() {
        DeviceBean plug = device("d1", "z1", "0200", false, true);
        repository.addDevice(plug);
        repository.addDevice(device("d2", "z1", "0100", false, true));
        SceneBean scene = scene("s1", 1);
        repository.addScene(scene);
        repository.addSceneDeviceList(HOUSE, "s1", Arrays.asList(sceneDevice("s1", "d1"), sceneDevice("s1", "d2")));
        repository.addLinkage(linkage("l1", null, 1000));
        repository.addLinkageConditionList(HOUSE, "l1", Collections.singletonList(condition("l1", 0, "d1")));
        repository.addLinkageTaskList(HOUSE, "l1", Arrays.asList(task("l1", "d2", null), task("l1", null, "s1")));
        // "timer" is bound to d1 and has one task on d1, so deleting d1 should remove the whole
        // linkage.
        repository.addLinkage(linkage("timer", "d1", 1001));
        repository.addLinkageConditionList(HOUSE, "timer", Collections.singletonList(condition("timer", 1, null)));
        repository.addLinkageTaskList(HOUSE, "timer", Collections.singletonList(task("timer", "d1", null)));

        // One delete is expected to reach the scene member, l1's condition on d1, and the whole
        // "timer" linkage with its task.
        repository.deleteDevice(repository.getDevice(HOUSE, "d1"));

        assertNull(repository.getDevice(HOUSE, "d1"));
        assertEquals(Collections.singletonList("d2"), sceneDevUids(repository.getSceneDeviceList(HOUSE, "s1")));
        assertTrue(repository.getLinkageConditionList(HOUSE, "l1").isEmpty());
        assertNull(repository.getLinkage(HOUSE, "timer"));
        assertTrue(repository.getLinkageTaskList(HOUSE, "timer").isEmpty());
        // After the delete, no linkage still refers to d1.
        assertFalse(repository.isExitInLinkage("d1"));

        repository.deleteScene(repository.getScene(HOUSE, "s1"));

        // Checked by scene number 1 as well as by uid, so the row is gone under both lookups.
        assertNull(repository.getScene(HOUSE, 1));
        assertTrue(repository.getSceneDeviceList(HOUSE, "s1").isEmpty());
        // Deleting the scene removes l1's scene task and keeps its device task on d2.
        assertEquals(Collections.singletonList("d2"), taskDevUids(repository.getLinkageTaskList(HOUSE, "l1")));
    }

    @Test
    public void deletingADeviceRemovesTheInnerLinkageItsOwnStateTriggers() {
        // a heat device switches its valve: an inner linkage of the device on its own state
        repository.addDevice(device("heat", "z1", "0800", false, true));
        repository.addDevice(device("valve", "z1", "0100", false, true));
        // The linkage is bound to heat, its condition watches heat, and its only task targets
        // valve.
        repository.addLinkage(linkage("link", "heat", 1000));
        repository.addLinkageConditionList(HOUSE, "link", Collections.singletonList(condition("link", 0, "heat")));
        repository.addLinkageTaskList(HOUSE, "link", Collections.singletonList(task("link", "valve", null)));

        repository.deleteDevice(repository.getDevice(HOUSE, "heat"));

        // The linkage and its valve task go, even though the task names another device.
        assertNull(repository.getLinkage(HOUSE, "link"));
        assertTrue(repository.getLinkageTaskList(HOUSE, "link").isEmpty());
    }

    @Test
    public void clearingAHouseLeavesOtherHousesAndTheHouseRow() {
        repository.addHouse(house(HOUSE, "Home"));
        repository.addFloor(floor("f1", "1F", 0));
        repository.addZone(zone("z1", "f1", "Hall", 0));
        repository.addDevice(device("d1", "z1", "0100", false, true));
        repository.addScene(scene("s1", 1));
        repository.addLinkage(linkage("l1", null, 1000));
        DeviceBean other = device("d1", "z1", "0100", false, true);
        // Same device uid but in the other house, so clearing HOUSE must leave this row alone.
        other.setHouseId(HOUSE + 1);
        repository.addDevice(other);

        // Everything the house holds is cleared, but the house row itself remains, as the first
        // assertion checks.
        repository.clearHouseData(HOUSE);

        assertEquals("Home", repository.getHouse(HOUSE).getHouseName());
        assertTrue(repository.getFloorList(HOUSE).isEmpty());
        assertTrue(repository.getZoneList(HOUSE).isEmpty());
        assertTrue(repository.getDeviceList(HOUSE).isEmpty());
        assertTrue(repository.getSceneList(HOUSE).isEmpty());
        assertTrue(repository.getAllLinkageList(HOUSE).isEmpty());
        assertEquals(1, repository.getDeviceList(HOUSE + 1).size());
    }

    @Test
    public void linkagePassedBetweenScreensKeepsItsConditionsAndTasks() {
        LinkageBean linkage = linkage("l1", null, 1000);
        LinkageConditionBean condition = condition("l1", 0, "d1");
        condition.setUid("c-uid");
        condition.setDeviceTemp(device("d1", "z1", "0100", false, true));
        LinkageTaskBean sceneTask = task("l1", null, "s1");
        sceneTask.setSceneTemp(scene("s1", 3));
        linkage.setConditionList(new ArrayList<>(Collections.singletonList(condition)));
        linkage.setTaskList(new ArrayList<>(Collections.singletonList(sceneTask)));

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(linkage, 0);
        // Parcel reads from the current position, so it is rewound to the start after writing.
        parcel.setDataPosition(0);
        // LinkageBean's class loader is passed so the nested beans inside the linkage can be
        // rebuilt.
        LinkageBean copy = parcel.readParcelable(LinkageBean.class.getClassLoader());
        parcel.recycle();

        LinkageConditionBean conditionCopy = copy.getConditionList().get(0);
        assertEquals("c-uid", conditionCopy.getUid());
        assertEquals("d1", conditionCopy.getDeviceTemp().getDevUid());
        // A condition of type 0 keeps item type 0 after the copy.
        assertEquals(0, conditionCopy.getItemType());
        assertEquals(3, copy.getTaskList().get(0).getSceneTemp().getSceneNo());
        // task() gives a scene task type 1, and the copy keeps it.
        assertEquals(1, copy.getTaskList().get(0).getItemType());
    }

    /**
     * Opens smarthouse.db read-only on a separate connection; the table name is put straight into
     * the SQL, so only fixed names from these tests are used.
     */
    private int count(String table) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("smarthouse.db").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            // SELECT COUNT(*) always returns one row, so moving to the first row always succeeds.
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            db.close();
        }
    }

    private static HouseBean house(long houseId, String name) {
        HouseBean house = new HouseBean();
        house.setHouseId(houseId);
        house.setHouseName(name);
        return house;
    }

    private static FloorBean floor(String uid, String name, int sort) {
        // A null id lets the database assign the row id; uid and sort are the fields the tests
        // check.
        return new FloorBean(null, HOUSE, uid, name, sort);
    }

    private static ZoneBean zone(String uid, String floorUid, String name, int sort) {
        return new ZoneBean(null, HOUSE, uid, name, floorUid, sort);
    }

    private static DeviceBean device(String uid, String zoneUid, String type, boolean security, boolean show) {
        DeviceBean device = new DeviceBean();
        device.setHouseId(HOUSE);
        device.setDevUid(uid);
        device.setZoneUid(zoneUid);
        device.setDevType(type);
        // The IEEE address is derived from the uid, e.g. "d1" becomes "ieee-d1".
        device.setIeeeAddr("ieee-" + uid);
        device.setIsSecurity(security);
        device.setIsShow(show);
        return device;
    }

    private static GatewayDeviceInfo gatewayInfo(String gatewayUid) {
        GatewayDeviceInfo info = new GatewayDeviceInfo();
        info.setGatewayUid(gatewayUid);
        return info;
    }

    private static RealDeviceBean gateway(String ieee, String zoneUid, int main, int padType) {
        // The IEEE value fills two fields; main and padType are the only values the gateway test
        // varies.
        return new RealDeviceBean(null, HOUSE, zoneUid, ieee, "DNK_GATEWAY", ieee, null, null, main, 1,
                padType, null, 0, 0, null);
    }

    private static SceneBean scene(String uid, int no) {
        return new SceneBean(null, HOUSE, uid, no, "Scene " + no, null, null);
    }

    private static SceneDeviceBean sceneDevice(String sceneUid, String devUid) {
        return new SceneDeviceBean(null, HOUSE, sceneUid, devUid, "{}");
    }

    private static LinkageBean linkage(String uid, String linkDevUid, int no) {
        return new LinkageBean(null, HOUSE, uid, linkDevUid, no, "Linkage " + no, null, 0);
    }

    private static LinkageConditionBean condition(String linkageUid, int type, String devUid) {
        return new LinkageConditionBean(null, HOUSE, linkageUid, type, devUid, "{}");
    }

    private static LinkageTaskBean task(String linkageUid, String devUid, String sceneUid) {
        // Type 0 marks a device task and 1 a scene task, chosen by whether a scene uid is given.
        return new LinkageTaskBean(null, HOUSE, linkageUid, sceneUid == null ? 0 : 1, devUid, sceneUid, "{}");
    }

    /**
     * These helpers turn beans into uid lists, so order and membership can be compared with a
     * single assertEquals.
     */
    private static List<String> floorUids(List<FloorBean> list) {
        List<String> uids = new ArrayList<>();
        for (FloorBean bean : list) uids.add(bean.getFloorUid());
        return uids;
    }

    private static List<String> zoneUids(List<ZoneBean> list) {
        List<String> uids = new ArrayList<>();
        for (ZoneBean bean : list) uids.add(bean.getZoneUid());
        return uids;
    }

    private static List<String> devUids(List<DeviceBean> list) {
        List<String> uids = new ArrayList<>();
        for (DeviceBean bean : list) uids.add(bean.getDevUid());
        return uids;
    }

    private static List<String> sceneDevUids(List<SceneDeviceBean> list) {
        List<String> uids = new ArrayList<>();
        for (SceneDeviceBean bean : list) uids.add(bean.getDevUid());
        return uids;
    }

    private static List<String> taskDevUids(List<LinkageTaskBean> list) {
        List<String> uids = new ArrayList<>();
        for (LinkageTaskBean bean : list) uids.add(bean.getDevUid());
        return uids;
    }

    private static List<String> linkageUids(List<LinkageBean> list) {
        List<String> uids = new ArrayList<>();
        for (LinkageBean bean : list) uids.add(bean.getLinkageUid());
        return uids;
    }
}
