/*
 * Stand-in for com.aliyun.alink.linksdk.cmp.core.base.AMessage of the Aliyun LinkKit SDK (not served):
 * a message that arrived on a connection; data holds the payload bytes.
 */
package com.aliyun.alink.linksdk.cmp.core.base;

public class AMessage {
    public Object data;
}
