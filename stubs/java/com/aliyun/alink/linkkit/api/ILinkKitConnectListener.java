/*
 * Stand-in for com.aliyun.alink.linkkit.api.ILinkKitConnectListener of the Aliyun LinkKit SDK (not served):
 * the outcome of LinkKit.init.
 */
package com.aliyun.alink.linkkit.api;

import com.aliyun.alink.linksdk.tools.AError;

public interface ILinkKitConnectListener {
    void onError(AError error);

    void onInitDone(Object data);
}
