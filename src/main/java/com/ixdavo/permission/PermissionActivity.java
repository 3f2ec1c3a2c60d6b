/*
 * Base activity that runs runtime permission requests and all-files-access requests, and reports
 * each outcome through one stored callback. SuperPermission sets the callback and the repeat flag,
 * then calls requestPermissions or requestStoreManagerPermission. Results come back through
 * onRequestPermissionsResult or onActivityResult. When a denied permission can no longer be
 * prompted for, a tip dialog offers to open a settings screen. While that dialog exists, onResume
 * skips repeat requests.
 */
package com.ixdavo.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixdavo.base.R;
import com.ixdavo.widget.dialog.TipDialog;

import java.util.Arrays;
import java.util.List;

public class PermissionActivity extends AppCompatActivity {

  private static final String TAG = "PermissionActivity";

  /**
   * 权限请求完成返回码
   */
  private static final int REQUEST_PERMISSION_CODE = 0x100;

  /**
   * 全局磁盘访问权限请求完成返回码
   */
  private static final int REQUEST_PERMISSION_CODE_STORE = 0x101;

  /**
   * 记录请求的权限
   */
  private String[] permissions;
  /**
   * 记录是否是权限请求
   */
  private boolean isRequest;
  /**
   * 记录是否要重复申请权限
   */
  private boolean isRepeatRequest;

  /**
   * Single callback slot: each new request from SuperPermission replaces it, so only the latest
   * caller hears results. Every path checks it for null before calling it.
   */
  private OnRequestPermissionCallback onRequestPermissionCallback;

  /**
   * Set when the settings tip dialog is shown and cleared when it is dismissed. onResume reads it
   * to hold off repeat requests.
   */
  protected TipDialog tipDialog;

  void setRepeatRequest(boolean isRepeat) {
    this.isRepeatRequest = isRepeat;
  }

  void setOnRequestPermissionCallback(OnRequestPermissionCallback onRequestPermissionCallback) {
    this.onRequestPermissionCallback = onRequestPermissionCallback;
  }

  /**
   * On Android 11 and later without all-files access, this sends the user to the system settings
   * screen, and the answer arrives in onActivityResult. Otherwise, including on older versions, it
   * asks for read and write external storage at runtime.
   */
  void requestStoreManagerPermission() {
    boolean storeManagerRequested = false;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      //android 11+ 判断是否有全局磁盘权限
      boolean isManager = Environment.isExternalStorageManager();
      if (!isManager) {
        storeManagerRequested = true;
        requestStoreManager();
      }
    }
    if (!storeManagerRequested) {
      requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }
  }


  void requestStoreManager() {
    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
    // The package URI makes the settings screen open on this app's own entry.
    intent.setData(Uri.parse("package:" + getPackageName()));
    startActivityForResult(intent, REQUEST_PERMISSION_CODE_STORE);
  }

  /**
   * isRequest is set first so that onResume can repeat even an empty request. If any permission is
   * missing, the whole array is requested, granted ones included. If all are granted, the callback
   * gets true at once and no dialog appears.
   */
  void requestPermissions(String[] permissions) {
    isRequest = true;
    if (permissions == null || permissions.length == 0) {
      requestPermissionNull();
      return;
    }
    boolean isNeedRequest = false;//记录是否需要请求权限
    for (String permission : permissions) {//遍历所有权限，如果有一个权限未开启就要发起请求
      if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {//权限未开启
        isNeedRequest = true;
      }
    }
    if (isNeedRequest) {//发起权限请求
      // Kept so that onResume can replay the same request. It is set only when a system request is
      // actually made.
      this.permissions = permissions;
      requestPermissions(permissions, REQUEST_PERMISSION_CODE);
    } else {//所有需要的权限已经全部开启回调前端权限已经开启
      if (onRequestPermissionCallback != null) {
        onRequestPermissionCallback.callback(true);
      }
    }
  }

  /**
   * Null or empty input counts as nothing to ask for, so the callback gets true.
   */
  void requestPermissionNull() {
    if (onRequestPermissionCallback != null) {
      onRequestPermissionCallback.callback(true);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // With repeat on, every return to the foreground runs the request again and calls back again,
    // whether permissions are granted or not, unless the settings tip dialog is showing.
    if (isRepeatRequest && isRequest && tipDialog == null) {
      requestPermissions(permissions);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the all-files settings screen uses this code. The result code is ignored, and access is
    // read again from Environment.
    if (requestCode == REQUEST_PERMISSION_CODE_STORE) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Android 11
        if (Environment.isExternalStorageManager()) {
          //用户允许读写所有磁盘
          if (onRequestPermissionCallback != null) {
            onRequestPermissionCallback.callback(true);
          }
        } else {
          //用户取消
          if (onRequestPermissionCallback != null) {
            onRequestPermissionCallback.callback(false);
          }
        }
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // An empty result array, as after an interrupted request, counts as not allowed. The request
    // code is not checked.
    boolean allAllow = grantResults.length > 0;//记录所有权限是否都开启
    for (int grantResult : grantResults) {//遍历所有权限结果，有一个没有开启则不允许调用
      if (grantResult != PackageManager.PERMISSION_GRANTED) {//权限未开启
        allAllow = false;
        break;
      }
    }
    // The settings prompt after a denial runs only when a callback is set.
    if (onRequestPermissionCallback != null) {
      onRequestPermissionCallback.callback(allAllow);//将结果返回前端
      // 如果单次的拒绝权限
      if (!allAllow) {
        // The names come from the result, so toSettingPermission checks exactly the permissions
        // just asked for.
        toSettingPermission(this, Arrays.asList(permissions));
      }
    }
  }

  /**
   * 提示用户去应用设置界面手动开启权限
   */
  public void toSettingPermission(Activity activity, List<String> permissions) {
    // After a denial, a permission that is still not granted and needs no rationale is one the
    // system will not prompt for again. A single such permission is enough to show the settings
    // dialog once, and then the loop stops.
    for (String permission : permissions) {
      boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity,
          permission);
      if (!showRationale && !hasPermission(activity, permission)) {
        showPermissionTipDialog();
        break;
      }
    }
  }

  public boolean hasPermission(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission)
        == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * The negative button does nothing here, and the positive one opens a settings screen. The
   * dismiss listener clears tipDialog so that onResume may repeat requests again.
   */
  public void showPermissionTipDialog() {
    tipDialog =
        new TipDialog(this).setMessage(getString(R.string.request_no_permissions))
            .setNegativeListener(() -> {

            }).setPositiveListener(texts -> {
              openPermissionManager();
            });
    tipDialog.setOnDismissListener((dialog) -> {
      tipDialog = null;
    });
    tipDialog.show();
  }

  public void openPermissionManager() {
    // Tries the launch intents of two specific packages in order. If neither package resolves, it
    // opens this app's details page in system settings.
    Intent intent = getPackageManager().getLaunchIntentForPackage("com.iqoo.secure");
    if (intent != null) {
      startActivity(intent);
    } else {
      Intent oppoIntent = getPackageManager().getLaunchIntentForPackage("com.oppo.safe");
      if (oppoIntent != null) {
        startActivity(oppoIntent);
      } else {
        intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
      }
    }
  }
}
