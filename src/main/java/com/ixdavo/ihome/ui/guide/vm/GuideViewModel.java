/*
 * Adds no state of its own and leaves PullViewModel's completion and failure callbacks empty for
 * the guide screen.
 */
package com.ixdavo.ihome.ui.guide.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.same.ui.login.vm.PullViewModel;

public class GuideViewModel extends PullViewModel {

    public GuideViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void pullComplete() {
    }

    @Override
    public void pullFail(String error) {
    }
}
