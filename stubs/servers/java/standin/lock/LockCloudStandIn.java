/*
 * Stand-in for the lock vendor's cloud (the door-camera lock cloud behind DDingLockApiService): a
 * plain HTTP server on a free loopback port that keeps the locks of each gateway account.
 */
package standin.lock;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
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
 * </ul>
 */
public final class LockCloudStandIn extends HttpStandIn {

    private static final Pattern IOT_TOKEN = Pattern.compile("/v1/api/device/([^/]+)/iot/token");

    private final Map<String, String> userTokens = new HashMap<>();          // gatewayUid -> user token
    private final Map<String, String> owners = new HashMap<>();              // uuid -> gatewayUid
    private final Map<String, JSONObject> locks = new LinkedHashMap<>();     // uuid -> DDingDeviceInfo
    private final Map<String, String> iotTokens = new HashMap<>();           // uuid -> last connect token

    public LockCloudStandIn start() throws IOException {
        listen();
        return this;
    }

    /** A door-camera lock (its uuid is the lock's IEEE address in the app) of a gateway's account. */
    public synchronized LockCloudStandIn lock(String gatewayUid, String uuid, String name) {
        userTokens.computeIfAbsent(gatewayUid, k -> "dd-" + UUID.randomUUID());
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

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject(true);
        int status = 200;
        Matcher iot = IOT_TOKEN.matcher(exchange.getRequestURI().getPath());
        if (iot.matches() && "GET".equals(exchange.getRequestMethod())) {
            String token = exchange.getRequestHeaders().getFirst("token");
            synchronized (this) {
                String owner = owners.get(iot.group(1));
                if (owner != null && token != null && token.equals(userTokens.get(owner))) {
                    String connect = "iot-" + UUID.randomUUID();
                    iotTokens.put(iot.group(1), connect);
                    answer.put("token", connect);
                }
            }
        } else {
            status = 404;
        }
        answerJson(exchange, status, answer);
    }
}
