package com.ixdavo.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixdavo.base.BaseApplication;

/**
 * Short toasts in the app's language. A new toast replaces the one still showing.
 */
public class Toast {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static android.widget.Toast sToast;

    /**
     * Must run on the main thread. Empty text shows nothing.
     */
    public static void show(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = android.widget.Toast.makeText(BaseApplication.getInstance(), msg, android.widget.Toast.LENGTH_SHORT);
        sToast.show();
    }

    /**
     * Callable from any thread: the toast is shown on the main thread.
     */
    public static void showSafe(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(msg);
        } else {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    show(msg);
                }
            });
        }
    }
}
