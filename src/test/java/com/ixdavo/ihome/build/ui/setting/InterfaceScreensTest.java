/*
 * Tests the interface settings screens. The first test lists the gateways found on the LAN and
 * opens a gateway's settings. The other three open the network, RS-485 and CAN edit screens from
 * an InterfaceBean passed in the intent, check the fields it fills, and change a value through a
 * picker. Only the first test builds a world.
 */
package com.ixdavo.ihome.build.ui.setting;

import static com.ixdavo.ihome.build.EngWorld.assertScreen;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.bean.InterfaceBean;
import com.ixdavo.iot.bean.gwrepsonse.GwGatewayInfo;
import com.ixdavo.same.ui.setting.GatewaySettingActivity;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class InterfaceScreensTest {
    private EngWorld world;

    @After
    public void tearDown() {
        // The three edit-screen tests build no world, so world stays null and is not closed.
        if (world != null) {
            world.close();
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Each edit screen reads its bean from the "interface" extra.
     */
    private static Intent with(Class<?> screen, InterfaceBean bean) {
        return new Intent(BaseApplication.getInstance(), screen).putExtra("interface", bean);
    }

    @Test
    public void theInterfacesListTheGatewaysFoundOnTheLanAndOpenTheirSettings() throws Exception {
        world = EngWorld.withGateway();
        InterfaceSettingsActivity interfaces = EngWorld.open(InterfaceSettingsActivity.class);
        RecycleView list = interfaces.findViewById(R.id.rv_gw_interface);

        // The adapter may not exist yet and the gateway's IP arrives after the row does, so the
        // test waits for all three.
        EngWorld.await(() -> list.getAdapter() != null && list.getAdapter().getData().size() == 1
                && ((GwGatewayInfo) list.getAdapter().getData().get(0)).getIp() != null);
        assertEquals(world.gateway.gateway.ip().getHostAddress(), ((GwGatewayInfo) list.getAdapter().getData().get(0)).getIp());

        EngWorld.row(list, 0, 0).performClick();
        assertScreen(GatewaySettingActivity.class, EngWorld.nextScreen());
    }

    @Test
    public void theNetworkInterfaceShowsItsAddresses() {
        InterfaceBean bean = new InterfaceBean();
        bean.setIpAddress("192.168.1.20");
        bean.setDefaultGateway("192.168.1.1");
        bean.setDomainNameAddress("192.168.1.1");
        EditInterfaceActivity edit = EngWorld.open(EditInterfaceActivity.class, with(EditInterfaceActivity.class, bean));

        assertEquals("192.168.1.20", text(edit, R.id.et_ip));
        assertEquals("192.168.1.1", text(edit, R.id.et_gateway_address));
        // One tap switches the WLAN toggle to selected.
        EngWorld.tap(edit, R.id.iv_wlan_enable);
        assertEquals(true, edit.findViewById(R.id.iv_wlan_enable).isSelected());
    }

    @Test
    public void theRs485InterfaceShowsItsLineSettingsAndTakesAnotherRate() {
        InterfaceBean bean = new InterfaceBean();
        bean.setBaudRate(9600);
        bean.setDataBit(8);
        bean.setCheckBit("无");
        bean.setStopBit(1);
        bean.setWorkingMode("passby");
        EditInterfaceRS485Activity edit = EngWorld.open(EditInterfaceRS485Activity.class, with(EditInterfaceRS485Activity.class, bean));
        // The bean's rate 9600 is shown as plain text.
        assertEquals("9600", text(edit, R.id.tv_baud_rate_select_rs485));
        assertEquals("无", text(edit, R.id.tv_check_bit_select));

        EngWorld.tap(edit, R.id.tv_baud_rate_select_rs485);
        // Index 0 of the rate picker is 115200, so the rate shown changes from 9600 to 115200.
        EngWorld.pick(0);
        assertEquals("115200", text(edit, R.id.tv_baud_rate_select_rs485));
    }

    @Test
    public void theCanInterfaceShowsItsPortAndTakesAnotherRate() {
        InterfaceBean bean = new InterfaceBean();
        bean.setPort(1);
        bean.setBaudRate(125);
        EditInterfaceCanActivity edit = EngWorld.open(EditInterfaceCanActivity.class, with(EditInterfaceCanActivity.class, bean));
        // The port number from the bean is shown as text.
        assertEquals("1", text(edit, R.id.tv_port));

        EngWorld.tap(edit, R.id.tv_baud_rate_select);
        // Index 8 of the CAN rate picker is 250, replacing the bean's 125.
        EngWorld.pick(8);
        assertEquals("250", text(edit, R.id.tv_baud_rate_select));
    }
}
