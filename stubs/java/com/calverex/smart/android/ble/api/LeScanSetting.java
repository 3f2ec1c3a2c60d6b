/*
 * Stand-in for com.calverex.smart.android.ble.api.LeScanSetting of the device-cloud SDK (not
 * served): how long a Bluetooth scan runs and which kinds of device it looks for.
 */
package com.calverex.smart.android.ble.api;

import java.util.ArrayList;
import java.util.List;

public class LeScanSetting {
    private final long timeout;
    private final List<ScanType> scanTypes;

    private LeScanSetting(Builder builder) {
        this.timeout = builder.timeout;
        this.scanTypes = builder.scanTypes;
    }

    /** Milliseconds. */
    public long getTimeout() {
        return timeout;
    }

    public static class Builder {
        private long timeout;
        private final List<ScanType> scanTypes = new ArrayList<>();

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder addScanType(ScanType scanType) {
            scanTypes.add(scanType);
            return this;
        }

        public LeScanSetting build() {
            return new LeScanSetting(this);
        }
    }
}
