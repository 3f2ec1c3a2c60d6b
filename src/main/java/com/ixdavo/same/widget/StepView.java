/*
 * Displays one instruction step: a text view plus an optional bullet image, both inflated from
 * layout_step. The text is either plain text in a configured color or, when sv_step_html is set,
 * rendered HTML without that color applied.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdavo.same.R;
import com.ixdavo.utils.PixelUtils;

public class StepView extends LinearLayout {
    private String step;
    private String stepHtml;
    private TextView tvStep;
    private int textSize;
    private int textColor;
    private boolean hasStepPoint;
    private boolean stepGravityCenter;

    /**
     * The programmatic constructor leaves hasStepPoint false, so the bullet is hidden, and it uses
     * 14 sp with text_level2.
     */
    public StepView(Context context, String step) {
        super(context);
        this.step = step;
        textSize = 14;
        textColor = context.getResources().getColor(R.color.text_level2);
        init(context);
    }

    public StepView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepView);
        step = typedArray.getString(R.styleable.StepView_sv_step);
        stepHtml = typedArray.getString(R.styleable.StepView_sv_step_html);
        // The size is read in pixels with a 14 sp default, then converted back to sp because
        // setTextSize(int) expects sp.
        textSize = typedArray.getDimensionPixelSize(R.styleable.StepView_sv_text_size, PixelUtils.sip2px(context, 14));
        textSize = PixelUtils.px2sip(context, textSize);
        textColor = typedArray.getColor(R.styleable.StepView_sv_text_color, context.getResources().getColor(R.color.text_level2));
        hasStepPoint = typedArray.getBoolean(R.styleable.StepView_sv_has_step_point, true);
        stepGravityCenter = typedArray.getBoolean(R.styleable.StepView_sv_step_gravity_center, false);
        typedArray.recycle();
        init(context);
    }

    private void init(final Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        inflate(context, R.layout.layout_step, this);

        tvStep = findViewById(R.id.tv_step);
        tvStep.setTextSize(textSize);
        if (TextUtils.isEmpty(stepHtml)) {
            tvStep.setText(step);
            tvStep.setTextColor(textColor);
        } else {
            tvStep.setText(Html.fromHtml(stepHtml));
        }

        View ivStep = findViewById(R.id.iv_step);
        if (hasStepPoint) {
            ((LayoutParams) ivStep.getLayoutParams()).topMargin = PixelUtils.dip2px(context, textSize / (float) 2);
        } else {
            ivStep.setVisibility(GONE);
        }

        if (stepGravityCenter) {
            tvStep.setGravity(Gravity.CENTER);
        }

        int padding = PixelUtils.dip2px(context, 8);
        setPadding(0, padding, 0, padding);
    }

    /**
     * Only the text is replaced; the color set in init stays as it was.
     */
    public void setStep(String step) {
        this.step = step;
        tvStep.setText(step);
    }

    public void setStepHtml(String stepHtml) {
        this.stepHtml = stepHtml;
        tvStep.setText(Html.fromHtml(stepHtml));
    }

    public static void setStep(StepView view, String text) {
        view.setStep(text);
    }

    public static void setStepHtml(StepView view, String html) {
        view.setStepHtml(html);
    }
}
