/*
 * Carries no data; it holds only EVENT, equal to "IotReconnectEvent".
 */
package com.ixdavo.same.compoment.event;

public class IotReconnectEvent {
    public static final String EVENT = IotReconnectEvent.class.getSimpleName();
}
