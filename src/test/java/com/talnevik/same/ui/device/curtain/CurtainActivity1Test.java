/*
 * Opens CurtainActivity1 with an Intent holding a curtain DeviceBean of type 0202, against a
 * DeviceScreens instance whose report has state 1 and liftPercent 40. The test expects the view
 * model to read the curtain as open and online while marking no switch support. The bean is built
 * listing only liftPercent.
 */
package com.talnevik.same.ui.device.curtain;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.curtain.vm.CurtainViewModel;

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
public class CurtainActivity1Test {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // state 1 is the starting value the test waits to see read as open.
        screens = new DeviceScreens(0x0202, "{\"state\":1,\"liftPercent\":40}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    private CurtainActivity1 open(DeviceBean bean) {
        Intent intent = new Intent(screens.app, CurtainActivity1.class).putExtra(KeyConstant.KEY_DEVICE_BEAN, bean);
        return Robolectric.buildActivity(CurtainActivity1.class, intent).setup().get();
    }

    @Test
    public void theScreenReadsTheCurtainOpenWithoutOfferingASwitch() {
        CurtainActivity1 screen = open(DeviceScreens.device("0202", "Curtain", "liftPercent"));
        CurtainViewModel viewModel = screen.createViewModel(CurtainViewModel.class);

        // isOpen is awaited because it only turns true once the report is read; isOnLine and
        // isSupportSwitch are checked after that point without waiting.
        DeviceScreens.await(viewModel.isOpen::get);
        assertTrue(viewModel.isOnLine.get());
        assertFalse(viewModel.isSupportSwitch.get());
    }
}
