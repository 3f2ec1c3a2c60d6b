/*
 * Stand-in for com.huawei.hms.hmsscankit.WriterException of Huawei Scan Kit (not served): a code
 * picture could not be built.
 */
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
