/*
 * Holds four lookup tables, one for each infrared-controlled device type, that turn an integer
 * button number into the Chinese label for that button. A static initializer fills all four when
 * the class first loads, so the maps are complete before any code can read them. The same number
 * means a different button in each table, so a caller must choose the table by device type before
 * looking up a key.
 */
package com.ixdavo.same.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * Description：红外键值
 */
public class IrKeyConstant {

    /**
     * 空调键值对
     */
    public static final Map<Integer, String> AIR_KEY_MAP = new HashMap<>();
    /**
     * 电视键值对
     */
    public static final Map<Integer, String> TV_KEY_MAP = new HashMap<>();
    /**
     * DVD键值对
     */
    public static final Map<Integer, String> DVD_KEY_MAP = new HashMap<>();
    /**
     * BOX键值对
     */
    public static final Map<Integer, String> BOX_KEY_MAP = new HashMap<>();

    static {
        // Air-conditioner buttons use the numbers 1 to 6: power, run mode, temperature up,
        // temperature down, fan speed and fan direction.
        AIR_KEY_MAP.put(1, "电源");
        AIR_KEY_MAP.put(2, "运行模式");
        AIR_KEY_MAP.put(3, "温度+");
        AIR_KEY_MAP.put(4, "温度-");
        AIR_KEY_MAP.put(5, "风速");
        AIR_KEY_MAP.put(6, "风向");

        TV_KEY_MAP.put(1, "电源");
        TV_KEY_MAP.put(2, "信号源");
        TV_KEY_MAP.put(3, "菜单");
        TV_KEY_MAP.put(4, "返回");
        TV_KEY_MAP.put(5, "首页");
        TV_KEY_MAP.put(6, "静音");
        TV_KEY_MAP.put(7, "音量+");
        TV_KEY_MAP.put(8, "音量-");
        TV_KEY_MAP.put(9, "频道+");
        TV_KEY_MAP.put(10, "频道-");
        TV_KEY_MAP.put(11, "上");
        TV_KEY_MAP.put(12, "下");
        TV_KEY_MAP.put(13, "左");
        TV_KEY_MAP.put(14, "右");
        TV_KEY_MAP.put(15, "OK");
        // The TV table runs from 1 to 15 and then jumps to 31. Numbers 16 to 30 have no entry, so
        // get returns null for them.
        TV_KEY_MAP.put(31, "退出");


        DVD_KEY_MAP.put(1, "电源");
        DVD_KEY_MAP.put(2, "进出仓");
        DVD_KEY_MAP.put(3, "菜单");
        DVD_KEY_MAP.put(4, "静音");
        DVD_KEY_MAP.put(5, "上");
        DVD_KEY_MAP.put(6, "下");
        DVD_KEY_MAP.put(7, "左");
        DVD_KEY_MAP.put(8, "右");
        DVD_KEY_MAP.put(9, "OK");
        DVD_KEY_MAP.put(10, "播放");
        DVD_KEY_MAP.put(11, "暂停");
        DVD_KEY_MAP.put(12, "停止");
        DVD_KEY_MAP.put(13, "快退");
        DVD_KEY_MAP.put(14, "快进");

        // Box labels reuse TV-style names under other numbers. For example, volume up is 7 in the
        // TV table but 2 here.
        BOX_KEY_MAP.put(1, "电源");
        BOX_KEY_MAP.put(2, "音量+");
        BOX_KEY_MAP.put(3, "音量-");
        BOX_KEY_MAP.put(4, "频道+");
        BOX_KEY_MAP.put(5, "频道-");
        BOX_KEY_MAP.put(6, "菜单");
        BOX_KEY_MAP.put(7, "上");
        BOX_KEY_MAP.put(8, "下");
        BOX_KEY_MAP.put(9, "左");
        BOX_KEY_MAP.put(10, "右");
        BOX_KEY_MAP.put(11, "确认");
        BOX_KEY_MAP.put(12, "返回");
        BOX_KEY_MAP.put(13, "静音");
        BOX_KEY_MAP.put(14, "回看");
    }


}
