/*
 * Maps device category codes, gateway type numbers, status values and zone numbers to drawable
 * resource ids for the add-device list, home tiles, detail pages, security and alarm views,
 * linkage pickers and scene pickers. The state-aware lookups test a chain of DeviceUtils
 * predicates against the category code, and the first one that returns true picks a per-family
 * helper or a fixed drawable, so the order of the checks decides which family a code lands in.
 * Where status matters, -1 selects an offline variant, 0 an off variant and any other value an on
 * variant, though several branches fold two of these together. Zone numbers use the same numbering
 * as the value field of the entries built by getCustomDetailIconList, which
 * getCustomDetailIconResId and getCustomIconName search by value. The class has no fields, every
 * method is static, and each icon list is rebuilt on every call.
 */
package com.ixdavo.same.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixdavo.same.R;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.ui.device.add.bean.IconValueBean;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.TuYaDeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备图标资源管理类
 */

public class DeviceIconManager {


    /**
     * Loads iconUrl into imageView through Glide, scoped to the given context. The placeholder
     * drawable shows while the request runs, and if the load fails the view gets the category's
     * built-in drawable from getDeviceCategoryAddIcon, so a device in the add list still gets a
     * category image when its remote icon cannot be fetched.
     */
    public static void loadDeviceCategoryAddIcon(Context context, ImageView imageView, String iconUrl,String baseCategoryCode) {
        Glide.with(context)
                .load(iconUrl)
                .placeholder(R.mipmap.ic_real_dev_placeholder)
                .error(getDeviceCategoryAddIcon(baseCategoryCode))
                .into(imageView);

    }

    /**
     * Picks a gateway drawable from a numeric device type. Types listed together share one
     * drawable, for example 10111 and 10116 both return the _4 variant. Any type without a label,
     * as well as 100, ends at the base gateway drawable, so this method never returns 0.
     */
    public static int getGatewayIcon(int deviceType) {
        switch (deviceType) {
            case 100:
                return R.mipmap.ic_real_dev_gateway;
            case 10111:
            case 10116:
                return R.mipmap.ic_real_dev_gateway_4;
            case 10112:
            case 10117:
                return R.mipmap.ic_real_dev_gateway_6;
            case 10114:
                return R.mipmap.ic_real_dev_gateway_7;
            case 10113:
                return R.mipmap.ic_real_dev_gateway_7_8;
            case 10118:
                return R.mipmap.ic_real_dev_gateway_10;
            case 10115:
                return R.mipmap.ic_real_dev_gateway_12;
        }
        // Reached for every unlisted type, so a new gateway type gets the base drawable until a
        // case is added above.
        return R.mipmap.ic_real_dev_gateway;
    }

    /**
     * Resolves the add-device drawable in two passes: an exact match in the switch, then, only if
     * that left iconId at 0, a prefix match. A null or empty code skips both passes, and a code
     * neither pass recognises also returns 0, so callers must be ready for a 0 id.
     */
    public static int getDeviceCategoryAddIcon(String baseCategoryCode) {
        // 0 doubles as the "not found yet" marker that decides whether the prefix pass runs, so no
        // case below may assign 0 on purpose.
        int iconId = 0;
        // The isEmpty test also keeps a null code away from the String switch, which throws
        // NullPointerException on null.
        if (!TextUtils.isEmpty(baseCategoryCode)) {
            switch (baseCategoryCode) {
//                        网关
                case "DNK_GATEWAY":
                    iconId = R.mipmap.ic_real_dev_gateway;
                    break;
                case "DNK_GATEWAY_WIFI":
                    iconId = R.mipmap.ic_real_dev_gateway_wifi;
                    break;
                case "DNK_GATEWAY_CAN":
                    iconId = R.mipmap.ic_real_dev_gateway_can;

                    break;
                case "DNK_GATEWAY_4":
                    iconId = R.mipmap.ic_real_dev_gateway_4;
                    break;

                case "DNK_GATEWAY_6":
                    iconId = R.mipmap.ic_real_dev_gateway_6;
                    break;
                case "DNK_GATEWAY_7":
                    iconId = R.mipmap.ic_real_dev_gateway_7;
                    break;

                case "DNK_GATEWAY_7_8":
                    iconId = R.mipmap.ic_real_dev_gateway_7_8;
                    break;
                case "DNK_GATEWAY_10":
                    iconId = R.mipmap.ic_real_dev_gateway_10;
                    break;
                case "DNK_GATEWAY_12":
                    iconId = R.mipmap.ic_real_dev_gateway_12;
                    break;
                case "DNK_LEVEL_MODULE":
                    iconId = R.mipmap.ic_real_dev_module_level;
                    break;
                case "DNK_COLOR_TEMP_MODULE":
                    iconId = R.mipmap.ic_real_dev_module_color_temp;
                    break;
                case "DNK_RGB_MODULE":
                    iconId = R.mipmap.ic_real_dev_module_rgb;
                    break;
                case "DNK_PANEL_A":
                    iconId = R.mipmap.ic_real_dev_panel_a;
                    break;
                case "DNK_PANEL_B":
                    iconId = R.mipmap.ic_real_dev_panel_b;
                    break;
                case "DNK_PANEL_C":
                    iconId = R.mipmap.ic_real_dev_panel_c;
                    break;
                case "DNK_PANEL_D":
                    iconId = R.mipmap.ic_real_dev_panel_d;
                    break;
                case "DNK_PANEL_E":
                    iconId = R.mipmap.ic_real_dev_panel_e;
                    break;
                case "DNK_PANEL_F":
                    iconId = R.mipmap.ic_real_dev_panel_f;
                    break;
                case "DNK_PANEL_G":
                    iconId = R.mipmap.ic_real_dev_panel_g;
                    break;
                case "DNK_PANEL_H":
                    iconId = R.mipmap.ic_real_dev_panel_h;
                    break;
                case "DNK_PANEL_PA":
                    iconId = R.mipmap.ic_real_dev_panel_pa;
                    break;
                case "DNK_PANEL_PB":
                    iconId = R.mipmap.ic_real_dev_panel_pb;
                    break;
                case "DNK_PANEL_Q":
                    iconId = R.mipmap.ic_real_dev_panel_q;
                    break;
                case "DNK_PANEL_Z":
                    iconId = R.mipmap.ic_real_dev_panel_z;
                    break;
                case "DNK_AIR_SWITCH":
                    iconId = R.mipmap.ic_real_dev_air_switch;
                    break;
                case "DNK_PANEL_THERMOSTAT":
                    iconId = R.mipmap.ic_real_dev_panel_thermostat;
                    break;
                case "DNK_WUHENG":
                    iconId = R.mipmap.ic_real_dev_wuheng;
                    break;
                case "DNK_CURTAIN_MOTOR":
                    iconId = R.mipmap.ic_real_dev_curtain_motor;
                    break;
                // DNK_LOCK and DNK_LOCK_WIFI fall through to one drawable; the other stacked
                // labels below (music, RTU module and key switch) share drawables the same way.
                case "DNK_LOCK":
                case "DNK_LOCK_WIFI":
                    iconId = R.mipmap.ic_real_dev_lock;
                    break;
                case "DNK_LOCK_HAN":
                    iconId = R.mipmap.ic_real_dev_lock_han;
                    break;
                case "DNK_PAD_902":
                    iconId = R.mipmap.ic_real_dev_pad_902;
                    break;
                case "DNK_PAD_280":
                    iconId = R.mipmap.ic_real_dev_pad_280;
                    break;
                case "DNK_PLUG":
                    iconId = R.mipmap.ic_real_dev_plug;
                    break;
                case "DNK_PLUG_86":
                    iconId = R.mipmap.ic_real_dev_plug_86;
                    break;
                case "DNK_MAGNETIC_LIGHT":
                    iconId = R.mipmap.ic_real_dev_magnetic_light;
                    break;
                case "DNK_CEILING_LIGHT":
                    iconId = R.mipmap.ic_real_dev_ceiling_light;
                    break;
                case "DNK_COLOR_LIGHT":
                    iconId = R.mipmap.ic_real_dev_color_light;
                    break;
                case "DNK_COLOR_SWITCH_PANEL":
                    iconId = R.mipmap.ic_real_dev_color_switch_panel;
                    break;
                case "DNK_SPOT_LIGHT":
                    iconId = R.mipmap.ic_real_dev_spot_light;
                    break;
                case "DNK_TUBE_LIGHT":
                    iconId = R.mipmap.ic_real_dev_tube_light;
                    break;
                // DNK_KEY_SWITCH has no body of its own and falls through to the gas manipulator
                // drawable.
                case "DNK_KEY_SWITCH":
                case "DNK_GAS_MANIPULATOR":
                    iconId = R.mipmap.ic_real_dev_gas_manipulator;
                    break;
                case "DNK_MUSIC_4704":
                case "DNK_MUSIC_ZIGBEE":
                    iconId = R.mipmap.ic_real_dev_music;
                    break;
                case "DNK_AIR_BOX_TABLE":
                    iconId = R.mipmap.ic_real_dev_air_box_table;
                    break;
                case "DNK_AIR_BOX_PLUG":
                    iconId = R.mipmap.ic_real_dev_air_box_plug;
                    break;
                case "DNK_AIR_BOX_86":
                    iconId = R.mipmap.ic_real_dev_air_box_86;
                    break;
                case "DNK_AIR_BOX_CEILING":
                    iconId = R.mipmap.ic_real_dev_air_box_celing;
                    break;
                case "DNK_SEN_TEMP_HUM":
                    iconId = R.mipmap.ic_real_dev_sen_temp_hum;
                    break;
                // This label breaks without assigning, so iconId stays 0 and the code moves on to
                // the prefix pass below.
                case "DNK_PANEL_FRESH":
                    break;
                case "DNK_PANEL_THERMOSTAT_FRESH":
                    iconId = R.mipmap.ic_real_dev_panel_thermostat_fresh;
                    break;
                case "DNK_PANEL_THERMOSTAT_HEAT":
                    iconId = R.mipmap.ic_real_dev_panel_thermostat_heat;
                    break;
                case "DNK_PANEL_THERMOSTAT_AIR":
                    iconId = R.mipmap.ic_real_dev_panel_thermostat_air;
                    break;
                case "DNK_SMART_SIREN":
                    iconId = R.mipmap.ic_real_dev_sen_smart_siren;
                    break;
                case "DNK_SEN_IR":
                    iconId = R.mipmap.ic_real_dev_sen_ir;
                    break;
                case "DNK_SEN_GAS":
                    iconId = R.mipmap.ic_real_dev_sen_gas;
                    break;
                case "DNK_SEN_DOOR":
                    iconId = R.mipmap.ic_real_dev_sen_door;
                    break;
                case "DNK_SEN_IR_CURTAIN":
                    iconId = R.mipmap.ic_real_dev_sen_ir_curtain;
                    break;
                case "DNK_SEN_WATER":
                    iconId = R.mipmap.ic_real_dev_sen_water;
                    break;
                case "DNK_SEN_SMOKE":
                    iconId = R.mipmap.ic_real_dev_sen_smoke;
                    break;
                case "DNK_SEN_IR_LIGHT":
                    iconId = R.mipmap.ic_real_dev_sen_ir_light;
                    break;
                case "DNK_SWITCH_MODULE":
                    iconId = R.mipmap.ic_real_dev_switch_module;
                    break;
                case "DNK_RTU_MODULE":
                case "DNK_RTU_MODULE_EXPAND":
                    iconId = R.mipmap.ic_real_dev_module_rtu;
                    break;
                case "DNK_IR":
                    iconId = R.mipmap.ic_real_dev_ir;
                    break;
                case "DNK_SEN_BODY_RADAR":
                    iconId = R.mipmap.ic_real_dev_sen_body_radar;
                    break;
                case "DNK_CLOTHESHORSE":
                    iconId = R.mipmap.ic_real_dev_clotheshorse;
                    break;
                case "DNK_SEN_KEY":
                    iconId = R.mipmap.ic_real_dev_sen_key;
                    break;
                case "DNK_PAD_SECURITY_MODULE":
                    iconId = R.mipmap.ic_real_dev_sen_all;
                    break;
                case "YS_CAMERA_EYS":
                    iconId = R.mipmap.ic_real_dev_ys_camera_eye;
                    break;
                case "YS_CAMERA_PTZ":
                    iconId = R.mipmap.ic_real_dev_ys_camera_ptz;
                    break;
                case "YS_CAMERA_CARD":
                    iconId = R.mipmap.ic_real_dev_ys_camera_card;

                    break;
                case "YS_CAMERA_HEMISPHERE":
                    iconId = R.mipmap.ic_real_dev_ys_camera_hemisohere;
                    break;
                case "YS_CAMERA_CARTRIDGE":
                    iconId = R.mipmap.ic_real_dev_ys_camera_cartridge;
                    break;
                case "XB_SPEAKER":
                    iconId = R.mipmap.ic_real_dev_xb_speaker;
                    break;
            }

            // The prefix pass runs only for codes the switch did not match, so exact labels such
            // as DNK_AIR_SWITCH or DNK_AIR_BOX_86 keep their own drawables even though they start
            // with DNK_AIR. The startsWith tests run top to bottom and stop at the first hit.
            if (iconId == 0) {
                if (baseCategoryCode.startsWith("DNK_SECURITY_ALL")) {
                    iconId = R.mipmap.ic_real_dev_sen_all;
                } else if (baseCategoryCode.startsWith("DNK_AIR")) {
                    iconId = R.mipmap.ic_real_dev_panel_thermostat_air;
                } else if (baseCategoryCode.startsWith("DNK_FRESH")) {
                    iconId = R.mipmap.ic_real_dev_panel_thermostat_fresh;
                } else if (baseCategoryCode.startsWith("DNK_HEAT")) {
                    iconId = R.mipmap.ic_real_dev_panel_thermostat_heat;
                } else if (baseCategoryCode.startsWith("DNK_PANEL_THERMOSTAT")) {
                    iconId = R.mipmap.ic_real_dev_panel_thermostat;
                } else if (baseCategoryCode.startsWith("DNK_MUSIC")) {
                    iconId = R.mipmap.ic_real_dev_music;
                }
            }
        }
        // Still 0 here when the code was null, empty, or matched neither pass.
        return iconId;
    }

    /**
     * 获取首页(Home)设备图标
     *
     * @see DeviceUtils
     *
     */
    public static int getHomeDeviceIcon(String baseCategoryCode, int status, int deviceZone) {
        // Starts from the off light drawable instead of 0, so a code that no predicate in the
        // chain accepts still returns that default. Only isWifiDevice codes that pass none of the
        // three inner checks also keep it.
        int iconId = R.mipmap.ic_home_dev_off_light;
        // The predicates are tested in this order and the first one that returns true wins, so
        // reordering branches can change the icon of any code that satisfies more than one check.
        if (DeviceUtils.isLight(baseCategoryCode)) {
            // Lights, curtains and plugs go to helpers that switch on deviceZone, which uses the
            // same numbers as the value fields in getCustomDetailIconList.
            iconId = getHomeLightIcon(baseCategoryCode, status, deviceZone);
        } else if (DeviceUtils.isCurtain(baseCategoryCode)) {
            iconId = getHomeCurtainIcon(baseCategoryCode, status, deviceZone);
        } else if (DeviceUtils.isPlug(baseCategoryCode)) {
            iconId = getHomePlugIcon(baseCategoryCode, status, deviceZone);
        } else if (DeviceUtils.isLock(baseCategoryCode)) {
            // Three-way status rule used by most branches here: -1 gives the offline drawable, 0
            // the off drawable, and anything else, including 1 or an unexpected -2, the on
            // drawable.
            if (status == -1) {
                iconId = R.mipmap.ic_home_dev_offline_lock;
            } else if (status == 0) {
                iconId = R.mipmap.ic_home_dev_off_lock;
            } else {
                iconId = R.mipmap.ic_home_dev_on_lock;
            }
        } else if (DeviceUtils.isAir(baseCategoryCode)) {
            // Same three-way rule; these drawables are also used by zone 4 in getHomePlugIcon, so
            // both paths show identical tiles.
            if (status == -1) {
                iconId = R.mipmap.ic_home_dev_offline_air;
            } else if (status == 0) {
                iconId = R.mipmap.ic_home_dev_off_air;
            } else {
                iconId = R.mipmap.ic_home_dev_on_air;
            }
        } else if (DeviceUtils.isFresh(baseCategoryCode)) {
            if (status == -1) {
                iconId = R.mipmap.ic_home_dev_offline_fresh;
            } else if (status == 0) {
                iconId = R.mipmap.ic_home_dev_off_fresh;
            } else {
                iconId = R.mipmap.ic_home_dev_on_fresh;
            }
        } else if (DeviceUtils.isHeat(baseCategoryCode)) {
            if (status == -1) {
                iconId = R.mipmap.ic_home_dev_offline_heat;
            } else if (status == 0) {
                iconId = R.mipmap.ic_home_dev_off_heat;
            } else {
                iconId = R.mipmap.ic_home_dev_on_heat;
            }
        } else if (DeviceUtils.isMusic(baseCategoryCode)) {
            // Music has only two variants: any status other than -1, including 0, shows the on
            // drawable.
            if (status == -1) {
                iconId = R.mipmap.ic_home_dev_offline_music;
            } else {
                iconId = R.mipmap.ic_home_dev_on_music;
            }
        } else if (DeviceUtils.isIr(baseCategoryCode)) {
            // IR devices follow the same two-variant rule as music, so status 0 and status 1 give
            // the same drawable.
            if (status == -1) {
                iconId = R.mipmap.ic_home_dev_offline_ir;
            } else {
                iconId = R.mipmap.ic_home_dev_ir;
            }
        } else if (DeviceUtils.isGasManipulator(baseCategoryCode)) {
            if (status == -1) {
                iconId = R.mipmap.ic_home_dev_offline_gas_manipulator;
            } else if (status == 0) {
                iconId = R.mipmap.ic_home_dev_off_gas_manipulator;
            } else {
                iconId = R.mipmap.ic_home_dev_on_gas_manipulator;
            }
        } else if (DeviceUtils.isOneKeySwitch(baseCategoryCode)) {
            if (status == -1) {
                iconId = R.mipmap.ic_home_dev_offline_one_key;
            } else if (status == 0) {
                iconId = R.mipmap.ic_home_dev_off_one_key;
            } else {
                iconId = R.mipmap.ic_home_dev_on_one_key;
            }
        } else if (DeviceUtils.isClotheshorse(baseCategoryCode)) {
            if (status == -1) {
                iconId = R.mipmap.ic_home_dev_offline_clotheshorse;
            } else if (status == 0) {
                iconId = R.mipmap.ic_home_dev_off_clotheshorse;
            } else {
                iconId = R.mipmap.ic_home_dev_on_clotheshorse;
            }
        } else if (DeviceUtils.isAirSwitch(baseCategoryCode)) {
            if (status == -1) {
                iconId = R.mipmap.ic_home_dev_offline_air_switch;
            } else if (status == 0) {
                iconId = R.mipmap.ic_home_dev_off_air_switch;
            } else {
                iconId = R.mipmap.ic_home_dev_on_air_switch;
            }
        } else if (DeviceUtils.isBodyPresenceSen(baseCategoryCode)) {
            // Status is not read in this branch, so -1, 0 and 1 all return this one drawable; the
            // temperature-humidity branch below works the same way.
            iconId = R.mipmap.ic_home_dev_ir_light;
        } else if (DeviceUtils.isXHengDev(baseCategoryCode)) {
            // Two variants only: -1 gives the offline drawable and every other status, including
            // 0, the on drawable.
            if (status == -1) {
                iconId = R.mipmap.ic_home_dev_offline_wuheng;
            } else {
                iconId = R.mipmap.ic_home_dev_on_wuheng;
            }
        } else if (DeviceUtils.isTempHumSen(baseCategoryCode)) {
            iconId = R.mipmap.ic_home_dev_on_temp_hum;
        } else if (DeviceUtils.isWifiDevice(baseCategoryCode)) {
            // Within this branch only cameras, purifiers and locks get their own drawables; any
            // other code accepted by isWifiDevice keeps the off light default set at the top.
            if (DeviceUtils.isYsCamera(baseCategoryCode)) {
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_offline_camera;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_off_camera;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_camera;
                }
            } else if (TuYaDeviceUtils.isAirPurifier(baseCategoryCode)) {
                // For the purifier, -1 and 0 both map to the off drawable, so only a status
                // outside those two shows the on drawable.
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_off_air_purifier;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_off_air_purifier;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_air_purifier;
                }
            } else if (TuYaDeviceUtils.isTuYaLock(baseCategoryCode)) {
                // Uses the same three lock drawables as the lock branch above, so these codes look
                // like any other lock on the home screen.
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_offline_lock;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_off_lock;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_lock;
                }
            }
        }
        // Never 0 on any path, because of the non-zero default set at the top.
        return iconId;
    }

    /**
     * 获取首页(Home)灯具图标
     */
    public static int getHomeLightIcon(String baseCategoryCode, int status, int deviceZone) {
        // Declared without an initial value; the compiler accepts this only because every case,
        // including default, assigns before break.
        int iconId;
        // Zones 1 to 11 each pick a fixture-specific set of drawables and any other zone,
        // including 0, uses the generic light set. The numbering matches the light section of
        // getCustomDetailIconList, for example zone 3 there and here is the spotlight.
        switch (deviceZone) {
            case 1:
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_offline_ceiling_light;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_off_ceiling_light;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_ceiling_light;
                }
                break;
            case 2:
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_offline_downlight;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_off_downlight;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_downlight;
                }
                break;
            case 3:
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_offline_spotlight;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_off_spotlight;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_spotlight;
                }
                break;
            case 4:
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_offline_rope_light;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_off_rope_light;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_rope_light;
                }
                break;
            case 5:
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_offline_wall_lamp;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_off_wall_lamp;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_wall_lamp;
                }
                break;
            case 6:
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_offline_floor_lamp;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_off_floor_lamp;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_floor_lamp;
                }
                break;
            case 7:
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_offline_bulb;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_off_bulb;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_bulb;
                }
                break;
            case 8:
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_offline_exhaust_fan;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_off_exhaust_fan;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_exhaust_fan;
                }
                break;
            case 9:
                // Zones 9 and 10 reuse detail-page drawables and give the same drawable for -1 and
                // 0, so only the on state is told apart.
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_off_magnetic;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_detail_dev_off_magnetic;
                } else {
                    iconId = R.mipmap.ic_detail_dev_on_magnetic;
                }
                break;
            case 10:
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_off_magnetic_spot_light;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_detail_dev_off_magnetic_spot_light;
                } else {
                    iconId = R.mipmap.ic_detail_dev_on_magnetic_spot_light;
                }
                break;
            case 11:
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_offline_other_device;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_off_other_device;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_other_device;
                }
                break;
            // Covers zone 0 as well as any number outside 1 to 11, such as a negative zone.
            default:
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_offline_light;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_off_light;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_light;
                }
                break;
        }
        return iconId;
    }

    /**
     * 获取首页(Home)窗帘图标
     */
    public static int getHomeCurtainIcon(String baseCategoryCode, int status, int deviceZone) {
        // Declared unassigned for the same reason as in getHomeLightIcon: every case and default
        // assign it.
        int iconId;
        // Zones 1 and 2 select roller shutter and window drawables; any other zone, including 0,
        // uses the plain curtain set. This follows values 0 to 2 of the curtain section of
        // getCustomDetailIconList.
        switch (deviceZone) {
            case 1:
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_offline_roller_shutters;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_off_roller_shutters;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_roller_shutters;
                }
                break;
            case 2:/*窗户*/
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_offline_windows;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_off_windows;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_windows;
                }
                break;
            default:
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_offline_curtain;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_off_curtain;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_curtain;
                }
                break;
        }
        return iconId;
    }

    /**
     * 获取首页(Home)插座图标
     */
    public static int getHomePlugIcon(String baseCategoryCode, int status, int deviceZone) {
        int iconId;
        // Zones 1 to 4 pick appliance drawables matching values 1 to 4 of the plug section of
        // getCustomDetailIconList; anything else, including 0, uses the plug drawables.
        switch (deviceZone) {
            case 1:/*热水器*/
                // For the water heater, -1 and 0 return the same drawable, so only the on state is
                // told apart; the TV case and the default plug case below do the same.
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_offline_water_heater;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_offline_water_heater;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_water_heater;
                }
                break;
            case 2:/*电视*/
                if (status == -1) {
                    iconId = R.mipmap.ic_dev_ir_tv;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_dev_ir_tv;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_tv;
                }
                break;
            case 3:/*风扇*/
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_offline_fan;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_off_fan;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_fan;
                }
                break;
            // Zone 4 reuses the three air drawables from the air branch of getHomeDeviceIcon.
            case 4:/*空调插座*/
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_offline_air;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_off_air;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_air;
                }
                break;
            default:
                if (status == -1) {
                    iconId = R.mipmap.ic_home_dev_offline_plug;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_home_dev_offline_plug;
                } else {
                    iconId = R.mipmap.ic_home_dev_on_plug;
                }
                break;
        }
        return iconId;
    }

    /**
     * 获取Security首页所有设备图标
     */
    public static int getHomeSecurityIcon(String baseCategoryCode, int status) {
        // Starts at 0, so a code no predicate accepts returns 0 and callers must handle that. Gas,
        // IR, door or window and IR curtain sensors fold -1 and 0 into the off drawable; the later
        // sensors ignore status and always return their on drawable.
        int iconId = 0;
        if (DeviceUtils.isGasSensor(baseCategoryCode)) {
            if (status == -1 || status == 0) {
                iconId = R.mipmap.ic_security_dev_off_sen_gas;
            } else {
                iconId = R.mipmap.ic_security_dev_on_sen_gas;
            }
        } else if (DeviceUtils.isIrSensor(baseCategoryCode)) {
            if (status == -1 || status == 0) {
                iconId = R.mipmap.ic_security_dev_off_sen_ir;
            } else {
                iconId = R.mipmap.ic_security_dev_on_sen_ir;
            }
        } else if (DeviceUtils.isDoorSensor(baseCategoryCode) ||
                DeviceUtils.isWindowSensor(baseCategoryCode)) {
            // Door and window sensors share one pair of drawables because both predicates are
            // tested in a single condition.
            if (status == -1 || status == 0) {
                iconId = R.mipmap.ic_security_dev_off_sen_door;
            } else {
                iconId = R.mipmap.ic_security_dev_on_sen_door;
            }
        } else if (DeviceUtils.isIRCurtainSensor(baseCategoryCode)) {
            if (status == -1 || status == 0) {
                iconId = R.mipmap.ic_security_dev_off_sen_ir_curtain;
            } else {
                iconId = R.mipmap.ic_security_dev_on_sen_ir_curtain;
            }
        } else if (DeviceUtils.isWaterSensor(baseCategoryCode)) {
            // From here on status is not read: for example a water sensor with status -1 gets the
            // same on drawable as one with status 1.
            iconId = R.mipmap.ic_security_dev_on_sen_water;
        } else if (DeviceUtils.isSmokeSensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_security_dev_on_sen_smoke;
        } else if (DeviceUtils.isKeySensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_security_dev_on_sen_key;
        } else if (DeviceUtils.isRopeSensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_security_dev_on_sen_rope;
        } else if (DeviceUtils.isBedsideSensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_security_dev_on_sen_bedside;
        } else if (DeviceUtils.isDoorbellSensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_security_dev_on_sen_doorbell;
        } else if (DeviceUtils.isAlarmSoundLight(baseCategoryCode)) {
            iconId = R.mipmap.ic_security_dev_on_sen_smart_siren;
        }
        return iconId;
    }

    /**
     * 获取红外设备图标
     */
    public static int getIrDeviceIcon(String baseCategoryCode) {
        // Declared unassigned but set on every branch, including the final else, so this method
        // never returns 0: a code none of the five predicates accepts gets the generic linkage IR
        // drawable.
        int iconId;
        if (DeviceUtils.isIrAir(baseCategoryCode)) {
            iconId = R.mipmap.ic_dev_ir_air;
        } else if (DeviceUtils.isIrTv(baseCategoryCode)) {
            iconId = R.mipmap.ic_dev_ir_tv;
        } else if (DeviceUtils.isIrBox(baseCategoryCode)) {
            iconId = R.mipmap.ic_dev_ir_box;
        } else if (DeviceUtils.isIrDVD(baseCategoryCode)) {
            iconId = R.mipmap.ic_dev_ir_dvd;
        } else if (DeviceUtils.isIrStudy(baseCategoryCode)) {
            iconId = R.mipmap.ic_dev_ir_study;
        } else {
            iconId = R.mipmap.ic_linkage_dev_ir;
        }
        return iconId;
    }

    /**
     * 告警页面-获取告警设备图标
     */
    public static int getAlarmDeviceIcon(String baseCategoryCode) {
        // Locks get the on lock detail drawable directly and are checked before isSecurity, so a
        // code accepted by both counts as a lock. Other security codes go through
        // getSecurityDetailIcon with status fixed at 1, which picks the on variant for the sensors
        // whose drawable depends on status. Anything else returns 0.
        int iconId = 0;
        if (DeviceUtils.isLock(baseCategoryCode)) {
            iconId = R.mipmap.ic_detail_dev_on_lock;
        } else if (DeviceUtils.isSecurity(baseCategoryCode)) {
            iconId = getSecurityDetailIcon(baseCategoryCode, 1);
        }
        return iconId;
    }

    /**
     * 获取设备详情各种状态图标
     */
    public static int getDeviceDetailIcon(String baseCategoryCode, int status, int deviceZone) {
        // Starts at 0, unlike getHomeDeviceIcon, so codes outside the chain return 0. The fresh
        // and music branches return 0 explicitly, and the air box, temperature-humidity and body
        // presence codes hit an empty branch that leaves 0 and stops them from reaching the wuheng
        // and security checks further down.
        int iconId = 0;
        if (DeviceUtils.isLight(baseCategoryCode)) {
            iconId = getLightDetailIcon(baseCategoryCode, status, deviceZone);
        } else if (DeviceUtils.isCurtain(baseCategoryCode)) {
            iconId = getCurtainDetailIcon(baseCategoryCode, status, deviceZone);
        } else if (DeviceUtils.isPlug(baseCategoryCode)) {
            iconId = getPlugDetailIcon(baseCategoryCode, status, deviceZone);
        } else if (DeviceUtils.isLock(baseCategoryCode)) {
            // Locks, air and heat devices fold -1 and 0 into one drawable, so the detail page
            // shows only two states for them.
            if (status == -1 ||
                    status == 0) {
                iconId = R.mipmap.ic_detail_dev_off_lock;
            } else {
                iconId = R.mipmap.ic_detail_dev_on_lock;
            }
        } else if (DeviceUtils.isAir(baseCategoryCode)) {
            if (status == -1 ||
                    status == 0) {
                iconId = R.mipmap.ic_detail_dev_offline_air;
            } else {
                iconId = R.mipmap.ic_detail_dev_on_air;
            }
        } else if (DeviceUtils.isFresh(baseCategoryCode)) {
            // Assigning 0 here still matters: taking this branch ends the chain, so later
            // predicates are not evaluated for these codes.
            iconId = 0;
        } else if (DeviceUtils.isHeat(baseCategoryCode)) {
            if (status == -1 ||
                    status == 0) {
                iconId = R.mipmap.ic_detail_dev_offline_heat;
            } else {
                iconId = R.mipmap.ic_detail_dev_on_heat;
            }
        } else if (DeviceUtils.isMusic(baseCategoryCode)) {
            iconId = 0;
        } else if (DeviceUtils.isClotheshorse(baseCategoryCode)) {
            if (status == -1) {
                iconId = R.mipmap.ic_detail_dev_off_clotheshorse;
            } else if (status == 0) {
                iconId = R.mipmap.ic_detail_dev_off_clotheshorse;
            } else {
                iconId = R.mipmap.ic_detail_dev_on_clotheshorse;
            }
        } else if (DeviceUtils.isOneKeySwitch(baseCategoryCode)) {
            // The one-key and gas manipulator branches return home-screen drawables rather than
            // detail ones, with -1 and 0 giving the same drawable.
            if (status == -1) {
                iconId = R.mipmap.ic_home_dev_off_one_key;
            } else if (status == 0) {
                iconId = R.mipmap.ic_home_dev_off_one_key;
            } else {
                iconId = R.mipmap.ic_home_dev_on_one_key;
            }
        } else if (DeviceUtils.isGasManipulator(baseCategoryCode)) {
            if (status == -1) {
                iconId = R.mipmap.ic_home_dev_off_gas_manipulator;
            } else if (status == 0) {
                iconId = R.mipmap.ic_home_dev_off_gas_manipulator;
            } else {
                iconId = R.mipmap.ic_home_dev_on_gas_manipulator;
            }
        } else if (DeviceUtils.isAirBox(baseCategoryCode) ||
                DeviceUtils.isTempHumSen(baseCategoryCode) ||
                DeviceUtils.isBodyPresenceSen(baseCategoryCode)) {
            /*这些设备无详情图标*/
        } else if (DeviceUtils.isWuHengDev(baseCategoryCode)) {
            if (status == -1 ||
                    status == 0) {
                iconId = R.mipmap.ic_detail_dev_offline_wuheng;
            } else {
                iconId = R.mipmap.ic_detail_dev_on_wuheng;
            }
        } else if (DeviceUtils.isSecurity(baseCategoryCode)) {
            // Security codes are handled last, after every device family above has had its chance
            // to match, and inherit all the 0 cases of getSecurityDetailIcon.
            iconId = getSecurityDetailIcon(baseCategoryCode, status);
        }
        // May be 0 on several paths, so callers should not pass it to a view without checking.
        return iconId;
    }

    /**
     * Same zone numbering as getHomeLightIcon but returning detail-page drawables; zone 0 and any
     * zone above 11 use the generic light set, and zones 9 and 10 give one drawable for -1 and 0.
     */
    public static int getLightDetailIcon(String baseCategoryCode, int status, int deviceZone) {
        int iconId;
        // Every case and default assign iconId before break, which is what lets the declaration
        // above go without an initial value.
        switch (deviceZone) {
            case 1:
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_offline_ceiling_light;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_detail_dev_off_ceiling_light;
                } else {
                    iconId = R.mipmap.ic_detail_dev_on_ceiling_light;
                }
                break;
            case 2:
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_offline_downlight;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_detail_dev_off_downlight;
                } else {
                    iconId = R.mipmap.ic_detail_dev_on_downlight;
                }
                break;
            case 3:
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_offline_spotlight;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_detail_dev_off_spotlight;
                } else {
                    iconId = R.mipmap.ic_detail_dev_on_spotlight;
                }
                break;
            case 4:
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_offline_rope_light;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_detail_dev_off_rope_light;
                } else {
                    iconId = R.mipmap.ic_detail_dev_on_rope_light;
                }
                break;
            case 5:
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_offline_wall_lamp;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_detail_dev_off_wall_lamp;
                } else {
                    iconId = R.mipmap.ic_detail_dev_on_wall_lamp;
                }
                break;
            case 6:
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_offline_floor_lamp;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_detail_dev_off_floor_lamp;
                } else {
                    iconId = R.mipmap.ic_detail_dev_on_floor_lamp;
                }
                break;
            case 7:
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_offline_bulb;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_detail_dev_off_bulb;
                } else {
                    iconId = R.mipmap.ic_detail_dev_on_bulb;
                }
                break;
            case 8:
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_offline_exhaust_fan;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_detail_dev_off_exhaust_fan;
                } else {
                    iconId = R.mipmap.ic_detail_dev_on_exhaust_fan;
                }
                break;
            case 9:
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_off_magnetic;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_detail_dev_off_magnetic;
                } else {
                    iconId = R.mipmap.ic_detail_dev_on_magnetic;
                }
                break;
            case 10:
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_off_magnetic_spot_light;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_detail_dev_off_magnetic_spot_light;
                } else {
                    iconId = R.mipmap.ic_detail_dev_on_magnetic_spot_light;
                }
                break;
            case 11:
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_offline_other_device;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_detail_dev_off_other_device;
                } else {
                    iconId = R.mipmap.ic_detail_dev_on_other_device;
                }
                break;
            default:
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_offline_light;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_detail_dev_off_light;
                } else {
                    iconId = R.mipmap.ic_detail_dev_on_light;
                }
                break;
        }
        return iconId;
    }

    /**
     * Only zones 1 and 2 are mapped, and any status other than -1 returns the off drawable. Every
     * other zone, including value 0 from the curtain section of getCustomDetailIconList, keeps the
     * initial 0.
     */
    public static int getCurtainDetailIcon(String baseCategoryCode, int status, int deviceZone) {
        int iconId = 0;
        switch (deviceZone) {
            case 1:/*卷帘*/
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_offline_roller_shutters;
                } else {
                    iconId = R.mipmap.ic_detail_dev_off_roller_shutters;
                }
                break;
            case 2:/*窗户*/
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_offline_windows;
                } else {
                    iconId = R.mipmap.ic_detail_dev_off_windows;
                }
                break;
        }
        return iconId;
    }

    /**
     * Zones 1 to 4 follow the plug numbering of getCustomDetailIconList and any other zone uses
     * the plug set, so every case assigns and the initial 0 is never what gets returned.
     */
    public static int getPlugDetailIcon(String baseCategoryCode, int status, int deviceZone) {
        int iconId = 0;
        switch (deviceZone) {
            // As in getHomePlugIcon, -1 and 0 give the water heater the same drawable; the TV, fan
            // and plug cases below keep three distinct variants.
            case 1:/*热水器*/
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_offline_water_heater;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_detail_dev_offline_water_heater;
                } else {
                    iconId = R.mipmap.ic_detail_dev_on_water_heater;
                }
                break;
            case 2:/*电视*/
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_offline_tv;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_detail_dev_off_tv;
                } else {
                    iconId = R.mipmap.ic_detail_dev_on_tv;
                }
                break;
            case 3:/*风扇*/
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_offline_fan;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_detail_dev_off_fan;
                } else {
                    iconId = R.mipmap.ic_detail_dev_on_fan;
                }
                break;
            case 4:/*空调插座*/
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_offline_air;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_detail_dev_air;
                } else {
                    iconId = R.mipmap.ic_detail_dev_on_air;
                }
                break;
            default:
                if (status == -1) {
                    iconId = R.mipmap.ic_detail_dev_offline_plug;
                } else if (status == 0) {
                    iconId = R.mipmap.ic_detail_dev_off_plug;
                } else {
                    iconId = R.mipmap.ic_detail_dev_on_plug;
                }
                break;
        }
        return iconId;
    }

    /**
     * Gas sensors and every sensor from water onward return a fixed drawable regardless of status;
     * IR, door or window and IR curtain sensors fold -1 and 0 into the off drawable. A code none
     * of the checks accepts returns 0, which getAlarmDeviceIcon and getDeviceDetailIcon pass on
     * unchanged.
     */
    public static int getSecurityDetailIcon(String baseCategoryCode, int status) {
        int iconId = 0;
        if (DeviceUtils.isGasSensor(baseCategoryCode)) {
            // Unlike the gas branch of getHomeSecurityIcon, status is not read here, so a gas
            // sensor always shows its on drawable on the detail page.
            iconId = R.mipmap.ic_detail_dev_on_sen_gas;
        } else if (DeviceUtils.isIrSensor(baseCategoryCode)) {
            if (status == -1 || status == 0) {
                iconId = R.mipmap.ic_detail_dev_off_sen_ir;
            } else {
                iconId = R.mipmap.ic_detail_dev_on_sen_ir;
            }
        } else if (DeviceUtils.isDoorSensor(baseCategoryCode) ||
                DeviceUtils.isWindowSensor(baseCategoryCode)) {
            if (status == -1 || status == 0) {
                iconId = R.mipmap.ic_detail_dev_off_sen_door;
            } else {
                iconId = R.mipmap.ic_detail_dev_on_sen_door;
            }
        } else if (DeviceUtils.isIRCurtainSensor(baseCategoryCode)) {
            if (status == -1 || status == 0) {
                iconId = R.mipmap.ic_detail_dev_off_sen_ir_curtain;
            } else {
                iconId = R.mipmap.ic_detail_dev_on_sen_ir_curtain;
            }
        } else if (DeviceUtils.isWaterSensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_detail_dev_on_sen_water;
        } else if (DeviceUtils.isSmokeSensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_detail_dev_on_sen_smoke;
        } else if (DeviceUtils.isKeySensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_detail_dev_on_sen_key;
        } else if (DeviceUtils.isRopeSensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_detail_dev_on_sen_rope;
        } else if (DeviceUtils.isBedsideSensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_detail_dev_on_sen_bedside;
        } else if (DeviceUtils.isDoorbellSensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_detail_dev_on_sen_doorbell;
        } else if (DeviceUtils.isAlarmSoundLight(baseCategoryCode)) {
            iconId = R.mipmap.ic_detail_dev_on_sen_smart_siren;
        }
        return iconId;
    }

    /**
     * 联动-选择设备-获取设备图标
     */
    public static int getLinkageDeviceIcon(String baseCategoryCode, int deviceZone) {
        // Picks one drawable per family with no status input; lights, curtains and plugs still
        // vary by zone through their helpers, and IR codes defer to getIrDeviceIcon so each IR
        // subtype keeps its own drawable. Codes outside the chain return 0.
        int iconId = 0;
        if (DeviceUtils.isLight(baseCategoryCode)) {
            iconId = getLightLinkageIcon(baseCategoryCode, deviceZone);
        } else if (DeviceUtils.isCurtain(baseCategoryCode)) {
            iconId = getCurtainLinkageIcon(baseCategoryCode, deviceZone);
        } else if (DeviceUtils.isPlug(baseCategoryCode)) {
            iconId = getPlugLinkageIcon(baseCategoryCode, deviceZone);
        } else if (DeviceUtils.isIr(baseCategoryCode)) {
            iconId = getIrDeviceIcon(baseCategoryCode);
        } else if (DeviceUtils.isLock(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_lock;
        } else if (DeviceUtils.isAir(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_air;
        } else if (DeviceUtils.isFresh(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_fresh;
        } else if (DeviceUtils.isHeat(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_heat;
        } else if (DeviceUtils.isMusic(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_music;
        } else if (DeviceUtils.isClotheshorse(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_clotheshorse;
        } else if (DeviceUtils.isGasManipulator(baseCategoryCode) ||
                DeviceUtils.isOneKeySwitch(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_gas_manipulator;
        } else if (DeviceUtils.isAirBox(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_air_box;
        } else if (DeviceUtils.isGasSensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_sen_gas;
        } else if (DeviceUtils.isIrSensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_sen_ir;
        } else if (DeviceUtils.isDoorSensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_sen_door;
        } else if (DeviceUtils.isIRCurtainSensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_sen_ir_curtain;
        } else if (DeviceUtils.isWaterSensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_sen_water;
        } else if (DeviceUtils.isSmokeSensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_sen_smoke;
        } else if (DeviceUtils.isKeySensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_sen_key;
        } else if (DeviceUtils.isRopeSensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_sen_key;
        } else if (DeviceUtils.isBedsideSensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_sen_key;
        } else if (DeviceUtils.isWindowSensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_sen_key;
        } else if (DeviceUtils.isDoorbellSensor(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_sen_key;
        } else if (DeviceUtils.isAlarmSoundLight(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_smart_siren;
        } else if (DeviceUtils.isTempHumSen(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_temp_hum;
        } else if (DeviceUtils.isBodyPresenceSen(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_sen_ir_light;
        } else if (DeviceUtils.isWuHengDev(baseCategoryCode)) {
            iconId = R.mipmap.ic_linkage_dev_wuheng;
        }
        return iconId;
    }

    /**
     * Zones 1 to 8 and 11 use linkage drawables, zones 9 and 10 reuse the on detail drawables, and
     * the default covers zone 0 and anything above 11. Every path assigns, so the method never
     * returns 0.
     */
    public static int getLightLinkageIcon(String baseCategoryCode, int deviceZone) {
        int iconId;
        switch (deviceZone) {
            case 1:
                iconId = R.mipmap.ic_linkage_dev_ceiling_light;
                break;
            case 2:
                iconId = R.mipmap.ic_linkage_dev_downlight;
                break;
            case 3:
                iconId = R.mipmap.ic_linkage_dev_spotlight;
                break;
            case 4:
                iconId = R.mipmap.ic_linkage_dev_rope_light;
                break;
            case 5:
                iconId = R.mipmap.ic_linkage_dev_wall_lamp;
                break;
            case 6:
                iconId = R.mipmap.ic_linkage_dev_floor_lamp;
                break;
            case 7:
                iconId = R.mipmap.ic_linkage_dev_bulb;
                break;
            case 8:
                iconId = R.mipmap.ic_linkage_dev_exhaust_fan;
                break;
            case 9:
                iconId = R.mipmap.ic_detail_dev_on_magnetic;
                break;
            case 10:
                iconId = R.mipmap.ic_detail_dev_on_magnetic_spot_light;
                break;
            case 11:
                iconId = R.mipmap.ic_linkage_dev_other_device;
                break;
            default:
                iconId = R.mipmap.ic_linkage_dev_light;
                break;
        }
        return iconId;
    }

    /**
     * Unlike getCurtainDetailIcon, every zone gets a drawable here, with default covering zone 0,
     * so the initial 0 is always overwritten.
     */
    public static int getCurtainLinkageIcon(String baseCategoryCode, int deviceZone) {
        int iconId = 0;
        switch (deviceZone) {
            case 1:
                iconId = R.mipmap.ic_linkage_dev_roller_shutters;
                break;
            case 2:
                iconId = R.mipmap.ic_linkage_dev_windows;
                break;
            default:
                iconId = R.mipmap.ic_linkage_dev_curtain;
                break;
        }
        return iconId;
    }

    /**
     * Zones 1 to 4 follow the plug numbering of getCustomDetailIconList. Case 5 shares the default
     * label, so zone 5 and zone 0 both get the plug drawable.
     */
    public static int getPlugLinkageIcon(String baseCategoryCode, int deviceZone) {
        int iconId = 0;
        switch (deviceZone) {
            case 1:
                iconId = R.mipmap.ic_linkage_dev_water_heater;
                break;
            case 2:
                iconId = R.mipmap.ic_linkage_dev_tv;
                break;
            case 3:
                iconId = R.mipmap.ic_linkage_dev_fan;
                break;
            case 4:
                iconId = R.mipmap.ic_linkage_dev_air;
                break;
            case 5:
            default:
                iconId = R.mipmap.ic_linkage_dev_plug;
                break;
        }
        return iconId;
    }

    /**
     * 获取自定义图标列表
     *
     * @param baseCategoryCode 设备BaseCategoryCode
     */
    public static List<IconValueBean> getCustomDetailIconList(String baseCategoryCode) {
        // Builds a new list on every call, with names fetched through getString. Values start at 0
        // and are unique within each family and added in order, so list position equals value and
        // get(0) is the value 0 entry. Codes outside the three families give an empty list.
        List<IconValueBean> iconValueBeanList = new ArrayList<>();
        // Light values 0 to 11 line up with the zone cases of getHomeLightIcon, getLightDetailIcon
        // and getLightLinkageIcon, so a value saved from this list selects the matching fixture in
        // all three.
        if (DeviceUtils.isLight(baseCategoryCode)) {
            iconValueBeanList.add(new IconValueBean(0, R.mipmap.ic_detail_dev_on_light,
                    getString(com.ixdavo.base.R.string.dev_icon_light_0)));
            iconValueBeanList.add(new IconValueBean(1, R.mipmap.ic_detail_dev_on_ceiling_light,
                    getString(com.ixdavo.base.R.string.dev_icon_light_1)));
            iconValueBeanList.add(new IconValueBean(2, R.mipmap.ic_detail_dev_on_downlight,
                    getString(com.ixdavo.base.R.string.dev_icon_light_2)));
            iconValueBeanList.add(new IconValueBean(3, R.mipmap.ic_detail_dev_on_spotlight,
                    getString(com.ixdavo.base.R.string.dev_icon_light_3)));
            iconValueBeanList.add(new IconValueBean(4, R.mipmap.ic_detail_dev_on_rope_light,
                    getString(com.ixdavo.base.R.string.dev_icon_light_4)));
            iconValueBeanList.add(new IconValueBean(5, R.mipmap.ic_detail_dev_on_wall_lamp,
                    getString(com.ixdavo.base.R.string.dev_icon_light_5)));
            iconValueBeanList.add(new IconValueBean(6, R.mipmap.ic_detail_dev_on_floor_lamp,
                    getString(com.ixdavo.base.R.string.dev_icon_light_6)));
            iconValueBeanList.add(new IconValueBean(7, R.mipmap.ic_detail_dev_on_bulb,
                    getString(com.ixdavo.base.R.string.dev_icon_light_7)));
            iconValueBeanList.add(new IconValueBean(8, R.mipmap.ic_detail_dev_on_exhaust_fan,
                    getString(com.ixdavo.base.R.string.dev_icon_light_8)));
            iconValueBeanList.add(new IconValueBean(9, R.mipmap.ic_detail_dev_on_magnetic,
                    getString(com.ixdavo.base.R.string.dev_icon_light_9)));
            iconValueBeanList.add(new IconValueBean(10, R.mipmap.ic_detail_dev_on_magnetic_spot_light,
                    getString(com.ixdavo.base.R.string.dev_icon_light_10)));
            iconValueBeanList.add(new IconValueBean(11, R.mipmap.ic_detail_dev_on_other_device,
                    getString(com.ixdavo.base.R.string.dev_icon_light_11)));
        } else if (DeviceUtils.isCurtain(baseCategoryCode)) {
            iconValueBeanList.add(new IconValueBean(0, R.mipmap.ic_home_dev_on_curtain,
                    getString(com.ixdavo.base.R.string.dev_icon_curtain_0)));/*窗帘*/
            iconValueBeanList.add(new IconValueBean(1, R.mipmap.ic_detail_dev_on_roller_shutters,
                    getString(com.ixdavo.base.R.string.dev_icon_curtain_1)));/*卷帘*/
            iconValueBeanList.add(new IconValueBean(2, R.mipmap.ic_detail_dev_on_windows,
                    getString(com.ixdavo.base.R.string.dev_icon_curtain_2)));/*窗户*/
        } else if (DeviceUtils.isPlug(baseCategoryCode)) {
            // Plug values 0 to 4 match the zones of the plug helpers; value 2 uses the IR TV
            // drawable, the same one getHomePlugIcon shows for a TV plug at status -1 or 0.
            iconValueBeanList.add(new IconValueBean(0, R.mipmap.ic_detail_dev_on_plug,
                    getString(com.ixdavo.base.R.string.dev_icon_plug_0)));/*插座*/
            iconValueBeanList.add(new IconValueBean(1, R.mipmap.ic_detail_dev_on_water_heater,
                    getString(com.ixdavo.base.R.string.dev_icon_plug_1)));/*热水器*/
            iconValueBeanList.add(new IconValueBean(2, R.mipmap.ic_dev_ir_tv,
                    getString(com.ixdavo.base.R.string.dev_icon_plug_2)));/*电视*/
            iconValueBeanList.add(new IconValueBean(3, R.mipmap.ic_detail_dev_on_fan,
                    getString(com.ixdavo.base.R.string.dev_icon_plug_3)));/*风扇*/
            iconValueBeanList.add(new IconValueBean(4, R.mipmap.ic_detail_dev_on_air,
                    getString(com.ixdavo.base.R.string.dev_icon_plug_4)));/*空调插座*/
        }
        return iconValueBeanList;
    }

    /**
     * 获取自定义图标
     */
    public static int getCustomDetailIconResId(String baseCategoryCode, int value) {
        // Example: for a light code and value 3 the loop returns the on spotlight drawable; for
        // value 42 nothing matches, iconId stays 0 and the value 0 entry, the on light drawable,
        // is returned. A code with no list returns 0 through the size check.
        List<IconValueBean> iconValueBeanList = getCustomDetailIconList(baseCategoryCode);
        /*无自定义图标*/
        if (iconValueBeanList.size() == 0) return 0;
        int iconId = 0;
        for (IconValueBean iconValueBean : iconValueBeanList) {
            if (value == iconValueBean.getValue()) {
                // The break keeps the first match; since values are unique within a list, the
                // first match is also the only one.
                iconId = iconValueBean.getResource();
                break;
            }
        }
        /*自定义图标列表中不存在的图标取列表第一个*/
        if (iconId == 0) {
            // get(0) is reached only with a non-empty list thanks to the size check above, so it
            // cannot throw IndexOutOfBoundsException here.
            return iconValueBeanList.get(0).getResource();
        }
        return iconId;
    }

    /**
     * 获取自定义图标名称
     */
    public static String getCustomIconName(String baseCategoryCode, int value) {
        // Returns the name of the entry with the matching value, or an empty string when the
        // family has no list or no entry matches. Unlike getCustomDetailIconResId it does not fall
        // back to the first entry, so an unknown value yields a blank name rather than the default
        // entry's name.
        List<IconValueBean> iconValueBeanList = getCustomDetailIconList(baseCategoryCode);
        for (IconValueBean iconValueBean : iconValueBeanList) {
            if (iconValueBean.getValue() == value) {
                return iconValueBean.getName();
            }
        }
        return "";
    }

    /**
     * Eighteen scene entries with values 1 to 18, each pairing ic_sceneN with a localized name
     * where N equals the value; getSceneIconByIdentifier builds its resource names from the same
     * numbers.
     */
    public static List<IconValueBean> getSceneIconList() {
        List<IconValueBean> iconValueBeanList = new ArrayList<>();
        iconValueBeanList.add(new IconValueBean(1, R.mipmap.ic_scene1,
                getString(com.ixdavo.base.R.string.scene_mode_all_on)));
        iconValueBeanList.add(new IconValueBean(2, R.mipmap.ic_scene2,
                getString(com.ixdavo.base.R.string.scene_mode_all_off)));
        iconValueBeanList.add(new IconValueBean(3, R.mipmap.ic_scene3,
                getString(com.ixdavo.base.R.string.scene_mode_home_coming)));
        iconValueBeanList.add(new IconValueBean(4, R.mipmap.ic_scene4,
                getString(com.ixdavo.base.R.string.scene_mode_leaving_home)));
        iconValueBeanList.add(new IconValueBean(5, R.mipmap.ic_scene5,
                getString(com.ixdavo.base.R.string.scene_mode_going_to_bed)));
        iconValueBeanList.add(new IconValueBean(6, R.mipmap.ic_scene6,
                getString(com.ixdavo.base.R.string.scene_mode_dining)));
        iconValueBeanList.add(new IconValueBean(7, R.mipmap.ic_scene7,
                getString(com.ixdavo.base.R.string.scene_mode_leisure)));
        iconValueBeanList.add(new IconValueBean(8, R.mipmap.ic_scene8,
                getString(com.ixdavo.base.R.string.scene_mode_guest)));
        iconValueBeanList.add(new IconValueBean(9, R.mipmap.ic_scene9,
                getString(com.ixdavo.base.R.string.scene_mode_waking_up)));
        iconValueBeanList.add(new IconValueBean(10, R.mipmap.ic_scene10,
                getString(com.ixdavo.base.R.string.scene_mode_entertainment)));
        iconValueBeanList.add(new IconValueBean(11, R.mipmap.ic_scene11,
                getString(com.ixdavo.base.R.string.scene_mode_sport)));
        iconValueBeanList.add(new IconValueBean(12, R.mipmap.ic_scene12,
                getString(com.ixdavo.base.R.string.scene_mode_reading)));
        iconValueBeanList.add(new IconValueBean(13, R.mipmap.ic_scene13,
                getString(com.ixdavo.base.R.string.scene_mode_movie_viewing)));
        iconValueBeanList.add(new IconValueBean(14, R.mipmap.ic_scene14,
                getString(com.ixdavo.base.R.string.scene_mode_bright)));
        iconValueBeanList.add(new IconValueBean(15, R.mipmap.ic_scene15,
                getString(com.ixdavo.base.R.string.scene_mode_soft)));
        iconValueBeanList.add(new IconValueBean(16, R.mipmap.ic_scene16,
                getString(com.ixdavo.base.R.string.scene_mode_common_1)));
        iconValueBeanList.add(new IconValueBean(17, R.mipmap.ic_scene17,
                getString(com.ixdavo.base.R.string.scene_mode_common_2)));
        iconValueBeanList.add(new IconValueBean(18, R.mipmap.ic_scene18,
                getString(com.ixdavo.base.R.string.scene_mode_common_3)));
        return iconValueBeanList;
    }

    /**
     * 获取场景图标
     */
    public static int getSceneIcon(int value) {
        // Linear search over a freshly built list; an unknown value such as 0 or 19 falls back to
        // the first entry, ic_scene1.
        List<IconValueBean> iconValueBeanList = getSceneIconList();
        for (IconValueBean iconValueBean : iconValueBeanList) {
            if (value == iconValueBean.getValue()) {
                return iconValueBean.getResource();
            }
        }
        return iconValueBeanList.get(0).getResource();
    }

    public static int getSceneIconByIdentifier(Context context, int value) {
        //按资源名直接加载场景图标
        try {
            // Builds the resource name from the value, for example 7 becomes ic_scene7, and asks
            // the platform for its id among the mipmap resources of this app's package. The catch
            // returns ic_scene16 if the lookup throws.
            return context.getResources().getIdentifier("ic_scene" + value, "mipmap", context.getPackageName());
        } catch (Exception e) {
            return R.mipmap.ic_scene16;
        }
    }

    public static int getHomeSceneIconByIdentifier(Context context, int value) {
        // When this ConfigManager check returns true, home scene icons come from the ic_scene set
        // through getSceneIconByIdentifier, so the home screen uses the same drawables as the
        // scene list; otherwise the ic_home_scene set is used.
        if (ConfigManager.isHoneywellVersion()) {
            return getSceneIconByIdentifier(context, value);
        }

        try {
            // Same name-building rule with the ic_home_scene prefix, for example value 2 gives
            // ic_home_scene2, falling back to ic_home_scene1 if the lookup throws.
            return context.getResources().getIdentifier("ic_home_scene" + value, "mipmap", context.getPackageName());
        } catch (Exception e) {
            return R.mipmap.ic_home_scene1;
        }
    }

    /**
     * Routes string lookups through ResourceUtil so the list builders can fetch localized names
     * without a Context parameter; every call here passes no format arguments, so the varargs
     * array is empty.
     */
    private static String getString(int id, Object... formatArgs) {
        return ResourceUtil.getString(id, formatArgs);
    }

}
