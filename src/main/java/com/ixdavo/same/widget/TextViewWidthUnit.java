/*
 * Draws a short unit string right after a TextView's own text, using a separate paint with its own
 * size and color. The constructor reads the unit attributes, then init clamps the unit size
 * against the main text size and builds that paint. onMeasure widens the view by the unit's width
 * plus unitPadding, and onDraw paints the unit at the end of the main text. Both skip the unit
 * when the text is empty or is one of the two dash placeholders.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixdavo.same.R;

public class TextViewWidthUnit extends AppCompatTextView {

    private static final String TAG = "TextViewWidthUnit";
    private String unitText = "";
    private int unitTextColor;
    private float baseYRate = 0.625f;//单位文字基线在内容高度中的相对位置
    private Paint unitPaint;
    private int unitPadding = 0;
    private int unitTextSize = 10;

    public TextViewWidthUnit(Context context) {
        this(context, null);
    }

    public TextViewWidthUnit(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextViewWidthUnit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextViewWidthUnit);
        unitText = ta.getString(R.styleable.TextViewWidthUnit_text_unit);
        if (unitText == null) unitText = "";
        unitTextColor = ta.getColor(R.styleable.TextViewWidthUnit_text_unit_color, 0);
        // The fallback is 10sp converted to pixels, and init clamps whatever size is read here.
        unitTextSize = ta.getDimensionPixelSize(R.styleable.TextViewWidthUnit_text_unit_size, (int) sp2px(unitTextSize));
        baseYRate = ta.getFloat(R.styleable.TextViewWidthUnit_text_unit_rate, baseYRate);
        // unitPadding starts at 0, so the fallback converts to 0px when the attribute is absent.
        unitPadding = ta.getDimensionPixelSize(R.styleable.TextViewWidthUnit_text_unit_padding, (int) sp2px(unitPadding));
        ta.recycle();
        init();
    }

    /**
     * Multiplies by the font-scaled density, so 10sp at a scaled density of 2.0 gives 20px.
     */
    public float sp2px(float spValue) {
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return spValue * fontScale;
    }

    /**
     * A type string that parses as a double loads a typeface from the app assets, and anything
     * else resets to the default typeface. Any exception from loading is swallowed.
     */
    private void setFontType(String type) {
        try {
            if (isNumeric(type)) {
                AssetManager am = this.getContext().getAssets();
                Typeface typeface = Typeface.createFromAsset(am, "DIN Alternate Bold.ttf");
                this.setTypeface(typeface);
            } else {
                this.setTypeface(null);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    private boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }


    /**
     * Keeps the unit size between a third of the main text size and the full main text size. With
     * 30px text, 40 becomes 30 and 5 becomes 10, while 12 stays as it is. The cast to int drops
     * any fraction.
     */
    private void init() {
        float size = getTextSize();
        if (unitTextSize > size) {
            unitTextSize = (int) size;
        } else {
            float min = size / 3;
            if (unitTextSize < min) {
                unitTextSize = (int) min;
            }
        }
        unitPaint = new Paint();
        unitPaint.setAntiAlias(true);
        // A color of 0 counts as unset, so a fully transparent unit color falls back to the
        // current text color.
        if (unitTextColor == 0)
            unitTextColor = getCurrentTextColor();
        unitPaint.setColor(unitTextColor);
        unitPaint.setTextSize(unitTextSize);
    }


    public void setUnitText(String text) {
        this.unitText = text;
        invalidate();
    }

    /**
     * The paint caches its own color, so it is updated along with the field before the redraw.
     */
    public void setUnitTextColor(int color) {
        this.unitTextColor = color;
        unitPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        String text = getText().toString();
        if (!TextUtils.isEmpty(text)) {
            // Placeholder texts keep the width from super.onMeasure, which matches onDraw drawing
            // no unit for them.
            if ("——".equals(text) || "--".equals(text)) {
                return;
            }
            // An empty unit string measures 0, so the view still grows by unitPadding.
            float textWidth = unitPaint.measureText(unitText);
            setMeasuredDimension((int) (getMeasuredWidth() + textWidth + unitPadding), getMeasuredHeight());
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        String text = getText().toString();
        if (!TextUtils.isEmpty(text)) {
            if ("——".equals(text) || "--".equals(text)) {
                return;
            }
            if (!unitText.isEmpty()) {
                float textWidth = getPaint().measureText(getText().toString());
                // The unit's x position is the full text's width, measured with the main paint
                // from paddingStart, plus the gap.
                float textX = textWidth + getPaddingStart() + unitPadding;
                Paint.FontMetricsInt metricsInt = unitPaint.getFontMetricsInt();
                int containerH = getHeight() - getPaddingTop() - getPaddingBottom();
                //baseline
                int textY = (int) (getPaddingTop() + (baseYRate * containerH)) + (metricsInt.bottom - metricsInt.top) / 2 - metricsInt.bottom;
                // textY is a baseline chosen so the unit's glyph box is centered on the point
                // baseYRate down the content area. With paddingTop 0, a height of 40, a rate of
                // 0.625, top -12 and bottom 3, that point is 25 and the baseline is 25 + 7 - 3 =
                // 29.
                canvas.drawText(unitText, textX, textY, unitPaint);
            }
        }
    }
}
