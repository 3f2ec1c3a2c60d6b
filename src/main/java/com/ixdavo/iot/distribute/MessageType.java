/*
 * Message categories used as keys for subscribing and publishing.
 */
package com.ixdavo.iot.distribute;

public enum MessageType
{
    TYPE_OF_DEVICE_ADD_OR_REMOVE,
    TYPE_OF_DEVICE_INFO,
    TYPE_OF_SCENE_NO,
    TYPE_OF_ALARM,
    TYPE_OF_LOCK_EVENT,
    TYPE_OF_LOCK_ALARM,
    TYPE_OF_PERCENT,
    TYPE_OF_CLOUD,
    TYPE_OF_BROADCAST,
    Type_OF_UPGRADE,
}
