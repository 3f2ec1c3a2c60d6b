package com.ixdavo.same.ui.login.third.bean;

/**
 * A user signed in through a third party; for WeChat the profile WeChat returns.
 */
public class ThirdUserBean {
    private WeChatUserBean weChatUserBean;

    public WeChatUserBean getWeChatUserBean() {
        return weChatUserBean;
    }

    public void setWeChatUserBean(WeChatUserBean weChatUserBean) {
        this.weChatUserBean = weChatUserBean;
    }

    /**
     * WeChat user info answer; errcode 0 means success, otherwise errmsg tells why.
     */
    public static class WeChatUserBean {
        private String unionid;
        private int errcode;
        private String errmsg;

        public String getUnionid() {
            return unionid;
        }

        public int getErrcode() {
            return errcode;
        }

        public String getErrmsg() {
            return errmsg;
        }
    }
}
