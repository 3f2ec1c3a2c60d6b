/*
 * View model for the defense zone setting screen, adding nothing beyond MBaseViewModel.
 */
package com.ixdavo.ihome.build.ui.setting.vm;

import android.app.Application;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class DefenseZoneSettingViewModel extends MBaseViewModel {
    public DefenseZoneSettingViewModel(Application application) {
        super(application);
    }
}
