package com.ixdavo.ihome;

import androidx.lifecycle.ViewModelProvider;

import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric runs every test in one JVM with a new Application each time, while the app keeps
 * some of its process-wide state in statics. This drops the statics that would tie a test's
 * screens to an earlier test's Application.
 */
public final class FreshProcess {

    private FreshProcess() {
    }

    public static void reset() {
        // view models are made with the factory of the first Application otherwise, so what they
        // start would go to that Application
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }
}
