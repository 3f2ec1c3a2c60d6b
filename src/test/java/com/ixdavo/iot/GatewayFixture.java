/*
 * Sets up a GatewayStandIn for IoT tests and connects the app to it. The constructor starts the
 * gateway on a free loopback address and UDP port, and writes that address and port into the
 * static IotConstant fields. It then marks the active network as WiFi with internet before
 * NetworkHelper.init. connect fills IotConfig, starts IotLibsManager and waits for IotManager to
 * report a connection; awaitLocalMqtt then waits for the local MQTT link. close releases the
 * manager, stops the gateway and puts the saved UDP settings back.
 */
package com.ixdavo.iot;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.link.LocalMqttLink;
import com.ixdavo.iot.utils.NetworkHelper;

import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import standin.gateway.GatewayStandIn;

/**
 * The home gateway stand-in on a loopback address, with a light, a curtain and a door sensor, and
 * the app's settings (UDP address and port, iot names) pointed at it, on a WiFi network.
 */
public final class GatewayFixture {
    public static final String DEV_IOT_NAME = IotConstant.DEV_IOT_NAME_PREF + "tester";
    public static final String DEV_IOT_KEY = "appKey";
    public static final String GW_IOT_NAME = IotConstant.GW_IOT_NAME_PREF + "5A0B3C";
    public static final String GW_IOT_KEY = "gwKey";
    /**
     * Device numbers the gateway is built with; the tests address each device by this number with
     * endpoint 1.
     */
    public static final int LIGHT = 1;
    public static final int CURTAIN = 2;
    public static final int SENSOR = 3;

    public final GatewayStandIn gateway;
    /**
     * Captured when the fixture is built, before the constructor overwrites the static fields, so
     * close can restore them.
     */
    private final String udpIp = IotConstant.UDP_BROADCAST_IP;
    private final int udpPort = IotConstant.UDP_PORT;

    public GatewayFixture(Application app) throws IOException {
        // Defaults to an announcement every 300 ms and no cloud broker.
        this(app, 300);
    }

    /** @param announceMillis how often the gateway announces itself, 0: never */
    public GatewayFixture(Application app, long announceMillis) throws IOException {
        this(app, announceMillis, null);
    }

    /** @param cloudUri the cloud broker the gateway also answers through */
    public GatewayFixture(Application app, String cloudUri) throws IOException {
        this(app, 300, cloudUri);
    }

    private GatewayFixture(Application app, long announceMillis, String cloudUri) throws IOException {
        // A free port and loopback address are picked for each fixture, so each test's gateway
        // gets its own.
        int port = GatewayStandIn.freeUdpPort();
        gateway = new GatewayStandIn(GatewayStandIn.freeLoopbackAddress(), port, IotConstant.KEY, GW_IOT_KEY, GW_IOT_NAME)
                .account(DEV_IOT_NAME, DEV_IOT_KEY)
                .cloud(cloudUri)
                .announceEvery(announceMillis)
                .device(LIGHT, 1, 0x0100, JSONObject.parseObject("{\"state\":0,\"level\":0}"))
                .device(CURTAIN, 1, 0x0202, JSONObject.parseObject("{\"state\":0,\"liftPercent\":0}"))
                .device(SENSOR, 1, 0x0D03, JSONObject.parseObject("{\"state\":0}"))
                .start();
        // Set only after start(), because the address comes from the running gateway.
        IotConstant.UDP_BROADCAST_IP = gateway.ip().getHostAddress();
        IotConstant.UDP_PORT = port;

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are set before NetworkHelper.init, so it starts from a WiFi network
        // with internet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        NetworkHelper.init(app);
    }

    /**
     * Links to the gateway as IotService.initIot does: UDP, and local MQTT once the gateway is found
     * through UDP.
     */
    public void connect(Application app) {
        IotConfig.devIotName = DEV_IOT_NAME;
        IotConfig.devIotKey = DEV_IOT_KEY;
        IotConfig.gwIotName = GW_IOT_NAME;
        IotConfig.gwIotKey = GW_IOT_KEY;
        IotLibsManager libs = IotLibsManager.getInstance();
        // The MQTT publish and subscribe topics are both built from the gateway's key and name;
        // the arguments passed as null are left unset.
        libs.init(app, null,
                libs.getMqttConfig("", libs.getMqttPublishTopic(GW_IOT_KEY, GW_IOT_NAME), libs.getMqttSubscribeTopic(GW_IOT_KEY, GW_IOT_NAME)),
                null, libs.getUdpConfig(), null);
        // Fails with "timed out" if IotManager.isIotConnected is not true within 5 seconds.
        await(() -> IotManager.isIotConnected, 5_000);
    }

    public static void awaitLocalMqtt() {
        // Local MQTT is given up to 15 seconds, three times the UDP wait in connect.
        await(() -> LocalMqttLink.getInstance().isConnectSuccess(), 15_000);
    }

    public void close() {
        // The app side is released first, then the gateway stops, then the UDP fields return to
        // their captured values.
        IotManager.getInstance().release();
        gateway.stop();
        IotConstant.UDP_BROADCAST_IP = udpIp;
        IotConstant.UDP_PORT = udpPort;
    }

    /** Lets the app's main looper run until the condition holds. */
    public static void await(BooleanSupplier condition, long millis) {
        // The deadline is taken from the wall clock. The condition is tested first, so one that
        // already holds returns without idling.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            // The timeout check runs before each idle, so a condition still false after millis
            // fails the test with "timed out".
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Idling the main looper delivers callbacks posted to it; the 20 ms sleep gives other
            // threads time between checks.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
