package com.ixdavo.ihome.build;

import com.ixdavo.ihome.AppStart;
import com.ixdavo.ihome.build.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the engineering app under Robolectric: `mvn test -Dtest=EngineeringAppLauncher`. It runs
 * com.ixdavo.ihome.build.App as the Application; AppStart starts the stand-ins, points the app at
 * them, launches SplashActivity and lets the app's own code run for a while. The screen it reaches
 * is written to target/engineering-app.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = AppStart.PlainGeocoder.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngineeringAppLauncher {
    private static final long RUN_MILLIS = Long.getLong("engapp.runMillis", 5_000);

    @Test
    public void startEngineeringApp() throws Exception {
        AppStart.run(SplashActivity.class, RUN_MILLIS, "Engineering app", new File("target/engineering-app.png"));
    }
}
