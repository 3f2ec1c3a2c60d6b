/*
 * Exercises VoicePopupView on a plain Activity, with a HomeWorld that has a gateway. Speaking a
 * command through SpeechInput while the popup listens must switch the named light on the gateway.
 * The popup's height must fit its card and text. onShow is taken as the sign that listening has
 * begun, and onAction collects status and message pairs in arrival order.
 */
package com.ixdavo.ihome.voice.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.speech.SpeechInput;
import com.ixdavo.ihome.App;
import com.ixdavo.ihome.HomeWorld;
import com.ixdavo.same.MainLooperWait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class VoicePopupViewTest {
    private HomeWorld world;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own world with a gateway, and tearDown closes it again.
        world = new HomeWorld().withGateway();
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void aCommandSpokenToThePopupSwitchesTheNamedDeviceOnTheGateway() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> actions = new ArrayList<>();
        // One-element array so the anonymous listener can set the flag the wait reads.
        boolean[] listening = new boolean[1];
        VoicePopupView popup = new VoicePopupView(screen, false);
        popup.setOnPopupViewListener(new VoicePopupView.OnPopupViewListener() {
            @Override
            public void onShow() {
                listening[0] = true;
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onResult(String result) {
            }

            @Override
            public void onFinalResult(String result) {
            }

            @Override
            public void onAction(String result, int status) {
                // The status is put before the message, so each entry reads like "1:..." and the
                // status can be checked by prefix.
                actions.add(status + ":" + result);
            }
        });

        popup.show(screen.getWindow().getDecorView());
        // the recogniser starts on the popup's own thread, then reports onShow
        MainLooperWait.until(() -> listening[0]);
        SpeechInput.say("打开Lamp");
        // Waits for exactly two action callbacks before checking the gateway.
        MainLooperWait.until(() -> actions.size() == 2);

        // the command is taken up, then the gateway reports the light switched on
        assertEquals(1, world.reports(world.light).getIntValue("state"));
        // The whole list is the failure message, so a wrong status shows every action that
        // arrived.
        assertTrue(actions.toString(), actions.get(1).startsWith("1:"));
    }

    @Test
    public void thePopupIsAsHighAsItsCardAndText() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        VoicePopupView popup = new VoicePopupView(screen, false);

        popup.show(screen.getWindow().getDecorView());
        // Runs the pending layout on the main looper so the views have heights before they are
        // read.
        ShadowLooper.idleMainLooper();

        // the card is drawn half the screen's width high; the popup wraps it and its text, no more
        ViewGroup content = (ViewGroup) shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
        int width = screen.getResources().getDisplayMetrics().widthPixels;
        // Expected height is the larger of half the screen width and the height of child 1. On a
        // 320 pixel wide screen the card is 160 high: if child 1 is 200 high the content must be
        // 200, and if it is 100 the content must be 160.
        assertEquals(Math.max(width / 2, content.getChildAt(1).getHeight()), content.getHeight());
        popup.dismiss();
    }
}
