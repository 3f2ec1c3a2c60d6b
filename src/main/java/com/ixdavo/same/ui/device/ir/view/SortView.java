/*
 * Draws a column of 27 index letters, A to Z then "#", each in an equal slice of the view's
 * height, and maps touches back to a slice. The letter under the finger is highlighted through
 * choose. The listener hears each new letter once, and lifting or cancelling clears the highlight
 * without telling it.
 */
package com.ixdavo.same.ui.device.ir.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixdavo.utils.PixelUtils;

/**
 * 字母索引条
 * <p>
 * A vertical bar of the initials "A" to "Z" and "#". Touching or sliding over it reports the
 * letter under the finger, once per change, so a list can jump to that letter's first entry.
 * </p>
 */
public class SortView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int choose = -1;            //当前按下的字母
    private OnTouchChangedListener onTouchChangedListener;

    public SortView(Context context) {
        this(context, null);
    }

    public SortView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(PixelUtils.sp2px(context, 12));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Each letter gets an equal share of the height, e.g. 540 px over 27 letters gives 20 px
        // slices.
        float singleHeight = (float) height / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3D7DFF") : Color.parseColor("#666666"));
            // Subtracting the mean of descent and ascent shifts the baseline so the glyph is
            // centred in its slice, not resting on the slice's middle line.
            float y = singleHeight * i + singleHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], width / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The letter index follows the finger's share of the height: at 40% of the bar, index 10.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
            default:
                // A letter is reported only when it differs from the last one, so sliding inside
                // one slice calls the listener once. An index of 27 or more, from a finger below
                // the bar, is dropped. The cast truncates toward zero, so a finger just above the
                // top still gives index 0.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (onTouchChangedListener != null) {
                        onTouchChangedListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
        }
        // Always true, so the view keeps receiving the move and up events of a gesture it started.
        return true;
    }

    public void setOnTouchChangedListener(OnTouchChangedListener onTouchChangedListener) {
        this.onTouchChangedListener = onTouchChangedListener;
    }

    public interface OnTouchChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
