/*
 * Checks what LinearChartView draws before and after a touch by collecting every string passed to
 * drawText on a 1000 by 750 canvas. Each test fills ChartOptions, hands them to setChartModel, and
 * measures and lays out the view at that size. It then touches a point computed from private
 * layout fields read by reflection, and redraws. The first test compares the two lists of texts;
 * the second only looks for expected strings.
 */
package com.ixdavo.same.widget.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinearChartViewTest {

    private LinearChartView chart;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A new chart per test, built on a live activity so its resources resolve.
        chart = new LinearChartView(activity);
    }

    /** The texts the chart draws, in order. */
    private List<String> draw() {
        List<String> texts = new ArrayList<>();
        // The anonymous Canvas records text instead of painting it, while all other drawing still
        // goes to a bitmap the same size as the layout.
        chart.draw(new Canvas(Bitmap.createBitmap(1000, 750, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    @Test
    public void touchingACentredTickShowsTheValueOfThatTick() {
        ChartOptions options = new ChartOptions();
        options.setDrawXCenter(true);
        options.setxAxisSerial(new String[]{"10:00", "11:00", "12:00"});
        List<ChartDataBean> series = new ArrayList<>();
        series.add(new ChartDataBean("10:00", 10f));
        series.add(new ChartDataBean("11:00", 20f));
        series.add(new ChartDataBean("12:00", 30f));
        List<List<ChartDataBean>> right = new ArrayList<>();
        right.add(series);
        // Only the right axis gets data, so the value revealed by the touch must come from this
        // series.
        options.setRyDataList(right);
        chart.setChartModel(options);
        // Measure and layout come before the first draw, so the chart already has its 1000 by 750
        // size when it is drawn and touched.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(750, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1000, 750);
        List<String> unselected = draw();

        // the first tick ("10:00") sits one slot in from the left axis
        float firstTick = ReflectionHelpers.<Integer>getField(chart, "startX")
                + ReflectionHelpers.<Float>getField(chart, "gridXSpace");
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at mid height (375 of 750) selects the tick; no UP follows it.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, firstTick, 375, 0));
        List<String> selected = draw();

        // List.remove drops one occurrence per unselected text, so strings drawn in both passes
        // cancel out and only what the touch added remains.
        for (String text : unselected) {
            selected.remove(text);
        }
        // Exactly one new string: the first point's 10f formatted as "10.0".
        assertEquals(List.of("10.0"), selected);
    }

    @Test
    public void aSideWithTooSmallARangeStillShowsItsLegendAndTouchedValue() {
        ChartOptions options = new ChartOptions();
        options.setxAxisSerial(new String[]{"10:00", "11:00"});
        // a span of 5 over the default 10 segments gives a step of 0, so no curve is drawn
        options.setlAxisRange(new int[]{0, 5});
        // Name and unit are expected to appear joined as "Voltage(V)".
        options.setLyAxisName("Voltage");
        options.setLyAxisUnit("V");
        List<ChartDataBean> series = new ArrayList<>();
        series.add(new ChartDataBean("10:00", 2f));
        series.add(new ChartDataBean("11:00", 3f));
        List<List<ChartDataBean>> left = new ArrayList<>();
        left.add(series);
        options.setLyDataList(left);
        chart.setChartModel(options);
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(750, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1000, 750);
        assertTrue(draw().contains("Voltage(V)"));

        // Without centred ticks, the first x value is taken to sit at startX itself; one pixel
        // inside it is touched.
        float firstTick = ReflectionHelpers.<Integer>getField(chart, "startX") + 1;
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, firstTick, 375, 0));
        // The touched value at 10:00 (2f) still appears even though this side draws no curve.
        assertTrue(draw().contains("2.0"));
    }
}
