/*
 * Reads and writes a curtain's window-mode config through the IoT helper and provides static
 * helpers for the bits of that integer. Bit 0 holds the motor direction, so callers read or change
 * one bit and send the new value back with setCurtainWindowMode.
 */
package com.ixdavo.same.utils;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigCurtainInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class CurtainHelper {
  public interface OnWindowModeCallback {
    public void onResult(boolean success , int devNo, int devCh, int windowMode);
  }

  /**
   * Requests only windowMode, with a retry count of 1. A null callback just drops the result.
   */
  public void readCurtainWindowMode(Object tag , int devNo, int devCh, OnWindowModeCallback callback) {
    final List<String> fields = new ArrayList<>();
    fields.add("windowMode");
    IotHelper.getInstance().setRetryCount(1).readConfig(tag, devNo, devCh, fields, new ICallback() {
      @Override
      public void onSuccess(JSONObject jsonObject) {
        if (jsonObject.containsKey("configs")) {
          final JSONObject configs = jsonObject.getJSONObject("configs");
          if (configs.containsKey("windowMode")) {
            final int windowMode = configs.getIntValue("windowMode");
            if (callback != null) {
              callback.onResult(true, devNo, devCh, windowMode);
            }
            return;
          }
        }
        // A reply lacking configs or windowMode still reports success with mode 0, so it looks the
        // same as a stored 0.
        if (callback != null) {
          callback.onResult(true, devNo, devCh, 0);
        }
      }

      @Override
      public void onError(JSONObject jsonObject, String errorMessage, int errorCode) {
        // The error message and code are not passed on.
        if (callback != null) {
          callback.onResult(false, devNo, devCh, 0);
        }
      }
    });
  }

  public void setCurtainWindowMode(Object tag , int devNo, int devCh, int windowMode, ICallback callback) {
    final ConfigCurtainInfo curtainInfo = new ConfigCurtainInfo();
    curtainInfo.setWindowMode(windowMode);

    IotHelper.getInstance().setConfig(tag, devNo, devCh, curtainInfo, callback);
  }

  public static int getMotorDirection(int windowMode) {
    return getBitValue(windowMode, 0);
  }

  public static String getMotorDirectionText(int direction) {
    if (direction == 0) {
      return getString(R.string.dev_curtain_direction_0);
    } else {
      return getString(R.string.dev_curtain_direction_1);
    }
  }

  private static String getString(int resId , Object... args) {
    return ResourceUtil.getString(resId, args);
  }

  /**
   * Returns the bit in place, not shifted: value 6 with bit 2 gives 4. Only bit 0 yields 0 or 1.
   */
  public static int getBitValue(int value , int bit) {
    int mask = 1 << bit;
    return value & mask;
  }

  /**
   * Only value 1 sets the bit, and anything else clears it: old 5, bit 1, value 1 gives 7; old 5,
   * bit 0, value 0 gives 4.
   */
  public static int getNewWindowMode(int oldWindowMode , int bit , int value) {
    int mask = 1 << bit;
    if (value == 1) {
      return oldWindowMode | mask;
    } else {
      return oldWindowMode & ~mask;
    }
  }

}
