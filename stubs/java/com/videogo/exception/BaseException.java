/*
 * Stand-in for com.videogo.exception.BaseException of the EZVIZ camera SDK (not served): a failed
 * SDK request with the cloud's error code.
 */
package com.videogo.exception;

import com.videogo.errorlayer.ErrorInfo;

public class BaseException extends Exception {
    private final int errorCode;

    public BaseException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public ErrorInfo getErrorInfo() {
        return new ErrorInfo(errorCode, getMessage());
    }
}
