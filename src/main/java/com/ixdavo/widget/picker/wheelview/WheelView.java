/*
 * Custom View that draws a vertical list of text rows and keeps one in the middle. The position is
 * one float, scrollOffset, in pixels; touches go through a GestureDetector that drags it, flings
 * it or steps it by taps, and each motion ends in smoothScrollTo, which animates to a whole row
 * and then settle() updates selectedItem and calls the listener. setItems and setCurrentItem move
 * the offset at once without reporting. Row height comes from the centre paint's font metrics
 * times the spacing multiplier, so size and spacing setters re-derive the offset.
 */
package com.ixdavo.widget.picker.wheelview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.ixdavo.base.R;
import com.ixdavo.widget.picker.wheelview.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件
 * The selected row sits in the middle between the two divider lines. Dragging scrolls the rows,
 * a fling runs on and a tap on a row scrolls it to the middle; every movement ends on a row.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Length in milliseconds of each snap animation.
     */
    private static final int SCROLL_DURATION = 250;
    // How far a fling runs: velocity (px/s) times this many seconds.
    private static final float FLING_SECONDS = 0.25f;

    /**
     * Rows hold any objects; getItemText turns each into its shown text.
     */
    private final List<Object> items = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;

    /**
     * paintOuter draws rows off the middle, paintCenter the middle row, paintLabel the label,
     * paintDivider the two lines.
     */
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLabel = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Number of rows the measured height holds.
     */
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic;
    private String label;
    private boolean centerLabel = true;
    /**
     * Gap in pixels between the row text and the label.
     */
    private int labelSpace;
    private int gravity = Gravity.CENTER;

    /**
     * 滚动偏移，第i项居中时为 i * 行高
     */
    private float scrollOffset;
    /**
     * Index last settled on; only settle() changes it with a callback, setItems and setCurrentItem
     * change it silently.
     */
    private int selectedItem;
    /**
     * The running snap animation, or null when idle.
     */
    private ValueAnimator animator;
    private final GestureDetector gestureDetector;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = sp(20);
        int textColorOut = 0xFFA8A8A8;
        int textColorCenter = 0xFF2A2A2A;
        int dividerColor = 0xFFD5D5D5;
        float dividerWidth = dp(1);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
            gravity = a.getInt(R.styleable.WheelView_wheelview_gravity, Gravity.CENTER);
            textColorOut = a.getColor(R.styleable.WheelView_wheelview_textColorOut, textColorOut);
            textColorCenter = a.getColor(R.styleable.WheelView_wheelview_textColorCenter, textColorCenter);
            dividerColor = a.getColor(R.styleable.WheelView_wheelview_dividerColor, dividerColor);
            dividerWidth = a.getDimension(R.styleable.WheelView_wheelview_dividerWidth, dividerWidth);
            textSize = a.getDimension(R.styleable.WheelView_wheelview_textSize, textSize);
            // Without its own attribute, the label size follows the content text size.
            paintLabel.setTextSize(a.getDimension(R.styleable.WheelView_wheelview_labelTextSize, textSize));
            lineSpacingMultiplier = a.getFloat(R.styleable.WheelView_wheelview_lineSpacingMultiplier, lineSpacingMultiplier);
            a.recycle();
        } else {
            paintLabel.setTextSize(textSize);
        }
        paintOuter.setColor(textColorOut);
        paintOuter.setTextSize(textSize);
        paintCenter.setColor(textColorCenter);
        paintCenter.setTextSize(textSize);
        paintLabel.setColor(textColorCenter);
        paintDivider.setColor(dividerColor);
        paintDivider.setStrokeWidth(dividerWidth);

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any running snap; returning true keeps the detector sending
                // the rest of the gesture.
                cancelAnimation();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Dragging up gives a positive distanceY and moves to later rows; clampOffset
                // stops at the first and last rows unless cyclic.
                scrollOffset = clampOffset(scrollOffset + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling up (negative velocity) moves on to later rows.
                float target = scrollOffset - velocityY * FLING_SECONDS;
                // Example: offset 80, row height 40, velocityY -2000 gives a target of 580, which
                // is 14.5 rows and rounds to row 15, clamped later when not cyclic.
                smoothScrollTo(Math.round(target / itemHeight()));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap n rows below the middle moves n rows on.
                int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                // Example: view height 280, row height 40, a tap at y 220 is 80 px below the
                // middle, so the wheel moves two rows on.
                smoothScrollTo(Math.round(scrollOffset / itemHeight()) + rows);
                return true;
            }
        });
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * 设置数据，当前选中项超出新数据范围时选中最后一项
     */
    public void setItems(List<?> list) {
        // Stopping first keeps a running snap from settling on an index from the old list.
        cancelAnimation();
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // The old index is kept when it still fits, otherwise clamped to the new last row; an
        // empty list gives 0.
        selectedItem = items.isEmpty() ? 0 : Math.min(Math.max(selectedItem, 0), items.size() - 1);
        // Rebuilding the offset from the index drops any cyclic laps.
        scrollOffset = selectedItem * itemHeight();
        // A layout pass is needed because the measured width depends on the widest text.
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return items.size();
    }

    /**
     * 设置选中项，不回调监听
     */
    public void setCurrentItem(int index) {
        cancelAnimation();
        // Example: index 40 with 31 items selects 30, and no listener is called.
        selectedItem = items.isEmpty() ? 0 : Math.min(Math.max(index, 0), items.size() - 1);
        scrollOffset = selectedItem * itemHeight();
        invalidate();
    }

    /**
     * 当前居中的项，滚动中为离中线最近的一项
     */
    public int getCurrentItem() {
        if (items.isEmpty()) {
            return 0;
        }
        // Rounds to the nearest row; when cyclic the raw row can lie outside the list, so indexOf
        // wraps it, e.g. raw -1 with 12 items is 11.
        return indexOf(Math.round(scrollOffset / itemHeight()));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        // Turning cyclic off pulls an offset beyond the ends back into the list.
        scrollOffset = clampOffset(scrollOffset);
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        // An even count gets one more row so the middle row is centred.
        itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            // Row height changed, so the offset is rebuilt from the selected index to keep that
            // row in the middle.
            scrollOffset = selectedItem * itemHeight();
            requestLayout();
        }
    }

    public void setTextSize(float sp) {
        if (sp > 0) {
            paintOuter.setTextSize(sp(sp));
            paintCenter.setTextSize(sp(sp));
            // Text size changes row height, so the offset is rebuilt as for line spacing.
            scrollOffset = selectedItem * itemHeight();
            requestLayout();
        }
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        paintLabel.setColor(color);
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        requestLayout();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    public void setLabelTextSize(float sp) {
        paintLabel.setTextSize(sp(sp));
        requestLayout();
    }

    public void setLabelSpace(float dp) {
        // The dp value is converted to pixels and truncated.
        labelSpace = (int) dp(dp);
        requestLayout();
    }

    /**
     * A null item shows as "null" through String.valueOf.
     */
    public String getItemText(int index) {
        Object item = items.get(index);
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    /**
     * Callers make sure items is not empty. Example with 12 items: raw 13 gives 1 when cyclic and
     * 11 otherwise.
     */
    private int indexOf(int raw) {
        int n = items.size();
        if (cyclic) {
            return Math.floorMod(raw, n);
        }
        return Math.min(Math.max(raw, 0), n - 1);
    }

    private float clampOffset(float offset) {
        // A cyclic wheel has no bounds; an empty one stays at 0.
        if (cyclic || items.isEmpty()) {
            return items.isEmpty() ? 0 : offset;
        }
        // The last row is centred at (size - 1) times the row height.
        return Math.min(Math.max(offset, 0), (items.size() - 1) * itemHeight());
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // Row height is at least the text size, scaled by the multiplier; 20 px text with 1.6
        // gives at least 32 px.
        float textHeight = Math.max(fm.descent - fm.ascent, paintCenter.getTextSize());
        return textHeight * lineSpacingMultiplier;
    }

    /**
     * 滚动到第raw行（循环时可超出数据范围），结束后回调选中项
     */
    private void smoothScrollTo(int raw) {
        cancelAnimation();
        if (items.isEmpty()) {
            return;
        }
        // Only a non-cyclic target is clamped; a cyclic one may stay past the end so the wheel
        // keeps moving the same way, e.g. from row 11 of 12 to raw 12, which settle() maps to 0.
        if (!cyclic) {
            raw = indexOf(raw);
        }
        final int target = raw;
        animator = ValueAnimator.ofFloat(scrollOffset, target * itemHeight());
        animator.setDuration(SCROLL_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollOffset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after onAnimationCancel, so this flag keeps a
            // cancelled snap from settling.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    settle(target);
                }
            }
        });
        animator.start();
    }

    private void settle(int raw) {
        int index = indexOf(raw);
        // The offset is rebuilt from the wrapped index, so raw 12 of 12 items ends at index 0 with
        // offset 0.
        scrollOffset = index * itemHeight();
        invalidate();
        // A snap back to the already selected row reports nothing.
        if (index != selectedItem) {
            selectedItem = index;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(index);
            }
        }
    }

    private void cancelAnimation() {
        if (animator != null && animator.isStarted()) {
            animator.cancel();
        }
        // Cleared so later checks see no running animation.
        animator = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are not consumed when disabled or empty, so the parent gets them.
        if (!isEnabled() || items.isEmpty()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Keeps the parent from taking over the vertical drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // If a fling or tap already started a snap it is left alone; otherwise the drag ends with
        // a snap to the nearest row.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && (animator == null || !animator.isStarted())) {
            // A drag that ends without fling or tap stops on the nearest row.
            smoothScrollTo(Math.round(scrollOffset / itemHeight()));
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the widest item in the centre paint, plus the label and its gap when a label is
        // set.
        float textWidth = 0;
        for (int i = 0; i < items.size(); i++) {
            textWidth = Math.max(textWidth, paintCenter.measureText(getItemText(i)));
        }
        if (label != null) {
            textWidth += labelSpace + paintLabel.measureText(label);
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        // Height is visible rows times row height plus padding; resolveSize then applies the
        // parent's limits.
        int height = (int) (itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paintDivider);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paintDivider);
        if (items.isEmpty()) {
            return;
        }
        int n = items.size();
        // base is the row at or above the middle and frac how far past it; with row height 40 and
        // offset 100, base is 2 and frac 20, so row 2 is drawn 20 px above the middle and row 3 20
        // px below.
        int base = (int) Math.floor(scrollOffset / h);
        float frac = scrollOffset - base * h;
        // One extra row on each side covers rows only partly in view while scrolling.
        int half = itemsVisible / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int raw = base + k;
            if (!cyclic && (raw < 0 || raw >= n)) {
                continue;
            }
            float y = centerY + k * h - frac;
            // A row whose middle lies within half a row of the centre line uses the centre paint.
            boolean center = Math.abs(y - centerY) < h / 2;
            Paint paint = center ? paintCenter : paintOuter;
            String text = getItemText(cyclic ? Math.floorMod(raw, n) : raw);
            // A label that is not centred is appended to every row's text.
            if (!centerLabel && label != null) {
                text = text + label;
            }
            float textWidth = paint.measureText(text);
            float x;
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                x = getPaddingLeft();
            } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2f;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            // The baseline is shifted so the text's vertical middle sits at y.
            canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2, paint);
            if (center && centerLabel && label != null) {
                Paint.FontMetrics lfm = paintLabel.getFontMetrics();
                // The centred label is drawn only beside the middle row, on the centre line.
                canvas.drawText(label, x + textWidth + labelSpace, centerY - (lfm.ascent + lfm.descent) / 2, paintLabel);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the snap animation when the view leaves the window.
        cancelAnimation();
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
