/*
 * Holds one chart point: an X label and X value, plus an optional Y label and a Y value, all
 * settable after construction.
 */
package com.ixdavo.same.widget.chart;

public class ChartDataBean {
    private String pointX;
    private String pointY;
    private float pointXValue;
    private float pointYValue;

    /**
     * Sets only the X label and the Y value from the second argument; pointXValue stays 0 and
     * pointY stays null.
     */
    public ChartDataBean(String x, float xv) {
        this.pointX = x;
        this.pointYValue = xv;
    }

    /**
     * Leaves the Y label null.
     */
    public ChartDataBean(String x, float xv,float yv) {
        this.pointX = x;
        this.pointXValue = xv;
        this.pointYValue = yv;
    }

    /**
     * The only constructor that sets the Y label.
     */
    public ChartDataBean(String pointX, float pointXValue, String pointY, float pointYValue) {
        this.pointX = pointX;
        this.pointXValue = pointXValue;
        this.pointY = pointY;
        this.pointYValue = pointYValue;
    }

    public String getPointX() {
        return pointX;
    }

    public void setPointX(String pointX) {
        this.pointX = pointX;
    }

    public float getPointXValue() {
        return pointXValue;
    }

    public void setPointXValue(float pointXValue) {
        this.pointXValue = pointXValue;
    }

    public String getPointY() {
        return pointY;
    }

    public void setPointY(String pointY) {
        this.pointY = pointY;
    }

    public float getPointYValue() {
        return pointYValue;
    }

    public void setPointYValue(float pointYValue) {
        this.pointYValue = pointYValue;
    }
}
