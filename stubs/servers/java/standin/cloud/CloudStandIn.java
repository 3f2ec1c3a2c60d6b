/*
 * Stand-in for the app's cloud server, the platform behind ApiService and ExtraApiService: a plain
 * HTTP server on a free loopback port that keeps what it is sent (see the class comment).
 */
package standin.cloud;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import standin.HttpStandIn;
import standin.lock.LockCloudStandIn;

/**
 * Stands in for the app's cloud server (the smart-home platform behind ApiService and
 * ExtraApiService) on a free loopback port. It keeps what it is sent, in memory: accounts and
 * passwords, verification codes, tokens, houses with their floors, rooms, gateways, real and
 * channel devices, scenes and linkages, members and share invitations, messages and app versions.
 * Its device type menu is the catalogue of the kinds the app adds (DeviceCatalogue) unless a test
 * gives one ({@link #deviceTypes}).
 * <ul>
 * <li>JSON bodies arrive as {"cipher": Base64(AES/ECB/PKCS5 of the JSON)} with the app's sign key,
 * as BaseModel.createBody builds them; token requests are form posts.</li>
 * <li>Answers are {code, msg, data}; code "200" is success. A refused login or refresh is an HTTP
 * 400 with the same envelope (code 21325 for a wrong account or password). An unknown or missing
 * token gets code 21333, an existing account on registration 002, an unknown account asked for by
 * a signed-in user 004, a wrong password of the signed-in user 006, no default house 051.</li>
 * <li>A verification code is what an SMS would deliver: tests read it with {@link #lastCode}.</li>
 * <li>It serves files as well: the user agreement and privacy pages (agreement.html and
 * conceal.html), published app packages and the pictures users upload.</li>
 * </ul>
 * Start it, then point the app at {@link #url()} through its server URL setting.
 */
public final class CloudStandIn extends HttpStandIn {

    public static final String CODE_OK = "200";
    public static final String CODE_ACCOUNT_ERROR = "21325";
    public static final String CODE_USER_EXIST = "002";
    public static final String CODE_TOKEN_INVALID = "21333";
    public static final String CODE_NO_HOUSE = "051";
    public static final String CODE_VERIFY_CODE_ERROR = "003";
    public static final String CODE_NOT_FOUND = "004";
    public static final String CODE_NO_RIGHT = "005";
    public static final String CODE_PASSWORD_ERROR = "006";

    /** role of a house member: 0 engineer, 1 owner, 2 manager, 3 member */
    private static final int ROLE_ENGINEER = 0;
    private static final int ROLE_OWNER = 1;

    private final String signKey;
    /** the key ThirdRepository signs its bodies with */
    private final String thirdKey = "YOUR_THIRD_MD5_KEY";
    private final String appProductKey;
    private final String gwProductKey;
    private final SecureRandom random = new SecureRandom();

    private String mqttUrl;
    private int mqttPort;

    private final Map<String, JSONObject> users = new LinkedHashMap<>();          // appUserId -> user
    private final Map<String, String> passwords = new HashMap<>();               // appUserId -> password
    private final Map<String, String> codes = new HashMap<>();                   // target -> last code
    private final Map<String, String> accessTokens = new HashMap<>();            // token -> appUserId
    private final Map<String, String> refreshTokens = new HashMap<>();           // refresh -> appUserId
    private final Map<Long, House> houses = new LinkedHashMap<>();
    private final Map<String, JSONObject> qrCodes = new HashMap<>();              // qrCode -> {houseId, roleType}
    private final Map<String, Long> defaultHouse = new HashMap<>();              // appUserId -> houseId
    private final List<JSONObject> invitations = new ArrayList<>();
    private final Map<String, JSONObject> appVersions = new HashMap<>();         // model -> UpdateBean
    private final Map<String, byte[]> files = new HashMap<>();                   // path -> content
    private JSONArray deviceTypes;                                               // the device type menu given, else DeviceCatalogue's
    private final List<JSONObject> requests = new ArrayList<>();
    private final Map<String, JSONObject> pads = new LinkedHashMap<>();            // gatewayUid -> PadBean
    private final Map<String, List<String>> boundPads = new HashMap<>();         // appUserId -> gatewayUids
    private final List<JSONObject> feedbacks = new ArrayList<>();
    /** the IR code library served under smarthome/ir/hl/ */
    public final IrCodeLibrary irLibrary = new IrCodeLibrary();
    /** lock events and cat eye snapshots, as the locks have reported them */
    public final LockHistory lockHistory = new LockHistory();
    /** human sensor samples, as the sensors have reported them */
    public final SensorHistory sensorHistory = new SensorHistory();
    /** device readings (temperature, electricity used ...), as the gateways have reported them */
    public final StatusHistory statusHistory = new StatusHistory();

    private long nextUserId = 10001;
    private long nextHouseId = 1;
    private long nextRecordId = 1;

    /**
     * A house and everything in it, each record as the app's beans serialise it.
     */
    private static final class House {
        JSONObject house;
        final Map<String, Integer> members = new LinkedHashMap<>();  // appUserId -> roleType
        final Map<String, String> markNames = new HashMap<>();
        final List<JSONObject> floors = new ArrayList<>();
        final List<JSONObject> zones = new ArrayList<>();
        final List<JSONObject> realDevices = new ArrayList<>();
        final List<JSONObject> devices = new ArrayList<>();
        final List<JSONObject> scenes = new ArrayList<>();
        final List<JSONObject> linkages = new ArrayList<>();
        final List<JSONObject> alarms = new ArrayList<>();
        final List<JSONObject> notices = new ArrayList<>();
        JSONObject gateway;
        JSONObject padShow;
        JSONObject ysParam;
    }

    /**
     * With the app's sign key and the IoT product keys its accounts get.
     */
    public CloudStandIn(String signKey, String appProductKey, String gwProductKey) {
        this.signKey = signKey;
        this.appProductKey = appProductKey;
        this.gwProductKey = gwProductKey;
        // the pages the app's agreement screen shows
        files.put("/agreement.html", page("User agreement", "The terms under which the app and its cloud are used."));
        files.put("/conceal.html", page("Privacy policy", "What the app and its cloud keep about their users, and why."));
    }

    private static byte[] page(String title, String text) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    public CloudStandIn() {
        this("YOUR_SIGN_KEY", "standin-app-key", "standin-gw-key");
    }

    public CloudStandIn start() throws IOException {
        listen();
        return this;
    }

    /**
     * MQTT broker the app's IoT account connects to, handed out with the user info.
     */
    public synchronized CloudStandIn mqtt(String url, int port) {
        this.mqttUrl = url;
        this.mqttPort = port;
        return this;
    }

    /**
     * The verification code last sent to a phone number or e-mail address, or null.
     */
    public synchronized String lastCode(String target) {
        return codes.get(target);
    }

    /**
     * An account that already exists in the cloud, as registration leaves it.
     */
    public synchronized CloudStandIn account(String account, String password) {
        createUser(account, password);
        return this;
    }

    /**
     * Publishes an app version for a model; the package is served from this server.
     */
    /**
     * The device type menu the platform offers for adding devices, in place of the catalogue it
     * serves otherwise (DeviceCatalogue): categories, each with its children (typeName, devType,
     * addWay, typeLimitList ...).
     */
    public synchronized CloudStandIn deviceTypes(JSONArray menu) {
        deviceTypes = menu;
        return this;
    }

    public synchronized CloudStandIn appVersion(String model, String version, boolean force, String description, byte[] apk) {
        String path = "files/" + model + "-" + version + ".apk";
        files.put("/" + path, apk);
        JSONObject bean = new JSONObject(true);
        bean.put("version", version);
        bean.put("downloadUrl", url() + path);
        bean.put("fileMd5", md5(apk));
        bean.put("fileSize", (long) apk.length);
        bean.put("updateTime", now());
        bean.put("description", description);
        bean.put("forceUpdate", force);
        appVersions.put(model, bean);
        return this;
    }

    /**
     * Adds a system notice to a house, unread for all its members.
     */
    public synchronized void notice(long houseId, String content) {
        House h = houses.get(houseId);
        JSONObject notice = new JSONObject(true);
        notice.put("id", String.valueOf(nextRecordId++));
        notice.put("content", content);
        notice.put("createTime", System.currentTimeMillis());
        notice.put("unReadAppUserIdList", memberIds(h));
        h.notices.add(notice);
    }

    /**
     * Adds a device alarm record to a house, unread for all its members.
     */
    public synchronized void alarm(long houseId, JSONObject alarm) {
        House h = houses.get(houseId);
        JSONObject record = new JSONObject(true);
        record.putAll(alarm);
        record.put("id", String.valueOf(nextRecordId++));
        record.put("alarmTime", System.currentTimeMillis());
        record.put("unReadAppUserIdList", memberIds(h));
        h.alarms.add(record);
    }

    /**
     * The stored house as the house info answer gives it, or null.
     */
    public synchronized JSONObject houseInfo(long houseId) {
        House h = houses.get(houseId);
        return h == null ? null : houseInfo(h);
    }

    public synchronized List<JSONObject> devices(long houseId) {
        return new ArrayList<>(houses.get(houseId).devices);
    }

    public synchronized List<JSONObject> scenes(long houseId) {
        return new ArrayList<>(houses.get(houseId).scenes);
    }

    public synchronized List<JSONObject> linkages(long houseId) {
        return new ArrayList<>(houses.get(houseId).linkages);
    }

    /**
     * The user record of an account, or null.
     */
    public synchronized JSONObject user(String account) {
        String id = userIdOf(account);
        return id == null ? null : users.get(id);
    }

    /**
     * Requests received so far: path and decoded body, oldest first.
     */
    public synchronized List<JSONObject> requests() {
        return new ArrayList<>(requests);
    }

    /**
     * A phone or pad running the app's find-phone service, known to the cloud by its uid (the
     * code the app scans to bind it).
     */
    public synchronized CloudStandIn pad(String gatewayUid, String devName, String phoneModel) {
        JSONObject pad = new JSONObject(true);
        pad.put("devName", devName);
        pad.put("phoneModel", phoneModel);
        pad.put("gatewayUid", gatewayUid);
        pads.put(gatewayUid, pad);
        return this;
    }

    /** The gatewayUids of the pads bound to the account. */
    public synchronized List<String> boundPads(String account) {
        return new ArrayList<>(boundPads.getOrDefault(userIdOf(account), Collections.emptyList()));
    }

    /** The feedback the users have sent, as sent. */
    public synchronized List<JSONObject> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    // ------------------------------------------------------------------ the lock vendor's cloud

    private static final List<String> LOCK_TOKEN_APIS = Arrays.asList(
            "smarthome/app/thirddevice/v1/token", "smarthome/engineer/v2/dingdingToken");
    private static final List<String> LOCK_INFO_APIS = Arrays.asList(
            "smarthome/app/thirddevice/v1/deviceInfo", "smarthome/engineer/v2/dingdingDeviceInfo");

    private LockCloudStandIn lockCloud;

    /**
     * The lock vendor's cloud whose gateway accounts this platform hands to the app: the user
     * token (thirddevice/v1/token, engineer dingdingToken; a house's gateway without an account
     * there gets one) and the locks (thirddevice/v1/deviceInfo,
     * engineer dingdingDeviceInfo, as {resultData: {deviceList}}) of the gateway devUid.
     */
    public synchronized CloudStandIn lockCloud(LockCloudStandIn cloud) {
        lockCloud = cloud;
        return this;
    }

    private Object lockCloudAnswer(String path, Request r) {
        String gatewayUid = r.body.getString("devUid");
        if (lockCloud != null && gatewayUid != null && LOCK_TOKEN_APIS.contains(path) && houseWithGateway(gatewayUid) != null) {
            lockCloud.account(gatewayUid);  // a house's gateway gets its account when first asked
        }
        if (lockCloud == null || lockCloud.userToken(gatewayUid) == null) {
            throw new Refused(200, CODE_NOT_FOUND, "no lock cloud account for the gateway");
        }
        JSONObject data = new JSONObject(true);
        if (LOCK_TOKEN_APIS.contains(path)) {
            data.put("token", lockCloud.userToken(gatewayUid));
        } else {
            JSONObject list = new JSONObject(true);
            list.put("deviceList", lockCloud.deviceList(gatewayUid));
            data.put("resultData", list);
        }
        return data;
    }

    // ------------------------------------------------------------------ HTTP

    private static final class Request {
        String path;
        Map<String, String> form = new HashMap<>();
        JSONObject body = new JSONObject();
        JSONArray array;
        /** the file of a multipart upload */
        byte[] file;
        String userId;
    }

    private static final class Refused extends RuntimeException {
        final int status;
        final String code;

        Refused(int status, String code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        byte[] answer;
        int status = 200;
        String type = "application/json;charset=UTF-8";
        try {
            String path = exchange.getRequestURI().getPath();
            synchronized (this) {
                byte[] file = files.get(path);
                if (file != null) {
                    answer = file;
                    type = path.endsWith(".html") ? "text/html;charset=UTF-8"
                            : path.endsWith(".jpg") ? "image/jpeg" : "application/vnd.android.package-archive";
                } else {
                    Request request = parse(exchange, path);
                    Object data;
                    try {
                        data = route(request);
                        answer = data instanceof byte[] ? (byte[]) data : data instanceof Raw
                                ? JSON.toJSONString(((Raw) data).json).getBytes(StandardCharsets.UTF_8)
                                : envelope(CODE_OK, "success", data);
                    } catch (Refused refused) {
                        status = refused.status;
                        answer = envelope(refused.code, refused.getMessage(), null);
                    }
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            answer = envelope("500", String.valueOf(e), null);
        }
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static byte[] envelope(String code, String msg, Object data) {
        JSONObject json = new JSONObject(true);
        json.put("code", code);
        json.put("msg", msg);
        json.put("data", data);
        return JSON.toJSONString(json).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * An answer sent as it is, without the {code, msg, data} envelope.
     */
    private static final class Raw {
        final Object json;

        Raw(Object json) {
            this.json = json;
        }
    }

    private Request parse(HttpExchange exchange, String path) throws IOException {
        Request request = new Request();
        request.path = path;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            request.form.putAll(decodeForm(query));
        }
        byte[] raw = readAll(exchange.getRequestBody());
        String text = new String(raw, StandardCharsets.UTF_8);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            request.form.putAll(decodeForm(text));
        } else if (contentType != null && contentType.startsWith("application/json") && !text.isEmpty()) {
            JSONObject envelope = JSON.parseObject(text);
            String plain = envelope.containsKey("cipher") ? decrypt(envelope.getString("cipher")) : text;
            Object parsed = JSON.parse(plain);
            if (parsed instanceof JSONArray) {
                request.array = (JSONArray) parsed;
            } else if (parsed instanceof JSONObject) {
                request.body = (JSONObject) parsed;
            }
        } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
            // the first part's content, between its headers and the next boundary
            String bytes = new String(raw, StandardCharsets.ISO_8859_1);
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
            int start = bytes.indexOf("\r\n\r\n", bytes.indexOf(boundary)) + 4;
            request.file = Arrays.copyOfRange(raw, start, bytes.indexOf("\r\n" + boundary, start));
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.contains(" ")) {
            request.userId = accessTokens.get(authorization.substring(authorization.indexOf(' ') + 1).trim());
        }
        JSONObject log = new JSONObject(true);
        log.put("path", path);
        log.put("body", request.array != null ? request.array : request.body);
        log.put("form", request.form);
        requests.add(log);
        return request;
    }

    /**
     * AES/ECB/PKCS5Padding with a key's UTF-8 bytes cut or zero-padded to 16 bytes: the sign key,
     * or for the third-party device requests the third key.
     */
    private String decrypt(String cipherText) {
        for (String keyText : Arrays.asList(signKey, thirdKey)) {
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                byte[] key = Arrays.copyOf(keyText.getBytes(StandardCharsets.UTF_8), 16);
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
                String plain = new String(cipher.doFinal(Base64.getDecoder().decode(cipherText)), StandardCharsets.UTF_8);
                if (plain.startsWith("{") || plain.startsWith("[")) {
                    return plain;
                }
            } catch (Exception e) {
                // not this key
            }
        }
        throw new Refused(400, "400", "bad cipher");
    }

    // ------------------------------------------------------------------ routing

    private Object route(Request r) {
        String path = r.path.startsWith("/") ? r.path.substring(1) : r.path;
        switch (path) {
            case "smarthome/oauth/token":
                return new Raw(token(r));
            case "smarthome/oauth/check_token":
                return checkToken(r);
            case "smarthome/app/account/v1/sendRegisterCode":
                return sendCode(r, true);
            case "smarthome/app/account/v1/sendLoginCode":
            case "smarthome/app/account/v1/sendForgetPasswordCode":
                return sendCode(r, false);
            case "smarthome/app/account/v1/register":
                return register(r);
            case "smarthome/app/account/v1/forgetPassword":
                return forgetPassword(r);
            case "smarthome/app/account/v1/sendThirdRegisterCode":
                codes.put(r.body.getString("target"), String.format("%06d", random.nextInt(1000000)));
                return null;
            case "smarthome/app/account/v1/registerByThird":
                return registerByThird(r);
            case "smarthome/app/account/v1/isRegisterByThird":
                return userIdOfThird(r.body.getIntValue("type"), r.body.getString("userId")) != null;
            case "smartHome/weather/getAreaWeather":
                // the app asks without a token
                return new Raw(weather(r));
            default:
                break;
        }
        if (path.startsWith(IrCodeLibrary.PATH)) {
            return irLibrary.answer(path, r.form);
        }
        if (r.userId == null) {
            throw new Refused(200, CODE_TOKEN_INVALID, "token无效！");
        }
        if (LockHistory.handles(path)) {
            return lockHistory.answer(path, r.body);
        }
        if (SensorHistory.handles(path)) {
            return sensorHistory.answer(r.body);
        }
        if (StatusHistory.handles(path)) {
            return statusHistory.answer(r.body);
        }
        if (LOCK_TOKEN_APIS.contains(path) || LOCK_INFO_APIS.contains(path)) {
            return lockCloudAnswer(path, r);
        }
        switch (path) {
            case "smarthome/logout":
                accessTokens.remove(r.body.getString("token"));
                return null;
            case "smarthome/app/user/v1/getAppUserInfo":
                return userAnswer(r.userId);
            case "smarthome/app/user/v1/modifyAppUserInfo":
                return modifyUser(r);
            case "smarthome/app/user/v1/checkPassword":
                return checkPassword(r);
            case "smarthome/app/user/v1/modifyPassword":
                checkPassword(r);
                passwords.put(r.userId, r.body.getString("password"));
                return null;
            case "smarthome/app/user/v1/getAppThirdBindInfoVo":
                JSONObject third = new JSONObject(true);
                third.put("unionid", users.get(r.userId).getString("third1"));
                return third;
            case "smarthome/app/user/v1/thirdBind":
                users.get(r.userId).put("third" + r.body.getIntValue("type"), r.body.getString("userId"));
                return null;
            case "smarthome/app/user/v1/thirdUnBind":
                users.get(r.userId).remove("third" + r.body.getIntValue("type"));
                return null;
            case "smarthome/app/user/v1/modifyProfilePicture":
                return profilePicture(r);
            case "smarthome/app/user/v1/deleteAppUser":
                return deleteUser(r.userId);
            case "smarthome/app/user/v1/changePassword":
                passwords.put(r.userId, r.body.getString("password"));
                users.get(r.userId).put("isDefault", false);
                return null;
            case "smarthome/ota/v1/findUpdate":
                return appVersions.get(r.body.getString("model"));
            case "smarthome/app/deviceTypeMenu/v1/deviceTypeList":
                return deviceTypes != null ? deviceTypes : DeviceCatalogue.menu(false);
            case "smarthome/app/deviceTypeMenu/en/v1/deviceTypeList":
            case "smarthome/engineer/v1/deviceTypeList":
                return deviceTypes != null ? deviceTypes : DeviceCatalogue.menu(true);
            case "smarthome/app/house/v1/listUserHouse":
            case "smarthome/engineer/v1/listEngineerHouse":
                return houseList(r);
            case "smarthome/app/house/v1/houseInfo":
            case "smarthome/engineer/v1/houseInfo":
                return houseInfo(r, house(r));
            case "smarthome/app/house/v1/addHouse":
                return houseInfo(r, addHouse(r, ROLE_OWNER));
            case "smarthome/engineer/v1/addHouse":
                return houseInfo(r, addHouse(r, ROLE_ENGINEER));
            case "smarthome/app/house/v1/modifyHouse":
                return modifyHouse(r);
            case "smarthome/app/house/v1/deleteHouse":
                return deleteHouse(r);
            case "smarthome/app/house/v1/switchDefault":
                return switchDefault(r);
            case "smarthome/app/house/v1/listHouseUser":
                return houseUsers(house(r));
            case "smarthome/app/house/v1/addRelation":
                return addHouseUser(r);
            case "smarthome/app/house/v1/modifyUserHouse":
                return modifyHouseUser(r);
            case "smarthome/app/house/v1/deleteUserHouse":
                return deleteHouseUser(r);
            case "smarthome/app/house/v1/transfer":
                return transferHouse(r);
            case "smarthome/app/floor/v1/addFloor":
                return addFloor(r);
            case "smarthome/app/floor/v1/modifyFloor":
                return modifyFloor(r);
            case "smarthome/app/floor/v1/deleteFloor":
                return deleteFloor(r);
            case "smarthome/app/floor/v1/modifyFloorIndex":
                return sort(house(r).floors, "floorUid", r.body.getJSONArray("sortList"));
            case "smarthome/app/zone/v1/addZone":
                return addZone(house(r), r.body.getString("floorUid"), r.body.getString("zoneName"));
            case "smarthome/app/zone/v1/addZoneBatch":
                return addZones(r);
            case "smarthome/app/zone/v1/modifyZone":
                return modifyZone(r);
            case "smarthome/app/zone/v1/deleteZone":
                return deleteZone(r);
            case "smarthome/app/zone/v1/modifyZoneIndex":
                return sort(house(r).zones, "zoneUid", r.body.getJSONArray("sortList"));
            case "smarthome/app/gateway/v1/findUserGateway":
                return userGateways(r);
            case "smarthome/app/gateway/v1/gatewayBoundInfo":
                return gatewayBoundInfo(r);
            case "smarthome/app/gateway/v1/bindGateway":
                return bindGateway(r);
            case "smarthome/app/gateway/v1/unbindGateway":
                return unbindGateway(r);
            case "smarthome/app/device/v1/listRealDevice":
                return house(r).realDevices;
            case "smarthome/app/device/v1/listDevice":
                return house(r).devices;
            case "smarthome/app/device/v1/countZoneDevice":
                return zoneDeviceCount(house(r));
            case "smarthome/app/device/v1/addDevice":
            case "smarthome/app/device/v1/batchModifyDevice":
                // a real device with its devices, stored as sent (modifying keeps its uids)
                return addDevice(r.body);
            case "smarthome/app/invite/v1/getYsParam":
                return ysParam(house(r));
            case "smarthome/app/device/v1/addChildDevice":
                return addChildDevice(r.body);
            case "smarthome/app/device/v1/batchAddDevice":
                return addDevices(r);
            case "smarthome/app/device/v1/modifyDevice":
                return modifyDevice(r);
            case "smarthome/app/device/v1/deleteChildDevice":
                return removeBy(house(r).devices, "devUid", r.body.getString("devUid"));
            case "smarthome/app/device/v1/deleteDevice":
                return deleteDevice(r);
            case "smarthome/app/scene/v1/addScene":
                return addScene(r);
            case "smarthome/app/scene/v1/list":
                return house(r).scenes;
            case "smarthome/app/scene/v1/deleteScene":
                return removeBy(house(r).scenes, "sceneUid", r.body.getString("sceneUid"));
            case "smarthome/app/linkage/v1/addLinkage":
                return addLinkage(r);
            case "smarthome/app/linkage/v1/list":
                return house(r).linkages;
            case "smarthome/app/linkage/v1/deleteLinkage":
                return removeBy(house(r).linkages, "linkageUid", r.body.getString("linkageUid"));
            case "smarthome/app/invite/v1/inviteList":
                return invitationsOf(r.userId, "appUserId");
            case "smarthome/app/invite/v1/beInvitedList":
                return invitationsOf(r.userId, "invitedAppUserId");
            case "smarthome/app/invite/v1/dealRecord":
                return dealInvitation(r);
            case "smarthome/app/invite/v1/createInviteQrCode":
                return inviteQrCode(r);
            case "smarthome/app/invite/v1/dealQrCode":
                return dealQrCode(r);
            case "smarthome/app/invite/v1/deleteRecord":
                invitations.removeIf(i -> i.getLongValue("invitationId") == r.body.getLongValue("invitationId"));
                return null;
            case "smarthome/app/house/v1/countUnread":
                return count(unread(house(r).alarms, r.userId) + unread(house(r).notices, r.userId), "count");
            case "smarthome/app/alarm/v1/countUnread":
                return count(unread(house(r).alarms, r.userId), "alarmCount");
            case "smarthome/app/notice/v1/countUnread":
                return count(unread(house(r).notices, r.userId), "count");
            case "smarthome/app/alarm/v1/listAlarmRecord":
                return page(house(r).alarms, r);
            case "smarthome/app/notice/v1/listSysNoticeRecord":
                return page(house(r).notices, r);
            case "smarthome/app/alarm/v1/readOne":
                return readOne(alarmsOf(r.userId), r);
            case "smarthome/app/notice/v1/readOne":
                return readOne(noticesOf(r.userId), r);
            case "smarthome/app/alarm/v1/readAll":
                return readAll(house(r).alarms, r.userId);
            case "smarthome/app/notice/v1/readAll":
                return readAll(house(r).notices, r.userId);
            case "smarthome/app/alarm/v1/deleteOne":
                return deleteOne(r);
            case "smarthome/app/notice/v1/deleteOne":
                return deleteOne(r);
            case "smarthome/app/alarm/v1/deleteAll":
                house(r).alarms.clear();
                return null;
            case "smarthome/app/notice/v1/deleteAll":
                house(r).notices.clear();
                return null;
            case "smarthome/engineer/v2/getAllData":
                return allData(r);
            case "smarthome/engineer/v1/saveHouseInfo":
            case "smarthome/engineer/v2/saveHouseInfo":
            case "smarthome/engineer/v1/saveHouseInfoAsync":
                return saveHouse(r);
            case "smarthome/app/pad/v2/configShow":
                return configPadShow(r);
            case "smarthome/app/deviceStatus/v1/listPadStatus":
                return padStatus(house(r));
            case "smarthome/app/user/v1/sendChangeMobileCode":
                return sendBindCode(r.body.getString("mobile"));
            case "smarthome/app/user/v1/changeMobile":
                return bindAccount(r, "mobile");
            case "smarthome/app/user/v1/sendEmailBindCode":
                return sendBindCode(r.body.getString("email"));
            case "smarthome/app/user/v1/bindEmail":
                return bindAccount(r, "email");
            case "smarthome/app/feedback/v1/saveFeedBack":
                JSONObject feedback = new JSONObject(true);
                feedback.putAll(r.body);
                feedback.put("appUserId", r.userId);
                feedbacks.add(feedback);
                return null;
            case "smarthome/app/pad/v1/list":
                return padsOf(r.userId);
            case "smarthome/app/pad/v1/bind":
                return bindPad(r);
            case "smarthome/app/pad/v1/unBind":
                boundPads.getOrDefault(r.userId, new ArrayList<>()).remove(r.body.getString("gatewayUid"));
                return null;
            default:
                throw new Refused(404, CODE_NOT_FOUND, "no such api: " + path);
        }
    }

    // ------------------------------------------------------------------ accounts

    private String userIdOf(String account) {
        for (JSONObject user : users.values()) {
            if (account != null && (account.equals(user.getString("mobile")) || account.equals(user.getString("email")))) {
                return user.getString("appUserId");
            }
        }
        return null;
    }

    /** The account a third-party account (type 1 WeChat, with its unionid) is bound to, or null. */
    private String userIdOfThird(int type, String thirdUserId) {
        for (JSONObject user : users.values()) {
            if (thirdUserId != null && thirdUserId.equals(user.getString("third" + type))) {
                return user.getString("appUserId");
            }
        }
        return null;
    }

    private Object sendCode(Request r, boolean forRegister) {
        String target = r.body.getString("target");
        boolean exists = userIdOf(target) != null;
        if (forRegister && exists) {
            throw new Refused(200, CODE_USER_EXIST, "用户已存在！");
        }
        if (!forRegister && !exists) {
            throw new Refused(200, CODE_ACCOUNT_ERROR, "用户名或密码错误！");
        }
        codes.put(target, String.format("%06d", random.nextInt(1000000)));
        return null;
    }

    /** A code for a phone number or e-mail address no account uses yet. */
    private Object sendBindCode(String target) {
        if (userIdOf(target) != null) {
            throw new Refused(200, CODE_USER_EXIST, "用户已存在！");
        }
        codes.put(target, String.format("%06d", random.nextInt(1000000)));
        return null;
    }

    /** The account's phone number or e-mail address (key) becomes the one the code was sent to. */
    private Object bindAccount(Request r, String key) {
        String target = r.body.getString(key);
        checkCode(target, r.body.getString("code"));
        users.get(r.userId).put(key, target);
        return null;
    }

    private Object padsOf(String userId) {
        JSONArray list = new JSONArray();
        for (String uid : boundPads.getOrDefault(userId, Collections.emptyList())) {
            list.add(pads.get(uid));
        }
        return list;
    }

    private Object bindPad(Request r) {
        String uid = r.body.getString("gatewayUid");
        if (!pads.containsKey(uid)) {
            throw new Refused(200, CODE_NOT_FOUND, "设备不存在");
        }
        List<String> bound = boundPads.computeIfAbsent(r.userId, k -> new ArrayList<>());
        if (!bound.contains(uid)) {
            bound.add(uid);
        }
        return null;
    }

    private void checkCode(String target, String code) {
        checkCode(target, code, 200);
    }

    /** The OAuth token endpoint refuses with a 400, whose body the app reads as the refusal. */
    private void checkCode(String target, String code, int status) {
        if (code == null || !code.equals(codes.get(target))) {
            throw new Refused(status, CODE_VERIFY_CODE_ERROR, "验证码错误！");
        }
        codes.remove(target);
    }

    private Object register(Request r) {
        String target = r.body.getString("target");
        if (userIdOf(target) != null) {
            throw new Refused(200, CODE_USER_EXIST, "用户已存在！");
        }
        checkCode(target, r.body.getString("verifyCode"));
        createUser(target, r.body.getString("password"));
        return null;
    }

    /**
     * Binds a third-party account (its type and user id) to the account that got the code,
     * creating that account when it is new; the user record keeps it as "third" + type.
     */
    private Object registerByThird(Request r) {
        String target = r.body.getString("target");
        checkCode(target, r.body.getString("verifyCode"));
        String id = userIdOf(target);
        if (id == null) {
            id = createUser(target, r.body.getString("password"));
        }
        users.get(id).put("third" + r.body.getIntValue("type"), r.body.getString("userId"));
        return null;
    }

    private String createUser(String target, String password) {
        String id = String.valueOf(nextUserId++);
        JSONObject user = new JSONObject(true);
        user.put("appUserId", id);
        user.put(target.contains("@") ? "email" : "mobile", target);
        user.put("nickName", target);
        user.put("isDefault", false);
        user.put("hasEngineerRole", false);
        user.put("switchPushMessage", true);
        user.put("switchPushSysMessage", true);
        user.put("switchVoice", true);
        user.put("switchShock", true);
        user.put("iotDeviceName", "app_" + id);
        user.put("iotProductKey", appProductKey);
        user.put("iotDeviceSecret", randomHex(16));
        users.put(id, user);
        passwords.put(id, password);
        return id;
    }

    private Object forgetPassword(Request r) {
        String target = r.body.getString("target");
        String id = userIdOf(target);
        if (id == null) {
            throw new Refused(200, CODE_ACCOUNT_ERROR, "用户名或密码错误！");
        }
        checkCode(target, r.body.getString("verifyCode"));
        passwords.put(id, r.body.getString("password"));
        return null;
    }

    /**
     * The OAuth token endpoint: password_app, code, wx, refresh_token and client_credentials grants.
     */
    private JSONObject token(Request r) {
        if (isEmpty(r.form.get("client_id"))) {
            throw new Refused(401, CODE_ACCOUNT_ERROR, "客户端认证失败");
        }
        String grant = r.form.get("grant_type");
        String userId;
        if ("password_app".equals(grant)) {
            userId = userIdOf(r.form.get("username"));
            if (userId == null || !passwords.get(userId).equals(r.form.get("password"))) {
                throw new Refused(400, CODE_ACCOUNT_ERROR, "用户名或密码错误！");
            }
        } else if ("code".equals(grant)) {
            userId = userIdOf(r.form.get("target"));
            if (userId == null) {
                throw new Refused(400, CODE_ACCOUNT_ERROR, "用户名或密码错误！");
            }
            checkCode(r.form.get("target"), r.form.get("code"), 400);
        } else if ("wx".equals(grant)) {
            // a WeChat account, by its unionid
            userId = userIdOfThird(1, r.form.get("username"));
            if (userId == null) {
                throw new Refused(400, CODE_ACCOUNT_ERROR, "用户名或密码错误！");
            }
        } else if ("refresh_token".equals(grant)) {
            userId = refreshTokens.get(r.form.get("refresh_token"));
            if (userId == null) {
                throw new Refused(400, CODE_TOKEN_INVALID, "token无效！");
            }
        } else if ("client_credentials".equals(grant)) {
            userId = builder(r.form.get("client_id"));
        } else {
            throw new Refused(400, CODE_ACCOUNT_ERROR, "unsupported grant " + grant);
        }
        String access = randomHex(16);
        accessTokens.put(access, userId);
        String refresh = "refresh_token".equals(grant) ? r.form.get("refresh_token") : randomHex(16);
        refreshTokens.put(refresh, userId);
        JSONObject account = new JSONObject(true);
        account.put("access_token", access);
        account.put("refresh_token", refresh);
        account.put("token_type", "bearer");
        // Access tokens never expire here: each stays valid until logout or account deletion,
        // although the 7200 announced as expires_in is, under OAuth 2.0, the token's lifetime in
        // seconds.
        account.put("expires_in", 7200);
        account.put("scope", r.form.get("scope"));
        return account;
    }

    /**
     * The account a build-module client acts as: one engineer per client id.
     */
    private String builder(String clientId) {
        String account = "builder@" + clientId;
        String id = userIdOf(account);
        if (id == null) {
            id = createUser(account, randomHex(8));
            users.get(id).put("hasEngineerRole", true);
        }
        return id;
    }

    private JSONObject checkToken(Request r) {
        String userId = accessTokens.get(r.form.get("token"));
        if (userId == null) {
            throw new Refused(200, CODE_TOKEN_INVALID, "token无效！");
        }
        JSONObject bean = new JSONObject(true);
        bean.put("active", true);
        bean.put("user_name", userId);
        return bean;
    }

    private Object checkPassword(Request r) {
        String password = r.body.containsKey("oldPassword") ? r.body.getString("oldPassword") : r.body.getString("password");
        if (!passwords.get(r.userId).equals(password)) {
            throw new Refused(200, CODE_PASSWORD_ERROR, "密码错误！");
        }
        return null;
    }

    private JSONObject modifyUser(Request r) {
        JSONObject user = users.get(r.userId);
        for (String key : Arrays.asList("nickName", "switchPushMessage", "switchPushSysMessage",
                "switchPushWechat", "switchVoice", "switchShock", "pushId", "pushType", "lan", "phoneModel")) {
            if (r.body.containsKey(key)) {
                user.put(key, r.body.get(key));
            }
        }
        return userAnswer(r.userId);
    }

    /** The uploaded picture is served from here; the user's profilePicture is its URL. */
    private Object profilePicture(Request r) {
        if (r.file == null) {
            throw new Refused(200, CODE_NOT_FOUND, "没有图片");
        }
        String path = "files/avatar-" + r.userId + "-" + (nextRecordId++) + ".jpg";
        files.put("/" + path, r.file);
        users.get(r.userId).put("profilePicture", url() + path);
        return url() + path;
    }

    /** The account goes, with its tokens and its place in every house. */
    private Object deleteUser(String userId) {
        users.remove(userId);
        passwords.remove(userId);
        accessTokens.values().removeIf(userId::equals);
        refreshTokens.values().removeIf(userId::equals);
        defaultHouse.remove(userId);
        for (House h : houses.values()) {
            h.members.remove(userId);
        }
        return null;
    }

    /**
     * The user record with the MQTT broker of the app's IoT account, when one is set.
     */
    private JSONObject userAnswer(String userId) {
        JSONObject user = users.get(userId);
        if (mqttUrl != null) {
            user.put("mqttUrl", mqttUrl);
            user.put("mqttPort", mqttPort);
        }
        return user;
    }

    // ------------------------------------------------------------------ houses

    private House houseOf(Request r, long houseId) {
        if (houseId == 0) {
            Long id = defaultHouse.get(r.userId);
            if (id == null || !houses.containsKey(id)) {
                throw new Refused(200, CODE_NO_HOUSE, "没有默认家庭");
            }
            houseId = id;
        }
        House h = houses.get(houseId);
        if (h == null || !h.members.containsKey(r.userId)) {
            throw new Refused(200, CODE_NO_RIGHT, "没有该家庭的权限");
        }
        return h;
    }

    /** The house's central pads (gateways of pad type 1): bound to the platform, so online. */
    private JSONArray padStatus(House h) {
        JSONArray list = new JSONArray();
        for (JSONObject real : h.realDevices) {
            if (real.getIntValue("padType") == 1) {
                JSONObject state = new JSONObject(true);
                state.put("devUid", real.getString("ieeeAddr"));
                state.put("isOnline", true);
                list.add(state);
            }
        }
        return list;
    }

    private House house(Request r) {
        return houseOf(r, r.body.getLongValue("houseId"));
    }

    private List<Long> memberIds(House h) {
        List<Long> ids = new ArrayList<>();
        for (String id : h.members.keySet()) {
            ids.add(Long.parseLong(id));
        }
        return ids;
    }

    private JSONObject houseBean(House h, String userId) {
        JSONObject bean = new JSONObject(true);
        bean.putAll(h.house);
        Long def = defaultHouse.get(userId);
        bean.put("defaultFlag", def != null && def == h.house.getLongValue("houseId") ? 1 : 2);
        Integer role = h.members.get(userId);
        bean.put("roleType", role == null ? 3 : role);
        bean.put("hasEngineer", h.members.containsValue(ROLE_ENGINEER));
        return bean;
    }

    private JSONObject houseInfo(House h) {
        JSONObject info = new JSONObject(true);
        String viewer = h.members.keySet().iterator().next();
        info.put("appUserHouse", houseBean(h, viewer));
        info.put("gatewayIotInfo", h.gateway);
        info.put("floorList", h.floors);
        info.put("zoneList", h.zones);
        return info;
    }

    private JSONObject houseInfo(Request r, House h) {
        JSONObject info = houseInfo(h);
        info.put("appUserHouse", houseBean(h, r.userId));
        return info;
    }

    private Object houseList(Request r) {
        JSONArray list = new JSONArray();
        for (House h : houses.values()) {
            if (h.members.containsKey(r.userId)) {
                list.add(houseBean(h, r.userId));
            }
        }
        return list;
    }

    private House newHouse(String userId, int role, String name) {
        House h = new House();
        long id = nextHouseId++;
        h.house = new JSONObject(true);
        h.house.put("houseId", id);
        h.house.put("houseName", name);
        h.house.put("updateTime", now());
        h.members.put(userId, role);
        houses.put(id, h);
        if (!defaultHouse.containsKey(userId)) {
            defaultHouse.put(userId, id);
        }
        return h;
    }

    private House addHouse(Request r, int role) {
        House h = newHouse(r.userId, role, r.body.getString("houseName"));
        for (String key : Arrays.asList("housePosition", "sunWork", "seasonMonth")) {
            h.house.put(key, r.body.getString(key));
        }
        JSONObject floor = newFloor(h, "1F");
        JSONArray zoneNames = r.body.getJSONArray("zoneNameList");
        if (zoneNames != null) {
            for (Object name : zoneNames) {
                addZone(h, floor.getString("floorUid"), String.valueOf(name));
            }
        }
        return h;
    }

    private Object modifyHouse(Request r) {
        House h = house(r);
        for (String key : Arrays.asList("houseName", "housePosition", "seasonMonth", "sunWork")) {
            if (r.body.containsKey(key)) {
                h.house.put(key, r.body.getString(key));
            }
        }
        h.house.put("updateTime", now());
        return null;
    }

    private Object deleteHouse(Request r) {
        House h = house(r);
        if (h.members.get(r.userId) != ROLE_OWNER && h.members.get(r.userId) != ROLE_ENGINEER) {
            throw new Refused(200, CODE_NO_RIGHT, "没有该家庭的权限");
        }
        long id = h.house.getLongValue("houseId");
        houses.remove(id);
        defaultHouse.values().removeIf(v -> v == id);
        return null;
    }

    private Object switchDefault(Request r) {
        House h = house(r);
        defaultHouse.put(r.userId, h.house.getLongValue("houseId"));
        JSONObject bean = new JSONObject(true);
        if (h.gateway != null) {
            bean.put("iotDeviceName", h.gateway.getString("iotDeviceName"));
            bean.put("iotProductKey", h.gateway.getString("iotProductKey"));
            bean.put("iotDeviceSecret", h.gateway.getString("iotDeviceSecret"));
        }
        return bean;
    }

    // ------------------------------------------------------------------ members and shares

    private JSONObject houseUser(House h, String userId) {
        JSONObject user = users.get(userId);
        JSONObject bean = new JSONObject(true);
        bean.put("appUserId", userId);
        bean.put("houseId", h.house.getLongValue("houseId"));
        bean.put("roleType", h.members.get(userId));
        bean.put("markName", h.markNames.get(userId));
        bean.put("mobile", user.getString("mobile"));
        bean.put("email", user.getString("email"));
        bean.put("nickName", user.getString("nickName"));
        bean.put("profilePicture", user.getString("profilePicture"));
        return bean;
    }

    private Object houseUsers(House h) {
        JSONArray list = new JSONArray();
        for (String id : h.members.keySet()) {
            list.add(houseUser(h, id));
        }
        return list;
    }

    /**
     * Adding a member by account sends an invitation (dataStatus 3) the invited user answers;
     * adding an engineer (addWay 3) joins at once.
     */
    /**
     * A one-time code that lets whoever scans it join the house with the given role.
     */
    private Object inviteQrCode(Request r) {
        House h = house(r);
        String code = randomHex(16);
        JSONObject grant = new JSONObject(true);
        grant.put("houseId", h.house.getLongValue("houseId"));
        grant.put("roleType", r.body.getIntValue("roleType"));
        qrCodes.put(code, grant);
        JSONObject answer = new JSONObject(true);
        answer.put("qrCode", code);
        answer.put("expireTime", 600);
        return answer;
    }

    private Object dealQrCode(Request r) {
        JSONObject grant = qrCodes.remove(r.body.getString("qrCode"));
        if (grant == null) {
            throw new Refused(200, CODE_NOT_FOUND, "二维码已失效");
        }
        houses.get(grant.getLongValue("houseId")).members.put(r.userId, grant.getIntValue("roleType"));
        return null;
    }

    private Object addHouseUser(Request r) {
        House h = house(r);
        String target = userIdOf(r.body.getString("target"));
        if (target == null) {
            throw new Refused(200, CODE_NOT_FOUND, "用户不存在");
        }
        int role = r.body.getIntValue("roleType");
        if (r.body.getIntValue("addWay") == 3) {
            h.members.put(target, ROLE_ENGINEER);
        } else {
            JSONObject invitation = new JSONObject(true);
            invitation.put("invitationId", nextRecordId++);
            invitation.put("houseId", h.house.getLongValue("houseId"));
            invitation.put("houseName", h.house.getString("houseName"));
            invitation.put("appUserId", r.userId);
            invitation.put("invitedAppUserId", target);
            invitation.put("roleType", role);
            invitation.put("dataStatus", 3);
            invitations.add(invitation);
        }
        if (r.body.containsKey("markName")) {
            h.markNames.put(target, r.body.getString("markName"));
        }
        JSONObject bean = houseUser(h, target);
        bean.put("roleType", role);
        return bean;
    }

    private Object modifyHouseUser(Request r) {
        House h = house(r);
        String userId = r.body.getString("appUserId");
        if (!h.members.containsKey(userId)) {
            throw new Refused(200, CODE_NOT_FOUND, "成员不存在");
        }
        if (r.body.containsKey("roleType")) {
            h.members.put(userId, r.body.getIntValue("roleType"));
        }
        h.markNames.put(userId, r.body.getString("markName"));
        return null;
    }

    private Object deleteHouseUser(Request r) {
        House h = house(r);
        String userId = r.body.getString("appUserId");
        h.members.remove(userId);
        if (Long.valueOf(h.house.getLongValue("houseId")).equals(defaultHouse.get(userId))) {
            defaultHouse.remove(userId);
            // another of the user's houses becomes the default
            for (House other : houses.values()) {
                if (other.members.containsKey(userId)) {
                    defaultHouse.put(userId, other.house.getLongValue("houseId"));
                    break;
                }
            }
        }
        return null;
    }

    private Object transferHouse(Request r) {
        House h = house(r);
        String userId = r.body.getString("appUserId");
        if (!h.members.containsKey(userId)) {
            throw new Refused(200, CODE_NOT_FOUND, "成员不存在");
        }
        h.members.put(r.userId, 2);
        h.members.put(userId, ROLE_OWNER);
        return null;
    }

    private Object invitationsOf(String userId, String key) {
        JSONArray list = new JSONArray();
        for (JSONObject invitation : invitations) {
            if (userId.equals(invitation.getString(key))) {
                JSONObject bean = new JSONObject(true);
                bean.putAll(invitation);
                House h = houses.get(invitation.getLongValue("houseId"));
                bean.put("houseName", h == null ? null : h.house.getString("houseName"));
                JSONObject inviter = users.get(invitation.getString("appUserId"));
                bean.put("inviteAppUserNickName", inviter.getString("nickName"));
                bean.put("inviteAppUserMobile", inviter.getString("mobile"));
                bean.put("inviteAppUserEmail", inviter.getString("email"));
                JSONObject invited = users.get(invitation.getString("invitedAppUserId"));
                bean.put("mobile", invited.getString("mobile"));
                bean.put("email", invited.getString("email"));
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * dataStatus 1 accepts (the user joins the house), 2 refuses.
     */
    private Object dealInvitation(Request r) {
        for (JSONObject invitation : invitations) {
            if (invitation.getLongValue("invitationId") == r.body.getLongValue("invitationId")
                    && r.userId.equals(invitation.getString("invitedAppUserId"))) {
                int status = r.body.getIntValue("dataStatus");
                invitation.put("dataStatus", status);
                House h = houses.get(invitation.getLongValue("houseId"));
                if (status == 1 && h != null) {
                    h.members.put(r.userId, invitation.getIntValue("roleType"));
                    if (!defaultHouse.containsKey(r.userId)) {
                        defaultHouse.put(r.userId, h.house.getLongValue("houseId"));
                    }
                }
                return null;
            }
        }
        throw new Refused(200, CODE_NOT_FOUND, "邀请不存在");
    }

    // ------------------------------------------------------------------ floors and rooms

    private JSONObject newFloor(House h, String name) {
        JSONObject floor = new JSONObject(true);
        floor.put("houseId", h.house.getLongValue("houseId"));
        floor.put("floorUid", uid());
        floor.put("floorName", name);
        floor.put("sort", h.floors.size());
        h.floors.add(floor);
        return floor;
    }

    private Object addFloor(Request r) {
        House h = house(r);
        JSONObject floor = newFloor(h, r.body.getString("floorName"));
        JSONArray zoneList = new JSONArray();
        JSONArray zoneNames = r.body.getJSONArray("zoneNameList");
        if (zoneNames != null) {
            for (Object name : zoneNames) {
                zoneList.add(addZone(h, floor.getString("floorUid"), String.valueOf(name)));
            }
        }
        JSONObject answer = new JSONObject(true);
        answer.putAll(floor);
        answer.put("zoneList", zoneList);
        return answer;
    }

    private Object modifyFloor(Request r) {
        JSONObject floor = find(house(r).floors, "floorUid", r.body.getString("floorUid"));
        if (r.body.containsKey("floorName")) {
            floor.put("floorName", r.body.getString("floorName"));
        }
        return null;
    }

    private Object deleteFloor(Request r) {
        House h = house(r);
        String floorUid = r.body.getString("floorUid");
        removeBy(h.floors, "floorUid", floorUid);
        h.zones.removeIf(z -> floorUid.equals(z.getString("floorUid")));
        return null;
    }

    private JSONObject addZone(House h, String floorUid, String name) {
        find(h.floors, "floorUid", floorUid);
        JSONObject zone = new JSONObject(true);
        zone.put("houseId", h.house.getLongValue("houseId"));
        zone.put("zoneUid", uid());
        zone.put("zoneName", name);
        zone.put("floorUid", floorUid);
        int sort = 0;
        for (JSONObject z : h.zones) {
            if (floorUid.equals(z.getString("floorUid"))) {
                sort++;
            }
        }
        zone.put("sort", sort);
        h.zones.add(zone);
        return zone;
    }

    private Object addZones(Request r) {
        House h = house(r);
        JSONArray list = new JSONArray();
        JSONArray names = r.body.getJSONArray("zoneNameList");
        if (names != null) {
            for (Object name : names) {
                list.add(addZone(h, r.body.getString("floorUid"), String.valueOf(name)));
            }
        }
        return list;
    }

    /**
     * Sets the "sort" of each floor or room named in the list ({uid key, sort}).
     */
    private static Object sort(List<JSONObject> records, String key, JSONArray sortList) {
        for (Object item : sortList) {
            JSONObject entry = (JSONObject) item;
            find(records, key, entry.getString(key)).put("sort", entry.getIntValue("sort"));
        }
        return null;
    }

    private Object modifyZone(Request r) {
        JSONObject zone = find(house(r).zones, "zoneUid", r.body.getString("zoneUid"));
        if (r.body.containsKey("zoneName")) {
            zone.put("zoneName", r.body.getString("zoneName"));
        }
        if (r.body.containsKey("floorUid")) {
            zone.put("floorUid", r.body.getString("floorUid"));
        }
        return null;
    }

    private Object deleteZone(Request r) {
        return removeBy(house(r).zones, "zoneUid", r.body.getString("zoneUid"));
    }

    // ------------------------------------------------------------------ gateways and devices

    private House houseWithGateway(String gatewayUid) {
        for (House h : houses.values()) {
            if (h.gateway != null && gatewayUid.equals(h.gateway.getString("gatewayUid"))) {
                return h;
            }
        }
        return null;
    }

    private Object userGateways(Request r) {
        JSONArray list = new JSONArray();
        for (House h : houses.values()) {
            if (h.gateway != null && h.members.containsKey(r.userId)) {
                list.add(h.gateway);
            }
        }
        return list;
    }

    /**
     * A gateway bound to another house is refused; an unbound one is described as new.
     */
    private Object gatewayBoundInfo(Request r) {
        String uid = r.body.getString("devUid");
        House h = houseWithGateway(uid);
        if (h != null && !h.members.containsKey(r.userId)) {
            throw new Refused(200, CODE_NO_RIGHT, "网关已被其他家庭绑定");
        }
        if (h != null) {
            return h.gateway;
        }
        JSONObject gateway = gateway(uid);
        gateway.put("hasDevice", false);
        gateway.put("isSupportWiFi", -1);
        return gateway;
    }

    private JSONObject gateway(String uid) {
        JSONObject gateway = new JSONObject(true);
        gateway.put("gatewayUid", uid);
        gateway.put("iotDeviceName", "gw_" + uid);
        gateway.put("iotProductKey", gwProductKey);
        gateway.put("iotDeviceSecret", randomHex(16));
        return gateway;
    }

    private Object bindGateway(Request r) {
        House h = house(r);
        String uid = r.body.getString("devUid");
        House bound = houseWithGateway(uid);
        if (bound != null && bound != h) {
            throw new Refused(200, CODE_NO_RIGHT, "网关已被其他家庭绑定");
        }
        if (h.gateway == null) {
            h.gateway = gateway(uid);
        }
        // a second gateway is cascaded under the house's main one, which keeps its IoT data
        boolean sub = !uid.equals(h.gateway.getString("gatewayUid"));
        long houseId = h.house.getLongValue("houseId");
        JSONObject real = findOrNull(h.realDevices, "ieeeAddr", uid);
        if (real == null) {
            real = new JSONObject(true);
            h.realDevices.add(real);
        }
        real.put("houseId", houseId);
        real.put("ieeeAddr", uid);
        real.put("devName", r.body.getString("devName"));
        real.put("zoneUid", r.body.getString("zoneUid"));
        real.put("padType", r.body.getIntValue("padType"));
        real.put("main", sub ? 0 : 1);
        if (!real.containsKey("devType")) {
            real.put("devType", "DNK_GATEWAY");
        }
        if (r.body.containsKey("extraJson")) {
            real.put("extraJson", r.body.getString("extraJson"));
        }
        JSONArray realList = r.body.getJSONArray("realDeviceList");
        if (realList != null) {
            for (int i = 0; i < realList.size(); i++) {
                upsertRealDevice(h, realList.getJSONObject(i));
            }
        }
        JSONArray devList = r.body.getJSONArray("devList");
        if (devList != null) {
            for (int i = 0; i < devList.size(); i++) {
                upsertDevice(h, devList.getJSONObject(i));
            }
        }
        return sub ? null : h.gateway;
    }

    private Object unbindGateway(Request r) {
        String uid = r.body.getString("devUid");
        House h = houseWithGateway(uid);
        for (House sub : houses.values()) {
            if (h == null && sub.gateway != null && findOrNull(sub.realDevices, "ieeeAddr", uid) != null) {
                h = sub;  // a cascaded sub gateway: only its own rows go
            }
        }
        if (h == null || !h.members.containsKey(r.userId)) {
            throw new Refused(200, CODE_NOT_FOUND, "网关不存在");
        }
        if (uid.equals(h.gateway.getString("gatewayUid"))) {
            h.gateway = null;
        }
        h.realDevices.removeIf(d -> uid.equals(d.getString("ieeeAddr")) || uid.equals(d.getString("pIeeeAddr")));
        return null;
    }

    private JSONObject upsertRealDevice(House h, JSONObject device) {
        JSONObject stored = findOrNull(h.realDevices, "ieeeAddr", device.getString("ieeeAddr"));
        if (stored == null) {
            stored = new JSONObject(true);
            h.realDevices.add(stored);
        }
        stored.putAll(device);
        stored.remove("deviceList");
        stored.put("houseId", h.house.getLongValue("houseId"));
        return stored;
    }

    private JSONObject upsertDevice(House h, JSONObject device) {
        if (isEmpty(device.getString("devUid"))) {
            device.put("devUid", uid());
        }
        JSONObject stored = findOrNull(h.devices, "devUid", device.getString("devUid"));
        if (stored == null) {
            stored = new JSONObject(true);
            h.devices.add(stored);
        }
        stored.putAll(device);
        stored.put("houseId", h.house.getLongValue("houseId"));
        return stored;
    }

    /**
     * A real device with its channel devices: the stored copies.
     */
    private Object addDevice(JSONObject body) {
        House h = houses.get(body.getLongValue("houseId"));
        if (h == null) {
            throw new Refused(200, CODE_NO_RIGHT, "没有该家庭的权限");
        }
        JSONObject answer = new JSONObject(true);
        JSONObject real = upsertRealDevice(h, body);
        answer.put("realDevice", real);
        JSONArray deviceList = new JSONArray();
        JSONArray devices = body.getJSONArray("deviceList");
        if (devices != null) {
            for (int i = 0; i < devices.size(); i++) {
                JSONObject device = devices.getJSONObject(i);
                device.put("ieeeAddr", real.getString("ieeeAddr"));
                if (!device.containsKey("zoneUid")) {
                    device.put("zoneUid", real.getString("zoneUid"));
                }
                deviceList.add(upsertDevice(h, device));
            }
        }
        answer.put("deviceList", deviceList);
        return answer;
    }

    /**
     * The camera cloud (EZVIZ) sub-account of a house: the access token its cameras are added and
     * played with.
     */
    private Object ysParam(House h) {
        if (h.ysParam == null) {
            h.ysParam = new JSONObject(true);
            h.ysParam.put("accessToken", "at." + randomHex(16));
            h.ysParam.put("subAccountId", randomHex(8));
        }
        return h.ysParam;
    }

    /**
     * A device added under a real device the house already has (a remote under its IR panel): the
     * stored copy.
     */
    private Object addChildDevice(JSONObject body) {
        House h = houses.get(body.getLongValue("houseId"));
        if (h == null) {
            throw new Refused(200, CODE_NO_RIGHT, "没有该家庭的权限");
        }
        return upsertDevice(h, body);
    }

    private Object addDevices(Request r) {
        JSONArray list = new JSONArray();
        if (r.array != null) {
            for (int i = 0; i < r.array.size(); i++) {
                list.add(addDevice(r.array.getJSONObject(i)));
            }
        }
        return list;
    }

    private Object modifyDevice(Request r) {
        House h = house(r);
        JSONObject device = find(h.devices, "devUid", r.body.getString("devUid"));
        for (String key : r.body.keySet()) {
            device.put(key, r.body.get(key));
        }
        JSONObject answer = new JSONObject(true);
        JSONArray list = new JSONArray();
        list.add(device);
        answer.put("deviceList", list);
        return answer;
    }

    private Object deleteDevice(Request r) {
        House h = house(r);
        String ieeeAddr = r.body.getString("ieeeAddr");
        removeBy(h.realDevices, "ieeeAddr", ieeeAddr);
        h.devices.removeIf(d -> ieeeAddr.equals(d.getString("ieeeAddr")));
        return null;
    }

    private Object zoneDeviceCount(House h) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JSONObject zone : h.zones) {
            counts.put(zone.getString("zoneUid"), 0);
        }
        for (JSONObject device : h.devices) {
            counts.computeIfPresent(device.getString("zoneUid"), (k, v) -> v + 1);
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            JSONObject count = new JSONObject(true);
            count.put("zoneUid", entry.getKey());
            count.put("number", entry.getValue());
            list.add(count);
        }
        return list;
    }

    // ------------------------------------------------------------------ scenes and linkages

    private Object addScene(Request r) {
        House h = house(r);
        JSONObject scene = new JSONObject(true);
        scene.putAll(r.body);
        if (isEmpty(scene.getString("sceneUid"))) {
            scene.put("sceneUid", uid());
        }
        removeBy(h.scenes, "sceneUid", scene.getString("sceneUid"));
        stampScene(h, scene);
        h.scenes.add(scene);
        return scene;
    }

    private void stampScene(House h, JSONObject scene) {
        long houseId = h.house.getLongValue("houseId");
        scene.put("houseId", houseId);
        JSONArray devList = scene.getJSONArray("devList");
        if (devList != null) {
            for (int i = 0; i < devList.size(); i++) {
                JSONObject dev = devList.getJSONObject(i);
                dev.put("houseId", houseId);
                dev.put("sceneUid", scene.getString("sceneUid"));
            }
        }
    }

    private Object addLinkage(Request r) {
        House h = house(r);
        JSONObject linkage = new JSONObject(true);
        linkage.putAll(r.body);
        if (isEmpty(linkage.getString("linkageUid"))) {
            linkage.put("linkageUid", uid());
        }
        removeBy(h.linkages, "linkageUid", linkage.getString("linkageUid"));
        stampLinkage(h, linkage);
        h.linkages.add(linkage);
        return linkage;
    }

    private void stampLinkage(House h, JSONObject linkage) {
        long houseId = h.house.getLongValue("houseId");
        linkage.put("houseId", houseId);
        for (String key : Arrays.asList("conditionList", "taskList")) {
            JSONArray parts = linkage.getJSONArray(key);
            if (parts == null) {
                continue;
            }
            for (int i = 0; i < parts.size(); i++) {
                JSONObject part = parts.getJSONObject(i);
                part.put("houseId", houseId);
                part.put("linkageUid", linkage.getString("linkageUid"));
                if (isEmpty(part.getString("uid"))) {
                    part.put("uid", uid());
                }
            }
        }
    }

    // ------------------------------------------------------------------ build module sync

    /**
     * Replaces a house (or creates one when its id is unknown here) with the data the build module
     * sends, giving new floors, rooms and linkages server uids.
     */
    private Object saveHouse(Request r) {
        JSONObject bean = r.body;
        House h = houses.get(bean.getLongValue("houseId"));
        if (h == null || !h.members.containsKey(r.userId)) {
            h = newHouse(r.userId, ROLE_ENGINEER, bean.getString("houseName"));
        }
        long houseId = h.house.getLongValue("houseId");
        for (String key : Arrays.asList("houseName", "housePosition", "seasonMonth", "sunWork")) {
            if (bean.containsKey(key)) {
                h.house.put(key, bean.getString(key));
            }
        }
        String updateTime = now();
        h.house.put("updateTime", updateTime);
        h.floors.clear();
        h.zones.clear();
        h.realDevices.clear();
        h.devices.clear();
        h.scenes.clear();
        h.linkages.clear();

        JSONObject answer = new JSONObject(true);
        answer.put("houseId", houseId);
        answer.put("houseName", h.house.getString("houseName"));
        answer.put("housePosition", h.house.getString("housePosition"));
        answer.put("seasonMonth", h.house.getString("seasonMonth"));
        answer.put("sunWork", h.house.getString("sunWork"));
        answer.put("updateTime", updateTime);
        JSONArray floorAnswers = new JSONArray();
        JSONArray floors = bean.getJSONArray("floorList");
        for (int f = 0; floors != null && f < floors.size(); f++) {
            JSONObject floorIn = floors.getJSONObject(f);
            JSONObject floor = newFloor(h, floorIn.getString("floorName"));
            floor.put("sort", floorIn.getIntValue("sort"));
            JSONObject floorAnswer = new JSONObject(true);
            floorAnswer.putAll(floor);
            JSONArray zoneAnswers = new JSONArray();
            JSONArray zones = floorIn.getJSONArray("zoneList");
            for (int z = 0; zones != null && z < zones.size(); z++) {
                JSONObject zoneIn = zones.getJSONObject(z);
                JSONObject zone = addZone(h, floor.getString("floorUid"), zoneIn.getString("zoneName"));
                zone.put("sort", zoneIn.getIntValue("sort"));
                String zoneUid = zone.getString("zoneUid");
                JSONObject zoneAnswer = new JSONObject(true);
                zoneAnswer.putAll(zone);
                JSONArray realAnswers = new JSONArray();
                JSONArray reals = zoneIn.getJSONArray("devList");
                for (int d = 0; reals != null && d < reals.size(); d++) {
                    JSONObject real = reals.getJSONObject(d);
                    real.put("zoneUid", zoneUid);
                    JSONObject wrapped = new JSONObject(true);
                    wrapped.put("realDevice", upsertRealDevice(h, real));
                    realAnswers.add(wrapped);
                }
                zoneAnswer.put("devList", realAnswers);
                JSONArray childAnswers = new JSONArray();
                JSONArray children = zoneIn.getJSONArray("childDevList");
                for (int d = 0; children != null && d < children.size(); d++) {
                    JSONObject child = children.getJSONObject(d);
                    child.put("zoneUid", zoneUid);
                    childAnswers.add(upsertDevice(h, child));
                }
                zoneAnswer.put("childList", childAnswers);
                JSONArray sceneAnswers = new JSONArray();
                JSONArray scenes = zoneIn.getJSONArray("sceneList");
                for (int s = 0; scenes != null && s < scenes.size(); s++) {
                    JSONObject scene = scenes.getJSONObject(s);
                    scene.put("zoneUid", zoneUid);
                    stampScene(h, scene);
                    h.scenes.add(scene);
                    sceneAnswers.add(scene);
                }
                zoneAnswer.put("sceneList", sceneAnswers);
                zoneAnswers.add(zoneAnswer);
            }
            floorAnswer.put("zoneList", zoneAnswers);
            floorAnswers.add(floorAnswer);
        }
        answer.put("floorList", floorAnswers);
        JSONArray houseScenes = bean.getJSONArray("sceneList");
        for (int s = 0; houseScenes != null && s < houseScenes.size(); s++) {
            JSONObject scene = houseScenes.getJSONObject(s);
            stampScene(h, scene);
            h.scenes.add(scene);
        }
        answer.put("sceneList", houseScenes == null ? new JSONArray() : houseScenes);
        JSONArray linkageAnswers = new JSONArray();
        JSONArray linkages = bean.getJSONArray("linkageList");
        for (int l = 0; linkages != null && l < linkages.size(); l++) {
            JSONObject linkage = linkages.getJSONObject(l);
            linkage.put("linkageUid", uid());
            stampLinkage(h, linkage);
            h.linkages.add(linkage);
            JSONObject linkageAnswer = new JSONObject(true);
            linkageAnswer.putAll(linkage);
            linkageAnswer.put("conditionList", renameUid(linkage.getJSONArray("conditionList"), "linkageConditionUid"));
            linkageAnswer.put("taskList", renameUid(linkage.getJSONArray("taskList"), "linkageTaskUid"));
            linkageAnswers.add(linkageAnswer);
        }
        answer.put("linkageList", linkageAnswers);
        return answer;
    }

    private static JSONArray renameUid(JSONArray parts, String name) {
        JSONArray list = new JSONArray();
        for (int i = 0; parts != null && i < parts.size(); i++) {
            JSONObject part = new JSONObject(true);
            part.putAll(parts.getJSONObject(i));
            part.put(name, part.remove("uid"));
            list.add(part);
        }
        return list;
    }

    /**
     * Everything of the house whose main gateway is devUid.
     */
    private Object allData(Request r) {
        String devUid = r.body.getString("devUid");
        for (House h : houses.values()) {
            if (!h.members.containsKey(r.userId)) {
                continue;
            }
            JSONObject gateway = findOrNull(h.realDevices, "ieeeAddr", devUid);
            if (gateway != null) {
                JSONObject answer = new JSONObject(true);
                answer.put("houseInfo", houseInfo(r, h));
                answer.put("realDeviceList", h.realDevices);
                answer.put("deviceList", h.devices);
                answer.put("sceneList", h.scenes);
                answer.put("linkageList", h.linkages);
                answer.put("updateTime", h.house.getString("updateTime"));
                return answer;
            }
        }
        throw new Refused(200, CODE_NO_HOUSE, "没有该网关的家庭");
    }

    private Object configPadShow(Request r) {
        House h = house(r);
        find(h.realDevices, "ieeeAddr", r.body.getString("deviceUid"));
        h.padShow = r.body;
        return null;
    }

    // ------------------------------------------------------------------ messages

    private List<JSONObject> alarmsOf(String userId) {
        List<JSONObject> list = new ArrayList<>();
        for (House h : houses.values()) {
            if (h.members.containsKey(userId)) {
                list.addAll(h.alarms);
            }
        }
        return list;
    }

    private List<JSONObject> noticesOf(String userId) {
        List<JSONObject> list = new ArrayList<>();
        for (House h : houses.values()) {
            if (h.members.containsKey(userId)) {
                list.addAll(h.notices);
            }
        }
        return list;
    }

    private static int unread(List<JSONObject> records, String userId) {
        int count = 0;
        for (JSONObject record : records) {
            if (record.getJSONArray("unReadAppUserIdList").contains(Long.parseLong(userId))) {
                count++;
            }
        }
        return count;
    }

    private static JSONObject count(int value, String key) {
        JSONObject count = new JSONObject(true);
        count.put(key, value);
        return count;
    }

    /**
     * Newest first; pageNum counts from 1.
     */
    private static Object page(List<JSONObject> records, Request r) {
        List<JSONObject> sorted = new ArrayList<>(records);
        Collections.reverse(sorted);
        int size = r.body.getIntValue("pageSize") <= 0 ? sorted.size() : r.body.getIntValue("pageSize");
        int from = Math.max(0, (r.body.getIntValue("pageNum") - 1) * size);
        JSONArray list = new JSONArray();
        for (int i = from; i < Math.min(sorted.size(), from + size); i++) {
            list.add(sorted.get(i));
        }
        return list;
    }

    private static Object readOne(List<JSONObject> records, Request r) {
        JSONObject record = find(records, "id", r.body.getString("id"));
        record.getJSONArray("unReadAppUserIdList").remove(Long.parseLong(r.userId));
        return null;
    }

    private static Object readAll(List<JSONObject> records, String userId) {
        for (JSONObject record : records) {
            record.getJSONArray("unReadAppUserIdList").remove(Long.parseLong(userId));
        }
        return null;
    }

    private Object deleteOne(Request r) {
        String id = r.body.getString("id");
        for (House h : houses.values()) {
            h.alarms.removeIf(a -> id.equals(a.getString("id")));
            h.notices.removeIf(n -> id.equals(n.getString("id")));
        }
        return null;
    }

    // ------------------------------------------------------------------ weather

    /**
     * The place asked for, as the weather answer names it (province c7, city c5, area c3). It
     * has no weather data, so no sunrise and sunset.
     */
    private JSONObject weather(Request r) {
        JSONObject weather = new JSONObject(true);
        weather.put("c7", r.form.get("province"));
        weather.put("c5", r.form.get("city"));
        weather.put("c3", r.form.get("area"));
        return weather;
    }

    // ------------------------------------------------------------------ helpers

    private static JSONObject find(List<JSONObject> list, String key, String value) {
        JSONObject found = findOrNull(list, key, value);
        if (found == null) {
            throw new Refused(200, CODE_NOT_FOUND, key + " " + value + " 不存在");
        }
        return found;
    }

    private static JSONObject findOrNull(List<JSONObject> list, String key, String value) {
        for (JSONObject item : list) {
            if (value != null && value.equals(item.getString(key))) {
                return item;
            }
        }
        return null;
    }

    private static Object removeBy(List<JSONObject> list, String key, String value) {
        Iterator<JSONObject> it = list.iterator();
        while (it.hasNext()) {
            if (value != null && value.equals(it.next().getString(key))) {
                it.remove();
            }
        }
        return null;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String uid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String md5(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte x : digest) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
