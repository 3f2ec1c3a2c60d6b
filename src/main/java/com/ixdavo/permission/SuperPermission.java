/*
 * Chainable front end that forwards permission requests to a PermissionActivity. It can first show
 * a non-cancelable explanation dialog whose confirm button starts the real request. Each request
 * stores its callback on the activity before anything else, so results reach the most recent
 * caller. Apart from the dialog helper, every public method returns this so calls can be chained.
 */
package com.ixdavo.permission;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;

import com.ixdavo.base.R;
import com.ixdavo.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

public class SuperPermission {

  private PermissionActivity activity;

  private TipDialog permissionTipDialog;

  public SuperPermission(Activity activity) {
    super();
    // Requests and results are handled by PermissionActivity's methods, so any other activity is
    // rejected in the constructor.
    if (!(activity instanceof PermissionActivity)) {
      throw new IllegalArgumentException("activity is not extends PermissionActivity");
    }
    this.activity = (PermissionActivity) activity;
  }

  public SuperPermission requestStoreManagerPermission(
      OnRequestPermissionCallback onRequestPermissionCallback) {
    activity.setOnRequestPermissionCallback(onRequestPermissionCallback);
    activity.requestStoreManagerPermission();
    return this;
  }

  /**
   * The explanation is skipped only when the runtime storage permissions are already granted and,
   * on Android 11 and later, all-files access is already held. In every other case the dialog is
   * shown, and confirming it runs the same flow as the one-argument overload.
   */
  public SuperPermission requestStoreManagerPermission(String describe,
      OnRequestPermissionCallback onRequestPermissionCallback) {
    activity.setOnRequestPermissionCallback(onRequestPermissionCallback);
    TipDialog.OnPositiveClickListener onPositiveClickListener =
        new TipDialog.OnPositiveClickListener() {
          @Override
          public void onClick(String... texts) {
            activity.requestStoreManagerPermission();
          }
        };

    // Android 11+ 没有全局磁盘权限时先显示说明
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        && !Environment.isExternalStorageManager()) {
      showPermissionDescribeDialog(describe, onPositiveClickListener);
      return this;
    }
    boolean isPermission =
        activity.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
            && activity.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    if (isPermission) {
      activity.requestStoreManagerPermission();
    } else {
      showPermissionDescribeDialog(describe, onPositiveClickListener);
    }
    return this;
  }


  public SuperPermission request(String permission,
      OnRequestPermissionCallback onRequestPermissionCallback) {
    // A null or empty name returns before the callback is stored, so that callback is never
    // called.
    if (TextUtils.isEmpty(permission)) {
      return this;
    }
    return request(new String[] {permission}, onRequestPermissionCallback);
  }

  public SuperPermission request(String permission, String describe,
      OnRequestPermissionCallback onRequestPermissionCallback) {
    if (TextUtils.isEmpty(permission)) {
      return this;
    }
    return request(new String[] {permission}, new String[] {describe},
        onRequestPermissionCallback);
  }

  public SuperPermission request(String[] permissions,
      OnRequestPermissionCallback onRequestPermissionCallback) {
    // Without explanations, the array goes straight to the activity, which reports true at once
    // when everything is already granted.
    activity.setOnRequestPermissionCallback(onRequestPermissionCallback);
    activity.requestPermissions(permissions);
    return this;
  }

  public SuperPermission request(String[] permissions, String[] describe,
      OnRequestPermissionCallback onRequestPermissionCallback) {
    activity.setOnRequestPermissionCallback(onRequestPermissionCallback);
    // Explanations are collected only for permissions not yet granted, matched by index. For
    // example, with permissions [A, B, C], descriptions [a, b] and only A granted, the text is
    // "b\n" and the confirm button requests [B, C].
    if (permissions != null && permissions.length > 0 && describe != null && describe.length > 0) {
      List<String> permissionList = new ArrayList<>();
      StringBuilder builder = new StringBuilder();
      for (int i = 0; i < permissions.length; i++) {
        boolean isPermission = activity.hasPermission(activity, permissions[i]);
        if (!isPermission) {
          if (i <= describe.length - 1) {
            builder.append(describe[i]).append("\n");
          }
          permissionList.add(permissions[i]);
        }
      }
      String describeText = builder.toString();
      final String[] req = new String[permissionList.size()];
      for (int i = 0; i < permissionList.size(); i++) {
        req[i] = permissionList.get(i);
      }
      // If no text was collected, because all permissions are granted or the missing ones have no
      // description, the code falls through and requests the full original array with no dialog.
      if (!TextUtils.isEmpty(describeText)) {
        showPermissionDescribeDialog(builder.toString(), new TipDialog.OnPositiveClickListener() {
          @Override
          public void onClick(String... texts) {
            activity.requestPermissions(req);
          }
        });
        return this;
      }
    }
    activity.requestPermissions(permissions);
    return this;
  }

  /**
   * Turns on the activity's onResume replay of the last request. The flag is read on each resume,
   * so it also affects requests made before this call.
   */
  public SuperPermission setRepeatRequest(boolean isRepeatRequest) {
    activity.setRepeatRequest(isRepeatRequest);
    return this;
  }

  public void showPermissionDescribeDialog(String describe,
      TipDialog.OnPositiveClickListener listener) {
    // Dismissing a previous dialog that is still visible keeps at most one explanation on screen.
    if (permissionTipDialog != null && permissionTipDialog.isShowing()) {
      permissionTipDialog.dismiss();
    }
    // The dialog is not cancelable, so it closes only through its button. The message is
    // left-aligned because it may hold one line per permission.
    permissionTipDialog =
        new TipDialog(activity, TipDialog.DialogModel.SINGLE).setTitle(
            activity.getString(R.string.request_permissions_instructions)).setMessage(describe)
            .cancelable(false).messageAlign(Gravity.LEFT).setPositiveListener(listener);
    permissionTipDialog.show();
  }
}
