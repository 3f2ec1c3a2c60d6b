/*
 * Holds one brand as read from the library. Only the two names and the two sort keys have setters,
 * so id and bn stay as received. Java serialization writes every field, including the sort keys
 * the app fills in.
 */
package com.ixdavo.same.bean;

import java.io.Serializable;

/**
 * IR brand of the IR code library. firstChar and pinYin are filled by the app for sorting.
 */
public class IrBrandBean implements Serializable {
    private int id;
    private String bn;
    private String nameZh;
    private String nameEn;
    private String pinYin;
    private String firstChar;

    public int getId() {
        return id;
    }

    public String getBn() {
        return bn;
    }

    public String getNameZh() {
        return nameZh;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getPinYin() {
        return pinYin;
    }

    public String getFirstChar() {
        return firstChar;
    }

    /**
     * The Chinese and English names are kept in separate fields and can each be replaced after
     * loading, so both remain available.
     */
    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }
}
