/*
 * Turns raw air-device readings into display strings: grade labels from resources, numbers with
 * units, or the "--" marker for missing, unparsable or out-of-range input. String overloads parse
 * with Integer.parseInt and hand off to the int overloads, so both paths share one set of
 * thresholds. Temperature and humidity arrive in hundredths, and their accepted range comes from
 * the DeviceBean's JSON profile strings before rounding through formatNumberToString. A separate
 * group converts temperatures between hundredths and degrees and snaps them to the step from
 * getAirTemperatureInterval.
 */
package com.ixdavo.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.utils.logger.ILogger;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class AirInfoHelper {
    private static final String TAG = "AirInfoHelper";

    /**
     * Codes 1 to 3 map to excellent, good and poor. Any other code, including the -1 from
     * getQualityInt, gives "--".
     */
    public static String getQualityGrade(int quality) {
        if (quality == 1)
            return getString(R.string.grade_excellent);
        if (quality == 2)
            return getString(R.string.grade_good);
        if (quality == 3)
            return getString(R.string.grade_poor);
        return getNullValue();
    }

    /**
     * Checks run from the highest band down, so 75 is excellent, 76 and 150 are good, and 151 is
     * poor. Only negative values fall through to "--".
     */
    public static String getQualityGradeByPm25(int pm25) {
        if (pm25 > 150)
            return getString(R.string.grade_poor);
        if (pm25 > 75)
            return getString(R.string.grade_good);
        if (pm25 >= 0)
            return getString(R.string.grade_excellent);
        return getNullValue();
    }

    /**
     * Returns each code's lower PM2.5 bound, matching getQualityGradeByPm25: code 2 gives 76, the
     * first value graded good. Unknown codes give -1.
     */
    public static int getPm25MinByQuality(int quality) {
        if (quality == 1)
            return 0;
        if (quality == 2)
            return 76;
        if (quality == 3)
            return 151;
        return -1;
    }

    /**
     * -1 marks null or unparsable text such as "12.5". The quality and PM2.5 grade methods turn it
     * into "--".
     */
    public static int getQualityInt(String quality) {
        int qualityId = -1;
        if (quality != null) {
            try {
                qualityId = Integer.parseInt(quality);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return qualityId;
    }

    public static int getPm25Int(String pm25) {
        int pm25Id = -1;
        if (pm25 != null) {
            try {
                pm25Id = Integer.parseInt(pm25);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return pm25Id;
    }

    /**
     * Same bands as getQualityGradeByPm25, written as explicit ranges: 0–75 excellent, 76–150
     * good, above 150 poor, negative "--".
     */
    public static String getPm25Grade(int pm25) {
        if (pm25 >= 0 && pm25 <= 75) {
            return getString(R.string.grade_excellent);
        } else if (pm25 > 75 && pm25 <= 150) {
            return getString(R.string.grade_good);
        } else if (pm25 > 150) {
            return getString(R.string.grade_poor);
        } else {
            return getNullValue();
        }
    }

    /**
     * Null or non-integer text gives "--"; integer text is graded by the int overload.
     */
    public static String getIlluminationGrade(String illumination) {
        if (illumination != null) {
            try {
                return getIlluminationGrade(Integer.parseInt(illumination));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return getNullValue();
            }

        }
        return getNullValue();
    }

    /**
     * Bands are 0–15 weak, 16–70 medium and above 70 strong; a negative reading gives "--".
     */
    public static String getIlluminationGrade(int illumination) {
        if (illumination >= 0 && illumination <= 15) {
            return getString(R.string.grade_weak);
        } else if (illumination > 15 && illumination <= 70) {
            return getString(R.string.grade_medium);
        } else if (illumination > 70) {
            return getString(R.string.grade_strong);
        } else {
            return getNullValue();
        }
    }

    public static String formatC2H4O(String c2h4o) {
        if (c2h4o != null) {
            return c2h4o;
        } else {
            return getNullValue();
        }
    }

    public static String getHCHOGrade(String hcho) {
        if (hcho != null) {
            try {
                return getHCHOGrade(Integer.parseInt(hcho));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return getNullValue();
            }
        }
        return getNullValue();
    }

    /**
     * Bands are 0–100 excellent, 101–300 good and above 300 poor; negatives give "--".
     */
    public static String getHCHOGrade(int hcho) {
        if (hcho >= 0 && hcho <= 100) {
            return getString(R.string.grade_excellent);
        } else if (hcho > 100 && hcho <= 300) {
            return getString(R.string.grade_good);
        } else if (hcho > 300) {
            return getString(R.string.grade_poor);
        } else {
            return getNullValue();
        }
    }

    public static String getNoiseGrade(String noise) {
        if (noise != null) {
            try {
                return getNoiseGrade(Integer.parseInt(noise));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return getNullValue();
            }
        }
        return getNullValue();
    }

    /**
     * Unlike the other grades, noise arrives as a level code 1 to 3 (low, medium, serious), not a
     * measured value. Anything else is "--".
     */
    public static String getNoiseGrade(int noise) {
        if (noise == 1)
            return getString(R.string.grade_low);
        if (noise == 2)
            return getString(R.string.grade_medium);
        if (noise == 3)
            return getString(R.string.grade_serious);
        return getNullValue();
    }

    /**
     * Appends the unit to the integer with no scaling, so 3 becomes "3mg/m³".
     */
    public static String formatTVOCValue(int TVOC) {
        return TVOC + "mg/m³";
    }

    public static String formatTVOCLevel(int TVOC) {
        return "Lv." + TVOC;
    }

    public static String formatTVOCGrade(String tvoc) {
        if (tvoc != null) {
            try {
                return formatTVOCGrade(Integer.parseInt(tvoc));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return getNullValue();
            }
        }
        return getNullValue();
    }

    /**
     * Bands are 0–600 excellent, 601–3000 good and above 3000 poor; negatives give "--".
     */
    public static String formatTVOCGrade(int tvoc) {
        if (tvoc >= 0 && tvoc <= 600) {
            return getString(R.string.grade_excellent);
        } else if (tvoc > 600 && tvoc <= 3000) {
            return getString(R.string.grade_good);
        } else if (tvoc > 3000) {
            return getString(R.string.grade_poor);
        } else {
            return getNullValue();
        }
    }

    /**
     * The reading is in hundredths of a degree. It is checked against the accepted range, divided
     * by 100 and rounded half-up to maxScaleFactor digits: 2550 with 0 digits gives "26", and 2537
     * with 1 digit gives "25.4".
     */
    public static String formatTemperature(int temp, DeviceBean deviceBean, int maxScaleFactor) {
        // This default range applies when no profile supplies one. Because its minimum is 0, a
        // reading of -500 then shows as "--".
        int tempMin = 0;
        int tempMax = 10000;
        try {
            if (deviceBean != null) {
                final String configsProfiles = deviceBean.getConfigsProfiles();
                final String reportsProfiles = deviceBean.getReportsProfiles();
                // The config profile's temperatureRange takes precedence over the report profile's
                // temp array. The contains checks are plain substring tests made before any JSON
                // is parsed.
                if (configsProfiles != null && configsProfiles.contains("temperatureRange")) {
                    final int[] temperatureRange = JSONObject.parseObject(configsProfiles).getObject("temperatureRange", new TypeReference<int[]>() {
                    });
                    tempMin = temperatureRange[0];
                    tempMax = temperatureRange[1];
                } else if (reportsProfiles != null && reportsProfiles.contains("temp")) {
                    final JSONArray tempArray = JSONObject.parseObject(reportsProfiles).getJSONArray("temp");
                    // Fewer than two entries leaves the default range in place.
                    if (tempArray != null && tempArray.size() >= 2) {
                        tempMin = tempArray.getInteger(0);
                        tempMax = tempArray.getInteger(1);
                    }
                }
            }
            ILogger.i(TAG, "formatTemperature: temp = " + temp + ";tempMin=" + tempMin + ";tempMax=" + tempMax);
            if (temp >= tempMin && temp <= tempMax) {
                return formatNumberToString(temp / 100f, maxScaleFactor);
            }
        } catch (Exception e) {
            // Any failure while parsing or indexing the profiles, such as a missing
            // temperatureRange key, lands here and the method returns "--".
            e.printStackTrace();
        }

        return getNullValue();
    }

    /**
     * Empty, null and non-integer text all give "--"; valid text goes to the int overload.
     */
    public static String formatTemperature(String temp, DeviceBean deviceBean, int maxScaleFactor) {
        if (TextUtils.isEmpty(temp)) {
            return getNullValue();
        }
        try {
            return formatTemperature(Integer.parseInt(temp), deviceBean, maxScaleFactor);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return getNullValue();
        }
    }

    /**
     * The unit is appended even to the marker, giving "--℃" for an unusable reading.
     */
    public static String formatTemperatureWithUnit(int temp, DeviceBean deviceBean, int maxScaleFactor) {
        return formatTemperature(temp, deviceBean, maxScaleFactor) + "℃";
    }

    public static String formatTemperatureWithUnit(String temp, DeviceBean deviceBean, int maxScaleFactor) {
        return formatTemperature(temp, deviceBean, maxScaleFactor) + "℃";
    }

    /**
     * Same flow as formatTemperature, with humidity in hundredths of a percent. humidityRange in
     * the config profile wins over the relativeHumid array in the report profile, with a default
     * of 0 to 10000. For example, 4550 with 1 digit gives "45.5".
     */
    public static String formatHumidity(int humidity, DeviceBean deviceBean, int maxScaleFactor) {
        int humidMin = 0;
        int humidMax = 10000;
        try {
            if (deviceBean != null) {
                final String configsProfiles = deviceBean.getConfigsProfiles();
                final String reportsProfiles = deviceBean.getReportsProfiles();
                if (configsProfiles != null && configsProfiles.contains("humidityRange")) {
                    final int[] humidityRange = JSONObject.parseObject(configsProfiles).getObject("humidityRange", new TypeReference<int[]>() {
                    });
                    humidMin = humidityRange[0];
                    humidMax = humidityRange[1];
                } else if (reportsProfiles != null && reportsProfiles.contains("relativeHumid")) {
                    final JSONArray relativeHumidArray = JSONObject.parseObject(reportsProfiles).getJSONArray("relativeHumid");
                    if (relativeHumidArray != null && relativeHumidArray.size() >= 2) {
                        humidMin = relativeHumidArray.getInteger(0);
                        humidMax = relativeHumidArray.getInteger(1);
                    }
                }
            }
            ILogger.i(TAG, "formatHumidity: humidity = " + humidity + ";humidMin=" + humidMin + ";humidMax=" + humidMax);
            if (humidity >= humidMin && humidity <= humidMax) {
                return formatNumberToString(humidity / 100f, maxScaleFactor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getNullValue();
    }

    public static String formatHumidity(String humidity, DeviceBean deviceBean, int maxScaleFactor) {
        if (TextUtils.isEmpty(humidity)) {
            return getNullValue();
        }
        try {
            return formatHumidity(Integer.parseInt(humidity), deviceBean, maxScaleFactor);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return getNullValue();
        }
    }

    public static String formatHumidityWithUnit(int humidity, DeviceBean deviceBean, int maxScaleFactor) {
        return formatHumidity(humidity, deviceBean, maxScaleFactor) + "%RH";
    }

    public static String formatHumidityWithUnit(String humidity, DeviceBean deviceBean, int maxScaleFactor) {
        return formatHumidity(humidity, deviceBean, maxScaleFactor) + "%RH";
    }

    public static String getCO2Grade(String co2) {
        if (co2 != null) {
            try {
                return getCO2Grade(Integer.parseInt(co2));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return getNullValue();
            }
        }
        return getNullValue();
    }

    /**
     * Bands are 0–1000 excellent, 1001–2000 good and 2001–9999 poor. Negatives and anything above
     * 9999 give "--".
     */
    public static String getCO2Grade(int co2) {
        if (co2 >= 0 && co2 <= 1000) {
            return getString(R.string.grade_excellent);
        } else if (co2 > 1000 && co2 <= 2000) {
            return getString(R.string.grade_good);
        } else if (co2 > 2000 && co2 <= 9999) {
            return getString(R.string.grade_poor);
        } else {
            return getNullValue();
        }
    }

    public static String formatCO2(String co2) {
        if (co2 != null) {
            return co2;
        } else {
            return getNullValue();
        }
    }

    public static String formatCO2(int co2) {
        return String.valueOf(co2);
    }

    /**
     * A null reading gives "--PPM", because formatCO2 turns null into the marker before the unit
     * is added.
     */
    public static String formatCO2WithUnit(String co2) {
        return formatCO2(co2) + "PPM";
    }

    public static String formatCO2WithUnit(int co2) {
        return formatCO2(co2) + "PPM";
    }

    /**
     * The first tempSensity value of the report profile is used only when the device's report list
     * names tempSensity. Otherwise the step is 100, which in hundredths is one whole degree.
     */
    public static int getAirTemperatureInterval(DeviceBean airbox) {
        if (airbox != null) {
            JoinInfo.ReportsProfileInfo reportsProfileInfo = JSONObject.parseObject(airbox.getReportsProfiles(), JoinInfo.ReportsProfileInfo.class);
            if (reportsProfileInfo != null) {
                final List<String> reports = airbox.getReports();
                if (reports != null && reports.contains("tempSensity")) {
                    final int[] tempSensity = reportsProfileInfo.getTempSensity();
                    if (tempSensity != null && tempSensity.length > 0) {
                        return tempSensity[0];
                    }
                }
            }
        }
        return 100;
    }

    /**
     * Values strictly between -100 and 100 count as whole degrees and lose the remainder of the
     * step in degrees. Larger magnitudes count as hundredths, are snapped toward zero to a step
     * multiple and then divided by 100. For example, 2537 with step 50 becomes 2500 and then 25.0.
     */
    public static float toRealTempValue(int temp, int airTemperatureInterval) {
        if (temp > -100 && temp < 100) {
            return temp - temp % (airTemperatureInterval / 100f);
        } else {
            //保留到整数
            temp = temp - temp % airTemperatureInterval;
            return temp / 100f;
        }
    }

    /**
     * A value strictly between -100 and 100 counts as degrees and is scaled to hundredths. Every
     * value is then snapped toward zero to a step multiple: 25.5 with step 100 gives 2550 and then
     * 2500.
     */
    public static int to100TempValue(float temp, int airTemperatureInterval) {
        if (temp > -100 && temp < 100) {
            temp = (int) (temp * 100);
        }
        //保留到整数
        temp = temp - temp % airTemperatureInterval;
        return (int) temp;
    }

    /**
     * The step only picks the display precision; no snapping is done. Below 100 one decimal is
     * shown; otherwise integer division drops the fraction. So 2537 gives "25.4" with step 50 and
     * "25" with step 100.
     */
    public static String getRealTemperature(int temp, int airTemperatureInterval) {
        int to100TempValue = to100TempValue(temp);
        if (airTemperatureInterval < 100) {
            return String.format(Locale.getDefault(), "%.1f", to100TempValue / 100f);
        } else {
            return String.valueOf(to100TempValue / 100);
        }
    }

    /**
     * Same degrees-or-hundredths rule without snapping: 25.5 becomes 2550, while 2537 stays 2537
     * after the int cast.
     */
    public static int to100TempValue(float temp) {
        if (temp > -100 && temp < 100) {
            return (int) (temp * 100);
        } else {
            return (int) temp;
        }
    }

    /**
     * Small values are already degrees and are returned unchanged; others are hundredths, so 2537
     * gives 25.37.
     */
    public static float toRealTempValue(int temp) {
        if (temp > -100 && temp < 100) {
            return temp;
        } else {
            return temp / 100f;
        }
    }

    /**
     * Math.round on the value times ten: 3.14159 gives 31 and then 3.1.
     */
    public static float formatToOneDecimal(float num) {
        return (float) Math.round(num * 10) / 10;
    }

    /**
     * 四舍五入保留n位小数
     */
    public static double formatToNDecimalPlaces(double num, int n) {
        // Same technique for any n: 1.2345 with n=2 gives round(123.45)=123 and then 1.23.
        double pow = Math.pow(10, n);
        return (double) Math.round(num * pow) / pow;
    }

    /**
     * 四舍五入保留n位小数
     */
    public static String formatNumberToString2(double number, int n) {
        // Uses the default locale, so the decimal separator can differ from the fixed English
        // format below.
        return String.format("%." + n + "f", number);
    }

    /**
     * 四舍五入保留n位小数
     * 不足n位的，会补到n位小数
     */
    public static String formatNumberToString(double value, int fractionDigits) {
        // Locale.ENGLISH fixes '.' as the decimal separator and ',' for grouping, so 12345.6 with
        // 2 digits prints "12,345.60".
        final NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.ENGLISH);
        numberInstance.setMaximumFractionDigits(fractionDigits);
        numberInstance.setMinimumFractionDigits(fractionDigits);
        numberInstance.setRoundingMode(RoundingMode.HALF_UP);
        return numberInstance.format(value);
    }

    /**
     * The one placeholder the formatters here return for missing or out-of-range data.
     */
    public static String getNullValue() {
        return "--";
    }

    /**
     * Delegates to ResourceUtil.getString with the same id and format arguments. Every grade label
     * in this class is obtained through it.
     */
    public static String getString(int id, Object... formatArgs) {
        return ResourceUtil.getString(id, formatArgs);
    }
}
