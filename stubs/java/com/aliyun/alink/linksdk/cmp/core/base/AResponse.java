/*
 * Stand-in for com.aliyun.alink.linksdk.cmp.core.base.AResponse of the Aliyun LinkKit SDK (not served):
 * the answer to a request.
 */
package com.aliyun.alink.linksdk.cmp.core.base;

public class AResponse {
}
