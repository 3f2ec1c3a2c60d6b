/*
 * Opens ClotheshorseActivity1 with an Intent holding a DeviceBean of type 0406, against a
 * DeviceScreens instance whose report has illumination 1 and pos 2. The test checks that these
 * values and the bean's name reach the screen's view model.
 */
package com.talnevik.same.ui.device.clotheshorse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.clotheshorse.vm.ClotheshorseViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * One of the flavour's body-only screens; the app lists it but routes its type elsewhere, so it is opened
 * with a device the way it reads one (KEY_DEVICE_BEAN).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ClotheshorseActivity1Test {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // These two starting values are exactly what the assertions below expect to find in the
        // view model.
        screens = new DeviceScreens(0x0406, "{\"illumination\":1,\"pos\":2}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    private ClotheshorseActivity1 open(DeviceBean bean) {
        Intent intent = new Intent(screens.app, ClotheshorseActivity1.class).putExtra(KeyConstant.KEY_DEVICE_BEAN, bean);
        return Robolectric.buildActivity(ClotheshorseActivity1.class, intent).setup().get();
    }

    @Test
    public void theScreenReadsTheClothesHorseAndShowsItsLightOn() {
        ClotheshorseActivity1 screen = open(DeviceScreens.device("0406", "Clothes horse", "illumination", "pos"));
        ClotheshorseViewModel viewModel = screen.createViewModel(ClotheshorseViewModel.class);

        // mPos reaching 2 is taken as the sign that the report has been read, so the illumination
        // flag and the name after it are checked without waiting.
        DeviceScreens.await(() -> viewModel.mPos.get() == 2);
        // illumination 1 in the report is expected to appear as true.
        assertTrue(viewModel.mIlluminationBool.get());
        // The expected name is the one given to the DeviceBean in the Intent.
        assertEquals("Clothes horse", viewModel.deviceName.get());
    }
}
