package com.ixdavo.bean;

/**
 * Envelope of the lock cloud's answers; the payload is in resultData.
 */
public class DDingResponse<T> {

    private T resultData;

    public T getResultData() {
        return resultData;
    }

    public void setResultData(T resultData) {
        this.resultData = resultData;
    }
}
