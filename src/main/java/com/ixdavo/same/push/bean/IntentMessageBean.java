/*
 * Holds a push intent message's title, content, extras string and message id, and unwraps the
 * extras in two fastjson passes. The n_extras JSON is first parsed into a PushExtra, and that
 * object's extra field is itself a JSON string, which is then parsed into a PushMessageExtra.
 */
package com.ixdavo.same.push.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * Push服务 意图消息
 */
public class IntentMessageBean {
    private String n_title;
    private String n_content;
    private String n_extras;
    private String msg_id;

    public String getN_title() {
        return n_title;
    }

    public void setN_title(String n_title) {
        this.n_title = n_title;
    }

    public String getN_content() {
        return n_content;
    }

    public void setN_content(String n_content) {
        this.n_content = n_content;
    }

    public String getN_extras() {
        return n_extras;
    }

    public void setN_extras(String n_extras) {
        this.n_extras = n_extras;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    /**
     * Returns null if n_extras or the inner extra string is null. It also returns null if either
     * parse throws, because the exception is printed and then swallowed. For example, an inner
     * extra string holding msgType 1 yields a message whose isLogout() is true.
     */
    public PushMessageExtra getPushMessageBean() {
        try {
            if (n_extras != null) {
                PushExtra pushExtra = JSONObject.parseObject(n_extras, PushExtra.class);
                String extra = pushExtra.getExtra();
                if (extra != null) {
                    return JSONObject.parseObject(extra, PushMessageExtra.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
