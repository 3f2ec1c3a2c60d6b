/*
 * Carries a single public int, type, for the environment screen and adds no other logic.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class SetEnvironmentViewModel extends MBaseViewModel {
    public int type;

    public SetEnvironmentViewModel(@androidx.annotation.NonNull Application application) {
        super(application);
    }
}
