package com.ixdavo.same.bean;

/**
 * Physical model of a device-cloud device. The app only passes it on.
 */
public class TuyaModelBean {
}
