/*
 * Runs the main screen's tests against MainActivity. The overrides give the inherited
 * MainScreenJobs the screen class, the expected room tabs and the home scene list. The tests here
 * use its open() and world to check four things: a light tile's More button, a light tile tapped
 * while the gateway is stopped, a house list answered without data by a local HTTP server, and the
 * tab menu's icons. Each test opens the screen through open() and waits on the main looper for
 * lists to fill before touching rows.
 */
package com.ixdavo.ihome.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.MainScreenJobs;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.home.view.TabMenuView;
import com.ixdavo.iot.GatewayFixture;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.Touch;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.ui.device.light.LightActivity;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.widget.list.RecycleView;
import com.norlelin.AppPref_;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The plain main screen, the one the app opens when no flavour replaces it. */
public class MainActivityTest extends MainScreenJobs {

    @Override
    protected Class<? extends FragmentActivity> screen() {
        return MainActivity.class;
    }

    /**
     * Compared as sets, so neither the order of the tabs nor a repeated room name changes the
     * result.
     */
    @Override
    protected void assertRoomTabs(List<String> rooms) {
        // all the rooms of both floors
        assertEquals(Set.of("Living", "Bedroom", "Study"), new HashSet<>(rooms));
    }

    @Override
    protected RecyclerView homeScenes(FragmentActivity main) {
        // The scenes live in the inner RecyclerView of the RecycleView wrapper, reached through
        // getRecyclerView().
        return ((RecycleView) main.findViewById(R.id.rv_home_scene)).getRecyclerView();
    }

    @Test
    public void theMoreOfALightsTileOpensTheLightsPage() {
        FragmentActivity main = open();
        RecyclerView rows = ((RecycleView) main.findViewById(R.id.rv_device)).getRecyclerView();
        // Waits for row 0 to be bound and named Lamp, since the device list fills after the screen
        // opens; only then is the row's iv_more there to tap.
        MainLooperWait.until(() -> rows.findViewHolderForAdapterPosition(0) != null && "Lamp".equals(
                ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_device_name)).getText().toString()));

        // a tap on the tile switches the light; its More opens the page
        Touch.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more));

        assertEquals(LightActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLightsTileSwitchedWhileTheGatewayIsGoneShowsItsStateAgain() throws Exception {
        world.withGateway();
        FragmentActivity main = open();
        RecycleView devices = main.findViewById(R.id.rv_device);
        RecyclerView rows = devices.getRecyclerView();
        MainLooperWait.until(() -> rows.findViewHolderForAdapterPosition(0) != null && "Lamp".equals(
                ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_device_name)).getText().toString()));
        // The bean behind row 0, whose report JSON the state(...) helper reads on each check
        // below.
        DeviceBean lamp = (DeviceBean) devices.getAdapter().getData().get(0);
        // the light, switched off at the wall, reports its state
        world.gateway.gateway.sense(GatewayFixture.LIGHT, 1, JSONObject.parseObject("{\"state\":0}"));
        // Waits until the report has reached the bean, so the tap below starts from off and the
        // assertNotEquals can show the tile changed.
        MainLooperWait.until(() -> state(lamp) == DeviceStateHelper.STATE_OFF);

        // the gateway is switched off; the tap flips the tile at once, the command then fails
        world.gateway.gateway.stop();
        Touch.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_device));
        // Checked right after the tap, before any failure could be handled, so a state other than
        // off here comes from the tile itself.
        assertNotEquals(DeviceStateHelper.STATE_OFF, state(lamp));

        // With the gateway stopped the command fails, and the test waits for the bean's state to
        // go back to off.
        MainLooperWait.until(() -> state(lamp) == DeviceStateHelper.STATE_OFF);
    }

    @Test
    public void aHouseListAnsweredWithNoHousesEmptiesTheDrawer() throws Exception {
        FragmentActivity main = open();
        // the cloud now answers the house list without data: the user has no house left
        HttpServer cloud = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        cloud.createContext("/", exchange -> {
            // Only the house-list path gets an answer: a 200 carrying code and msg but no data
            // field. Every other path gets 404.
            boolean houses = exchange.getRequestURI().getPath().endsWith("house/v1/listUserHouse");
            byte[] body = (houses ? "{\"code\":\"200\",\"msg\":\"success\"}" : "").getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, as for the empty 404. Otherwise
            // the exact byte count is sent.
            exchange.sendResponseHeaders(houses ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        cloud.start();
        try {
            // Points the app's HTTP calls at the local server, which only answers the house list.
            HttpConfig.setServerUrl("http://127.0.0.1:" + cloud.getAddress().getPort() + "/");
            // the drawer asks for the house list each time it opens
            ((DrawerLayout) main.findViewById(R.id.dl_home)).openDrawer(GravityCompat.START, false);
            // The stored house id dropping to 0 shows the empty answer was handled; the drawer's
            // list is checked only after that.
            MainLooperWait.until(() -> AppPref_.getInstance().getHouseId() == 0);

            assertTrue(((RecycleView) main.findViewById(R.id.rv_house)).getAdapter().getData().isEmpty());
        } finally {
            // Stopped with no delay inside finally, so the server is shut down even when a wait or
            // an assertion fails.
            cloud.stop(0);
        }
    }

    @Test
    public void aTabMadeWithOneIconShowsItSelectedOrNot() {
        TabMenuView tabs = open().findViewById(R.id.tab_menu);
        // Each MenuBean gets a single drawable; the asserts check that both the selected tab and
        // the other one still show an image.
        tabs.setMenuList(List.of(new TabMenuView.MenuBean("House", com.ixdavo.same.R.mipmap.ic_nav_house_def),
                new TabMenuView.MenuBean("Mine", com.ixdavo.same.R.mipmap.ic_nav_mine_def)));
        tabs.setCurrentTab(0);

        assertNotNull(((ImageView) tabs.getChildAt(0).findViewById(R.id.tm_image)).getDrawable());
        assertNotNull(((ImageView) tabs.getChildAt(1).findViewById(R.id.tm_image)).getDrawable());
    }

    private static int state(DeviceBean device) {
        // Parses the device's report JSON with getReportInfo and hands the result to getState,
        // giving the on or off value the waits above compare.
        return DeviceStateHelper.getState(device, DeviceStateHelper.getReportInfo(device.getReportJson()));
    }
}
