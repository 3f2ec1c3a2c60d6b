/*
 * View model for the binding-complete screen; it only passes the Application to MBaseViewModel and
 * adds no state.
 */
package com.ixdavo.ihome.build.ui.bind.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class BindGatewayCompleteViewModel extends MBaseViewModel {
    public BindGatewayCompleteViewModel(@NonNull Application application) {
        super(application);
    }
}
