/*
 * Runs IotService under Robolectric with its cloud link pointed at a local MQTT Broker and its LAN
 * link at the GatewayFixture's gateway, and checks that both links connect and that the LAN link
 * reconnects after its broker stops and starts again. setUp rewrites IotConstant's static
 * ALI_DOMAIN and ALI_PORT to the broker and stores an IotConfigBean with the fixture's names and
 * keys in AppPref_; tearDown destroys the service and puts the saved values back. The test gathers
 * IotEvents from LiveBus and polls the link flags until each condition holds or its timeout
 * passes.
 */
package com.ixdavo.same.service;

import static com.ixdavo.iot.GatewayFixture.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.test.core.app.ApplicationProvider;

import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.iot.GatewayFixture;
import com.ixdavo.iot.IotManager;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.link.AliLink;
import com.ixdavo.iot.link.LocalMqttLink;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.compoment.event.IotEvent;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.gateway.Broker;
import standin.gateway.GatewayStandIn;

/**
 * The app's IotService finds the gateway stand-in on the LAN and through the cloud broker, and
 * links to it again after its broker went away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IotServiceTest {

    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Read at construction, before setUp overwrites the static fields, so tearDown can restore the
     * originals.
     */
    private final String aliDomain = IotConstant.ALI_DOMAIN;
    private final int aliPort = IotConstant.ALI_PORT;
    private Broker cloud;
    private GatewayFixture fixture;
    private ServiceController<IotService> service;

    @Before
    public void setUp() throws Exception {
        // Bound to a free loopback address while keeping GatewayStandIn.MQTT_PORT as its port.
        cloud = new Broker(GatewayStandIn.freeLoopbackAddress().getHostAddress(), GatewayStandIn.MQTT_PORT).start();
        fixture = new GatewayFixture(app, cloud.uri());
        IotConstant.ALI_DOMAIN = cloud.host();
        IotConstant.ALI_PORT = cloud.port();
        // The test runs with a plain Application, so AppPref_ is initialized here before
        // putIotConfigBean is called.
        AppPref_.initialize(app);
        IotConfigBean config = new IotConfigBean();
        config.setDevIotName(GatewayFixture.DEV_IOT_NAME);
        config.setDevIotProductKey(GatewayFixture.DEV_IOT_KEY);
        config.setDevIotSecret("secret");
        config.setGwIotName(GatewayFixture.GW_IOT_NAME);
        config.setGwIotProductKey(GatewayFixture.GW_IOT_KEY);
        AppPref_.getInstance().putIotConfigBean(config);
    }

    @After
    public void tearDown() {
        // service is still null if the test failed before building it.
        if (service != null) {
            service.destroy();
        }
        fixture.close();
        cloud.stop();
        IotConstant.ALI_DOMAIN = aliDomain;
        IotConstant.ALI_PORT = aliPort;
    }

    @Test
    public void openedServiceLinksToTheGatewayAndRelinksAfterADrop() throws Exception {
        // A copy-on-write list lets the await conditions iterate over events while the observer
        // may still be adding to it.
        List<IotEvent> events = new CopyOnWriteArrayList<>();
        Observer<IotEvent> observer = events::add;
        LiveBus.getInstance().with(IotEvent.EVENT, IotEvent.class).observeForever(observer);

        // open only asks for a start; Robolectric records the intent, so it is taken back and
        // driven through create and startCommand by hand.
        IotService.open(app);
        Intent started = shadowOf(app).getNextStartedService();
        service = Robolectric.buildService(IotService.class, started).create().startCommand(0, 1);

        // All four must hold at once: IotManager's flag, each link's own success flag, and a
        // connected event of type 3.
        await(() -> IotManager.isIotConnected && AliLink.getInstance().isConnectSuccess()
                && LocalMqttLink.getInstance().isConnectSuccess() && connected(events), 15_000);

        // Clearing first means the later connected check can only pass on an event that came after
        // the drop.
        events.clear();
        fixture.gateway.localBroker().stop();
        await(() -> !LocalMqttLink.getInstance().isConnectSuccess(), 15_000);
        // Stopping only the LAN broker must leave the manager's overall connected flag set while
        // the cloud broker still runs.
        assertTrue(IotManager.isIotConnected);
        fixture.gateway.localBroker().start();
        await(() -> LocalMqttLink.getInstance().isConnectSuccess() && connected(events), 20_000);
        // LiveBus is shared, so the forever observer is removed to stop this list from collecting
        // events afterwards.
        LiveBus.getInstance().with(IotEvent.EVENT, IotEvent.class).removeObserver(observer);
    }

    /** An event of the local MQTT link that reports it connected. */
    private static boolean connected(List<IotEvent> events) {
        for (IotEvent event : events) {
            // Only type 3 events that report connected count; every other event is skipped.
            if (event.getIotType() == 3 && event.isConnected()) {
                return true;
            }
        }
        return false;
    }
}
