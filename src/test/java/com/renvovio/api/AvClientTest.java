/*
 * Runs one doorbell session through AvClient. The callback stores the connection result in avIndex
 * and files each command reply in a map keyed by command number. Once command 9 has arrived, the
 * test sends start, unlock and stop requests in that order and waits for replies 22, 101 and 23.
 * It then checks that a closed client refuses further sends with -1.
 */
package com.renvovio.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.same.MainLooperWait;
import com.renvovio.Lancensapp.JNIInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AvClientTest {

    @Test
    public void doorbellSessionStartsUnlocksAndStops() {
        // as the app's start does
        JNIInterface.initMoreDecode(1);
        IVIEWSAVAPIs.init("p2p.localhost");

        // MIN_VALUE means no result yet; any delivered value, negative or not, ends the first
        // wait, and the assertion below then requires it to be at least 0.
        int[] avIndex = {Integer.MIN_VALUE};
        Map<Integer, Object> commands = new HashMap<>();
        AvClient client = new AvClient("DOORBELL000000000001", "connect-token", new AvClient.AvClientCallback() {
            @Override
            public void clientResultCallBack(String uid, int type) {
                avIndex[0] = type;
            }

            @Override
            public void commandCallback(String uid, int command, byte[] data, Object obj) {
                // Keeps the raw bytes when present and the object otherwise, so the map holds one
                // payload per command and a repeated command overwrites the earlier one.
                commands.put(command, data != null ? data : obj);
            }
        });
        // Both callbacks must have arrived before the requests below are sent.
        MainLooperWait.until(() -> avIndex[0] != Integer.MIN_VALUE && commands.containsKey(9));
        assertTrue(avIndex[0] >= 0);
        assertTrue(client.isP2P());

        // LockMonitorActivity: requestAvStart, the unlock button, requestAvStop
        client.send(JavaToC.APP_CTRL_AV_START_REQ, new byte[1], 0);
        client.send(JavaToC.APP_CTRL_UNLOCK_REQ, new byte[1], 0);
        client.send(JavaToC.APP_CTRL_AV_STOP_REQ, new byte[1], 0);
        MainLooperWait.until(() -> commands.containsKey(22) && commands.containsKey(101) && commands.containsKey(23));
        // The reply numbered 101, paired here with the unlock request, must be exactly one byte of
        // value 1.
        assertArrayEquals(new byte[]{1}, (byte[]) commands.get(101));

        client.closeClient();
        // After closeClient, the same start request returns -1.
        assertEquals(-1, client.send(JavaToC.APP_CTRL_AV_START_REQ, new byte[1], 0));
    }
}
