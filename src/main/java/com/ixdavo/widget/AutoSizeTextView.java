/*
 * Shrinks the text size in 1sp steps until the wrapped text fits the view's content box, less any
 * compound drawables, and stays within its max lines. The search runs again whenever the text, the
 * view size or the configuration changes. Sizes are kept in sp: minTextSize and maxTextSize can
 * come from XML, and maxTextSize is capped at the size the view starts with. textSize holds the
 * size last applied, and each search starts there, so a search can only keep or lower the size
 * unless setMaxTextSize first resets textSize.
 */
package com.ixdavo.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixdavo.base.R;
import com.ixdavo.utils.PixelUtils;

/**
 * 文字长度自适应类
 * <p>
 * 根据自身长度控制文字大小
 * </p>
 */
public class AutoSizeTextView extends AppCompatTextView {

    private static final String TAG = "AutoSizeTextView";

    /**
     * Lower bound in sp; if no tried size fits, the text is still set to this size.
     */
    private float minTextSize = 8.0f;            //最小文字大小
    private float maxTextSize = 100.0f;            //最大文字大小
    /**
     * Set by init from the view's starting text size, in sp.
     */
    private float originTextSize = 18.0f;            //原始文字大小
    /**
     * Size in sp applied by the last resize; the next search starts from it, so it also acts as a
     * ceiling.
     */
    private float textSize = 18.0f;            //文字大小
    private float tempTextSize;            //临时文字大小
    /**
     * When false, resizeText returns at once. Calls made while the superclass constructor is still
     * running also see false, because field initializers run only after super() returns.
     */
    private boolean autoSize = true;            //是否自适应文本长度

    public AutoSizeTextView(Context context) {
        this(context, null);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AutoSizeTextView);
            autoSize = ta.getBoolean(R.styleable.AutoSizeTextView_as_auto_size, autoSize);
            // Defaults are passed in pixels so both cases read back through px2sp. With a
            // scaledDensity of 2.625, the 100sp default becomes 262.5, is truncated to 262, and
            // reads back as about 99.8sp.
            int minTextSizeInPixel = ta.getDimensionPixelSize(R.styleable.AutoSizeTextView_as_min_text_size, (int) sp2px(minTextSize));
            int maxTextSizeInPixel = ta.getDimensionPixelSize(R.styleable.AutoSizeTextView_as_max_text_size, (int) sp2px(maxTextSize));
            minTextSize = px2sp(minTextSizeInPixel);
            maxTextSize = px2sp(maxTextSizeInPixel);
            ta.recycle();
        }
        // This runs after the attributes are read, so the maximum read above is capped here.
        init(context);
    }

    /**
     * Multiplies by scaledDensity, which includes the user's font scale; at 2.0, 8sp gives 16px.
     */
    public float sp2px(float spValue) {
        Context context = getContext();
        return spValue * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public float px2sp(float pxValue) {
        Context context = getContext();
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return pxValue / scale;
    }

    /**
     * The maximum is capped at the text size the view starts with. Resizing therefore only shrinks text
     * below that size and never grows it past it.
     */
    private void init(Context context) {
        // getTextSize() is in pixels and already reflects any textSize from XML, since the
        // superclass constructor has applied it.
        originTextSize = PixelUtils.px2sp(context, getTextSize());
        textSize = originTextSize;
        maxTextSize = Math.min(maxTextSize, originTextSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.i(TAG, "onMeasure: ");
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        Log.i(TAG, "onTextChanged: ");
        // setTextSize inside resizeText changes the size, not the text, so it does not come back
        // here.
        resizeText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.i(TAG, "onSizeChanged: ");
        // Before the first layout the size is 0 and resizeText returns early, so this call usually
        // does the first real fit.
        resizeText();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.i(TAG, "onConfigurationChanged: ");
        resizeText();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.i(TAG, "onDraw: ");
    }

    private void resizeText() {
        if (!autoSize) {
            return;
        }

        // Works in pixels. For example, a width of 300 with paddings of 16 and 16, a 24px left
        // drawable and a drawable padding of 8 leaves 300-32-24-8 = 236.
        int availableWidth = getWidth() - getPaddingStart() - getPaddingEnd();//可用的宽度
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();//可用的高度

        // The array is ordered left, top, right, bottom, so indices 0 and 2 reduce the width and 1
        // and 3 reduce the height.
        Drawable[] compoundDrawables = getCompoundDrawables();

        Drawable leftDrawable = compoundDrawables[0];
        if (leftDrawable != null) {
            availableWidth = availableWidth - leftDrawable.getBounds().width() - getCompoundDrawablePadding();
        }

        Drawable rightDrawable = compoundDrawables[2];
        if (rightDrawable != null) {
            availableWidth = availableWidth - rightDrawable.getBounds().width() - getCompoundDrawablePadding();
        }

        Drawable topDrawable = compoundDrawables[1];
        if (topDrawable != null) {
            availableHeight = availableHeight - topDrawable.getBounds().height() - getCompoundDrawablePadding();
        }

        Drawable bottomDrawable = compoundDrawables[3];
        if (bottomDrawable != null) {
            availableHeight = availableHeight - bottomDrawable.getBounds().height() - getCompoundDrawablePadding();
        }

        Log.i(TAG, "resizeText: textSize=" + textSize);
        Log.i(TAG, "resizeText: availableWidth=" + availableWidth);
        Log.i(TAG, "resizeText: availableHeight=" + availableHeight);
        // A zero or negative box, as before layout or when padding and drawables fill the view,
        // leaves the size unchanged.
        if (availableWidth <= 0 || availableHeight <= 0) {
            return;
        }

        // A copy of the view's paint, so trial sizes are measured without changing what is drawn.
        TextPaint textPaint = new TextPaint(getPaint());

        // The search starts at the last applied size, capped by maxTextSize. From 18 with a
        // minimum of 8, it tries 18, 17 and so on down to 8 and keeps the first size that fits.
        tempTextSize = Math.min(textSize, maxTextSize);

        while (tempTextSize >= minTextSize) {
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, tempTextSize, getResources().getDisplayMetrics()));
            StaticLayout layout = new StaticLayout(getText(), textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
            // A size fails if the wrapped text is taller than the box or needs more lines than
            // getMaxLines() allows.
            if (layout.getHeight() > availableHeight || layout.getLineCount() > getMaxLines()) {
                tempTextSize -= 1.0F;
                continue;
            }
            textSize = tempTextSize;
            Log.i(TAG, "resizeText: tempTextSize=" + tempTextSize);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, tempTextSize);
            return;
        }
        // Reached when no tried size fits. With a minimum of 8.5 and a start of 18, the last size
        // tried is 9, and 8.5 is set here without being measured.
        textSize = minTextSize;
        Log.i(TAG, "resizeText: minTextSize=" + minTextSize);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, minTextSize);
        setMaxLines(getMaxLines());
    }

    private void resizeText2() {
        if (!autoSize) {//自动调整文本功能开关
            return;
        }

        int availableWidth = getWidth() - getPaddingStart() - getPaddingEnd();//获取可用的宽度
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();//获取可用的高度

        Drawable[] compoundDrawables = getCompoundDrawables();

        //左边图片占用的宽度
        Drawable leftDrawable = compoundDrawables[0];
        if (leftDrawable != null) {
            availableWidth = availableWidth - leftDrawable.getBounds().width() - getCompoundDrawablePadding();
        }

        //右边图片占用的宽度
        Drawable rightDrawable = compoundDrawables[2];
        if (rightDrawable != null) {
            availableWidth = availableWidth - rightDrawable.getBounds().width() - getCompoundDrawablePadding();
        }

        //上方图片占用的高度
        Drawable topDrawable = compoundDrawables[1];
        if (topDrawable != null) {
            availableHeight = availableHeight - topDrawable.getBounds().height() - getCompoundDrawablePadding();
        }

        //下方图片占用的高度
        Drawable bottomDrawable = compoundDrawables[3];
        if (bottomDrawable != null) {
            availableHeight = availableHeight - bottomDrawable.getBounds().height() - getCompoundDrawablePadding();
        }

        if (availableWidth <= 0 || availableHeight <= 0) {
            return;
        }

        TextPaint textPaint = new TextPaint(getPaint());
        float targetTextSizeMin = minTextSize;
        float targetTextSizeMax = maxTextSize;

        //二分法确定最合适的文字大小
        if (textSize == minTextSize && getText().toString().length() > 0) {
            float tempTextSize = originTextSize;
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, tempTextSize, getResources().getDisplayMetrics()));
            StaticLayout layout = new StaticLayout(getText(), textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

            if (layout.getHeight() <= availableHeight && layout.getLineCount() <= getMaxLines()) {//原始大小OK，直接修改
                setTextSize(TypedValue.COMPLEX_UNIT_SP, tempTextSize);
                textSize = tempTextSize;
                return;
            }
        }

        while (targetTextSizeMin <= targetTextSizeMax) {
            float tempTextSize = (targetTextSizeMin + targetTextSizeMax) / 2;
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, tempTextSize, getResources().getDisplayMetrics()));
            StaticLayout layout = new StaticLayout(getText(), textPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);

            if (layout.getHeight() <= availableHeight && layout.getLineCount() <= getMaxLines()) {
                textSize = tempTextSize;
                setTextSize(TypedValue.COMPLEX_UNIT_SP, tempTextSize);
                targetTextSizeMin = tempTextSize + 1;
            } else {
                targetTextSizeMax = tempTextSize - 1;
            }
        }
    }

    public void setAutoSize(boolean autoSize) {
        this.autoSize = autoSize;
        // Turning resizing back on does not restore a larger size, because the search starts from
        // the last applied one.
        resizeText();
    }

    /**
     * Static form that takes the view as its first argument.
     */
    public static void setAutoSize(AutoSizeTextView view, boolean autoSize) {
        view.setAutoSize(autoSize);
    }

    /**
     * The search still starts from the last applied size; if that is below the new minimum, the
     * loop is skipped and the minimum is applied.
     */
    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        resizeText();
    }

    public void setMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
        // Resets textSize to the size now shown. If that is within the new maximum, nothing else
        // happens; otherwise, for example a 20sp text with a maximum of 16, the search starts at
        // 16.
        float currentTextSize = PixelUtils.px2sp(getContext(), getTextSize());
        textSize = currentTextSize;

        if (currentTextSize <= maxTextSize) {
            return;
        }
        resizeText();
    }
}
