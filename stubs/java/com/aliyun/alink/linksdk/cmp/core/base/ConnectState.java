/*
 * Stand-in for com.aliyun.alink.linksdk.cmp.core.base.ConnectState of the Aliyun LinkKit SDK (not served):
 * the states of a connection.
 */
package com.aliyun.alink.linksdk.cmp.core.base;

public enum ConnectState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    CONNECTFAIL
}
