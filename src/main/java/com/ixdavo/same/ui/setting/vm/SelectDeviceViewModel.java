/*
 * Adds nothing to MBaseViewModel; its constructor only passes the Application through.
 */
package com.ixdavo.same.ui.setting.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class SelectDeviceViewModel extends MBaseViewModel {
    public SelectDeviceViewModel(@NonNull Application application) {
        super(application);
    }


}
