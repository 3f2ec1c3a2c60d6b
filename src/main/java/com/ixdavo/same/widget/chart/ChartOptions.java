/*
 * Holds the settings for a chart with an X axis and separate left and right Y axes. These cover
 * visibility flags for axes, grids, names, title and label card, plus touch and animation
 * switches, axis names and units, ranges, label arrays, per-axis data series and color arrays. It
 * is a mutable holder with no validation: fields keep their initial values until a setter replaces
 * them. Arrays and lists are stored and returned by reference, never copied.
 */
package com.ixdavo.same.widget.chart;

import java.util.List;

public class ChartOptions {
    /**
     * The Y grid, italic X text, label card, touch and isAnimal flags start true; the rest start
     * false.
     */
    private boolean isShowXAxis = false;
    private boolean isXLeftArrow = false;
    private boolean isDrawXCenter = false;
    private boolean isShowLYAxis = false;
    private boolean isShowRYAxis = false;
    private boolean isShowXGrid = false;
    private boolean isShowYGrid = true;
    private boolean isShowXName = false;
    private boolean isShowYName = false;
    private boolean isXTextItalics = true;
    private boolean isShowLabelCard = true;
    /**
     * No initializer, so Java's default false applies.
     */
    private boolean isShowTitle;
    private boolean isTouchEnable = true;
    private boolean isAnimal = true;

    /**
     * title and xAxisName start null, while the Y axis names start as empty strings, so readers of
     * these two must handle null.
     */
    private String title;
    private String xAxisName;
    private String lyAxisName = "";
    private String ryAxisName = "";
    /**
     * Default units are degrees Celsius on the left axis and percent relative humidity on the
     * right.
     */
    private String lyAxisUnit = "℃";
    private String ryAxisUnit = "%RH";
    /**
     * Stays at Java's default 0 until set.
     */
    private int backgroundColor;
    /**
     * Defaults to 10; nothing here rejects zero or negative counts.
     */
    private int yAxisLines = 10;

    /**
     * All three KeyValue arrays are null until set.
     */
    private KeyValue[] xAxisBean;
    private KeyValue[] lyAxisBean;
    private KeyValue[] ryAxisBean;

    /**
     * Label arrays for each axis, null until set.
     */
    private String[] xAxisSerial;
    /**
     * Each range is a two-element array, 0 and 100 by default; the two are separate instances, so
     * changing one in place leaves the other alone.
     */
    private int[] lAxisRange = new int[]{0,100};
    private int[] rAxisRange = new int[]{0,100};
    private String[] lyAxisSerial;
    private String[] ryAxisSerial;

    /**
     * Each outer list holds one inner list of ChartDataBean points per series; both stay null
     * until set.
     */
    private List<List<ChartDataBean>> lyDataList;
    private List<List<ChartDataBean>> ryDataList;

    /**
     * Eight int entries per side by default; a setter replaces the whole array rather than
     * merging.
     */
    private int[] lyColors = new int[]{-16738680,-11751600,-7617718,-3285959,-5317,-16121,-26624,-43230};
    private int[] ryColors = new int[]{-769226,-1499549,-6543440,-10011977,-12627531,-14575885,-16537100,-16728876};

    /**
     * Only constructor; every value comes from the field initializers above.
     */
    public ChartOptions() {}

    public boolean isShowXAxis() {
        return isShowXAxis;
    }

    public void setShowXAxis(boolean showXAxis) {
        isShowXAxis = showXAxis;
    }

    public boolean isXLeftArrow() {
        return isXLeftArrow;
    }

    public void setXLeftArrow(boolean XLeftArrow) {
        isXLeftArrow = XLeftArrow;
    }

    public boolean isDrawXCenter() {
        return isDrawXCenter;
    }

    public void setDrawXCenter(boolean drawXCenter) {
        isDrawXCenter = drawXCenter;
    }

    public boolean isShowLYAxis() {
        return isShowLYAxis;
    }

    public void setShowLYAxis(boolean showLYAxis) {
        isShowLYAxis = showLYAxis;
    }

    public boolean isShowRYAxis() {
        return isShowRYAxis;
    }

    public void setShowRYAxis(boolean showRYAxis) {
        isShowRYAxis = showRYAxis;
    }

    public boolean isShowXGrid() {
        return isShowXGrid;
    }

    public void setShowXGrid(boolean showXGrid) {
        isShowXGrid = showXGrid;
    }

    public boolean isShowYGrid() {
        return isShowYGrid;
    }

    public void setShowYGrid(boolean showYGrid) {
        isShowYGrid = showYGrid;
    }

    public boolean isShowXName() {
        return isShowXName;
    }

    public void setShowXName(boolean showXName) {
        isShowXName = showXName;
    }

    public boolean isShowYName() {
        return isShowYName;
    }

    public void setShowYName(boolean showYName) {
        isShowYName = showYName;
    }

    public boolean isXTextItalics() {
        return isXTextItalics;
    }

    public void setXTextItalics(boolean XTextItalics) {
        isXTextItalics = XTextItalics;
    }

    public boolean isShowLabelCard() {
        return isShowLabelCard;
    }

    public void setShowLabelCard(boolean showLabelCard) {
        isShowLabelCard = showLabelCard;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    public boolean isTouchEnable() {
        return isTouchEnable;
    }

    public void setTouchEnable(boolean touchEnable) {
        isTouchEnable = touchEnable;
    }

    public boolean isAnimal() {
        return isAnimal;
    }

    public void setAnimal(boolean animal) {
        isAnimal = animal;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getxAxisName() {
        return xAxisName;
    }

    public void setxAxisName(String xAxisName) {
        this.xAxisName = xAxisName;
    }

    public String getLyAxisName() {
        return lyAxisName;
    }

    public void setLyAxisName(String lyAxisName) {
        this.lyAxisName = lyAxisName;
    }

    public String getRyAxisName() {
        return ryAxisName;
    }

    public void setRyAxisName(String ryAxisName) {
        this.ryAxisName = ryAxisName;
    }

    public String getLyAxisUnit() {
        return lyAxisUnit;
    }

    public void setLyAxisUnit(String lyAxisUnit) {
        this.lyAxisUnit = lyAxisUnit;
    }

    public String getRyAxisUnit() {
        return ryAxisUnit;
    }

    public void setRyAxisUnit(String ryAxisUnit) {
        this.ryAxisUnit = ryAxisUnit;
    }

    public String[] getxAxisSerial() {
        return xAxisSerial;
    }

    public void setxAxisSerial(String[] xAxisSerial) {
        this.xAxisSerial = xAxisSerial;
    }

    public String[] getLyAxisSerial() {
        return lyAxisSerial;
    }

    public void setLyAxisSerial(String[] lyAxisSerial) {
        this.lyAxisSerial = lyAxisSerial;
    }

    public String[] getRyAxisSerial() {
        return ryAxisSerial;
    }

    public void setRyAxisSerial(String[] ryAxisSerial) {
        this.ryAxisSerial = ryAxisSerial;
    }

    public KeyValue[] getxAxisBean() {
        return xAxisBean;
    }

    public void setxAxisBean(KeyValue[] xAxisBean) {
        this.xAxisBean = xAxisBean;
    }

    public KeyValue[] getLyAxisBean() {
        return lyAxisBean;
    }

    public void setLyAxisBean(KeyValue[] lyAxisBean) {
        this.lyAxisBean = lyAxisBean;
    }

    public KeyValue[] getRyAxisBean() {
        return ryAxisBean;
    }

    public void setRyAxisBean(KeyValue[] ryAxisBean) {
        this.ryAxisBean = ryAxisBean;
    }

    public int getyAxisLines() {
        return yAxisLines;
    }

    public void setyAxisLines(int yAxisLines) {
        this.yAxisLines = yAxisLines;
    }

    /**
     * Returns the stored array itself, so writing to an element changes the range held here.
     */
    public int[] getlAxisRange() {
        return lAxisRange;
    }

    /**
     * Keeps the caller's array with no length or order check, so a one-element or reversed array
     * is stored as given.
     */
    public void setlAxisRange(int[] lAxisRange) {
        this.lAxisRange = lAxisRange;
    }

    public int[] getrAxisRange() {
        return rAxisRange;
    }

    public void setrAxisRange(int[] rAxisRange) {
        this.rAxisRange = rAxisRange;
    }

    public List<List<ChartDataBean>> getLyDataList() {
        return lyDataList;
    }

    /**
     * Stores the caller's list reference, so series the caller adds later also appear here.
     */
    public void setLyDataList(List<List<ChartDataBean>> lyDataList) {
        this.lyDataList = lyDataList;
    }

    public List<List<ChartDataBean>> getRyDataList() {
        return ryDataList;
    }

    public void setRyDataList(List<List<ChartDataBean>> ryDataList) {
        this.ryDataList = ryDataList;
    }

    public int[] getLyColors() {
        return lyColors;
    }

    /**
     * Passing null makes getLyColors return null; the defaults are not restored.
     */
    public void setLyColors(int[] lyColors) {
        this.lyColors = lyColors;
    }

    public int[] getRyColors() {
        return ryColors;
    }

    public void setRyColors(int[] ryColors) {
        this.ryColors = ryColors;
    }
}
