/*
 * Checks that TcpLink passes back every gateway answer whole and in send order. One test connects
 * TcpLink to the fixture's gateway address and requires the connect callback to report success. It
 * then sends sixteen readSdkInfo requests whose uuids grow from one to sixteen characters, and
 * expects answer i to carry a uuid of length i+1.
 */
package com.ixdavo.iot.link;

import static com.ixdavo.iot.GatewayFixture.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.ixdavo.iot.GatewayFixture;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** TcpLink exchanges frames with the gateway stand-in on its TCP port. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TcpLinkTest {

    /**
     * Built inside the test, but closed in tearDown after the TcpLink singleton is released.
     */
    private GatewayFixture fixture;

    @After
    public void tearDown() {
        // TcpLink is a singleton, so it is released first; otherwise the next test would find the
        // old connection still open.
        TcpLink.getInstance().release();
        fixture.close();
    }

    @Test
    public void everyAnswerArrivesWhateverItsLength() throws Exception {
        fixture = new GatewayFixture(ApplicationProvider.<Application>getApplicationContext(), 0);
        // The listener may run on a TcpLink thread while await polls from the test thread, so both
        // lists are copy-on-write.
        List<String> answers = new CopyOnWriteArrayList<>();
        List<Boolean> connects = new CopyOnWriteArrayList<>();
        TcpLink.getInstance().init(fixture.gateway.ip().getHostAddress(), new TcpLink.TcpReceiverListener() {
            @Override
            public void callback(String data) {
                answers.add(data);
            }

            @Override
            public void onConnect(boolean success) {
                connects.add(success);
            }
        });
        // Read right after init with no wait, so init must report the connection before it
        // returns; an empty list would make get(0) throw.
        assertEquals(Boolean.TRUE, connects.get(0));

        // uuids of 1 to 16 characters give answers of every length modulo the 16-byte block
        StringBuilder uuid = new StringBuilder();
        for (int i = 1; i <= 16; i++) {
            uuid.append((char) ('a' + i - 1));
            // Each pass adds one letter, so the uuids go from "a" to "abcdefghijklmnop".
            TcpLink.getInstance().sendTcp("{\"fromDev\":\"" + GatewayFixture.DEV_IOT_NAME + "\",\"toDev\":\"" + GatewayFixture.GW_IOT_NAME
                    + "\",\"data\":{\"action\":\"readSdkInfo\",\"uuid\":\"" + uuid + "\"}}");
        }

        await(() -> answers.size() == 16, 10_000);
        // The order is checked as well as the count: answer 0 must carry the one-letter uuid and
        // answer 15 the sixteen-letter one.
        for (int i = 0; i < 16; i++) {
            assertEquals(i + 1, JSON.parseObject(answers.get(i)).getJSONObject("data").getString("uuid").length());
        }
    }
}
