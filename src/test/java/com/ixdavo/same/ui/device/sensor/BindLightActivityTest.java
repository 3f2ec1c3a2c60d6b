/*
 * Tests binding lights to a radar sensor of type 0C04. The fake gateway holds the radar and a
 * light of type 0x0100 under LIGHT_NO, and openWith opens the bind screen with that one light
 * listed. One test picks the light and saves, then checks the returned count and the gateway's
 * bind list. The other checks the list icon for a light whose extra JSON holds customImage 9.
 */
package com.ixdavo.same.ui.device.sensor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.Rows;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BindLightActivityTest {
    /**
     * The light's gateway device number; openWith writes it onto the light's bean so the list row
     * and the gateway device match.
     */
    private static final int LIGHT_NO = 21;

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0C04, "{\"occupancy\":1,\"illum\":320}");
        // Adds the light to the fake gateway under LIGHT_NO, switched off.
        screens.fixture.gateway.device(LIGHT_NO, 1, 0x0100, JSONObject.parseObject("{\"state\":0}"));
        // Sign-in runs in setUp, before any test opens the bind screen.
        screens.signIn();
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void pickingALightBindsItToTheRadarOnTheGatewayAndReturnsTheCount() throws Exception {
        BindLightActivity screen = openWith(DeviceScreens.device("0100", "Ceiling light", "state"));
        RecycleView lights = screen.findViewById(R.id.rv_device);

        // Row 0 is the only listed light; the tap selects it before save.
        Rows.tap(lights, 0);
        screen.findViewById(com.ixdavo.base.R.id.save).performClick();

        DeviceScreens.await(screen::isFinishing);
        // bind_size must be 1, and 0 is the fallback when the extra is absent, so a missing extra
        // fails.
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("bind_size", 0));
        // The first bind stored for the radar's number and channel must point at the light's
        // number.
        assertEquals(LIGHT_NO, screens.fixture.gateway.binds(DeviceScreens.DEV_NO, DeviceScreens.DEV_CH)
                .getJSONObject(0).getIntValue("devNo"));
    }

    @Test
    public void aLightShownAsAMagneticLightShowsTheMagneticIconInTheList() throws Exception {
        DeviceBean light = DeviceScreens.device("0100", "Track light", "state");
        // The assertion below expects customImage 9 to give the magnetic icon.
        light.setExtraJson("{\"customImage\":9}");
        RecycleView lights = openWith(light).findViewById(R.id.rv_device);

        RecyclerView rows = lights.getRecyclerView();
        // Row views exist only after a measure and layout pass, so the list is given a 1080 by
        // 1920 size before row 0 is read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        ImageView icon = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_device);
        assertEquals(R.mipmap.ic_detail_dev_on_magnetic, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** The radar's bind screen, listing the given light. */
    private static BindLightActivity openWith(DeviceBean light) {
        // Both beans go into local storage before the screen opens, and the light is marked shown
        // with setIsShow(true).
        DeviceBean sensor = Radar.inCloud();
        light.getGatewayDeviceInfo().setDevNo(LIGHT_NO);
        light.setIsShow(true);
        LocalRepository local = new LocalRepository();
        local.addDevice(sensor);
        local.addDevice(light);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        BindLightActivity.open(home, sensor, 1);
        BindLightActivity screen = Robolectric.buildActivity(BindLightActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecycleView lights = screen.findViewById(R.id.rv_device);
        // Returns only once the list holds the single light, so callers can tap or lay out row 0.
        DeviceScreens.await(() -> lights.getAdapter().getData().size() == 1);
        return screen;
    }
}
