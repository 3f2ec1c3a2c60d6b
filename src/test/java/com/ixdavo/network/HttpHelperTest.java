/*
 * Tests HttpHelper against a JDK HttpServer on a free loopback port. The brand-list handler
 * records the token header and raw query of each request, then answers success or a 404 error
 * depending on the device_id in the query. fetch builds an IrApiService with a fixed header and
 * query parameter, sends it through RxUtils.io2main into a CheckTokenCallback, and pumps the main
 * looper until the callback has written outcome. The /cfg route serves a helper with no base URL,
 * called with a full URL.
 */
package com.ixdavo.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.same.bean.IrBrandBean;
import com.ixdavo.same.callback.CheckTokenCallback;
import com.ixdavo.same.repository.api.GatewayApiService;
import com.ixdavo.same.repository.api.IrApiService;
import com.ixdavo.utils.RxUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HttpHelperTest {

    private HttpServer server;
    private String baseUrl;
    /**
     * Keeps the last brand-list request's token header under "token" and its raw query string
     * under "query".
     */
    private final Map<String, String> seen = new HashMap<>();
    /**
     * Each callback adds two entries: the looper it ran on, then either the brand name or
     * "code:msg".
     */
    private final List<Object> outcome = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port; the actual port is read back into baseUrl after
        // start.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/smarthome/ir/hl/getbrandlist.php", exchange -> {
            seen.put("token", exchange.getRequestHeaders().getFirst("token"));
            seen.put("query", exchange.getRequestURI().getRawQuery());
            // fetch(1) matches and gets a 200 with one brand; fetch(2) does not match and gets a
            // 404 whose body carries code "404" and the message.
            boolean known = exchange.getRequestURI().getRawQuery().contains("device_id=1");
            String body = known
                    ? "{\"code\":\"200\",\"msg\":\"ok\",\"data\":[{\"id\":7,\"nameEn\":\"Acme\"}]}"
                    : "{\"code\":\"404\",\"msg\":\"no such device\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length is the byte count of the UTF-8 body, not its character count, so the
            // client reads exactly the body that was sent.
            exchange.sendResponseHeaders(known ? 200 : 404, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        // A fixed configuration document; the test only reads lan.ip from it.
        server.createContext("/cfg", exchange -> {
            byte[] bytes = "{\"lan\":{\"ip\":\"192.0.2.1\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Built from the port the server actually bound, since it was opened on port 0.
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private IrApiService service() {
        Map<String, Object> headers = new HashMap<>();
        headers.put("token", "abc");
        Map<String, Object> params = new HashMap<>();
        params.put("mac", "00AA");
        // The "token" header and the "mac" parameter set here are expected on every request, as
        // the first test checks in seen.
        return new HttpHelper(baseUrl).setHeader(headers).setParam(params).setTimeout(5).create(IrApiService.class);
    }

    private void fetch(int deviceId) {
        service().getBrandList(deviceId, "en")
                .compose(RxUtils.io2main())
                .subscribeWith(new CheckTokenCallback<BaseResponse<List<IrBrandBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<IrBrandBean>> response) {
                        // Recording the looper lets the tests prove that io2main delivered the
                        // result on the main thread.
                        outcome.add(Looper.myLooper());
                        outcome.add(response.getData().get(0).getNameEn());
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        outcome.add(Looper.myLooper());
                        outcome.add(code + ":" + msg);
                    }
                });
        // io2main posts results to the main looper, which under Robolectric only runs when idled,
        // so the loop idles it and yields to the IO thread for up to 10 s; if nothing arrives,
        // outcome stays empty and the size assertion fails.
        long deadline = System.currentTimeMillis() + 10_000;
        while (outcome.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void answerIsParsedAndDeliveredOnTheMainThread() {
        fetch(1);

        // Two entries means exactly one callback ran, once.
        assertEquals(2, outcome.size());
        assertSame(Looper.getMainLooper(), outcome.get(0));
        assertEquals("Acme", outcome.get(1));
        assertEquals("abc", seen.get("token"));
        assertTrue(seen.get("query").contains("mac=00AA"));
        // The "en" passed to getBrandList is expected to appear as the lang query parameter next
        // to the helper's mac parameter.
        assertTrue(seen.get("query").contains("lang=en"));
    }

    @Test
    public void helperWithoutBaseUrlServesCallsThatNameTheirUrl() {
        // The helper is built with an empty base URL, and the call supplies the whole URL itself;
        // blockingFirst waits on the test thread, so no looper pumping is needed.
        JSONObject config = new HttpHelper("").create(GatewayApiService.class)
                .getGatewayConfig(baseUrl + "/cfg").blockingFirst();

        assertEquals("192.0.2.1", config.getJSONObject("lan").getString("ip"));
    }

    @Test
    public void errorAnswerReachesOnFailWithTheServersCodeOnTheMainThread() {
        fetch(2);

        assertEquals(2, outcome.size());
        assertSame(Looper.getMainLooper(), outcome.get(0));
        // Even on a 404 status, onFail gets the code and message from the JSON body, joined here
        // as "code:msg".
        assertEquals("404:no such device", outcome.get(1));
    }
}
