/*
 * Shows a lock built from a panel image and a handle image, switching the handle picture according
 * to one of three state constants. The initial state comes from an XML attribute and is applied in
 * init right after the layout is inflated. The opening state also rotates the handle once by 30
 * degrees over one second and holds that pose. Switching to closed or open cancels the rotation
 * and clears it from the handle.
 */
package com.talnevik.same.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixdavo.same.R;

/**
 * @description :涂鸦锁界面显示控件
 */
public class TuYaLockView extends FrameLayout {
    /**
     * These values are matched against the integer from the ty_lock_state attribute; any other
     * value leaves the images unchanged.
     */
    public static final int STATE_CLOSE = 0;

    public static final int STATE_OPEN = 1;

    public static final int STATE_OPENING = 2;

    private ImageView iv_lock_panel;

    private ImageView iv_lock_hand;

    private RotateAnimation mLockHandleAnimation;

    /**
     * Holds only the attribute value for init; setLockState does not store later states here.
     */
    private int lockState = STATE_CLOSE;

    public TuYaLockView(Context context) {
        this(context, null);
    }

    public TuYaLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TuYaLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TuYaLockView);
        lockState = typedArray.getInteger(R.styleable.TuYaLockView_ty_lock_state, lockState);
        typedArray.recycle();

        init();
    }

    private void init() {
        // Inflated without a root and then added, so the layout becomes this frame's child. The
        // image lookups must follow inflation because setLockState uses both views.
        View view = inflate(getContext(), R.layout.layout_ho_ty_lock_view, null);
        addView(view);
        iv_lock_panel = view.findViewById(R.id.iv_lock_body);
        iv_lock_hand = view.findViewById(R.id.iv_lock_hand);
        setLockState(lockState);
    }

    /**
     * Every state shows the same panel image, only the handle differs, and an unknown value does
     * nothing.
     */
    public void setLockState(int state) {
        if (state == STATE_CLOSE) {
            iv_lock_panel.setImageResource(R.mipmap.ic_lock_ty_panel);
            iv_lock_hand.setImageResource(R.mipmap.ic_lock_ty_hand_close);
            startHandleAnimation(false);
        } else if (state == STATE_OPEN) {
            iv_lock_panel.setImageResource(R.mipmap.ic_lock_ty_panel);
            iv_lock_hand.setImageResource(R.mipmap.ic_lock_ty_hand_open);
            startHandleAnimation(false);
        } else if (state == STATE_OPENING) {
            iv_lock_panel.setImageResource(R.mipmap.ic_lock_ty_panel);
            iv_lock_hand.setImageResource(R.mipmap.ic_lock_ty_hand_opening);
            startHandleAnimation(true);
        }
    }

    private void startHandleAnimation(boolean start) {
        if (start) {
            // The rotation is created and started only when none exists, so repeated STATE_OPENING
            // calls don't restart it.
            if (mLockHandleAnimation == null) {
                // Pivots at 10% of the handle's width and half its height.
                mLockHandleAnimation = new RotateAnimation(0F, 30F, Animation.RELATIVE_TO_SELF, 0.1F, Animation.RELATIVE_TO_SELF, 0.5F);
                mLockHandleAnimation.setRepeatCount(0);
                mLockHandleAnimation.setDuration(1000);
                mLockHandleAnimation.setFillAfter(true);//停在最后的动画位置
                iv_lock_hand.startAnimation(mLockHandleAnimation);
            }
        } else {
            if (mLockHandleAnimation != null) {
                mLockHandleAnimation.cancel();
                iv_lock_hand.clearAnimation();
            }
            // Cleared so the next opening state creates and starts a fresh rotation.
            mLockHandleAnimation = null;
        }
    }
}
