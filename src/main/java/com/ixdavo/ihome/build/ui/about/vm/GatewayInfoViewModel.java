/*
 * Holds the gateway details shown on the gateway info screen as observable strings.
 * GatewayInfoActivity sets them once from GwSdkInfo, and each set notifies anything observing that
 * field.
 */
package com.ixdavo.ihome.build.ui.about.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class GatewayInfoViewModel extends MBaseViewModel {

    /**
     * Every field starts null and stays null if the activity receives no GwSdkInfo.
     */
    public ObservableField<String> gwModel = new ObservableField<>();
    public ObservableField<String> udid = new ObservableField<>();
    public ObservableField<String> sdkVersion = new ObservableField<>();
    public ObservableField<String> coorVersion = new ObservableField<>();
    public ObservableField<String> gwIotName = new ObservableField<>();
    public ObservableField<String> devIotName = new ObservableField<>();
    public ObservableField<String> gwIp = new ObservableField<>();
    public ObservableField<String> localIp = new ObservableField<>();
    public ObservableField<String> mcuVersion = new ObservableField<>();

    public GatewayInfoViewModel(@NonNull Application application) {
        super(application);
    }

}
