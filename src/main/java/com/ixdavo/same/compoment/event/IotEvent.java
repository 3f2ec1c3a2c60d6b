/*
 * Read-only pair of an int iotType and a connected flag; the no-argument constructor leaves them 0
 * and false. EVENT equals "IotEvent".
 */
package com.ixdavo.same.compoment.event;

public class IotEvent {

    public static final String EVENT = IotEvent.class.getSimpleName();

    private int iotType;
    private boolean isConnected;

    public IotEvent() {
    }

    public IotEvent(int iotType, boolean isConnected) {
        this.iotType = iotType;
        this.isConnected = isConnected;
    }

    public int getIotType() {
        return iotType;
    }

    public boolean isConnected() {
        return isConnected;
    }
}
