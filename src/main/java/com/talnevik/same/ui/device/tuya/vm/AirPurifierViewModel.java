/*
 * Air purifier view model that adds three observable string fields for speed, PM and primary
 * values to the Tuya base model, with no logic of its own.
 */
package com.talnevik.same.ui.device.tuya.vm;

import android.app.Application;

import androidx.databinding.ObservableField;

public class AirPurifierViewModel extends TuYaViewModel {

    public ObservableField<String> speedValue = new ObservableField<>();
    public ObservableField<String> pmValue = new ObservableField<>();
    public ObservableField<String> primaryValue = new ObservableField<>();

    public AirPurifierViewModel(Application application) {
        super(application);
    }


}
