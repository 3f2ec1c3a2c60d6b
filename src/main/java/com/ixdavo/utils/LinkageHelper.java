/*
 * Turns the JSON of linkage conditions and device tasks into typed beans, edits them, writes them
 * back with toJson, and builds the display text that describes them. getDevCondition and
 * getDevTask pick a bean subclass from the device type. That type comes from the DeviceBean, or
 * from the JSON itself when no device is given. An empty JSON means a new item: it gets per-type
 * defaults plus the gateway device number, channel and type. The state, delay, trigger and action
 * helpers all go through those two parsers (or a plain BaseDevTask or SceneTask parse), change one
 * field and re-serialize. Every method is static, no state is shared, and all text comes through
 * the private getString wrapper.
 */
package com.ixdavo.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.bean.db.condition.AirQualityCondition;
import com.ixdavo.bean.db.condition.BaseDevCondition;
import com.ixdavo.bean.db.condition.LockCondition;
import com.ixdavo.bean.db.condition.SecurityCondition;
import com.ixdavo.bean.db.condition.SensorCondition;
import com.ixdavo.bean.db.condition.TimeCondition;
import com.ixdavo.bean.db.extra.LockExtra;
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
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;

import java.util.List;

/**
 * Stateless holder of static helpers; nothing here needs an instance or a call order beyond what
 * each method's inputs require.
 */
public class LinkageHelper {


    /**
     * Reads a stored time condition; unlike the device helpers, no device type is needed to choose
     * the bean class.
     */
    public static TimeCondition getTimeCondition(String json) {
        return JSON.parseObject(json, TimeCondition.class);
    }


    /**
     * Builds the typed condition for a device. The device type comes from devInfo when present;
     * otherwise it is read from the JSON's own devType through a BaseDevCondition parse. An empty
     * json yields a new default instance of the chosen subclass, and any other json is parsed into
     * that subclass.
     */
    public static BaseDevCondition getDevCondition(DeviceBean devInfo, String json) {
        String devType;
        if (devInfo != null) {
            devType = devInfo.getDevType();
        } else {
            BaseDevCondition baseCondition = JSONObject.parseObject(json, BaseDevCondition.class);
            devType = baseCondition.getDevType();
        }
        BaseDevCondition condition;
        // The branch order decides the subclass: lock, then security, then air box or
        // temp/humidity sensor, then body presence sensor, then the plain BaseDevCondition.
        // isSwitchOnly mirrors this order and must change with it.
        if (DeviceUtils.isLock(devType)) {
            LockCondition lockCondition;
            if (TextUtils.isEmpty(json)) {
                lockCondition = new LockCondition();
            } else {
                lockCondition = JSON.parseObject(json, LockCondition.class);
            }
            condition = lockCondition;
            // For these lock kinds, userId and state are forced to -1 even on conditions loaded
            // from JSON, so any stored values for them are discarded on every call.
            if (DeviceUtils.isLockHanXi(devType)) {
                lockCondition.setUserId(-1);
                lockCondition.setState(-1);
            }
            if (DeviceUtils.isLockMiXi(devType) || DeviceUtils.isLockWiFi(devType)) {
                lockCondition.setUserId(-1);
                lockCondition.setState(-1);
            }
        } else if (DeviceUtils.isSecurity(devType)) {
            SecurityCondition securityCondition;
            if (TextUtils.isEmpty(json)) {
                securityCondition = new SecurityCondition();
            } else {
                securityCondition = JSON.parseObject(json, SecurityCondition.class);
            }
            condition = securityCondition;
            // The 24-hour security kind always gets state -1, both for new and for parsed
            // conditions.
            if (DeviceUtils.isSecurity24(devType)) {
                securityCondition.setState(-1);
            }
            // This test reads the bean's own devType, not the local devType. For a new condition
            // the bean's devType is only assigned at the end of this method, so at this point it
            // holds whatever the new instance starts with. Non door/window sensors get value 1.
            if (!DeviceUtils.isDoorSensor(securityCondition.getDevType()) && !DeviceUtils.isWindowSensor(securityCondition.getDevType())) {
                securityCondition.setValue(1);
            }
        } else if (DeviceUtils.isAirBox(devType) || DeviceUtils.isTempHumSen(devType)) {
            if (TextUtils.isEmpty(json)) {
                condition = new AirQualityCondition();
            } else {
                condition = JSON.parseObject(json, AirQualityCondition.class);
            }
        } else if (DeviceUtils.isBodyPresenceSen(devType)) {
            if (TextUtils.isEmpty(json)) {
                condition = new SensorCondition();
                condition.setState(1);
                SensorCondition sensorCondition = (SensorCondition) condition;
                // A new body presence condition starts with state 1 and occupancy 1, which
                // getConditionTrigger shows as the "someone present" text.
                sensorCondition.setOccupancy(1);//创建时默认传入触发有人条件
            } else {
                condition = JSON.parseObject(json, SensorCondition.class);
            }
        } else {
            if (TextUtils.isEmpty(json)) {
                condition = new BaseDevCondition();
            } else {
                condition = JSON.parseObject(json, BaseDevCondition.class);
            }
        }
        // Only new conditions that come with a device are stamped with the gateway devNo, devCh
        // and devType. Parsed conditions keep the identifiers stored in their JSON, and a device
        // with no gateway info leaves them unset.
        if (TextUtils.isEmpty(json) && devInfo != null) {
            GatewayDeviceInfo gatewayDeviceInfo = devInfo.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                condition.setDevNo(gatewayDeviceInfo.getDevNo());
                condition.setDevCh(gatewayDeviceInfo.getDevCh());
                condition.setDevType(devType);
            }
        }
        return condition;
    }

    /**
     * Returns true only for device types that fall through to the plain BaseDevCondition branch of
     * getDevCondition. Those conditions carry just an on/off state, with no lock, security,
     * air-quality or presence details.
     */
    public static boolean isSwitchOnly(String json) {
        BaseDevCondition baseCondition = JSON.parseObject(json, BaseDevCondition.class);
        String devType = baseCondition.getDevType();
        if (DeviceUtils.isLock(devType)) {
            return false;
        } else if (DeviceUtils.isSecurity(devType)) {
            return false;
        } else if (DeviceUtils.isAirBox(devType) || DeviceUtils.isTempHumSen(devType)) {
            return false;
        } else if (DeviceUtils.isBodyPresenceSen(devType)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Yields the condition's state, or -1 if no condition was built. A new body presence condition
     * reports 1, and the lock and 24-hour security kinds report -1 because getDevCondition forces
     * it.
     */
    public static int getDevConditionState(DeviceBean devInfo, String json) {
        int state = -1;
        BaseDevCondition condition = getDevCondition(devInfo, json);
        if (condition != null) {
            state = condition.getState();
        }
        return state;
    }

    /**
     * Sets state to 1 or 0 and returns the re-serialized condition, or the json passed in when no
     * condition came back. For a new condition the result also carries the device identifiers
     * stamped by getDevCondition.
     */
    public static String setDevConditionState(DeviceBean devInfo, String json, boolean open) {
        BaseDevCondition condition = getDevCondition(devInfo, json);
        if (condition != null) {
            condition.setState(open ? 1 : 0);
            json = condition.toJson();
        }
        return json;
    }


    /**
     * Produces the human-readable trigger text for a condition, choosing the wording by its
     * subclass. A plain BaseDevCondition matches none of the branches and yields an empty string.
     */
    public static String getConditionTrigger(DeviceBean devInfo, String json) {
        BaseDevCondition condition = getDevCondition(devInfo, json);
        String value = "";
        String trigger = "";
        if (condition instanceof LockCondition) {
            LockCondition devCondition = ((LockCondition) condition);
            // The lock text is the user's name followed by a space and the operation type derived
            // from the event source.
            String operateType = LockHelper.EventSource.getOperateType(devCondition.getEvtSrc());
            int evtUserId = devCondition.getUserId();
            // Without a device there is no extra JSON, so the name lookup falls back to
            // LockHelper.getLockUserName.
            String extraJson = devInfo != null ? devInfo.getExtraJson() : "";
            LockExtra localLockExtra = LockHelper.getLocalLockExtra(extraJson);
            if (localLockExtra != null) {
                // The name is first looked up by event user id in the lock's user list, which is
                // stored in the device's extra JSON.
                LockUserBean lockUserBean = LockHelper.getLocalLockUser(localLockExtra.getLockUserList(), evtUserId);
                if (lockUserBean != null) {
                    value = lockUserBean.getUserName();
                }
            }
            if (TextUtils.isEmpty(value)) {
                value = LockHelper.getLockUserName(evtUserId);
            }
            trigger = value + " " + operateType;
        } else if (condition instanceof SecurityCondition) {
            SecurityCondition securityCondition = ((SecurityCondition) condition);
            String triggerCondition = "";

            // Door and window sensors combine two parts: state picks the defense on/off text, and
            // value picks the start-up or close text. The other security kinds fill in
            // triggerCondition only.
            if (DeviceUtils.isDoorSensor(securityCondition.getDevType()) || DeviceUtils.isWindowSensor(securityCondition.getDevType())) {
                if (condition.getState() == 1) {
                    triggerCondition = getString(R.string.state_defense_on);//1 启动
                } else {
                    triggerCondition = getString(R.string.state_defense_off);//0 撤防
                }

                if (securityCondition.getValue() == 1) {
                    value = getString(R.string.start_up);
                } else {
                    value = getString(R.string.close);
                }
            } else if (DeviceUtils.isIRCurtainSensor(securityCondition.getDevType()) || DeviceUtils.isIrSensor(securityCondition.getDevType())) {
                if (condition.getState() == 1) {
                    triggerCondition = getString(R.string.defense_on_with_human);
                } else {
                    triggerCondition = getString(R.string.defense_off_with_human);
                }
            } else if (DeviceUtils.isSecurity24(securityCondition.getDevType())) {
                triggerCondition = getString(R.string.when_trigger);//触发
            } else {
                if (condition.getState() == 1) {
                    triggerCondition = getString(R.string.state_defense_on);//1 启动
                } else {
                    triggerCondition = getString(R.string.state_defense_off);//0 撤防
                }
            }
            // The two parts are joined with two spaces. When value is still empty, the text is
            // just triggerCondition, so no trailing blanks are left.
            trigger = triggerCondition + "  " + value;
            if (TextUtils.isEmpty(value)) {
                trigger = triggerCondition;
            }
        } else if (condition instanceof AirQualityCondition) {
            AirQualityCondition airQualityCondition = ((AirQualityCondition) condition);

            StringBuilder stringBuilder = new StringBuilder();

            // Each range that is present adds one formatted piece. Temperature and humidity show
            // both bounds, index 0 and 1, so those arrays need at least two entries.
            if (airQualityCondition.getTemp()!=null) {
                stringBuilder.append(getString( R.string.format_trigger_temp, (Object) airQualityCondition.getTemp()[0], (Object) airQualityCondition.getTemp()[1] ));;
            }
            if (airQualityCondition.getRelativeHumid()!=null) {
                stringBuilder.append(getString( R.string.format_trigger_humi, (Object) airQualityCondition.getRelativeHumid()[0], (Object) airQualityCondition.getRelativeHumid()[1] ));;
            }
            // PM2.5, CO2, TVOC and HCHO show only the grade of their index 0 bound, converted by
            // AirInfoHelper.
            if (airQualityCondition.getConcnPM2Dot5()!=null) {
                stringBuilder.append(getString( R.string.format_trigger_pm2_5, (Object) AirInfoHelper.getPm25Grade(airQualityCondition.getConcnPM2Dot5()[0]) ));;
            }
            if (airQualityCondition.getConcnCO2()!=null) {
                stringBuilder.append(getString( R.string.format_trigger_co2, (Object) AirInfoHelper.getCO2Grade(airQualityCondition.getConcnCO2()[0]) ));;
            }
            if (airQualityCondition.getConcnTVOC()!=null) {
                stringBuilder.append(getString( R.string.format_trigger_tvoc, (Object) AirInfoHelper.formatTVOCGrade(airQualityCondition.getConcnTVOC()[0]) ));;
            }
            if (airQualityCondition.getConcnHCHO()!=null) {
                stringBuilder.append(getString( R.string.format_trigger_hcho, (Object) AirInfoHelper.getHCHOGrade(airQualityCondition.getConcnHCHO()[0]) ));;
            }
            // Noise uses -1 to mean "not set", where the other fields use null.
            if (airQualityCondition.getNoiseLevel()!=-1 ) {
                stringBuilder.append(getString( R.string.format_trigger_noise, (Object) AirInfoHelper.getNoiseGrade(airQualityCondition.getNoiseLevel()) ));;
            }
            // With at least one piece added, the last character of the joined text is dropped.
            // With none, the trigger stays empty.
            if (stringBuilder.length()>0) {
                trigger= stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
            }
        } else if (condition instanceof SensorCondition) {
            // For presence sensors, state 1 gives the "someone present" text and any other state
            // gives "nobody".
            int state = condition.getState();
            if (state == 1) {
                value = getString(R.string.when_has_human);//有人
            } else {
                value = getString(R.string.when_no_human);//没人
            }
            trigger = value;
        }
        return trigger;
    }


    /**
     * 通过设备信息或者保存的json字符串，获取当前联动行为设备任务
     */
    public static BaseDevTask getDevTask(DeviceBean devInfo, String json) {
        // With neither a device nor JSON there is nothing to type on, so a bare BaseDevTask is
        // returned with no defaults or identifiers.
        if (devInfo == null && TextUtils.isEmpty(json)) {
            return new BaseDevTask();
        }
        String devType;
        boolean isGroup;
        if (devInfo != null) {
            devType = devInfo.getDevType();
            // Group status comes from the device when it is given. Otherwise a stored task counts
            // as a group when its groupNo is above zero.
            isGroup = DeviceUtils.isGroup(devInfo);
        } else {
            BaseDevTask baseTask = JSONObject.parseObject(json, BaseDevTask.class);
            devType = baseTask.getDevType();
            isGroup = baseTask.getGroupNo() > 0;
        }
        BaseDevTask baseDevName;
        // isEdit is true when json is empty, that is, when a new task is being created. Only then
        // are defaults applied and device identifiers stamped at the end.
        boolean isEdit = TextUtils.isEmpty(json);
        if (DeviceUtils.isLight(devType)) {
            if (isEdit) {
                baseDevName = new LightTask();
            } else {
                baseDevName = JSON.parseObject(json, LightTask.class);
            }

        } else if (DeviceUtils.isCurtain(devType)) {
            // A curtain gets a CurtainTask only when the device is known and supports a curtain
            // motor; a new one starts at level 100. A stored curtain task read without a device is
            // parsed as a plain BaseDevTask.
            if (devInfo != null) {
                if (DeviceUtils.isSupportCurtainMotor(devInfo)) {
                    if (isEdit) {
                        baseDevName = new CurtainTask();
                        CurtainTask curtainTask = (CurtainTask) baseDevName;
                        curtainTask.setLevel(100);
                    } else {
                        baseDevName = JSON.parseObject(json, CurtainTask.class);
                    }
                } else {
                    if (TextUtils.isEmpty(json)) {
                        baseDevName = new BaseDevTask();
                    } else {
                        baseDevName = JSON.parseObject(json, BaseDevTask.class);
                    }
                }
            } else {
                if (TextUtils.isEmpty(json)) {
                    baseDevName = new BaseDevTask();
                } else {
                    baseDevName = JSON.parseObject(json, BaseDevTask.class);
                }
            }

        } else if (DeviceUtils.isAir(devType)) {
            if (isEdit) {
                baseDevName = new AirTask();
                AirTask airTask = (AirTask) baseDevName;
                // Defaults for a new air task are mode 1 and temp 2300. The device's reported
                // profile can override them with its first supported mode and the midpoint of its
                // first two temperature entries. For example, temps {1600, 3000} give (1600 +
                // 3000) / 2 = 2300, with integer division dropping any half.
                int airMode = 1;
                int temp = 2300;
                if (devInfo != null) {
                    String reportsProfiles = devInfo.getReportsProfiles();
                    if (!TextUtils.isEmpty(reportsProfiles)) {
                        JoinInfo.ReportsProfileInfo profileInfo = JSONObject.parseObject(reportsProfiles, JoinInfo.ReportsProfileInfo.class);
                        if (profileInfo != null) {
                            int[] airModes = profileInfo.getAirMode();
                            int[] temps = profileInfo.getTemp();
                            if (airModes != null && airModes.length > 0) {
                                airMode = airModes[0];
                            }
                            if (temps != null && temps.length > 1) {
                                temp = (temps[0] + temps[1]) / 2;
                            }
                        }
                    }
                }
                airTask.setTemp(temp);
                airTask.setAirMode(airMode);
            } else {
                baseDevName = JSON.parseObject(json, AirTask.class);
            }

        } else if (DeviceUtils.isFresh(devType)) {
            if (isEdit) {
                baseDevName = new FreshTask();
                FreshTask freshTask = (FreshTask) baseDevName;
                // A new fresh-air task uses the first wind speed the device reports, or 1 when the
                // profile is missing or empty.
                int windSpeed = 1;
                if (devInfo != null) {
                    String reportsProfiles = devInfo.getReportsProfiles();
                    if (!TextUtils.isEmpty(reportsProfiles)) {
                        JoinInfo.ReportsProfileInfo profileInfo = JSONObject.parseObject(reportsProfiles, JoinInfo.ReportsProfileInfo.class);
                        if (profileInfo != null) {
                            int[] windSpeeds = profileInfo.getWindSpeed();
                            if (windSpeeds != null && windSpeeds.length > 0) {
                                windSpeed = windSpeeds[0];
                            }
                        }
                    }
                }
                freshTask.setWindSpeed(windSpeed);
            } else {
                baseDevName = JSON.parseObject(json, FreshTask.class);
            }
        } else if (DeviceUtils.isHeat(devType)) {
            if (isEdit) {
                baseDevName = new HeatTask();
                HeatTask heatTask = (HeatTask) baseDevName;
                // A new heat task starts at 2000, or at the integer midpoint of the first two
                // reported temperature entries, in the same way as the air task.
                int temp = 2000;
                if (devInfo != null) {
                    String reportsProfiles = devInfo.getReportsProfiles();
                    if (!TextUtils.isEmpty(reportsProfiles)) {
                        JoinInfo.ReportsProfileInfo profileInfo = JSONObject.parseObject(reportsProfiles, JoinInfo.ReportsProfileInfo.class);
                        if (profileInfo != null) {
                            int[] temps = profileInfo.getTemp();
                            if (temps != null && temps.length > 1) {
                                temp = (temps[0] + temps[1]) / 2;
                            }
                        }
                    }
                }
                heatTask.setTemp(temp);
            } else {
                baseDevName = JSON.parseObject(json, HeatTask.class);
            }
        } else if (DeviceUtils.isMusic(devType)) {
            if (isEdit) {
                baseDevName = new MusicTask();
                MusicTask musicTask = (MusicTask) baseDevName;
                musicTask.setVolume(1);
            } else {
                baseDevName = JSON.parseObject(json, MusicTask.class);
            }
            // Music tasks always end with state -1, new or parsed. setDevTaskState therefore never
            // changes them, and their action text comes from play, next or volume instead.
            baseDevName.setState(-1);
        } else if (DeviceUtils.isClotheshorse(devType)) {
            if (isEdit) {
                baseDevName = new ClotheshorseTask();
                ClotheshorseTask clotheshorseTask = (ClotheshorseTask) baseDevName;
                clotheshorseTask.setIllumination(1);
            } else {
                baseDevName = JSON.parseObject(json, ClotheshorseTask.class);
            }
            // Clothes-horse tasks are likewise forced to state -1. A new one starts with
            // illumination 1.
            baseDevName.setState(-1);
        } else if (DeviceUtils.isIr(devType)) {
            // For a learned remote, a new task preselects the first learned key's name and id when
            // the gateway holds any keys. All tasks of this kind get state -1.
            if (DeviceUtils.isIrStudy(devType)) {//学习遥控
                if (isEdit) {
                    baseDevName = new IrOtherTask();
                    if (devInfo != null) {
                        GatewayDeviceInfo gatewayDeviceInfo = devInfo.getGatewayDeviceInfo();
                        if (gatewayDeviceInfo != null) {
                            List<IrStudyKeyBean> irKeyList = gatewayDeviceInfo.getIrKeyList();
                            if (irKeyList != null && irKeyList.size() > 0) {
                                IrOtherTask irOtherTask = (IrOtherTask) baseDevName;
                                irOtherTask.setKeyName(irKeyList.get(0).getKeyName());
                                irOtherTask.setKeyFun(irKeyList.get(0).getKeyId());
                            }
                        }
                    }
                } else {
                    baseDevName = JSON.parseObject(json, IrOtherTask.class);
                }
                baseDevName.setState(-1);
            } else if (DeviceUtils.isIrAir(devType)) {//空调
                // An IrAirTask is used only for a device that reports IR state, with its own
                // temperature, mode and wind defaults for a new task. Otherwise the task is an
                // IrOtherTask with state -1.
                if (devInfo == null || !devInfo.isIrStateDev()) {
                    if (isEdit) {
                        baseDevName = new IrOtherTask();
                    } else {
                        baseDevName = JSON.parseObject(json, IrOtherTask.class);
                    }
                    baseDevName.setState(-1);
                } else if (isEdit) {
                    baseDevName = new IrAirTask();
                    IrAirTask irAirTask = (IrAirTask) baseDevName;
                    irAirTask.setTemp(2300);
                    irAirTask.setAirMode(1);
                    irAirTask.setWindSpeed(0);
                } else {
                    baseDevName = JSON.parseObject(json, IrAirTask.class);
                }
            } else {
                // Any other IR device uses an IrOtherTask with state -1 and no key preset.
                if (isEdit) {
                    baseDevName = new IrOtherTask();
                } else {
                    baseDevName = JSON.parseObject(json, IrOtherTask.class);
                }
                baseDevName.setState(-1);
            }
        } else if (DeviceUtils.isWuHengDev(devType)) {
            if (isEdit) {
                baseDevName = new WuHengTask();
                WuHengTask wuHengTask = (WuHengTask) baseDevName;
                // A new task of this type starts with autoMode 1 and temperature 25.
                wuHengTask.setAutoMode(1);
                wuHengTask.setTemperature(25);
            } else {
                baseDevName = JSON.parseObject(json, WuHengTask.class);
            }
        } else if (DeviceUtils.isSecurity(devType)) {
            // A new security task starts with state 1. Stored ones keep whatever state they were
            // saved with.
            if (isEdit) {
                baseDevName = new BaseDevTask();
                baseDevName.setState(1);
            } else {
                baseDevName = JSON.parseObject(json, BaseDevTask.class);
            }
        } else {
            if (TextUtils.isEmpty(json)) {
                baseDevName = new BaseDevTask();
            } else {
                baseDevName = JSON.parseObject(json, BaseDevTask.class);
            }
        }
        // Only new tasks for a known device get identifiers. For a group, both groupNo and devNo
        // take the gateway group number. If gateway info is missing, the resulting exception is
        // caught and printed, and the task is returned without those identifiers.
        if (baseDevName != null && isEdit && devInfo != null) {
            try {
                if (isGroup) {
                    baseDevName.setGroupNo(devInfo.getGatewayDeviceInfo().getGroupNo());
                    baseDevName.setDevNo(devInfo.getGatewayDeviceInfo().getGroupNo());//分组id
                    baseDevName.setDevCh(devInfo.getGatewayDeviceInfo().getDevCh());
                } else {
                    baseDevName.setDevNo(devInfo.getGatewayDeviceInfo().getDevNo());
                    baseDevName.setDevCh(devInfo.getGatewayDeviceInfo().getDevCh());
                }
                baseDevName.setDevType(devInfo.getDevType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return baseDevName;
    }


    /**
     * 设备 任务开关信息
     * -1: 不操作
     * 0： 关闭（关闭）
     * 1： 开启（开启）
     */
    public static int getDevTaskState(DeviceBean devInfo, String json) {
        // Returns the task's state, or -1 if no task came back. Types forced to -1 above always
        // report -1 here.
        int state = -1;
        BaseDevTask devTask = getDevTask(devInfo, json);
        if (devTask != null) {
            state = devTask.getState();
        }
        return state;
    }

    /**
     * 设置 设备 任务开关信息
     *
     * @param open true 开启, false 关闭
     */
    public static String setDevTaskState(DeviceBean devInfo, String json, boolean open) {
        // Tasks whose state is -1 are left untouched, and the incoming json is returned as given.
        // This covers music, clothes-horse and IrOtherTask tasks, so toggling has no effect on
        // them.
        BaseDevTask devTask = getDevTask(devInfo, json);
        if (devTask != null && devTask.getState() != -1) {
            devTask.setState(open ? 1 : 0);
            json = devTask.toJson();
        }
        return json;
    }

    /**
     * 设备 任务 延迟时间
     */
    public static int getDevTaskTime(String json) {
        // Reads only the delay, so a plain BaseDevTask parse is enough and no device is needed.
        // The result is 0 when parsing yields no task.
        int state = 0;
        BaseDevTask devTask = JSON.parseObject(json, BaseDevTask.class);
        if (devTask != null) {
            state = devTask.getDelayTime();
        }
        return state;
    }

    /**
     * 设置 设备任务延时时间
     *
     * @return json
     */
    public static String setDevTaskTime(DeviceBean devInfo, String json, int time) {
        // Goes through getDevTask, so an empty json produces a new typed task with defaults and
        // device identifiers before the delay is set.
        BaseDevTask devTask = getDevTask(devInfo, json);
        if (devTask != null) {
            devTask.setDelayTime(time);
            json = devTask.toJson();
        }
        return json;
    }

    /**
     * 设备 任务 执行行为
     */
    public static String getDevTaskAction(DeviceBean devInfo, String json, int state) {
        // Builds the action text from the state passed in, not from the task's stored state.
        // Nothing is returned when there is neither a device nor JSON.
        String action = "";
        if (devInfo == null && TextUtils.isEmpty(json)) {
            return action;
        }
        String devType;
        if (devInfo != null) {
            devType = devInfo.getDevType();
        } else {
            BaseDevTask baseTask = JSON.parseObject(json, BaseDevTask.class);
            devType = baseTask.getDevType();
        }

        // Alarm sound/light devices are tested before the general security check, so their sound
        // on/off wording wins for any type that matches both.
        if (DeviceUtils.isAlarmSoundLight(devType)) {
            if (state == 1) {
                action = getString(R.string.open_alert_sound);
            } else {
                action = getString(R.string.close_alert_sound);
            }
            return action;
        }
        if (DeviceUtils.isSecurity(devType)) {
            if (state == 1) {
                action = getString(R.string.state_defense_on);
            } else {
                action = getString(R.string.state_defense_off);
            }
            return action;
        }
        // State 0 gives the close text for every other type before the task is even parsed. Only
        // non-zero states reach the per-type detail below.
        if (state == 0) {
            action = getString(R.string.close);
            return action;
        }
        BaseDevTask devTask = getDevTask(devInfo, json);
        if (devTask instanceof LightTask) {
            LightTask lightTask = (LightTask) devTask;
            int levelPercent = lightTask.getLevelPercent();
            int colorTemperature = lightTask.getColorTemperature();
            // A brightness of zero or more is shown as a percentage. A negative value falls
            // through to the state-based text at the end.
            if (levelPercent >= 0) {
                action = getString(R.string.format_brightness_percent, levelPercent);
                return action;
            }
        } else if (devTask instanceof CurtainTask) {
            CurtainTask curtainTask = (CurtainTask) devTask;
            int level = curtainTask.getLevel();
            int tilt = curtainTask.getTilt();
            // Lift level is checked before tilt, so a task with both set shows only the lift
            // progress.
            if (level > -1) {
                action = getString(R.string.format_curtain_lift_progress, level);
                return action;
            }
            if (tilt > -1) {
                action = getString(R.string.format_curtain_tilt_progress, tilt);
                return action;
            }
        } else if (devTask instanceof FreshTask) {
            FreshTask freshTask = (FreshTask) devTask;
            int windSpeed = freshTask.getWindSpeed();
            // The text may be empty if the wind speed has no label in getWindSpeed.
            return getWindSpeed(windSpeed);
        } else if (devTask instanceof MusicTask) {
            MusicTask musicTask = (MusicTask) devTask;
            int play = musicTask.getPlay();
            int next = musicTask.getNext();
            int volume = musicTask.getVolume();
            // Play is checked first, then next, then volume, and the first one not equal to -1
            // decides the text. For example, play -1 and next 1 give the next-song text, and next
            // 0 gives the previous-song text.
            if (play != -1) {
                if (play == 1) {
                    action = getString(R.string.state_play);
                } else {
                    action = getString(R.string.state_pause);
                }
                return action;
            }
            if (next != -1) {
                if (next == 1) {
                    action = getString(R.string.next_song);
                } else {
                    action = getString(R.string.pre_song);
                }
                return action;
            }
            if (volume != -1) {
                action = getString(R.string.format_volume, volume);
                return action;
            }
        } else if (devTask instanceof HeatTask) {
            HeatTask heatTask = (HeatTask) devTask;
            int temp = heatTask.getTemp();
            if (temp >= 0) {
                // The temperature passes through AirInfoHelper.getRealTemperature with 50 before
                // formatting, as in getAirMode.
                action = getString(R.string.format_temperature, AirInfoHelper.getRealTemperature(temp, 50));
                return action;
            }
        } else if (devTask instanceof AirTask) {
            AirTask airTask = (AirTask) devTask;
            int temp = airTask.getTemp();
            int airMode = airTask.getAirMode();
            int windSpeed = airTask.getWindSpeed();
            String productId = "";
            // The gateway product id picks between the two label sets in getAirMode; without
            // gateway info it stays empty and the default labels are used.
            if (devInfo != null && devInfo.getGatewayDeviceInfo() != null) {
                productId = devInfo.getGatewayDeviceInfo().getProductId();
            }
            action = getAirMode(airMode, temp, productId);
            String windSpeedStr = getWindSpeed(windSpeed);
            // The wind label is appended after one space only when the speed has a label.
            if (!TextUtils.isEmpty(windSpeedStr)) {
                action += " " + windSpeedStr;
            }
            return action;
        } else if (devTask instanceof ClotheshorseTask) {
            ClotheshorseTask clotheshorseTask = (ClotheshorseTask) devTask;
            int dry = clotheshorseTask.getDry();
            int airDry = clotheshorseTask.getAirDry();
            int illumination = clotheshorseTask.getIllumination();
            int disinfect = clotheshorseTask.getDisinfect();
            int motor = clotheshorseTask.getMotor();
            // Dry, air-dry, illumination, disinfect and motor are checked in that order, and the
            // first value above -1 decides the text. A motor value other than 0, 1 or 2 returns an
            // empty string.
            if (dry > -1) {
                if (dry == 0) {
                    action = getString(R.string.close_dry);
                } else {
                    action = getString(R.string.start_dry);
                }
                return action;
            }
            if (airDry > -1) {
                if (airDry == 0) {
                    action = getString(R.string.close_air_dry);
                } else {
                    action = getString(R.string.start_air_dry);
                }
                return action;
            }
            if (illumination > -1) {
                if (illumination == 0) {
                    action = getString(R.string.close_illumination);
                } else {
                    action = getString(R.string.start_illumination);
                }
                return action;
            }
            if (disinfect > -1) {
                if (disinfect == 0) {
                    action = getString(R.string.close_disinfect);
                } else {
                    action = getString(R.string.start_disinfect);
                }
                return action;
            }
            if (motor > -1) {
                if (motor == 0) {
                    action = getString(R.string.state_pause);
                } else if (motor == 1) {
                    action = getString(R.string.move_up);
                } else if (motor == 2) {
                    action = getString(R.string.move_down);
                }
                return action;
            }
            return action;
        } else if (devTask instanceof IrOtherTask) {
            IrOtherTask irOtherTask = (IrOtherTask) devTask;
            // A task with a key name shows the start-up text followed by the key name; without one
            // it shows the generic power-switch text.
            if (irOtherTask.getKeyName() != null) {
                action = getString(R.string.start_up) + " " + irOtherTask.getKeyName();
            } else {
                action = getString(R.string.power_switch);
            }
            return action;
        }

        // Reached by light, curtain, heat, base and IR-air tasks whose detail fields did not
        // decide the text. The result follows the state argument.
        if (state == -1) {
            action = getString(R.string.power_switch);
        } else if (state == 1) {
            action = getString(R.string.start_up);
        } else {
            action = getString(R.string.close);
        }
        return action;
    }

    /**
     * Mode 1 returns the auto text alone, with no temperature. Every other mode returns a mode
     * label, a space and the formatted temperature. For example, mode 3 on a product outside the
     * two listed ids gives the cold label, a space, then the temperature.
     */
    private static String getAirMode(int airMode, int temp, String productId) {
        // unknown modes keep a leading blank before the temperature
        String action = " ";

        // For the two product ids checked here, modes 3, 4, 7 and 8 use a different set of labels.
        // Modes 9 to 12 use the same label whatever the product.
        boolean isNewAirMode = "4125".equals(productId) || "4126".equals(productId);
        if (airMode == 1) {
            return getString(R.string.auto);
        } else if (airMode == 3) {
            if (isNewAirMode) {
                action = getString(R.string.mode_cool_dry) + " ";
            } else {
                action = getString(R.string.mode_cold) + " ";
            }
        } else if (airMode == 4) {
            if (isNewAirMode) {
                action = getString(R.string.mode_heating) + " ";
            } else {
                action = getString(R.string.mode_hot) + " ";
            }
        } else if (airMode == 7) {
            if (isNewAirMode) {
                action = getString(R.string.mode_change_air) + " ";
            } else {
                action = getString(R.string.mode_wind) + " ";
            }
        } else if (airMode == 8) {
            if (isNewAirMode) {
                action = getString(R.string.mode_hot_dry) + " ";
            } else {
                action = getString(R.string.mode_wet) + " ";
            }
        } else if (airMode == 9) {
            action = getString(R.string.mode_heater) + " ";
        } else if (airMode == 10) {
            action = getString(R.string.mode_cold_strong) + " ";
        } else if (airMode == 11) {
            action = getString(R.string.mode_full_heat) + " ";
        } else if (airMode == 12) {
            action = getString(R.string.mode_energy_saving) + " ";
        }
        action += getString(R.string.format_temperature, AirInfoHelper.getRealTemperature(temp, 50));
        return action;
    }

    /**
     * Speeds 1, 2 and 3 map to low, medium and high, and 5 maps to auto. Any other value, such as
     * 0 or 4, gives an empty string, which the callers skip or show as is.
     */
    private static String getWindSpeed(int windSpeed) {
        String action = "";
        if (windSpeed == 1) {
            action = getString(R.string.grade_speed_low);
        } else if (windSpeed == 2) {
            action = getString(R.string.grade_speed_medium);
        } else if (windSpeed == 3) {
            action = getString(R.string.grade_speed_high);
        } else if (windSpeed == 5) {
            action = getString(R.string.auto);
        }
        return action;
    }

    /**
     * Scene tasks store their delay in the same way as device tasks; the result is 0 when parsing
     * yields no task.
     */
    public static int getSceneTaskTime(String json) {
        int state = 0;
        SceneTask devTask = JSON.parseObject(json, SceneTask.class);
        if (devTask != null) {
            state = devTask.getDelayTime();
        }
        return state;
    }

    /**
     * 设置 场景 任务 延时时间
     */
    public static String setSceneTaskTime(String json, int time) {
        // Re-serializes the scene task with the new delay. The input json is returned unchanged
        // when parsing yields no task.
        SceneTask sceneTask = JSON.parseObject(json, SceneTask.class);
        if (sceneTask != null) {
            sceneTask.setDelayTime(time);
            json = sceneTask.toJson();
        }
        return json;
    }

    /**
     * Unlike the device overload, this parses straight into BaseDevTask without a device, so no
     * subclass is chosen and no defaults or identifiers are added.
     */
    public static String setDevTaskTime(String json, int time) {
        BaseDevTask devTask = JSON.parseObject(json, BaseDevTask.class);
        if (devTask != null) {
            devTask.setDelayTime(time);
            json = devTask.toJson();
        }
        return json;
    }


    /**
     * Every user-facing string here goes through ResourceUtil, with any format arguments passed
     * along.
     */
    private static String getString(int resId, Object... formatArgs) {
        return ResourceUtil.getString(resId, formatArgs);
    }
}
