/*
 * Stand-in for the camera maker's open API (the EZVIZ open platform behind YSApiService): a plain
 * HTTP server on a free loopback port that answers from the cameras the EZVIZ SDK stand-in keeps.
 */
package standin.camera;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.HttpStandIn;

/**
 * Stands in for the camera maker's open API on a free loopback port, reached through the app's
 * setting YsRepository.OPEN_API. Requests are form posts with the accessToken of a camera account
 * and a deviceSerial; the cameras are those the EZVIZ SDK stand-in (EZOpenSDK) keeps for that
 * account, so what is set here is what the SDK reads back.
 * <ul>
 * <li>api/lapp/device/ptz/mirror: command 2 turns the picture of a channel over (mirror centre);
 * {@link #mirrored} tells whether it is turned over now.</li>
 * <li>api/lapp/device/defence/set: the camera's defence (isDefence 0 or 1).</li>
 * <li>api/lapp/device/status/get: battryStatus, the percent set with {@link #battery}, or -1 for a
 * camera on mains power.</li>
 * <li>api/lapp/ram/statement/add: a sub-account's policy statement, kept as sent.</li>
 * <li>api/userdevice/v3/devices/op/permission, .../permission, .../realtimestatus: the automatic,
 * online and offline confirmation of the right to a camera another account added; confirmed,
 * the camera moves to this account (meta.code 200).</li>
 * </ul>
 * Answers are {code, msg, data} with code "200" on success, 10002 for a missing access token,
 * 20002 for a camera the account does not have, 10001 for a bad parameter; the confirmations
 * answer {meta: {code, message}}.
 */
public final class CameraCloudStandIn extends HttpStandIn {

    private static final String OK = "200";
    private static final String PARAM_ERROR = "10001";
    private static final String TOKEN_ERROR = "10002";
    private static final String NO_DEVICE = "20002";

    private final Map<String, Integer> batteries = new HashMap<>();     // serial -> percent
    private final Map<String, Boolean> mirrors = new HashMap<>();       // serial:channel -> turned over
    private final List<JSONObject> statements = new ArrayList<>();

    public CameraCloudStandIn start() throws IOException {
        listen();
        return this;
    }

    /** The battery of a camera, in percent, as it reports it. */
    public synchronized CameraCloudStandIn battery(String deviceSerial, int percent) {
        batteries.put(deviceSerial, percent);
        return this;
    }

    /** Whether the picture of the camera's channel is turned over. */
    public synchronized boolean mirrored(String deviceSerial, int channelNo) {
        return mirrors.getOrDefault(deviceSerial + ":" + channelNo, false);
    }

    /** The policy statements sent for sub-accounts: accountId and statement. */
    public synchronized List<JSONObject> statements() {
        return new ArrayList<>(statements);
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = decodeForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        String path = exchange.getRequestURI().getPath().substring(1);
        Object answer;
        synchronized (this) {
            answer = path.startsWith("api/userdevice/v3/devices/") ? confirm(form) : answer(path, form);
        }
        answerJson(exchange, 200, answer);
    }

    private JSONObject answer(String path, Map<String, String> form) {
        String token = form.get("accessToken");
        if (token == null || token.isEmpty()) {
            return envelope(TOKEN_ERROR, "accessToken is missing", null);
        }
        if (path.equals("api/lapp/ram/statement/add")) {
            JSONObject statement = new JSONObject(true);
            statement.put("accountId", form.get("accountId"));
            statement.put("statement", JSON.parseObject(form.get("statement")));
            statements.add(statement);
            return envelope(OK, "ok", null);
        }
        String serial = form.get("deviceSerial");
        EZDeviceInfo camera = EZOpenSDK.getInstance() == null ? null : EZOpenSDK.getInstance().cloudCamera(token, serial);
        if (camera == null) {
            return envelope(NO_DEVICE, "no such device", null);
        }
        switch (path) {
            case "api/lapp/device/ptz/mirror": {
                if (!"2".equals(form.get("command"))) {
                    return envelope(PARAM_ERROR, "bad command", null);
                }
                String key = serial + ":" + form.get("channelNo");
                mirrors.put(key, !mirrors.getOrDefault(key, false));
                return envelope(OK, "ok", null);
            }
            case "api/lapp/device/defence/set":
                camera.setDefence(Integer.parseInt(form.getOrDefault("isDefence", "0")));
                return envelope(OK, "ok", null);
            case "api/lapp/device/status/get": {
                JSONObject status = new JSONObject(true);
                status.put("battryStatus", batteries.getOrDefault(serial, -1));
                return envelope(OK, "ok", status);
            }
            default:
                return envelope(PARAM_ERROR, "no such api: " + path, null);
        }
    }

    private static JSONObject confirm(Map<String, String> form) {
        boolean confirmed = EZOpenSDK.getInstance() != null
                && EZOpenSDK.getInstance().confirmRight(form.get("accessToken"), form.get("deviceSerial"));
        JSONObject meta = new JSONObject(true);
        meta.put("code", confirmed ? 200 : Integer.parseInt(NO_DEVICE));
        meta.put("message", confirmed ? "ok" : "no such device");
        JSONObject answer = new JSONObject(true);
        answer.put("meta", meta);
        return answer;
    }

    private static JSONObject envelope(String code, String msg, Object data) {
        JSONObject json = new JSONObject(true);
        json.put("code", code);
        json.put("msg", msg);
        json.put("data", data);
        return json;
    }
}
