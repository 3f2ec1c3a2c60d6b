/*
 * Adds nothing to MBaseViewModel; the time-condition screen uses the base behavior unchanged.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class TimeConditionViewModel extends MBaseViewModel {
    public TimeConditionViewModel(@androidx.annotation.NonNull Application application) {
        super(application);
    }
}
