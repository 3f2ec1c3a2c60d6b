/*
 * Builds the security settings activity, taps each of its four arming-mode rows in turn, and
 * checks that every tap starts SaveSceneActivity with a scene number under KEY_SCENE_NO.
 */
package com.ixdavo.same.ui.security;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.smart.SaveSceneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each arming mode on the security settings screen opens the scene editor for its security scene.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SecuritySettingActivityTest {

    @Test
    public void eachArmingModeOpensTheEditorOfItsScene() {
        Activity security = Robolectric.buildActivity(SecuritySettingActivity.class).setup().get();
        // Order matters, because row i must open scene 101 + i: out gives 101, home 102, sleep 103
        // and disarmed 104. A missing extra reads as 0 and fails the check.
        int[] forms = {R.id.form_defend_out, R.id.form_defend_home, R.id.form_defend_sleep, R.id.form_un_defend};
        for (int i = 0; i < forms.length; i++) {
            security.findViewById(forms[i]).performClick();

            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own tap started.
            Intent editor = shadowOf(security).getNextStartedActivity();
            assertEquals(SaveSceneActivity.class.getName(), editor.getComponent().getClassName());
            assertEquals(101 + i, editor.getIntExtra(KeyConstant.KEY_SCENE_NO, 0));
        }
    }
}
