/*
 * Tests IotHelper requests against a GatewayFixture linked over UDP and local MQTT. Switching the
 * light on returns code 0 and pushes a device report with state 1. A curtain set to 40 reads back
 * 40, and a request to a gateway name nobody uses ends with code -2 and no data. A command for
 * device 99 fails with 104, binding group 5 shows in the bindings, and an Ethernet network still
 * reaches the gateway. Every request passes an Answer, which await polls; tearDown releases what
 * IotHelper holds for this test instance.
 */
package com.ixdavo.iot;

import static com.ixdavo.iot.GatewayFixture.CURTAIN;
import static com.ixdavo.iot.GatewayFixture.LIGHT;
import static com.ixdavo.iot.GatewayFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevReportListInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportCurtainInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportLightInfo;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.NetworkHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;

/** Device commands go to the gateway stand-in through IotHelper and come back as device state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IotHelperTest {

    /**
     * With Config naming the plain Application class, this is not the app's own App class.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private GatewayFixture fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new GatewayFixture(app);
        fixture.connect(app);
        // connect only waits for the UDP connection, so the local MQTT link is awaited too, and
        // every test starts with both links up.
        GatewayFixture.awaitLocalMqtt();
    }

    @After
    public void tearDown() {
        // Releases what IotHelper holds for this test instance before the fixture releases
        // IotManager and stops the gateway.
        IotHelper.getInstance().release(this);
        fixture.close();
    }

    @Test
    public void lightSwitchedOnReportsOnAndCurtainKeepsItsPosition() {
        List<JSONObject> pushed = new ArrayList<>();
        // Device info messages are added to the list as they arrive; the first one is expected to
        // be the light's report.
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_INFO, pushed::add);

        Answer on = new Answer();
        IotHelper.getInstance().ctrlDev(this, LIGHT, 1, "On", on);
        await(() -> on.done, 10_000);
        // Only onError writes code, so after a success it keeps its default of 0.
        assertEquals(0, on.code);
        await(() -> !pushed.isEmpty(), 10_000);
        // Converts through a JSON string so fastjson can bind the generic report type given by the
        // TypeReference.
        DevReportListInfo<ReportLightInfo> report = JSON.parseObject(pushed.get(0).toJSONString(),
                new TypeReference<DevReportListInfo<ReportLightInfo>>() {
                });
        assertEquals(LIGHT, report.getDevList().get(0).getDevNo());
        assertEquals(1, report.getDevList().get(0).getReports().getState());

        Answer level = new Answer();
        // Sets the curtain's lift to 40. The answer is only waited on; the position is checked by
        // reading the device back.
        IotHelper.getInstance().ctrlCurtainLevel(this, CURTAIN, 1, 40, level);
        await(() -> level.done, 10_000);
        Answer read = new Answer();
        IotHelper.getInstance().readDev(this, CURTAIN, 1, read);
        await(() -> read.done, 10_000);
        DevReportInfo<ReportCurtainInfo> curtain = JSON.parseObject(read.data.toJSONString(),
                new TypeReference<DevReportInfo<ReportCurtainInfo>>() {
                });
        assertEquals(40, curtain.getReports().getLiftPercent());
    }

    @Test
    public void requestNobodyAnswersEndsInTimeout() {
        Answer answer = new Answer();
        // The gateway name with "0" appended matches no gateway, so nothing answers and the short
        // timeout set here ends the request. The test expects code -2 and null data from onError.
        IotHelper.getInstance().setTimeout(2).setTo(GatewayFixture.GW_IOT_NAME + "0").ctrlDev(this, LIGHT, 1, "On", answer);
        await(() -> answer.done, 10_000);
        assertEquals(-2, answer.code);
        assertNull(answer.data);
    }

    @Test
    public void commandForAMissingDeviceFailsWithTheGatewaysError() {
        Answer answer = new Answer();
        // Device 99 is none of the three the fixture created, so the gateway's reply is an error,
        // expected as code 104.
        IotHelper.getInstance().ctrlDev(this, 99, 1, "On", answer);
        await(() -> answer.done, 10_000);
        assertEquals(104, answer.code);
    }

    @Test
    public void keyBoundToAGroupShowsTheGroupInItsBindings() {
        Answer bind = new Answer();
        // Binds group 5 to the curtain's endpoint 1; getBind must then list that group number in
        // the first devList entry.
        IotHelper.getInstance().bindGroup(this, 5, CURTAIN, 1, bind);
        await(() -> bind.done, 10_000);
        assertEquals(0, bind.code);

        Answer binds = new Answer();
        IotHelper.getInstance().getBind(this, CURTAIN, 1, binds);
        await(() -> binds.done, 10_000);
        assertEquals(5, binds.data.getJSONArray("devList").getJSONObject(0).getIntValue("groupNo"));
    }

    @Test
    public void phoneOnEthernetStillControlsTheGateway() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities ethernet = ShadowNetworkCapabilities.newInstance();
        shadowOf(ethernet).addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET);
        shadowOf(ethernet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ethernet);
        // Swaps the active network for Ethernet and has NetworkHelper re-read it, so the command
        // must reach the gateway with no WiFi.
        NetworkHelper.updateNetworkState();

        Answer on = new Answer();
        IotHelper.getInstance().ctrlDev(this, LIGHT, 1, "On", on);
        await(() -> on.done, 10_000);
        assertEquals(0, on.code);
    }

    /**
     * Records one callback outcome. The fields are volatile because the test thread polls them
     * while a callback may set them from another thread.
     */
    static final class Answer implements ICallback {
        volatile boolean done;
        volatile int code;
        volatile JSONObject data;

        @Override
        public void onSuccess(JSONObject data) {
            this.data = data;
            // done is written last in both methods, so once the polling thread sees it true, data
            // and code are already visible.
            done = true;
        }

        @Override
        public void onError(JSONObject result, String msg, int code) {
            this.data = result;
            this.code = code;
            done = true;
        }
    }
}
