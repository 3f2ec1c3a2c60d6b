/*
 * Stand-in for com.aliyun.alink.linksdk.cmp.core.base.ARequest of the Aliyun LinkKit SDK (not served):
 * the base of the requests sent on a connection.
 */
package com.aliyun.alink.linksdk.cmp.core.base;

public class ARequest {
}
