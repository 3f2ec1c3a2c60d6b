/*
 * Shows an activity's content as an animated dialog over a dimmed black backdrop. onCreate sets
 * the layout and gets the backdrop and dialog views from the subclass. It then reads the intent
 * and runs init, which calls initDialogParam and initView and clamps the settings. After that it
 * loads enter and exit animations for the chosen location. Settings must be made in
 * initDialogParam, because onCreate reads location, duration and width only once, after init.
 * Closing takes two steps: the first finish plays the exit animation and fades the backdrop, and
 * that animation's end sets isClose and calls finish again to really close.
 */
package com.ixdavo.same.ui.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixdavo.permission.PermissionActivity;
import com.ixdavo.same.R;
import com.ixdavo.utils.immersive.Immerse;

public abstract class DialogActivity extends PermissionActivity {
    protected final String TAG = getClass().getSimpleName();

    protected ViewGroup mDialogView;
    protected ViewGroup mParentView;

    /**
     * Set only by the exit animation's end; it switches finish from animating to really finishing.
     */
    private boolean isClose;

    private Animation inAnimation;
    private Animation outAnimation;

    /**
     * Static, so every instance shares the last callback set, and a later set replaces it.
     */
    protected static OnDialogCallback mOnDialogCallback;

    private Location mLocation;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    protected int gravity = Gravity.CENTER;
    private long duration = 300;
    /**
     * Opacity of the black backdrop, kept to 0..255 by init; 127 is about half.
     */
    private int alpha = 127;
    /**
     * 0 keeps the layout's own width; any other value, such as MATCH_PARENT, replaces it.
     */
    private int dialogWidth;

    protected int WRAP_CONTENT = WindowManager.LayoutParams.WRAP_CONTENT;
    protected int MATCH_PARENT = WindowManager.LayoutParams.MATCH_PARENT;

    enum Location {
        CENTER,
        TOP,
        BOTTOM
    }

    public abstract void initDialogParam();

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract ViewGroup parentLayout();

    public abstract ViewGroup dialogLayout();

    public abstract void initData(Intent intent);

    public abstract void initView();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Data and views are refreshed here, but the animations loaded in onCreate are not
        // reloaded, so a new location has no effect on them.
        initData(intent);
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置状态栏透明
        setStatusBarColor(Color.TRANSPARENT, false);
        super.onCreate(savedInstanceState);
        setContentView(initContentView(savedInstanceState));
        mParentView = parentLayout();
        mDialogView = dialogLayout();
        initData(getIntent());

        // Must run before loadAnimation: init defaults a null location to CENTER, which the switch
        // there needs, and clamps the duration the animations use.
        init();

        loadAnimation();

        // Ending the exit animation sets isClose, so the finish call inside this listener takes
        // the real-close branch.
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isClose = true;
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        if (mParentView != null) {
            // Fades a new black backdrop from 0 up to alpha over the same duration as the enter
            // animation.
            setDialogBackground(true);
            mParentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (canceledOnTouchOutside) {
                        finish();
                    }
                }
            });
        }

        if (mDialogView != null) {
            // With MATCH_PARENT (-1) the dialog spans its parent; this assumes the view already
            // has layout params.
            if (dialogWidth != 0) {
                ViewGroup.LayoutParams layoutParams = mDialogView.getLayoutParams();
                layoutParams.width = dialogWidth;
                mDialogView.setLayoutParams(layoutParams);
            }

            // Lets the dialog take its own taps, so they are not handed to the backdrop's close
            // listener when the dialog sits inside it.
            mDialogView.setClickable(true);
            mDialogView.clearAnimation();
            mDialogView.startAnimation(inAnimation);
        }
    }

    private void init() {
        initDialogParam();
        initView();
        if (mLocation == null) {
            mLocation = Location.CENTER;
        }
        // Out-of-range values fall back to the default: 0 or 5000 both become 300 ms.
        if (duration <= 0 || duration >= 3000) {
            duration = 300;
        }
        // For example, 300 becomes 255 and -5 becomes 0.
        alpha = Math.max(0, Math.min(255, alpha));
    }

    private void loadAnimation() {
        switch (mLocation) {
            case CENTER:
                inAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
                outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
                break;
            case TOP:
                inAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_top_in);
                outAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_top_out);
                break;
            case BOTTOM:
                inAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_in);
                outAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_bottom_out);
                break;
        }
        // The same duration drives the backdrop fade, so the dialog and the dim start and end
        // together.
        inAnimation.setDuration(duration);
        outAnimation.setDuration(duration);
    }

    public void setLocation(Location location) {
        mLocation = location;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setDialogWidth(int dialogWidth) {
        this.dialogWidth = dialogWidth;
    }

    @Override
    public void onBackPressed() {
        // Back closes the dialog when either flag is true; it is blocked only when both are false.
        if (cancelable || canceledOnTouchOutside) {
            finish();
        }
    }

    @Override
    public void finish() {
        // The first call starts the exit animation and fades the backdrop; the real finish happens
        // from the animation listener, with the window transition turned off.
        if (isClose) {
            super.finish();
            overridePendingTransition(0, 0);
        } else if (mDialogView != null && outAnimation != null) {
            setDialogBackground(false);
            mDialogView.clearAnimation();
            mDialogView.startAnimation(outAnimation);
        }
    }

    /**
     * On show, a new black drawable goes from alpha 0 up to the stored alpha. On hide, the current
     * backdrop goes from that alpha down to 0. Each animated float is cast to int per frame; for
     * example, with alpha 127 the values run 0..127.
     */
    private void setDialogBackground(boolean visible) {
        if (mParentView != null) {
            Drawable drawable;
            ValueAnimator animator;
            if (visible) {
                drawable = new ColorDrawable(Color.BLACK);
                mParentView.setBackground(drawable);
                animator = ValueAnimator.ofFloat(0f, alpha);
            } else {
                drawable = mParentView.getBackground();
                animator = ValueAnimator.ofFloat(alpha, 0f);
            }
            final Drawable background = drawable;
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    float alpha = (float) animator.getAnimatedValue();
                    background.setAlpha((int) alpha);
                }
            });
            animator.setDuration(duration);
            animator.start();
        }
    }

    public void setStatusBarColor(int color, boolean dark) {
        if (dark) {
            Immerse.setStatusBarDarkMode(this, color);
        } else {
            Immerse.setStatusBarLightMode(this, color);
        }
    }

    public static void setOnDialogCallback(OnDialogCallback onDialogCallback) {
        mOnDialogCallback = onDialogCallback;
    }

    public interface OnDialogCallback {
        void onNegativeClick();
        /**
         * Gets the dialog activity so the callback can close it; the positive button does not
         * close it itself.
         */
        void onPositiveClick(Activity dialogActivity);
    }

}
