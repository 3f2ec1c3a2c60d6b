package com.ixdavo.same.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixdavo.constant.DeviceType;
import com.ixdavo.same.bean.LanguageBean;
import com.ixdavo.utils.AssetsUtils;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * App language. A stored language tag (pref languageTag) is the language picked in the app; an
 * empty tag means the app follows the system language.
 */
public class LanguageHelper {

    private static final String LANGUAGE_FILE = "language/language.json";

    /**
     * The picked tag, else the system language's tag. This is what the server is told.
     */
    public static String getLanguageTag() {
        String tag = AppPref_.getInstance().getLanguageTag();
        if (TextUtils.isEmpty(tag)) {
            return getSystemLocale().toLanguageTag();
        }
        return tag;
    }

    public static Locale getSystemLocale() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    public static LanguageBean getSystemLanguage() {
        return new LanguageBean(getSystemLocale());
    }

    /**
     * Languages the app offers, in list order. Empty when the list can't be read.
     */
    public static List<LanguageBean> getLanguageListByJson(Context context) {
        String json = AssetsUtils.getAssetsJson(context, LANGUAGE_FILE, false);
        List<LanguageBean> list = null;
        if (!TextUtils.isEmpty(json)) {
            list = new Gson().fromJson(json, new TypeToken<List<LanguageBean>>() {
            }.getType());
        }
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * The list entry of the tag (an empty tag means the system language): the exact tag first,
     * then the first entry of the same language, else the locale itself.
     */
    public static LanguageBean getLanguage(Context context, String tag) {
        Locale locale = TextUtils.isEmpty(tag) ? getSystemLocale() : Locale.forLanguageTag(tag);
        List<LanguageBean> list = getLanguageListByJson(context);
        for (LanguageBean bean : list) {
            if (bean.getLanguageTag().equalsIgnoreCase(locale.toLanguageTag())) {
                return bean;
            }
        }
        for (LanguageBean bean : list) {
            if (bean.getLanguage().equals(locale.getLanguage())) {
                return bean;
            }
        }
        return new LanguageBean(locale);
    }

    public static boolean isEnglish(Context context, String tag) {
        return "en".equals(getLanguage(context, tag).getLanguage());
    }

    public static Context updateContextLocale(Context context, String tag) {
        Locale locale = TextUtils.isEmpty(tag) ? getSystemLocale() : Locale.forLanguageTag(tag);
        return updateContextLocale(context, locale);
    }

    /**
     * Sets the locale on the context's own resources, so a context that is already attached
     * follows too, and returns a context built with it for attachBaseContext.
     */
    public static Context updateContextLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLocales(new LocaleList(locale));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    /**
     * Rebuilds the texts that are kept in static fields, so they follow the new language.
     */
    public static void updateStaticResource() {
        DeviceType.updateDevTypeList();
    }
}
