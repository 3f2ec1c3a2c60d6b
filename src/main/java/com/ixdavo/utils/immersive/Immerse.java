/*
 * Static helpers that change the status bar of an Activity's window: translucency and colour are
 * delegated to ImmerseLollipop, light or dark icons are set through standard system UI flags, and
 * two vendor-specific variants reach the same effect through reflection on fields and methods
 * absent from the standard platform. The reflective helpers catch every exception and return false
 * instead of throwing. setContentTopPadding and getPxFromDp support offsetting the window's
 * content view.
 */
package com.ixdavo.utils.immersive;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class Immerse {

    /**
     * 透明化状态栏，默认为深色字体或图标
     */
    public static void translucentStatusBar(Activity activity){
        translucentStatusBar(activity,false);
    }

    /**
     * 透明化状态栏，可指定字体或图标使用白色
     */
    public static void translucentStatusBar(Activity activity, boolean useWhiteColorIcon){
        // Delegates without any API-level check of its own.
        ImmerseLollipop.translucentStatusBar(activity,useWhiteColorIcon);
    }

    public static void setStatusBarLightMode(Activity activity,int bcgColor){
        activity.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // 设置状态栏中字体为浅色
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Window.setStatusBarColor exists only from API 21.
        activity.getWindow().setStatusBarColor(bcgColor);
    }

    public static void setStatusBarDarkMode(Activity activity,int bcgColor){
        activity.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // 设置状态栏中字体为深色
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        activity.getWindow().setStatusBarColor(bcgColor);
    }

    /**
     * 修改状态栏颜色
     */
    public static void setStatusBarColor(Activity activity, int color){
        ImmerseLollipop.setStatusBarColor(activity,color);
    }


    /**
     * 设置 MIUI 的状态栏黑白色调样式
     *
     * @param activity    要进行设置的Activity
     * @param lightStatus true：状态栏字体设置为深色，false：状态字体设置为浅色
     * @return boolean 成功执行返回true
     */
    static boolean MIUISetStatusBarLightMode(Activity activity, boolean lightStatus) {
        boolean result = false;
        try {
            if (lightStatus) {
                // LIGHT_STATUS_BAR only takes effect when the window draws system bar backgrounds
                // and the status bar is not translucent.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                activity.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                int oldUiFlags = activity.getWindow().getDecorView().getSystemUiVisibility();
                // Clears just the light-icon bit and keeps every other flag.
                int newUiFlags = oldUiFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                activity.getWindow().getDecorView().setSystemUiVisibility(newUiFlags);
            }
            // result is already true here, but a failure in the reflective call below resets it to
            // false even though the standard flags were applied.
            result = true;

            // 同时通过 MIUI 私有的 setExtraFlags 设置状态栏深色标志
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Class window = activity.getWindow().getClass();
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            window.getMethod("setExtraFlags", new Class[]{int.class, int.class}).invoke(
                    activity.getWindow(), lightStatus ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }


        return result;
    }

    /**
     * 设置魅族UI（FlymeUI）的状态栏黑白色调样式
     *
     * @param activity    要进行设置的Activity
     * @param lightStatus true：状态栏字体设置为浅色，false：状态字体设置为深色
     * @return boolean 成功执行返回true
     */
    static boolean FlymeSetStatusBarLightMode(Activity activity, boolean lightStatus) {
        boolean result = false;
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // On platforms without these fields the lookup throws and the method returns false.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Example: value 0b0110 with bit 0b0010 becomes 0b0100 when lightStatus is true, and
            // stays 0b0110 otherwise.
            if (lightStatus) {
                value = value & ~bit;   //设置白字
            } else {
                value |= bit;       //设置黑字
            }
            meizuFlags.setInt(lp, value);
            // setAttributes is needed for the changed flags on lp to reach the window.
            activity.getWindow().setAttributes(lp);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 设置窗口内容区域顶部偏移
     */
    static void setContentTopPadding(Activity activity,int paddingTop){
        ViewGroup content = (ViewGroup) activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        // Left, right and bottom padding are reset to 0, not kept.
        content.setPadding(0,paddingTop,0,0);
    }

    static int getPxFromDp(Context context, float dp) {
        // Multiplies dp by the display density and truncates, e.g. 3dp at density 2.625 gives
        // 7.875, returned as 7.
        return (int)TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


}
