/*
 * Converts colors between Android color ints, "#rrggbb" hex strings, HSV arrays and CIE xy
 * chromaticity, with every method static and no shared state besides the log TAG. The top-level
 * methods wrap android.graphics.Color and chain into one another, so HSV goes to an int and then
 * to hex, and hex goes to an int and then to HSV. Each nested class converts forward by scaling
 * RGB to 0..1, linearizing it with the sRGB gamma curve, applying a fixed 3x3 matrix to get XYZ,
 * and dividing by X+Y+Z to get xy scaled by 65536. The reverse path rebuilds XYZ from xy with
 * luminance fixed at 1, applies the inverse matrix and gamma, and brings the result back into
 * range. It then formats the channels as a hex string and parses that into an int.
 */
package com.ixdavo.utils;

import android.graphics.Color;
import android.util.Log;

import com.ixdavo.iot.utils.logger.ILogger;

import java.util.Arrays;

/**
 * 颜色保存的操作
 */
public class ColorUtils {
    private static final String TAG = "ColorUtils";

    /**
     * 判断传递的颜色是否是默认颜色
     * <p>
     * 颜色为0或-1，或亮度Y大于250（接近白色），或亮度Y为0时视为默认颜色
     *
     * @return true if this color is a default color
     */
    public static boolean isDefaultColor(int color) {
        // An int of -1 is opaque white and 0 is transparent black, so both return true before any
        // brightness check.
        if (color == 0 || color == -1) {
            return true;
        }
        // The luminance weights are applied to raw 0..255 channels without gamma, so Y spans
        // 0..255 and alpha is ignored; e.g. gray 250,250,250 gives Y=250 (not default) while
        // 251,251,251 gives 251 (default).
        double y = (Color.red(color) * 0.2126 + Color.green(color) * 0.7152 + Color.blue(color) * 0.0722);
        Log.i(TAG, "isLightWhite: Y=" + y);

        // Y is 0 only when all three channels are 0, so any pure black counts as default
        // regardless of alpha.
        return y > 250 || y == 0;
    }


    /**
     * 颜色是不是浅白
     * <p>
     * 颜色为0或-1，或亮度Y大于250时视为浅白
     *
     * @return true if this color is light white
     */
    public static boolean isLightWhite(int color) {
        if (color == 0 || color == -1) {
            return true;
        }
        double y = (Color.red(color) * 0.2126 + Color.green(color) * 0.7152 + Color.blue(color) * 0.0722);
        Log.i(TAG, "isLightWhite: Y=" + y);
        // Unlike isDefaultColor, a black RGB with nonzero alpha returns false here.
        return y > 250;
    }


    /**
     * 将颜色（int）转换成16进制字符串
     *
     * @param rgb
     * @return
     */
    public static String colorToHex(int rgb) {
        // Integer.toHexString gives one or two digits for 0..255, so single digits are
        // left-padded; alpha is dropped, e.g. Color.rgb(10, 200, 255) becomes "#0ac8ff".
        String rh = Integer.toHexString(Color.red(rgb));
        String gh = Integer.toHexString(Color.green(rgb));
        String bh = Integer.toHexString(Color.blue(rgb));
        rh = (rh.length() == 1) ? "0" + rh : rh;
        gh = (gh.length() == 1) ? "0" + gh : gh;
        bh = (bh.length() == 1) ? "0" + bh : bh;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("#").append(rh).append(gh).append(bh);
        return stringBuffer.toString();
    }

    /**
     * 将颜色16进制字符串转换成int
     *
     * @param color
     * @return 解析失败时返回 -1
     */
    public static int colorHexToColor(String color) {
        // Color.parseColor rejects unknown names and malformed strings by throwing; that case
        // returns -1, which is the same int as opaque white "#ffffff".
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Android HSV颜色模型转换成颜色int
     *
     * @param hsv
     * @return
     */
    @Deprecated
    public static int HSVToColor(float[] hsv) {
        return Color.HSVToColor(hsv);
    }

    /**
     * 将颜色int转换成HSV存储
     *
     * @param color
     * @return
     */
    public static float[] colorToHSV(int color) {
        // Color.colorToHSV fills hue 0..360 and saturation and value 0..1 into the new
        // three-element array.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv;
    }

    /**
     * 将HSV转换成16进制字符串
     *
     * @param hsv
     * @return
     */
    public static String HSVToColorHex(float[] hsv) {
        // The int from HSVToColor is opaque, and colorToHex then drops alpha anyway.
        int color = HSV2Color(hsv);
        return colorToHex(color);
    }

    /**
     * 将16进制字符串转换成HSV
     *
     * @param color
     * @return
     */
    public static float[] colorHexToHSV(String color) {
        // An unparseable string becomes -1, i.e. white, so it yields hue 0, saturation 0, value 1.
        return colorToHSV(colorHexToColor(color));
    }


    /**
     * 将HSV转换成颜色int
     *
     * @param hsv
     * @return
     */
    public static int HSV2Color(float[] hsv) {
        return Color.HSVToColor(hsv);
    }


    /**
     * 将0-254范围的色调和饱和度转换成 色调0-360、饱和度0-1，明度不变
     *
     * @param a
     * @param b
     * @param v
     * @return
     */
    public static float[] hsv254to360(float a, float b, float v) {
        // Multiplying by 1.0 forces double arithmetic; e.g. a=127, b=254 gives hue 180 and
        // saturation 1.0, while v passes through unchanged.
        return new float[]{(float) (a * 1.0 / 254 * 360), (float) (b * 1.0 / 254), v};
    }


    /**
     * 颜色转CIE 1931
     */
    public static class ColorCIE_1931 {


        /**
         * Color to XY conversion code.
         *
         * @param icolour
         * @return x y values scaled by 65536
         */
        public static float[] color2xy(int icolour) {
            // Forward path uses the sRGB D65 matrix; the result has two elements, x and y, each
            // multiplied by 65536.
            ILogger.i(TAG, "color2xy: color=" + icolour);
            int[] rgb = color2rgb(icolour);
            ILogger.i(TAG, "color2xy: rgb=" + "(" + rgb[0] + "," + rgb[1] + "," + rgb[2] + ")");
            // Normalize RGB values to 0..1
            float Red = rgb[0] / 255f;
            float Green = rgb[1] / 255f;
            float Blue = rgb[2] / 255f;

            float[] XYZ = rgb2xyz(Red, Green, Blue);
            ILogger.i(TAG, "color2xy: xyz=" + "(" + XYZ[0] + "," + XYZ[1] + "," + XYZ[2] + ")");
            float[] Yxy = xyz2xy(XYZ[0], XYZ[1], XYZ[2]);
            ILogger.i(TAG, "color2xy: xy=" + "(" + Yxy[0] + "," + Yxy[1] + ")");
            return Yxy;
        }


        /**
         * Conversion from XY to color code.
         *
         * @param x
         * @param y
         * @return RGB Colour code
         */
        public static int xy2color(float x, float y) {
            ILogger.i(TAG, "xy2color: xy=" + "(" + x + "," + y + ")");
            float[] xyz = xy2xyz(x, y);
            ILogger.i(TAG, "xy2color: xyz=" + "(" + xyz[0] + "," + xyz[1] + "," + xyz[2] + ")");
            float[] rgb = xyz2rgb(xyz[0], xyz[1], xyz[2]);
            ILogger.i(TAG, "xy2color: rgb=" + "(" + rgb[0] + "," + rgb[1] + "," + rgb[2] + ")");
            // The brightest channel is normalized to 1 only when it exceeds 1; negative channels
            // stay negative here and become 0 through Math.max after scaling to 255.
            float[] rgbCot = correctRGB(rgb[0], rgb[1], rgb[2]);
            int r = Math.max(0, Math.round(rgbCot[0] * 255));
            int g = Math.max(0, Math.round(rgbCot[1] * 255));
            int b = Math.max(0, Math.round(rgbCot[2] * 255));
            ILogger.i(TAG, "xy2color: rgb=" + "(" + r + "," + g + "," + b + ")");
            int color = rgb2color(r, g, b);
            ILogger.i(TAG, "xy2color: color=" + color);
            return color;
        }

        /**
         * Dividing all three by the largest keeps their ratio, e.g. (1.2, 0.6, 0.3) becomes (1.0,
         * 0.5, 0.25); values already at or below 1 are returned as given.
         */
        private static float[] correctRGB(float r, float g, float b) {
            float max = Math.max(r, Math.max(g, b));
            if (max > 1) {
                r = r / max;
                g = g / max;
                b = b / max;
            }
            return new float[]{r, g, b};
        }

        private static int[] color2rgb(int color) {
            int[] rgb = new int[3];
            int r = Color.red(color);
            int g = Color.green(color);
            int b = Color.blue(color);
            String colorStr = "color2rgb: rgb=" + "(" + r + "," + g + "," + b + ")";
            rgb[0] = r;
            rgb[1] = g;
            rgb[2] = b;
            ILogger.i(TAG, colorStr);
            return rgb;
        }

        /**
         * Each channel must be 0..255 to produce exactly two hex digits; a three-digit or negative
         * value makes the string the wrong length, parseColor throws, and -1 is returned.
         */
        private static int rgb2color(int r, int g, int b) {
            String rh = Integer.toHexString(r);
            String gh = Integer.toHexString(g);
            String bh = Integer.toHexString(b);
            rh = (rh.length() == 1) ? "0" + rh : rh;
            gh = (gh.length() == 1) ? "0" + gh : gh;
            bh = (bh.length() == 1) ? "0" + bh : bh;
            String colorStr = "#" + rh + gh + bh;
            ILogger.e(TAG, "HSV2Color: colorStr=" + colorStr);
            try {
                return Color.parseColor(colorStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return -1;


        }

        /**
         * This is sRGB decoding: a linear segment up to 0.04045 and a 2.4 power above it, e.g. 0.5
         * becomes about 0.214.
         */
        private static float gammaCorrection(float _colour) {
            if (_colour <= 0.04045) {
                return _colour / 12.92f;
            } else {
                return (float) Math.pow((_colour + 0.055) / (1.0 + 0.055), 2.4);
            }
        }

        /**
         * This inverts gammaCorrection, so about 0.214 maps back to about 0.5; negative input
         * takes the linear branch and stays negative.
         */
        private static float inverseGammaCorrection(float value) {
            if (value <= 0.0031308f)
                return 12.92f * value;
            else
                return (float) (1.055 * Math.pow(value, (1.0 / 2.4)) - 0.055);
        }

        /**
         * sRGB (D65) to XYZ
         *
         * @param _red
         * @param _green
         * @param _blue
         * @return
         */
        private static float[] rgb2xyz(float _red, float _green, float _blue) {
            _red = gammaCorrection(_red);
            _green = gammaCorrection(_green);
            _blue = gammaCorrection(_blue);
            ILogger.i(TAG, "rgb2xyz: linear_rgb=" + "(" + _red + "," + _green + "," + _blue + ")");
            // For white (1,1,1) this gives about X=0.9505, Y=1.0, Z=1.0888, which xyz2xy turns
            // into about (20495, 21563).
            float X = 0.4124564f * _red + 0.3575761f * _green + 0.1804375f * _blue;
            float Y = 0.2126729f * _red + 0.7151522f * _green + 0.0721750f * _blue;
            float Z = 0.0193339f * _red + 0.1191920f * _green + 0.9503041f * _blue;
            ILogger.i(TAG, "rgb2xyz: XYZ=" + "(" + X + "," + Y + "," + Z + ")");
            return new float[]{X, Y, Z};
        }

        private static float[] xyz2xy(float x, float y, float z) {
            // Black gives s = 0, so both outputs become NaN from 0/0.
            float s = (x + y + z);
            float[] xy = {(x / s) * (65536), (y / s) * (65536)};
            return xy;
        }

        /**
         * Inputs are scaled by 65536. Y is fixed at 1, so only chromaticity is rebuilt, and y = 0
         * divides by zero. The result is ordered X, Y, Z.
         */
        private static float[] xy2xyz(float x, float y) {
            float chromaX = x / 65536;
            float Y = 1.0f;
            float chromaY = y / 65536;
            // This is the xyY-to-XYZ relation with Y=1; e.g. x=0.3127, y=0.329 gives X about
            // 0.9505 and Z about 1.089.
            float X = (chromaX / chromaY) * Y;
            float Z = (1.0f - chromaX - chromaY) / chromaY * Y;
            return new float[]{X, Y, Z};
        }

        private static float[] xyz2rgb(float x, float y, float z) {
            // The rows of the inverse sRGB matrix are evaluated blue first, but the array is
            // returned in red, green, blue order; gamma is applied before correctRGB normalizes,
            // so normalization acts on encoded values.
            float blue = inverseGammaCorrection(x * 0.0556434f + y * -0.2040259f + z * 1.0572252f);
            float red = inverseGammaCorrection(x * 3.2404542f + y * -1.5371385f + z * -0.4985314f);
            float green = inverseGammaCorrection((x * -0.9692660f) + y * 1.8760108f + z * 0.0415560f);

            return new float[]{red, green, blue};
        }

    }


    /**
     * 颜色转CIE_D50
     */
    public static class ColorCIE_D50 {

        /**
         * Channels arrive as 0..255 floats and are divided by 255 before linearization.
         */
        public static float[] rgb2xy(float r, float g, float b) {
            ILogger.e(TAG, "rgb2xy: rgb = [" + r + "," + g + "," + b + "]");
            float[] xyz = rgb2xyz(r / 255, g / 255, b / 255);
            return xyz2xy(xyz[0], xyz[1], xyz[2]);
        }

        public static float[] xy2rgb(float x, float y) {
            float[] xyz = xy2xyz(x, y);
            return xyz2rgb(xyz[0], xyz[1], xyz[2]);
        }


        /**
         * The forward path is the same as in ColorCIE_1931, except that it uses this class's
         * matrix.
         */
        public static float[] color2xy(int icolour) {
            ILogger.e(TAG, "color2xy " + "--->" + " color=" + icolour);
            return rgb2xy(Color.red(icolour), Color.green(icolour), Color.blue(icolour));
        }

        public static int xy2color(float x, float y) {
            ILogger.e(TAG, "xy2color: <---" + " xy = [" + x + "," + y + "]");
            float[] rgb = xy2rgb(x, y);
            ILogger.e(TAG, "xy2color: rgb = " + Arrays.toString(rgb));
            // No lower clamp is needed here because xyz2rgb takes absolute values, but a channel
            // left above 1 by rgbCorrection rounds above 255 and makes rgb2color return -1.
            int r = Math.round(rgb[0] * 255);
            int g = Math.round(rgb[1] * 255);
            int b = Math.round(rgb[2] * 255);
            ILogger.e(TAG, "xy2color: Calibration " + "rgb r=" + r + ",g=" + g + ",b=" + b);
            return rgb2color(r, g, b);
        }

        /**
         * 最大分量超过1时按该分量归一化，再做反向伽马校正
         *
         * @param rgb
         * @return
         */
        private static float[] rgbCorrection(float[] rgb) {
            float red = rgb[0];
            float green = rgb[1];
            float blue = rgb[2];
            float maxRGB;
            // Only a strict maximum above 1 triggers normalization; if two channels tie for
            // largest, no branch matches and the values pass to the inverse gamma unscaled.
            if (red > blue && red > green && red > 1) {
                maxRGB = red;
                green = green / maxRGB;
                blue = blue / maxRGB;
                red = 1;
            } else if (green > blue && green > red && green > 1) {
                maxRGB = green;
                red = red / maxRGB;
                blue = blue / maxRGB;
                green = 1;
            } else if (blue > red && blue > green && blue > 1) {
                maxRGB = blue;
                red = red / maxRGB;
                green = green / maxRGB;
                blue = 1;
            }
            // The inverse gamma runs after normalization here, which is the reverse of the order
            // used in ColorCIE_1931.
            red = (float) gammaCorrectionReverse(red);
            green = (float) gammaCorrectionReverse(green);
            blue = (float) gammaCorrectionReverse(blue);
            return new float[]{red, green, blue};
        }


        public static int rgb2color(int r, int g, int b) {

            String rh = Integer.toHexString(r);
            String gh = Integer.toHexString(g);
            String bh = Integer.toHexString(b);
            rh = (rh.length() == 1) ? "0" + rh : rh;
            gh = (gh.length() == 1) ? "0" + gh : gh;
            bh = (bh.length() == 1) ? "0" + bh : bh;
            String colorStr = "#" + rh + gh + bh;
            ILogger.e(TAG, "HSV2Color: colorStr=" + colorStr);
            try {
                return Color.parseColor(colorStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return -1;


        }

        private static double gammaCorrection(float colour) {
            if (colour > 0.04045) {
                return Math.pow((colour + 0.055) / (1.0 + 0.055), 2.4);
            } else {
                return colour / 12.92;
            }
        }

        private static double gammaCorrectionReverse(float val) {
            if (val > 0.0031308) {
                return 1.055 * Math.pow(val, (1 / 2.4)) - 0.055;
            } else {
                return 12.92 * val;
            }
        }

        private static float[] rgb2xyz(float red, float green, float blue) {
            red = (float) gammaCorrection(red);
            green = (float) gammaCorrection(green);
            blue = (float) gammaCorrection(blue);
            // The rows of this matrix each sum to about 1, so white (1,1,1) maps to X=Y=Z=1 and
            // then to xy of about 21845 each.
            float X = 0.488718f * red + 0.3106803f * green + 0.2006017f * blue;
            float Y = 0.1762044f * red + 0.8129847f * green + 0.0108109f * blue;
            float Z = red * 0.0f + green * 0.0102048f + blue * 0.9897952f;
            float[] XYZ = new float[]{X, Y, Z};

            ILogger.i(TAG, "rgb2xyz: XYZ = " + Arrays.toString(XYZ));
            return XYZ;
        }

        private static float[] xyz2rgb(float x, float y, float z) {
            // Math.abs turns negative components, which come from chromaticities outside this
            // matrix's gamut, into positive ones rather than clipping them to 0.
            float r = Math.abs(2.3706744f * x + -0.9000405f * y + -0.4706338f * z);
            float g = Math.abs(-0.5138850f * x + 1.4253036f * y + 0.0885814f * z);
            float b = Math.abs(0.0052982f * x + -0.0146949f * y + 1.0093968f * z);

            //校准rgb
            float[] rgb = {r, g, b};
            return rgbCorrection(rgb);
        }

        private static float[] xyz2xy(float X, float Y, float Z) {
            float s = X + Y + Z;
            // With X+Y+Z equal to 0 (black), both outputs are NaN.
            float[] xy = {(X / s) * 65536, (Y / s) * 65536};
            ILogger.i(TAG, "xyz2xy: xy=" + Arrays.toString(xy));
            return xy;
        }

        /**
         * Inputs are scaled by 65536; the result X=x/y, Y=1, Z=(1-x-y)/y matches ColorCIE_1931,
         * and y equal to 0 gives infinite values.
         */
        private static float[] xy2xyz(float x, float y) {
            float x1 = x / 65536;
            float y1 = y / 65536;
            float Y = 1F / y1;
            float z = (1 - x1 - y1) * Y;
            // For x=y=21845 this gives about (1, 1, 1), which xyz2rgb and the later rounding turn
            // into "#ffffff".
            float[] xyz = {x1 * Y, 1.0f, z};
            ILogger.e(TAG, "xy2xyz: " + Arrays.toString(xyz));
            return xyz;
        }


    }


}
