/*
 * Callback interface whose only method, closed(), takes no arguments and returns nothing.
 */
package com.ixdavo.iot.impl;

public interface IotCloseListener
{
    void closed();
}
