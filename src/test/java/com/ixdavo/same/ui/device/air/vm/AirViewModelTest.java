/*
 * Checks how AirViewModel turns a device's report profile into the modes, speeds and temperature
 * range it offers, and how changeTemp clamps or ignores a request. No gateway is linked, so only
 * the local state of the view model is examined. setUp assigns the bean, then calls
 * setDeviceSupport, then turns the unit on. The view model is released from IotHelper after each
 * test.
 */
package com.ixdavo.same.ui.device.air.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.iot.IotHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AirViewModelTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    private AirViewModel viewModel;

    @Before
    public void setUp() {
        // no gateway is linked, so commands end in errors
        viewModel = new AirViewModel(app);
        DeviceBean bean = new DeviceBean();
        bean.setDevType("0600");
        // The profile allows modes 1, 3, 4 and 7, wind speeds 1 and 2, and temperatures from 18 to
        // 28.
        bean.setReportsProfiles("{\"airMode\":[1,3,4,7],\"windSpeed\":[1,2],\"temp\":[18,28]}");
        viewModel.bean = bean;
        // Reads the profile from the bean, so the bean must be set first.
        viewModel.setDeviceSupport();
        // The unit is marked on before any temperature change is tried.
        viewModel.isOpen.set(true);
    }

    @After
    public void tearDown() {
        IotHelper.getInstance().release(viewModel);
    }

    @Test
    public void theProfileSetsTheModesSpeedsAndRangeOffered() {
        assertTrue(viewModel.supportModeAuto.get());
        assertFalse(viewModel.supportModeWet.get());
        // auto has no spaced icon
        assertEquals(3, viewModel.showModeCount);
        // The two listed speeds give two speed controls.
        assertEquals(2, viewModel.showSpeedCount);
        // The profile minimum of 18 is kept in hundredths, giving 1800.
        assertEquals(1800, viewModel.supportMinTemp.get());
        // The middle of 18 and 28 is (18 + 28) / 2 = 23.
        assertEquals("23", viewModel.mRealMiddleTemp.get());
    }

    @Test
    public void aTemperatureAboveTheRangeIsSetToItsTop() {
        viewModel.changeTemp(3050, true);

        // 3050 lies above the 2800 top, so it is clamped to 2800 and shown as "28".
        assertEquals(2800, viewModel.mTempProgress.get());
        assertEquals("28", viewModel.mRealTemp.get());
    }

    @Test
    public void inWindModeTheTemperatureStays() {
        // Mode 7 is the wind mode named in the test.
        viewModel.mModeInt.set(7);

        viewModel.changeTemp(2700, false);

        // The requested 2700 is not applied, and the progress stays at 2600.
        assertEquals(2600, viewModel.mTempProgress.get());
    }
}
