package com.ixdavo.same.developer.vm;

import android.app.Application;

import com.ixdavo.same.ui.base.MBaseViewModel;

/**
 * View model shared by the developer screens; they read and write their settings through the
 * preferences of their activity.
 */
public class DeveloperViewModel extends MBaseViewModel {

    public DeveloperViewModel(Application application) {
        super(application);
    }
}
