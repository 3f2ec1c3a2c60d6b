package com.ixdavo.same.ui.privacy;

import static org.junit.Assert.assertEquals;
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

/**
 * The agreement page shows the user agreement or the privacy policy, as it is asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PrivacyAgreementActivityTest {

    private static String loaded(boolean isPrivacy) {
        PrivacyAgreementActivity page = Robolectric.buildActivity(PrivacyAgreementActivity.class,
                new Intent(BaseApplication.getInstance(), PrivacyAgreementActivity.class).putExtra("is_privacy", isPrivacy))
                .setup().get();
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void theUserAgreementAndThePrivacyPolicyLoadTheirOwnPages() {
        assertEquals(HttpConfig.getUserAgreementUrl(), loaded(false));
        assertEquals(HttpConfig.getPrivacyAgreementUrl(), loaded(true));
    }
}
