/*
 * Runs the engineering app with a gateway from EngWorld, created before each test and closed after
 * it. settings() opens the interfaces page, taps its first row and waits until the settings page
 * shows the gateway's current wired IP. network() then taps that row and builds the detail page
 * from the intent it started for result. Each test edits the detail page and saves from the title
 * bar. It then reads ethernetIp or wifiName from the gateway itself to see what the gateway kept.
 */
package com.ixdavo.same.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.ihome.build.ui.setting.InterfaceSettingsActivity;
import com.ixdavo.same.R;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The gateway's wired port and Wi-Fi set from its interface settings in the engineering app: the
 * gateway keeps the new address and network, and the settings page shows the address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GwSettingDetailActivityTest {
    /**
     * The address that is typed in, then expected back from the gateway and on the settings row.
     */
    private static final String NEW_IP = "127.0.0.77";

    private EngWorld world;

    @Before
    public void setUp() throws Exception {
        world = EngWorld.withGateway();
    }

    @After
    public void tearDown() {
        world.close();
    }

    private static String netRow(Activity settings) {
        return ((TextView) settings.findViewById(R.id.form_item_net).findViewById(R.id.tv_sub_right)).getText().toString();
    }

    /** The gateway's settings page, opened from the interfaces page once it shows the wired address. */
    private Activity settings() throws Exception {
        InterfaceSettingsActivity interfaces = EngWorld.open(InterfaceSettingsActivity.class);
        EngWorld.row((RecycleView) interfaces.findViewById(com.ixdavo.ihome.build.R.id.rv_gw_interface), 0, 0).performClick();
        Activity settings = EngWorld.opened();
        // The row is filled only after the gateway answers, so the page is returned only once it
        // shows the gateway's current address.
        String oldIp = world.gateway.gateway.ethernetIp();
        EngWorld.await(() -> oldIp.equals(netRow(settings)));
        return settings;
    }

    private static Activity network(Activity settings) {
        EngWorld.tap(settings, R.id.form_item_net);
        // peek leaves the started intent in place, and building the detail page from that intent
        // hands it the extras the settings page put in.
        return EngWorld.open(GwSettingDetailActivity.class, shadowOf(settings).peekNextStartedActivityForResult().intent);
    }

    @Test
    public void aNewWiredAddressIsKeptByTheGatewayAndShown() throws Exception {
        Activity settings = settings();
        String oldIp = world.gateway.gateway.ethernetIp();
        Activity detail = network(settings);
        EditText ip = detail.findViewById(R.id.et_ip);
        // The detail page must open already filled with the gateway's current address.
        assertEquals(oldIp, ip.getText().toString());
        ip.setText(NEW_IP);
        EngWorld.title(detail, com.ixdavo.base.R.id.save);

        // the page closes once the gateway has had time to take the setting
        EngWorld.await(detail::isFinishing);
        assertEquals(NEW_IP, world.gateway.gateway.ethernetIp());
        // After going back through EngWorld.back, the settings row must show the new address.
        EngWorld.back(settings, detail);
        assertEquals(NEW_IP, netRow(settings));
    }

    @Test
    public void aStaticAddressLeftBlankIsAskedForAndNotSent() throws Exception {
        String oldIp = world.gateway.gateway.ethernetIp();
        Activity detail = network(settings());
        ((EditText) detail.findViewById(R.id.et_ip)).setText("");
        EngWorld.title(detail, com.ixdavo.base.R.id.save);

        assertEquals("请设置以太网IP地址", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        assertEquals(oldIp, world.gateway.gateway.ethernetIp());
    }

    @Test
    public void aWifiSetOnTheWirelessCardIsJoinedByTheGateway() throws Exception {
        Activity detail = network(settings());
        // The wireless section must be visible before its switch is turned on and the network
        // typed in. Only the name is then checked on the gateway.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_wlan).getVisibility());
        detail.findViewById(R.id.sb_enable).performClick();
        ((EditText) detail.findViewById(R.id.tv_wifi_name)).setText("HomeNet");
        ((EditText) detail.findViewById(R.id.tv_wifi_pass)).setText("home-pass");
        EngWorld.title(detail, com.ixdavo.base.R.id.save);

        EngWorld.await(detail::isFinishing);
        assertEquals("HomeNet", world.gateway.gateway.wifiName());
    }
}
