/*
 * Stand-in for com.tencent.mm.opensdk.modelbase.BaseReq of the WeChat SDK (served, but it fails
 * verification on this JVM): a request sent to the WeChat app.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
