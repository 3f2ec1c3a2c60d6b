/*
 * Stand-in for com.calverex.smart.optimus.lock.api.bean.WifiLockUser of the device-cloud SDK (not
 * served): a member of a Wi-Fi lock.
 */
package com.calverex.smart.optimus.lock.api.bean;

public class WifiLockUser {
}
