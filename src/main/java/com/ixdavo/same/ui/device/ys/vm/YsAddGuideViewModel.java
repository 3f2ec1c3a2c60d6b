/*
 * Holds the values an add-device guide flow collects for one camera (scanned and chosen types,
 * serial, verify code), plus an optional template device, on top of the scanning view model.
 */
package com.ixdavo.same.ui.device.ys.vm;

import android.app.Application;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.ui.device.base.ScanEnableViewModel;

public class YsAddGuideViewModel extends ScanEnableViewModel {
  public String scanDevType;
  public String deviceType;
  public String deviceSerial;
  public String verifyCode;

  public boolean isTemplate;
  public RealDeviceBean templateRealDevice;

  public YsAddGuideViewModel(Application application) {
    super(application);
  }
}
