/*
 * A view model with no state or behaviour of its own beyond MBaseViewModel.
 */
package com.ixdavo.same.ui.device.ir.vm;

import android.app.Application;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class IrTypeViewModel extends MBaseViewModel {
    public IrTypeViewModel(Application application) {
        super(application);
    }
}
