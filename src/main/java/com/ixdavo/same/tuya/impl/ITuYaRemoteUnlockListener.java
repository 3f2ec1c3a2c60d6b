package com.ixdavo.same.tuya.impl;

/**
 * 处理远程开锁监听事件(锁端向APP端发送开锁请求)
 */
public interface ITuYaRemoteUnlockListener {

    /**
     * @param second 开锁超时时间
     */
    void onReceive(String devId, int second);
}
