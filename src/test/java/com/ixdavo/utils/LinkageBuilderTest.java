/*
 * Tests work on the config JSON in several steps. Each test builds DeviceBean objects with
 * device(), starts from the config JSON LinkageBuilder creates for a device, scene or time, and
 * edits it through LinkageHelper setters. Each setter takes the JSON string and returns the edited
 * one. The tests then read fields of objects in the JSONArray from buildTaskCommand or
 * buildConditionCommand. Getters such as getDevTaskState and getSceneTaskTime are checked against
 * the same strings.
 */
package com.ixdavo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.IrInfo;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.condition.SecurityCondition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Scene and linkage configs are turned into the gateway's condition and action commands. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkageBuilderTest {

    /**
     * Builds a device on gateway channel 1 with the given type string, devNo and report names. Its
     * uid is "uid-" plus devNo, so devices with different numbers stay distinct.
     */
    private static DeviceBean device(String devType, int devNo, String... reports) {
        DeviceBean device = new DeviceBean();
        device.setDevUid("uid-" + devNo);
        device.setDevType(devType);
        device.setReports(Arrays.asList(reports));
        GatewayDeviceInfo info = new GatewayDeviceInfo();
        info.setDevNo(devNo);
        info.setDevCh(1);
        device.setGatewayDeviceInfo(info);
        return device;
    }

    @Test
    public void lightTurnedOnSendsOnThenLevelWithItsDelayAndTurnedOffOnlyOff() {
        DeviceBean light = device("0101", 7, "state", "level");
        // The edits are chained by reassigning json, so each setter works on the previous setter's
        // output.
        String json = LinkageBuilder.createSceneDevice(light).getConfigJson();
        json = LinkageHelper.setDevTaskState(light, json, true);
        json = LinkageHelper.setDevTaskTime(light, json, 5);

        // The first argument is false for device tasks; the scene-task test passes true with a
        // null device.
        JSONArray on = LinkageBuilder.buildTaskCommand(false, light, json);
        assertEquals(2, on.size());
        assertEquals("On", on.getJSONObject(0).getString("cmd"));
        // devNo 7 comes from the gateway info set in device().
        assertEquals(7, (int) on.getJSONObject(0).getInteger("devNo"));
        // a device that reports level gets 50 when the task holds none
        assertEquals("MoveToLevel", on.getJSONObject(1).getString("cmd"));
        assertEquals(50, (int) on.getJSONObject(1).getInteger("level"));
        // The delay of 5 set above is carried on the level command.
        assertEquals(5, (int) on.getJSONObject(1).getInteger("timer"));

        // a cloud scene never carries the delay
        assertFalse(LinkageBuilder.buildTaskCommand(false, light, json, true).getJSONObject(0).containsKey("timer"));

        // Setting the same task to off drops the level step, leaving a single Off command.
        JSONArray off = LinkageBuilder.buildTaskCommand(false, light, LinkageHelper.setDevTaskState(light, json, false));
        assertEquals(1, off.size());
        assertEquals("Off", off.getJSONObject(0).getString("cmd"));
    }

    @Test
    public void groupTaskGoesToItsGroupAndMusicTaskHasNoSwitch() {
        DeviceBean group = device("0101", 9);
        // markType 3 together with a group number makes the command address the group: action
        // ctrlGroup with groupNo 4 instead of the device.
        group.setMarkType(3);
        group.getGatewayDeviceInfo().setGroupNo(4);
        // Starts from null JSON rather than a created config; the returned string is still
        // accepted by buildTaskCommand.
        String json = LinkageHelper.setDevTaskState(group, null, true);
        JSONObject command = LinkageBuilder.buildTaskCommand(false, group, json).getJSONObject(0);
        assertEquals("ctrlGroup", command.getString("action"));
        assertEquals(4, (int) command.getInteger("groupNo"));

        DeviceBean music = device("0F00", 3);
        String musicJson = LinkageBuilder.createSceneDevice(music).getConfigJson();
        // For this device the state setter returns the JSON unchanged and the getter answers -1,
        // yet the command still carries volume 1.
        assertEquals(musicJson, LinkageHelper.setDevTaskState(music, musicJson, true));
        assertEquals(-1, LinkageHelper.getDevTaskState(music, musicJson));
        assertEquals(1, (int) LinkageBuilder.buildTaskCommand(false, music, musicJson).getJSONObject(0).getInteger("volume"));
    }

    @Test
    public void heaterGroupTaskSendsTheHeaterCommand() {
        DeviceBean group = device("0800", 9, "powerOn", "temp");
        group.setMarkType(3);
        group.getGatewayDeviceInfo().setGroupNo(6);
        // Even as a group target (groupNo 6), the device keeps its own AirHeater command.
        String json = LinkageHelper.setDevTaskState(group, LinkageBuilder.createSceneDevice(group).getConfigJson(), true);
        JSONObject command = LinkageBuilder.buildTaskCommand(false, group, json).getJSONObject(0);
        assertEquals("ctrlGroup", command.getString("action"));
        assertEquals(6, (int) command.getInteger("groupNo"));
        assertEquals("AirHeater", command.getString("cmd"));
    }

    @Test
    public void sceneTaskRunsItsSceneNumberAfterItsDelay() {
        SceneBean scene = new SceneBean();
        scene.setSceneUid("scene-1");
        scene.setSceneNo(12);
        // The scene config comes from the SceneBean and is then given a delay of 30; both the
        // built command and getSceneTaskTime read that 30 back.
        String json = LinkageHelper.setSceneTaskTime(LinkageBuilder.createLinkageSceneTask(scene).getConfigJson(), 30);

        JSONObject command = LinkageBuilder.buildTaskCommand(true, null, json).getJSONObject(0);
        assertEquals(12, (int) command.getInteger("sceneNo"));
        assertEquals(30, (int) command.getInteger("timer"));
        assertEquals(30, LinkageHelper.getSceneTaskTime(json));
    }

    @Test
    public void conditionsBecomeTimeSensorAndSecurityTriggers() {
        // Arguments as passed: mode 2, days "1" and "7", and 0L for both times; the created
        // condition reports type 1.
        LinkageConditionBean time = LinkageBuilder.createLinkageTimeCondition(2, new String[]{"1", "7"}, 0L, 0L);
        assertEquals(1, time.getConditionType());
        JSONObject timeCond = LinkageBuilder.buildConditionCommand(true, null, time.getConfigJson()).getJSONObject(0);
        assertEquals(2, (int) timeCond.getInteger("mode"));
        // No endTime key is written for this condition.
        assertFalse(timeCond.containsKey("endTime"));

        // a new presence condition triggers on someone present
        DeviceBean sensor = device("0C04", 5, "occupancy");
        LinkageConditionBean presence = LinkageBuilder.createLinkageDevCondition(sensor);
        JSONObject presenceCond = LinkageBuilder.buildConditionCommand(false, sensor, presence.getConfigJson()).getJSONObject(0);
        assertEquals(1, (int) presenceCond.getJSONObject("reports").getInteger("occupancy"));

        // a door sensor keeps the open/close value picked for it; a 24-hour sensor always
        // triggers armed
        DeviceBean door = device("0D03", 6);
        // The created config is parsed into a SecurityCondition so its value can be set to 0 and
        // serialised back with toJson.
        SecurityCondition closed = JSON.parseObject(LinkageBuilder.createLinkageDevCondition(door).getConfigJson(), SecurityCondition.class);
        closed.setValue(0);
        // The door's condition state is set true here; value 0 must survive into reports alongside
        // defenceOnOff 1.
        String doorJson = LinkageHelper.setDevConditionState(door, closed.toJson(), true);
        JSONObject doorCond = LinkageBuilder.buildConditionCommand(false, door, doorJson).getJSONObject(0);
        assertEquals(1, (int) doorCond.getJSONObject("reports").getInteger("defenceOnOff"));
        assertEquals(0, (int) doorCond.getJSONObject("reports").getInteger("value"));
        DeviceBean smoke = device("0D05", 2);
        String smokeJson = LinkageHelper.setDevConditionState(smoke, LinkageBuilder.createLinkageDevCondition(smoke).getConfigJson(), false);
        JSONObject smokeCond = LinkageBuilder.buildConditionCommand(false, smoke, smokeJson).getJSONObject(0);
        assertEquals(1, (int) smokeCond.getJSONObject("reports").getInteger("defenceOnOff"));
        // isSwitchOnly holds for a fresh condition on a 0101 device but not for the door config,
        // which carries a value besides its switch.
        assertTrue(LinkageHelper.isSwitchOnly(LinkageBuilder.createLinkageDevCondition(device("0101", 8)).getConfigJson()));
        assertFalse(LinkageHelper.isSwitchOnly(doorJson));
    }

    @Test
    public void irAirTaskKeepsItsTemperatureWhenTurnedOnAndDelayed() {
        DeviceBean air = device("0501", 4);
        IrInfo irInfo = new IrInfo();
        // rType 1 is set on the IR info before the config is created from the device.
        irInfo.setrType(1);
        air.getGatewayDeviceInfo().setIrInfo(irInfo);
        String json = LinkageBuilder.createSceneDevice(air).getConfigJson();
        json = LinkageHelper.setDevTaskState(air, json, true);
        json = LinkageHelper.setDevTaskTime(air, json, 5);

        JSONObject command = LinkageBuilder.buildTaskCommand(false, air, json).getJSONObject(0);
        assertEquals(1, (int) command.getInteger("powerOn"));
        // 2300 is the temperature held by the created config; turning the task on and adding a
        // delay must keep it.
        assertEquals(2300, (int) command.getInteger("temp"));
        assertEquals(5, (int) command.getInteger("timer"));
    }
}
