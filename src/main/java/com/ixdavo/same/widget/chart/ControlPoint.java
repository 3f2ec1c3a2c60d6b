/*
 * Pairs the two control points that shape the curve between neighbouring points of a polyline, and
 * builds the list of such pairs from a point list. getControlPointList looks at each point with
 * its neighbours and returns one ControlPoint per segment in order, so entry i shapes the curve
 * from point i to point i+1.
 */
package com.ixdavo.same.widget.chart;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class ControlPoint {
    private PointF conPoint1;
    private PointF conPoint2;

    public ControlPoint(PointF conPoint1, PointF conPoint2) {
        this.conPoint1 = conPoint1;
        this.conPoint2 = conPoint2;
    }

    public PointF getConPoint1() {
        return conPoint1;
    }

    public void setConPoint1(PointF conPoint1) {
        this.conPoint1 = conPoint1;
    }

    public PointF getConPoint2() {
        return conPoint2;
    }

    public void setConPoint2(PointF conPoint2) {
        this.conPoint2 = conPoint2;
    }

    /**
     * For segment i, the first control point is P[i] plus a quarter of P[i+1]−P[i−1], and the
     * second is P[i+1] minus a quarter of P[i+2]−P[i]. This keeps each point's tangent parallel to
     * the line through its two neighbours.
     */
    public static List<ControlPoint> getControlPointList(List<PointF> pointList) {
        List<ControlPoint> conPointList = new ArrayList<>();
        // Zero or one point gives an empty list; exactly two points make the first branch read
        // index 2, which throws IndexOutOfBoundsException.
        for (int i = 0; i < pointList.size() - 1; i++) {
            PointF conPoint1 = null, conPoint2 = null;
            float gradient = 0.25f;
            // The first segment has no P[i−1], so its first control point uses P[i+1]−P[i]; for
            // (0,0),(10,10),(20,0) this yields (2.5,2.5) and (5,10).
            if (i == 0) {
                float conPoint1X = pointList.get(i).x + (pointList.get(i + 1).x - pointList.get(i).x) * gradient;
                float conPoint1Y = pointList.get(i).y + (pointList.get(i + 1).y - pointList.get(i).y) * gradient;
                conPoint1 = new PointF(conPoint1X, conPoint1Y);
                float conPoint2X = pointList.get(i + 1).x - (pointList.get(i + 2).x - pointList.get(i).x) * gradient;
                float conPoint2Y = pointList.get(i + 1).y - (pointList.get(i + 2).y - pointList.get(i).y) * gradient;
                conPoint2 = new PointF(conPoint2X, conPoint2Y);
            } else if (i == pointList.size() - 2){
                float conPoint1X = pointList.get(i).x + (pointList.get(i + 1).x - pointList.get(i - 1).x) * gradient;
                float conPoint1Y = pointList.get(i).y + (pointList.get(i + 1).y - pointList.get(i - 1).y) * gradient;
                conPoint1 = new PointF(conPoint1X, conPoint1Y);
                float conPoint2X = pointList.get(i + 1).x - (pointList.get(i + 1).x - pointList.get(i ).x) * gradient;
                float conPoint2Y = pointList.get(i + 1).y - (pointList.get(i + 1).y - pointList.get(i ).y) * gradient;
                conPoint2 = new PointF(conPoint2X, conPoint2Y);
            } else {
                float conPoint1X = pointList.get(i).x + (pointList.get(i + 1).x - pointList.get(i - 1).x) * gradient;
                float conPoint1Y = pointList.get(i).y + (pointList.get(i + 1).y - pointList.get(i - 1).y) * gradient;
                conPoint1 = new PointF(conPoint1X, conPoint1Y);
                float conPoint2X = pointList.get(i + 1).x - (pointList.get(i + 2).x - pointList.get(i ).x) * gradient;
                float conPoint2Y = pointList.get(i + 1).y - (pointList.get(i + 2).y - pointList.get(i ).y) * gradient;
                conPoint2 = new PointF(conPoint2X, conPoint2Y);
            }
            ControlPoint controlPoint = new ControlPoint(conPoint1, conPoint2);
            conPointList.add(controlPoint);
        }
        return conPointList;
    }
}
