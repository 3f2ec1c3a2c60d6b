/*
 * Opens IrActivity1 with an Intent holding an IR-panel DeviceBean of type 0500, against a
 * DeviceScreens instance reporting state 0. One test checks the name shown, devAlive reaching 1
 * and the absence of a switch. The other turns on SameConfig.IS_BUILD, renames the view model's
 * bean and calls updateDevice, expecting deviceName to follow although this test never stores the
 * device in the local repository.
 */
package com.talnevik.same.ui.device.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.base.DeviceViewModel;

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
public class IrActivity1Test {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0500, "{\"state\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    private IrActivity1 open(DeviceBean bean) {
        Intent intent = new Intent(screens.app, IrActivity1.class).putExtra(KeyConstant.KEY_DEVICE_BEAN, bean);
        // Robolectric's setup() takes the activity through create, start and resume, so the screen
        // has read its bean before the test looks at it.
        return Robolectric.buildActivity(IrActivity1.class, intent).setup().get();
    }

    @Test
    public void theScreenShowsTheIrPanelWithoutASwitch() {
        IrActivity1 screen = open(DeviceScreens.device("0500", "IR panel", "state"));
        DeviceViewModel viewModel = screen.createViewModel(DeviceViewModel.class);

        assertEquals("IR panel", ((TextView) screen.findViewById(R.id.tv_device_name)).getText().toString());
        // devAlive is set later, so it is polled; isSupportSwitch is checked once it has turned 1.
        DeviceScreens.await(() -> viewModel.devAlive == 1);
        assertFalse(viewModel.isSupportSwitch.get());
    }

    @Test
    public void renamingInBuildModeWorksWithoutAStoredRealDevice() {
        IrActivity1 screen = open(DeviceScreens.device("0500", "IR panel", "state"));
        DeviceViewModel viewModel = screen.createViewModel(DeviceViewModel.class);
        // IS_BUILD is a static flag that outlives this test, so it is reset in finally even when
        // the assertion fails.
        SameConfig.IS_BUILD = true;
        try {
            // The new name is set on the view model's own bean, so updateDevice has a changed name
            // to apply.
            viewModel.bean.setDevName("Hall IR");
            viewModel.updateDevice();

            assertEquals("Hall IR", viewModel.deviceName.get());
        } finally {
            SameConfig.IS_BUILD = false;
        }
    }
}
