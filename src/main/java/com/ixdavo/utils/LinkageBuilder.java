/*
 * Builds linkage conditions, linkage tasks and scene-device records, and turns their stored JSON
 * configs back into gateway command arrays. The create methods each give a new bean a fresh uid,
 * the device or scene uid, a type code and a config JSON, taken from LinkageHelper or built on the
 * spot. buildConditionCommand and buildTaskCommand go the other way: they pick a config class by
 * device type, parse the saved JSON into it, and pass its fields to ConditionCreator or
 * CommandCreator, collecting the results in a JSONArray. The static isIrAirCtrl485 flag is state
 * shared by every caller, and it picks which of two command forms buildTaskCommand sends to IR air
 * conditioners.
 */
package com.ixdavo.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.condition.AirQualityCondition;
import com.ixdavo.bean.db.condition.BaseDevCondition;
import com.ixdavo.bean.db.condition.LockCondition;
import com.ixdavo.bean.db.condition.PowerDevCondition;
import com.ixdavo.bean.db.condition.SecurityCondition;
import com.ixdavo.bean.db.condition.SensorCondition;
import com.ixdavo.bean.db.condition.TimeCondition;
import com.ixdavo.bean.db.task.AirTask;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.bean.db.task.ClotheshorseTask;
import com.ixdavo.bean.db.task.CurtainTask;
import com.ixdavo.bean.db.task.FreshTask;
import com.ixdavo.bean.db.task.HeatTask;
import com.ixdavo.bean.db.task.IrAirTask;
import com.ixdavo.bean.db.task.IrOtherTask;
import com.ixdavo.bean.db.task.LightTask;
import com.ixdavo.bean.db.task.MusicTask;
import com.ixdavo.bean.db.task.SceneTask;
import com.ixdavo.bean.db.task.WuHengTask;
import com.ixdavo.constant.AppConstant;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.iot.utils.ConditionCreator;

import java.util.List;

public class LinkageBuilder {
    /**
     * Static and mutable, so changing it affects every later buildTaskCommand call. When true, IR
     * air conditioners that keep state are driven through ctrlAir, with mode and wind speed mapped
     * by AppConstant. When false, they go through ctrlIrAir with a shifted temperature and an
     * inverted state.
     */
    public static boolean isIrAirCtrl485 = true;

    /**
     * Condition type 0 marks a device condition, while createLinkageTimeCondition uses 1. The
     * config comes from LinkageHelper.getDevCondition with a null second argument, so its fields
     * are whatever the helper derives from the device bean alone.
     */
    public static LinkageConditionBean createLinkageDevCondition(DeviceBean deviceBean) {
        LinkageConditionBean conditionBean = new LinkageConditionBean();
        conditionBean.setUid(CommonUtils.getUuid());

        conditionBean.setDevUid(deviceBean.getDevUid());
        conditionBean.setConditionType(0);

        conditionBean.setConfigJson(LinkageHelper.getDevCondition(deviceBean, null).toJson());
        return conditionBean;
    }

    /**
     * The mode, daysMask and time bounds are stored as given, with no checks.
     * buildConditionCommand with isTime true parses this same JSON back into a TimeCondition and
     * passes the four fields to ConditionCreator.timeCond in a different order (mode, days, start,
     * end).
     */
    public static LinkageConditionBean createLinkageTimeCondition(int mode, String[] daysMask, long startTime, long endTime) {
        LinkageConditionBean conditionBean = new LinkageConditionBean();
        conditionBean.setUid(CommonUtils.getUuid());
        conditionBean.setConditionType(1);

        TimeCondition condition = new TimeCondition();
        condition.setStartTime(startTime);
        condition.setEndTime(endTime);
        condition.setMode(mode);
        condition.setDaysMask(daysMask);
        conditionBean.setConfigJson(condition.toJson());
        return conditionBean;
    }

    /**
     * Task type 0 marks a device task, and createLinkageSceneTask uses 1. The config JSON is the
     * one LinkageHelper.getDevTask builds from the device with no existing task. Its state and
     * other fields follow whatever defaults that helper chooses.
     */
    public static LinkageTaskBean createLinkageDevTask(DeviceBean deviceBean) {
        LinkageTaskBean taskBean = new LinkageTaskBean();
        taskBean.setUid(CommonUtils.getUuid());

        taskBean.setDevUid(deviceBean.getDevUid());
        taskBean.setTaskType(0);

        BaseDevTask devTask = LinkageHelper.getDevTask(deviceBean, null);
        taskBean.setConfigJson(devTask.toJson());
        return taskBean;
    }

    /**
     * Same as the one-argument overload, except that the helper's state is overwritten before
     * serializing: true stores state 1 and false stores 0. buildTaskCommand later treats state 1
     * as on for most device kinds.
     */
    public static LinkageTaskBean createLinkageDevTask(DeviceBean deviceBean, boolean devState) {
        LinkageTaskBean taskBean = new LinkageTaskBean();
        taskBean.setUid(CommonUtils.getUuid());

        taskBean.setDevUid(deviceBean.getDevUid());
        taskBean.setTaskType(0);

        BaseDevTask devTask = LinkageHelper.getDevTask(deviceBean, null);
        devTask.setState(devState ? 1 : 0);
        taskBean.setConfigJson(devTask.toJson());
        return taskBean;
    }

    /**
     * The scene uid is stored both on the bean and inside the config. The config also carries
     * sceneNo, which is the only value buildTaskCommand reads back to build the ctrlScene command.
     * No delay is set here, so the serialized delay is the SceneTask default.
     */
    public static LinkageTaskBean createLinkageSceneTask(SceneBean sceneBean) {
        LinkageTaskBean linkageTaskBean = new LinkageTaskBean();
        linkageTaskBean.setUid(CommonUtils.getUuid());
        linkageTaskBean.setSceneUid(sceneBean.getSceneUid());
        linkageTaskBean.setTaskType(1);

        SceneTask sceneTask = new SceneTask();
        sceneTask.setSceneUid(sceneBean.getSceneUid());
        sceneTask.setSceneNo(sceneBean.getSceneNo());
        linkageTaskBean.setConfigJson(sceneTask.toJson());
        return linkageTaskBean;
    }

    /**
     * Unlike the linkage builders, no task type is set. The config is the same helper-built device
     * task JSON, so buildTaskCommand can parse it with isScene false.
     */
    public static SceneDeviceBean createSceneDevice(DeviceBean deviceBean) {
        SceneDeviceBean sceneDeviceBean = new SceneDeviceBean();
        sceneDeviceBean.setUid(CommonUtils.getUuid());
        sceneDeviceBean.setDevUid(deviceBean.getDevUid());

        BaseDevTask devTask = LinkageHelper.getDevTask(deviceBean, null);
        sceneDeviceBean.setConfigJson(devTask.toJson());

        return sceneDeviceBean;
    }

    /**
     * Each path adds exactly one command, so the returned array always has one element. When
     * isTime is true, deviceBean is never read. Otherwise it must be non-null, because its devType
     * is read first. The branches are tested in order, so a type matching several checks takes the
     * first one, e.g. lock before security.
     */
    public static JSONArray buildConditionCommand(boolean isTime, DeviceBean deviceBean, String json) {
        JSONArray commandArray = new JSONArray();

        if (isTime) {
            TimeCondition timeCondition = JSON.parseObject(json, TimeCondition.class);
            commandArray.add(ConditionCreator.timeCond(timeCondition.getMode(), timeCondition.getDaysMask(),
                timeCondition.getStartTime(), timeCondition.getEndTime()));
        } else {
            String devType = deviceBean.getDevType();
            if (DeviceUtils.isLock(devType)) {
                LockCondition condition = JSON.parseObject(json, LockCondition.class);
                commandArray.add(ConditionCreator.lockCond(condition.getDevNo(), condition.getDevCh(),
                    condition.getEvtSrc(), condition.getEvtCode(), condition.getUserId()));
            } else if (DeviceUtils.isSecurity(devType)) {
                SecurityCondition condition = JSON.parseObject(json, SecurityCondition.class);
                // 24-hour security devices ignore the stored state and value and always send 1, 1.
                if (DeviceUtils.isSecurity24(devType)) {
                    commandArray.add(ConditionCreator.securityCond(condition.getDevNo(), condition.getDevCh(), 1, 1));
                } else if (DeviceUtils.isDoorSensor(condition.getDevType()) || DeviceUtils.isWindowSensor(condition.getDevType())) {
                    commandArray.add(ConditionCreator.securityCond(condition.getDevNo(), condition.getDevCh(),
                        condition.getState(), condition.getValue()));
                } else if (DeviceUtils.isAlarmSoundLight(devType)) {
                    // Alarm sound-light devices get a sound-light task command from
                    // CommandCreator, not a ConditionCreator condition, even though this builds a
                    // condition array.
                    commandArray.add(CommandCreator.soundLightTask(condition.getDevNo(), condition.getDevCh(), condition.getState()));
                } else {
                    // Other security devices pass the stored state and a fixed value of 1.
                    commandArray.add(ConditionCreator.securityCond(condition.getDevNo(), condition.getDevCh(),
                        condition.getState(), 1));
                }
            } else if (DeviceUtils.isBodyPresenceSen(devType)) {
                SensorCondition condition = JSON.parseObject(json, SensorCondition.class);
                commandArray.add(ConditionCreator.bodyPresenceSenCond(condition.getDevNo(), condition.getDevCh(),
                    condition.getState(), condition.getIllum()));
            } else if (DeviceUtils.isAirBox(devType) || DeviceUtils.isTempHumSen(devType)) {
                // Air boxes and temperature-humidity sensors share one condition class. All eight
                // readings are passed through unchanged, whether or not the device reports them.
                AirQualityCondition condition = JSON.parseObject(json, AirQualityCondition.class);
                commandArray.add(ConditionCreator.airQualityCond(condition.getDevNo(), condition.getDevCh(),
                    condition.getTemp(), condition.getRelativeHumid(), condition.getConcnPM2Dot5(), condition.getConcnCO2(),
                    condition.getConcnTVOC(), condition.getConcnHCHO(), condition.getNoiseLevel(), condition.getIllumLevel()
                ));
            } else if (DeviceUtils.isAir(devType) || DeviceUtils.isFresh(devType) || DeviceUtils.isHeat(devType)) {
                // Air conditioners, fresh-air units and heaters are all matched only on their
                // power state.
                PowerDevCondition condition = JSON.parseObject(json, PowerDevCondition.class);
                commandArray.add(ConditionCreator.powerCond(condition.getDevNo(), condition.getDevCh(), condition.getState()));
            } else {
                // Any device type not matched above falls back to a plain state condition built
                // from the base fields.
                BaseDevCondition condition = JSON.parseObject(json, BaseDevCondition.class);
                commandArray.add(ConditionCreator.stateCond(condition.getDevNo(), condition.getDevCh(), condition.getState()));
            }
        }
        return commandArray;
    }

    public static JSONArray buildTaskCommand(boolean isScene, DeviceBean deviceBean, String json) {
        // Delegates with isCloudScene false, so the delay times stored in each task are kept as
        // timers.
        return buildTaskCommand(isScene, deviceBean, json, false);
    }

    /**
     * With isCloudScene true every delay becomes 0. Device commands then get no timer key at all,
     * while the scene command still gets "timer": 0. For device tasks, deviceBean must be
     * non-null. groupNo stays 0 when the device has no gateway info, and isGroup decides whether a
     * group command or a per-device command is built.
     */
    public static JSONArray buildTaskCommand(boolean isScene, DeviceBean deviceBean, String json, boolean isCloudScene) {
        JSONArray commandArray = new JSONArray();

        int groupNo = 0;

        if (isScene) {
            SceneTask sceneTask = JSON.parseObject(json, SceneTask.class);
            JSONObject object = CommandCreator.ctrlScene(sceneTask.getSceneNo());
            // Unlike the device branches, the timer key is written even when it is 0.
            object.put("timer", isCloudScene ? 0 : sceneTask.getDelayTime());
            commandArray.add(object);
        } else {
            String devType = deviceBean.getDevType();

            if (deviceBean.getGatewayDeviceInfo() != null) {
                groupNo = deviceBean.getGatewayDeviceInfo().getGroupNo();
            }
            JSONObject subObject;
            boolean isGroup = DeviceUtils.isGroup(deviceBean);

            // Turning on sends several commands in a fixed order: On, then level, then colour,
            // then colour temperature, all with the same timer. Example: state 1, level 0, reports
            // containing "level", colorX 0 and colour temperature 0 give On plus level 50, two
            // commands in total. Any state other than 1 sends only Off.
            if (DeviceUtils.isLight(devType)) {
                LightTask lightTask = JSON.parseObject(json, LightTask.class);
                int delay = isCloudScene ? 0 : lightTask.getDelayTime();
                if (lightTask.getState() == 1) {
                    if (isGroup) {
                        subObject = CommandCreator.ctrlGroup(groupNo, "On");
                    } else {
                        subObject = CommandCreator.ctrlDev(lightTask.getDevNo(), lightTask.getDevCh(), "On");
                    }
                    if (delay > 0) {
                        subObject.put("timer", delay);
                    }
                    commandArray.add(subObject);
                    // A positive stored level is sent as is. Otherwise a level of 50 is sent, but
                    // only when the device's reports list contains "level". A null reports list
                    // skips it.
                    if (lightTask.getLevel() > 0) {
                        if (isGroup) {
                            subObject = CommandCreator.ctrlGroupLightLevel(groupNo, lightTask.getLevel());
                        } else {
                            subObject = CommandCreator.ctrlLightLevel(lightTask.getDevNo(), lightTask.getDevCh(), lightTask.getLevel());
                        }
                        if (delay > 0) {
                            subObject.put("timer", delay);
                        }
                        commandArray.add(subObject);
                    } else {
                        List<String> devices = deviceBean.getReports();
                        if (devices != null && devices.contains("level")) {
                            if (isGroup) {
                                subObject = CommandCreator.ctrlGroupLightLevel(groupNo, 50);
                            } else {
                                subObject = CommandCreator.ctrlLightLevel(lightTask.getDevNo(), lightTask.getDevCh(), 50);
                            }
                            if (delay > 0) {
                                subObject.put("timer", delay);
                            }
                            commandArray.add(subObject);
                        }
                    }

                    // Colour is sent only when colorX is positive. colorY is passed along without
                    // its own check.
                    if (lightTask.getColorX() > 0) {
                        if (isGroup) {
                            subObject = CommandCreator.ctrlGroupLightColor(groupNo, lightTask.getColorX(), lightTask.getColorY());
                        } else {
                            subObject = CommandCreator.ctrlLightColor(lightTask.getDevNo(), lightTask.getDevCh(), lightTask.getColorX(), lightTask.getColorY());
                        }
                        if (delay > 0) {
                            subObject.put("timer", delay);
                        }
                        commandArray.add(subObject);
                    }
                    if (lightTask.getColorTemperature() > 0) {
                        if (isGroup) {
                            subObject = CommandCreator.ctrlGroupLightColorTemp(groupNo, lightTask.getColorTemperature());
                        } else {
                            subObject = CommandCreator.ctrlLightColorTemp(lightTask.getDevNo(), lightTask.getDevCh(), lightTask.getColorTemperature());
                        }
                        if (delay > 0) {
                            subObject.put("timer", delay);
                        }
                        commandArray.add(subObject);
                    }
                } else {
                    if (isGroup) {
                        subObject = CommandCreator.ctrlGroup(groupNo, "Off");
                    } else {
                        subObject = CommandCreator.ctrlDev(lightTask.getDevNo(), lightTask.getDevCh(), "Off");
                    }
                    if (delay > 0) {
                        subObject.put("timer", delay);
                    }
                    commandArray.add(subObject);
                }
            } else if (DeviceUtils.isSupportCurtainMotor(deviceBean)) {
                CurtainTask curtainTask = JSON.parseObject(json, CurtainTask.class);
                int delay = isCloudScene ? 0 : curtainTask.getDelayTime();
                if (curtainTask.getState() == 1) {
                    // -1 means unset. Level wins over tilt: level 0 still sends a level command
                    // because 0 > -1, and tilt is used only when level is -1. With both at -1, a
                    // plain On is sent.
                    if (curtainTask.getLevel() > -1) {
                        if (isGroup) {
                            subObject = CommandCreator.ctrlCurtainGroupLevel(groupNo, curtainTask.getLevel());
                        } else {
                            subObject = CommandCreator.ctrlCurtainLevel(curtainTask.getDevNo(), curtainTask.getDevCh(), curtainTask.getLevel());
                        }
                    } else if (curtainTask.getTilt() > -1) {
                        if (isGroup) {
                            subObject = CommandCreator.ctrlCurtainGroupTilt(groupNo, curtainTask.getTilt(), curtainTask.getAngle());
                        } else {
                            subObject = CommandCreator.ctrlCurtainTilt(curtainTask.getDevNo(), curtainTask.getDevCh(),
                                curtainTask.getTilt(), curtainTask.getAngle());
                        }
                    } else {
                        if (isGroup) {
                            subObject = CommandCreator.ctrlGroup(groupNo, "On");
                        } else {
                            subObject = CommandCreator.ctrlDev(curtainTask.getDevNo(), curtainTask.getDevCh(), "On");
                        }
                    }
                    if (delay > 0) {
                        subObject.put("timer", delay);
                    }
                    commandArray.add(subObject);
                } else {
                    if (isGroup) {
                        subObject = CommandCreator.ctrlGroup(groupNo, "Off");
                    } else {
                        subObject = CommandCreator.ctrlDev(curtainTask.getDevNo(), curtainTask.getDevCh(), "Off");
                    }
                    if (delay > 0) {
                        subObject.put("timer", delay);
                    }
                    commandArray.add(subObject);
                }
            } else if (DeviceUtils.isAir(devType)) {
                AirTask airTask = JSON.parseObject(json, AirTask.class);
                int delay = isCloudScene ? 0 : airTask.getDelayTime();
                if (isGroup) {
                    subObject = CommandCreator.ctrlAirGroup(groupNo, airTask.getState(), airTask.getTemp(), airTask.getAirMode(), airTask.getWindSpeed());
                } else {
                    subObject = CommandCreator.ctrlAir(airTask.getDevNo(), airTask.getDevCh(), airTask.getState(), airTask.getAirMode(), airTask.getTemp(), airTask.getWindSpeed(), -1);
                }
                if (delay > 0) {
                    subObject.put("timer", delay);
                }
                commandArray.add(subObject);
            } else if (DeviceUtils.isFresh(devType)) {
                FreshTask freshTask = JSON.parseObject(json, FreshTask.class);
                int delay = isCloudScene ? 0 : freshTask.getDelayTime();
                if (isGroup) {
                    subObject = CommandCreator.ctrlFreshGroup(groupNo, freshTask.getState(), freshTask.getWindSpeed());
                } else {
                    subObject = CommandCreator.ctrlFresh(freshTask.getDevNo(), freshTask.getDevCh(), freshTask.getState(), freshTask.getWindSpeed());
                }
                if (delay > 0) {
                    subObject.put("timer", delay);
                }
                commandArray.add(subObject);
            } else if (DeviceUtils.isHeat(devType)) {
                HeatTask heatTask = JSON.parseObject(json, HeatTask.class);
                int delay = isCloudScene ? 0 : heatTask.getDelayTime();
                if (isGroup) {
                    subObject = CommandCreator.ctrlHeatGroup(groupNo, heatTask.getState(), heatTask.getTemp());
                } else {
                    subObject = CommandCreator.ctrlHeat(heatTask.getDevNo(), heatTask.getDevCh(), heatTask.getState(), heatTask.getTemp());
                }
                if (delay > 0) {
                    subObject.put("timer", delay);
                }
                commandArray.add(subObject);
            } else if (DeviceUtils.isMusic(devType)) {
                // Music has no group form. The three -1 arguments are passed for every task, and
                // only play, next and volume come from the task.
                MusicTask musicTask = JSON.parseObject(json, MusicTask.class);
                int delay = isCloudScene ? 0 : musicTask.getDelayTime();
                subObject = CommandCreator.ctrlMusic(musicTask.getDevNo(), musicTask.getDevCh(), -1, -1, -1, musicTask.getPlay(), musicTask.getNext(), musicTask.getVolume());
                if (delay > 0) {
                    subObject.put("timer", delay);
                }
                commandArray.add(subObject);
            } else if (DeviceUtils.isClotheshorse(devType)) {
                // The fixed value 30 is passed in three positions regardless of the task. Only
                // motor, airDry, dry, illumination and disinfect come from the stored config.
                ClotheshorseTask clotheshorseTask = JSON.parseObject(json, ClotheshorseTask.class);
                int delay = isCloudScene ? 0 : clotheshorseTask.getDelayTime();
                subObject = CommandCreator.ctrlClotheshorse(clotheshorseTask.getDevNo(),
                    clotheshorseTask.getDevCh(), clotheshorseTask.getMotor(),
                    clotheshorseTask.getAirDry(), 30, clotheshorseTask.getDry(),
                    30, clotheshorseTask.getIllumination(), clotheshorseTask.getDisinfect(), 30);
                if (delay > 0) {
                    subObject.put("timer", delay);
                }
                commandArray.add(subObject);
            } else if (DeviceUtils.isIr(devType)) {
                // Only IR air conditioners flagged by isIrStateDev use the full IrAirTask. Every
                // other IR device, including stateless IR air conditioners, is sent a single key
                // command.
                if (DeviceUtils.isIrAir(devType) && deviceBean.isIrStateDev()) {
                    IrAirTask irAirTask = JSON.parseObject(json, IrAirTask.class);
                    int delay = isCloudScene ? 0 : irAirTask.getDelayTime();
                    if (isIrAirCtrl485) {
                        int airMode = irAirTask.getAirMode();
                        // A stored mode of 0 is replaced by -1 before it is mapped by
                        // irAirModeTo485AirMode.
                        if (airMode == 0) {
                            airMode = -1;
                        }
                        airMode = AppConstant.DeviceConstant.irAirModeTo485AirMode(airMode);
                        int windSpeed = irAirTask.getWindSpeed();
                        windSpeed = AppConstant.DeviceConstant.irAirSpeedTo485AirSpeed(windSpeed);
                        subObject = CommandCreator.ctrlAir(irAirTask.getDevNo(), irAirTask.getDevCh(), irAirTask.getState(), airMode, irAirTask.getTemp(), windSpeed, -1);
                        if (delay > 0) {
                            subObject.put("timer", delay);
                        }
                    } else {
                        // The state is inverted for ctrlIrAir: task state 0 becomes 1, and any
                        // non-zero state becomes 0.
                        int state = irAirTask.getState() == 0 ? 1 : 0;
                        int temp = 0;
                        // A stored temperature of 0 stays 0. Any other value has 1600 subtracted,
                        // e.g. 2600 becomes 1000.
                        if (irAirTask.getTemp() != 0) {
                            temp = irAirTask.getTemp() - 1600;
                        }
                        subObject = CommandCreator.ctrlIrAir(irAirTask.getDevNo(), irAirTask.getDevCh(), state, irAirTask.getAirMode(), temp, irAirTask.getWindSpeed(), 0);
                        if (delay > 0) {
                            subObject.put("timer", delay);
                        }
                    }
                } else {
                    IrOtherTask irOtherTask = JSON.parseObject(json, IrOtherTask.class);
                    int delay = isCloudScene ? 0 : irOtherTask.getDelayTime();
                    // keyFlag starts at 1. Learned-IR devices use the stored keyFun instead, and
                    // stateless IR air conditioners get 0.
                    int keyFlag = 1;
                    if (DeviceUtils.isIrStudy(devType)) {
                        keyFlag = irOtherTask.getKeyFun();
                    } else if (DeviceUtils.isIrAir(devType)) {
                        keyFlag = 0;
                    }
                    subObject = CommandCreator.ctrlIr(irOtherTask.getDevNo(), irOtherTask.getDevCh(), keyFlag);
                    if (delay > 0) {
                        subObject.put("timer", delay);
                    }
                }
                // Both IR sub-branches assign subObject, so this single add covers them.
                commandArray.add(subObject);
            } else if (DeviceUtils.isAirSwitch(devType)) {
                BaseDevTask baseDevTask = JSON.parseObject(json, BaseDevTask.class);
                int delay = isCloudScene ? 0 : baseDevTask.getDelayTime();
                // The device type here comes from the task JSON, converted with toDecDevType. All
                // eight trailing options are -1, so only the state is applied.
                subObject = CommandCreator.ctrlAirSwitchDev(baseDevTask.getDevNo(), baseDevTask.getDevCh(), DeviceUtils.toDecDevType(baseDevTask.getDevType()),
                    baseDevTask.getState(), -1, -1, -1, -1, -1, -1, -1, -1);
                if (delay > 0) {
                    subObject.put("timer", delay);
                }
                commandArray.add(subObject);
            } else if (DeviceUtils.isWuHengDev(devType)) {
                // Always emits two commands, air first and then fresh air, on fixed channels 2 and
                // 3 of the same devNo. Group membership is not consulted.
                WuHengTask wuHengTask = JSON.parseObject(json, WuHengTask.class);
                int delay = isCloudScene ? 0 : wuHengTask.getDelayTime();
                JSONObject airObject;
                JSONObject freshObject;

                // State 0 turns both parts off, with -1 for every other option.
                if (wuHengTask.getState() == 0) {
                    airObject = CommandCreator.ctrlAirCondition(wuHengTask.getDevNo(), 2, 0, -1, -1, -1);
                    freshObject = CommandCreator.ctrlAirFresh(wuHengTask.getDevNo(), 3, 0, -1, -1, -1, -1);

                    if (delay > 0) {
                        airObject.put("timer", delay);
                        freshObject.put("timer", delay);
                    }

                    commandArray.add(airObject);
                    commandArray.add(freshObject);
                } else if (wuHengTask.getAutoMode() == 1) {
                    airObject = CommandCreator.ctrlAirCondition(wuHengTask.getDevNo(), 2, 1, wuHengTask.getTemperature() * 100, 1, 5);
                    freshObject = CommandCreator.ctrlAirFresh(wuHengTask.getDevNo(), 3, 1, 3, 4, -1, -1);

                    if (delay > 0) {
                        airObject.put("timer", delay);
                        freshObject.put("timer", delay);
                    }

                    commandArray.add(airObject);
                    commandArray.add(freshObject);
                } else {
                    // In manual mode each part takes its own state, mode and wind speed from the
                    // task. The temperature is scaled by 100 as in auto mode.
                    airObject = CommandCreator.ctrlAirCondition(wuHengTask.getDevNo(), 2, wuHengTask.getAirConditionState(), wuHengTask.getTemperature() * 100, wuHengTask.getAirConditionMode(), wuHengTask.getAirConditionWindSpeed());
                    freshObject = CommandCreator.ctrlAirFresh(wuHengTask.getDevNo(), 3, wuHengTask.getFreshState(), wuHengTask.getFreshMode(), wuHengTask.getFreshLoop(), -1, wuHengTask.getFreshWindSpeed());

                    if (delay > 0) {
                        airObject.put("timer", delay);
                        freshObject.put("timer", delay);
                    }

                    commandArray.add(airObject);
                    commandArray.add(freshObject);
                }
            } else {
                // Fallback for all remaining types. Only state 1 counts as on, and any other value
                // sends the off action. The alarm and "0D" branches ignore isGroup and always
                // address the single device.
                BaseDevTask baseDevTask = JSON.parseObject(json, BaseDevTask.class);
                int delay = isCloudScene ? 0 : baseDevTask.getDelayTime();
                if (DeviceUtils.isAlarmSoundLight(devType)) {
                    subObject = CommandCreator.ctrlDev(baseDevTask.getDevNo(), baseDevTask.getDevCh(), baseDevTask.getState() == 1 ? "StartWarning" : "StopWarning");
                } else if (devType.startsWith("0D")) {
                    subObject = CommandCreator.ctrlDev(baseDevTask.getDevNo(), baseDevTask.getDevCh(), baseDevTask.getState() == 1 ? "DefenceOn" : "DefenceOff");
                } else {
                    if (isGroup) {
                        subObject = CommandCreator.ctrlGroup(groupNo, baseDevTask.getState() == 1 ? "On" : "Off");
                    } else {
                        subObject = CommandCreator.ctrlDev(baseDevTask.getDevNo(), baseDevTask.getDevCh(), baseDevTask.getState() == 1 ? "On" : "Off");
                    }
                }
                if (delay > 0) {
                    subObject.put("timer", delay);
                }
                commandArray.add(subObject);
            }
        }
        // In the device branch every path adds at least one command, and the scene branch adds
        // exactly one, so the array is never empty.
        return commandArray;
    }
}
