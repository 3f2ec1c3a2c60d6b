/*
 * Drives the first-use guide in Robolectric. With the use-app preference cleared, the login entry
 * stays hidden until the pager reaches its last page. Tapping it then finishes the guide, sets the
 * preference and starts LoginActivity.
 */
package com.ixdavo.ihome.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.App;
import com.ixdavo.ihome.R;
import com.ixdavo.same.ui.login.LoginActivity;
import com.norlelin.AppPref_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import androidx.viewpager.widget.ViewPager;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GuideActivityTest {

    @Test
    public void theGuideOffersLoginOnItsLastPageAndLeadsToTheLoginScreen() {
        // Cleared before the activity is built so the guide runs as on a first start; the later
        // check that it turned true then shows the login tap set it.
        AppPref_.getInstance().putIsUseApp(false);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_view_pager);
        View login = guide.findViewById(R.id.tv_login);
        assertEquals(View.GONE, login.getVisibility());

        // Pages are counted from zero, so with a three-page adapter this selects item 2, the last
        // one.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        // Runs the queued main-looper work, so the page-change handling has happened before
        // tv_login's visibility is checked again.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, login.getVisibility());

        login.performClick();
        assertTrue(guide.isFinishing());
        assertTrue(AppPref_.getInstance().getIsUseApp());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(BaseApplication.getInstance()).getNextStartedActivity().getComponent().getClassName());
    }
}
