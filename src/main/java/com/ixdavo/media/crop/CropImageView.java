/*
 * Shows a bitmap fitted to the view and lets the user drag a crop box over it, kept in image
 * pixels in cropRect. Drawing and hit testing map cropRect through the image matrix into view
 * coordinates with mapToView. Touch deltas go the other way: they are divided by the matrix scale
 * before handleMotion applies them. hitTest picks a gesture on ACTION_DOWN and stores it in
 * motionEdge until ACTION_UP or ACTION_CANCEL. setImageBitmap must run before touches or
 * getCropRect give useful results, as it sets the image size and the first box.
 */
package com.ixdavo.media.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixdavo.media.R;

/**
 * 显示图片和裁剪框
 * The crop box starts at four fifths of the image, centred. Dragging inside it moves it,
 * dragging an edge or a corner resizes it; it always stays inside the image.
 */
public class CropImageView extends AppCompatImageView {

    /**
     * Edge values are separate bits so hitTest can OR them: a touch at the top-left corner gives
     * EDGE_LEFT | EDGE_TOP = 3, and handleMotion then resizes both sides. MOVE is only ever set
     * alone.
     */
    private static final int EDGE_NONE = 0;
    private static final int EDGE_LEFT = 1;
    private static final int EDGE_TOP = 2;
    private static final int EDGE_RIGHT = 4;
    private static final int EDGE_BOTTOM = 8;
    private static final int MOVE = 16;

    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outsidePaint = new Paint();
    private final int highlightColor;
    private final boolean showThirds;
    private final boolean showCircle;
    private final boolean showHandles;
    private final float touchSlop;
    private final float minSize;

    /**
     * 裁剪框，图片坐标
     */
    private final RectF cropRect = new RectF();
    /**
     * Crop box in view pixels; mapToView refreshes it before every draw and hit test.
     */
    private final RectF viewRect = new RectF();
    private int imageWidth;
    private int imageHeight;
    private int motionEdge = EDGE_NONE;
    /**
     * Previous touch point, so each ACTION_MOVE applies only the distance since the last event.
     */
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CropImageView);
        highlightColor = ta.getColor(R.styleable.CropImageView_highlightColor, 0xFF33B5E5);
        showThirds = ta.getBoolean(R.styleable.CropImageView_showThirds, false);
        showCircle = ta.getBoolean(R.styleable.CropImageView_showCircle, false);
        showHandles = ta.getBoolean(R.styleable.CropImageView_showHandles, true);
        ta.recycle();
        // Both are in view pixels; onTouchEvent divides minSize by the image scale to get image
        // pixels.
        touchSlop = dp(24);
        minSize = dp(48);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(dp(2));
        outlinePaint.setColor(highlightColor);
        outsidePaint.setColor(0x88000000);
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        // Example: a 1000x800 bitmap gives w 800 and h 640, so the box is (100, 80, 900, 720).
        float w = imageWidth * 4 / 5f;
        float h = imageHeight * 4 / 5f;
        cropRect.set((imageWidth - w) / 2, (imageHeight - h) / 2, (imageWidth + w) / 2, (imageHeight + h) / 2);
        invalidate();
    }

    /**
     * 裁剪区域，图片像素坐标
     */
    public Rect getCropRect() {
        Rect rect = new Rect();
        cropRect.round(rect);
        // Rounding to whole pixels and then intersecting keeps the result within 0..imageWidth and
        // 0..imageHeight.
        rect.intersect(0, 0, imageWidth, imageHeight);
        return rect;
    }

    private float scale() {
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        // FIT_CENTER scales x and y alike, so the x scale stands for both. A non-positive value
        // falls back to 1, so the divisions in onTouchEvent never divide by zero.
        return values[Matrix.MSCALE_X] > 0 ? values[Matrix.MSCALE_X] : 1;
    }

    private void mapToView() {
        // The image matrix maps drawable pixels into the content area; adding the padding gives
        // view coordinates, matching where ImageView draws the bitmap.
        getImageMatrix().mapRect(viewRect, cropRect);
        viewRect.offset(getPaddingLeft(), getPaddingTop());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null) {
            return;
        }
        mapToView();
        canvas.save();
        // Clipping out the box before filling the whole view darkens only the area around it;
        // restore drops the clip so the outline and guides draw over the box.
        canvas.clipOutRect(viewRect);
        canvas.drawRect(0, 0, getWidth(), getHeight(), outsidePaint);
        canvas.restore();
        canvas.drawRect(viewRect, outlinePaint);
        if (showThirds) {
            // A 300 px wide box gets vertical guides at left + 100 and left + 200, splitting it
            // into a 3x3 grid.
            float xThird = viewRect.width() / 3;
            float yThird = viewRect.height() / 3;
            for (int i = 1; i <= 2; i++) {
                canvas.drawLine(viewRect.left + xThird * i, viewRect.top, viewRect.left + xThird * i, viewRect.bottom, outlinePaint);
                canvas.drawLine(viewRect.left, viewRect.top + yThird * i, viewRect.right, viewRect.top + yThird * i, outlinePaint);
            }
        }
        if (showCircle) {
            canvas.drawOval(viewRect, outlinePaint);
        }
        if (showHandles) {
            // Handles sit at the side midpoints only, though hitTest still accepts corner drags.
            float r = dp(6);
            Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            handlePaint.setColor(highlightColor);
            canvas.drawCircle(viewRect.left, viewRect.centerY(), r, handlePaint);
            canvas.drawCircle(viewRect.right, viewRect.centerY(), r, handlePaint);
            canvas.drawCircle(viewRect.centerX(), viewRect.top, r, handlePaint);
            canvas.drawCircle(viewRect.centerX(), viewRect.bottom, r, handlePaint);
        }
    }

    private int hitTest(float x, float y) {
        mapToView();
        // An edge only counts within touchSlop of the box along the other axis, so a touch level
        // with the left edge but far above the box does not grab it.
        boolean verticalCheck = y >= viewRect.top - touchSlop && y < viewRect.bottom + touchSlop;
        boolean horizontalCheck = x >= viewRect.left - touchSlop && x < viewRect.right + touchSlop;
        int edge = EDGE_NONE;
        if (Math.abs(viewRect.left - x) < touchSlop && verticalCheck) {
            edge |= EDGE_LEFT;
        }
        if (Math.abs(viewRect.right - x) < touchSlop && verticalCheck) {
            edge |= EDGE_RIGHT;
        }
        if (Math.abs(viewRect.top - y) < touchSlop && horizontalCheck) {
            edge |= EDGE_TOP;
        }
        if (Math.abs(viewRect.bottom - y) < touchSlop && horizontalCheck) {
            edge |= EDGE_BOTTOM;
        }
        // MOVE is chosen only outside every edge band, so a touch near an edge resizes rather than
        // moves.
        if (edge == EDGE_NONE && viewRect.contains(x, y)) {
            edge = MOVE;
        }
        return edge;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                motionEdge = hitTest(event.getX(), event.getY());
                lastX = event.getX();
                lastY = event.getY();
                // Returning false on a miss means the view receives no further events of this
                // gesture.
                return motionEdge != EDGE_NONE;
            case MotionEvent.ACTION_MOVE:
                if (motionEdge != EDGE_NONE) {
                    float scale = scale();
                    // At scale 0.5, a 10 px finger move shifts the box 20 image pixels.
                    handleMotion((event.getX() - lastX) / scale, (event.getY() - lastY) / scale, minSize / scale);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                motionEdge = EDGE_NONE;
                return true;
            default:
                return true;
        }
    }

    private void handleMotion(float dx, float dy, float min) {
        if (motionEdge == MOVE) {
            // The offset is clamped rather than the sides, so moving keeps the box size: with left
            // at 10, a dx of -30 becomes -10.
            dx = Math.max(-cropRect.left, Math.min(imageWidth - cropRect.right, dx));
            dy = Math.max(-cropRect.top, Math.min(imageHeight - cropRect.bottom, dy));
            cropRect.offset(dx, dy);
            return;
        }
        // Capping min at the shorter image side keeps the clamps workable on images smaller than
        // the minimum box.
        min = Math.min(min, Math.min(imageWidth, imageHeight));
        if ((motionEdge & EDGE_LEFT) != 0) {
            // The left side stays at least min from the right and not below 0: with right 500 and
            // min 96, a wanted left of 450 gives 404. Right, top and bottom follow the same rule
            // against their opposite side and image edge.
            cropRect.left = Math.max(0, Math.min(cropRect.left + dx, cropRect.right - min));
        }
        if ((motionEdge & EDGE_RIGHT) != 0) {
            cropRect.right = Math.min(imageWidth, Math.max(cropRect.right + dx, cropRect.left + min));
        }
        if ((motionEdge & EDGE_TOP) != 0) {
            cropRect.top = Math.max(0, Math.min(cropRect.top + dy, cropRect.bottom - min));
        }
        if ((motionEdge & EDGE_BOTTOM) != 0) {
            cropRect.bottom = Math.min(imageHeight, Math.max(cropRect.bottom + dy, cropRect.top + min));
        }
    }

    private float dp(float value) {
        // Converts a dp length to pixels using the display density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
