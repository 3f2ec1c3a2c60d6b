/*
 * Holds one outgoing request: its JSON body, fixed and current timeouts, retry count, routing
 * tags, protocol flags and the callback for its reply. setParams parses the body to fill fromDev
 * and action, and isMatch and isAddCountList classify the request by that action. setICallback
 * swaps a null callback for a no-op one. dispose tells the remove listener once, then zeroes the
 * counters and drops the callback, after which responseDefault does nothing.
 */
package com.ixdavo.iot.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.impl.OnRequestRemoveListener;

/**
 * @description 请求封装类
 */
public class Request {

    private static final String TAG = "Request";
    
    private String params; // 请求体
    private int retryCount;
    private int timeout;  // 固定超时时间
    private int curTimeout;  // 当前超时时间
    private OnRequestRemoveListener onRequestRemoveListener;

    private String owner; // 所属类别
    private String uuid; // 唯一标识符
    private String action;  // 动作
    private String fromDev; // 发送请求的 设备
    private String topics; // 发送请求的 MQTT主题

    private long requestTime; // 上一次请求时间
    private boolean isUdpBroadcast; // ALINK 协议broadcast 指令的标识
    private boolean isALink;
    private ICallback callback;

    public void setOnRequestRemoveListener(OnRequestRemoveListener onRequestRemoveListener) {
        this.onRequestRemoveListener = onRequestRemoveListener;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwner() {
        return owner;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public String getTopics() {
        return topics;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getFromDev() {
        return fromDev;
    }

    public String getAction() {
        return action;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getCurTimeout() {
        return curTimeout;
    }

    public void setCurTimeout(int curTimeout) {
        this.curTimeout = curTimeout;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getParams() {
        return params;
    }

    /**
     * An empty or null body leaves fromDev and action unchanged; a non-empty body must parse as a
     * JSON object.
     */
    public void setParams(String params) {
        this.params = params;
        if (TextUtils.isEmpty(params)) {
            return;
        }
        JSONObject jsonObject = JSON.parseObject(params);
        fromDev = jsonObject.getString("fromDev");

        // Example: {"data":{"action":"match"}} gives "match", and {"action":"x"} gives "x"; a data
        // object without action yields null with no fallback to the top level.
        JSONObject dataObject = jsonObject.getJSONObject("data");
        if (null != dataObject) {
            action = dataObject.getString("action");
        } else {
            action = jsonObject.getString("action");
        }
    }

    public boolean isUdpBroadcast() {
        return isUdpBroadcast;
    }

    public void setUdpBroadcast(boolean udpBroadcast) {
        isUdpBroadcast = udpBroadcast;
    }

    public boolean isALink() {
        return isALink;
    }

    public void setALink(boolean ALink) {
        isALink = ALink;
    }

    /**
     * A null argument is replaced by a no-op callback, so getICallback returns non-null until
     * dispose.
     */
    public void setICallback(ICallback callback) {
        if (null != callback) {
            this.callback = callback;
        } else {
            this.callback = new ICallback() {
                @Override
                public void onSuccess(JSONObject resultObject) {

                }

                @Override
                public void onError(JSONObject resultObject, String errorMsg, int errorCode) {

                }
            };
        }
    }

    public ICallback getICallback() {
        return callback;
    }

    /**
     * 回调默认错误数据
     */
    public void responseDefault() {
        if (null != callback) {
            // Reports an error with no result object, an empty message and the unknown error code.
            callback.onError(null, "", ErrorCode.ERR_CODE_UNKNOWN);
        }
    }

    /**
     * 资源消除
     */
    public void dispose() {
        // The listener is cleared after its one call, so a second dispose does not remove the
        // request again.
        if (null != onRequestRemoveListener) {
            onRequestRemoveListener.remove(this);
            onRequestRemoveListener = null;
        }
        timeout = 0;
        curTimeout = 0;
        retryCount = 0;
        callback = null;
    }

    /**
     * 是否匹配设备
     */
    public boolean isMatch() {
        return null != action && action.equals("match");
    }

    /**
     * 是否新增设备用户
     */
    public boolean isAddCountList() {
        // True for either "addAcntLst" or "readAcntLst"; a null action gives false.
        return null != action && (action.equals("addAcntLst") || action.equals("readAcntLst"));
    }
}
