package com.ixdavo.ihome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.ui.mine.AboutActivity;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.service.IotService;
import com.ixdavo.same.ui.login.LoginActivity;
import com.ixdavo.widget.list.RecycleView;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

/**
 * The jobs of the user app's main screens, the plain one and the honeywell flavour's, as the app
 * opens them after the splash: their home, smart, security and mine tabs. Each screen's test names
 * the screen and what its home page shows differently.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public abstract class MainScreenJobs {
    /**
     * Replaced in setUp for every test; withGateway or withCameras are called on it before the
     * screen opens.
     */
    protected HomeWorld world;

    /**
     * The activity class that open() and the revoked-session test build.
     */
    protected abstract Class<? extends FragmentActivity> screen();

    /** Checks the room tabs shown after the first one (all rooms). */
    protected abstract void assertRoomTabs(List<String> rooms);

    /** The list of the scenes on the home page. */
    protected abstract RecyclerView homeScenes(FragmentActivity main);

    /**
     * The world must exist before any screen is built, because the screens read the signed-in user
     * and the pulled house from it.
     */
    @Before
    public void setUp() throws Exception {
        world = new HomeWorld();
    }

    /**
     * Stops the cloud and the gateway link, so the next test's HomeWorld starts its own.
     */
    @After
    public void tearDown() {
        world.close();
    }

    protected FragmentActivity open() {
        // Idling two seconds of looper time lets the work the screen posts while starting run
        // before a test reads its views.
        FragmentActivity main = Robolectric.buildActivity(screen()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return main;
    }

    private static List<String> names(RecycleView list) {
        List<String> names = new ArrayList<>();
        // Every item in the device list's adapter is taken to be a DeviceBean; any other item type
        // would throw ClassCastException here.
        for (Object item : list.getAdapter().getData()) {
            names.add(((DeviceBean) item).getDevName());
        }
        return names;
    }

    @Test
    public void homeShowsThePulledRoomsAndDevicesAndOpensATappedDevice() {
        world.withCameras();
        FragmentActivity main = open();
        RecycleView devices = main.findViewById(R.id.rv_device);
        MainLooperWait.until(() -> names(devices).containsAll(List.of("Lamp", "Curtain", "Door", "Hall camera", "Yard camera")));
        // both cameras answer their probes together: each card shows its camera online
        RecyclerView rows = devices.getRecyclerView();
        String offline = main.getString(com.ixdavo.base.R.string.state_offline);
        // The rows are measured and laid out inside the wait because
        // findViewHolderForAdapterPosition finds no holder for rows that have not been laid out;
        // each retry lays out the latest data.
        MainLooperWait.until(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 2000);
            return IntStream.range(0, rows.getAdapter().getItemCount()).mapToObj(i -> rows.findViewHolderForAdapterPosition(i).itemView)
                    .filter(card -> ((TextView) card.findViewById(R.id.tv_device_name)).getText().toString().endsWith("camera"))
                    .noneMatch(card -> offline.contentEquals(((TextView) card.findViewById(R.id.tv_state)).getText()));
        });

        // tab_device is searched for a TabLayout at any depth rather than cast to one.
        TabLayout rooms = findTabs(main.findViewById(R.id.tab_device));
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < rooms.getTabCount(); i++) {
            tabs.add(String.valueOf(((TextView) rooms.getTabAt(i).getCustomView().findViewById(com.ixdavo.same.R.id.tv_item)).getText()));
        }
        // Index 0 is the all-rooms tab, so only the tabs after it are checked against the house's
        // zones.
        assertRoomTabs(tabs.subList(1, tabs.size()));
        rooms.getTabAt(tabs.indexOf("Bedroom")).select();
        // HomeWorld put only the curtain in the bedroom, so once the bedroom tab is chosen the
        // list must hold exactly that one device.
        MainLooperWait.until(() -> names(devices).equals(List.of("Curtain")));

        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        View curtain = rows.findViewHolderForAdapterPosition(0).itemView;
        // The zone line only has to end with the room name, so any text before it is allowed.
        assertTrue(((TextView) curtain.findViewById(R.id.tv_zone)).getText().toString().endsWith("Bedroom"));
        curtain.findViewById(R.id.cl_device).performClick();
        // Tapping the card starts an activity instead of acting in place; only the end of the
        // class name is checked.
        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().endsWith("CurtainActivity"));
    }

    @Test
    public void aHomeSceneRunsOnTheGateway() throws Exception {
        world.withGateway();
        FragmentActivity main = open();
        RecyclerView scenes = homeScenes(main);
        // HomeWorld added exactly one scene, so a count of one means the pulled scene has reached
        // the home page.
        MainLooperWait.until(() -> scenes.getAdapter() != null && scenes.getAdapter().getItemCount() == 1);
        scenes.measure(0, 0);
        scenes.layout(0, 0, 1000, 400);

        scenes.findViewHolderForAdapterPosition(0).itemView.performClick();
        MainLooperWait.until(() -> ShadowToast.showedToast(main.getString(com.ixdavo.base.R.string.scene_execute_success)));

        // The scene that HomeWorld saved on the gateway switches the light to state 1, so the
        // gateway must now report 1.
        assertEquals(1, world.reports(world.light).getIntValue("state"));
    }

    @Test
    public void theMainScreenReachedFromSigningInStartsTheIotLinkOnce() {
        // the sign-in screen, still started when it opens the main screen
        Activity signIn = Robolectric.buildActivity(Activity.class).setup().get();
        open();
        int starts = 0;
        Intent start;
        // The queue is read until empty, so every service start made while the main screen opened
        // is counted.
        while ((start = shadowOf(signIn.getApplication()).getNextStartedService()) != null) {
            assertEquals(IotService.class.getName(), start.getComponent().getClassName());
            starts++;
        }
        // each start runs IotService.initIot, which drops the link a first command waits on
        assertEquals(1, starts);
    }

    @Test
    public void aSessionRevokedWhileAwayEndsOnTheLoginScreenWhenTheAppComesBack() throws Exception {
        ActivityController<? extends FragmentActivity> main = Robolectric.buildActivity(screen()).setup();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofSeconds(2));
        // Pausing and stopping sends the screen to the background before the cloud revokes the
        // session token.
        main.pause().stop();
        world.repository.logout(AppPref_.getInstance().getToken()).blockingFirst();

        // back in the app, a room is tapped as the cloud's refusal of the token comes in
        main.start().resume();
        // Sleeping passes real time without advancing the looper, so replies handled off the main
        // thread have time to come back.
        Thread.sleep(1000);
        TabLayout rooms = findTabs(main.get().findViewById(R.id.tab_device));
        // The last room tab is chosen so that the screen asks the cloud for that room's devices
        // with the revoked token.
        rooms.getTabAt(rooms.getTabCount() - 1).select();
        Intent next;
        long deadline = System.currentTimeMillis() + 15_000;
        // Running one task at a time stops the loop as soon as an activity is started; if none
        // starts within 15 seconds, next stays null and the final check fails.
        while ((next = shadowOf(main.get().getApplication()).getNextStartedActivity()) == null && System.currentTimeMillis() < deadline) {
            looper.runOneTask();
        }
        // the login screen clears the task at once: the room's devices come after the main screen closed
        main.pause().stop().destroy();
        looper.idleFor(Duration.ofSeconds(2));

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theSmartTabPagesBetweenScenesAndLinkages() {
        FragmentActivity main = open();
        select(main, 1);
        View smart = page(main, 1);
        ViewPager smartPages = smart.findViewById(R.id.view_pager);
        // The smart tab's inner pager starts on its first page; tapping the second header must
        // move it to page 1.
        assertEquals(0, smartPages.getCurrentItem());

        smart.findViewById(R.id.tv_tab2).performClick();
        assertEquals(1, smartPages.getCurrentItem());
    }

    @Test
    public void theSecurityTabArmsAndDisarmsTheHouse() throws Exception {
        world.withGateway();
        FragmentActivity main = open();
        select(main, 2);
        View security = page(main, 2);

        security.findViewById(com.ixdavo.same.R.id.ll_leave_home).performClick();
        MainLooperWait.until(() -> ShadowToast.showedToast(main.getString(com.ixdavo.base.R.string.control_success)));
        // The leave-home button must arm the door sensor (defenceOnOff 1), matching scene 101 that
        // withGateway saved.
        assertEquals(1, world.reports(world.door).getIntValue("defenceOnOff"));

        // Clearing the toasts stops the second wait from matching the success toast left by
        // arming.
        ShadowToast.reset();
        security.findViewById(com.ixdavo.same.R.id.ll_un_defend).performClick();
        MainLooperWait.until(() -> ShadowToast.showedToast(main.getString(com.ixdavo.base.R.string.control_success)));
        assertEquals(0, world.reports(world.door).getIntValue("defenceOnOff"));
    }

    @Test
    public void theMineTabShowsTheAccountAndOpensItsScreens() {
        FragmentActivity main = open();
        select(main, 3);
        View mine = page(main, 3);
        // The mine page shows the signed-in phone number as the account name, once it has been
        // loaded.
        MainLooperWait.until(() -> HomeWorld.PHONE.contentEquals(((TextView) mine.findViewById(R.id.tv_name)).getText()));

        mine.findViewById(R.id.ll_about).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    protected static void select(FragmentActivity main, int tab) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The page is switched without smooth scrolling, and idling the looper lets the pager
        // attach that page's fragment before page() looks for it.
        pager.setCurrentItem(tab, false);
        ShadowLooper.idleMainLooper();
    }

    /** The view of the main screen's page at index. */
    protected static View page(FragmentActivity main, int index) {
        // The index picks a fragment class name from a fixed list of four. Fragments without a
        // view are skipped, and get() throws if no matching page has been created.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getClass().getSimpleName().equals(
                        new String[]{"HomeFragment", "SmartFragment", "SecurityFragment", "MineFragment"}[index]))
                .findFirst().get().getView();
    }

    /**
     * Searches depth first and returns the first TabLayout it finds, or null if the tree has none.
     */
    private static TabLayout findTabs(View view) {
        if (view instanceof TabLayout) {
            return (TabLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TabLayout tabs = findTabs(((ViewGroup) view).getChildAt(i));
                if (tabs != null) {
                    return tabs;
                }
            }
        }
        return null;
    }
}
