/*
 * Carries a house id for its screen and adds no requests or logic beyond the inherited base view
 * model.
 */
package com.ixdavo.ihome.ui.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.ixdavo.same.ui.base.MBaseViewModel;

public class HouseSeasonViewModel extends MBaseViewModel {

    public long mHouseId;

    public HouseSeasonViewModel(@NonNull Application application) {
        super(application);
    }
}
