/*
 * Opens an activity when a push notification in the status bar is tapped, and hands the tap to
 * PushManager. The activity sets a transparent status bar, inflates its layout, logs the entry and
 * passes itself to PushManager.getInstance().handleClickOpen. The static open() helper starts it
 * as a new task.
 */
package com.ixdavo.ihome.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixdavo.ihome.R;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.push.PushManager;
import com.ixdavo.utils.immersive.Immerse;

/**
 * 点击状态栏中的推送消息后打开该Activity，交由 PushManager 处理
 */

public class PushActivity extends AppCompatActivity {
    private static final String TAG = "PushActivity";

    public static void open(Context context) {
        Intent intent = new Intent(context, PushActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is what Android requires when startActivity is called from a
        // Context that is not an Activity, such as an Application or a service.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is made transparent with light mode, because isDark is false.
        setStatusBarColor(Color.TRANSPARENT, false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        ILogger.i(TAG, "onCreate: 点击状态栏，进入 PushActivity ");
        PushManager.getInstance().handleClickOpen(this);
    }

    /**
     * @param color  颜色
     * @param isDark 是否是暗色 状态栏字体颜色
     */
    public void setStatusBarColor(int color, boolean isDark) {
        // isDark only picks which Immerse call runs (dark-mode or light-mode status bar text). The
        // color value is passed to either call unchanged.
        if (isDark) {
            Immerse.setStatusBarDarkMode(this, color);
        } else {
            Immerse.setStatusBarLightMode(this, color);
        }
    }
}
