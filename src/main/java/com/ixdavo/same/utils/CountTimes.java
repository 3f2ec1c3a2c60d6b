/*
 * Drives a countdown or an up/down counter on an Android Handler, reporting onStart, onTick,
 * onFinish and onCancel to one listener. startTimeDown schedules runnable and startTimeCount
 * schedules countRunnable; each run moves mCurrentCount by one interval and reposts itself,
 * shortening the last delay so the end value is hit on time. Both modes share the flags and
 * current count, so each start first removes both runnables. cancel can be followed by restart;
 * release clears the listener and blocks restart until the next start.
 */
package com.ixdavo.same.utils;

import android.os.Handler;

/**
 * 计时器
 */
public class CountTimes {
    private boolean isCancel = true;// 内部控制计时
    private boolean isCounting = true;// 内部控制计时
    private int mCurrentCount;// 计时：倒数总时间（秒）；计数：起始数
    private int mInterval;// 计时：间隔时间（秒）；计数：间隔数

    private int reTime;//重新开始倒数的时间
    private boolean isTimeDown;// true when last started by startTimeDown
    private int mEndCount = Integer.MAX_VALUE;// 计数：结束数
    /**
     * Converts one count unit into handler milliseconds, so counts and intervals are seconds.
     */
    private int multiple = 1000;
    private OnCountTimeListener mListener;
    /**
     * new Handler() binds to the constructing thread's Looper, so the object must be created on
     * such a thread and all listener calls arrive on it.
     */
    private Handler handler = new Handler();

    /**
     * Counts from millisInFuture toward 0 by countDownInterval, both in seconds; e.g. (10, 3)
     * ticks 7, 4, 1, then waits only 1 s and sends onFinish(0). A negative interval counts upward
     * until cancel.
     */
    public void startTimeDown(int millisInFuture, int countDownInterval, OnCountTimeListener onCountTimeListener) {
        this.isCancel = false;
        this.isCounting = true;
        mListener = onCountTimeListener;
        this.mCurrentCount = millisInFuture;
        this.mInterval = countDownInterval;
        this.reTime = millisInFuture;
        this.isTimeDown = true;
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(countRunnable);
        handler.postDelayed(runnable, Math.abs(mInterval) * multiple);
        if (mListener != null) {
            mListener.onStart(mCurrentCount);
        }
    }

    public void startTimeCount(int startCount, int endCount, int countInterval, OnCountTimeListener onCountTimeListener) {
        this.isCancel = false;
        this.isCounting = true;
        mListener = onCountTimeListener;
        // Only the interval's size is used; direction comes from comparing start with end in
        // countRunnable.
        this.mInterval = Math.abs(countInterval);
        this.mCurrentCount = startCount;
        this.mEndCount = endCount;
        this.reTime = startCount;
        this.isTimeDown = false;
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(countRunnable);
        handler.postDelayed(countRunnable, Math.abs(mInterval) * multiple);
        if (mListener != null) {
            mListener.onStart(mCurrentCount);
        }
    }

    public boolean isCancel() {
        return isCancel;
    }

    /**
     * Only rewinds the value; the pending runnable keeps its already posted delay.
     */
    public void resetTime(){
        mCurrentCount = reTime;
        if (mListener != null) {
            mListener.onStart(mCurrentCount);
        }

    }

    /**
     * Goes on from the current value without resetting it. Posts the runnable of the mode last
     * started.
     */
    public void restart(){
        if(isCounting){
            isCancel = false;
            handler.removeCallbacks(runnable);
            handler.removeCallbacks(countRunnable);
            handler.postDelayed(isTimeDown ? runnable : countRunnable, Math.abs(mInterval) * multiple);
            if (mListener != null) {
                mListener.onStart(mCurrentCount);
            }
        }

    }

    /**
     * Keeps the listener and current value, so restart can resume; onCancel is sent even if
     * nothing was running.
     */
    public void cancel() {
        isCancel = true;
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(countRunnable);
        if (mListener != null) {
            mListener.onCancel();
        }
    }

    public void release() {
        isCancel = true;
        isCounting = false;
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(countRunnable);
        mListener = null;
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isCancel) {
                return;
            }
            // A zero interval stops silently, with no onFinish.
            if (mInterval == 0) {
                return;
            }
            mCurrentCount -= mInterval;
            int step = Math.abs(mInterval);
            // 倒计时
            if (mInterval > 0) {
                if (mCurrentCount <= 0) {
                    if (mListener != null) {
                        mListener.onFinish(0);
                    }
                    return;
                } else if (mCurrentCount < step) {
                    step = mCurrentCount;
                }
                handler.postDelayed(this, step * multiple);
                if (mListener != null) {
                    mListener.onTick(mCurrentCount);
                }
            } else {
                // 正计时
                handler.postDelayed(this, step * multiple);
                if (mListener != null) {
                    mListener.onTick(mCurrentCount);
                }
            }
        }
    };

    private Runnable countRunnable = new Runnable() {
        @Override
        public void run() {
            if (isCancel) {
                return;
            }
            if (mInterval == 0) {
                return;
            }
            // Equal start and end stop at once without onFinish.
            if (mCurrentCount == mEndCount) { // 计数时，起始与结束一样
                return;
            }

            int step;
            if (mCurrentCount < mEndCount) { // 正计数
                mCurrentCount += mInterval;
                // onFinish reports mEndCount, not the overshot value; e.g. start 0, end 10, step 3
                // ticks 3, 6, 9, waits 1 s, then 12 >= 10 gives onFinish(10).
                if (mCurrentCount >= mEndCount) {
                    if (mListener != null) {
                        mListener.onFinish(mEndCount);
                    }
                    return;
                } else if (mEndCount - mCurrentCount < mInterval) {
                    step = mEndCount - mCurrentCount;
                } else {
                    step = mInterval;
                }
                handler.postDelayed(this, step * multiple);
                if (mListener != null) {
                    mListener.onTick(mCurrentCount);
                }
            } else {    // 倒计数
                mCurrentCount -= mInterval;
                if (mCurrentCount <= mEndCount) { // 已到达结束数
                    if (mListener != null) {
                        mListener.onFinish(mEndCount);
                    }
                    return;
                } else if (mCurrentCount - mEndCount < mInterval) {
                    step = mCurrentCount - mEndCount;
                } else {
                    step = mInterval;
                }
                handler.postDelayed(this, step * multiple);
                if (mListener != null) {
                    mListener.onTick(mCurrentCount);
                }
            }
        }
    };

    public interface OnCountTimeListener{
        void onStart(int counts);
        void onTick(int counts);
        void onFinish(int counts);
        void onCancel();
    }
}
