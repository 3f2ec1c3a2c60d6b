/*
 * Draws a light bulb image centred at the top of the view with a widening beam below it,
 * optionally over a pale tinted background. The constructor reads the image, colour, bulb size and
 * background flag from attributes, and then init scales the image and prepares the paints. onDraw
 * builds the beam as a trapezoid from the bulb's lower part to the full bottom edge, filled with a
 * vertical gradient from lightColor to transparent.
 */
package com.talnevik.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.ixdavo.same.R;

public class LightBulbView extends View {
    private int lightImageRes;
    private Bitmap bulbBitmap;
    private Paint lightPaint;
    private Paint backgroundPaint;
    private Path lightPath;
    private int lightColor = Color.parseColor("#FFE381");
    private int bulbWidth;  // 灯泡宽度
    private int bulbHeight; // 灯泡高度
    private boolean drawLightBg = true;// 是否绘制灯光背景

    public LightBulbView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LightBulbView);
        lightImageRes = typedArray.getResourceId(R.styleable.LightBulbView_bulb_image, R.mipmap.ic_home_dev_on_light);
        lightColor = typedArray.getColor(R.styleable.LightBulbView_bulb_color, lightColor);
        // Both bulb dimensions default to 100dp, converted with dp2px.
        bulbWidth = typedArray.getDimensionPixelSize(R.styleable.LightBulbView_bulb_width, dp2px(100)); // 默认宽度
        bulbHeight = typedArray.getDimensionPixelSize(R.styleable.LightBulbView_bulb_height, dp2px(100)); // 默认高度
        drawLightBg = typedArray.getBoolean(R.styleable.LightBulbView_bulb_draw_bg, drawLightBg);
        typedArray.recycle();

        init();
    }

    private void init() {
        // 初始化灯光画笔
        lightPaint = new Paint();
        lightPaint.setStyle(Paint.Style.FILL);

        // backgroundPaint exists only when the flag is set, and onDraw checks the same flag before
        // using it.
        if(drawLightBg) {
            //背景颜色
            int veryLightColor = getVeryLightColor(lightColor);
            // 初始化背景画笔
            backgroundPaint = new Paint();
            backgroundPaint.setColor(veryLightColor);
        }

        // 加载并缩放灯泡图像
        bulbBitmap = BitmapFactory.decodeResource(getResources(), lightImageRes);
        // Scales to exactly bulbWidth by bulbHeight with filtering; the aspect ratio is not kept.
        bulbBitmap = Bitmap.createScaledBitmap(bulbBitmap, bulbWidth, bulbHeight, true);

        // 初始化路径
        lightPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制背景颜色
        if(drawLightBg) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);
        }

        // 绘制灯泡位置
        float bulbX = (getWidth() - bulbBitmap.getWidth()) / 2f;
        float bulbY = 0;
        canvas.drawBitmap(bulbBitmap, bulbX, bulbY, null);

        /**
         * 绘制灯光形状
         *      1----2
         *     /     \
         *    /       \
         *   /         \
         *  4-----------3
         */

        float topP1x = bulbX;
        // The beam starts 4/5 of the way down the bulb, so for a 100px bulb it begins at y 80 and
        // spans x 100 to 200 in the example above.
        float topP1y = bulbBitmap.getHeight() * 4 / 5f;
        float topP2x = bulbX + bulbBitmap.getWidth();

        float bottomP3y = getHeight();
        float bottomP4x = topP1x;
        float bottomP5y = getHeight();
        // The gradient is rebuilt on each draw from the current lightColor and fades to
        // transparent at the view's bottom.
        LinearGradient linearGradient = new LinearGradient(bottomP4x, topP1y, bottomP4x, getHeight(), lightColor, Color.TRANSPARENT, Shader.TileMode.CLAMP);
        lightPaint.setShader(linearGradient);
        lightPath.reset();
        lightPath.moveTo(topP1x, topP1y);
        // The path runs to both bottom corners, so the beam widens to the full view width.
        lightPath.lineTo(0, bottomP3y);
        lightPath.lineTo(getWidth(), bottomP5y);
        lightPath.lineTo(topP2x, topP1y);
        lightPath.close();
        canvas.drawPath(lightPath, lightPaint);
    }

    private int getVeryLightColor(int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        // Each channel keeps 40% of its value and takes 60% from white; for example, a channel of
        // 0 becomes 153 and one of 255 stays 255.
        double factor = 0.4; // 淡化因子，调整此值可以改变颜色的淡化程度

        // 按淡化因子与白色混合并更新RGB值
        r = (int) (r * factor + 255 * (1 - factor));
        g = (int) (g * factor + 255 * (1 - factor));
        b = (int) (b * factor + 255 * (1 - factor));
        // An alpha of 90 out of 255 makes the tint partly transparent.
        int lightColor = Color.argb(90, r, g, b);

        return lightColor;
    }

    public void setBulbImage(int resId) {
        lightImageRes = resId;
        // Replaces the bitmap at the current bulbWidth by bulbHeight and remembers the resource
        // for later resizes.
        bulbBitmap = BitmapFactory.decodeResource(getResources(), resId);
        bulbBitmap = Bitmap.createScaledBitmap(bulbBitmap, bulbWidth, bulbHeight, true);
        invalidate();
    }

    public void setBulbSize(int width, int height) {
        bulbWidth = width;
        bulbHeight = height;
        // Rescales from the decoded resource rather than the already scaled bitmap.
        bulbBitmap = BitmapFactory.decodeResource(getResources(), lightImageRes);
        bulbBitmap = Bitmap.createScaledBitmap(bulbBitmap, bulbWidth, bulbHeight, true);
        invalidate();
    }

    /**
     * Only the beam follows the new colour, because backgroundPaint keeps the colour set in init.
     */
    public void setLightColor(int color) {
        this.lightColor = color;
        invalidate();
    }

    public int getLightBgColor() {
        return getVeryLightColor(lightColor);
    }


    public int dp2px(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }
    /**
     * Uses scaledDensity, so the user's font scale applies, and returns an unrounded float, unlike
     * dp2px.
     */
    public float sp2px(float spValue) {
        float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return spValue * scale;
    }

    /**
     * Forwards to the instance setLightColor.
     */
    public static void setLightColor(LightBulbView view,int lightColor) {
        view.setLightColor(lightColor);
    }

}
