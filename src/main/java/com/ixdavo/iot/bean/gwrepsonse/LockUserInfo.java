package com.ixdavo.iot.bean.gwrepsonse;

import java.util.List;

/**
 * Reply to the lock's GetUser command: the users stored in the lock.
 */
public class LockUserInfo {
    private List<LockUserBean> userInfo;

    public List<LockUserBean> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<LockUserBean> userInfo) {
        this.userInfo = userInfo;
    }
}
