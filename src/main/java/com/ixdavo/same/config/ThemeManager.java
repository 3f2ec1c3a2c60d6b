/*
 * Keeps a static theme type number and maps it to a ThemeEnum. It also reads the theme color,
 * logo, splash and button text color from the Context's current theme attributes. Those attribute
 * readers never consult themeType; they return what the context's theme defines, or a fixed
 * default when an attribute is missing.
 */
package com.ixdavo.same.config;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import com.ixdavo.same.R;

public class ThemeManager {
    /**
     * Starts at 0, which getThemeEnum maps to THEME_DEFAULT until setThemeType is called.
     */
    private static int themeType;

    public static void setThemeType(int type) {
        themeType = type;
    }

    public static int getThemeType() {
        return themeType;
    }

    public enum ThemeEnum {
        THEME_DEFAULT(0, "默认"),
        THEME_1(1, "主题1"),
        THEME_2(2, "主题2");

        private int type;
        private String themeName;

        ThemeEnum(int type, String themeName) {
            this.type = type;
            this.themeName = themeName;
        }

        public int getType() {
            return type;
        }

        public String getThemeName() {
            return themeName;
        }
    }

    /**
     * Does a linear search over the values. A type with no match, for example 7, falls back to
     * THEME_DEFAULT rather than null.
     */
    public static ThemeEnum getThemeEnum() {
        ThemeEnum[] themeEnums = ThemeEnum.values();
        for (ThemeEnum themeEnum : themeEnums) {
            if (themeEnum.getType() == themeType) {
                return themeEnum;
            }
        }
        return ThemeEnum.THEME_DEFAULT;
    }

    /**
     * Indices follow the attrs order: 0 is color, 1 logo, 2 splash, 3 button text color. The
     * caller owns the returned TypedArray and must recycle it.
     */
    public static TypedArray getTypedArray(Context context) {
        int[] attrs = new int[]{R.attr.themeColor, R.attr.themeLogo, R.attr.themeSplash, R.attr.themeBtnTextColor};
        return context.obtainStyledAttributes(attrs);
    }

    public static int getThemeColor(Context context) {
        int[] attrs = new int[]{R.attr.themeColor};
        TypedArray typedArray = context.obtainStyledAttributes(attrs);
        // White is returned when the theme does not set themeColor. The array is recycled before
        // returning because TypedArrays are pooled.
        int themeColor = typedArray.getColor(0, Color.WHITE);
        typedArray.recycle();
        return themeColor;
    }

    public static int getThemeLogo(Context context) {
        int[] attrs = new int[]{R.attr.themeLogo};
        TypedArray typedArray = context.obtainStyledAttributes(attrs);
        int logo = typedArray.getResourceId(0, R.mipmap.ic_logo);
        typedArray.recycle();
        return logo;
    }

    public static int getThemeSplash(Context context) {
        int[] attrs = new int[]{R.attr.themeSplash};
        TypedArray typedArray = context.obtainStyledAttributes(attrs);
        int splash = typedArray.getResourceId(0, R.mipmap.ic_splash);
        typedArray.recycle();
        return splash;
    }

    public static int getThemeButtonTextColor(Context context) {
        int[] attrs = new int[]{R.attr.themeBtnTextColor};
        TypedArray typedArray = context.obtainStyledAttributes(attrs);
        int buttonTextColor = typedArray.getColor(0, Color.BLACK);
        typedArray.recycle();
        return buttonTextColor;
    }
}
