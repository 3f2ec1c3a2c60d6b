/*
 * Stand-in for com.tencent.mm.opensdk.modelmsg.SendAuth of the WeChat SDK (served, but it fails
 * verification on this JVM): the sign-in request and the WeChat app's answer with its code.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;
    }
}
