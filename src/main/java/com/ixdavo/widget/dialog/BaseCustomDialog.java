/*
 * Abstract base dialog: a subclass supplies a layout id and its view setup. Chained setters record
 * size, gravity, position, animation and an optional countdown, and the window picks these up when
 * onCreate runs. onCreate inflates the layout into mView, calls initView, then applies the stored
 * window settings and starts the countdown if a positive time was set. show and dismiss forward to
 * an optional OnDialogListener, and dismiss also stops the timer. When the timer finishes it
 * dismisses the dialog if it is still showing and reports the timeout.
 */
package com.ixdavo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixdavo.base.R;

public abstract class BaseCustomDialog extends Dialog {

    private static final String TAG = "BaseCustomDialog";

    public Context mContext;

    private int mWidth = 0;

    private int mHeight = 0;

    private int mGravity;

    private boolean isRandPosition;

    private int mPositionX;

    private int mPositionY;

    private int mWindowAnimations;

    private boolean isCancelOutside;

    /**
     * A value of zero or below, including the default -1, means no countdown. The time is in
     * milliseconds, as passed to CountDownTimer.
     */
    private long mCountTime = -1;

    private OnDialogListener mListener;

    /**
     * Kept here for subclasses to call; this class never invokes it.
     */
    public OnDialogClickListener mOnDialogClickListener;

    private CountTimer countTimer;

    public View mView;

    protected abstract int setLayout();

    protected abstract void initView();

    public void setOnDialogListener(OnDialogListener listener){
        this.mListener = listener;
    }

    public BaseCustomDialog(Context context){
        this(context, R.style.DialogStyle);
    }

    public BaseCustomDialog(Context context, int width, int height){
        this(context, width, height, R.style.DialogStyle);
    }

    @Override
    public void show() {
        super.show();
        if (mListener != null){
            mListener.onShow();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mListener != null){
            mListener.onDismiss();
        }
        // The timer is cancelled after the listener runs. Dropping the reference lets a later
        // onCreate build a new one.
        if (countTimer != null) {
            Log.i(TAG, "cancel: ");
            countTimer.cancel();
            countTimer = null;
        }
    }

    public BaseCustomDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    protected BaseCustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    public BaseCustomDialog(Context context, int width, int height, int themeResId){
        super(context, themeResId);
        this.mContext = context;
        this.mWidth = width;
        this.mHeight = height;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setLayout must return an inflatable layout id. initView runs after setContentView so
        // subclasses can look up their views in mView.
        mView = LayoutInflater.from(mContext).inflate(setLayout(), null);
        setContentView(mView);
        initView();
        initData();
    }

    private void initData() {
        Window window = getWindow();
        if (window != null){
            WindowManager.LayoutParams params = window.getAttributes();
            // A width or height of zero means WRAP_CONTENT; any other value, including
            // MATCH_PARENT's -1, is passed through as is.
            if (mWidth == 0) {
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.width = mWidth;
            }
            if (mHeight == 0) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = mHeight;
            }
            if (mGravity != 0) {
                // Only the four single-edge constants are kept. Any combination or other value,
                // such as START | TOP, becomes CENTER, and 0 leaves the window's existing gravity.
                if (mGravity == Gravity.START
                        || mGravity == Gravity.END
                        || mGravity == Gravity.TOP
                        || mGravity == Gravity.BOTTOM) {
                    params.gravity = mGravity;
                } else {
                    params.gravity = Gravity.CENTER;
                }
            }
            // A custom position overrides the gravity chosen above and anchors x and y to the
            // top-left corner.
            if (isRandPosition) {
                params.gravity = Gravity.START | Gravity.TOP;
                params.x = mPositionX;
                params.y = mPositionY;
            }
            if (mWindowAnimations != 0) {
                params.windowAnimations = mWindowAnimations;
            }
            window.setAttributes(params);
        }
        // The timer starts when the dialog is created. It is cancelled before start, so an
        // existing timer restarts from the full time.
        if (mCountTime > 0){
            if (countTimer == null) {
                countTimer = new CountTimer(mCountTime, 1000);
            }
            countTimer.cancel();
            countTimer.start();
        }
    }

    public BaseCustomDialog setWidthAndHeight(int width, int height){
        this.mWidth = width;
        this.mHeight = height;
        return this;
    }

    public BaseCustomDialog setWidth(int width){
        this.mWidth = width;
        return this;
    }

    public BaseCustomDialog setHeight(int height){
        this.mHeight = height;
        return this;
    }

    public BaseCustomDialog setGravity(int gravity){
        this.mGravity = gravity;
        return this;
    }

    public BaseCustomDialog setPosition(boolean randPosition, int x, int y){
        this.isRandPosition = randPosition;
        this.mPositionX = x;
        this.mPositionY = y;
        return this;
    }

    public BaseCustomDialog setWindowAnimations(int windowAnimations){
        this.mWindowAnimations = windowAnimations;
        return this;
    }

    /**
     * Both cancel setters pass straight to Dialog rather than storing a value, so they take effect
     * at once.
     */
    public BaseCustomDialog cancelable(boolean isCancelOutside){
        super.setCancelable(isCancelOutside);
        return this;
    }

    public BaseCustomDialog canceledOnTouchOutside(boolean isCancelOutside){
        super.setCanceledOnTouchOutside(isCancelOutside);
        return this;
    }

    public BaseCustomDialog setCountTime(long countTime){
        this.mCountTime = countTime;
        return this;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.i(TAG, "onAttachedToWindow: ");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.i(TAG, "onDetachedFromWindow: ");
    }

    private class CountTimer extends CountDownTimer {

        private CountTimer(long millisInFuture, long countDownInterval) {
            // The countdown runs 1500 ms longer than requested: setCountTime(3000) gives a 4500 ms
            // timer that ticks every 1000 ms.
            super(millisInFuture + 1500, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if(mListener != null){
                mListener.onTimeTick(millisUntilFinished);
            }
            // With 4500 ms left, the logged count is 4500/1000 - 1 = 3.
            Log.i(TAG, "onTick: "+millisUntilFinished+";count="+(int)(millisUntilFinished/1000-1));
        }

        @Override
        public void onFinish() {
            Log.i(TAG, "onFinish: ");
            // dismiss() also cancels and clears this timer, so onTimeout is reported after the
            // dialog is gone.
            if(isShowing()){
                dismiss();
            }
            if(mListener != null){
                mListener.onTimeout();
            }
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener){
        this.mOnDialogClickListener = onDialogClickListener;
    }

    public interface OnDialogClickListener {
        void onClick(BaseCustomDialog dialog, View view);
    }

    public interface OnDialogListener{
        void onShow();
        void onDismiss();
        void onTimeTick(long timerTick);
        void onTimeout();
    }
}
