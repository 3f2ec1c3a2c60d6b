package com.ixdavo.same.widget.chart;

/**
 * One axis label of a chart: the value on the axis and the text shown for it.
 */
public class KeyValue {
    private String key;
    private float value;
}
