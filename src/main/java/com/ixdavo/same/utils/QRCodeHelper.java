package com.ixdavo.same.utils;

import com.ixdavo.utils.RC4Utils;

import java.util.HashMap;
import java.util.Map;

public class QRCodeHelper {

    public static String createShareHomeCode(String secret) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("secret", secret);
        return createQrCodeStr("dnk", "shareHome", param);
    }

    public static String createBuilderAuthorizeCode(String account) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("account", account);
        return createQrCodeStr("dnk", "builder_authorize", param);
    }

    public static String createQrCodeStr(String scheme, String host, Map<String, String> param) {
        String str;
        StringBuilder stringBuilder = new StringBuilder();
        // Pairs are appended with no delimiter, in HashMap iteration order; with one entry, e.g.
        // account "a1", the plaintext is "account=a1".
        for (Map.Entry<String, String> entry : param.entrySet()) {
            stringBuilder.append(entry.getKey());
            stringBuilder.append("=");
            stringBuilder.append(entry.getValue());
        }
        str = stringBuilder.toString();
        // The encrypted string is appended after "?" as returned, with no further encoding here.
        str = RC4Utils.encrypt(str, "YOUR_RC4_KEY");


        StringBuilder sb = new StringBuilder();
        sb.append(scheme);
        sb.append("://");
        sb.append(host);
        sb.append("?");
        sb.append(str);

        return sb.toString();
    }
}
