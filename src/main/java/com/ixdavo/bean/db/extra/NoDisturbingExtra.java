/*
 * Holds the do-not-disturb time entries as a list of NoDisturbingBean, null until set and kept by
 * reference without copying.
 */
package com.ixdavo.bean.db.extra;

import com.ixdavo.bean.NoDisturbingBean;

import java.util.List;

public class NoDisturbingExtra {

    /**
     * 禁止时间
     */
    private List<NoDisturbingBean> timeList;

    public List<NoDisturbingBean> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<NoDisturbingBean> timeList) {
        this.timeList = timeList;
    }
}
