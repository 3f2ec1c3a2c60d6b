/*
 * A ShapeDrawable whose shape draws nothing; onDraw instead fills a fixed-size triangle in the
 * stored color, pointing in the stored direction.
 */
package com.ixdavo.same.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

public class TriangleDrawable extends ShapeDrawable {
    public enum ArrowDirection{
        UP,
        DOWN,
        LEFT,
        RIGHT
    }
    private int color;
    private ArrowDirection direction;

    /**
     * Defaults to an upward triangle in opaque white.
     */
    public TriangleDrawable() {
        super(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {

            }
        });
        this.direction = ArrowDirection.UP;
        this.color = 0xffffffff;
    }


    public TriangleDrawable(ArrowDirection direction,int color) {
        super(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {

            }
        });
        this.direction = direction;
        this.color = color;
    }

    @Override
    protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
        // The shape's draw method is empty, so this call adds nothing visible, and the triangle
        // comes from the path below.
        super.onDraw(shape, canvas, paint);
        // The color is set on every draw, so a color put on the paint elsewhere is replaced by the
        // field.
        paint.setColor(color);
        Path path = new Path();
        // Coordinates are fixed pixels from the canvas origin and are not scaled to the bounds. UP
        // and DOWN fit a 40x20 box and LEFT and RIGHT a 20x40 box, with the tip midway along the
        // long dimension.
        switch (direction){

            case UP:
                path.moveTo(0,20);
                path.lineTo(20,0);
                path.lineTo(40,20);
                path.close();
                break;
            case DOWN:
                path.moveTo(0,0);
                path.lineTo(20,20);
                path.lineTo(40,0);
                path.close();
                break;
            case LEFT:
                path.moveTo(20,0);
                path.lineTo(0,20);
                path.lineTo(20,40);
                path.close();
                break;
            case RIGHT:
                path.moveTo(20,0);
                path.lineTo(40,20);
                path.lineTo(20,40);
                path.close();
                break;
        }
        canvas.drawPath(path,paint);
    }
}
