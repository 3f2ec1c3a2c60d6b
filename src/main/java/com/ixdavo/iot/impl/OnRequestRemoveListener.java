/*
 * Single callback that is passed a Request through remove().
 */
package com.ixdavo.iot.impl;

import com.ixdavo.iot.request.Request;

public interface OnRequestRemoveListener
{
    void remove(Request request);
}
