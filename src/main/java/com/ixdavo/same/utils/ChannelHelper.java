/*
 * Builds the option lists and display labels used when configuring device channels, keyed by an
 * integer device type and, in some methods, the device MAC. Each type is turned into a hex string
 * by DeviceUtils.toHexDevType and tested against DeviceUtils predicates, and the first predicate
 * that matches picks the branch. getConfigCMDs and getConfigCmdActions return lists that line up
 * by index, as do getWorkModeCmd and getWorkModeAction, while getCmdAction and getWorkModeName
 * turn single stored codes back into labels. The input and output list builders use 0xFF as a
 * placeholder entry, which getInoutString shows as NONE.
 */
package com.ixdavo.same.utils;

import com.ixdavo.base.R;
import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChannelHelper {
    public static final int MODULE_DEV     = 0;
    /**
     * Stands for all security types grouped together: getConfigDevTypes inserts it in their place,
     * and getDeviceTypeName checks for it before any hex classification.
     */
    public static final int MODULE_DEFENCE = 1;

    /**
     * Picks a fixed list of default type codes from the MAC alone. The security alarm check runs
     * first, so a MAC matching both model checks gets the 11-entry alarm list; a 3-in-1 thermostat
     * gets five entries and any other MAC the nine-entry general list. A new list is built on each
     * call, so callers may change it.
     */
    public static List<Integer> getDefaultConfigDev(String mac) {
        List<Integer> list = new ArrayList<>();
        if (DeviceUtils.isSecurityAlarmModel(mac)) {
            list.add(0x0D01);
            list.add(0x0D02);
            list.add(0x0D03);
            list.add(0x0D04);
            list.add(0x0D05);
            list.add(0x0D06);
            list.add(0x0D07);
            list.add(0x0D08);
            list.add(0x0D09);
            list.add(0x0D0A);
            list.add(0x0D0B);
            return list;
        }
        if (DeviceUtils.isThermostat3IN1(mac)) {
            list.add(0x0800);
            list.add(0x0801);
            list.add(0x0601);
            list.add(0x0700);
            list.add(0x0701);
            return list;
        }
        list.add(0x0101);
        list.add(0x0104);
        list.add(0x0102);
        list.add(0x0105);
        list.add(0x0202);
        list.add(0x0203);
        list.add(0x0700);
        list.add(0x0701);
        list.add(0x0400);

        return list;
    }

    public static String getDeviceTypeName(int deviceType) {
        if ((deviceType) == MODULE_DEFENCE) {
            return getString(R.string.defence_area);
        }
        // The chain below is first match wins; a type that none of these predicates claims falls
        // through to the security name lookup in getDefenceAreaName.
        String devType = DeviceUtils.toHexDevType(deviceType);
        if (DeviceUtils.isLightControl(devType)) {
            return getString(R.string.dev_light);
        } else if (DeviceUtils.isLightLinkage(devType)) {
            return getString(R.string.dev_light_linkage);
        } else if (DeviceUtils.isDimmerLightControl(devType)) {
            return getString(R.string.dev_dimmer_light);
        } else if (DeviceUtils.isDimmerLightLinkage(devType)) {
            return getString(R.string.dev_dimmer_light_linkage);
        } else if (DeviceUtils.isCurtainControl(devType)) {
            return getString(R.string.dev_curtain);
        } else if (DeviceUtils.isCurtainLinkage(devType)) {
            return getString(R.string.dev_curtain_linkage);
        } else if (DeviceUtils.isFreshControl(devType)) {
            return getString(R.string.dev_fresh_air);
        } else if (DeviceUtils.isFreshLinkage(devType)) {
            return getString(R.string.dev_fresh_air_linkage);
        } else if (DeviceUtils.isHeatControl(devType)) {
            return getString(R.string.dev_heating);
        } else if (DeviceUtils.isHeatLinkage(devType)) {
            return getString(R.string.dev_heating_linkage);
        } else if (DeviceUtils.isAirControl(devType)) {
            return getString(R.string.dev_air_conditioner);
        } else if (DeviceUtils.isAirLinkage(devType)) {
            return getString(R.string.dev_air_conditioner_linkage);
        } else if (DeviceUtils.isPlug(devType)) {
            return getString(R.string.dev_plug);
        } else if (DeviceUtils.isScenePanel(devType)) {
            return getString(R.string.scene);
        } else if (DeviceUtils.isOneKeySwitch(devType)) {
            return getString(R.string.dev_one_key_switch);
        } else if (DeviceUtils.isSwitchInput(devType)) {
            return getString(R.string.dev_switch_input_module);
        } else if (DeviceUtils.isRTU(devType)) {
            return getString(R.string.dev_rtu_module);
        }
        return getDefenceAreaName(deviceType);
    }

    /**
     * Resolves a name by passing the hex form of the type to DeviceUtils.getSecurityDevName; it is
     * also the fallback for getDeviceTypeName.
     */
    public static String getDefenceAreaName(int type) {
        String devType = DeviceUtils.toHexDevType(type);
        return DeviceUtils.getSecurityDevName(devType);
    }

    /**
     * Returns the command sets offered for a channel: each int[] is one selectable set of the
     * codes listed below, and entry i pairs with entry i of getConfigCmdActions, whose branches
     * mirror these. For example a dimmer light control gives {9} and {0, 8, 1}, labelled dimming
     * and bright/dim. The MAC-based thermostat check wins before the type is looked at, and any
     * type not matched gets the single {255} on/off set.
     */
    public static List<int[]> getConfigCMDs(int deviceType, String mac) {
//        0~3 开，关，停，反演
//        4 场景
//        5 低风
//        6 中风
//        7 高风
//        8 开/关
//        9 调光
//        12 向左调
//        13 向右调
//        255 开/关
        int[][] cmds = new int[][]{{}};
        if (DeviceUtils.isThermostat3IN1(mac)) {
            cmds = new int[][]{{255}};
            return new ArrayList<>(Arrays.asList(cmds));
        }
        String devType = DeviceUtils.toHexDevType(deviceType);
        if (DeviceUtils.isLightControl(devType)) {
            cmds = new int[][]{{255}};
        } else if (DeviceUtils.isDimmerLightControl(devType)) {
            cmds = new int[][]{{9}, {0, 8, 1}};
        } else if (DeviceUtils.isDimmerLightLinkage(devType)) {
            cmds = new int[][]{{9}, {0, 8, 1}};
        } else if (DeviceUtils.isCurtainControl(devType)) {
            cmds = new int[][]{{0, 1}};
        } else if (DeviceUtils.isCurtainLinkage(devType)) {
            cmds = new int[][]{{8}, {0, 1}, {0, 1, 12, 13}};
        } else if (DeviceUtils.isFreshControl(devType)) {
            cmds = new int[][]{{5, 6, 7}, {5, 7, 1}, {5, 7}, {8}, {8, 5, 7}};
        } else if (DeviceUtils.isFreshLinkage(devType)) {
            cmds = new int[][]{{5, 6, 7}, {5, 7, 1}, {5, 7}, {8}, {8, 5, 7}};
        } else {
            cmds = new int[][]{{255}};
        }
        // Arrays.asList is wrapped in a new ArrayList so the returned list can grow or shrink.
        return new ArrayList<>(Arrays.asList(cmds));
    }

    /**
     * Must stay in step with getConfigCMDs: same branch order and same number of entries per
     * branch, e.g. five labels for the five fresh-air sets, otherwise a chosen label maps to the
     * wrong command set.
     */
    public static List<String> getConfigCmdActions(int deviceType, String mac) {
        String[] actions = new String[]{};
        if (DeviceUtils.isThermostat3IN1(mac)) {
            actions = new String[]{getString(R.string.set_cmd_on_off)};
            return new ArrayList<>(Arrays.asList(actions));
        }
        String devType = DeviceUtils.toHexDevType(deviceType);
        if (DeviceUtils.isLightControl(devType)) {
            actions = new String[]{getString(R.string.set_cmd_on_off)};
        } else if (DeviceUtils.isDimmerLightControl(devType)) {
            actions = new String[]{getString(R.string.set_cmd_dimming), getString(R.string.set_cmd_bright_dim)};
        } else if (DeviceUtils.isDimmerLightLinkage(devType)) {
            actions = new String[]{getString(R.string.set_cmd_dimming), getString(R.string.set_cmd_bright_dim)};
        } else if (DeviceUtils.isCurtainControl(devType)) {
            actions = new String[]{getString(R.string.set_cmd_on_comma_off)};
        } else if (DeviceUtils.isCurtainLinkage(devType)) {
            actions = new String[]{getString(R.string.set_cmd_on_off), getString(R.string.set_cmd_on_comma_off), getString(R.string.set_cmd_on_off_dim_left_right)};
        } else if (DeviceUtils.isFreshControl(devType)) {
            actions = new String[]{getString(R.string.set_cmd_low_medium_high), getString(R.string.set_cmd_low_high_off), getString(R.string.set_cmd_low_high), getString(R.string.set_cmd_on_off), getString(R.string.set_cmd_on_off_low_high)};
        } else if (DeviceUtils.isFreshLinkage(devType)) {
            actions = new String[]{getString(R.string.set_cmd_low_medium_high), getString(R.string.set_cmd_low_high_off), getString(R.string.set_cmd_low_high), getString(R.string.set_cmd_on_off), getString(R.string.set_cmd_on_off_low_high)};
        } else {
            actions = new String[]{getString(R.string.set_cmd_on_off)};
        }
        return new ArrayList<>(Arrays.asList(actions));
    }

    /**
     * Maps one command code to its label. Codes 0 and 1 read as on and off except on dimmer light
     * linkage types, where they read as bright and dim; 8 and 255 share the on/off label; any code
     * not listed, such as 10, 11 or a negative value, gives an empty string.
     */
    public static String getCmdAction(int cmd, int deviceType) {
        String devType = DeviceUtils.toHexDevType(deviceType);
        if (cmd == 0) {
            String action = getString(R.string.set_action_on);
            if (DeviceUtils.isDimmerLightLinkage(devType)) {
                action = getString(R.string.set_action_bright);
            }
            return action;
        } else if (cmd == 1) {
            String action = getString(R.string.set_action_off);
            if (DeviceUtils.isDimmerLightLinkage(devType)) {
                action = getString(R.string.set_action_dim);
            }
            return action;
        } else if (cmd == 2) {
            return getString(R.string.set_action_stop);
        } else if (cmd == 3) {
            return getString(R.string.set_action_invert);
        } else if (cmd == 4) {
            return getString(R.string.set_action_scene);
        } else if (cmd == 5) {
            return getString(R.string.set_action_low);
        } else if (cmd == 6) {
            return getString(R.string.set_action_medium);
        } else if (cmd == 7) {
            return getString(R.string.set_action_high);
        } else if (cmd == 8) {
            return getString(R.string.set_action_on_off);
        } else if (cmd == 9) {
            return getString(R.string.set_action_dimming);
        } else if (cmd == 12) {
            return getString(R.string.set_action_dim_left);
        } else if (cmd == 13) {
            return getString(R.string.set_action_dim_right);
        } else if (cmd == 255) {
            return getString(R.string.set_action_on_off);
        } else {
            return "";
        }
    }

    /**
     * Builds the selectable input numbers 1..inputCount. A must-null type gets only [0xFF]
     * whatever inputCount is; a can-null type gets 0xFF appended after the numbers, e.g. a light
     * control with inputCount 3 gives [1, 2, 3, 0xFF]. An inputCount of zero or less adds no
     * numbers.
     */
    public static List<Integer> getInputList(int inputCount, int deviceType, String mac) {
        List<Integer> list = new ArrayList<>();
        if (isInputMustNull(deviceType, mac)) {
            list.add(0xFF);
            return list;
        }

        for (int i = 1; i <= inputCount; i++) {
            list.add(i);
        }
        if (isInputCanNull(deviceType, mac)) {
            // The contains check stops a second 0xFF when inputCount reaches 255.
            if (!list.contains(0xFF)) {
                list.add(0xFF);
            }
        }
        return list;
    }

    /**
     * Same rules as getInputList, but starts from the caller's remaining inputs instead of a
     * counted range; a null list counts as empty, and the caller's list is copied, not changed.
     */
    public static List<Integer> getLeaveInputList(List<Integer> leaves, int deviceType, String mac) {
        List<Integer> list = new ArrayList<>();
        if (isInputMustNull(deviceType, mac)) {
            list.add(0xFF);
            return list;
        }

        if (leaves != null) {
            list.addAll(leaves);
        }
        if (isInputCanNull(deviceType, mac)) {
            // leaves may already hold 0xFF, so it is appended only when missing.
            if (!list.contains(0xFF)) {
                list.add(0xFF);
            }
        }
        return list;
    }

    /**
     * Same rules as getInputList on the output side; because isOutputCanNull returns false, only
     * must-null types ever get 0xFF here.
     */
    public static List<Integer> getOutputList(int outputCount, int devType, String mac) {
        List<Integer> list = new ArrayList<>();
        if (isOutputMustNull(devType, mac)) {
            list.add(0xFF);
            return list;
        }

        for (int i = 1; i <= outputCount; i++) {
            list.add(i);
        }
        if (isOutputCanNull(devType, mac)) {
            if (!list.contains(0xFF)) {
                list.add(0xFF);
            }
        }
        return list;
    }

    public static List<Integer> getLeaveOutputList(List<Integer> leaves, int devType, String mac) {
        List<Integer> list = new ArrayList<>();
        // For must-null types the result is [0xFF] whatever leaves holds.
        if (isOutputMustNull(devType, mac)) {
            if (leaves == null || leaves.size() == 0) {
                list.add(0xFF);
            } else {
                list.add(0xFF);
            }
            return list;
        }

        if (leaves != null) {
            list.addAll(leaves);
        }
        if (isOutputCanNull(devType, mac)) {
            if (!list.contains(0xFF)) {
                list.add(0xFF);
            }
        }
        return list;
    }

    /**
     * Only light control types get the optional 0xFF input entry; the MAC is not consulted.
     */
    public static boolean isInputCanNull(int deviceType, String mac) {
        String devType = DeviceUtils.toHexDevType(deviceType);
        boolean canNull;
        canNull = DeviceUtils.isLightControl(devType);
        return canNull;
    }

    /**
     * True for any security alarm model MAC whatever the type, and otherwise for switch-input
     * types; these get 0xFF as their only input choice.
     */
    public static boolean isInputMustNull(int deviceType, String mac) {
        if (DeviceUtils.isSecurityAlarmModel(mac)) {
            return true;
        }
        String devType = DeviceUtils.toHexDevType(deviceType);
        return DeviceUtils.isSwitchInput(devType);
    }

    /**
     * Linkage types, scene panels and switch-input types get 0xFF as their only output choice, so
     * a switch-input type has both sides fixed to 0xFF.
     */
    public static boolean isOutputMustNull(int deviceType, String mac) {
        String devType = DeviceUtils.toHexDevType(deviceType);
        return DeviceUtils.isLightLinkage(devType)
                || DeviceUtils.isDimmerLightLinkage(devType)
                || DeviceUtils.isCurtainLinkage(devType)
                || DeviceUtils.isAirLinkage(devType)
                || DeviceUtils.isFreshLinkage(devType)
                || DeviceUtils.isHeatLinkage(devType)
                || DeviceUtils.isScenePanel(devType)
                || DeviceUtils.isSwitchInput(devType);
    }

    /**
     * Computes how many input/output pairs can still be assigned. A side that accepts the 0xFF
     * placeholder is treated as unlimited, so the count is the smaller of the limited sides. With
     * 2 inputs and 6 outputs and no placeholder it gives 2; a type whose input accepts the
     * placeholder but whose output does not, with 4 inputs and 2 outputs, gives 2.
     */
    public static int getLeaveInoutCount(int deviceType, String mac, int inputCount, int outputCount) {
        int count = Math.min(inputCount, outputCount);
        boolean inputEnable = isInputCanNull(deviceType, mac) || isInputMustNull(deviceType, mac);
        // isOutputCanNull returns false, so this reduces to the must-null check.
        boolean outputEnable = isOutputMustNull(deviceType, mac) || isOutputCanNull(deviceType, mac);
        int input = inputEnable ? Integer.MAX_VALUE : inputCount;
        int output = outputEnable ? Integer.MAX_VALUE : outputCount;
        count = Math.min(input, output);
        // Both sides unlimited, e.g. a switch-input type with 3 inputs and 5 outputs: fall back to
        // the smaller raw count, 3.
        if (count == Integer.MAX_VALUE) {
            count = Math.min(inputCount, outputCount);
        }
        return count;
    }

    /**
     * Collapses every security type in list into one MODULE_DEFENCE entry placed first, followed
     * by the non-security types in their original order; e.g. [A, S1, B, S2] with S1 and S2
     * security gives [MODULE_DEFENCE, A, B]. list must not be null, and duplicate non-security
     * types are kept.
     */
    public static List<Integer> getConfigDevTypes(List<Integer> list) {
        List<Integer> devList = new ArrayList<>();

        for (Integer type : list) {
            if (DeviceUtils.isSecurity(DeviceUtils.toHexDevType(type))) {
                devList.add(MODULE_DEFENCE);
                // break stops at the first security type so MODULE_DEFENCE is added only once.
                break;
            }
        }

        for (Integer type : list) {
            if (!DeviceUtils.isSecurity(DeviceUtils.toHexDevType(type))) {
                devList.add(type);
            }
        }
        if (devList.size() <= 0) {
            devList.addAll(list);
        }
        return devList;
    }

    /**
     * Returns just the security types, in their original order, i.e. the entries that
     * getConfigDevTypes folded into MODULE_DEFENCE.
     */
    public static List<Integer> getSecurityDevTypes(List<Integer> list) {
        List<Integer> devList = new ArrayList<>();
        for (Integer type : list) {
            if (DeviceUtils.isSecurity(DeviceUtils.toHexDevType(type))) {
                devList.add(type);
            }
        }
        return devList;
    }

    /**
     * Each work mode is a one-element command array, {0} and {1}, plus {2} when the three-way
     * option is on; entries pair by index with getWorkModeAction, and the codes are the ones
     * getWorkModeName decodes.
     */
    public static List<int[]> getWorkModeCmd(boolean is3WayEnable) {
        List<int[]> workModeNames = new ArrayList<>();
        int[][] cmds = new int[][]{{0}, {1}};
        if (is3WayEnable) {
            cmds = new int[][]{{0}, {1}, {2}};
        }
        workModeNames = new ArrayList<>(Arrays.asList(cmds));
        return workModeNames;
    }

    public static List<String> getWorkModeAction(boolean is3WayEnable) {
        // Labels are in the same order as the codes from getWorkModeCmd with the same flag.
        String[] array = new String[]{getString(R.string.set_action_nc), getString(R.string.set_action_no)};
        if (is3WayEnable) {
            array = new String[]{getString(R.string.set_action_nc), getString(R.string.set_action_no), getString(R.string.set_action_3c)};
        }
        return new ArrayList<>(Arrays.asList(array));
    }

    /**
     * Any mode other than 0, 1 or 2 gives an empty string.
     */
    public static String getWorkModeName(int mode) {
        if (mode == 0x00) {
            return getString(R.string.set_action_nc);
        } else if (mode == 0x01) {
            return getString(R.string.set_action_no);
        } else if (mode == 0x02) {
            return getString(R.string.set_action_3c);
        }
        return "";
    }

    /**
     * Renders an input or output number for display; both 0 and 0xFF show as NONE, e.g. 3 gives
     * "3" and 255 gives "NONE".
     */
    public static String getInoutString(int io) {
        String ioString = io + "";
        if (io == 0xFF || io == 0) {
            ioString = "NONE";
        }
        return ioString;
    }

    /**
     * Builds a channel for devCh with cmd, input and output all 255, the value getInoutString
     * shows as NONE and getCmdAction labels on/off, and device type 65535.
     */
    public static ChannelBean getResetChannel(int devCh) {
        ChannelBean channel = new ChannelBean();
        channel.setCmd(255);
        channel.setDevCh(devCh);
        channel.setInput(255);
        channel.setOutput(255);
        channel.setDevType(65535);
        return channel;
    }

    /**
     * All labels in this class come through here, passing any args straight on to
     * ResourceUtil.getString.
     */
    public static String getString(int resid, Object... args) {
        return ResourceUtil.getString(resid, args);
    }

    /**
     * Returns false for every type, so no type gets an optional 0xFF output.
     */
    public static boolean isOutputCanNull(int deviceType, String mac) {
        return false;
    }
}
