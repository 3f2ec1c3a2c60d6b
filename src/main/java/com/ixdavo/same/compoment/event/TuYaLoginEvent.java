/*
 * Carries one long house id, set once in the constructor and never changed, since there is no
 * setter. EVENT equals the simple class name.
 */
package com.ixdavo.same.compoment.event;

public class TuYaLoginEvent {

    public static final String EVENT = TuYaLoginEvent.class.getSimpleName();

    private long tuyaHouseId;

    public TuYaLoginEvent(long tuyaHouseId) {
        this.tuyaHouseId = tuyaHouseId;
    }

    public long getTuyaHouseId() {
        return tuyaHouseId;
    }
}
