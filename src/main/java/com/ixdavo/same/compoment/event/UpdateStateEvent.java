/*
 * Carries no data; it holds only EVENT, equal to "UpdateStateEvent".
 */
package com.ixdavo.same.compoment.event;

public class UpdateStateEvent {
    public static final String EVENT = UpdateStateEvent.class.getSimpleName();
}
