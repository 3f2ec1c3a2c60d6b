/*
 * Stand-in for com.videogo.errorlayer.ErrorInfo of the EZVIZ camera SDK (not served): the code and
 * description of a failure, as the player reports it.
 */
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
    public String description;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }

    @Override
    public String toString() {
        return "ErrorInfo{errorCode=" + errorCode + ", description='" + description + "'}";
    }
}
