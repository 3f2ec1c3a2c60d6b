/*
 * Plugs this flavour's main screen into the shared MainScreenJobs checks by naming the activity,
 * the room tabs it should show and where its scene list sits. It then adds three tests of its own:
 * a voice command that switches a device, the personal-info entry on tab 3 starting
 * PersonalInfoActivity, and a fragment inserted at the front of the home scene pager. Each test
 * sets up its scenario through the inherited world and open() helpers and polls with
 * MainLooperWait instead of sleeping.
 */
package com.talnevik.ihome.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.speech.SpeechInput;
import com.ixdavo.ihome.HomeWorld;
import com.ixdavo.ihome.MainScreenJobs;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.mine.PersonalInfoActivity;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.widget.EasyViewPager;
import com.ixdavo.widget.list.RecycleView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The honeywell flavour's main screen. */
public class MainActivityTest extends MainScreenJobs {

    @Override
    protected Class<? extends FragmentActivity> screen() {
        return MainActivity.class;
    }

    @Override
    protected void assertRoomTabs(List<String> rooms) {
        // the rooms that hold devices
        assertEquals(List.of("Living", "Bedroom"), rooms);
    }

    @Override
    protected RecyclerView homeScenes(FragmentActivity main) {
        // Looks up rv_scene inside the home_scene container rather than across the whole activity,
        // so only that container's scene list is returned.
        return main.findViewById(R.id.home_scene).findViewById(R.id.rv_scene);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void theVoiceButtonSwitchesTheSpokenDevice() throws Exception {
        // The gateway is added before open(), so the screen starts with it already in the world.
        world.withGateway();
        // Grants RECORD_AUDIO on the application shadow before the screen opens, so the voice flow
        // runs with the microphone permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        FragmentActivity main = open();
        // the spoken name is looked up among the devices the home list has pulled
        RecycleView devices = main.findViewById(R.id.rv_device);
        // An empty device list would give the spoken name nothing to match, so the test blocks
        // until rows arrive.
        MainLooperWait.until(() -> !devices.getAdapter().getData().isEmpty());
        // The voice button is looked up inside view_pager; checking its visibility makes the test
        // fail early if this flavour hides it.
        View voice = main.findViewById(R.id.view_pager).findViewById(R.id.iv_voice);
        assertEquals(View.VISIBLE, voice.getVisibility());

        voice.performClick();
        // the popup's recogniser listens once the popup reports onShow (from its own thread);
        // until then the wake-up listener would take the words
        MainLooperWait.until(() -> ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> "onShow: ".equals(log.msg)));
        // The phrase contains the device name Lamp; success is judged only by the light's reported
        // state below.
        SpeechInput.say("打开Lamp");
        // Waits for the light's report to read state 1 as the outcome of the spoken command.
        MainLooperWait.until(() -> world.reports(world.light).getIntValue("state") == 1);
    }

    @Test
    public void personalInfoOnTheMineTabOpensTheAccountsDetails() {
        FragmentActivity main = open();
        // Tab index 3 is selected, and its page is taken from the same index.
        select(main, 3);
        View mine = page(main, 3);
        // The name field is filled in later, so the test waits until it equals HomeWorld.PHONE
        // before clicking anything on the page.
        MainLooperWait.until(() -> HomeWorld.PHONE.contentEquals(((TextView) mine.findViewById(R.id.tv_name)).getText()));

        mine.findViewById(R.id.tv_personal_info).performClick();

        // Only the component of the started intent is checked; the personal-info activity itself
        // is never created.
        assertEquals(PersonalInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPageAddedBeforeTheHomeScenesIsShownWithTheScenesAfterIt() throws Exception {
        world.withGateway();
        FragmentActivity main = open();
        RecyclerView scenes = homeScenes(main);
        // Waits until the scene list has an adapter holding exactly one item, so the pager's page
        // list is populated before it is read.
        MainLooperWait.until(() -> scenes.getAdapter() != null && scenes.getAdapter().getItemCount() == 1);
        EasyViewPager pager = main.findViewById(R.id.home_scene).findViewById(R.id.view_pager);
        // Keeps the fragment now at index 0, so the test can check it stays attached after another
        // is inserted ahead of it.
        Fragment scenePage = ((EasyViewPager.EasyViewPagerAdapter) pager.getAdapter()).getData().get(0);
        Fragment added = new Fragment();

        pager.addFragments(0, added);
        // Runs the pending fragment transactions so that isAdded reflects the insertion.
        ShadowLooper.idleMainLooper();

        assertTrue(added.isAdded());
        assertTrue(scenePage.isAdded());
        // The pager stays on item 0, which after the insertion is the added fragment.
        assertEquals(0, pager.getCurrentItem());
    }
}
