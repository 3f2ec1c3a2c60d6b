package com.ixdavo.same.ui.device.airbox;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.airbox.adapter.AirInfoAdapter;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AirBoxActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0C05, "{\"temp\":\"2550\",\"relativeHumid\":\"4500\",\"concnPM2Dot5\":\"30\",\"concnCO2\":\"600\"}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void openingTheAirBoxShowsTheReadingsTheDeviceReports() throws Exception {
        AirBoxActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0C05", "Air box", "temp", "relativeHumid", "concnPM2Dot5", "concnCO2"));

        TextView pm25 = screen.findViewById(R.id.tv_pm25);
        DeviceScreens.await(() -> "30".equals(pm25.getText().toString()));
        RecycleView readings = screen.findViewById(R.id.rv_air_info);
        AirInfoAdapter rows = (AirInfoAdapter) readings.getAdapter();
        assertEquals(1, rows.getData().size());
        assertEquals("600PPM", rows.getData().get(0).getValue());
    }

    @Test
    public void pickingTheTemperatureHistoryShowsItsTimeTabs() throws Exception {
        AirBoxActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0C05", "Air box", "temp", "concnPM2Dot5"));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_time).getVisibility());

        screen.findViewById(R.id.ll_menu).performClick();
        PopupWindow menu = shadowOf(screen.getApplication()).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView().findViewById(com.ixdavo.base.R.id.ll_popup)).getChildAt(1).performClick();

        DeviceScreens.await(() -> screen.findViewById(R.id.ll_time).getVisibility() == View.VISIBLE);
    }
}
