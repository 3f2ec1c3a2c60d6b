/*
 * Wraps a platform Dialog that is configured through the nested builder. Each builder setter
 * writes straight into one CustomDialog instance, and create builds the Dialog from those fields.
 * build takes the content view or inflates the layout id, then creates the Dialog with the theme
 * if one is set. It applies size, gravity, position and animation to the window, sets the cancel
 * flags and a dismiss listener, and starts an auto-close countdown when enabled. show redisplays
 * the dialog and notifies the listener, while dismiss and the dismiss listener both cancel the
 * timer.
 */
package com.ixdavo.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

public class CustomDialog {

    private Dialog mDialog;

    private int themeResId;

    private int mWidth;

    private int mHeight;

    private int mGravity;

    private boolean isRandPosition;

    private int mPositionX;

    private int mPositionY;

    private int mWindowAnimations;

    /**
     * By default the dialog cannot be cancelled by touching outside, but can be cancelled with the
     * back key.
     */
    private boolean canceledOnTouchOutside = false;

    private boolean cancelable = true;

    /**
     * -1 marks no layout id. The two setView overloads keep either this or mContentView, never
     * both.
     */
    private int mResLayoutId = -1;

    private View mContentView;

    private boolean autoClose = false;

    private long mCountTime = -1;

    /**
     * Created lazily in build and cleared by cancelTimer, so a later build makes a fresh one.
     */
    private CountTimer countTimer;

    private OnDialogListener mOnDialogListener;
    private OnCountTimeListener mOnCountTimeListener;

    private CustomDialog() {
    }

    private CustomDialog(int themeRes) {
        this.themeResId = themeRes;
    }

    private class CountTimer extends CountDownTimer {

        private CountTimer(long millisInFuture, long countDownInterval) {
            // The timer runs 1500 ms longer than the requested time: setAutoDismiss(true, 3000)
            // gives 4500 ms with a tick each second.
            super(millisInFuture + 1500, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mOnCountTimeListener != null) {
                mOnCountTimeListener.onCountTime(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            // The timeout is reported while the dialog is still showing; dismiss then cancels this
            // timer through cancelTimer.
            if (mOnCountTimeListener != null) {
                mOnCountTimeListener.onTimeout();
            }
            if (isShowing()) {
                dismiss();
            }
        }
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.mOnDialogListener = listener;
    }

    public void setOnCountTimeListener(OnCountTimeListener listener) {
        this.mOnCountTimeListener = listener;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public View getContentView() {
        return mContentView;
    }

    public CustomDialog show() {
        // Before create is called, mDialog is null and show does nothing. A dialog that is already
        // showing is dismissed first, which also leads to its dismiss listener, then shown again
        // with onShow. The countdown is started only in build, so show never starts or restarts
        // it.
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog.show();
            if (mOnDialogListener != null) {
                mOnDialogListener.onShow();
            }
        }
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        // The timer is cancelled here directly as well as in the dismiss listener; cancelTimer
        // does nothing once the field is null.
        cancelTimer();
    }

    private void cancelTimer() {
        if (countTimer != null) {
            countTimer.cancel();
            countTimer = null;
        }
    }

    /**
     * Returns null only when no view is set and the layout id is -1 or 0. Every call creates a new
     * Dialog for this instance.
     */
    private CustomDialog build(Context context) {
        if (mContentView == null) {
            if (mResLayoutId == -1 || mResLayoutId == 0) {
                return null;
            }
            // The inflated view is kept in mContentView, so a second create reuses it instead of
            // inflating again.
            mContentView = LayoutInflater.from(context).inflate(mResLayoutId, null);
        }

        if (themeResId != 0) {
            mDialog = new Dialog(context, themeResId);
        } else {
            mDialog = new Dialog(context);
        }
        mDialog.setContentView(mContentView);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // A width or height of zero becomes WRAP_CONTENT.
            if (mWidth != 0) {
                params.width = mWidth;
            } else {
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            if (mHeight != 0) {
                params.height = mHeight;
            } else {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            if (mGravity != 0) {
                // Only TOP and BOTTOM are kept as given. Any other non-zero gravity, such as START
                // or CENTER_VERTICAL, becomes CENTER, and 0 leaves the window default.
                if (mGravity == Gravity.TOP
                        || mGravity == Gravity.BOTTOM) {
                    params.gravity = mGravity;
                } else {
                    params.gravity = Gravity.CENTER;
                }
            }
            // A custom position replaces any gravity chosen above with START | TOP and offsets the
            // window by x and y.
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
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        mDialog.setCancelable(cancelable);
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cancelTimer();
                if (mOnDialogListener != null) {
                    mOnDialogListener.onDismiss();
                }
            }
        });
        // The countdown starts here, when create runs, not when the dialog is shown. It needs
        // autoClose to be true and a positive time.
        if (autoClose) {
            if (mCountTime > 0) {
                if (countTimer == null) {
                    countTimer = new CountTimer(mCountTime, 1000);
                }
                countTimer.cancel();
                countTimer.start();
            }
        }
        return this;
    }

    public interface OnDialogListener {

        void onShow();

        void onDismiss();
    }

    public interface OnCountTimeListener {

        void onCountTime(long millisUntilFinished);

        void onTimeout();

    }

    public static class CustomDialogBuilder {
        private CustomDialog mCustomDialog;

        public CustomDialogBuilder() {
            mCustomDialog = new CustomDialog();
        }

        public CustomDialogBuilder(int themeRes) {
            mCustomDialog = new CustomDialog(themeRes);
        }

        /**
         * Layout视图
         */
        public CustomDialogBuilder setView(@LayoutRes int viewId) {
            // Clearing the view makes build inflate this id; an id of 0 or -1 makes create return
            // null.
            mCustomDialog.mResLayoutId = viewId;
            mCustomDialog.mContentView = null;
            return this;
        }

        /**
         * View视图
         */
        public CustomDialogBuilder setView(View contentView) {
            // Setting a view clears the layout id, so build uses this view as is.
            mCustomDialog.mContentView = contentView;
            mCustomDialog.mResLayoutId = -1;
            return this;
        }

        /**
         * Dialog样式
         */
        public CustomDialogBuilder setThemeRes(@StyleRes int themeRes) {
            mCustomDialog.themeResId = themeRes;
            return this;
        }

        /**
         * Dialog宽高
         */
        public CustomDialogBuilder size(int width, int height) {
            mCustomDialog.mWidth = width;
            mCustomDialog.mHeight = height;
            return this;
        }

        /**
         * 重力方向，目前支持三种，上、中、下
         */
        public CustomDialogBuilder setGravity(int gravity) {
            mCustomDialog.mGravity = gravity;
            return this;
        }

        /**
         * 自定义位置，true强制居左上并且设置xy
         */
        public CustomDialogBuilder setRandPosition(boolean isRandom, int x, int y) {
            mCustomDialog.isRandPosition = isRandom;
            mCustomDialog.mPositionX = x;
            mCustomDialog.mPositionY = y;
            return this;
        }

        /**
         * 动画
         */
        public CustomDialogBuilder setWindowAnimations(int windowAnimations) {
            mCustomDialog.mWindowAnimations = windowAnimations;
            return this;
        }

        /**
         * 点击外侧是否可以关闭dialog，默认不行
         */
        public CustomDialogBuilder setCanceledOnTouchOutside(boolean outside) {
            mCustomDialog.canceledOnTouchOutside = outside;
            return this;
        }

        /**
         * 是否可以点击返回键取消
         */
        public CustomDialogBuilder setCancelable(boolean cancelable) {
            mCustomDialog.cancelable = cancelable;
            return this;
        }

        /**
         * 自动关闭
         *
         * @param autoClose 是否允许自动关闭
         * @param countTime 显示多长时间
         */
        public CustomDialogBuilder setAutoDismiss(boolean autoClose, long countTime) {
            mCustomDialog.autoClose = autoClose;
            mCustomDialog.mCountTime = countTime;
            return this;
        }

        public CustomDialog create(Context context) {
            // May return null; see build.
            return mCustomDialog.build(context);
        }
    }
}
