/*
 * Stores a house with one floor, one room and one light in LocalRepository and checks that
 * SyncDataManager sends floors, zones and devices to the GatewayFixture's gateway and ends with
 * success. setUp connects the fixture and waits for the local MQTT link before the test starts;
 * tearDown releases the SyncDataManager singleton and then closes the fixture. The sync callback
 * turns each outcome into a string in results, which the test first waits on and then inspects.
 */
package com.ixdavo.same.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.ihome.App;
import com.ixdavo.iot.GatewayFixture;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.MainLooperWait;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SyncToGwMangerTest {
    private static final long HOUSE = 901;

    private GatewayFixture fixture;
    private final LocalRepository local = new LocalRepository();
    /**
     * Outcomes in arrival order: one type name per finished type, check: and fail: entries, and
     * success.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        fixture = new GatewayFixture(BaseApplication.getInstance());
        fixture.connect(BaseApplication.getInstance());
        // Waits for the local MQTT link so the sync starts with the link already connected.
        GatewayFixture.awaitLocalMqtt();
    }

    @After
    public void tearDown() {
        // SyncDataManager is a process-wide singleton, so it is released after each test.
        SyncDataManager.getInstance().release();
        fixture.close();
    }

    /**
     * A house with one room and the light the gateway stand-in has on number 1, channel 1.
     */
    private void buildHouse() {
        HouseBean house = new HouseBean();
        house.setHouseId(HOUSE);
        house.setHouseName("Flat");
        local.addHouse(house);
        // Makes HOUSE the house in use in AppPref_.
        AppPref_.getInstance().putHouseId(HOUSE);
        FloorBean floor = new FloorBean();
        floor.setHouseId(HOUSE);
        floor.setFloorUid("floor-1");
        floor.setFloorName("1F");
        local.addFloor(floor);
        ZoneBean zone = new ZoneBean();
        zone.setHouseId(HOUSE);
        zone.setFloorUid("floor-1");
        zone.setZoneUid("zone-1");
        zone.setZoneName("Hall");
        local.addZone(zone);
        DeviceBean light = new DeviceBean();
        light.setHouseId(HOUSE);
        light.setZoneUid("zone-1");
        light.setDevUid("light-1");
        light.setIeeeAddr("00158D0001");
        light.setDevName("Light");
        light.setDevType("0100");
        light.setIsShow(true);
        GatewayDeviceInfo info = new GatewayDeviceInfo();
        // Ties the light to the fixture's gateway name, device number LIGHT and channel 1, the
        // light the gateway has.
        info.setGatewayUid(GatewayFixture.GW_IOT_NAME);
        info.setDevNo(GatewayFixture.LIGHT);
        info.setDevCh(1);
        light.setGatewayDeviceInfo(info);
        local.addDevice(light);
    }

    @Test
    public void floorsRoomsAndDevicesAreSentToTheGatewayPageByPage() {
        buildHouse();

        SyncDataManager.getInstance().syncToGwAllData(new SyncToGwManger.OnSyncCallback() {
            @Override
            public void onCheckInfo(String errorMsg) {
                results.add("check:" + errorMsg);
            }

            @Override
            public void onFail(SyncToGwManger.SyncType type, String errorMsg) {
                results.add("fail:" + type);
            }

            @Override
            public void onProgress(SyncToGwManger.SyncType type, int pageNo, int totalPage) {
                // Only the last page of a type is recorded, so each type name is added once
                // however many pages it has; with 3 pages, only page 3 of 3 adds the name.
                if (pageNo == totalPage) {
                    results.add(String.valueOf(type));
                }
            }

            @Override
            public void onSuccess() {
                results.add("success");
            }
        });
        // Only check: and fail: entries contain a colon, since type names such as TYPE_OF_FLOOR do
        // not, so a failure also ends the wait.
        MainLooperWait.until(() -> results.contains("success") || results.stream().anyMatch(r -> r.contains(":")));

        // When the wait ended on a failure, the last entry is that check: or fail: string and this
        // assertion fails.
        assertEquals("success", results.get(results.size() - 1));
        assertTrue(results.contains("TYPE_OF_FLOOR"));
        assertTrue(results.contains("TYPE_OF_ZONE"));
        assertTrue(results.contains("TYPE_OF_DEVICE"));
    }
}
