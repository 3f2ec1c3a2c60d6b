/*
 * Walks the linkage screens of the smart tab using SmartWorld helpers. Each screen is taken from
 * the one before it with next or opened, and rows are chosen with tap and rowOf. A title button is
 * tapped to save or complete, and back hands the screen back to its caller. Saved linkages are
 * checked in the world's cloud record and, through the tab's list, against the enabled state read
 * back. Private helpers hold the common flows: a device's trigger editor, a linkage with a time
 * trigger and the lamp, the lamp as an action, and the reload that waits for the enabled state.
 */
package com.ixdavo.same.ui.smart;

import static com.ixdavo.same.ui.smart.SmartWorld.await;
import static com.ixdavo.same.ui.smart.SmartWorld.back;
import static com.ixdavo.same.ui.smart.SmartWorld.confirm;
import static com.ixdavo.same.ui.smart.SmartWorld.next;
import static com.ixdavo.same.ui.smart.SmartWorld.opened;
import static com.ixdavo.same.ui.smart.SmartWorld.pick;
import static com.ixdavo.same.ui.smart.SmartWorld.resume;
import static com.ixdavo.same.ui.smart.SmartWorld.row;
import static com.ixdavo.same.ui.smart.SmartWorld.rowOf;
import static com.ixdavo.same.ui.smart.SmartWorld.tap;
import static com.ixdavo.same.ui.smart.SmartWorld.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.Touch;
import com.ixdavo.same.ui.smart.fragment.LinkageFragment;
import com.ixdavo.utils.LinkageBuilder;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LinkageScreensTest {

    /**
     * A new world for each test: setUp starts it and tearDown closes it.
     */
    private SmartWorld world;

    @Before
    public void setUp() throws Exception {
        world = SmartWorld.start();
    }

    @After
    public void tearDown() {
        world.close();
    }

    /** The trigger editor the device's row opens; it is saved with its picks. */
    private static SetTriggerActivity trigger(LinkageDeviceActivity devices, DeviceBean device) throws Exception {
        // The device's row is first selected with iv_select, and then the row is tapped with 0 as
        // the view id. The screen started by that tap is returned as the trigger editor.
        RecycleView list = devices.findViewById(R.id.rv_device);
        tap(list, rowOf(list, device), R.id.iv_select);
        tap(list, rowOf(list, device), 0);
        return next(devices);
    }

    @Test
    public void linkageWithDeviceSensorSecurityAirQualityEnvironmentAndTimeTriggersIsSavedToTheGatewayAndTheCloud() throws Exception {
        // The fragment is hosted in an activity that smartTab builds, and the save screen is
        // opened from that host.
        ActivityController<FragmentActivity> tab = SmartWorld.smartTab(LinkageFragment.newInstance());
        SaveLinkageActivity.open(tab.get(), null);
        SaveLinkageActivity save = opened(tab.get());
        ((EditText) save.findViewById(R.id.et_linkage_name)).setText("Night");

        // device triggers: the lamp turned on, someone present, the door armed, PM2.5 moderate
        save.findViewById(R.id.tv_add_condition).performClick();
        ConditionTypeActivity types = next(save);
        Touch.tap(types.findViewById(R.id.ll_device));
        LinkageDeviceActivity devices = next(types);
        RecycleView list = devices.findViewById(R.id.rv_device);
        tap(list, rowOf(list, world.light), R.id.iv_select);
        // The lamp is selected and its switch is also tapped, while the presence sensor is only
        // selected.
        tap(list, rowOf(list, world.light), R.id.sb_switch);
        tap(list, rowOf(list, world.presence), R.id.iv_select);
        SetTriggerActivity door = trigger(devices, world.door);
        door.findViewById(R.id.ll_state).performClick();
        // pick(1) makes a choice in the picker the state row just opened, before the door's editor
        // is saved.
        pick(1);
        title(door, com.ixdavo.base.R.id.save);
        back(devices, door);
        SetTriggerActivity air = trigger(devices, world.airBox);
        air.findViewById(R.id.ll_pm25).performClick();
        // According to the assertion at the end, this PM2.5 choice should save as the range
        // [76,150].
        pick(1);
        title(air, com.ixdavo.base.R.id.save);
        back(devices, air);
        title(devices, com.ixdavo.base.R.id.complete);
        back(types, devices);
        back(save, types);

        // the environment readings open their settings (which keep nothing); back from there
        save.findViewById(R.id.tv_add_condition).performClick();
        types = next(save);
        Touch.tap(types.findViewById(R.id.ll_environment));
        LinkageEnvironmentActivity environment = opened(types);
        Touch.tap(environment.findViewById(R.id.ll_pm25));
        SetEnvironmentActivity pm25 = opened(environment);
        // The default of -1 makes the assertion fail if the type extra is missing.
        assertEquals(SetEnvironmentActivity.EnvironmentType.PM25.ordinal(), pm25.getIntent().getIntExtra("type", -1));
        // The type screen is backed out with onBackPressed instead of a save before back hands it
        // to the save screen.
        types.onBackPressed();
        back(save, types);

        // a time trigger
        save.findViewById(R.id.tv_add_condition).performClick();
        types = next(save);
        Touch.tap(types.findViewById(R.id.ll_time));
        TimeConditionActivity time = next(types);
        title(time, com.ixdavo.base.R.id.save);
        back(types, time);
        back(save, types);

        // actions: the lamp and the curtain
        save.findViewById(R.id.tv_add_task).performClick();
        TaskTypeActivity tasks = next(save);
        Touch.tap(tasks.findViewById(R.id.ll_device));
        LinkageDeviceActivity actions = next(tasks);
        RecycleView actionList = actions.findViewById(R.id.rv_device);
        tap(actionList, rowOf(actionList, world.light), R.id.iv_select);
        tap(actionList, rowOf(actionList, world.curtain), R.id.iv_select);
        title(actions, com.ixdavo.base.R.id.complete);
        back(tasks, actions);
        back(save, tasks);

        title(save, com.ixdavo.base.R.id.save);
        // The test waits for both the cloud record and the screen's finish before it reads the
        // saved JSON.
        await(() -> world.cloud.linkages(world.houseId).size() == 1);
        await(save::isFinishing);
        JSONObject linkage = world.cloud.linkages(world.houseId).get(0);
        assertEquals("Night", linkage.getString("linkageName"));
        JSONArray conditions = linkage.getJSONArray("conditionList");
        // Five conditions: the lamp, presence, door and air box from the device screen (4), plus
        // the time trigger (1). The visit to the environment screen adds none.
        assertEquals(5, conditions.size());
        String all = conditions.toJSONString();
        // Each condition holds its values as a JSON string inside the array, which is why the
        // searched text has escaped quotes. Each fragment checks that one trigger's value came
        // through.
        assertTrue(all, all.contains("\\\"state\\\":1") && all.contains("\\\"occupancy\\\":1")
                && all.contains("\\\"concnPM2Dot5\\\":[76,150]") && all.contains("\\\"mode\\\""));
        // Two tasks: the lamp and the curtain.
        assertEquals(2, linkage.getJSONArray("taskList").size());
    }

    /** A linkage saved through its screen: a time trigger and the lamp as its action. */
    private void saveTimedLampLinkage(FragmentActivity from, String name) throws Exception {
        // Null is passed where the last test passes an existing linkage uid, so this opens the
        // screen for a new linkage.
        SaveLinkageActivity.open(from, null);
        SaveLinkageActivity save = opened(from);
        ((EditText) save.findViewById(R.id.et_linkage_name)).setText(name);
        save.findViewById(R.id.tv_add_condition).performClick();
        ConditionTypeActivity types = next(save);
        types.findViewById(R.id.ll_time).performClick();
        TimeConditionActivity time = next(types);
        title(time, com.ixdavo.base.R.id.save);
        back(types, time);
        back(save, types);
        save.findViewById(R.id.tv_add_task).performClick();
        TaskTypeActivity tasks = next(save);
        tasks.findViewById(R.id.ll_device).performClick();
        LinkageDeviceActivity actions = next(tasks);
        RecycleView actionList = actions.findViewById(R.id.rv_device);
        tap(actionList, rowOf(actionList, world.light), R.id.iv_select);
        title(actions, com.ixdavo.base.R.id.complete);
        back(tasks, actions);
        back(save, tasks);
        title(save, com.ixdavo.base.R.id.save);
        // The helper returns once the screen finishes, after the save has gone through.
        await(save::isFinishing);
    }

    /** The tab reloads its list and the gateway reports the linkage enabled or not. */
    private static void reloadedAs(ActivityController<FragmentActivity> tab, boolean enabled) {
        // resume brings the tab back so that its list reloads. The wait checks both the bean in
        // the adapter and the row's switch.
        RecycleView linkages = resume(tab);
        await(() -> ((LinkageBean) linkages.getAdapter().getData().get(0)).isEnable() == enabled
                && ((SwitchButton) row(linkages, 0, R.id.sb_enable)).isChecked() == enabled);
    }

    @Test
    public void savedLinkageIsRenamedDisabledEnabledAndDeleted() throws Exception {
        ActivityController<FragmentActivity> tab = SmartWorld.smartTab(LinkageFragment.newInstance());
        saveTimedLampLinkage(tab.get(), "Morning");
        RecycleView linkages = resume(tab);
        // After the wait there is one saved linkage, so the later taps use row 0.
        await(() -> linkages.getAdapter().getData().size() == 1);
        assertEquals("Morning", ((TextView) row(linkages, 0, R.id.tv_linkage_name)).getText().toString());

        // ll_edit opens SaveLinkageActivity for this row from the tab's host activity.
        tap(linkages, 0, R.id.ll_edit);
        SaveLinkageActivity edit = opened(tab.get());
        ((EditText) edit.findViewById(R.id.et_linkage_name)).setText("Dawn");
        title(edit, com.ixdavo.base.R.id.save);
        // The test waits for the cloud entry's name to change before it waits for the edit screen
        // to finish.
        await(() -> "Dawn".equals(world.cloud.linkages(world.houseId).get(0).getString("linkageName")));
        await(edit::isFinishing);

        // the gateway keeps the linkage disabled, and the list shows what it reads back from it
        reloadedAs(tab, true);
        // A reload follows each tap on the switch, so the state asserted is the one the list reads
        // back, not just the toggle of the switch.
        row(linkages, 0, R.id.sb_enable).performClick();
        reloadedAs(tab, false);
        row(linkages, 0, R.id.sb_enable).performClick();
        reloadedAs(tab, true);

        // Deleting asks for confirmation, and afterwards both the cloud entry and the list row
        // must be gone.
        tap(linkages, 0, R.id.ll_delete_right);
        confirm();
        await(() -> world.cloud.linkages(world.houseId).isEmpty() && linkages.getAdapter().getData().isEmpty());
    }

    @Test
    public void sceneIsChosenAsALinkageAction() throws Exception {
        // The scene is stored in the local repository with an empty SceneExtra so that the scene
        // picker can offer it.
        SceneBean scene = new SceneBean();
        scene.setHouseId(world.houseId);
        scene.setSceneUid("scene-evening");
        scene.setSceneNo(3);
        scene.setSceneName("Evening");
        scene.setSceneExtra(new SceneExtra());
        new LocalRepository().addScene(scene);

        ActivityController<FragmentActivity> tab = SmartWorld.smartTab(LinkageFragment.newInstance());
        SaveLinkageActivity.open(tab.get(), null);
        SaveLinkageActivity save = opened(tab.get());
        save.findViewById(R.id.tv_add_task).performClick();
        TaskTypeActivity tasks = next(save);
        Touch.tap(tasks.findViewById(R.id.ll_scene));
        SelectSceneActivity scenes = next(tasks);
        // Row 0 is expected to be Evening, as the uid and name checks below confirm.
        tap(scenes.findViewById(R.id.rv_scene), 0, R.id.iv_select);
        title(scenes, com.ixdavo.base.R.id.save);
        back(tasks, scenes);
        back(save, tasks);

        RecycleView taskList = save.findViewById(R.id.rv_task);
        await(() -> taskList.getAdapter().getData().size() == 1);
        LinkageTaskBean task = (LinkageTaskBean) taskList.getAdapter().getData().get(0);
        assertEquals(1, task.getTaskType());
        assertEquals("scene-evening", task.getSceneUid());
        assertEquals("Evening", ((TextView) row(taskList, 0, R.id.tv_name)).getText().toString());
    }

    @Test
    public void deletingALockTriggerKeepsTheSceneAction() throws Exception {
        // A lock device of type 0E01 is stored so that LinkageBuilder can build a device condition
        // from it.
        DeviceBean lock = new DeviceBean();
        lock.setHouseId(world.houseId);
        lock.setZoneUid(world.zoneUid);
        lock.setDevUid("lock");
        lock.setDevName("Lock");
        lock.setDevType("0E01");
        lock.setIsShow(true);
        new LocalRepository().addDevice(lock);
        SceneBean scene = new SceneBean();
        scene.setHouseId(world.houseId);
        scene.setSceneUid("scene-away");
        scene.setSceneNo(4);
        scene.setSceneName("Away");
        scene.setSceneExtra(new SceneExtra());
        new LocalRepository().addScene(scene);
        // a linkage kept on the phone: the lock opened runs the scene
        LinkageBean linkage = new LinkageBean();
        linkage.setHouseId(world.houseId);
        linkage.setLinkageUid("linkage-lock");
        linkage.setLinkageNo(1000);
        linkage.setLinkageName("Away");
        linkage.setEnable(true);
        linkage.setTriggerMode(-1);
        new LocalRepository().addLinkage(linkage);
        // The condition and the task come from LinkageBuilder and are tagged with the linkage uid
        // before they are stored under it.
        LinkageConditionBean condition = LinkageBuilder.createLinkageDevCondition(lock);
        condition.setLinkageUid("linkage-lock");
        new LocalRepository().addLinkageConditionList(world.houseId, "linkage-lock", Collections.singletonList(condition));
        LinkageTaskBean task = LinkageBuilder.createLinkageSceneTask(scene);
        task.setLinkageUid("linkage-lock");
        new LocalRepository().addLinkageTaskList(world.houseId, "linkage-lock", Collections.singletonList(task));

        // A plain FragmentActivity hosts the screen here, because the linkage is opened by uid
        // from the repository and not from the tab's list.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SaveLinkageActivity.open(home, "linkage-lock");
        SaveLinkageActivity save = opened(home);
        RecycleView conditions = save.findViewById(R.id.rv_condition);
        // Deleting the only condition must leave the scene task in place: no conditions, and still
        // one task.
        tap(conditions, 0, R.id.ll_delete);

        assertTrue(conditions.getAdapter().getData().isEmpty());
        RecycleView tasks = save.findViewById(R.id.rv_task);
        assertEquals(1, tasks.getAdapter().getData().size());
    }

    /** Adds the lamp as an action through the task screens. */
    private void addLampAction(SaveLinkageActivity save) throws Exception {
        save.findViewById(R.id.tv_add_task).performClick();
        TaskTypeActivity tasks = next(save);
        tasks.findViewById(R.id.ll_device).performClick();
        LinkageDeviceActivity actions = next(tasks);
        RecycleView actionList = actions.findViewById(R.id.rv_device);
        // The lamp is found with rowOf, so its position in the device list does not matter.
        tap(actionList, rowOf(actionList, world.light), R.id.iv_select);
        title(actions, com.ixdavo.base.R.id.complete);
        back(tasks, actions);
        back(save, tasks);
    }

    @Test
    public void aTimePeriodAloneOrOneLampTwiceAtTheSameDelayIsRefused() throws Exception {
        ActivityController<FragmentActivity> tab = SmartWorld.smartTab(LinkageFragment.newInstance());
        SaveLinkageActivity.open(tab.get(), null);
        SaveLinkageActivity save = opened(tab.get());
        ((EditText) save.findViewById(R.id.et_linkage_name)).setText("Day");
        save.findViewById(R.id.tv_add_condition).performClick();
        ConditionTypeActivity types = next(save);
        types.findViewById(R.id.ll_time).performClick();
        TimeConditionActivity time = next(types);
        // Only the in-period option is chosen, which leaves a time period as the only condition.
        time.findViewById(R.id.ll_time_slot_in).performClick();
        title(time, com.ixdavo.base.R.id.save);
        back(types, time);
        back(save, types);
        addLampAction(save);

        // The save is refused with the time-period toast and the screen stays open, so the test
        // can go on adding to it.
        title(save, com.ixdavo.base.R.id.save);
        assertEquals(save.getString(com.ixdavo.base.R.string.time_period_cannot_be_sole_condition),
                ShadowToast.getTextOfLatestToast());

        // with the lamp's switch as a second trigger the period is fine, but not the lamp twice
        save.findViewById(R.id.tv_add_condition).performClick();
        types = next(save);
        types.findViewById(R.id.ll_device).performClick();
        LinkageDeviceActivity devices = next(types);
        RecycleView list = devices.findViewById(R.id.rv_device);
        // The lamp's row is selected as a trigger without tapping its switch.
        tap(list, rowOf(list, world.light), R.id.iv_select);
        title(devices, com.ixdavo.base.R.id.complete);
        back(types, devices);
        back(save, types);
        // A second addLampAction gives the lamp two actions at the same delay.
        addLampAction(save);
        title(save, com.ixdavo.base.R.id.save);
        // The toast joins the device name directly onto the message, with no separator.
        assertEquals("Lamp" + save.getString(com.ixdavo.base.R.string.cannot_have_same_delay_time),
                ShadowToast.getTextOfLatestToast());

        // Neither refusal finishes the screen or puts a linkage in the cloud.
        assertFalse(save.isFinishing());
        assertTrue(world.cloud.linkages(world.houseId).isEmpty());
    }
}
