/*
 * Text view that owns a CountTimes helper and passes countdown and count-up start, restart,
 * cancel, release and reset calls to it, along with each caller's listener.
 */
package com.ixdavo.same.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixdavo.same.utils.CountTimes;

public class CountTimeTextView extends AppCompatTextView {
    /**
     * Created in every constructor through init. Only isCancel and resetTime use it without a null
     * check.
     */
    public CountTimes countTimes;

    public CountTimeTextView(Context context) {
        super(context);
        init();
    }

    public CountTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        countTimes = new CountTimes();
    }

    /**
     * Counts down from startSeconds in steps of period; the arguments go to CountTimes unchanged.
     */
    public void startTimeDown(int startSeconds, int period, CountTimes.OnCountTimeListener listener) {
        if (countTimes != null) {
            countTimes.startTimeDown(startSeconds, period, listener);
        }
    }

    public void startTimeCount(int startSeconds, int endSeconds, int period, CountTimes.OnCountTimeListener listener) {
        if (countTimes != null) {
            countTimes.startTimeCount(startSeconds, endSeconds, period, listener);
        }
    }

    public void restart() {
        if (countTimes != null) {
            countTimes.restart();
        }
    }

    public void cancel() {
        if (countTimes != null) {
            countTimes.cancel();
        }
    }

    /**
     * Passed straight to CountTimes.release; the field is kept, so later calls still reach the
     * same instance.
     */
    public void release() {
        if (countTimes != null) {
            countTimes.release();
        }
    }

    public boolean isCancel() {
        return countTimes.isCancel();
    }

    public void resetTime() {
        countTimes.resetTime();
    }
}
