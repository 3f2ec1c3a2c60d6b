package com.ixdavo.utils.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Moves an activity's content up while the soft keyboard is open, just far enough that the given
 * button stays above the keyboard, and back down when it closes. One instance serves the latest
 * activity passed to getInstance.
 */
public class PreventKeyboardBlockUtil implements KeyboardHeightObserver {

    private static PreventKeyboardBlockUtil sInstance;

    private final Activity activity;
    private final ViewGroup contentView;
    private View btnView;
    private boolean isRegistered;
    private int keyboardHeight;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect visible = new Rect();
            View decorView = activity.getWindow().getDecorView();
            decorView.getWindowVisibleDisplayFrame(visible);
            int height = decorView.getRootView().getHeight() - visible.bottom;
            if (height != keyboardHeight) {
                keyboardHeight = height;
                onKeyboardHeightChanged(height, activity.getResources().getConfiguration().orientation);
            }
        }
    };

    private PreventKeyboardBlockUtil(Activity activity) {
        this.activity = activity;
        this.contentView = activity.findViewById(android.R.id.content);
    }

    public static PreventKeyboardBlockUtil getInstance(Activity activity) {
        if (sInstance == null || sInstance.activity != activity) {
            if (sInstance != null) {
                sInstance.unRegister();
            }
            sInstance = new PreventKeyboardBlockUtil(activity);
        }
        return sInstance;
    }

    /**
     * The view that must stay visible above the keyboard.
     */
    public PreventKeyboardBlockUtil setBtnView(View btnView) {
        this.btnView = btnView;
        return this;
    }

    public PreventKeyboardBlockUtil register() {
        if (!isRegistered) {
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            isRegistered = true;
        }
        return this;
    }

    /**
     * Stops following the keyboard and puts the content back in place.
     */
    public void unRegister() {
        if (isRegistered) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            isRegistered = false;
        }
        keyboardHeight = 0;
        contentView.setTranslationY(0);
        if (sInstance == this) {
            sInstance = null;
        }
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orien) {
        if (btnView == null) {
            return;
        }
        if (height <= 0) {
            contentView.animate().translationY(0).start();
            return;
        }
        int[] location = new int[2];
        btnView.getLocationInWindow(location);
        // The button's bottom as laid out, without the shift currently applied.
        int btnBottom = location[1] + btnView.getHeight() - (int) contentView.getTranslationY();
        int keyboardTop = activity.getWindow().getDecorView().getRootView().getHeight() - height;
        int offset = Math.max(0, btnBottom - keyboardTop);
        contentView.animate().translationY(-offset).start();
    }
}
