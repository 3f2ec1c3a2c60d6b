/*
 * Connection-result callback whose int type can use the four link constants declared here, plus a
 * timeout notice.
 */
package com.ixdavo.iot.impl;

public interface IotConnectListener
{
    int TYPE_OF_ALI = 1;
    int TYPE_OF_UDP = 2;
    int TYPE_OF_MQTT = 3;
    int TYPE_OF_MQTT_REMOTE = 4;

    void onConnect(int type, boolean success);

    void onRequestTimeout();
}
