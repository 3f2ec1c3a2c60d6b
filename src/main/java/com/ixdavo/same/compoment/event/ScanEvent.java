/*
 * Read-only scan result: a ScanType and a success flag. The no-argument constructor leaves
 * scanType null and isSuccess false. EVENT equals "ScanEvent".
 */
package com.ixdavo.same.compoment.event;

import com.ixdavo.same.scan.ScanType;

public class ScanEvent {

    public static final String EVENT = ScanEvent.class.getSimpleName();

    private ScanType scanType;
    private boolean isSuccess;

    public ScanEvent() {
    }

    public ScanEvent(ScanType scanType, boolean isSuccess) {
        this.scanType = scanType;
        this.isSuccess = isSuccess;
    }

    public ScanType getScanType() {
        return scanType;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
