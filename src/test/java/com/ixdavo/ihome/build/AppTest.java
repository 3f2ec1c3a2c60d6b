/*
 * Starts the engineering app's SDKs under Robolectric and checks that AppPref_ records it:
 * initAppSDK's callback sets an AtomicBoolean, the test waits for it, then reads the saved flag.
 */
package com.ixdavo.ihome.build;

import static org.junit.Assert.assertTrue;

import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.config.AppInitManager;
import com.norlelin.AppPref_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppTest {

    @Test
    public void theEngineeringAppStartsItsSdks() {
        AtomicBoolean done = new AtomicBoolean();
        // Without the wait, the assertion could run before the callback has fired.
        AppInitManager.getInstance().initAppSDK(() -> done.set(true));
        MainLooperWait.until(done::get);

        assertTrue(AppPref_.getInstance().getIsInitSDK());
    }
}
