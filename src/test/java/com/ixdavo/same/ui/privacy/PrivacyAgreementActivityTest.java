/*
 * Builds the agreement activity twice, once with the is_privacy extra false and once true, and
 * compares the URL its WebView last loaded with the matching HttpConfig URL. A CloudStandIn server
 * is started first and set as HttpConfig's server, so both expected URLs point at it. The test
 * then fetches each page over HTTP and looks for its heading. The finally block clears the server
 * URL and stops the server, so later tests start from the default setting.
 */
package com.ixdavo.same.ui.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.HttpConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.cloud.CloudStandIn;

/**
 * The agreement page shows the user agreement or the privacy policy, as it is asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PrivacyAgreementActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so its WebView has been given
     * its URL before the shadow is asked for the last one it loaded.
     */
    private static String loaded(boolean isPrivacy) {
        PrivacyAgreementActivity page = Robolectric.buildActivity(PrivacyAgreementActivity.class,
                new Intent(BaseApplication.getInstance(), PrivacyAgreementActivity.class).putExtra("is_privacy", isPrivacy))
                .setup().get();
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void theUserAgreementAndThePrivacyPolicyLoadTheirOwnPages() throws Exception {
        CloudStandIn cloud = new CloudStandIn().start();
        try {
            // The server is set before either activity is built, so the URL each page loads and
            // the expected URLs read from HttpConfig follow this same address.
            HttpConfig.setServerUrl(cloud.url());
            String agreement = loaded(false);
            String privacy = loaded(true);
            assertEquals(HttpConfig.getUserAgreementUrl(), agreement);
            assertEquals(HttpConfig.getPrivacyAgreementUrl(), privacy);
            // the pages come from the server the app is set to
            assertTrue(page(agreement).contains("User agreement"));
            assertTrue(page(privacy).contains("Privacy policy"));
        } finally {
            HttpConfig.setServerUrl(null);
            cloud.stop();
        }
    }

    /**
     * Reads the whole response through a plain URL stream and decodes it as UTF-8.
     * Try-with-resources closes the stream even when reading fails, and any I/O error fails the
     * test through the throws clause.
     */
    private static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
