/*
 * View model for the gateway log screen, adding nothing beyond MBaseViewModel.
 */
package com.ixdavo.ihome.build.ui.setting.vm;

import android.app.Application;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class GatewayLogViewModel extends MBaseViewModel {
    public GatewayLogViewModel(Application application) {
        super(application);
    }
}
