/*
 * Signs the TuYaSmartManager singleton in with a house that carries a Tuya home id, and checks
 * that it reports success, publishes a TuYaLoginEvent with that id on LiveBus and lists no
 * devices. The observer writes into a one-slot array and the test pumps the main looper until the
 * event arrives; initTuYaSDK runs before login.
 */
package com.ixdavo.same.tuya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.ihome.App;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.compoment.event.TuYaLoginEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TuYaSmartManagerTest {

    @Test
    public void signingInWithAHouseLoadsItsDeviceCloudHome() {
        TuYaLoginEvent[] event = new TuYaLoginEvent[1];
        // Registered before login so the event cannot be missed; observeForever needs no lifecycle
        // owner.
        LiveBus.getInstance().with(TuYaLoginEvent.EVENT, TuYaLoginEvent.class).observeForever(e -> event[0] = e);
        TuYaSmartManager manager = TuYaSmartManager.getInstance();
        manager.initTuYaSDK(BaseApplication.getInstance());
        HouseBean house = new HouseBean();
        house.setHouseId(12);
        house.setTuyaHouseId(3400);

        manager.login(house);
        MainLooperWait.until(() -> event[0] != null);

        assertTrue(manager.isLoginSuccess());
        // The event carries the Tuya home id 3400, not the app house id 12.
        assertEquals(3400, event[0].getTuyaHouseId());
        assertTrue(manager.getDeviceList().isEmpty());
    }
}
