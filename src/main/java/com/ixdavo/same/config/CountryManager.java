package com.ixdavo.same.config;

import android.content.Context;
import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.ixdavo.same.bean.CountryCodeBean;
import com.ixdavo.same.utils.LocationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Country dial codes for phone accounts, from the phone number metadata, and the country of the
 * current location.
 */
public class CountryManager {

    private static final String DEFAULT_REGION = "CN";

    private static List<CountryCodeBean> sCountryCodeList;
    private static LocationHelper sLocationHelper;

    /**
     * All regions with a dial code, sorted by name. Built once.
     */
    public static synchronized List<CountryCodeBean> getCountryCodeList(Context context) {
        if (sCountryCodeList == null) {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            List<CountryCodeBean> list = new ArrayList<>();
            for (String region : util.getSupportedRegions()) {
                list.add(createCountry(util, region));
            }
            Collections.sort(list, (o1, o2) -> o1.getName().compareTo(o2.getName()));
            sCountryCodeList = list;
        }
        return sCountryCodeList;
    }

    private static CountryCodeBean createCountry(PhoneNumberUtil util, String region) {
        String name = new Locale("", region).getDisplayCountry(Locale.US);
        String dialCode = "+" + util.getCountryCodeForRegion(region);
        return new CountryCodeBean(name, dialCode, region, getFlag(region));
    }

    /**
     * The flag emoji is the region code written with regional indicator letters.
     */
    private static String getFlag(String region) {
        int first = Character.codePointAt(region, 0) - 'A' + 0x1F1E6;
        int second = Character.codePointAt(region, 1) - 'A' + 0x1F1E6;
        return new String(Character.toChars(first)) + new String(Character.toChars(second));
    }

    /**
     * The country of the device locale, else China.
     */
    public static CountryCodeBean getDefaultCountry(Context context) {
        return getDefaultCountry(context, context.getResources().getConfiguration().locale.getCountry(), "");
    }

    /**
     * The country with this region code, else the one with this name (as a geocoder gives it in
     * English), else China.
     */
    public static CountryCodeBean getDefaultCountry(Context context, String countryCode, String countryName) {
        List<CountryCodeBean> list = getCountryCodeList(context);
        CountryCodeBean defaultCountry = null;
        for (CountryCodeBean bean : list) {
            if (bean.getCode().equalsIgnoreCase(countryCode)) {
                return bean;
            }
            if (!TextUtils.isEmpty(countryName) && bean.getName().equalsIgnoreCase(countryName)) {
                return bean;
            }
            if (DEFAULT_REGION.equals(bean.getCode())) {
                defaultCountry = bean;
            }
        }
        return defaultCountry;
    }

    /**
     * The account of an international phone: dial code and national number in E.164 form, e.g.
     * "+1" and "(650) 253-0000" give "+16502530000". A number that can't be parsed is returned as
     * dial code plus its digits.
     */
    public static String formatPhoneNumber(String dialCode, String phone) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber number = util.parse(dialCode + phone, "");
            return util.format(number, PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return dialCode + phone.replaceAll("\\D", "");
        }
    }

    /**
     * Locates the device once; address names come in the default locale. releaseLocation stops it.
     */
    public static void startLocation(Context context, LocationHelper.OnLocationListener listener) {
        releaseLocation();
        sLocationHelper = new LocationHelper(context);
        sLocationHelper.location(listener);
    }

    /**
     * As above, with address names in the given locale.
     */
    public static void startLocation(Context context, Locale locale, LocationHelper.OnLocationListener listener) {
        releaseLocation();
        sLocationHelper = new LocationHelper(context, locale);
        sLocationHelper.location(listener);
    }

    public static void releaseLocation() {
        if (sLocationHelper != null) {
            sLocationHelper.release();
            sLocationHelper = null;
        }
    }
}
