/*
 * Stand-in for the lock vendor's cloud (the door-camera lock cloud behind DDingLockApiService): a
 * plain HTTP server on a free loopback port that keeps the locks of each gateway account.
 */
package standin.lock;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.HttpStandIn;

/**
 * Stands in for the lock vendor's cloud on a free loopback port, reached through the app's setting
 * HttpConfig.DDingCloudConfig.BASE_URL. Each gateway has an account there with a user token, and
 * its door-camera locks (uuid, name, picture orientation, online).
 * <ul>
 * <li>The app's cloud hands the user token and the lock list to the app (thirddevice/v1/token and
 * deviceInfo): the cloud stand-in asks {@link #userToken} and {@link #deviceList}.</li>
 * <li>GET v1/api/device/{uuid}/iot/token with the user token in the "token" header: the connect
 * token for the lock's P2P session, {"token": ...}; an empty answer {} for a token that is not
 * the account's of that lock.</li>
 * <li>Pairing a Wi-Fi lock by QR code, each call with the user token in the "token" header: POST
 * v1/api/user/app/qr/code (the lock's name, Wi-Fi ...) opens a code of the account,
 * {"user_key": ...}, the key the app puts in the QR code it shows; GET
 * v1/api/user/device/qr/code/list?user_key= answers [the code's state], with no message while no
 * lock has scanned it; {@link #scan} is a lock scanning a QR code, as the device does, which
 * adds it to the account ("success") or names whose it is ("added to myself", "added to
 * others"); POST v1/api/device/standby_mode/status (uid, standby_mode) sets a lock's standby mode,
 * answered {"resultData": lock}. A token that is no account's gets {} or [].</li>
 * </ul>
 */
public final class LockCloudStandIn extends HttpStandIn {

    private static final Pattern IOT_TOKEN = Pattern.compile("/v1/api/device/([^/]+)/iot/token");

    private final Map<String, String> userTokens = new HashMap<>();          // gatewayUid -> user token
    private final Map<String, String> owners = new HashMap<>();              // uuid -> gatewayUid
    private final Map<String, JSONObject> locks = new LinkedHashMap<>();     // uuid -> DDingDeviceInfo
    private final Map<String, String> iotTokens = new HashMap<>();           // uuid -> last connect token
    private final Map<String, JSONObject> qrCodes = new LinkedHashMap<>();   // user_key -> DDingQrCodeState
    private final Map<String, String> qrOwners = new HashMap<>();            // user_key -> gatewayUid
    private final Map<String, String> qrNames = new HashMap<>();             // user_key -> the lock's name

    public LockCloudStandIn start() throws IOException {
        listen();
        return this;
    }

    /** The gateway's account, opened with its user token if it has none yet. */
    public synchronized LockCloudStandIn account(String gatewayUid) {
        userTokens.computeIfAbsent(gatewayUid, k -> "dd-" + UUID.randomUUID());
        return this;
    }

    /** A door-camera lock (its uuid is the lock's IEEE address in the app) of a gateway's account. */
    public synchronized LockCloudStandIn lock(String gatewayUid, String uuid, String name) {
        account(gatewayUid);
        owners.put(uuid, gatewayUid);
        JSONObject info = new JSONObject(true);
        info.put("uuid", uuid);
        info.put("name", name);
        info.put("online_type", 21);
        info.put("standby_mode", 0);
        info.put("battery", 90);
        info.put("orientation", 0);
        info.put("talk_enable", 1);
        info.put("video_able", 1);
        locks.put(uuid, info);
        return this;
    }

    /** The user token of the gateway's account, or null when it has none. */
    public synchronized String userToken(String gatewayUid) {
        return userTokens.get(gatewayUid);
    }

    /** The locks of the gateway's account, as DDingDeviceList.deviceList. */
    public synchronized JSONArray deviceList(String gatewayUid) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, JSONObject> lock : locks.entrySet()) {
            if (gatewayUid != null && gatewayUid.equals(owners.get(lock.getKey()))) {
                list.add(lock.getValue().clone());
            }
        }
        return new JSONArray(list);
    }

    /** The connect token handed out last for the lock, or null. */
    public synchronized String iotToken(String uuid) {
        return iotTokens.get(uuid);
    }

    /**
     * The lock uuid scans the QR code text (the app's {"s": Wi-Fi, "p": password, ..., "k":
     * user_key}): it joins the Wi-Fi and reports the key to the cloud, which adds it to the
     * account that opened the code. A key no account opened leaves nothing to find.
     */
    public synchronized void scan(String uuid, String qrText) {
        String key = JSON.parseObject(qrText).getString("k");
        JSONObject code = qrCodes.get(key);
        if (code == null) {
            return;
        }
        String owner = owners.get(uuid);
        if (owner == null) {
            lock(qrOwners.get(key), uuid, qrNames.get(key));
        }
        code.put("uuid", uuid);
        code.put("message", owner == null ? "success"
                : owner.equals(qrOwners.get(key)) ? "added to myself" : "added to others");
    }

    /** The gateway whose account has this user token, or null. */
    private String accountOf(String token) {
        for (Map.Entry<String, String> account : userTokens.entrySet()) {
            if (account.getValue().equals(token)) {
                return account.getKey();
            }
        }
        return null;
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        Object answer = new JSONObject(true);
        int status = 200;
        String path = exchange.getRequestURI().getPath();
        String token = exchange.getRequestHeaders().getFirst("token");
        Map<String, String> form = decodeForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        if (exchange.getRequestURI().getRawQuery() != null) {
            form.putAll(decodeForm(exchange.getRequestURI().getRawQuery()));
        }
        Matcher iot = IOT_TOKEN.matcher(path);
        synchronized (this) {
            String account = accountOf(token);
            if (iot.matches() && "GET".equals(exchange.getRequestMethod())) {
                String owner = owners.get(iot.group(1));
                if (owner != null && owner.equals(account)) {
                    String connect = "iot-" + UUID.randomUUID();
                    iotTokens.put(iot.group(1), connect);
                    ((JSONObject) answer).put("token", connect);
                }
            } else if (path.equals("/v1/api/user/app/qr/code")) {
                if (account != null) {
                    String key = "uk-" + UUID.randomUUID();
                    JSONObject code = new JSONObject(true);
                    code.put("user_key", key);
                    code.put("time", String.valueOf(System.currentTimeMillis() / 1000));
                    qrCodes.put(key, code);
                    qrOwners.put(key, account);
                    qrNames.put(key, form.get("name"));
                    ((JSONObject) answer).put("user_key", key);
                }
            } else if (path.equals("/v1/api/user/device/qr/code/list")) {
                String key = form.get("user_key");
                List<Object> list = new ArrayList<>();
                if (account != null && account.equals(qrOwners.get(key))) {
                    list.add(qrCodes.get(key).clone());
                }
                answer = new JSONArray(list);
            } else if (path.equals("/v1/api/device/standby_mode/status")) {
                JSONObject lock = locks.get(form.get("uid"));
                if (lock != null && owners.get(form.get("uid")).equals(account)) {
                    lock.put("standby_mode", Integer.parseInt(form.get("standby_mode")));
                    ((JSONObject) answer).put("resultData", lock.clone());
                }
            } else {
                status = 404;
            }
        }
        answerJson(exchange, status, answer);
    }
}
