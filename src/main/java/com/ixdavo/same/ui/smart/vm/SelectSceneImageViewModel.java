/*
 * Gives the scene image picker the names from the scene_mode string array, copied into a new
 * ArrayList so callers can change it.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;

import com.ixdavo.base.R;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectSceneImageViewModel extends MBaseViewModel {
    public SelectSceneImageViewModel(Application application) {
        super(application);
    }
    
    public List<String> getTypeList(){
        String[] sceneModes = ResourceUtil.getStringArray(R.array.scene_mode);
        return new ArrayList<>(Arrays.asList(sceneModes));
    }
}
