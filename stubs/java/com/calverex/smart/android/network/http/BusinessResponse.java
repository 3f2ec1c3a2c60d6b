/*
 * Stand-in for com.calverex.smart.android.network.http.BusinessResponse of the device-cloud SDK
 * (not served): whether a cloud request went through.
 */
package com.calverex.smart.android.network.http;

public class BusinessResponse {
    public boolean success;
}
