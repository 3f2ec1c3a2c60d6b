/*
 * Every field has a getter and a setter, so a stored entry can be rebuilt one field at a time.
 * Nothing here checks that accountType is 0 or 1, or that dialCode goes only with phone accounts.
 */
package com.ixdavo.same.bean;

/**
 * Login data kept on the phone for the account picker. accountType: 0 phone, 1 email.
 */
public class UserInfo {
    private int accountType;
    private String dialCode;
    private String username;
    private String password;
    /**
     * remember starts false. The password is kept exactly as the String passed to setPassword;
     * this class does not transform it.
     */
    private boolean remember;

    public int getAccountType() {
        return accountType;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public boolean isRemember() {
        return remember;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }
}
