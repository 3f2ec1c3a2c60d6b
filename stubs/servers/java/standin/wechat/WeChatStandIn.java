/*
 * Stand-in for WeChat's open platform API (api.weixin.qq.com: sns/oauth2/access_token,
 * sns/oauth2/refresh_token, sns/auth, sns/userinfo), which the app exchanges a WeChat sign-in code
 * with: a plain HTTP server on a free loopback port.
 */
package standin.wechat;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import standin.HttpStandIn;

/**
 * Stands in for WeChat's open platform API with the one WeChat account that the phone's WeChat app
 * (the WeChat SDK stand-in) is signed in to: a sign-in code the app exchanges with its app id and
 * secret is that account's, and gets an access token for its openid and unionid. Errors are answered
 * as WeChat answers them, {errcode, errmsg}. Start it, then point the app's WeChat API address
 * (HttpConfig.WechatConfig.BASE_URL) at {@link #url()}.
 */
public final class WeChatStandIn extends HttpStandIn {

    private final String appId;
    private final String appSecret;
    /** the WeChat account: its id for the app, its id across the maker's apps, its nickname */
    public final String openid;
    public final String unionid;
    public final String nickname;
    private final Set<String> accessTokens = new HashSet<>();
    private final Set<String> refreshTokens = new HashSet<>();

    public WeChatStandIn(String appId, String appSecret, String openid, String unionid, String nickname) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.openid = openid;
        this.unionid = unionid;
        this.nickname = nickname;
    }

    /** With the app's placeholder app id and secret. */
    public WeChatStandIn() {
        this("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", "standin-openid", "standin-unionid", "WeChat user");
    }

    public WeChatStandIn start() throws IOException {
        listen();
        return this;
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().getRawQuery();
        Map<String, String> query = raw == null ? new HashMap<>() : decodeForm(raw);
        JSONObject answer;
        synchronized (this) {
            answer = answer(exchange.getRequestURI().getPath(), query);
        }
        answerJson(exchange, 200, answer);
    }

    private JSONObject answer(String path, Map<String, String> q) {
        switch (path) {
            case "/sns/oauth2/access_token":
                if (!appId.equals(q.get("appid")) || !appSecret.equals(q.get("secret"))) {
                    return error(40013, "invalid appid");
                }
                if (q.get("code") == null || q.get("code").isEmpty()) {
                    return error(40029, "invalid code");
                }
                return token(UUID.randomUUID().toString().replace("-", ""));
            case "/sns/oauth2/refresh_token":
                if (!appId.equals(q.get("appid")) || !refreshTokens.contains(q.get("refresh_token"))) {
                    return error(40030, "invalid refresh_token");
                }
                return token(q.get("refresh_token"));
            case "/sns/auth":
                return signedIn(q) ? error(0, "ok") : error(40001, "invalid credential");
            case "/sns/userinfo":
                if (!signedIn(q)) {
                    return error(40001, "invalid credential");
                }
                JSONObject user = new JSONObject(true);
                user.put("openid", openid);
                user.put("nickname", nickname);
                user.put("unionid", unionid);
                return user;
            default:
                return error(40066, "invalid url");
        }
    }

    private boolean signedIn(Map<String, String> q) {
        return accessTokens.contains(q.get("access_token")) && openid.equals(q.get("openid"));
    }

    private JSONObject token(String refresh) {
        String access = UUID.randomUUID().toString().replace("-", "");
        accessTokens.add(access);
        refreshTokens.add(refresh);
        JSONObject token = new JSONObject(true);
        token.put("access_token", access);
        token.put("expires_in", 7200);
        token.put("refresh_token", refresh);
        token.put("openid", openid);
        token.put("scope", "snsapi_userinfo");
        token.put("unionid", unionid);
        return token;
    }

    private static JSONObject error(int code, String message) {
        JSONObject error = new JSONObject(true);
        error.put("errcode", code);
        error.put("errmsg", message);
        return error;
    }
}
