/*
 * Holds no state or logic of its own and only passes the application on to the shared base view
 * model.
 */
package com.ixdavo.same.ui.security.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class SecuritySettingViewModel extends MBaseViewModel {

    public SecuritySettingViewModel(@NonNull Application application) {
        super(application);
    }

}
