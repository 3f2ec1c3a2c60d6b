/*
 * Stand-in for com.aliyun.alink.linksdk.tools.log.IDGenerater of the Aliyun LinkKit SDK (not served):
 * message ids, increasing from 1.
 */
package com.aliyun.alink.linksdk.tools.log;

import java.util.concurrent.atomic.AtomicLong;

public class IDGenerater {
    private static final AtomicLong lastId = new AtomicLong();

    public static long generateId() {
        return lastId.incrementAndGet();
    }
}
