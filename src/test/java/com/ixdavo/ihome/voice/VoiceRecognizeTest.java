/*
 * Runs VoiceRecognize and VoiceParser end to end on a stored device. A light is saved in the local
 * database for house 5, and a phrase naming it is fed through SpeechInput. The final recognised
 * text must equal the phrase, and parsing it must report, as the first action, that control of
 * that device starts. The recogniser callback collects lifecycle events, and the parser callback
 * records only action and no-action messages.
 */
package com.ixdavo.ihome.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.speech.SpeechInput;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.database.GreenDao;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.MainLooperWait;
import com.norlelin.AppPref_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.ixdavo.ihome.App.class)
public class VoiceRecognizeTest {

    @Test
    public void aSpokenCommandIsRecognisedAndControlsTheNamedDevice() {
        // The database is opened before LocalRepository writes the device.
        GreenDao.getInstance().init(BaseApplication.getInstance(), "smarthouse.db");
        // The preference and the device both use house 5, so the stored light sits in the house
        // the app treats as current.
        AppPref_.getInstance().putHouseId(5);
        DeviceBean light = new DeviceBean();
        light.setHouseId(5);
        light.setDevUid("light-1");
        // This device name is the same text that ends the spoken phrase; the parsed action message
        // repeats the whole phrase.
        light.setDevName("客厅灯");
        light.setDevType("0100");
        light.setIsShow(true);
        new LocalRepository().addDevice(light);

        List<String> events = new ArrayList<>();
        // One-element array so the anonymous callback can write the result, since captured locals
        // must be effectively final.
        String[] result = new String[1];
        // as VoicePopupView does: recognise, then parse the final text
        VoiceRecognize recognize = new VoiceRecognize(BaseApplication.getInstance(), false);
        recognize.setVoiceRecognizeCallback(new VoiceRecognizeCallback() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onResult(String hypotheses) {
                events.add("partial");
            }

            @Override
            public void onFinalResult(String hypotheses) {
                result[0] = hypotheses;
            }

            @Override
            public void onEnd() {
                events.add("end");
            }
        });
        recognize.start();
        SpeechInput.say("打开客厅灯");
        // The final result comes back through the main looper, so the test runs it until
        // onFinalResult has fired.
        MainLooperWait.until(() -> result[0] != null);
        recognize.stop();

        assertEquals("打开客厅灯", result[0]);
        assertTrue(events.contains("start"));
        List<String> actions = new ArrayList<>();
        // Only onNoAction and onAction record anything. A no-action outcome lands as a "none: ..."
        // entry, which makes the first assertion fail with that message.
        new VoiceParser().parser(result[0], new VoiceParser.OnParserCallback() {
            @Override
            public void onSuccess(String message) {
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onNoAction(String message) {
                actions.add("none: " + message);
            }

            @Override
            public void onAction(String message) {
                actions.add(message);
            }
        });
        assertEquals("开始控制设备：打开客厅灯", actions.get(0));
    }
}
