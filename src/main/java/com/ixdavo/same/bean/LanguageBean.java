package com.ixdavo.same.bean;

import java.util.Locale;

/**
 * One language of the language list. language is the ISO code ("zh", "en"), languageName and
 * areaName are shown in that language itself, and select is only the list's check state.
 */
public class LanguageBean {
    private String languageTag;
    private String language;
    private String languageName;
    private String areaName;
    private boolean support;
    private boolean select;

    public LanguageBean() {
    }

    /**
     * Describes a locale that is not in the list; it counts as supported.
     */
    public LanguageBean(Locale locale) {
        this.languageTag = locale.toLanguageTag();
        this.language = locale.getLanguage();
        this.languageName = locale.getDisplayLanguage(locale);
        this.areaName = locale.getDisplayCountry(locale);
        this.support = true;
    }

    public String getLanguageTag() {
        return languageTag;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getAreaName() {
        return areaName;
    }

    public boolean isSupport() {
        return support;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
