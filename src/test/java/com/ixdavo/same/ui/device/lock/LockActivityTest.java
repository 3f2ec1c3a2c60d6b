package com.ixdavo.same.ui.device.lock;

import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixdavo.ihome.App;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.device.CloudSession;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.lock.view.UnlockView;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LockActivityTest {

    private LockScreens locks;

    @Before
    public void setUp() throws Exception {
        locks = new LockScreens();
        AppPref_.getInstance().putPassword(CloudSession.PASSWORD);
    }

    @After
    public void tearDown() {
        locks.close();
    }

    @Test
    public void afterTheLoginPasswordSlidingTheSliderUnlocksTheLock() {
        LockActivity screen = LockScreens.start(LockActivity.class, new Intent().putExtra(KeyConstant.KEY_DEVICE_BEAN, locks.lock));
        // the lock screen asks for the user's login password first
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(com.ixdavo.base.R.id.et_input)).setText(CloudSession.PASSWORD);
        password.findViewById(com.ixdavo.base.R.id.tv_positive).performClick();
        assertFalse(password.isShowing());

        LockScreens.slide(findUnlockView(screen.getWindow().getDecorView()));

        DeviceScreens.await(() -> locks.screens.reports().getIntValue("lockState") == 2);
    }

    private static UnlockView findUnlockView(View view) {
        if (view instanceof UnlockView) {
            return (UnlockView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                UnlockView found = findUnlockView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
