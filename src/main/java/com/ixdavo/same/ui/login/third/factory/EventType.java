package com.ixdavo.same.ui.login.third.factory;

/**
 * What a third-party authorization is for: logging in or binding to the current account.
 */
public enum EventType {
    EVENT_LOGIN,
    EVENT_BIND
}
