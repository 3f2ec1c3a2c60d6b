/*
 * Carries the inputs for a request that has not been sent yet: an owner tag, a uuid, the body as a
 * JSON object, the ALink and UDP broadcast flags and the reply callback. It only stores these
 * values and applies no checks or defaults, so any field may stay null or false. Unlike Request,
 * the owner here may be any object and the body is kept as a parsed JSON object rather than a
 * string.
 */
package com.ixdavo.iot.request;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.impl.ICallback;

/**
 * @description 待发送 请求参数封装类 （包含请求体）
 *
 */
public class WaitRequestParam {
    private Object owner; // 所属类别
    private String uuid; // 唯一标识符
    private JSONObject dataObject;
    private boolean isALink;
    private boolean isUdpBroadcast; // ALINK 协议 UDP 标识
    private ICallback iCallback;

    public Object getOwner() {
        return owner;
    }

    public void setOwner(Object owner) {
        this.owner = owner;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public JSONObject getDataObject() {
        return dataObject;
    }

    public void setDataObject(JSONObject dataObject) {
        this.dataObject = dataObject;
    }

    public boolean isALink() {
        return isALink;
    }

    public void setALink(boolean ALink) {
        isALink = ALink;
    }

    public boolean isUdpBroadcast() {
        return isUdpBroadcast;
    }

    public void setUdpBroadcast(boolean udpBroadcast) {
        isUdpBroadcast = udpBroadcast;
    }

    public ICallback getiCallback() {
        return iCallback;
    }

    public void setiCallback(ICallback iCallback) {
        this.iCallback = iCallback;
    }

    /**
     * Prints every field, with the body and callback shown through their own toString.
     */
    @Override
    public String toString() {
        return "WaitRequestParam{" +
                "owner=" + owner +
                ", uuid='" + uuid + '\'' +
                ", dataObject=" + dataObject +
                ", isALink=" + isALink +
                ", isUdpBroadcast=" + isUdpBroadcast +
                ", iCallback=" + iCallback +
                '}';
    }
}
