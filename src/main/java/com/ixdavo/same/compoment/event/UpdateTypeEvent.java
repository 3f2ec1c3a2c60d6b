/*
 * Carries no data; it holds only EVENT, equal to "UpdateTypeEvent".
 */
package com.ixdavo.same.compoment.event;

public class UpdateTypeEvent {

    public static final String EVENT = UpdateTypeEvent.class.getSimpleName();
}
