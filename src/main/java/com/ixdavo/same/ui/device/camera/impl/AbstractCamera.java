/*
 * Base class every concrete camera extends; the manager casts to it.
 */
package com.ixdavo.same.ui.device.camera.impl;

public abstract class AbstractCamera implements CameraInterface {
}
