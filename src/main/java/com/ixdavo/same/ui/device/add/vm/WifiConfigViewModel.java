/*
 * Holds a Wi-Fi name and password as public mutable fields on a view model, alongside three
 * constant string keys, each equal to its own name.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class WifiConfigViewModel extends MBaseViewModel {
    public String wifiName;
    public String wifiPassword;
    public static final String KEY_WIFI_NAME = "KEY_WIFI_NAME";
    public static final String KEY_WIFI_PASSWORD = "KEY_WIFI_PASSWORD";
    public static final String KEY_PASS_TYPE = "KEY_PASS_TYPE";

    public WifiConfigViewModel(Application application) {
        super(application);
    }
}
