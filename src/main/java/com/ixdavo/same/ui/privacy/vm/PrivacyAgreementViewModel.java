/*
 * Holds the observable state the agreement screen reads: loadUrlBool starts true, which makes the
 * activity load the web page, and agreementField can carry the agreement as styled text.
 */
package com.ixdavo.same.ui.privacy.vm;

import android.app.Application;
import android.text.Spanned;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ixdavo.same.ui.base.MBaseViewModel;

/**
 * 隐私协议ViewModel
 */

public class PrivacyAgreementViewModel extends MBaseViewModel {

    public ObservableBoolean loadUrlBool = new ObservableBoolean(true);
    public ObservableField<Spanned> agreementField = new ObservableField<>();

    public PrivacyAgreementViewModel(Application application) {
        super(application);
    }

    public void requestAgreement() {
    }
}
