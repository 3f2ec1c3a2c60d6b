package com.ixdavo.ihome;

import com.ixdavo.ihome.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the user app under Robolectric: `mvn test -Dtest=UserAppLauncher`. Robolectric creates
 * the app's Application (com.ixdavo.ihome.App, from the manifest); AppStart starts the stand-ins,
 * points the app at them, launches SplashActivity and lets the app's own code run for a while. The
 * screen it reaches is written to target/user-app.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = AppStart.PlainGeocoder.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserAppLauncher {
    private static final long RUN_MILLIS = Long.getLong("userapp.runMillis", 5_000);

    @Test
    public void startUserApp() throws Exception {
        AppStart.run(SplashActivity.class, RUN_MILLIS, "User app", new File("target/user-app.png"));
    }
}
