package com.ixdavo.same.bean;

/**
 * Answer of the asynchronous house save check. The app only looks at the response code.
 */
public class DataResultBean {
}
