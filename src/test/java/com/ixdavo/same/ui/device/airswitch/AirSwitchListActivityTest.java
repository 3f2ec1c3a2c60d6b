/*
 * Checks the composite air-switch list screen: it lists the breakers with their on/off text, and
 * "all open" switches every breaker on at the gateway. setUp adds channels 2 and 3 to the gateway
 * device alongside channel 1. The test stores matching local records for the composite and each
 * breaker, then opens the composite through DeviceController.openDevice. The state helper forces a
 * layout, so that the row views can be read.
 */
package com.ixdavo.same.ui.device.airswitch;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AirSwitchListActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // a composite air switch: channel 1 the whole, channels 2 and 3 its breakers
        screens = new DeviceScreens(0x0407, "{\"powerOn\":0}");
        // Breaker 2 starts off and breaker 3 starts on, so the two rows begin in different states.
        screens.fixture.gateway.device(DeviceScreens.DEV_NO, 2, 0x0407, JSONObject.parseObject("{\"powerOn\":0}"))
                .device(DeviceScreens.DEV_NO, 3, 0x0407, JSONObject.parseObject("{\"powerOn\":1}"));
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void allOnClosesEveryBreakerAndShowsThemOn() throws Exception {
        DeviceBean composite = DeviceScreens.device("0407", "Air switch", "powerOn");
        // With mark type 2 this record is expected to open as AirSwitchListActivity, as the typed
        // result of open below requires.
        composite.setMarkType(2);
        LocalRepository local = new LocalRepository();
        local.addDevice(composite);
        for (int ch = 2; ch <= 3; ch++) {
            DeviceBean breaker = DeviceScreens.device("0407", "Breaker " + ch, "powerOn");
            // Each breaker gets its own uid, such as "dev-0407-2", and its own channel, so the
            // records stay apart.
            breaker.setDevUid("dev-0407-" + ch);
            breaker.getGatewayDeviceInfo().setDevCh(ch);
            local.addDevice(breaker);
        }
        AirSwitchListActivity screen = screens.open(DeviceController::openDevice, composite);
        RecycleView list = screen.findViewById(R.id.rv_result);
        // The list needs two rows, with row 1 (channel 3) already showing "开" (on) and row 0
        // (channel 2) showing "关" (off).
        DeviceScreens.await(() -> list.getAdapter().getData().size() == 2 && "开".equals(state(list, 1)));
        assertEquals("关", state(list, 0));

        // "All open" asks for confirmation first, so the dialog's positive button sends the
        // command.
        screen.findViewById(R.id.btn_all_open).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_positive).performClick();

        // Both breakers must report powerOn 1. Channel 2 is waited on because it was the one that
        // was off.
        DeviceScreens.await(() -> screens.fixture.gateway.reports(DeviceScreens.DEV_NO, 2).getIntValue("powerOn") == 1);
        assertEquals(1, screens.fixture.gateway.reports(DeviceScreens.DEV_NO, 3).getIntValue("powerOn"));
        // The first row changes to "开" (on) only after the new report arrives.
        DeviceScreens.await(() -> "开".equals(state(list, 0)));
    }

    /** The state text of the row at position. */
    private static String state(RecycleView list, int position) {
        RecyclerView rows = list.getRecyclerView();
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView bind its rows,
        // so view holders exist to be read.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
        // Returns null when no row is bound at that position, so a waiting check simply tries
        // again.
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.tv_state)).getText().toString();
    }
}
