/*
 * Draws its text with a horizontal linear gradient from a start colour to an end colour; both
 * colours can be set in XML and fall back to defaults. Each setText rebuilds the shader to span
 * the measured width of the new text.
 */
package com.ixdavo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixdavo.base.R;

/**
 * 渐变文本控件
 */
public class GradientTextView extends AppCompatTextView {
    private int startColor;
    private int endColor;

    private LinearGradient mLinearGradient;

    public GradientTextView(Context context) {
        super(context);
        init(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        startColor = Color.parseColor("#9999FF");
        endColor = Color.parseColor("#6699FF");
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
            startColor = ta.getColor(R.styleable.GradientTextView_gtv_start_color, startColor);
            endColor = ta.getColor(R.styleable.GradientTextView_gtv_end_color, endColor);
            ta.recycle();
        }
        // Re-applying the current text rebuilds the shader with the colours just read; any shader
        // built during the superclass constructor saw both colours still at 0.
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);

        // Measures the whole text as one line; with CLAMP, anything drawn past that width takes
        // the end colour.
        int width = (int) getPaint().measureText(String.valueOf(text));
        mLinearGradient = new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP);
        getPaint().setShader(mLinearGradient);
        invalidate();
    }
}
