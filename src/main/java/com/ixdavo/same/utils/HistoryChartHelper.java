/*
 * Maps sensor field keys to numeric history keys and builds ChartOptions for history charts from
 * per-key axis settings. getAxisBean supplies the name, unit, range, gridline count and color for
 * a key. The two loadChartChartOptions overloads copy one or two of these beans into a chart that
 * hides its axes and title and does not draw the center line.
 */
package com.ixdavo.same.utils;

import android.graphics.Color;
import android.text.TextUtils;

import com.ixdavo.base.R;
import com.ixdavo.same.widget.chart.ChartOptions;
import com.ixdavo.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class HistoryChartHelper {

    /**
     * A key holding | is split and only its first two parts are mapped: temp|relativeHumid gives
     * [1, 2], and in a|b|c the c is ignored. Without | the list holds a single value.
     */
    public static List<Integer> getHistoryKeys(String key) {
        List<Integer> list = new ArrayList<>();
        if (key.contains("|")) {
            String[] keys = key.split("\\|");
            int key1 = getHistoryKey(keys[0]);
            int key2 = getHistoryKey(keys[1]);
            list.add(key1);
            list.add(key2);
        } else {
            int historyKey = getHistoryKey(key);
            list.add(historyKey);
        }

        return list;
    }

    /**
     * Returns -1 for a null or empty key, a fixed code for each listed field, and 0 for any other
     * key.
     */
    public static int getHistoryKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return -1;
        }
        switch (key) {
            case "temp":
                return 1;
            case "relativeHumid":
                return 2;
            case "airQuality":
                return 7;
            case "concnCO2":
                return 3;
            case "concnHCHO":
                return 4;
            case "concnTVOC":
                return 6;
            case "illum":
                return 12;
            case "concnPM1Dot0":
                return 9;
            case "concnPM2Dot5":
                return 5;
            case "concnPM10":
                return 8;
            case "currentSum":
                return 10;
            case "activePower":
                return 11;
        }
        return 0;
    }


    /**
     * Two-series chart: key1 feeds the left axis and key2 the right one, each with its own range,
     * name, unit and single color, and the label card is shown.
     */
    public static ChartOptions loadChartChartOptions(String name, String key1, String key2) {
        ChartOptions options = new ChartOptions();
        options.setTitle(name);
        options.setShowLYAxis(false);
        options.setShowRYAxis(false);
        options.setShowXAxis(false);
        options.setShowTitle(false);
        options.setShowLabelCard(true);
        options.setDrawXCenter(false);
        options.setXLeftArrow(false);
        options.setShowXName(false);
        options.setXTextItalics(true);
        AxisBean bean1 = getAxisBean(key1);
        AxisBean bean2 = getAxisBean(key2);
        int[] lyColor = new int[1];
        // The gridline count comes from key1 only.
        options.setyAxisLines(bean1.getyAxisLines());
        options.setlAxisRange(bean1.getyAxisRange());
        options.setLyAxisName(bean1.getyAxisName());
        options.setLyAxisUnit(bean1.getyAxisUnit());
        lyColor[0] = bean1.getColor();
        options.setLyColors(lyColor);
        options.setrAxisRange(bean2.getyAxisRange());
        options.setRyAxisName(bean2.getyAxisName());
        options.setRyAxisUnit(bean2.getyAxisUnit());
        int[] ryColor = new int[1];
        ryColor[0] = bean2.getColor();
        options.setRyColors(ryColor);
        return options;
    }

    /**
     * Single-series chart: the key's range, unit and color go to the right axis, its name becomes
     * the x-axis name, which is shown, and no label card is drawn.
     */
    public static ChartOptions loadChartChartOptions(String name, String key) {
        ChartOptions options = new ChartOptions();
        AxisBean bean = getAxisBean(key);
        int[] ryColor = new int[1];
        options.setTitle(name);
        options.setShowLYAxis(false);
        options.setShowRYAxis(false);
        options.setShowXAxis(false);
        options.setShowTitle(false);
        options.setShowLabelCard(false);
        options.setDrawXCenter(false);
        options.setXLeftArrow(false);
        options.setShowXName(true);
        options.setXTextItalics(true);
        options.setyAxisLines(bean.getyAxisLines());
        options.setrAxisRange(bean.getyAxisRange());
        options.setxAxisName(bean.getyAxisName());
        options.setRyAxisUnit(bean.getyAxisUnit());
        ryColor[0] = bean.getColor();
        options.setRyColors(ryColor);
        return options;
    }

    /**
     * Starts from defaults of μg/m³, a range of 0 to 100, 10 lines and a default color, and each
     * case overrides only what differs. Example: concnHCHO keeps μg/m³ and 10 lines and gets a
     * range of 0 to 200.
     */
    public static AxisBean getAxisBean(String key) {
        AxisBean bean;
        String yAxisName = "";
        String yAxisUnit = "μg/m³";
        // A new range array is made on every call, so changing one bean's range never touches
        // another's.
        int[] yAxisRange = {0, 100};
        int yAxisLines = 10;
        int color = 0xFF2196F3;
        switch (key) {
            case "currentSum":
                yAxisName = getString(R.string.battery_statistics);
                yAxisRange[1] = 1000;
                yAxisUnit = "Kwh";
                break;
            case "temp"://温度
                yAxisName = getString(R.string.temp_simple);
                // Temperature is the only key with a negative lower bound.
                yAxisRange[0] = -10;
                yAxisRange[1] = 50;
                yAxisUnit = "℃";
                color = 0xFF3F51B5;
                break;
            case "concnCO2"://二氧化碳
                yAxisName = "CO2";
                yAxisRange[1] = 3000;
                yAxisUnit = "PPM";
                color = 0xFF03A9F4;
                break;
            case "concnHCHO"://甲醛
                yAxisName = getString(R.string.formaldehyde);
                yAxisRange[1] = 200;
                color = 0xFF00BCD4;
                break;
            case "concnPM2Dot5"://pm2.5
                yAxisName = "PM2.5";
                yAxisRange[1] = 150;
                color = 0xFF009688;
                break;
            case "concnPM10"://pm10
                yAxisName = "PM10";
                yAxisRange[1] = 300;
                color = 0xFF8BC34A;
                break;
            case "concnTVOC":
                yAxisName = "TVOC";
                yAxisRange[1] = 3300;
                yAxisUnit = "PPB";
                // TVOC and illum are the only keys with a different gridline count, 11 and 7.
                yAxisLines = 11;
                color = 0xFF4CAF50;
                break;
            case "relativeHumid":
                yAxisName = getString(R.string.humidity);
                yAxisRange[0] = 0;
                yAxisRange[1] = 100;
                yAxisUnit = "%RH";
                break;
            case "airQuality":
                yAxisName = "Quality";
                yAxisRange[1] = 10;
                yAxisUnit = "";
                color = Color.GRAY;
                break;
            case "illum":
                yAxisName = getString(R.string.light_illumination);
                yAxisRange[1] = 1400;
                yAxisUnit = "Lux";
                yAxisLines = 7;
                break;
            case "concnPM1Dot0":
                yAxisName = "PM1.0";
                yAxisRange[1] = 200;
                color = 0xFFCDDC39;
                break;
            // Unknown keys get a blank name and unit and a gray color, but keep the 0 to 100 range
            // and 10 lines.
            default:
                yAxisName = "";
                yAxisUnit = "";
                color = Color.GRAY;
                break;
        }
        bean = new AxisBean(yAxisName, yAxisUnit, yAxisRange, yAxisLines, color);
        return bean;
    }

    /**
     * Looks up a string resource through ResourceUtil and passes the format arguments on.
     */
    public static String getString(int resId, Object... formatArgs) {
        return ResourceUtil.getString(resId, formatArgs);
    }

    /**
     * Holds one axis's settings as built by getAxisBean.
     */
    public static class AxisBean {
        String yAxisName;
        String yAxisUnit;
        int yAxisRange[];
        int yAxisLines;
        int color;

        public AxisBean(String yAxisName, String yAxisUnit, int[] yAxisRange, int yAxisLines, int color) {
            this.yAxisName = yAxisName;
            this.yAxisUnit = yAxisUnit;
            // The range array is kept by reference, so changes made to it through getyAxisRange
            // show up in this bean.
            this.yAxisRange = yAxisRange;
            this.yAxisLines = yAxisLines;
            this.color = color;
        }

        public int getyAxisLines() {
            return yAxisLines;
        }

        public void setyAxisLines(int yAxisLines) {
            this.yAxisLines = yAxisLines;
        }

        public int[] getyAxisRange() {
            return yAxisRange;
        }

        public void setyAxisRange(int[] yAxisRange) {
            this.yAxisRange = yAxisRange;
        }

        public String getyAxisUnit() {
            return yAxisUnit;
        }

        public void setyAxisUnit(String yAxisUnit) {
            this.yAxisUnit = yAxisUnit;
        }

        public String getyAxisName() {
            return yAxisName;
        }

        public void setyAxisName(String yAxisName) {
            this.yAxisName = yAxisName;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
