/*
 * Drives the scene screens end to end under Robolectric, each test on a world that
 * SmartWorld.start builds in setUp and close undoes in tearDown. A test opens the scene page of
 * the smart tab on its own, then walks from the scene editor through the device list and the
 * action screen. next builds each screen from the intent its parent started for a result, and back
 * returns the child's result once it is finishing. Saves and runs finish asynchronously, so checks
 * of the cloud's scenes, the local store and the gateway's reported state wait with await.
 */
package com.ixdavo.same.ui.smart;

import static com.ixdavo.same.ui.smart.SmartWorld.await;
import static com.ixdavo.same.ui.smart.SmartWorld.back;
import static com.ixdavo.same.ui.smart.SmartWorld.confirm;
import static com.ixdavo.same.ui.smart.SmartWorld.next;
import static com.ixdavo.same.ui.smart.SmartWorld.opened;
import static com.ixdavo.same.ui.smart.SmartWorld.resume;
import static com.ixdavo.same.ui.smart.SmartWorld.row;
import static com.ixdavo.same.ui.smart.SmartWorld.rowOf;
import static com.ixdavo.same.ui.smart.SmartWorld.tap;
import static com.ixdavo.same.ui.smart.SmartWorld.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.Touch;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.smart.fragment.SceneFragment;
import com.ixdavo.utils.LinkageBuilder;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SceneScreensTest {

    /**
     * Rebuilt for each test; holds the cloud, the gateway link, the house and its devices that the
     * tests reach for.
     */
    private SmartWorld world;

    @Before
    public void setUp() throws Exception {
        world = SmartWorld.start();
    }

    @After
    public void tearDown() {
        // Undoes start in order: releases the IoT helper, closes the gateway, clears the server
        // URL and stops the cloud.
        world.close();
    }

    /** The lamp, turned on, added to the scene through the device and action screens. */
    private void addLampTurnedOn(SaveSceneActivity save) throws Exception {
        // Opens the device list for a result; next then builds that screen from the started
        // intent.
        save.findViewById(R.id.ll_add_scene).performClick();
        LinkageDeviceActivity devices = next(save);
        RecycleView lamps = devices.findViewById(R.id.rv_device);
        // The select icon marks the lamp first, then a tap on the row itself (childId 0) opens its
        // action screen.
        tap(lamps, rowOf(lamps, world.light), R.id.iv_select);
        tap(lamps, rowOf(lamps, world.light), 0);
        // The screen is taken from the device list's for-result start, so back can later hand its
        // result to that list.
        SetActionActivity action = next(devices);
        ((SwitchButton) action.findViewById(R.id.sb_switch)).setChecked(true);
        // Saving finishes the action screen; back asserts it is finishing, so it must come after
        // this click.
        title(action, com.ixdavo.base.R.id.save);
        back(devices, action);
        // Complete finishes the device list, whose result then reaches the editor in the same way.
        title(devices, com.ixdavo.base.R.id.complete);
        back(save, devices);
    }

    @Test
    public void anActionsDelayIsPickedFromItsDelayRow() throws Exception {
        ActivityController<FragmentActivity> tab = SmartWorld.smartTab(SceneFragment.newInstance());
        // Opened as the add button does, with null, so the editor starts on a new scene.
        SaveSceneActivity.open(tab.get(), null);
        SaveSceneActivity save = opened(tab.get());
        save.findViewById(R.id.ll_add_scene).performClick();
        LinkageDeviceActivity devices = next(save);
        RecycleView lamps = devices.findViewById(R.id.rv_device);
        tap(lamps, rowOf(lamps, world.light), R.id.iv_select);
        tap(lamps, rowOf(lamps, world.light), 0);
        SetActionActivity action = next(devices);

        // Tapping the delay row shows the time picker, which is then the latest dialog.
        Touch.tap(action.findViewById(R.id.ll_time));
        Dialog picker = ShadowDialog.getLatestDialog();
        // the minutes wheel moved two rows down, from 0 to 2
        Touch.tapWheelRow(picker.findViewById(com.ixdavo.base.R.id.min), 2, 7);
        picker.findViewById(com.ixdavo.base.R.id.tv_submit).performClick();

        // The expected text is built from the app's own format strings: for 2 minutes,
        // format_minute_d of 2 wrapped in format_delay_time, whatever the locale's wording.
        assertEquals(action.getString(com.ixdavo.base.R.string.format_delay_time, action.getString(com.ixdavo.base.R.string.format_minute_d, 2)),
                ((TextView) action.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void aClotheshorseFunctionTappedTwiceIsSavedOff() throws Exception {
        // A device of another type, stored locally before the tab opens so the device list
        // includes it.
        DeviceBean rack = new DeviceBean();
        rack.setHouseId(world.houseId);
        rack.setZoneUid(world.zoneUid);
        rack.setDevUid("rack");
        rack.setDevName("Rack");
        rack.setDevType("0406");
        rack.setIsShow(true);
        rack.setReports(Collections.singletonList("dryer"));
        GatewayDeviceInfo info = new GatewayDeviceInfo();
        info.setDevNo(40);
        info.setDevCh(1);
        rack.setGatewayDeviceInfo(info);
        new LocalRepository().addDevice(rack);

        ActivityController<FragmentActivity> tab = SmartWorld.smartTab(SceneFragment.newInstance());
        SaveSceneActivity.open(tab.get(), null);
        SaveSceneActivity save = opened(tab.get());
        save.findViewById(R.id.ll_add_scene).performClick();
        LinkageDeviceActivity devices = next(save);
        RecycleView list = devices.findViewById(R.id.rv_device);
        // rowOf finds the rack by devUid, so its position does not depend on the list's order.
        tap(list, rowOf(list, rack), R.id.iv_select);
        tap(list, rowOf(list, rack), 0);
        SetActionActivity action = next(devices);

        // drying on, then off again
        action.findViewById(R.id.cl_dry).performClick();
        action.findViewById(R.id.cl_dry).performClick();
        // Save sets the result intent read below; nothing hands it back to the device list here.
        title(action, com.ixdavo.base.R.id.save);

        // The task as the action screen returns it under "scene_device"; the assertion message
        // shows the whole config JSON when dry 0 is absent.
        SceneDeviceBean task = shadowOf(action).getResultIntent().getParcelableExtra("scene_device");
        assertTrue(task.getConfigJson(), task.getConfigJson().contains("\"dry\":0"));
    }

    @Test
    public void sceneWithAnImageAndALightActionIsCreatedEditedRunAndDeleted() throws Exception {
        ActivityController<FragmentActivity> tab = SmartWorld.smartTab(SceneFragment.newInstance());

        // create, as the tab's add button does: an image (its name becomes the scene's) and the
        // lamp turned on
        SaveSceneActivity.open(tab.get(), null);
        // opened reads the intent that SaveSceneActivity.open started without a result and builds
        // that screen.
        SaveSceneActivity save = opened(tab.get());
        save.findViewById(R.id.iv_scene).performClick();
        SelectSceneImageActivity image = next(save);
        // Taps row 2 of the image types, childId 0 being the row itself; the name check below
        // expects the home-coming image.
        tap(image.findViewById(R.id.rv_image_type), 2, 0);
        // back hands the picked image to the editor, which fills in the scene name from it.
        back(save, image);
        EditText name = save.findViewById(R.id.et_scene_name);
        assertEquals(save.getString(com.ixdavo.base.R.string.scene_mode_home_coming), name.getText().toString());

        addLampTurnedOn(save);
        // Saving uploads the scene; the first await waits for the cloud, the second for the editor
        // to finish, and only then is the local copy read.
        title(save, com.ixdavo.base.R.id.save);
        await(() -> world.cloud.scenes(world.houseId).size() == 1);
        await(save::isFinishing);
        List<SceneBean> local = new LocalRepository().getSceneList(world.houseId);
        // The lamp's stored task keeps state 1, the turned-on action.
        assertTrue(new LocalRepository().getSceneDeviceList(world.houseId, local.get(0).getSceneUid()).get(0)
                .getConfigJson().contains("\"state\":1"));

        // the list shows it; edit its name
        RecycleView scenes = resume(tab);
        // resume pauses and resumes the tab and waits for a new data list; this then waits for the
        // one scene.
        await(() -> scenes.getAdapter().getData().size() == 1);
        assertEquals("Home coming", ((TextView) row(scenes, 0, R.id.tv_name)).getText().toString());
        // The row's edit button starts the editor without a result, so opened is used, not next.
        tap(scenes, 0, R.id.ll_edit);
        SaveSceneActivity edit = opened(tab.get());
        ((EditText) edit.findViewById(R.id.et_scene_name)).setText("Evening");
        title(edit, com.ixdavo.base.R.id.save);
        // The rename counts once the cloud's first scene carries the new name.
        await(() -> "Evening".equals(world.cloud.scenes(world.houseId).get(0).getString("sceneName")));
        await(edit::isFinishing);

        // run: the gateway carries out its action
        resume(tab);
        // scenes is still the same list view, now reloaded by resume.
        assertEquals("Evening", ((TextView) row(scenes, 0, R.id.tv_name)).getText().toString());
        // Tapping the row's content runs the scene; the wait ends when the gateway reports the
        // lamp's state as 1.
        tap(scenes, 0, R.id.cl_content);
        await(() -> world.state(world.light) == 1);

        // delete
        tap(scenes, 0, R.id.ll_delete_right);
        // Presses the positive button of the delete dialog.
        confirm();
        // Both the cloud and the shown list must be empty before the local store is checked.
        await(() -> world.cloud.scenes(world.houseId).isEmpty() && scenes.getAdapter().getData().isEmpty());
        assertTrue(new LocalRepository().getSceneList(world.houseId).isEmpty());
    }

    @Test
    public void aNewSceneTakesTheLowestFreeGatewayNumber() throws Exception {
        // scenes 1 and 3 of the house, which the scene list brings in from the cloud
        for (int sceneNo : new int[]{1, 3}) {
            // Scenes 1 and 3 exist only in the cloud, leaving 2 as the lowest free number.
            SceneBean scene = new SceneBean();
            scene.setHouseId(world.houseId);
            scene.setSceneNo(sceneNo);
            scene.setSceneName("Scene " + sceneNo);
            scene.setSceneExtra(new SceneExtra());
            scene.setDevList(Collections.singletonList(LinkageBuilder.createSceneDevice(world.light)));
            // blockingFirst waits for each upload, so both exist before the tab loads.
            new HttpRepository().addScene(scene).blockingFirst();
        }
        ActivityController<FragmentActivity> tab = SmartWorld.smartTab(SceneFragment.newInstance());
        // Waits until the list shows both, so they are in the app before the new scene is made.
        await(() -> SmartWorld.list(tab).getAdapter().getData().size() == 2);
        SaveSceneActivity.open(tab.get(), null);
        SaveSceneActivity save = opened(tab.get());
        ((EditText) save.findViewById(R.id.et_scene_name)).setText("Reading");
        addLampTurnedOn(save);
        title(save, com.ixdavo.base.R.id.save);

        await(() -> world.cloud.scenes(world.houseId).size() == 3);
        // Index 2 is the scene just added; with 1 and 3 taken, it must get 2.
        assertEquals(2, (int) world.cloud.scenes(world.houseId).get(2).getInteger("sceneNo"));
    }
}
