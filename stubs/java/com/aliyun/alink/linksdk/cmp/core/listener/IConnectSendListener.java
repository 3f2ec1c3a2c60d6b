/*
 * Stand-in for com.aliyun.alink.linksdk.cmp.core.listener.IConnectSendListener of the Aliyun LinkKit SDK (not served):
 * the outcome of a publish.
 */
package com.aliyun.alink.linksdk.cmp.core.listener;

import com.aliyun.alink.linksdk.cmp.core.base.ARequest;
import com.aliyun.alink.linksdk.cmp.core.base.AResponse;
import com.aliyun.alink.linksdk.tools.AError;

public interface IConnectSendListener {
    void onResponse(ARequest request, AResponse response);

    void onFailure(ARequest request, AError error);
}
