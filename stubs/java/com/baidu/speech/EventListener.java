/*
 * Stand-in for com.baidu.speech.EventListener of the Baidu speech SDK (not served): receives the
 * SDK's events (name, JSON params, optional data).
 */
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
