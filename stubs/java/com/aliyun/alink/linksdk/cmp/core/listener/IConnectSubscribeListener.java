/*
 * Stand-in for com.aliyun.alink.linksdk.cmp.core.listener.IConnectSubscribeListener of the Aliyun LinkKit SDK (not served):
 * the outcome of a subscribe.
 */
package com.aliyun.alink.linksdk.cmp.core.listener;

import com.aliyun.alink.linksdk.tools.AError;

public interface IConnectSubscribeListener {
    void onSuccess();

    void onFailure(AError error);
}
