/*
 * Tests the installer authorisation screen. Setup fetches the installer's account through
 * HttpRepository and stores it in preferences before the screen opens, so the screen has a user to
 * draw a QR code for. Refreshing with no authorised house shows a toast and keeps the screen open.
 * After a house is added under the account, refreshing closes the screen.
 */
package com.ixdavo.ihome.build.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.ihome.build.R;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.repository.HttpRepository;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BuilderAuthorizeActivityTest {
    private EngWorld world;

    @Before
    public void setUp() throws Exception {
        world = EngWorld.start();
        // blockingFirst waits for the first response, so the user is stored before any test opens
        // the screen.
        UserBean installer = new HttpRepository().getAppUserInfo().blockingFirst().getData();
        AppPref_.getInstance().putUserBean(installer);
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void theInstallersCodeIsShownAndAHouseOfTheInstallerClosesTheScreen() {
        BuilderAuthorizeActivity authorize = EngWorld.open(BuilderAuthorizeActivity.class);
        ImageView code = authorize.findViewById(R.id.iv_qr_code);
        assertEquals(View.VISIBLE, code.getVisibility());
        // The code image is a real bitmap, not merely a visible view.
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());

        EngWorld.tap(authorize, R.id.tv_refresh);
        // The refresh answers asynchronously; the test waits for any toast and then checks its
        // text.
        EngWorld.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("暂无用户授权家庭", ShadowToast.getTextOfLatestToast());
        assertFalse(authorize.isFinishing());

        // a house under the installer's engineering account
        new HttpRepository().addHouse("Owner's home", "", "", "", Collections.singletonList("Hall")).blockingFirst();
        // The same refresh now finds the added house and finishes the screen.
        EngWorld.tap(authorize, R.id.tv_refresh);
        EngWorld.await(authorize::isFinishing);
        assertTrue(world.called("engineer/v1/listEngineerHouse"));
    }
}
