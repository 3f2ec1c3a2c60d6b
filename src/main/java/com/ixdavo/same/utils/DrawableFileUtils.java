/*
 * Creates an oval drawable with a radial gradient between two colours and lets its colours be
 * replaced later; setGradientColors does nothing when given null.
 */
package com.ixdavo.same.utils;

import android.graphics.drawable.GradientDrawable;

public class DrawableFileUtils {
    /**
     *
     * @param color1 渐变开始颜色
     * @param color2 渐变结束颜色
     * @param radius 半径大小
     */
    public static GradientDrawable createCircleGradient(int color1, int color2, float radius) {
        // In a radial gradient the first colour is at the centre and the second at the radius,
        // which GradientDrawable takes in pixels.
        int[] colors = {color1, color2};//分别为开始颜色，结束颜色
        //创建出对象
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
        //设置其形状为圆形
        gradientDrawable.setShape(GradientDrawable.OVAL);
        //设置半径大小
        gradientDrawable.setGradientRadius(radius);
        //设置渐变模式
        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);


        return gradientDrawable;
    }

    public static void setGradientColors(GradientDrawable gradientDrawable, int color1, int color2) {
        if (gradientDrawable != null) {
            gradientDrawable.setColors(new int[] {color1, color2});//分别为开始颜色，结束颜色
        }
    }



}
