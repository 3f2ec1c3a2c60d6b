/*
 * Robolectric tests of how IotHelper passes gateway traffic to subscribers and how it finds the
 * gateway's local MQTT broker. Each test first calls link, which builds a GatewayFixture with an
 * announce interval and connects it. Tests that subscribe wait for the local MQTT link before
 * subscribing, and they register with this test as owner so tearDown can release them. Messages go
 * either from the fixture's gateway or from a second raw MqttClient on the same broker. Assertions
 * run only after await has seen the expected callbacks.
 */
package com.ixdavo.iot;

import static com.ixdavo.iot.GatewayFixture.LIGHT;
import static com.ixdavo.iot.GatewayFixture.SENSOR;
import static com.ixdavo.iot.GatewayFixture.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.iot.bean.gwrepsonse.DevReportListInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportAlarmInfo;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.link.LocalMqttLink;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** What the gateway sends unasked and how its answers find its broker, as IotManager takes them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IotManagerTest {

    /**
     * Robolectric's application, handed to the fixture both when it is built and when it connects.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Assigned by link, which every test calls first, so tearDown always has a fixture to close.
     */
    private GatewayFixture fixture;

    @After
    public void tearDown() {
        // IotHelper is a singleton, so subscriptions owned by this instance are dropped here;
        // otherwise they would still receive messages in the next test.
        IotHelper.getInstance().release(this);
        fixture.close();
    }

    /**
     * With 300 the fixture's link comes up without help and the tests wait for it; with 0 the link
     * is still down after connect, as the discover test asserts.
     */
    private void link(long announceMillis) throws Exception {
        fixture = new GatewayFixture(app, announceMillis);
        fixture.connect(app);
    }

    @Test
    public void sensorAlarmReachesAlarmSubscribers() throws Exception {
        link(300);
        // The local MQTT link is up before subscribing, so the alarm published below has a route
        // to the subscriber.
        GatewayFixture.awaitLocalMqtt();
        List<JSONObject> alarms = new ArrayList<>();
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_ALARM, alarms::add);

        // Device SENSOR, alarm type 1, value 3; the assertions read these three values back from
        // the first device entry.
        fixture.gateway.alarm(SENSOR, 1, 3);

        await(() -> !alarms.isEmpty(), 10_000);
        // The subscriber gets a raw JSONObject, which is re-parsed into the typed report; the
        // anonymous TypeReference keeps the ReportAlarmInfo type argument that erasure would
        // otherwise drop.
        DevReportListInfo<ReportAlarmInfo> alarm = JSON.parseObject(alarms.get(0).toJSONString(),
                new TypeReference<DevReportListInfo<ReportAlarmInfo>>() {
                });
        assertEquals(SENSOR, alarm.getDevList().get(0).getDevNo());
        assertEquals(1, alarm.getDevList().get(0).getReports().getAlarmType());
        assertEquals(3, alarm.getDevList().get(0).getReports().getValue());
    }

    @Test
    public void reportOnlyFromTheBoundGatewayAndOnlyOnce() throws Exception {
        link(300);
        GatewayFixture.awaitLocalMqtt();
        List<JSONObject> reports = new ArrayList<>();
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_INFO, reports::add);
        // A separate client on the gateway's own broker can publish straight to the topic
        // IotManager subscribes to, so the test controls the sender and the content of each
        // message.
        MqttClient other = new MqttClient(fixture.gateway.localBroker().uri(), "other", new MemoryPersistence());
        other.connect();
        String topic = IotLibsManager.getInstance().getMqttSubscribeTopic(GatewayFixture.GW_IOT_KEY, GatewayFixture.GW_IOT_NAME);
        // The %s is filled with the uuid, so the foreign message and the own message differ only
        // in fromDev and uuid.
        String report = "{\"action\":\"cmtDevInfo\",\"uuid\":\"%s\",\"devList\":[{\"devNo\":" + LIGHT + ",\"devCh\":1,\"reports\":{\"state\":1}}]}";
        // fromDev names some other gateway, while own names the bound gateway, GW_IOT_NAME.
        String foreign = "{\"fromDev\":\"gw_other\",\"toDev\":\"" + GatewayFixture.DEV_IOT_NAME + "\",\"data\":" + String.format(report, "u1") + "}";
        String own = "{\"fromDev\":\"" + GatewayFixture.GW_IOT_NAME + "\",\"toDev\":\"" + GatewayFixture.DEV_IOT_NAME + "\",\"data\":" + String.format(report, "u2") + "}";

        // One foreign message, then the same own message twice with uuid u2; exactly one report
        // with u2 may reach the subscriber, so both the foreign sender and the repeated uuid must
        // be dropped.
        other.publish(topic, foreign.getBytes(StandardCharsets.UTF_8), 1, false);
        other.publish(topic, own.getBytes(StandardCharsets.UTF_8), 1, false);
        other.publish(topic, own.getBytes(StandardCharsets.UTF_8), 1, false);
        other.disconnect();
        // After the first report arrives, the extra 500 ms and the main-looper drain give a second
        // delivery time to show up before the count is checked.
        await(() -> !reports.isEmpty(), 10_000);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, reports.size());
        assertEquals("u2", reports.get(0).getString("uuid"));
    }

    @Test
    public void discoverAnswerOfTheBoundGatewayLinksItsBroker() throws Exception {
        // An announce interval of 0 leaves the local link unconnected, so only the discover reply
        // can connect it.
        link(0);
        assertFalse(LocalMqttLink.getInstance().isConnectSuccess());

        // Discover runs with no callback; the test watches only its side effect on LocalMqttLink.
        IotHelper.getInstance().discover(this, null);

        GatewayFixture.awaitLocalMqtt();
        // The bound gateway's reply is expected to point the link at the gateway's address on the
        // standard MQTT port 1883.
        assertEquals("tcp://" + fixture.gateway.ip().getHostAddress() + ":1883", LocalMqttLink.getInstance().getCurrentServerURI());
    }
}
