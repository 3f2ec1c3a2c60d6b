/*
 * Stand-in for the home gateway (a device): UDP discovery, TCP and MQTT links on loopback; see the class comment.
 */
package standin.gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the home gateway, a device on the home LAN, on one loopback address of this machine.
 * It keeps the state of its sub-devices and answers the commands of the app's links:
 * <ul>
 * <li>UDP on {@code udpPort} (UdpLink; the app's UDP broadcast address setting names this gateway's
 * address), and an announcement every {@code announceMillis} to the app's UDP port, so the app finds
 * the gateway and its broker;</li>
 * <li>TCP on port 5600 (TcpLink), frames "DMCT" + length + body;</li>
 * <li>its own MQTT broker (mosquitto) on port 1883 of its address (LocalMqttLink), topics
 * /gwKey/gwName/user/subscribe (commands) and /gwKey/gwName/user/publish (answers, reports);</li>
 * <li>optionally a cloud broker: the same two topics there (RemoteMqttLink), and the commands the
 * app devices publish on /key/name/user/publish (AliLink through LinkKit), answered on
 * /key/name/user/subscribe.</li>
 * </ul>
 * UDP and TCP bodies are XORed with the shared key in 16-byte blocks, zero-padded to whole blocks,
 * as the app's CipherTool does. Commands are envelopes {fromDev, toDev, data{action, uuid, ...}};
 * answers carry the same action and uuid with result "ok" (or "error" and errno 104 for a device it
 * doesn't have). A device switched by ctrlDev changes its reports and the gateway pushes them
 * (cmtDevInfo); readDev reads them; ctrlGroup switches the members of a group (cfgGroup) as
 * ctrlDev does and readGroup reads the group's state; cfgDev reads and sets attributes (ReadAttr,
 * CfgAttr) and bindings (SetBind, SetUnBind, GetBind); delDev takes devices off it and resetFactory
 * clears them. discover and readSdkInfo tell its own data: IoT names, kind (limit), model and
 * versions. {@link #alarm} pushes a sensor alarm (cmtAlarm) unasked.
 * Devices given by {@link #joining} join when the app permits joining and are reported
 * (cmtDevStat), as does a Wi-Fi lock its cloud paired when the app adds it by its uid (addDev
 * wifiDev); the gateway lists the gateways of its LAN ({@link #peer}), cascades them as
 * sub-gateways, and keeps the Wi-Fi network it is told to join, the time server it is set to, the
 * third-party IoT platforms it serves and the state of device firmware upgrades; it reports its own
 * Zigbee network (channel, extended PAN id), wired port and Wi-Fi, and takes the last two as set.
 */
public final class GatewayStandIn {

    public static final int TCP_PORT = 5600;
    public static final int MQTT_PORT = 1883;
    /** errno of a command for a device the gateway doesn't have (device offline) */
    public static final int ERR_NO_DEVICE = 104;
    /** the kind of gateway it is (limit: the gateway type its firmware images name; 100 a standard gateway) */
    public static final int LIMIT = 100;
    /** its product model (modelId) */
    public static final String MODEL_ID = "GW-STD-100";
    /** the version of its MCU firmware */
    public static final String MCU_VERSION = "1.0.2";

    private final InetAddress ip;
    private final int udpPort;
    private final byte[] key;
    private final String gwIotKey;
    private final String gwIotName;
    private final String udid;
    private final Broker localBroker;
    /** devIotName -> its product key, in the order they were bound (the first is the user IoT account it reports) */
    private final Map<String, String> accounts = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    /** groupNo -> its members (devNo:devCh), as cfgGroup set them */
    private final Map<Integer, List<String>> groups = new ConcurrentHashMap<>();
    /** sceneNo -> the scene or linkage as cfgScene set it: enable and its actions (linkage) */
    private final Map<Integer, JSONObject> scenes = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> answered = new LinkedHashMap<String, JSONObject>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, JSONObject> eldest) {
            return size() > 256;
        }
    };
    private final List<Socket> tcpClients = new CopyOnWriteArrayList<>();
    private final List<JSONObject> waiting = new CopyOnWriteArrayList<>();        // devices that join on permitJoin
    private final Map<Integer, JSONObject> joins = new ConcurrentHashMap<>();     // devNo -> how it joined
    private final List<JSONObject> peers = new CopyOnWriteArrayList<>();          // other gateways on its LAN
    private final Map<Integer, JSONObject> upgrades = new ConcurrentHashMap<>();  // devNo -> firmware upgrade state
    private volatile boolean flashing;  // told to flash gateway firmware
    private final JSONObject wifi = new JSONObject();                              // the network it joins: en, essid, psk
    private final JSONObject ntp = new JSONObject();                               // the time server it uses: ntpServer, ntpPort
    private final JSONObject zigbee = new JSONObject();                            // its Zigbee network: channel, expanid
    private final JSONObject ethernet = new JSONObject();                          // its wired port: dhcp, ip, gateway, mask, dns
    private final Map<String, JSONObject> cascade = new ConcurrentHashMap<>();     // udid -> a sub-gateway it runs
    private final Map<String, JSONObject> services = new LinkedHashMap<>();        // third-party IoT platform -> its setting

    private String cloudUri;
    /** the IR code the gateway's IR receiver picks up next: a key pressed on a remote held to it */
    private volatile String irHeard;
    private long announceMillis = 1000;
    /** the firmware version it reports (sdkVersion) */
    private volatile String sdkVersion = "1.0.0";
    private volatile boolean running;
    private DatagramSocket udp;
    private ServerSocket tcp;
    private MqttClient local;
    private MqttClient cloud;

    /**
     * @param ip        loopback address of the gateway (see {@link #freeLoopbackAddress()})
     * @param udpPort   the app's UDP port setting
     * @param key       the key the app's CipherTool uses
     * @param gwIotKey  the gateway's product key
     * @param gwIotName the gateway's iot name
     */
    public GatewayStandIn(InetAddress ip, int udpPort, byte[] key, String gwIotKey, String gwIotName) {
        this.ip = ip;
        this.udpPort = udpPort;
        this.key = key.clone();
        this.gwIotKey = gwIotKey;
        this.gwIotName = gwIotName;
        this.udid = gwIotName.substring(gwIotName.indexOf('_') + 1);
        this.localBroker = new Broker(ip.getHostAddress(), MQTT_PORT);
        zigbee.put("channel", "11");
        zigbee.put("expanid", String.format("%016X", new Random().nextLong()));
        ethernet.put("dhcp", 0);
        ethernet.put("ip", ip.getHostAddress());
        ethernet.put("gateway", "127.0.0.1");
        ethernet.put("mask", "255.0.0.0");
        ethernet.put("dns", "127.0.0.1");
    }

    /** An app account bound to this gateway (the gateway announces itself and pushes to it). */
    public GatewayStandIn account(String devIotName, String devIotKey) {
        accounts.put(devIotName, devIotKey == null ? "" : devIotKey);
        return this;
    }

    /** A sub-device with its type and the state it reports. */
    public GatewayStandIn device(int devNo, int devCh, int devType, JSONObject reports) {
        devices.put(devNo + ":" + devCh, new Device(devNo, devCh, devType, reports));
        return this;
    }

    /**
     * A device that joins when the app permits joining, described as the gateway reports a join
     * (devNo, ieeeAddr, modelId, chList of {devCh, devType, reports, configs ...}, a channel's
     * configValues being the settings it holds): each channel becomes a sub-device and the gateway
     * reports the device added (cmtDevStat).
     */
    public GatewayStandIn joining(JSONObject join) {
        waiting.add(join.clone());
        return this;
    }

    /** A device that joined earlier, described as {@link #joining} describes one. */
    public GatewayStandIn joined(JSONObject join) {
        add(join.clone());
        return this;
    }

    /** Another gateway on this gateway's LAN, as discovery describes it (udid, ip, limit, master, slave ...). */
    public GatewayStandIn peer(JSONObject discoverInfo) {
        peers.add(discoverInfo.clone());
        return this;
    }

    /** The cloud broker the gateway also answers through (AliLink, RemoteMqttLink). */
    public GatewayStandIn cloud(String brokerUri) {
        this.cloudUri = brokerUri;
        return this;
    }

    /** How often the gateway announces itself on UDP; 0 or less: never (it only answers). */
    public GatewayStandIn announceEvery(long millis) {
        this.announceMillis = millis;
        return this;
    }

    /** The firmware version the gateway reports. */
    public GatewayStandIn sdkVersion(String version) {
        this.sdkVersion = version;
        return this;
    }

    /** A key pressed on a remote held to the gateway: IrMatch and IrStudy answer with its code. */
    public GatewayStandIn irHeard(String code) {
        this.irHeard = code;
        return this;
    }

    public InetAddress ip() {
        return ip;
    }

    public Broker localBroker() {
        return localBroker;
    }

    /** Whether the gateway itself was told to flash new gateway firmware. */
    public boolean flashing() {
        return flashing;
    }

    /** Whether the device is flashing new firmware (an upgrade the app started). */
    public boolean upgrading(int devNo) {
        return upgrades.containsKey(devNo);
    }

    /** The Wi-Fi network the gateway was told to join (cfgWifi), or null. */
    public String wifiName() {
        synchronized (wifi) {
            return wifi.getString("essid");
        }
    }

    /** The address its wired port is set to. */
    public String ethernetIp() {
        synchronized (ethernet) {
            return ethernet.getString("ip");
        }
    }

    /** The members (devNo:devCh) of a group as the app configured it, or null when there is none. */
    public List<String> group(int groupNo) {
        List<String> members = groups.get(groupNo);
        return members == null ? null : new ArrayList<>(members);
    }

    /** A scene or linkage as cfgScene set it (a copy: enable, trigger, linkage), or null when there is none. */
    public JSONObject scene(int sceneNo) {
        JSONObject scene = scenes.get(sceneNo);
        return scene == null ? null : scene.clone();
    }

    /** The reports a sub-device holds now (a copy), or null when there is none. */
    public JSONObject reports(int devNo, int devCh) {
        Device device = devices.get(devNo + ":" + devCh);
        if (device == null) {
            return null;
        }
        synchronized (device) {
            return device.reports.clone();
        }
    }

    /** The users a door lock holds (userId, userStatus, userOp ...). */
    public GatewayStandIn lockUsers(int devNo, int devCh, JSONArray users) {
        Device device = devices.get(devNo + ":" + devCh);
        synchronized (device) {
            device.lockUsers.clear();
            device.lockUsers.addAll((JSONArray) users.clone());
        }
        return this;
    }

    /** The users a door lock holds now (a copy). */
    public JSONArray lockUsers(int devNo, int devCh) {
        Device device = devices.get(devNo + ":" + devCh);
        synchronized (device) {
            return (JSONArray) device.lockUsers.clone();
        }
    }

    /** The attribute settings (cfgDev CfgAttr) a sub-device holds now (a copy), or null when there is none. */
    public JSONObject configs(int devNo, int devCh) {
        Device device = devices.get(devNo + ":" + devCh);
        if (device == null) {
            return null;
        }
        synchronized (device) {
            return device.configs.clone();
        }
    }

    /** What a source device switches now (SetBind: devNo/devCh or groupNo; a copy), or null when there is none. */
    public JSONArray binds(int devNo, int devCh) {
        Device device = devices.get(devNo + ":" + devCh);
        if (device == null) {
            return null;
        }
        synchronized (device) {
            return (JSONArray) device.binds.clone();
        }
    }

    public synchronized GatewayStandIn start() throws IOException {
        running = true;
        localBroker.start();
        udp = new DatagramSocket(null);
        udp.setReuseAddress(true);
        udp.bind(new InetSocketAddress(ip, udpPort));
        tcp = new ServerSocket();
        tcp.setReuseAddress(true);
        tcp.bind(new InetSocketAddress(ip, TCP_PORT));
        daemon("gateway-udp", this::receiveUdp);
        daemon("gateway-tcp", this::acceptTcp);
        daemon("gateway-announce", this::announce);
        try {
            local = connect(localBroker.uri(), commandTopic());
            if (cloudUri != null) {
                cloud = connect(cloudUri, commandTopic(), "/+/+/user/publish");
            }
        } catch (MqttException e) {
            stop();
            throw new IOException(e);
        }
        log("started on " + ip.getHostAddress() + " udp " + udpPort + " tcp " + TCP_PORT + " mqtt " + localBroker.uri()
                + (cloudUri != null ? " cloud " + cloudUri : ""));
        return this;
    }

    public synchronized void stop() {
        running = false;
        closeQuietly(udp);
        closeQuietly(tcp);
        for (Socket socket : tcpClients) {
            closeQuietly(socket);
        }
        disconnect(local);
        disconnect(cloud);
        localBroker.stop();
    }

    /**
     * The sensor at devNo/devCh raises an alarm: its reports take the alarm, of the kind the device
     * raises ({@link #alarmType}), and the gateway pushes cmtAlarm to its accounts.
     */
    public void alarm(int devNo, int devCh, int value) {
        Device device = devices.get(devNo + ":" + devCh);
        if (device == null) {
            throw new IllegalArgumentException("no device " + devNo + ":" + devCh);
        }
        JSONObject entry;
        synchronized (device) {
            device.reports.put("alarmType", alarmType(device.devType));
            device.reports.put("alarmTime", System.currentTimeMillis() / 1000);
            device.reports.put("value", value);
            entry = device.snapshot();
        }
        JSONObject data = new JSONObject();
        data.put("action", "cmtAlarm");
        data.put("devList", new JSONArray(new ArrayList<Object>(Arrays.asList(entry))));
        push(data);
    }

    /**
     * The device at devNo/devCh senses a change of its own (someone walks past a sensor): its
     * reports take the values and the gateway pushes cmtDevInfo to its accounts.
     */
    public void sense(int devNo, int devCh, JSONObject values) {
        Device device = devices.get(devNo + ":" + devCh);
        if (device == null) {
            throw new IllegalArgumentException("no device " + devNo + ":" + devCh);
        }
        JSONObject entry;
        synchronized (device) {
            device.reports.putAll(values);
            entry = device.snapshot();
        }
        JSONObject data = new JSONObject();
        data.put("action", "cmtDevInfo");
        data.put("devList", new JSONArray(new ArrayList<Object>(Arrays.asList(entry))));
        push(data);
    }

    /**
     * The kind of alarm a device of the type raises, as the app reads it: a lock's (17), an air
     * switch's (18), a clotheshorse's (19), else a security sensor's zone alarm (1: door contact,
     * window contact, PIR, gas, smoke, water, emergency button ...).
     */
    private static int alarmType(int devType) {
        if (devType >> 8 == 0x0E) {
            return 17;
        }
        return devType == 0x0407 ? 18 : devType == 0x0406 ? 19 : 1;
    }

    // ---------------------------------------------------------------- commands

    /** Handles one envelope; returns the answer's data, or null when it isn't for this gateway. */
    private JSONObject handle(JSONObject envelope, boolean broadcastLink) {
        JSONObject data = envelope.getJSONObject("data");
        String from = envelope.getString("fromDev");
        if (data == null || gwIotName.equals(from) || data.containsKey("result")) {
            return null;
        }
        String action = data.getString("action");
        boolean forMe = gwIotName.equals(envelope.getString("toDev"))
                || (broadcastLink && "discover".equals(action));
        if (!forMe) {
            return null;
        }
        String uuid = data.getString("uuid");
        synchronized (answered) {
            JSONObject done = uuid == null ? null : answered.get(uuid);
            if (done != null) {
                // the same command over another link: answered once, executed once
                return done;
            }
        }
        log("<- " + envelope.toJSONString());
        List<JSONObject> reports = new ArrayList<>();
        JSONObject answer = execute(action, data, reports);
        answer.put("action", action);
        answer.put("uuid", uuid);
        if (!answer.containsKey("result")) {
            answer.put("result", "ok");
        }
        if (uuid != null) {
            synchronized (answered) {
                answered.put(uuid, answer);
            }
        }
        if (!reports.isEmpty()) {
            JSONObject push = new JSONObject();
            push.put("action", "cmtDevInfo");
            push.put("devList", new JSONArray(new ArrayList<Object>(reports)));
            daemon("gateway-report", () -> push(push));
        }
        return answer;
    }

    private JSONObject execute(String action, JSONObject data, List<JSONObject> reports) {
        JSONObject answer = new JSONObject();
        if (action == null) {
            return error(answer, 101);
        }
        switch (action) {
            case "discover":
            case "readSdkInfo":
                answer.put("gwIotName", gwIotName);
                synchronized (accounts) {
                    // the user IoT account it was bound to first
                    answer.put("devIotName", accounts.isEmpty() ? null : accounts.keySet().iterator().next());
                }
                answer.put("limit", LIMIT);
                answer.put("modelId", MODEL_ID);
                answer.put("mcuVersion", MCU_VERSION);
                answer.put("udid", udid);
                answer.put("ip", ip.getHostAddress());
                answer.put("udpPort", udpPort);
                answer.put("mqttPort", MQTT_PORT);
                answer.put("online", 1);
                answer.put("master", 1);
                answer.put("slave", 0);
                answer.put("sdkVersion", sdkVersion);
                answer.put("coorVersion", "1.0.0");
                if ("gateway".equals(data.getString("fields"))) {
                    // the gateways on its LAN: itself and the others it sees
                    JSONArray gwList = new JSONArray();
                    gwList.add(answer.clone());
                    gwList.addAll(peers);
                    answer.put("gwList", gwList);
                }
                return answer;
            case "permitJoin":
                if ("On".equals(data.getString("cmd"))) {
                    join(data.getJSONArray("devType"));
                }
                return answer;
            case "upgrade":
                return upgrade(data, answer);
            case "cfgNetwork":
                return network(data, answer);
            case "cfgIotService":
                synchronized (services) {
                    JSONArray list = data.getJSONArray("iotServiceList");
                    for (int i = 0; list != null && i < list.size(); i++) {
                        services.put(list.getJSONObject(i).getString("fields"), list.getJSONObject(i));
                    }
                }
                return answer;
            case "readIotService":
                synchronized (services) {
                    answer.put("iotServiceList", new JSONArray(new ArrayList<Object>(services.values())));
                }
                return answer;
            case "readNetwork":
                JSONArray networkList = new JSONArray();
                for (JSONObject sub : cascade.values()) {
                    JSONObject entry = new JSONObject();
                    entry.put("fields", "GATEWAY");
                    entry.put("configs", sub.clone());
                    networkList.add(entry);
                }
                String fields = data.getString("fields");
                if (fields == null || "ZIGBEE".equalsIgnoreCase(fields)) {
                    // its own Zigbee network
                    JSONObject entry = new JSONObject();
                    entry.put("fields", "ZIGBEE");
                    entry.put("configs", zigbee.clone());
                    networkList.add(entry);
                }
                if (fields == null || "ETHERNET".equalsIgnoreCase(fields)) {
                    // its wired port
                    JSONObject entry = new JSONObject();
                    entry.put("fields", "ETHERNET");
                    synchronized (ethernet) {
                        entry.put("configs", ethernet.clone());
                    }
                    networkList.add(entry);
                }
                if (fields == null || "WLAN".equalsIgnoreCase(fields)) {
                    // the Wi-Fi it joins, with its address there once joined
                    JSONObject configs = new JSONObject();
                    synchronized (wifi) {
                        configs.put("enable", wifi.getIntValue("en"));
                        configs.put("essid", wifi.getString("essid"));
                        configs.put("psk", wifi.getString("psk"));
                    }
                    configs.put("ip", configs.getIntValue("enable") == 1 ? ip.getHostAddress() : "");
                    JSONObject entry = new JSONObject();
                    entry.put("fields", "WLAN");
                    entry.put("configs", configs);
                    networkList.add(entry);
                }
                answer.put("networkList", networkList);
                return answer;
            case "delDev":
                // devices taken off the gateway (all channels of each devNo), or all of them
                if ("all".equals(data.getString("scope"))) {
                    devices.clear();
                    joins.clear();
                    return answer;
                }
                JSONArray gone = data.containsKey("devList") ? data.getJSONArray("devList")
                        : new JSONArray(new ArrayList<Object>(Arrays.asList(data)));
                for (int i = 0; gone != null && i < gone.size(); i++) {
                    int devNo = gone.getJSONObject(i).getIntValue("devNo");
                    devices.keySet().removeIf(k -> k.startsWith(devNo + ":"));
                    joins.remove(devNo);
                }
                return answer;
            case "resetFactory":
                // back to how it left the factory: no sub-devices, groups or sub-gateways
                devices.clear();
                joins.clear();
                groups.clear();
                cascade.clear();
                return answer;
            case "readNtpServer":
                synchronized (ntp) {
                    answer.putAll(ntp);
                }
                return answer;
            case "cfgNtpServer":
                synchronized (ntp) {
                    ntp.put("ntpServer", data.getString("ntpServer"));
                    ntp.put("ntpPort", data.getString("ntpPort"));
                }
                return answer;
            case "cfgWifi":
                synchronized (wifi) {
                    wifi.put("en", data.getIntValue("en"));
                    wifi.put("essid", data.getString("essid"));
                    wifi.put("psk", data.getString("psk"));
                }
                return answer;
            case "readWifi":
                synchronized (wifi) {
                    answer.put("en", wifi.getIntValue("en"));
                    answer.put("essid", wifi.getString("essid"));
                    answer.put("psk", wifi.getString("psk"));
                }
                return answer;
            case "match":
                accounts.putIfAbsent(data.getString("devIotName"), "");
                answer.put("gwIotName", gwIotName);
                return answer;
            case "readAcntLst":
                answer.put("gwIotName", gwIotName);
                answer.put("accountList", new JSONArray(new ArrayList<Object>(accounts.keySet())));
                return answer;
            case "addAcntLst":
                for (String account : strings(data.getJSONArray("accountList"))) {
                    accounts.putIfAbsent(account, "");
                }
                answer.put("gwIotName", gwIotName);
                return answer;
            case "delAcntLst":
            case "delRemoteDev":
                for (String account : strings(data.getJSONArray("accountList"))) {
                    accounts.remove(account);
                }
                return answer;
            case "ctrlDev":
                return control(data, answer, reports);
            case "addDev":
                if ("485Dev".equals(data.getString("fields"))) {
                    // a 485 device found on the bus joins (those of the type asked for)
                    JSONArray devTypes = new JSONArray();
                    if (data.containsKey("devType")) {
                        devTypes.add(data.getIntValue("devType"));
                    }
                    join(devTypes);
                    return answer;
                }
                if ("wifiDev".equals(data.getString("fields")) && "On".equals(data.getString("cmd"))) {
                    // a Wi-Fi device (a Wi-Fi lock) that its cloud paired, named by its uid, joins
                    addWifiDevice(data.getIntValue("devType"), data.getString("uid"));
                    return answer;
                }
                return "irDev".equals(data.getString("fields")) ? addRemote(data, answer) : answer;
            case "readDev":
                return read(data, answer);
            case "cfgDev":
                return configure(data, answer);
            case "cfgGroup":
                return configureGroup(data, answer);
            case "ctrlGroup":
                return controlGroup(data, answer, reports);
            case "readGroup":
                return readGroup(data, answer);
            case "delGroup":
                // one group (groupNo) or several (groupList of groupNo)
                if (data.containsKey("groupNo")) {
                    groups.remove(data.getIntValue("groupNo"));
                }
                for (int i = 0; data.getJSONArray("groupList") != null && i < data.getJSONArray("groupList").size(); i++) {
                    groups.remove(data.getJSONArray("groupList").getJSONObject(i).getIntValue("groupNo"));
                }
                return answer;
            case "cfgScene":
                return configureScene(data, answer);
            case "ctrlScene":
                return controlScene(data, answer, reports);
            case "readScene":
                return readScenes(data, answer);
            case "delScene":
                scenes.remove(data.getIntValue("sceneNo"));
                return answer;
            default:
                // commands that set something without state of ours (join, upgrades ...):
                // accepted
                return answer;
        }
    }

    private JSONObject control(JSONObject data, JSONObject answer, List<JSONObject> reports) {
        if (data.containsKey("cmdList")) {
            JSONArray results = new JSONArray();
            for (int i = 0; i < data.getJSONArray("cmdList").size(); i++) {
                results.add(control(data.getJSONArray("cmdList").getJSONObject(i), new JSONObject(), reports));
            }
            answer.put("cmdList", results);
            return answer;
        }
        int devNo = data.getIntValue("devNo");
        int devCh = data.getIntValue("devCh");
        answer.put("devNo", devNo);
        answer.put("devCh", devCh);
        Device device = devices.get(devNo + ":" + devCh);
        if (device == null) {
            return error(answer, ERR_NO_DEVICE);
        }
        String cmd = data.getString("cmd");
        if (lockUserCommand(device, cmd, data, answer)) {
            answer.put("result", "ok");
            return answer;
        }
        if ("DelIrDev".equals(cmd)) {
            devices.remove(devNo + ":" + devCh);
            answer.put("result", "ok");
            return answer;
        }
        synchronized (device) {
            device.apply(data);
            reports.add(device.snapshot());
        }
        if ("IrMatch".equals(cmd) && irHeard != null) {
            answer.put("irCode", irHeard);
        } else if ("IrStudy".equals(cmd) && irHeard != null) {
            answer.put("irData", irHeard);
            answer.put("irDataType", 2);
        }
        answer.put("result", "ok");
        return answer;
    }

    /**
     * A group's members, page by page (10 devices a page): page 0 starts the list, later pages add
     * to it.
     */
    private JSONObject configureGroup(JSONObject data, JSONObject answer) {
        int groupNo = data.getIntValue("groupNo");
        List<String> members = data.getIntValue("pageNo") == 0 || !groups.containsKey(groupNo)
                ? new CopyOnWriteArrayList<>() : groups.get(groupNo);
        JSONArray devList = data.getJSONArray("devList");
        for (int i = 0; devList != null && i < devList.size(); i++) {
            JSONObject member = devList.getJSONObject(i);
            members.add(member.getIntValue("devNo") + ":" + member.getIntValue("devCh"));
        }
        groups.put(groupNo, members);
        answer.put("groupNo", groupNo);
        return answer;
    }

    /** A group command: each member takes it as a device command, and the group reports its state. */
    private JSONObject controlGroup(JSONObject data, JSONObject answer, List<JSONObject> reports) {
        if (data.containsKey("cmdList")) {
            JSONArray results = new JSONArray();
            for (int i = 0; i < data.getJSONArray("cmdList").size(); i++) {
                results.add(controlGroup(data.getJSONArray("cmdList").getJSONObject(i), new JSONObject(), reports));
            }
            answer.put("cmdList", results);
            return answer;
        }
        int groupNo = data.getIntValue("groupNo");
        answer.put("groupNo", groupNo);
        List<String> members = groups.get(groupNo);
        if (members == null) {
            return error(answer, ERR_NO_DEVICE);
        }
        for (String member : members) {
            JSONObject command = data.clone();
            command.remove("groupNo");
            command.put("devNo", Integer.parseInt(member.split(":")[0]));
            command.put("devCh", Integer.parseInt(member.split(":")[1]));
            control(command, new JSONObject(), reports);
        }
        reports.add(groupEntry(groupNo));
        answer.put("result", "ok");
        return answer;
    }

    /** The state of one group (groupNo), or of all of them (groupList). */
    private JSONObject readGroup(JSONObject data, JSONObject answer) {
        if ("all".equals(data.getString("scope")) || !data.containsKey("groupNo")) {
            JSONArray list = new JSONArray();
            for (int groupNo : groups.keySet()) {
                list.add(groupEntry(groupNo));
            }
            answer.put("groupList", list);
            return answer;
        }
        int groupNo = data.getIntValue("groupNo");
        answer.put("groupNo", groupNo);
        if (!groups.containsKey(groupNo)) {
            return error(answer, ERR_NO_DEVICE);
        }
        answer.putAll(groupEntry(groupNo));
        return answer;
    }

    /**
     * A group as a devList entry: groupNo and the state of its members, on (state, powerOn 1) when
     * any of them is on.
     */
    private JSONObject groupEntry(int groupNo) {
        JSONObject reports = new JSONObject();
        for (String member : groups.getOrDefault(groupNo, Collections.emptyList())) {
            Device device = devices.get(member);
            if (device == null) {
                continue;
            }
            synchronized (device) {
                for (Map.Entry<String, Object> value : device.reports.entrySet()) {
                    if ((value.getKey().equals("state") || value.getKey().equals("powerOn")) && Integer.valueOf(1).equals(value.getValue())) {
                        reports.put(value.getKey(), 1);
                    } else {
                        reports.putIfAbsent(value.getKey(), value.getValue());
                    }
                }
            }
        }
        JSONObject entry = new JSONObject();
        entry.put("groupNo", groupNo);
        entry.put("reports", reports);
        return entry;
    }

    /**
     * A scene or linkage, page by page: page 0 starts it (with its enable flag), later pages add
     * actions to it.
     */
    private JSONObject configureScene(JSONObject data, JSONObject answer) {
        int sceneNo = data.getIntValue("sceneNo");
        JSONObject scene = data.getIntValue("pageNo") == 0 || !scenes.containsKey(sceneNo) ? null : scenes.get(sceneNo);
        if (scene == null) {
            scene = new JSONObject();
            scene.put("enable", data.containsKey("enable") ? data.getIntValue("enable") : 1);
            scene.put("linkage", new JSONArray());
        }
        if (data.containsKey("trigger")) {
            // what starts a linkage (a time, a device's report)
            scene.put("trigger", data.getJSONArray("trigger"));
        }
        JSONArray actions = data.getJSONArray("linkage");
        for (int i = 0; actions != null && i < actions.size(); i++) {
            scene.getJSONArray("linkage").add(actions.getJSONObject(i));
        }
        scenes.put(sceneNo, scene);
        answer.put("sceneNo", sceneNo);
        return answer;
    }

    /** On or Off enables or disables a scene; without a cmd the scene runs its actions. */
    private JSONObject controlScene(JSONObject data, JSONObject answer, List<JSONObject> reports) {
        int sceneNo = data.getIntValue("sceneNo");
        answer.put("sceneNo", sceneNo);
        JSONObject scene = scenes.get(sceneNo);
        if (scene == null) {
            return error(answer, ERR_NO_DEVICE);
        }
        String cmd = data.getString("cmd");
        if ("On".equals(cmd) || "Off".equals(cmd)) {
            scene.put("enable", "On".equals(cmd) ? 1 : 0);
            return answer;
        }
        JSONArray actions = scene.getJSONArray("linkage");
        for (int i = 0; i < actions.size(); i++) {
            if (actions.getJSONObject(i).containsKey("devNo")) {
                control(actions.getJSONObject(i), new JSONObject(), reports);
            }
        }
        return answer;
    }

    private JSONObject readScenes(JSONObject data, JSONObject answer) {
        JSONArray list = new JSONArray();
        JSONArray asked = data.getJSONArray("sceneList");
        for (int i = 0; asked != null && i < asked.size(); i++) {
            JSONObject scene = scenes.get(asked.getIntValue(i));
            if (scene != null) {
                JSONObject entry = new JSONObject();
                entry.put("sceneNo", asked.getIntValue(i));
                entry.put("enable", scene.getIntValue("enable"));
                list.add(entry);
            }
        }
        answer.put("sceneList", list);
        return answer;
    }

    /**
     * The users of a door lock (GetUser, SetUserStatus) and their weekday time limits (GetWeekday,
     * SetWeekday, ClearWeekday); false for another command.
     */
    private static boolean lockUserCommand(Device device, String cmd, JSONObject data, JSONObject answer) {
        if (cmd == null || !cmd.matches("GetUser|SetUserStatus|GetWeekday|SetWeekday|ClearWeekday")) {
            return false;
        }
        synchronized (device) {
            if ("GetUser".equals(cmd)) {
                answer.put("userInfo", device.lockUsers.clone());
                return true;
            }
            JSONObject user = null;
            for (int i = 0; i < device.lockUsers.size(); i++) {
                if (device.lockUsers.getJSONObject(i).getIntValue("userId") == data.getIntValue("userId")) {
                    user = device.lockUsers.getJSONObject(i);
                }
            }
            if (user == null) {
                user = new JSONObject();
                user.put("userId", data.getIntValue("userId"));
                device.lockUsers.add(user);
            }
            switch (cmd) {
                case "SetUserStatus":
                    user.put("userStatus", data.getIntValue("userStatus"));
                    break;
                case "SetWeekday":
                    JSONObject limit = new JSONObject();
                    for (String key : new String[]{"scheduleId", "daysMask", "startHour", "startMinute", "endHour", "endMinute"}) {
                        limit.put(key, data.get(key));
                    }
                    user.put("timeLimit", limit);
                    break;
                case "ClearWeekday":
                    user.remove("timeLimit");
                    break;
                default:
                    if (user.containsKey("timeLimit")) {
                        answer.putAll(user.getJSONObject("timeLimit"));
                    }
            }
        }
        return true;
    }

    /**
     * A remote (an IR child device) added on the IR panel devNo: it takes the next free channel and
     * reports the model it sends the codes of.
     */
    private JSONObject addRemote(JSONObject data, JSONObject answer) {
        int devNo = data.getIntValue("devNo");
        int devCh = 1;
        while (devices.containsKey(devNo + ":" + devCh)) {
            devCh++;
        }
        JSONObject reports = new JSONObject();
        reports.put("irDataType", data.getIntValue("irDataType"));
        if (data.containsKey("kfid")) {
            reports.put("kfid", data.getString("kfid"));
        }
        devices.put(devNo + ":" + devCh, new Device(devNo, devCh, data.getIntValue("devType"), reports));
        answer.put("devNo", devNo);
        answer.put("devCh", devCh);
        return answer;
    }

    private JSONObject read(JSONObject data, JSONObject answer) {
        if ("profile".equals(data.getString("fields"))) {
            JSONArray profiles = profiles();
            if (!data.containsKey("devNo") || "all".equals(data.getString("scope"))) {
                answer.put("devList", profiles);
                return answer;
            }
            // one device: how it joined, its channels included
            for (int i = 0; i < profiles.size(); i++) {
                if (profiles.getJSONObject(i).getIntValue("devNo") == data.getIntValue("devNo")) {
                    answer.putAll(profiles.getJSONObject(i));
                    return answer;
                }
            }
            answer.put("devNo", data.getIntValue("devNo"));
            return error(answer, ERR_NO_DEVICE);
        }
        if (data.containsKey("devList") || "all".equals(data.getString("scope")) || !data.containsKey("devNo")) {
            JSONArray list = new JSONArray();
            if (data.containsKey("devList")) {
                JSONArray asked = data.getJSONArray("devList");
                for (int i = 0; i < asked.size(); i++) {
                    JSONObject one = asked.getJSONObject(i);
                    Device device = devices.get(one.getIntValue("devNo") + ":" + one.getIntValue("devCh"));
                    if (device != null) {
                        list.add(device.snapshot());
                    } else {
                        JSONObject missing = new JSONObject();
                        missing.put("devNo", one.getIntValue("devNo"));
                        missing.put("devCh", one.getIntValue("devCh"));
                        missing.put("errno", ERR_NO_DEVICE);
                        list.add(missing);
                    }
                }
            } else {
                for (Device device : devices.values()) {
                    list.add(device.snapshot());
                }
            }
            answer.put("devList", list);
            return answer;
        }
        Device device = devices.get(data.getIntValue("devNo") + ":" + data.getIntValue("devCh"));
        if (device == null) {
            answer.put("devNo", data.getIntValue("devNo"));
            answer.put("devCh", data.getIntValue("devCh"));
            return error(answer, ERR_NO_DEVICE);
        }
        answer.putAll(device.snapshot());
        return answer;
    }

    private JSONObject configure(JSONObject data, JSONObject answer) {
        if (data.containsKey("cmdList")) {
            JSONArray results = new JSONArray();
            JSONArray cmdList = data.getJSONArray("cmdList");
            for (int i = 0; i < cmdList.size(); i++) {
                results.add(configure(cmdList.getJSONObject(i), new JSONObject()));
            }
            answer.put("cmdList", results);
            return answer;
        }
        String cmd = data.getString("cmd");
        if ("SetBind".equals(cmd) || "SetUnBind".equals(cmd) || "GetBind".equals(cmd)) {
            return bind(cmd, data, answer);
        }
        if ("GetDeviceType".equals(cmd)) {
            return channelTypes(data.getIntValue("devNo"), answer);
        }
        int devNo = data.getIntValue("devNo");
        int devCh = data.getIntValue("devCh");
        answer.put("devNo", devNo);
        answer.put("devCh", devCh);
        Device device = devices.get(devNo + ":" + devCh);
        if (device == null) {
            return error(answer, ERR_NO_DEVICE);
        }
        synchronized (device) {
            if ("ReadAttr".equals(cmd)) {
                JSONObject configs = new JSONObject();
                for (String name : strings(data.getJSONArray("configs"))) {
                    if (device.configs.containsKey(name)) {
                        configs.put(name, device.configs.get(name));
                    }
                }
                answer.put("configs", configs);
            } else if ("CfgAttr".equals(cmd) && data.getJSONObject("configs") != null) {
                device.configs.putAll(data.getJSONObject("configs"));
                if (joins.containsKey(devNo)) {
                    // a device configured while joining reports itself again
                    reportJoin(joins.get(devNo), "updated", 0);
                }
            }
        }
        answer.put("result", "ok");
        return answer;
    }

    /**
     * The waiting devices join, only those of the given types when the app names types (its main
     * channel's type): they become sub-devices and are reported added.
     */
    private void join(JSONArray devTypes) {
        int joined = 0;
        for (JSONObject join : waiting) {
            JSONArray chList = join.getJSONArray("chList");
            if (devTypes != null && !devTypes.isEmpty()
                    && (chList == null || chList.isEmpty() || !devTypes.contains(chList.getJSONObject(0).getIntValue("devType")))) {
                continue;
            }
            waiting.remove(join);
            add(join);
            // devices join one after another, half a second apart
            reportJoin(join, "added", 500L * joined++);
        }
    }

    /**
     * A Wi-Fi device of the type joins as a sub-device with one channel, its uid for its address,
     * and is reported added; one that joined before keeps its devNo, a new one takes the next devNo
     * after the gateway's own (0x00-0x13) and its sub-devices'.
     */
    private void addWifiDevice(int devType, String uid) {
        int devNo = 0x13;
        for (Device device : devices.values()) {
            devNo = Math.max(devNo, device.devNo);
        }
        devNo++;
        for (JSONObject joined : joins.values()) {
            if (uid.equalsIgnoreCase(joined.getString("ieeeAddr"))) {
                devNo = joined.getIntValue("devNo");
            }
        }
        JSONObject channel = new JSONObject();
        channel.put("devCh", 1);
        channel.put("devType", devType);
        channel.put("reports", new JSONArray());
        JSONObject join = new JSONObject();
        join.put("devNo", devNo);
        join.put("ieeeAddr", uid);
        join.put("chList", new JSONArray(new ArrayList<Object>(Arrays.asList(channel))));
        add(join);
        reportJoin(join, "added", 0);
    }

    /** A device as it joined: one sub-device per channel, and how it joined. */
    private void add(JSONObject join) {
        int devNo = join.getIntValue("devNo");
        JSONArray chList = join.getJSONArray("chList");
        for (int i = 0; chList != null && i < chList.size(); i++) {
            JSONObject channel = chList.getJSONObject(i);
            JSONObject reports = new JSONObject();
            for (String name : strings(channel.getJSONArray("reports"))) {
                reports.put(name, 0);
            }
            Device device = new Device(devNo, channel.getIntValue("devCh"), channel.getIntValue("devType"), reports);
            if (channel.getJSONObject("configValues") != null) {
                // the settings the device holds (what ReadAttr reads)
                device.configs.putAll(channel.getJSONObject("configValues"));
            }
            devices.put(devNo + ":" + device.devCh, device);
        }
        join.putIfAbsent("udid", udid);  // the gateway it is on, as its profile tells it
        joins.put(devNo, join);
    }

    /** cmtDevStat: a device joined (added), changed (updated) or left (removed). */
    private void reportJoin(JSONObject join, String status, long later) {
        JSONObject entry = join.clone();
        entry.put("status", status);
        entry.putIfAbsent("udid", udid);
        JSONObject data = new JSONObject();
        data.put("action", "cmtDevStat");
        data.put("devList", new JSONArray(new ArrayList<Object>(Arrays.asList(entry))));
        daemon("gateway-join", () -> {
            // after the answer to the command that caused it
            sleep(100 + later);
            push(data);
        });
    }

    /** The devices as they joined: their join description, or one made from their channels. */
    private JSONArray profiles() {
        Map<Integer, JSONObject> byDevNo = new LinkedHashMap<>(joins);
        for (Device device : devices.values()) {
            JSONObject join = byDevNo.get(device.devNo);
            if (join == null) {
                join = new JSONObject();
                join.put("devNo", device.devNo);
                join.put("ieeeAddr", String.format("00158D%010X", device.devNo));
                join.put("udid", udid);
                join.put("chList", new JSONArray());
                byDevNo.put(device.devNo, join);
            } else if (joins.containsKey(device.devNo)) {
                continue;
            }
            JSONObject channel = new JSONObject();
            channel.put("devCh", device.devCh);
            channel.put("devType", device.devType);
            channel.put("reports", new JSONArray(new ArrayList<Object>(device.reports.keySet())));
            join.getJSONArray("chList").add(channel);
        }
        return new JSONArray(new ArrayList<Object>(byDevNo.values()));
    }

    /** What each channel of a device (a panel) is: its type and the input and output it uses. */
    private JSONObject channelTypes(int devNo, JSONObject answer) {
        answer.put("devNo", devNo);
        JSONArray devList = new JSONArray();
        for (Device device : devices.values()) {
            if (device.devNo == devNo) {
                JSONObject channel = new JSONObject();
                channel.put("devCh", device.devCh);
                channel.put("devType", device.devType);
                channel.put("input", device.configs.getIntValue("input"));
                channel.put("output", device.configs.getIntValue("output"));
                devList.add(channel);
            }
        }
        if (devList.isEmpty()) {
            return error(answer, ERR_NO_DEVICE);
        }
        devList.sort((a, b) -> ((JSONObject) a).getIntValue("devCh") - ((JSONObject) b).getIntValue("devCh"));
        answer.put("devList", devList);
        return answer;
    }

    /** Cascading: gateways of its LAN added ("add") or removed ("delete") as its sub-gateways. */
    private JSONObject network(JSONObject data, JSONObject answer) {
        JSONArray networkList = data.getJSONArray("networkList");
        for (int i = 0; networkList != null && i < networkList.size(); i++) {
            JSONObject entry = networkList.getJSONObject(i);
            JSONObject configs = entry.getJSONObject("configs");
            if ("ETHERNET".equalsIgnoreCase(entry.getString("fields")) && configs != null) {
                synchronized (ethernet) {
                    ethernet.putAll(configs);
                }
                continue;
            }
            if ("WLAN".equalsIgnoreCase(entry.getString("fields")) && configs != null) {
                synchronized (wifi) {
                    wifi.put("en", configs.getIntValue("enable"));
                    wifi.put("essid", configs.getString("essid"));
                    wifi.put("psk", configs.getString("psk"));
                }
                continue;
            }
            if (!"GATEWAY".equalsIgnoreCase(entry.getString("fields")) || configs == null) {
                continue;
            }
            String sub = configs.getString("udid");
            if ("delete".equals(configs.getString("operate"))) {
                cascade.remove(sub);
            } else {
                cascade.put(sub, configs);
            }
            for (JSONObject peer : peers) {
                if (sub != null && sub.equalsIgnoreCase(peer.getString("udid"))) {
                    peer.put("slave", cascade.containsKey(sub) ? 1 : 0);
                }
            }
        }
        return answer;
    }

    /** Firmware upgrades: devices start flashing, report their state and can be cancelled. */
    private JSONObject upgrade(JSONObject data, JSONObject answer) {
        if (!"devFirmware".equals(data.getString("fields"))) {
            // gateway and coordinator firmware: accepted; the gateway flashes when it is listed
            JSONArray gwList = data.getJSONArray("gwList");
            for (int i = 0; gwList != null && i < gwList.size(); i++) {
                if (udid.equalsIgnoreCase(gwList.getJSONObject(i).getString("udid"))) {
                    flashing = true;
                }
            }
            return answer;
        }
        String cmd = data.getString("cmd");
        if ("GetStatus".equals(cmd)) {
            answer.put("devList", new JSONArray(new ArrayList<Object>(upgrades.values())));
            return answer;
        }
        JSONArray devList = data.getJSONArray("devList");
        for (int i = 0; devList != null && i < devList.size(); i++) {
            int devNo = devList.getJSONObject(i).getIntValue("devNo");
            if ("Cancel".equals(cmd)) {
                upgrades.remove(devNo);
            } else {
                JSONObject state = new JSONObject();
                state.put("devNo", devNo);
                state.put("state", "flash");
                state.put("value", 0);
                upgrades.put(devNo, state);
            }
        }
        return answer;
    }

    /**
     * What a source device (a panel key, sdevNo/sdevCh) switches: another device (bindType 2,
     * ddevNo/ddevCh) or a group (bindType 3, groupNo).
     */
    private JSONObject bind(String cmd, JSONObject data, JSONObject answer) {
        int sdevNo = data.getIntValue("sdevNo");
        int sdevCh = data.getIntValue("sdevCh");
        answer.put("sdevNo", sdevNo);
        answer.put("sdevCh", sdevCh);
        Device source = devices.get(sdevNo + ":" + sdevCh);
        if (source == null) {
            return error(answer, ERR_NO_DEVICE);
        }
        JSONObject target = new JSONObject();
        if (data.getIntValue("bindType") == 3) {
            target.put("groupNo", data.getIntValue("groupNo"));
        } else {
            target.put("devNo", data.getIntValue("ddevNo"));
            target.put("devCh", data.getIntValue("ddevCh"));
        }
        synchronized (source) {
            if ("SetBind".equals(cmd)) {
                if (!source.binds.contains(target)) {
                    source.binds.add(target);
                }
            } else if ("SetUnBind".equals(cmd)) {
                source.binds.remove(target);
            } else {
                answer.put("devList", source.binds.clone());
            }
        }
        answer.put("result", "ok");
        return answer;
    }

    private static JSONObject error(JSONObject answer, int errno) {
        answer.put("result", "error");
        answer.put("errno", errno);
        return answer;
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.size(); i++) {
                list.add(array.getString(i));
            }
        }
        return list;
    }

    /** A report of the gateway's own, to every account over every MQTT link it has. */
    private void push(JSONObject data) {
        data.put("uuid", UUID.randomUUID().toString().replace("-", ""));
        for (Map.Entry<String, String> account : new ArrayList<>(accounts.entrySet())) {
            String json = envelope(account.getKey(), data).toJSONString();
            log("push -> " + json);
            publish(local, answerTopic(), json);
            publish(cloud, answerTopic(), json);
            if (!account.getValue().isEmpty()) {
                publish(cloud, "/" + account.getValue() + "/" + account.getKey() + "/user/subscribe", json);
            }
        }
    }

    private JSONObject envelope(String toDev, JSONObject data) {
        JSONObject envelope = new JSONObject();
        envelope.put("data", data);
        envelope.put("fromDev", gwIotName);
        envelope.put("toDev", toDev);
        return envelope;
    }

    private JSONObject answerTo(JSONObject command, boolean broadcastLink) {
        JSONObject data = handle(command, broadcastLink);
        return data == null ? null : envelope(command.getString("fromDev"), data);
    }

    // ---------------------------------------------------------------- links

    private void receiveUdp() {
        byte[] buffer = new byte[65536];
        while (running) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                udp.receive(packet);
                JSONObject command = parse(decrypt(Arrays.copyOf(packet.getData(), packet.getLength())));
                JSONObject answer = command == null ? null : answerTo(command, true);
                if (answer != null) {
                    send(answer, packet.getSocketAddress());
                }
            } catch (IOException e) {
                if (running) {
                    log("udp: " + e);
                }
            }
        }
    }

    /** Tells each account on the LAN where this gateway is (the app then connects to its broker). */
    private void announce() {
        SocketAddress lan = new InetSocketAddress(InetAddress.getLoopbackAddress(), udpPort);
        while (running && announceMillis > 0) {
            for (String account : new ArrayList<>(accounts.keySet())) {
                JSONObject data = new JSONObject();
                data.put("action", "cmtHeartbeat");
                data.put("uuid", UUID.randomUUID().toString().replace("-", ""));
                data.put("gwIotName", gwIotName);
                data.put("ip", ip.getHostAddress());
                try {
                    send(envelope(account, data), lan);
                } catch (IOException e) {
                    if (running) {
                        log("announce: " + e);
                    }
                }
            }
            sleep(announceMillis);
        }
    }

    private void send(JSONObject envelope, SocketAddress to) throws IOException {
        byte[] body = encrypt(envelope.toJSONString());
        udp.send(new DatagramPacket(body, body.length, to));
    }

    private void acceptTcp() {
        while (running) {
            try {
                Socket socket = tcp.accept();
                tcpClients.add(socket);
                daemon("gateway-tcp-client", () -> serveTcp(socket));
            } catch (IOException e) {
                if (running) {
                    log("tcp: " + e);
                }
            }
        }
    }

    private void serveTcp(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            byte[] head = new byte[10];
            while (running) {
                in.readFully(head);
                if (head[0] != 'D' || head[1] != 'M' || head[2] != 'C' || head[3] != 'T') {
                    log("tcp: bad frame");
                    return;
                }
                int length = (head[4] & 0xff) | (head[5] & 0xff) << 8 | (head[6] & 0xff) << 16 | (head[7] & 0xff) << 24;
                byte[] body = new byte[length];
                in.readFully(body);
                JSONObject command = parse(decrypt(body));
                JSONObject answer = command == null ? null : answerTo(command, false);
                if (answer != null) {
                    byte[] encrypted = encrypt(answer.toJSONString());
                    byte[] frame = new byte[10 + encrypted.length];
                    frame[0] = 'D';
                    frame[1] = 'M';
                    frame[2] = 'C';
                    frame[3] = 'T';
                    for (int i = 0; i < 4; i++) {
                        frame[4 + i] = (byte) (encrypted.length >> (8 * i));
                    }
                    System.arraycopy(encrypted, 0, frame, 10, encrypted.length);
                    synchronized (out) {
                        out.write(frame);
                        out.flush();
                    }
                }
            }
        } catch (IOException e) {
            // the app closed the link
        } finally {
            tcpClients.remove(socket);
        }
    }

    /** Where the app's MQTT links publish commands to this gateway. */
    private String commandTopic() {
        return "/" + gwIotKey + "/" + gwIotName + "/user/subscribe";
    }

    /** Where the app's MQTT links take this gateway's answers and reports from. */
    private String answerTopic() {
        return "/" + gwIotKey + "/" + gwIotName + "/user/publish";
    }

    private MqttClient connect(String uri, String... topics) throws MqttException {
        MqttClient client = new MqttClient(uri, "gateway_" + gwIotName + "_" + System.nanoTime(), new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setAutomaticReconnect(true);
        options.setConnectionTimeout(5);
        options.setKeepAliveInterval(20);
        client.setCallback(new MqttCallbackExtended() {
            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                daemon("gateway-subscribe", () -> {
                    try {
                        client.subscribe(topics, new int[topics.length]);
                    } catch (MqttException e) {
                        log("subscribe " + Arrays.toString(topics) + ": " + e);
                    }
                });
            }

            @Override
            public void connectionLost(Throwable cause) {
                log("lost " + serverURIOf(client));
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                onMqtt(client, topic, new String(message.getPayload(), StandardCharsets.UTF_8));
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        client.connect(options);
        client.subscribe(topics, new int[topics.length]);
        return client;
    }

    private void onMqtt(MqttClient client, String topic, String payload) {
        JSONObject command = parse(payload);
        if (command == null) {
            return;
        }
        String answerTopic;
        if (topic.equals(commandTopic())) {
            answerTopic = answerTopic();
        } else {
            // /key/name/user/publish of an app device: answer on its subscribe topic
            String[] parts = topic.split("/");
            if (parts.length < 3) {
                return;
            }
            if (parts[2].equals(command.getString("fromDev"))) {
                accounts.computeIfPresent(parts[2], (name, known) -> known.isEmpty() ? parts[1] : known);
            }
            answerTopic = "/" + parts[1] + "/" + parts[2] + "/user/subscribe";
        }
        JSONObject answer = answerTo(command, false);
        if (answer != null) {
            log("-> " + answer.toJSONString());
            publish(client, answerTopic, answer.toJSONString());
        }
    }

    private void publish(MqttClient client, String topic, String json) {
        if (client == null || !client.isConnected()) {
            return;
        }
        daemon("gateway-publish", () -> {
            try {
                client.publish(topic, json.getBytes(StandardCharsets.UTF_8), 1, false);
            } catch (MqttException e) {
                log("publish " + topic + ": " + e);
            }
        });
    }

    // ---------------------------------------------------------------- wire format

    /** JSON zero-padded to whole 16-byte blocks (no padding when it fills them), XORed with the key. */
    private byte[] encrypt(String json) {
        byte[] text = json.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[(text.length + 15) / 16 * 16];
        System.arraycopy(text, 0, out, 0, text.length);
        for (int i = 0; i < out.length; i++) {
            out[i] ^= key[i % 16];
        }
        return out;
    }

    /** XOR with the key, text up to the first NUL (padding) or the end. */
    private String decrypt(byte[] body) {
        int length = body.length;
        byte[] text = new byte[length];
        for (int i = 0; i < body.length; i++) {
            text[i] = (byte) (body[i] ^ key[i % 16]);
            if (text[i] == 0 && length == body.length) {
                length = i;
            }
        }
        return new String(text, 0, length, StandardCharsets.UTF_8);
    }

    private static JSONObject parse(String json) {
        try {
            return JSON.parseObject(json);
        } catch (RuntimeException e) {
            log("not json: " + json);
            return null;
        }
    }

    // ---------------------------------------------------------------- helpers

    /** A 127.x.y.z address (not 127.0.0.1) whose MQTT and TCP ports are free. */
    public static InetAddress freeLoopbackAddress() throws IOException {
        Random random = new Random();
        for (int i = 0; i < 50; i++) {
            InetAddress address = InetAddress.getByAddress(new byte[]{127, (byte) (1 + random.nextInt(250)),
                    (byte) random.nextInt(256), (byte) (2 + random.nextInt(250))});
            if (free(address, MQTT_PORT) && free(address, TCP_PORT)) {
                return address;
            }
        }
        throw new IOException("no free loopback address");
    }

    /** A UDP port nobody on this machine uses now. */
    public static int freeUdpPort() throws IOException {
        try (DatagramSocket socket = new DatagramSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static boolean free(InetAddress address, int port) {
        try (ServerSocket socket = new ServerSocket()) {
            socket.bind(new InetSocketAddress(address, port));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static String serverURIOf(MqttClient client) {
        return client.getServerURI();
    }

    private static void disconnect(MqttClient client) {
        if (client == null) {
            return;
        }
        try {
            if (client.isConnected()) {
                client.disconnectForcibly(500, 500);
            }
            client.close(true);
        } catch (MqttException e) {
            // already gone
        }
    }

    private static void closeQuietly(AutoCloseable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            // closing anyway
        }
    }

    private static void daemon(String name, Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        thread.start();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void log(String text) {
        System.out.println("[gateway] " + text);
    }

    /** A sub-device: what it reports, its attribute settings and its bindings. */
    private static final class Device {
        /** an IR air conditioner remote that keeps its state */
        static final int IR_AIR = 0x0501;
        final int devNo;
        final int devCh;
        final int devType;
        final JSONObject reports;
        final JSONObject configs = new JSONObject();
        /** the users of a door lock: userId, userStatus, userOp and their timeLimit */
        final JSONArray lockUsers = new JSONArray();
        /** what this device switches when it is a source of bindings */
        final JSONArray binds = new JSONArray();

        Device(int devNo, int devCh, int devType, JSONObject reports) {
            this.devNo = devNo;
            this.devCh = devCh;
            this.devType = devType;
            this.reports = reports == null ? new JSONObject() : reports.clone();
            this.reports.putIfAbsent("alive", 1);
        }

        /** Takes a ctrlDev command: the state the device reports afterwards follows from it. */
        void apply(JSONObject command) {
            String cmd = command.getString("cmd");
            if (devType == IR_AIR && "AirCondition".equals(cmd)) {
                command = irAirState(command);
            }
            boolean lift = reports.containsKey("liftPercent");
            // a lock: On unlocks (lockState 2), Off locks (lockState 1)
            boolean lock = reports.containsKey("lockState");
            // an air conditioner, fresh air unit or heater reports its power as powerOn
            boolean power = reports.containsKey("powerOn") && devType != IR_AIR;
            switch (cmd == null ? "" : cmd) {
                case "On":
                    reports.put("state", 1);
                    if (power) {
                        reports.put("powerOn", 1);
                    }
                    if (lift) {
                        reports.put("liftPercent", 100);
                    }
                    if (lock) {
                        reports.put("lockState", 2);
                    }
                    break;
                case "Off":
                    reports.put("state", 0);
                    if (power) {
                        reports.put("powerOn", 0);
                    }
                    if (lift) {
                        reports.put("liftPercent", 0);
                    }
                    if (lock) {
                        reports.put("lockState", 1);
                    }
                    break;
                case "Toggle":
                    JSONObject toggle = new JSONObject();
                    toggle.put("cmd", reports.getIntValue("state") == 1 ? "Off" : "On");
                    apply(toggle);
                    break;
                case "Stop":
                    break;
                case "MoveToLevel":
                    reports.put("level", command.getIntValue("level"));
                    reports.put("state", command.getIntValue("level") > 0 ? 1 : 0);
                    break;
                case "GotoLiftPercent":
                    reports.put("liftPercent", command.getIntValue("liftPercent"));
                    reports.put("state", command.getIntValue("liftPercent") > 0 ? 1 : 0);
                    break;
                case "DefenceOn":
                    reports.put("defenceOnOff", 1);
                    break;
                case "DefenceOff":
                    reports.put("defenceOnOff", 0);
                    break;
                default:
                    // the command's values become what the device reports (tiltPercent, colorX,
                    // colorTemperature, an air conditioner's power/mode/temp ...)
                    for (Map.Entry<String, Object> value : command.entrySet()) {
                        String name = value.getKey();
                        if (!name.equals("action") && !name.equals("uuid") && !name.equals("cmd")
                                && !name.equals("devNo") && !name.equals("devCh")) {
                            reports.put(name, value.getValue());
                        }
                    }
            }
        }

        /**
         * An air conditioner command (AirCondition) for an IR air conditioner remote: the gateway
         * sends it as IR codes, and the remote's state keeps the IR terms (powerOn 0 on, the
         * temperature above 16 degrees, IR mode 0 auto 1 cool 2 dry 3 fan 4 heat, speed 0 auto).
         */
        private static JSONObject irAirState(JSONObject command) {
            JSONObject ir = command.clone();
            ir.remove("cmd");
            if (command.containsKey("powerOn")) {
                ir.put("powerOn", command.getIntValue("powerOn") == 1 ? 0 : 1);
            }
            if (command.containsKey("temp")) {
                ir.put("temp", command.getIntValue("temp") - 1600);
            }
            if (command.containsKey("airMode")) {
                int[] irModeOf485 = {-1, 0, -1, 1, 4, -1, -1, 3, 2};
                int mode = command.getIntValue("airMode");
                ir.put("airMode", mode >= 0 && mode < irModeOf485.length && irModeOf485[mode] >= 0 ? irModeOf485[mode] : mode);
            }
            if (command.containsKey("windSpeed") && command.getIntValue("windSpeed") == 5) {
                ir.put("windSpeed", 0);
            }
            return ir;
        }

        /** The device as a devList entry: devNo, devCh, devType and its reports. */
        JSONObject snapshot() {
            JSONObject entry = new JSONObject();
            entry.put("devNo", devNo);
            entry.put("devCh", devCh);
            entry.put("devType", devType);
            entry.put("reports", reports.clone());
            return entry;
        }
    }
}
