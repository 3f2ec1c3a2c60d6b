/*
 * Tests the camera Wi-Fi screen. It fills the Wi-Fi name from the network the phone is on, and
 * next passes that name and the typed password to YsAddActivity inside the YsAddBean. Its help
 * link opens YsWifiHelpActivity. AddingWorld.phoneOnWifi puts the phone on a network named Home
 * before each screen starts.
 */
package com.ixdavo.same.ui.device.ys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.YsAddBean;
import com.ixdavo.same.ui.device.add.AddingWorld;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class YsWifiConfigActivityTest {

    @Test
    public void theCameraIsAddedOnTheWifiNetworkThePhoneIsOnWithThePasswordEntered() {
        AddingWorld.phoneOnWifi("Home");
        // The bean is built from type, serial, model and verify code. is_template false is passed
        // with it.
        YsAddBean camera = new YsAddBean("YS_CAMERA", "E20000001", "CS-C6N", CameraScreens.VERIFY_CODE);
        YsWifiConfigActivity screen = CameraScreens.start(YsWifiConfigActivity.class,
                new Intent().putExtra("ys_add_bean", camera).putExtra("is_template", false));
        // The name field must already hold the phone's current network.
        assertEquals("Home", ((EditText) screen.findViewById(R.id.et_wifi_name)).getText().toString());

        ((EditText) screen.findViewById(R.id.et_wifi_pass)).setText("secret-password");
        screen.findViewById(R.id.tv_next).performClick();

        // The bean is read back from the intent the screen started, so it shows exactly what the
        // screen put in.
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(YsAddActivity.class.getName(), add.getComponent().getClassName());
        YsAddBean toAdd = add.getParcelableExtra("ys_add_bean");
        assertEquals("Home", toAdd.getWifiName());
        assertEquals("secret-password", toAdd.getWifiPassword());
    }

    @Test
    public void theHelpLinkOpensTheWifiHelp() {
        AddingWorld.phoneOnWifi("Home");
        YsWifiConfigActivity screen = CameraScreens.start(YsWifiConfigActivity.class,
                new Intent().putExtra("ys_add_bean", new YsAddBean("YS_CAMERA", "E20000002", "CS-C6N", CameraScreens.VERIFY_CODE)));
        TextView note = screen.findViewById(R.id.tv_note_2);
        Spanned text = (Spanned) note.getText();

        // Clicks the first ClickableSpan in tv_note_2, as a tap on the link would. The text must
        // be Spanned or the cast above fails.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(note);

        assertEquals(YsWifiHelpActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The help screen is also started, so its setup must run through.
        CameraScreens.start(YsWifiHelpActivity.class, new Intent());
    }
}
