/*
 * Mutable holder for three plug configuration ints, relayStateHit, childLock and startupOnOff,
 * each 0 until set. The setters accept any int without checks, so interpreting the numbers is left
 * to callers.
 */
package com.ixdavo.iot.bean.gwrepsonse;

public class ConfigPlugInfo {

    private int relayStateHit;
    private int childLock;
    private int startupOnOff;

    public int getRelayStateHit() {
        return relayStateHit;
    }

    public void setRelayStateHit(int relayStateHit) {
        this.relayStateHit = relayStateHit;
    }

    public int getChildLock() {
        return childLock;
    }

    public void setChildLock(int childLock) {
        this.childLock = childLock;
    }

    public int getStartupOnOff() {
        return startupOnOff;
    }

    public void setStartupOnOff(int startupOnOff) {
        this.startupOnOff = startupOnOff;
    }
}
