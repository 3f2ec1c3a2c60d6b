/*
 * Renders a colour picker (a hue circle, a hue and brightness rectangle, or a supplied bitmap) and
 * lets the user drag a round indicator over it to pick a colour. onSizeChanged derives the colour
 * area from the view size, the padding and the indicator radius. drawColorPicker renders that area
 * once into the off-screen pickerBitmap and redraws it on each frame, with the indicator filled in
 * currentColor. Touches go through touchInRange, which clamps the indicator to the area and takes
 * the colour from HSV maths (circle) or from a pickerBitmap pixel (rectangle and image), then
 * reports it to the listener; setSelectColor does the reverse, placing the indicator from a
 * colour.
 */
package com.talnevik.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;

public class ColorPickerView extends View {
    private static final String TAG = "ColorPickerView";
    /**
     * Values for picker_type: only TYPE_CIRCLE selects the hue circle, and every other value falls
     * through to the rectangle.
     */
    public static int TYPE_RECTANGLE = 0;
    public static int TYPE_CIRCLE = 1;
    /**
     * Values for picker_hue_type, which chooses the order of hueColors; HUE_TYPE_1 runs the
     * default red, yellow, green, cyan, blue, magenta sequence backwards.
     */
    public static int HUE_DEFAULT = 0;
    public static int HUE_TYPE_1 = 1;//色相环渐变方式，类似色相环
    private int type;//生成色相环或者色相矩形
    private int hue_type;
    private int indicatorRadius;//游标尺寸

    private int paddingTop, paddingBottom, paddingLeft, paddingRight;
    /**
     * Inset between the padding and the colour area, set to indicatorRadius so that an indicator
     * resting on the area's edge is still drawn inside the view.
     */
    private int paddingMargin;

    private Paint paint;
    private Paint indicatorPaint;
    private Paint circleEdgePaint;
    /**
     * Half the shorter side of the colour area; it is the circle's radius and the divisor that
     * turns a distance into saturation.
     */
    private float mRadius = 0;//色相环半径
    private float rectWidth = 0;
    private float rectHeight = 0;
    /**
     * Indicator centre in view pixels; each onSizeChanged moves it back to the centre of the
     * colour area.
     */
    private float indicatorX;
    private float indicatorY;
    /**
     * Last picked colour, used both as the indicator's fill and as the value handed to the
     * listener.
     */
    private int currentColor = Color.WHITE;

    private boolean useImage;
    private int colorImageRes;
    private  boolean hasSaturation;
    private Bitmap colorBitmap;
    private Bitmap pickerBitmap;
    /**
     * Forces the next draw to rebuild pickerBitmap even when its size still matches, after the
     * colours or the padding change.
     */
    private boolean pickerDirty;

    /**
     * rectF is the padded view area that the cached bitmap is stretched into; colorRectF is the
     * colour area inset by paddingMargin inside it.
     */
    private RectF rectF;
    private RectF colorRectF;

    private OnColorSelectedListener listener;

    //色相环自定义颜色
    private int[] hueColors;

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public ColorPickerView(Context context) {
        this(context, null);
    }

    /**
     * Truncates toward zero; for example, 20dp at density 2.75 gives 55px.
     */
    public int dp2px(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorPickerView);
        type = typedArray.getInteger(R.styleable.ColorPickerView_picker_type, TYPE_RECTANGLE);
        hue_type = typedArray.getInteger(R.styleable.ColorPickerView_picker_hue_type, HUE_DEFAULT);
        useImage = typedArray.getBoolean(R.styleable.ColorPickerView_picker_use_image, false);
        hasSaturation = typedArray.getBoolean(R.styleable.ColorPickerView_picker_has_saturation, false);
        // The image is decoded only when picker_use_image is true, so colorBitmap stays null for
        // the gradient modes.
        colorImageRes = typedArray.getResourceId(R.styleable.ColorPickerView_picker_color_image, R.mipmap.ic_light_color_basemap);
        indicatorRadius = typedArray.getDimensionPixelSize(R.styleable.ColorPickerView_picker_indicator_radius, dp2px(20));
        if (useImage && colorImageRes > 0) {
            colorBitmap = BitmapFactory.decodeResource(getResources(), colorImageRes);
        }
        // paddingMargin follows indicatorRadius here and again in every onSizeChanged.
        paddingMargin = indicatorRadius;
        typedArray.recycle();
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        //游标画笔
        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStyle(Paint.Style.FILL);



        //可以通过设置指示器边彩的方式实现游标效果
        circleEdgePaint = new Paint();
        circleEdgePaint.setAntiAlias(true);
        circleEdgePaint.setStrokeWidth(2);
        circleEdgePaint.setDither(true);
        circleEdgePaint.setStyle(Paint.Style.FILL);
        circleEdgePaint.setColor(Color.WHITE);

        rectF = new RectF();
        colorRectF = new RectF();


        if(hue_type == HUE_TYPE_1){
            //可以自定义色系
            hueColors = new int[]{Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN,
                    Color.GREEN, Color.YELLOW, Color.RED};
        }else{
            hueColors = new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
                    Color.BLUE, Color.MAGENTA, Color.RED};
        }

        // Draws through a software layer, where the indicator's shadow layer and the nested
        // ComposeShaders are rendered.
        setLayerType(LAYER_TYPE_SOFTWARE,null);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paddingLeft = getPaddingStart();
        paddingTop = getPaddingTop();
        paddingRight = getPaddingEnd();
        paddingBottom = getPaddingBottom();

        paddingMargin = indicatorRadius;
        // Example: a 300x200 view with no padding and indicatorRadius 20 gives rectWidth 260,
        // rectHeight 160, mRadius 80 and the indicator at (150,100).
        rectWidth = w - paddingLeft - paddingRight - paddingMargin * 2;
        rectHeight = h - paddingTop - paddingBottom - paddingMargin * 2;
        mRadius = Math.min(rectWidth, rectHeight) / 2;

        // The indicator returns to the area's centre on every size change, so a position set
        // earlier is replaced.
        indicatorX = paddingLeft + paddingMargin + rectWidth / 2f;
        indicatorY = paddingTop + paddingMargin + rectHeight / 2f;

        rectF.left = paddingLeft;
        rectF.top = paddingTop;
        rectF.right = w - paddingRight;
        rectF.bottom = h - paddingBottom;

        Log.i(TAG, "onSizeChanged: rectWidth=" + rectWidth + ", rectHeight=" + rectHeight);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawColorPicker(canvas);
    }

    private void drawColorPicker(Canvas canvas) {
        // Gradients are rendered once into pickerBitmap and reused on later draws; the bitmap is
        // rebuilt when its size no longer matches the view or its colours or padding change.
        if (pickerDirty || pickerBitmap == null ||
                pickerBitmap.getWidth() != getWidth() ||
                pickerBitmap.getHeight() != getHeight()) {
            // Cleared before the rebuild, so only a later setter can request the next rebuild.
            pickerDirty = false;
            // The bitmap covers the whole view, and the colour area is painted at colorRectF
            // inside it, so pixel reads can use view coordinates.
            pickerBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas tempCanvas = new Canvas(pickerBitmap);//离屏

            colorRectF.left = paddingLeft + paddingMargin;
            colorRectF.top = paddingTop + paddingMargin;
            colorRectF.right = paddingLeft + paddingMargin + rectWidth;
            colorRectF.bottom = paddingTop + paddingMargin + rectHeight;

            if (useImage) {
                tempCanvas.drawBitmap(colorBitmap, null, colorRectF, paint);
            } else if (type == TYPE_CIRCLE) {
                drawCircleColor(tempCanvas);
            } else {
                drawRectangleColor(tempCanvas);
            }

        }
        // Stretches the full-view bitmap into the padded rectF; with zero padding this is a
        // one-to-one copy of the pixels that touchInRange and getSelectColor read.
        canvas.drawBitmap(pickerBitmap, null, rectF, paint);

        //绘制游标
        indicatorPaint.setShadowLayer(8f, 2f, 2f, Color.WHITE);
        indicatorPaint.setShader(null);
        indicatorPaint.setColor(currentColor);
        canvas.drawCircle(indicatorX, indicatorY, indicatorRadius, indicatorPaint);
    }



    /**
     * Draws the colour area straight onto the given canvas on every call instead of copying it
     * from the cache, and puts a white disc half a stroke wider under the indicator as a rim.
     */
    private void drawColorPicker2(Canvas canvas) {
        if (pickerBitmap == null ||
                pickerBitmap.getWidth() != getWidth() ||
                pickerBitmap.getHeight() != getHeight()) {
            pickerBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas tempCanvas = new Canvas(pickerBitmap);//离屏
            draw(tempCanvas);
        }

        colorRectF.left = paddingLeft + paddingMargin;
        colorRectF.top = paddingTop + paddingMargin;
        colorRectF.right = paddingLeft + paddingMargin + rectWidth;
        colorRectF.bottom = paddingTop + paddingMargin + rectHeight;

        if (useImage) {
            canvas.drawBitmap(colorBitmap, null, colorRectF, paint);
        } else if (type == TYPE_CIRCLE) {
            drawCircleColor(canvas);

        } else {
            drawRectangleColor(canvas);
        }

        //绘制游标
        canvas.drawCircle(indicatorX, indicatorY, indicatorRadius + circleEdgePaint.getStrokeWidth() / 2, circleEdgePaint);
        indicatorPaint.setShadowLayer(8f, 2f, 2f, Color.WHITE);
        indicatorPaint.setShader(null);
        indicatorPaint.setColor(currentColor);
        canvas.drawCircle(indicatorX, indicatorY, indicatorRadius, indicatorPaint);
    }

    // 绘制色相环
    private void drawCircleColor(Canvas canvas) {
        // Same centre formula as onSizeChanged's starting indicator position and as touchInRange,
        // so the drawing, the clamping and the colour maths share one origin.
        float centerX = paddingLeft + paddingMargin + rectWidth / 2f;
        float centerY = paddingTop + paddingMargin + rectHeight / 2f;

        // 扫描渐变（色相）
        SweepGradient sweepGradient = new SweepGradient(centerX, centerY, hueColors, null);

        // 辐射渐变（饱和度）
        int startColor;
        int endColor;
        // With saturation, the radial layer goes from opaque white at the centre to transparent at
        // mRadius; without it, both ends are transparent and only the pure hue shows.
        if(hasSaturation){
            startColor = Color.WHITE;
            endColor = Color.argb(0, 255, 255, 255);
        }else{
            startColor = Color.argb(0, 255, 255, 255);
            endColor = Color.argb(0, 255, 255, 255);
        }

        RadialGradient radialGradient = new RadialGradient(centerX, centerY, mRadius, startColor, endColor, Shader.TileMode.CLAMP);

        //ComposeShader：组合不同效果
        ComposeShader composeShader = new ComposeShader(sweepGradient, radialGradient, PorterDuff.Mode.SRC_OVER);
        // SRC_OVER lays the radial white over the sweep hue, so halfway out a hue is covered by
        // white at roughly half alpha, in line with the saturation of 0.5 that getColorAtPosition
        // returns there.
        paint.setShader(composeShader);
        canvas.drawCircle(centerX, centerY, mRadius, paint);

    }

    private void drawRectangleColor(Canvas canvas) {
        // The hue runs left to right across the full rectWidth along the top edge, clamped outside
        // it; its colour stops are spaced evenly because the positions are null.
        LinearGradient linearGradient = new LinearGradient(paddingLeft + paddingMargin, paddingTop + paddingMargin, paddingLeft + paddingMargin + rectWidth, paddingTop + paddingMargin, hueColors, null, Shader.TileMode.CLAMP);//色相渐变

        //垂直渐变，用于明度
        LinearGradient horLinearGradient = new LinearGradient(paddingLeft + paddingMargin, paddingTop + paddingMargin, paddingLeft + paddingMargin, paddingTop + paddingMargin + rectHeight, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);

        //垂直渐变，用于饱和度
        int startColor;
        int endColor;
        if(hasSaturation){
            startColor = Color.argb(255, 255, 255, 255);
            endColor = Color.TRANSPARENT;
        }else{
            startColor = Color.WHITE;
            endColor = Color.WHITE;
        }

        LinearGradient horSatLinearGradient = new LinearGradient(paddingLeft + paddingMargin, paddingTop + paddingMargin, paddingLeft + paddingMargin, paddingTop + paddingMargin + rectHeight, startColor, endColor, Shader.TileMode.CLAMP);

        // MULTIPLY keeps the full hue on the top row and fades it to black at the bottom, so a red
        // column at mid-height is about half-bright red.
        ComposeShader colorComposeShader = new ComposeShader(linearGradient, horLinearGradient, PorterDuff.Mode.MULTIPLY);
        ComposeShader composeShader;
        if (hasSaturation) {
            // SCREEN with the white-to-transparent layer lightens the top rows toward white and
            // leaves the bottom rows as the multiplied result.
            composeShader = new ComposeShader(colorComposeShader, horSatLinearGradient, PorterDuff.Mode.SCREEN);
        } else {
            composeShader = colorComposeShader;
        }
        paint.setShader(composeShader);
        canvas.drawRect(colorRectF, paint);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are relative to the view, the same frame as indicatorX, indicatorY and the
        // pickerBitmap pixels.
        float moveX = event.getX();
        float moveY = event.getY();

        switch (event.getAction()) {
            // onColorStart fires once per gesture, before the first onColorChanged from the shared
            // move handling below.
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onColorStart();
                }
                // 按下后继续按移动处理

            case MotionEvent.ACTION_MOVE:
                // Keeps a scrolling parent from taking over the drag while the indicator follows
                // the finger.
                getParent().requestDisallowInterceptTouchEvent(true);
                touchInRange(moveX, moveY);
                invalidate();
                break;

            // Lifting the finger hands control back to the parent and reports the final colour
            // once.
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onColorSelected(currentColor);
                }
                break;
            case MotionEvent.ACTION_CANCEL:

                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    private void touchInRange(float touchX, float touchY) {
        // The circle computes its colour from geometry, while the rectangle and image modes sample
        // the rendered pixels.
        if (!useImage && type == TYPE_CIRCLE) {
            //将游标X，Y控制在色相圆内
            float centerX = paddingLeft + paddingMargin + rectWidth / 2f;
            float centerY = paddingTop + paddingMargin + rectHeight / 2f;
            float dx = touchX - centerX - 0;
            float dy = touchY - centerY - 0;
            float distance = (float) Math.sqrt(dx * dx + dy * dy);
            // A touch outside the circle is pulled onto its rim along the same ray; for example,
            // centre (150,100), radius 80 and touch (310,100) give dx 160, scale 0.5 and the
            // indicator at (230,100).
            if (distance <= mRadius) {
                indicatorX = touchX;
                indicatorY = touchY;
            } else {
                float scale = mRadius / distance;
                indicatorX = centerX + dx * scale;
                indicatorY = centerY + dy * scale;
            }
            currentColor = getColorAtPosition(indicatorX, indicatorY);

        } else {
            //将游标X，Y控制在色相范围内
            if (touchX < paddingLeft + paddingMargin + 1) touchX = paddingLeft + paddingMargin + 1;
            else if (touchX > paddingLeft + paddingMargin + rectWidth - 1)
                touchX = paddingLeft + paddingMargin + rectWidth - 1;

            if (touchY < paddingTop + paddingMargin + 1) touchY = paddingTop + paddingMargin + 1;
            else if (touchY > paddingTop + paddingMargin + rectHeight - 1)
                touchY = paddingTop + paddingMargin + rectHeight - 1;

            Log.i(TAG, "touchInRange: indicatorRadius=" + indicatorRadius);
            Log.i(TAG, "touchInRange: paddingLeft=" + paddingLeft);
            Log.i(TAG, "touchInRange: rectWidth=" + rectWidth);
            Log.i(TAG, "touchInRange: indicatorX=" + indicatorX);

            indicatorX = touchX;
            indicatorY = touchY;

            // Needs pickerBitmap from an earlier draw; the coordinates are truncated to whole
            // pixels.
            int color = pickerBitmap.getPixel((int) touchX, (int) touchY);
            currentColor = color;
            ILogger.i(TAG, "currentColor: rgb=("
                    + Color.red(currentColor) + "," + Color.green(currentColor) + "," + Color.blue(currentColor) + ")");

        }
        // Fires on every down and move step in both branches, so listeners see each intermediate
        // colour.
        if (listener != null) {
            listener.onColorChanged(currentColor);
        }
    }

    /**
     * Hue is the angle (0 to 360, reversed for HUE_TYPE_1), saturation is distance over radius
     * capped at 1 (always 1 without saturation), and value is always 1; e.g. dx=0, dy=40,
     * radius 80 gives hue 90, saturation 0.5.
     */
    private int getColorAtPosition(float x, float y) {
        float centerX = paddingLeft + paddingMargin + rectWidth / 2f;
        float centerY = paddingTop + paddingMargin + rectHeight / 2f;
        float dx = x - centerX;
        float dy = y - centerY;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        // Saturation grows linearly from 0 at the centre to 1 at the rim, and the cap covers
        // points slightly past mRadius.
        float distance = Math.min(1f, (float) Math.sqrt(dx * dx + dy * dy) / mRadius);
        float[] hsv = new float[3];
        hsv[0] = angle < 0 ? angle + 360 : angle;
        if (hue_type == HUE_TYPE_1) {
            // Mirrors the angle so that it matches the reversed hueColors order; for example, 90
            // becomes 270, and 0 stays 0 through the modulo.
            hsv[0] = (360 - hsv[0]) % 360;
        }
        hsv[1] = hasSaturation ? distance : 1f;
        hsv[2] = 1f;
        return Color.HSVToColor(hsv);
    }

    //根据颜色定位游标位置
    public void setSelectColor(int color) {
        // Image mode has no colour-to-position mapping, so the call leaves the indicator and
        // currentColor unchanged.
        if (useImage) return;
        if (type == TYPE_CIRCLE) {
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            float angle = hsv[0];
            float distance = hsv[1];
            // Polar placement from hue and saturation: hue 90, saturation 0.5 and radius 80 give
            // offset (0,40), below the centre because y grows downward; this is the inverse of
            // getColorAtPosition for HUE_DEFAULT.
            float x = (float) (mRadius * distance * Math.cos(Math.toRadians(angle)));
            float y = (float) (mRadius * distance * Math.sin(Math.toRadians(angle)));
            x += paddingLeft + paddingMargin + rectWidth / 2f;
            y += paddingTop + paddingMargin + rectHeight / 2f;
            indicatorX = x;
            indicatorY = y;
            currentColor = color;
            invalidate();
        } else {
            // Each of the six sixth-width segments covers 60 degrees, with hue decreasing left to
            // right; for example, hue 90 starts at 5/6 width, the remaining 30 is subtracted as
            // 30/60 of a sixth, and x ends at 0.75 width.
            if(hue_type == HUE_TYPE_1){
                //按六段平均分段，处理类似色相环的渐变色
                float hue, brightness;
                float[] hsv = new float[3];
                Color.colorToHSV(color, hsv);
                hue = hsv[0];
                brightness = hsv[2];

                float mRectWidth = rectWidth;
                float startX = mRectWidth/ 6;//六段
                float hueX = 0;
                if(hue <= 60){
                    hueX = mRectWidth;
                }else if(hue <= 120){
                    hueX = mRectWidth*5/6;
                    hue -= 60;
                }else if(hue <= 180){
                    hueX = mRectWidth*4/6;
                    hue -= 120;
                }else if(hue <= 240){
                    hueX = mRectWidth*3/6;
                    hue -= 180;
                }else if(hue <= 300){
                    hueX = mRectWidth*2/6;
                    hue -= 240;
                }else{
                    hueX = mRectWidth*1/6;
                    hue -= 300;
                }
                hueX = hueX - hue/60 * startX;

                // Brightness 1 maps to the top row and 0 to the bottom, matching the
                // white-to-black vertical gradient.
                float hueY = (1 - brightness) * rectHeight;
                hueX = paddingLeft + paddingMargin + hueX;
                hueY = paddingTop + paddingMargin + hueY;
                indicatorX = hueX;
                indicatorY = hueY;

            }else{
                float hue, brightness;
                float[] hsv = new float[3];
                Color.colorToHSV(color, hsv);
                hue = hsv[0];
                brightness = hsv[2];

                // Linear mapping across the width; for example, hue 180 lands at the middle of
                // rectWidth.
                float hueX = hue / 360f * rectWidth;
                float hueY = (1 - brightness) * rectHeight;
                hueX = paddingLeft + paddingMargin + hueX;
                hueY = paddingTop + paddingMargin + hueY;
                indicatorX = hueX;
                indicatorY = hueY;
            }

            currentColor = color;
            invalidate();
        }
    }


    /**
     * Splits the width into one segment per adjacent pair of hue colours and interpolates within the first adjacent
     * pair whose hues bracket the colour's hue. If no pair brackets it, the indicator stays where
     * it is, but currentColor is still replaced.
     */
    public void setSelectColor1(int color) {
        if (useImage) return;
        float x, y;
        float hue, brightness;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        brightness = hsv[2];

        //根据颜色数组长度分段
        float[] hueColorsHs = new float[hueColors.length];
        for (int i = 0; i < hueColors.length; i++) {
            Color.colorToHSV(hueColors[i], hsv);
            hueColorsHs[i] = hsv[0];
        }

        // One segment per adjacent pair of stops: seven stops give six segments of rectWidth/6.
        float segmentWidth = rectWidth / (hueColors.length - 1);


        int segmentIndex = -1;
        for (int i = 0; i < hueColorsHs.length - 1; i++) {
            if (hue >= hueColorsHs[i] && hue <= hueColorsHs[i + 1]) {
                segmentIndex = i;
                break;
            }
        }
        if (segmentIndex != -1) {
            x = segmentIndex * segmentWidth;
            float hueHigh = hueColorsHs[segmentIndex + 1];
            float hueLow = hueColorsHs[segmentIndex];
            // The last factor equals segmentWidth; for example, hue 90 falls between 60 and 120,
            // giving x = w/6 + (30/60)·(w/6) = w/4.
            x += ((hue - hueLow) / (hueHigh - hueLow)) * (segmentWidth * (segmentIndex + 1) - segmentIndex * segmentWidth);
            y = (1 - brightness) * rectHeight;
            x = paddingLeft + paddingMargin + x;
            y = paddingTop + paddingMargin + y;
            indicatorX = x;
            indicatorY = y;
            Log.i(TAG, "setSelectColor: indicatorX=" + indicatorX);
        }
        currentColor = color;
        invalidate();
    }


    /**
     * Samples the cached bitmap at the truncated indicator position, so it needs a completed draw
     * and an indicator inside the view.
     */
    public int getSelectColor() {
        int color;
        int pickerX = (int)indicatorX;
        int pickerY = (int)indicatorY;
        color = pickerBitmap.getPixel(pickerX, pickerY);
        return color;
    }


    /**
     * Only stores the margin and redraws; the area's size is derived from it in onSizeChanged,
     * which also resets it to indicatorRadius.
     */
    public void setPaddingMargin(int margin) {
        this.paddingMargin = margin;
        invalidate();
    }

    /**
     * The new radius shows at the next draw; paddingMargin follows it only at the next
     * onSizeChanged.
     */
    public void setIndicatorRadius(int radius) {
        this.indicatorRadius = radius;
        invalidate();
    }

    /**
     * pickerBitmap is rebuilt with the new colours on the next draw.
     */
    public void setHueColors(int[] hueColors) {
        this.hueColors = hueColors;
        pickerDirty = true;
        invalidate();
    }

    //参数顺序为左、上、右、下
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        this.paddingTop = top;
        this.paddingBottom = bottom;
        this.paddingLeft = left;
        this.paddingRight = right;
        // Reruns the geometry with the unchanged size, which also moves the indicator back to the
        // centre.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        pickerDirty = true;
        invalidate();
    }

    /**
     * Call order per gesture: onColorStart on press, onColorChanged on each down and move step,
     * and onColorSelected on release.
     */
    public interface OnColorSelectedListener {
        void onColorStart();

        void onColorChanged(int newColor);

        void onColorSelected(int newColor);
    }

}
