/*
 * Receives the single yes-or-no outcome of a permission request made through PermissionActivity.
 */
package com.ixdavo.permission;

public interface OnRequestPermissionCallback {
  void callback(boolean isAllow);
}
