package com.ixdavo.same.bean;

/**
 * A country of the dial code list: ISO region code ("CN"), name, dial code with "+" ("+86") and
 * the flag emoji.
 */
public class CountryCodeBean {
    private String name;
    private String dial_code;
    private String code;
    private String flag;

    public CountryCodeBean(String name, String dial_code, String code, String flag) {
        this.name = name;
        this.dial_code = dial_code;
        this.code = code;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public String getDial_code() {
        return dial_code;
    }

    public String getCode() {
        return code;
    }

    public String getFlag() {
        return flag;
    }
}
