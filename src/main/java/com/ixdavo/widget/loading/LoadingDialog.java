/*
 * A loading dialog that hosts a LoadingView, starts its animation once shown and can close itself
 * after a countdown. onCreate inflates the binding that the other methods use. show() only
 * proceeds for a live Activity context. An optional count time drives an inner CountDownTimer
 * whose ticks report whole seconds to the callback and, if enabled, to the text, and which
 * dismisses the dialog when it finishes. dismiss() stops the animation, cancels the timer and
 * resets the count time, so the count time must be set again before each show.
 */
package com.ixdavo.widget.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixdavo.base.R;
import com.ixdavo.base.databinding.DialogLoadingViewBinding;

public class LoadingDialog extends Dialog {

    private DialogLoadingViewBinding binding;
    private String mLoadText;
    private OnLoadingDialogCallback mCallback;
    private CountTimer countTimer;
    /**
     * Any value not above zero means no countdown; dismiss() puts it back to -1.
     */
    private long mCountTime = -1;
    /**
     * Stays null when the context is not an Activity, in which case show() never displays the
     * dialog.
     */
    private Activity activity;
    private boolean isShowCount;

    public interface OnLoadingDialogCallback {
        void onCountTick(int second);
    }

    public void setCallback(OnLoadingDialogCallback callback) {
        this.mCallback = callback;
    }

    public LoadingDialog(final Context context) {
        this(context, true);
    }

    public LoadingDialog(Context context, boolean cancel) {
        super(context, R.style.LoadDialogStyle);
        setCancelable(cancel);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_loading_view, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        // binding is only assigned in onCreate, so it is null if the dialog was never shown.
        if (binding != null) {
            binding.loadingView.stopAnim();
        }
        super.dismiss();
        if (countTimer != null) {
            countTimer.cancel();
            countTimer = null;
        }
        mCountTime = -1;
    }

    @Override
    public void show() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        super.show();
        try {
            // The view is hidden here and only revealed and animated by a posted runnable that
            // runs after the current layout pass; the isShowing check keeps it from starting if
            // the dialog was dismissed in between.
            binding.loadingView.setVisibility(View.INVISIBLE);
            binding.loadingView.post(new Runnable() {
                @Override
                public void run() {
                    if (isShowing()) {
                        binding.loadingView.setVisibility(View.VISIBLE);
                        binding.loadingView.startAnim();
                    }
                }
            });
            if (mCountTime > 0) {
                if (countTimer == null) {
                    countTimer = new CountTimer(mCountTime, 1000);
                }
                // Cancelling before start makes a repeated show() restart the countdown from its
                // full length.
                countTimer.cancel();
                countTimer.start();
            } else {
                if (countTimer != null) {
                    countTimer.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding.loadingView.stopAnim();
    }

    public void setLoadText(String loadText) {
        // Text set before the dialog is first shown is dropped because binding does not exist yet;
        // null or empty text is passed on as an empty string.
        if (binding == null) return;
        this.mLoadText = loadText;
        if (!TextUtils.isEmpty(loadText)) {
            binding.loadingView.setLoadText(loadText);
        } else {
            binding.loadingView.setLoadText("");
        }
    }

    public void setCountTime(long countTime) {
        this.mCountTime = countTime;
    }

    public void setShowCount(boolean showCount) {
        this.isShowCount = showCount;
    }

    private class CountTimer extends CountDownTimer {

        private CountTimer(long millisInFuture, long countDownInterval) {
            // Adds half a second so truncation yields whole seconds: for 5000 ms the first tick
            // sees about 5500 ms left and reports 5, not 4.
            super(millisInFuture + 500, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            int seconds = (int) (millisUntilFinished / 1000);
            if (mCallback != null) {
                mCallback.onCountTick(seconds);
            }
            if (isShowCount) {
                binding.loadingView.setLoadText((mLoadText == null ? "" : mLoadText) + "(" + seconds + ")");
            }

        }

        @Override
        public void onFinish() {
            // Dismisses only while the dialog is still showing or its focused view is attached;
            // any exception from dismiss is swallowed.
            if ((getCurrentFocus() != null && getCurrentFocus().isAttachedToWindow()) || isShowing()) {
                try {
                    dismiss();
                } catch (Exception ignored) {
                }
            }
        }
    }

}
