/*
 * Stand-in for com.aliyun.alink.linksdk.id2.Id2ItlsSdk of the Aliyun LinkKit SDK (not served):
 * the ID2 iTLS secure channel set-up; the stand-in channel is plain MQTT over TCP, so there is nothing to set up.
 */
package com.aliyun.alink.linksdk.id2;

import android.content.Context;

public class Id2ItlsSdk {

    public static void init(Context context) {
    }
}
