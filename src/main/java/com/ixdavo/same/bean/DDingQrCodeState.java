/*
 * Holds the state of a QR-code configuration attempt and turns its message field into display text
 * and yes/no checks. All three checks and the text mapping read only message; the other fields are
 * plain stored values.
 */
package com.ixdavo.same.bean;

import android.text.TextUtils;

public class DDingQrCodeState {
    private String uuid;
    private String user_key;
    private String status;
    private String time;
    private String message;
    private String exp_time;

    /**
     * Null or empty gives "". Six exact, case-sensitive message codes map to fixed display
     * strings, and any other message is returned unchanged. For example, "success" gives the
     * success text, while "Success" falls through and comes back as "Success".
     */
    public String getMessageResult(){
        if (TextUtils.isEmpty(message)) {
            return "";
        }
        if (message.equals("invalid key")) {
            return "user_key失效";

        }else if(message.equals("add limited")){
            return "添加上限20台";

        }else if(message.equals("added to myself")){
            return "已被自己绑定";

        }else if(message.equals("added to others")){
            return "已被其他用户绑定";

        }else if(message.equals("no exist")){
            return "二维码配网记录不存在";

        }else if(message.equals("success")){
            return "配网成功";

        }else {
            return message;
        }
    }

    /**
     * True while message is null or empty, the same case in which getMessageResult returns "". Any
     * message at all, including an error code, counts as no longer waiting.
     */
    public boolean isWaitToConfig(){
        return TextUtils.isEmpty(message);
    }

    /**
     * Calling equals on the literal keeps this and isConfigBySelf false rather than throwing when
     * message is null.
     */
    public boolean isConfigSuccess(){
        return "success".equals(message);
    }

    public boolean isConfigBySelf(){
        return "added to myself".equals(message);
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUser_key() {
        return user_key;
    }

    public void setUser_key(String user_key) {
        this.user_key = user_key;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getExp_time() {
        return exp_time;
    }

    public void setExp_time(String exp_time) {
        this.exp_time = exp_time;
    }
}
