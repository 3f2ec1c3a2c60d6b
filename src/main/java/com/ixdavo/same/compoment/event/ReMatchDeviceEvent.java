/*
 * Carries no data; it holds only EVENT, equal to "ReMatchDeviceEvent".
 */
package com.ixdavo.same.compoment.event;

public class ReMatchDeviceEvent {
    public static final String EVENT = ReMatchDeviceEvent.class.getSimpleName();
}
