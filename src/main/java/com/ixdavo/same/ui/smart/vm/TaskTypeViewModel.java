/*
 * Adds nothing to MBaseViewModel; the task-type screen uses the base behavior as it is.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class TaskTypeViewModel extends MBaseViewModel {
    public TaskTypeViewModel(@androidx.annotation.NonNull Application application) {
        super(application);
    }
}
