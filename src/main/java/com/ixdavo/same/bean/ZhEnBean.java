package com.ixdavo.same.bean;

/**
 * Chinese and English name of an IR brand.
 */
public class ZhEnBean {
    private String zhName;
    private String enName;

    public String getZhName() {
        return zhName;
    }

    public String getEnName() {
        return enName;
    }
}
