/*
 * Holds the list of lock users for a lock device; the list is null until set and is stored and
 * returned by reference, never copied.
 */
package com.ixdavo.bean.db.extra;

import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;

import java.util.List;

public class LockExtra {

    /**
     * 门锁用户
     */
    private List<LockUserBean> lockUserList;

    public List<LockUserBean> getLockUserList() {
        return lockUserList;
    }

    public void setLockUserList(List<LockUserBean> lockUserList) {
        this.lockUserList = lockUserList;
    }
}
