/*
 * Maps a panel to the list of other panel types it may be configured with. The panel can be given
 * as a four-character code string or as a PanelType constant. The String overload turns the code
 * into a PanelType through a switch and then delegates to the enum overload, which builds a new
 * list on each call. Neither overload keeps state, so calls may come in any order, and a caller
 * can change a returned list without affecting later calls. A code or type with no matching case
 * yields an empty list, never null.
 */
package com.ixdavo.ihome.build.constant;

import java.util.ArrayList;
import java.util.List;

public class PanelConfigureConstant {

    /**
     * Several codes can share one type: "0100" and "0101" both become LIGHT, so both return the
     * same seven-entry list that starts with LIGHT_LINKAGE. A null code throws
     * NullPointerException at the switch, because a Java string switch calls hashCode on its
     * value.
     */
    public static List<PanelType> getConfigureList(String code) {
        PanelType type = null;
        switch (code) {
            case "0100": // 灯光
            case "0101":
                type = PanelType.LIGHT;
                break;
            case "0102": // 调光灯
                type = PanelType.DIMMING_LIGHT;
                break;
            case "0104": // 灯光联动
                type = PanelType.LIGHT_LINKAGE;
                break;
            case "0105": // 调光灯联动
                type = PanelType.DIMMING_LIGHT_LINKAGE;
                break;
            case "0202": // 窗帘
                type = PanelType.CURTAIN;
                break;
            case "0203": // 窗帘联动
                type = PanelType.CURTAIN_LINKAGE;
                break;
            case "0700": // 新风
                type = PanelType.FRESH;
                break;
            case "0701": // 新风联动
                type = PanelType.FRESH_LINKAGE;
                break;
        }
        // An unmatched code such as "0103" leaves type null and falls through to an empty
        // ArrayList.
        return type != null ? getConfigureList(type) : new ArrayList<>();
    }


    /**
     * Each case lists its partner types in a fixed order, and no type lists itself.
     * DIMMING_LIGHT_LINKAGE and PLUG have no case, so they return an empty list. A null argument
     * throws NullPointerException at the enum switch.
     */
    public static List<PanelType> getConfigureList(PanelType panelType) {
        List<PanelType> configure = new ArrayList<>();
        switch (panelType) {
            case LIGHT:
                configure.add(PanelType.LIGHT_LINKAGE);
                configure.add(PanelType.CURTAIN);
                configure.add(PanelType.CURTAIN_LINKAGE);
                configure.add(PanelType.FRESH);
                configure.add(PanelType.FRESH_LINKAGE);
                configure.add(PanelType.SCENE);
                configure.add(PanelType.PLUG);
                break;
            case CURTAIN:
                configure.add(PanelType.LIGHT);
                configure.add(PanelType.LIGHT_LINKAGE);
                configure.add(PanelType.CURTAIN_LINKAGE);
                configure.add(PanelType.FRESH);
                configure.add(PanelType.FRESH_LINKAGE);
                configure.add(PanelType.SCENE);
                configure.add(PanelType.PLUG);
                break;
            case FRESH:
                configure.add(PanelType.LIGHT);
                configure.add(PanelType.LIGHT_LINKAGE);
                configure.add(PanelType.CURTAIN);
                configure.add(PanelType.CURTAIN_LINKAGE);
                configure.add(PanelType.FRESH_LINKAGE);
                configure.add(PanelType.SCENE);
                configure.add(PanelType.PLUG);
                break;
            case LIGHT_LINKAGE:
                configure.add(PanelType.CURTAIN_LINKAGE);
                configure.add(PanelType.FRESH_LINKAGE);
                configure.add(PanelType.SCENE);
                break;
            // The dimming light pairs only with its own linkage type and with none of the light,
            // curtain, fresh or scene types.
            case DIMMING_LIGHT:
                configure.add(PanelType.DIMMING_LIGHT_LINKAGE);
                break;
            case CURTAIN_LINKAGE:
                configure.add(PanelType.LIGHT_LINKAGE);
                configure.add(PanelType.FRESH_LINKAGE);
                configure.add(PanelType.SCENE);
                break;
            case FRESH_LINKAGE:
                configure.add(PanelType.LIGHT_LINKAGE);
                configure.add(PanelType.CURTAIN_LINKAGE);
                configure.add(PanelType.SCENE);
                break;
            case SCENE:
                configure.add(PanelType.LIGHT_LINKAGE);
                configure.add(PanelType.CURTAIN_LINKAGE);
                configure.add(PanelType.FRESH_LINKAGE);
                break;
        }
        return configure;
    }

    public enum PanelType {
        LIGHT("灯光"),
        LIGHT_LINKAGE("灯光联动"),
        DIMMING_LIGHT("调光灯"),
        DIMMING_LIGHT_LINKAGE("调光灯联动"),
        CURTAIN("窗帘"),
        CURTAIN_LINKAGE("窗帘联动"),
        FRESH("新风"),
        FRESH_LINKAGE("新风联动"),
        SCENE("场景"),
        PLUG("插座");

        /**
         * Label string supplied by each constant's declaration and kept per constant.
         */
        String name;

        PanelType(String name) {
            this.name = name;
        }
    }
}
