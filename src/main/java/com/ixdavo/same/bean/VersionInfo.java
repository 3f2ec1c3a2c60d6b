package com.ixdavo.same.bean;

/**
 * Latest version of one device model. The app only passes the list on.
 */
public class VersionInfo {
}
