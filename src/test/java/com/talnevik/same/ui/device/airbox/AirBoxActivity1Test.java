/*
 * Opens AirBoxActivity1 directly with an Intent holding a DeviceBean of type 0C05, against a
 * DeviceScreens instance whose report carries temp, relativeHumid and concnPM2Dot5. The test
 * checks that the screen shows the bean's name and that its view model comes to set devAlive to 1.
 */
package com.talnevik.same.ui.device.airbox;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.airbox.vm.AirBoxViewModel;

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
public class AirBoxActivity1Test {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0C05, "{\"temp\":2500,\"relativeHumid\":4500,\"concnPM2Dot5\":35}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    private AirBoxActivity1 open(DeviceBean bean) {
        Intent intent = new Intent(screens.app, AirBoxActivity1.class).putExtra(KeyConstant.KEY_DEVICE_BEAN, bean);
        // Robolectric's setup() takes the activity through create, start and resume, so the
        // returned screen has already read KEY_DEVICE_BEAN and built its views.
        return Robolectric.buildActivity(AirBoxActivity1.class, intent).setup().get();
    }

    @Test
    public void theScreenShowsTheAirBoxAndReadsItOnline() {
        AirBoxActivity1 screen = open(DeviceScreens.device("0C05", "Air box", "temp", "relativeHumid", "concnPM2Dot5"));
        // The test waits on devAlive from the view model returned here, so this call must return
        // the instance the screen updates.
        AirBoxViewModel viewModel = screen.createViewModel(AirBoxViewModel.class);

        assertEquals("Air box", ((TextView) screen.findViewById(R.id.tv_device_name)).getText().toString());
        // devAlive is set later, so it is polled rather than asserted once.
        DeviceScreens.await(() -> viewModel.devAlive == 1);
    }
}
