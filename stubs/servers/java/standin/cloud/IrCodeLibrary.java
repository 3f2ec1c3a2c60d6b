/*
 * Part of the cloud stand-in: the IR code library that the cloud serves.
 */
package standin.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/**
 * Stands in for the IR code library the cloud serves under smarthome/ir/hl/: brands and remote
 * models per kind of appliance (device_id 1 air conditioner, 2 TV, 3 DVD, 4 set-top box), each
 * model (kfid) with its keys and the IR code of each key, and the lookup of a model from a code
 * heard from a remote. It holds a generated library: for each kind, twelve brands ("Brand A" to
 * "Brand L", ids 1 to 12) with one model each (kfid "g-kind-brand"). Tests add the remotes they
 * name, listed before the generated brands; the codes are made from the model and key, so the code
 * a key sends is the code the library hands out for it.
 */
public final class IrCodeLibrary {

    static final String PATH = "smarthome/ir/hl/";

    private static final class Remote {
        int deviceId;
        int brandId;
        String kfid;
        String model;
        int rType;
        List<String> keys;
    }

    private final Map<Integer, String[]> brands = new LinkedHashMap<>();   // brandId -> {zh, en}
    private final List<Remote> remotes = new ArrayList<>();
    private final Map<Integer, String[]> generatedBrands = new LinkedHashMap<>();
    private final List<Remote> generated = new ArrayList<>();

    private static final String[][] KEYS = {
            {"power", "mode", "temp+", "temp-", "speed", "swing"},
            {"power", "volume+", "volume-", "channel+", "channel-", "mute"},
            {"power", "play", "pause", "stop", "previous", "next"},
            {"power", "channel+", "channel-", "volume+", "volume-", "ok"}};

    public IrCodeLibrary() {
        for (int deviceId = 1; deviceId <= KEYS.length; deviceId++) {
            for (int brandId = 1; brandId <= 12; brandId++) {
                char letter = (char) ('A' + brandId - 1);
                generatedBrands.put(brandId, new String[]{"品牌" + letter, "Brand " + letter});
                Remote remote = new Remote();
                remote.deviceId = deviceId;
                remote.brandId = brandId;
                remote.kfid = "g-" + deviceId + "-" + brandId;
                remote.model = letter + "-" + deviceId;
                // the air conditioners' remotes send their whole state
                remote.rType = deviceId == 1 ? 1 : 6;
                remote.keys = List.of(KEYS[deviceId - 1]);
                generated.add(remote);
            }
        }
    }

    /**
     * A remote model of a brand for one kind of appliance, with the names of its keys in order.
     * rType 1 or 2: an air conditioner remote that sends its whole state with each key.
     */
    public synchronized IrCodeLibrary remote(int deviceId, int brandId, String brandZh, String brandEn,
                                             String kfid, String model, int rType, String... keys) {
        brands.put(brandId, new String[]{brandZh, brandEn});
        Remote remote = new Remote();
        remote.deviceId = deviceId;
        remote.brandId = brandId;
        remote.kfid = kfid;
        remote.model = model;
        remote.rType = rType;
        remote.keys = List.of(keys);
        remotes.add(remote);
        return this;
    }

    /**
     * The IR code of the key at index keyId (0 the first key) of model kfid.
     */
    public static String code(String kfid, int keyId) {
        return "ir-" + kfid + "-" + keyId;
    }

    /**
     * The IR code a state remote sends for a whole air conditioner state (par).
     */
    public static String stateCode(String kfid, String par) {
        return "ir-" + kfid + "-" + par;
    }

    /** The file of a model, kfid + FILE, that the app downloads and hands to the gateway. */
    static final String FILE = ".bin.tar.gz";

    /**
     * Where a cloud at cloudUrl serves the models' files: the app's IR code host setting.
     */
    public static String filesUrl(String cloudUrl) {
        return cloudUrl + PATH;
    }

    /**
     * The model's file: the codes of its keys, one a line, gzipped. The gateway stand-in takes
     * the upload as it comes; an unknown model is refused.
     */
    private byte[] file(String kfid) {
        Remote remote = find(0, 0, kfid, null);
        if (remote == null) {
            throw new IllegalArgumentException("no model " + kfid);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (Writer out = new OutputStreamWriter(new GZIPOutputStream(bytes), StandardCharsets.UTF_8)) {
            for (int i = 0; i < remote.keys.size(); i++) {
                out.write(code(kfid, i) + "\n");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    synchronized Object answer(String path, Map<String, String> query) {
        String api = path.substring(PATH.length());
        if (api.endsWith(FILE)) {
            return file(api.substring(0, api.length() - FILE.length()));
        }
        int deviceId = intOf(query.get("device_id"));
        switch (api) {
            case "getbrandlist.php": {
                boolean en = "en".equals(query.get("lang"));
                JSONArray list = new JSONArray();
                Map<Integer, String[]> all = new LinkedHashMap<>(brands);
                generatedBrands.forEach(all::putIfAbsent);
                for (Map.Entry<Integer, String[]> brand : all.entrySet()) {
                    if (find(deviceId, brand.getKey(), null, null) != null) {
                        JSONObject one = new JSONObject(true);
                        one.put("id", brand.getKey());
                        one.put("bn", brand.getValue()[en ? 1 : 0]);
                        list.add(one);
                    }
                }
                return list;
            }
            case "getmodellist.php": {
                int brandId = intOf(query.get("brand_id"));
                JSONArray list = new JSONArray();
                for (Remote remote : all()) {
                    if (remote.deviceId == deviceId && remote.brandId == brandId) {
                        list.add(model(remote));
                    }
                }
                return list;
            }
            case "getkeylist.php":
                return keys(find(0, 0, query.get("kfid"), null));
            case "findmodel.php":
                return keys(find(deviceId, 0, null, query.get("modelname")));
            case "keyevent.php": {
                Remote remote = find(0, 0, query.get("kfid"), null);
                if (remote == null) {
                    return null;
                }
                JSONObject key = new JSONObject(true);
                String par = query.get("par");
                // an air conditioner's keys are numbered from 0, the other kinds' from 1
                int keyId = intOf(query.get("keyid")) - (remote.deviceId == 1 ? 0 : 1);
                key.put("irdata", par != null ? stateCode(remote.kfid, par) : code(remote.kfid, keyId));
                return key;
            }
            case "getrid.php": {
                // the models one of whose keys sends the heard code: "kfid=model||kfid=model"
                String heard = query.get("vcode");
                StringBuilder result = new StringBuilder();
                int keyId = -1;
                for (Remote remote : all()) {
                    for (int i = 0; remote.deviceId == deviceId && i < remote.keys.size(); i++) {
                        if (code(remote.kfid, i).equals(heard)) {
                            result.append(remote.kfid).append('=').append(remote.model).append("||");
                            keyId = i;
                        }
                    }
                }
                JSONObject match = new JSONObject(true);
                match.put("keyid", keyId);
                match.put("result", result.toString());
                return match;
            }
            default:
                return null;
        }
    }

    /** The remotes tests added, then the generated ones. */
    private List<Remote> all() {
        List<Remote> all = new ArrayList<>(remotes);
        all.addAll(generated);
        return all;
    }

    private Remote find(int deviceId, int brandId, String kfid, String model) {
        for (Remote remote : all()) {
            if ((deviceId == 0 || remote.deviceId == deviceId) && (brandId == 0 || remote.brandId == brandId)
                    && (kfid == null || remote.kfid.equals(kfid)) && (model == null || remote.model.equalsIgnoreCase(model))) {
                return remote;
            }
        }
        return null;
    }

    private static JSONObject model(Remote remote) {
        JSONObject one = new JSONObject(true);
        one.put("id", remote.kfid);
        one.put("bn", remote.model);
        return one;
    }

    private static JSONObject keys(Remote remote) {
        if (remote == null) {
            return null;
        }
        JSONObject detail = new JSONObject(true);
        detail.put("kfid", remote.kfid);
        detail.put("Rtype", remote.rType);
        detail.put("keylist", new JSONArray(new ArrayList<Object>(remote.keys)));
        return detail;
    }

    private static int intOf(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
