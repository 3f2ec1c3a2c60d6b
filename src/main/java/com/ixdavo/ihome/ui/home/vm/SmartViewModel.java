/*
 * Holds only an observable page index, pageInt, for data binding; all other behaviour comes from
 * MBaseViewModel.
 */
package com.ixdavo.ihome.ui.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class SmartViewModel extends MBaseViewModel {

    public ObservableInt pageInt = new ObservableInt();

    public SmartViewModel(@NonNull Application application) {
        super(application);
    }

}
