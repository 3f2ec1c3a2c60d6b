/*
 * Checks what the air-box screen shows: current readings, the history menu, the history chart
 * labels, updates from later reports, and the colour of the PM2.5 bar. DeviceScreens creates a
 * device of type 0x0C05 with starting readings. Each test opens the screen through
 * JumpPageHelper.openDevice, with a DeviceBean whose field list decides which readings appear.
 * Later readings are pushed through the fixture gateway's sense call. The chart test signs in and
 * seeds cloud history, then draws the chart onto a canvas that records every text label.
 */
package com.ixdavo.same.ui.device.airbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.airbox.adapter.AirInfoAdapter;
import com.ixdavo.same.widget.LinearGradientView;
import com.ixdavo.same.widget.chart.ChartOptions;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AirBoxActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // The readings are strings in the device's own units, for example temp "2550" and PM2.5
        // "30".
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
        // Reports arrive asynchronously, so the test waits for the PM2.5 text before reading the
        // list.
        DeviceScreens.await(() -> "30".equals(pm25.getText().toString()));
        RecycleView readings = screen.findViewById(R.id.rv_air_info);
        AirInfoAdapter rows = (AirInfoAdapter) readings.getAdapter();
        // Of the four readings, only CO2 appears as a row in the list, and its value carries the
        // unit, as in "600PPM".
        assertEquals(1, rows.getData().size());
        assertEquals("600PPM", rows.getData().get(0).getValue());
    }

    @Test
    public void pickingTheTemperatureHistoryShowsItsTimeTabs() throws Exception {
        AirBoxActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0C05", "Air box", "temp", "concnPM2Dot5"));
        // The time tabs stay hidden until a history is picked.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_time).getVisibility());

        screen.findViewById(R.id.ll_menu).performClick();
        // The menu opens as a PopupWindow, so it is read from the application's shadow rather than
        // the activity's views.
        PopupWindow menu = shadowOf(screen.getApplication()).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView().findViewById(com.ixdavo.base.R.id.ll_popup)).getChildAt(1).performClick();

        DeviceScreens.await(() -> screen.findViewById(R.id.ll_time).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theTemperatureCurveLabelsEachPointWithItsOwnReading() throws Exception {
        // History comes from the cloud, so a signed-in session is needed.
        screens.signIn();
        Calendar today = Calendar.getInstance();
        // Today at 00:10 is the first sample time, and the later samples fall one hour (3,600,000
        // ms) after it.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 10);
        // the humidity, which gives the time axis, was only kept for the second hour
        screens.cloud.statusHistory.sample("dev-0C00", "temp", today.getTimeInMillis(), 2150)
                .sample("dev-0C00", "temp", today.getTimeInMillis() + 3_600_000, 2550)
                .sample("dev-0C00", "relativeHumid", today.getTimeInMillis() + 3_600_000, 4500);
        // The DeviceBean is given type 0C00, and its uid "dev-0C00" matches the history samples
        // seeded above.
        AirBoxActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0C00", "Temperature and humidity", "temp", "relativeHumid"));

        View chart = screen.findViewById(R.id.l_chart_view);
        DeviceScreens.await(() -> {
            // The chart's options are read from the private mChartOptions field by reflection. The
            // wait ends once their data list has been set.
            ChartOptions options = ReflectionHelpers.getField(chart, "mChartOptions");
            return options != null && options.getLyDataList() != null;
        });
        // Gives the chart a fixed 1000 by 750 size before it is drawn off-screen, so label drawing
        // does not depend on the activity's window.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(750, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1000, 750);
        List<String> texts = new ArrayList<>();
        // The canvas records every string passed to drawText(String, float, float, Paint) instead
        // of drawing it. Text drawn through other overloads is not recorded.
        chart.draw(new Canvas(Bitmap.createBitmap(1000, 750, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });

        // the one temperature point on the axis is the 01:00 reading
        assertTrue(texts.toString(), texts.contains("25.5"));
        // Only the 01:10 point lines up with a humidity time, so 2550 / 100 = "25.5" is drawn,
        // while the 00:10 reading 2150 / 100 = "21.5" is not.
        assertFalse(texts.toString(), texts.contains("21.5"));
    }

    @Test
    public void aLaterReportShowsTheNewPm1AndPm10Readings() throws Exception {
        AirBoxActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0C05", "Air box", "concnPM2Dot5", "concnPM1Dot0", "concnPM10"));
        TextView pm25 = screen.findViewById(R.id.tv_pm25);
        DeviceScreens.await(() -> "30".equals(pm25.getText().toString()));

        // A later report for the same device and channel changes PM2.5 and adds PM1.0 and PM10.
        screens.fixture.gateway.sense(DeviceScreens.DEV_NO, DeviceScreens.DEV_CH,
                JSONObject.parseObject("{\"concnPM2Dot5\":\"31\",\"concnPM1Dot0\":\"12\",\"concnPM10\":\"45\"}"));

        DeviceScreens.await(() -> "31".equals(pm25.getText().toString()));
        AirInfoAdapter rows = (AirInfoAdapter) ((RecycleView) screen.findViewById(R.id.rv_air_info)).getAdapter();
        // PM1.0 is row 0 and PM10 is row 1, and these values are shown without a unit.
        assertEquals("12", rows.getData().get(0).getValue());
        assertEquals("45", rows.getData().get(1).getValue());
    }

    @Test
    public void aPm25AboveTheBarsRangeTakesTheBarsLastColour() throws Exception {
        AirBoxActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0C05", "Air box", "concnPM2Dot5"));
        TextView pm25 = screen.findViewById(R.id.tv_pm25);
        // 150 is the value the test treats as above the bar's range.
        screens.fixture.gateway.sense(DeviceScreens.DEV_NO, DeviceScreens.DEV_CH,
                JSONObject.parseObject("{\"concnPM2Dot5\":\"150\"}"));
        DeviceScreens.await(() -> "150".equals(pm25.getText().toString()));

        LinearGradientView bar = screen.findViewById(R.id.lgv_pm_progress);
        // The gradient is set to green then red, so the last colour is known to be red.
        bar.setGradientColors(new int[]{Color.GREEN, Color.RED});
        // A progress past the range takes the gradient's last colour.
        assertEquals(Color.RED, bar.getColorByProgress(150));
    }
}
