/*
 * Robolectric test of the energy chart reached from an energy host. The host and an air
 * conditioner are stored as one real device split by channel. The cloud fake is given two status
 * samples, and the year tab of ElectricQuantityActivity is expected to chart them as a single
 * point. setUp seeds the fake gateway with the host on the default channel and the air conditioner
 * on channel 2, then signs in before any screen opens.
 */
package com.ixdavo.same.ui.device.energy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.widget.chart.ChartDataBean;
import com.ixdavo.same.widget.chart.ChartOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ElectricQuantityActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // a host with a power module on channel 1 and its air conditioner on 2
        screens = new DeviceScreens(0x0481, "{\"state\":1,\"powerModule\":1}");
        // The air conditioner shares DEV_NO with the host and differs only by channel 2, matching
        // the DeviceBean the test makes for it.
        screens.fixture.gateway.device(DeviceScreens.DEV_NO, 2, 0x0600,
                JSONObject.parseObject("{\"powerOn\":1,\"airMode\":3,\"temp\":2600,\"windSpeed\":1}"));
        screens.signIn();
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void theYearViewChartsTheMonthlyAverageTheCloudKeeps() throws Exception {
        LocalRepository local = new LocalRepository();
        DeviceBean host = DeviceScreens.device("0481", "Energy host", "state");
        host.setMarkType(2);
        // The RealDeviceBean takes the host's house and IEEE address, and the air conditioner
        // below takes the same address, so both beans hang off the one physical device.
        RealDeviceBean real = new RealDeviceBean();
        real.setHouseId(host.getHouseId());
        real.setIeeeAddr(host.getIeeeAddr());
        real.setDevType("0481");
        local.addRealDevice(real);
        local.addDevice(host);
        DeviceBean air = DeviceScreens.device("0600", "Air conditioner", "powerOn");
        air.setIeeeAddr(host.getIeeeAddr());
        air.setMarkType(2);
        air.getGatewayDeviceInfo().setDevCh(2);
        local.addDevice(air);
        // Both samples fall in January of the current year at the present time of day. Day 2 keeps
        // the second sample, one hour later, inside January even near midnight.
        Calendar january = Calendar.getInstance();
        january.set(Calendar.MONTH, Calendar.JANUARY);
        january.set(Calendar.DAY_OF_MONTH, 2);
        // The two currentSum samples, 1000 and 2000, average to 1500 for January; the assertion
        // further down expects that month's single point at 15.
        screens.cloud.statusHistory.sample(host.getDevUid(), "currentSum", january.getTimeInMillis(), 1000)
                .sample(host.getDevUid(), "currentSum", january.getTimeInMillis() + 3_600_000, 2000);
        WuHengActivity wuHeng = screens.open(JumpPageHelper::openDevice, host);
        View entry = wuHeng.findViewById(R.id.form_electric_quantity);
        // The entry is clicked only once it is visible, so the intent read next comes from that
        // click.
        DeviceScreens.await(() -> entry.getVisibility() == View.VISIBLE);
        entry.performClick();
        Intent intent = shadowOf(wuHeng).getNextStartedActivity();
        ElectricQuantityActivity screen = Robolectric.buildActivity(ElectricQuantityActivity.class, intent).setup().get();

        screen.findViewById(R.id.tv_year).performClick();

        View chart = screen.findViewById(R.id.l_chart_view);
        DeviceScreens.await(() -> {
            // mChartOptions is private to the chart view, so Robolectric's ReflectionHelpers reads
            // it. The first series of getRyDataList must exist and hold exactly one point.
            ChartOptions options = ReflectionHelpers.getField(chart, "mChartOptions");
            return options.getRyDataList() != null && options.getRyDataList().get(0).size() == 1;
        });
        List<ChartDataBean> points = ReflectionHelpers.<ChartOptions>getField(chart, "mChartOptions").getRyDataList().get(0);
        assertEquals(15f, points.get(0).getPointYValue(), 0.001f);
        // The year tab is expected to show it is chosen by its text turning black.
        assertEquals(screen.getColor(R.color.black), ((TextView) screen.findViewById(R.id.tv_year)).getCurrentTextColor());
    }
}
