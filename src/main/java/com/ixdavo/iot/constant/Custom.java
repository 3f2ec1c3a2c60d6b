/*
 * Defines the target, action and udid keys and the pad and unbind values as string constants, with
 * no methods or state.
 */
package com.ixdavo.iot.constant;

public class Custom {

    public static final String KEY_TARGET = "target"; // 绑定目标
    public static final String KEY_ACTION = "action"; // 绑定动作
    public static final String KEY_UDID = "udid";     // 识别码

    public static final String VALUE_PAD = "pad";     // 绑定平板
    public static final String VALUE_UNBIND = "unbind";   // 解除绑定

}
