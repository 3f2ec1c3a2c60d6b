/*
 * Builds parameter maps for a smart-home back end and hands each one to a Retrofit-style service
 * interface, returning the resulting RxJava Observable to the caller without subscribing to it.
 * Most requests go through getApiService: a new HttpHelper is built for every call against the
 * configured server URL and headers, and the map or bean is turned into a RequestBody by the
 * createBody helpers inherited from BaseModel. Three other service builders cover weather lookups,
 * infrared remote data (tagged with a gateway mac) and direct calls to a gateway at a
 * caller-supplied IP with Basic authentication. The only shared state is the inherited callbacks
 * collection, which onCleared notifies and then empties. Several endpoints are chosen at call time
 * from SameConfig.IS_BUILD and the current language setting.
 */
package com.ixdavo.same.repository;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.base.BaseModel;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.FloorSortBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.PadBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.ZoneSortBean;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.network.HttpHelper;
import com.ixdavo.same.bean.AccountBean;
import com.ixdavo.same.bean.AirInfoHistoryBean;
import com.ixdavo.same.bean.AlarmCountBean;
import com.ixdavo.same.bean.AlarmMessageBean;
import com.ixdavo.same.bean.CentralPadStateBean;
import com.ixdavo.same.bean.ChangeDefaultBean;
import com.ixdavo.same.bean.CheckTokenBean;
import com.ixdavo.same.bean.DataResultBean;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.bean.GatewayBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.HouseQrCodeBean;
import com.ixdavo.same.bean.HouseUserBean;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.bean.IrBrandBean;
import com.ixdavo.same.bean.IrKeyBean;
import com.ixdavo.same.bean.IrKeyDetailBean;
import com.ixdavo.same.bean.IrMatchBean;
import com.ixdavo.same.bean.IrRemoteBean;
import com.ixdavo.same.bean.MessageCountBean;
import com.ixdavo.same.bean.ShareHouseBean;
import com.ixdavo.same.bean.SysMessageBean;
import com.ixdavo.same.bean.UpdateBean;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.bean.VersionInfo;
import com.ixdavo.same.bean.WeatherBean;
import com.ixdavo.same.bean.YSConfigBean;
import com.ixdavo.same.bean.YsBindBean;
import com.ixdavo.same.bean.ZoneDeviceCountBean;
import com.ixdavo.same.callback.BaseCallback;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.language.LanguageHelper;
import com.ixdavo.same.push.PushManager;
import com.ixdavo.same.repository.api.ApiService;
import com.ixdavo.same.repository.api.ExtraApiService;
import com.ixdavo.same.repository.api.GatewayApiService;
import com.ixdavo.same.repository.api.IrApiService;
import com.ixdavo.same.sync.bean.ConfigCentralDataBean;
import com.ixdavo.same.sync.bean.PullServiceResponse;
import com.ixdavo.same.sync.bean.SyncServiceBean;
import com.ixdavo.same.sync.bean.SyncServiceResponse;
import com.ixdavo.same.ui.device.lock.bean.LockCatEyeBean;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.same.ui.device.sensor.bean.HumanSensorRecordBean;
import com.ixdavo.same.ui.login.third.bean.ThirdInfoBean;
import com.ixdavo.utils.CommonUtils;
import com.norlelin.AppPref_;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Holds no fields of its own. Every public method is a one-shot request builder, so calls are
 * independent and can be made in any order; the only lifecycle rule is that onCleared notifies and
 * drops the callbacks added through addCallback.
 */
public class HttpRepository extends BaseModel {

    /**
     * Stores the callback in the collection inherited from BaseModel so that onCleared can reach
     * it later. A callback added after onCleared goes into the emptied collection and is notified
     * on the next clear.
     */
    public void addCallback(BaseCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void onCleared() {
        // The base class runs its own cleanup first; the registered callbacks are notified only
        // after that.
        super.onCleared();
        // Elements are read as Object and checked with instanceof, so anything in the collection
        // that is not a BaseCallback is skipped here but still removed by the clear below.
        for (Object callback : callbacks) {
            if (callback instanceof BaseCallback) {
                ((BaseCallback) callback).onCleared();
            }
        }
        // Emptying the collection means a second onCleared call does not notify the same callbacks
        // again.
        callbacks.clear();
    }

    /**
     * Uses a timeout of 6. Methods that need longer waits call the overload instead: 12 for
     * verification-code sends, 30 for some paged record and history queries, 60 for house deletion
     * and gateway bind or unbind, 300 for batch device add, and 600 for house sync and central pad
     * configuration.
     */
    private ApiService getApiService() {
        return getApiService(6);
    }

    private ApiService getApiService(int timeout) {
        // A fresh helper is built on every request, so the server URL and headers are read from
        // HttpConfig each time, and a change to either applies to the next call without recreating
        // this repository.
        return new HttpHelper(HttpConfig.getServerUrl())
                .setHeader(HttpConfig.getHttpHeader())
                .setTimeout(timeout)
                .create(ApiService.class);
    }

    /**
     * Points at a separate base URL and sets neither the shared headers nor a timeout, unlike
     * getApiService. The weather call is the only user.
     */
    private ExtraApiService getExtraApiService() {
        return new HttpHelper(HttpConfig.getIShangHomeUrl()).create(ExtraApiService.class);
    }

    /**
     * Every infrared request carries a "mac" parameter taken from the stored gateway IoT name. It
     * is set through setParam rather than setHeader, and the shared HTTP headers are not applied.
     */
    private IrApiService getIrApiService() {
        Map<String, Object> params = new HashMap<>();
        IotConfigBean iotConfigBean = AppPref_.getInstance().getIotConfigBean();
        String mac = "";
        // With no stored config, or an empty gateway name, the mac stays the empty string and is
        // still sent.
        if (iotConfigBean != null && !TextUtils.isEmpty(iotConfigBean.getGwIotName())) {
            // replace removes every occurrence of the prefix constant, not just a leading one. For
            // example, a stored name of GW_IOT_NAME_PREF followed by "A1B2" yields a mac of
            // "A1B2".
            mac = iotConfigBean.getGwIotName().replace(IotConstant.GW_IOT_NAME_PREF, "");
        }
        params.put("mac", mac);
        return new HttpHelper(HttpConfig.getServerUrl())
                .setParam(params)
                .create(IrApiService.class);
    }

    /**
     * Only two values are possible: "zh" when ConfigManager reports a Chinese locale and "en" for
     * everything else. The remote list, key list, IR key and air key lookups send it; the brand
     * list, remote search and match data calls do not.
     */
    private String getIrLanguageParam() {
        return ConfigManager.isChinese(BaseApplication.getInstance()) ? "zh" : "en";
    }

    /**
     * Builds a client for talking to a gateway directly. Each request carries a form-encoded
     * content type and an HTTP Basic Authorization header built from the given credentials.
     */
    private GatewayApiService getGatewayApiService(String username, String password) {
        // An empty or null username or password is replaced by a fixed default before encoding.
        // Surrounding spaces are removed only later, at encoding time, so a value made only of
        // spaces passes this check and becomes empty after the trim.
        username = TextUtils.isEmpty(username) ? "admin" : username;
        password = TextUtils.isEmpty(password) ? "123456" : password;
        Map<String, Object> headers = new HashMap<>();
        // The header value follows the Basic scheme: "Basic " followed by Base64 of
        // "user:password". The outer trim strips the trailing newline that Base64.DEFAULT appends,
        // which would otherwise end up inside the header value.
        String authorizationStr = "Basic " + Base64.encodeToString((username.trim() + ":" + password.trim()).getBytes(), Base64.DEFAULT).trim();
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put("Authorization", authorizationStr);
        // No base URL is given; each gateway service method takes the gateway IP as an argument
        // instead.
        return new HttpHelper("")
                .setHeader(headers)
                .create(GatewayApiService.class);
    }

    /**
     * Wraps an arbitrary map, bean or list into a request body through BaseModel's two-argument
     * overload, always passing the same fixed sign key. Almost every server call in this class
     * goes through here.
     */
    public RequestBody createBody(Object object) {
        return createBody(object, "YOUR_SIGN_KEY");
    }

    /**
     * Same fixed sign key as createBody, but through BaseModel's filter-null overload. Only the
     * three house-sync calls and the central pad configuration use it.
     */
    public RequestBody createBodyFilterNull(Object object) {
        return createBodyFilterNull(object, "YOUR_SIGN_KEY");
    }

    /**
     * The device model and current version number go in a signed body. The returned UpdateBean
     * describes the available update.
     */
    public Observable<BaseResponse<UpdateBean>> checkUpdate(String model, String versionNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("model", model);
        params.put("versionNum", versionNum);
        RequestBody body = createBody(params);
        return getApiService().checkUpdate(body);
    }

    /**
     * The URL is passed straight to the service, so callers supply the full download address; the
     * helper still applies the usual server headers and default timeout.
     */
    public Observable<ResponseBody> downloadFile(String url) {
        return getApiService().downloadFile(url);
    }

    /**
     * The verification code from sendRegisterCode is sent together with the chosen password for
     * the same target.
     */
    public Observable<BaseResponse> register(String target, String verifyCode, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("target", target);
        params.put("verifyCode", verifyCode);
        params.put("password", password);
        RequestBody body = createBody(params);
        return getApiService().register(body);
    }

    /**
     * "dev" is always false here and in the other code-send methods that set it.
     * sendThirdRegisterCode does not set it at all. The longer 12 timeout covers the time the
     * server takes to dispatch the code.
     */
    public Observable<BaseResponse> sendRegisterCode(String target) {
        Map<String, Object> params = new HashMap<>();
        params.put("target", target);
        params.put("dev", false);
        RequestBody body = createBody(params);
        return getApiService(12).sendRegisterCode(body);
    }

    /**
     * Login variants do not build a signed body. They start from HttpConfig.getLoginParam(), add a
     * grant_type plus its credentials, and pass the map itself to the service. Here the grant is
     * "password_app" with username and password.
     */
    public Observable<AccountBean> login(String username, String password) {
        Map<String, Object> params = HttpConfig.getLoginParam();
        params.put("grant_type", "password_app");
        params.put("username", username);
        params.put("password", password);
        return getApiService().login(params);
    }

    /**
     * Code login uses grant_type "code" with the target and the code obtained from sendLoginCode.
     */
    public Observable<AccountBean> loginCode(String target, String code) {
        Map<String, Object> params = HttpConfig.getLoginParam();
        params.put("grant_type", "code");
        params.put("target", target);
        params.put("code", code);
        return getApiService().login(params);
    }

    /**
     * WeChat login sends grant_type "wx" with the username, openid and token obtained from the
     * third-party sign-in.
     */
    public Observable<AccountBean> loginWeChat(String username, String openid, String token) {
        Map<String, Object> params = HttpConfig.getLoginParam();
        params.put("username", username);
        params.put("grant_type", "wx");
        params.put("openid", openid);
        params.put("token", token);
        return getApiService().login(params);
    }

    /**
     * Uses the separate refreshToken endpoint with grant_type "refresh_token" instead of the
     * shared login call.
     */
    public Observable<AccountBean> refreshToken(String refreshToken) {
        Map<String, Object> params = HttpConfig.getLoginParam();
        params.put("grant_type", "refresh_token");
        params.put("refresh_token", refreshToken);
        return getApiService().refreshToken(params);
    }

    /**
     * Passes true to getLoginParam and uses the "client_credentials" grant, so no user name or
     * password is sent.
     */
    public Observable<AccountBean> loginForBuildLib() {
        Map<String, Object> params = HttpConfig.getLoginParam(true);
        params.put("grant_type", "client_credentials");
        return getApiService().login(params);
    }

    /**
     * The token goes in the raw parameter map rather than through createBody.
     */
    public Observable<BaseResponse<CheckTokenBean>> checkToken(String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        return getApiService().checkToken(params);
    }

    /**
     * Resets the password with a verification code. modifyPassword, by contrast, needs the old
     * password and no code.
     */
    public Observable<BaseResponse> forgetPassword(String target, String verifyCode, String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("target", target);
        params.put("verifyCode", verifyCode);
        params.put("password", password);
        RequestBody body = createBody(params);
        return getApiService().forgetPassword(body);
    }

    public Observable<BaseResponse> changePassword(String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("password", password);
        RequestBody body = createBody(params);
        return getApiService().changePassword(body);
    }

    public Observable<BaseResponse> sendForgetPasswordCode(String target) {
        Map<String, Object> params = new HashMap<>();
        params.put("target", target);
        params.put("dev", false);
        RequestBody body = createBody(params);
        return getApiService(12).sendForgetPasswordCode(body);
    }

    /**
     * Sends the password in a signed body for the server to check against the current account.
     */
    public Observable<BaseResponse> checkPassword(String password) {
        Map<String, Object> params = new HashMap<>();
        params.put("password", password);
        RequestBody body = createBody(params);
        return getApiService().checkPassword(body);
    }

    public Observable<BaseResponse> sendLoginCode(String target) {
        Map<String, Object> params = new HashMap<>();
        params.put("target", target);
        params.put("dev", false);
        RequestBody body = createBody(params);
        return getApiService(12).sendLoginCode(body);
    }

    /**
     * The token is sent in a signed body, unlike checkToken, which passes it in a plain map.
     */
    public Observable<BaseResponse> logout(String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        RequestBody body = createBody(params);
        return getApiService().logout(body);
    }

    /**
     * The openid argument is sent under the key "userId". The response comes back as a raw
     * JSONObject rather than a BaseResponse.
     */
    public Observable<JSONObject> checkThirdRegister(int type, String openid) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("userId", openid);
        RequestBody body = createBody(params);
        return getApiService().checkThirdRegister(body);
    }

    public Observable<BaseResponse> sendThirdRegisterCode(String target) {
        Map<String, Object> params = new HashMap<>();
        params.put("target", target);
        RequestBody body = createBody(params);
        return getApiService(12).sendThirdRegisterCode(body);
    }

    /**
     * All seven values are sent unconditionally, including empty ones, so the caller decides which
     * of them the chosen third-party type needs.
     */
    public Observable<BaseResponse> registerThirdParty(String openid, String password, String target, String token, int type, String userId, String verifyCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("openid", openid);
        params.put("password", password);
        params.put("target", target);
        params.put("token", token);
        params.put("type", type);
        params.put("userId", userId);
        params.put("verifyCode", verifyCode);
        RequestBody body = createBody(params);
        return getApiService().registerThirdParty(body);
    }

    /**
     * IS_BUILD is tested first, so a builder build always gets the engineer list whatever the
     * language. Otherwise the English endpoint is used when the stored language tag is English,
     * and the default list in every other case.
     */
    public Observable<BaseResponse<List<DeviceCategoryBean>>> deviceTypeList() {
        if (SameConfig.IS_BUILD) {
            return getApiService().engineerList();
        } else if (LanguageHelper.isEnglish(BaseApplication.getInstance(), AppPref_.getInstance().getLanguageTag())) {
            return getApiService().deviceTypeListForEnglish();
        } else {
            return getApiService().deviceTypeList();
        }
    }

    /**
     * An empty map is still signed and sent as a body; the same pattern is used by
     * getDefaultHouse, getBuilderHouse, beInvitedList, inviteList and findUserGateway.
     */
    public Observable<BaseResponse<List<HouseBean>>> getEngineerHouse() {
        Map<String, Object> params = new HashMap<>();
        RequestBody body = createBody(params);
        return getApiService().getEngineerHouse(body);
    }

    public Observable<BaseResponse<UserBean>> getAppUserInfo() {
        return getApiService().getAppUserInfo();
    }

    public Observable<BaseResponse<ThirdInfoBean>> getThirdAppUserInfo() {
        return getApiService().getThirdAppUserInfo();
    }

    /**
     * Links a third-party account to the signed-in user; unbindThirdUser below needs only the type
     * to undo it.
     */
    public Observable<BaseResponse> bindThirdUser(int type, String openid, String token, String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("openid", openid);
        params.put("token", token);
        params.put("userId", userId);
        RequestBody body = createBody(params);
        return getApiService().bindThirdUser(body);
    }

    public Observable<BaseResponse> unbindThirdUser(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        RequestBody body = createBody(params);
        return getApiService().unbindThirdUser(body);
    }

    /**
     * The file at the path is attached as the "file" part under its own name. The path is not
     * checked here, so a missing file only fails once the request body is written.
     */
    public Observable<BaseResponse<String>> modifyAvatar(String path) {
        File file = new File(path);
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), imgBody);
        return getApiService().modifyProfilePicture(part);
    }

    /**
     * Uses the same modifyAppUserInfo endpoint as the next two methods, each sending a different
     * subset of user fields.
     */
    public Observable<BaseResponse<UserBean>> modifyNickName(String nickName) {
        Map<String, Object> params = new HashMap<>();
        params.put("nickName", nickName);
        RequestBody body = createBody(params);
        return getApiService().modifyAppUserInfo(body);
    }

    /**
     * Only the five on/off switches are copied from the bean; its other fields are not sent.
     */
    public Observable<BaseResponse<UserBean>> modifyAppUserInfo(UserBean bean) {
        Map<String, Object> params = new HashMap<>();
        params.put("switchPushMessage", bean.isSwitchPushMessage());
        params.put("switchPushSysMessage", bean.isSwitchPushSysMessage());
        params.put("switchPushWechat", bean.isSwitchPushWechat());
        params.put("switchVoice", bean.isSwitchVoice());
        params.put("switchShock", bean.isSwitchShock());
        RequestBody body = createBody(params);
        return getApiService().modifyAppUserInfo(body);
    }

    /**
     * Registers this phone for push: the device model, the push id, the push type from PushManager
     * and the current language tag.
     */
    public Observable<BaseResponse<UserBean>> modifyPushInfo(String pushId) {
        Map<String, Object> params = new HashMap<>();
        params.put("phoneModel", CommonUtils.getPhoneModel());
        params.put("pushId", pushId);
        params.put("pushType", PushManager.getInstance().getPushTypeParam());
        params.put("lan", LanguageHelper.getLanguageTag());
        RequestBody body = createBody(params);
        return getApiService().modifyAppUserInfo(body);
    }

    public Observable<BaseResponse> deleteAppUser() {
        return getApiService().deleteAppUser();
    }

    /**
     * Like the other code-send calls, this uses the 12 timeout; changeMobile then submits the same
     * mobile with the received code.
     */
    public Observable<BaseResponse> sendChangeMobileCode(String mobile) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        RequestBody body = createBody(params);
        return getApiService(12).sendChangeMobileCode(body);
    }

    public Observable<BaseResponse> changeMobile(String mobile, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        RequestBody body = createBody(params);
        return getApiService().changeMobile(body);
    }

    /**
     * Paired with bindEmail, which sends the same address with the received code.
     */
    public Observable<BaseResponse> sendEmailBindCode(String email) {
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);
        RequestBody body = createBody(params);
        return getApiService(12).sendEmailBindCode(body);
    }

    public Observable<BaseResponse> bindEmail(String email, String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("code", code);
        RequestBody body = createBody(params);
        return getApiService().bindEmail(body);
    }

    public Observable<BaseResponse> modifyPassword(String oldPassword, String newPassword) {
        Map<String, Object> params = new HashMap<>();
        params.put("oldPassword", oldPassword);
        params.put("password", newPassword);
        RequestBody body = createBody(params);
        return getApiService().modifyPassword(body);
    }

    /**
     * Besides the user's title and content, the app version, Android version and phone model are
     * added so the server receives them with each report.
     */
    public Observable<BaseResponse> saveFeedBack(String title, String content) {
        Map<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("content", content);
        params.put("appVersion", CommonUtils.getVersionName(BaseApplication.getInstance()));
        params.put("systemVersion", CommonUtils.getAndroidVersion());
        params.put("phoneManufacturer", CommonUtils.getPhoneModel());
        RequestBody body = createBody(params);
        return getApiService().saveFeedBack(body);
    }

    public Observable<BaseResponse<List<HouseBean>>> getHouseList() {
        return getApiService().getHouseList();
    }

    /**
     * An empty body asks for the default house; getHouse below hits the same endpoint with an
     * explicit houseId.
     */
    public Observable<BaseResponse<HouseInfo>> getDefaultHouse() {
        Map<String, Object> params = new HashMap<>();
        RequestBody body = createBody(params);
        return getApiService().getHouse(body);
    }

    public Observable<BaseResponse<HouseInfo>> getHouse(long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        return getApiService().getHouse(body);
    }

    public Observable<BaseResponse<HouseInfo>> getBuilderHouse() {
        Map<String, Object> params = new HashMap<>();
        RequestBody body = createBody(params);
        return getApiService().getBuilderHouse(body);
    }

    /**
     * Unlike getBuilderHouse, this variant is keyed by the device UID and returns a sync
     * PullServiceResponse.
     */
    public Observable<BaseResponse<PullServiceResponse>> getBuilderHouseNew(String devUid) {
        Map<String, Object> params = new HashMap<>();
        params.put("devUid", devUid);
        RequestBody body = createBody(params);
        return getApiService().getBuilderHouseNew(body);
    }

    /**
     * The same signed body goes to a builder-specific endpoint when IS_BUILD is set, and to the
     * regular one otherwise.
     */
    public Observable<BaseResponse<HouseInfo>> addHouse(String houseName, String housePosition, String sunWork, String seasonMonth, List<String> zoneNameList) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseName", houseName);
        params.put("housePosition", housePosition);
        params.put("sunWork", sunWork);
        params.put("seasonMonth", seasonMonth);
        params.put("zoneNameList", zoneNameList);
        RequestBody body = createBody(params);
        if (SameConfig.IS_BUILD) {
            return getApiService().addHouseForBuilder(body);
        } else {
            return getApiService().addHouse(body);
        }
    }

    public Observable<BaseResponse> modifyHouse(long houseId, String houseName, String housePosition, String seasonMonth, String sunWork) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        // Empty or null text fields are left out of the body, while houseId is always present. For
        // example, (5, "Home", null, "", null) sends only {houseId=5, houseName="Home"}.
        if (!TextUtils.isEmpty(houseName)) params.put("houseName", houseName);
        if (!TextUtils.isEmpty(housePosition)) params.put("housePosition", housePosition);
        if (!TextUtils.isEmpty(seasonMonth)) params.put("seasonMonth", seasonMonth);
        if (!TextUtils.isEmpty(sunWork)) params.put("sunWork", sunWork);
        Log.i("TAG", "modifyHouse: " + params.toString());
        RequestBody body = createBody(params);
        return getApiService().modifyHouse(body);
    }

    /**
     * Deleting a house uses the longer 60 timeout.
     */
    public Observable<BaseResponse> deleteHouse(long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        return getApiService(60).deleteHouse(body);
    }

    public Observable<BaseResponse<ChangeDefaultBean>> switchDefault(long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        return getApiService().switchDefault(body);
    }

    public Observable<BaseResponse<List<HouseUserBean>>> getHouseUserList(long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        return getApiService().getHouseUserList(body);
    }

    public Observable<BaseResponse<HouseUserBean>> addHouseUser(boolean isQrCode, long houseId, int roleType, String target, String markName) {
        Map<String, Object> params = new HashMap<>();
        // The addWay code is 2 for a QR-code invite and 1 otherwise. builderAuthorize uses 3 on
        // the same endpoint.
        params.put("addWay", isQrCode ? 2 : 1);
        params.put("houseId", houseId);
        params.put("roleType", roleType);
        params.put("target", target);
        if (!TextUtils.isEmpty(markName)) params.put("markName", markName);
        RequestBody body = createBody(params);
        return getApiService().addHouseUser(body);
    }

    /**
     * Grants access through the addHouseUser endpoint with addWay 3 and roleType fixed at 0, with
     * no mark name.
     */
    public Observable<BaseResponse<HouseUserBean>> builderAuthorize(long houseId, String target) {
        Map<String, Object> params = new HashMap<>();
        params.put("addWay", 3);
        params.put("houseId", houseId);
        params.put("roleType", 0);
        params.put("target", target);
        RequestBody body = createBody(params);
        return getApiService().addHouseUser(body);
    }

    public Observable<BaseResponse> modifyHouseUser(String appUserId, long houseId, int roleType, String markName) {
        Map<String, Object> params = new HashMap<>();
        params.put("appUserId", appUserId);
        params.put("houseId", houseId);
        // A roleType of zero or below leaves the role out of the body, while markName is always
        // sent, even when null.
        if (roleType > 0) params.put("roleType", roleType);
        params.put("markName", markName);
        RequestBody body = createBody(params);
        return getApiService().modifyHouseUser(body);
    }

    public Observable<BaseResponse> deleteUserHouse(String appUserId, long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("appUserId", appUserId);
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        return getApiService().deleteUserHouse(body);
    }

    public Observable<BaseResponse> transferHouseUser(String appUserId, long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("appUserId", appUserId);
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        return getApiService().transferHouseUser(body);
    }

    public Observable<BaseResponse<FloorBean>> addFloor(long houseId, String floorName, List<String> zoneNameList) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        if (!TextUtils.isEmpty(floorName)) params.put("floorName", floorName);
        // The zone list is added only when it has at least one entry, so both null and an empty
        // list produce the same body.
        if (zoneNameList != null && zoneNameList.size() > 0) {
            params.put("zoneNameList", zoneNameList);
        }
        RequestBody body = createBody(params);
        return getApiService().addFloor(body);
    }

    public Observable<BaseResponse> modifyFloor(long houseId, String floorUid, String floorName) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("floorUid", floorUid);
        if (!TextUtils.isEmpty(floorName)) params.put("floorName", floorName);
        RequestBody body = createBody(params);
        return getApiService().modifyFloor(body);
    }

    public Observable<BaseResponse> deleteFloor(long houseId, String floorUid) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("floorUid", floorUid);
        RequestBody body = createBody(params);
        return getApiService().deleteFloor(body);
    }

    /**
     * The sort entries are sent under "sortList"; modifyZoneIndex uses the same key and adds the
     * floorUid.
     */
    public Observable<BaseResponse> modifyFloorIndex(long houseId, List<FloorSortBean> floorSortList) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("sortList", floorSortList);
        RequestBody body = createBody(params);
        return getApiService().modifyFloorIndex(body);
    }

    /**
     * The single-name overload calls addZone; the list overload below calls addZoneBatch and
     * returns the created zones as a list.
     */
    public Observable<BaseResponse<ZoneBean>> addZone(long houseId, String floorUid, String zoneName) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("floorUid", floorUid);
        if (!TextUtils.isEmpty(zoneName)) params.put("zoneName", zoneName);
        RequestBody body = createBody(params);
        return getApiService().addZone(body);
    }

    public Observable<BaseResponse<List<ZoneBean>>> addZone(long houseId, String floorUid, List<String> zoneNameList) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("floorUid", floorUid);
        // As in addFloor, a null or empty list is omitted entirely.
        if (zoneNameList != null && zoneNameList.size() > 0) {
            params.put("zoneNameList", zoneNameList);
        }
        RequestBody body = createBody(params);
        return getApiService().addZoneBatch(body);
    }

    public Observable<BaseResponse> modifyZone(long houseId, String floorUid, String zoneUid, String zoneName) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("floorUid", floorUid);
        params.put("zoneUid", zoneUid);
        if (!TextUtils.isEmpty(zoneName)) params.put("zoneName", zoneName);
        RequestBody body = createBody(params);
        return getApiService().modifyZone(body);
    }

    public Observable<BaseResponse> deleteZone(long houseId, String zoneUid) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("zoneUid", zoneUid);
        RequestBody body = createBody(params);
        return getApiService().deleteZone(body);
    }

    public Observable<BaseResponse> modifyZoneIndex(long houseId, String floorUid, List<ZoneSortBean> zoneSortList) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("floorUid", floorUid);
        params.put("sortList", zoneSortList);
        RequestBody body = createBody(params);
        return getApiService().modifyZoneIndex(body);
    }

    public Observable<BaseResponse<List<ShareHouseBean>>> beInvitedList() {
        Map<String, Object> params = new HashMap<>();
        RequestBody body = createBody(params);
        return getApiService().beInvitedList(body);
    }

    public Observable<BaseResponse<List<ShareHouseBean>>> inviteList() {
        Map<String, Object> params = new HashMap<>();
        RequestBody body = createBody(params);
        return getApiService().inviteList(body);
    }

    /**
     * dataStatus carries the user's response to the invitation identified by invitationId.
     */
    public Observable<BaseResponse> inviteDealRecord(int dataStatus, long invitationId) {
        Map<String, Object> params = new HashMap<>();
        params.put("dataStatus", dataStatus);
        params.put("invitationId", invitationId);
        RequestBody body = createBody(params);
        return getApiService().dealRecord(body);
    }

    public Observable<BaseResponse> deleteRecord(long invitationId) {
        Map<String, Object> params = new HashMap<>();
        params.put("invitationId", invitationId);
        RequestBody body = createBody(params);
        return getApiService().deleteRecord(body);
    }

    /**
     * Creates a QR invite for the house with the given role. dealQrCode accepts the scanned string
     * on the other side.
     */
    public Observable<BaseResponse<HouseQrCodeBean>> createInviteQrCode(long houseId, int roleType) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("roleType", roleType);
        RequestBody body = createBody(params);
        return getApiService().createInviteQrCode(body);
    }

    public Observable<BaseResponse> dealQrCode(String qrCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("qrCode", qrCode);
        RequestBody body = createBody(params);
        return getApiService().dealQrCode(body);
    }

    /**
     * The gateway ID is sent under the key "devUid", as in bindGateway and unbindGateway.
     */
    public Observable<BaseResponse<GatewayBean>> checkGatewayBind(String gatewayId) {
        Map<String, Object> params = new HashMap<>();
        params.put("devUid", gatewayId);
        RequestBody body = createBody(params);
        return getApiService().checkGatewayBind(body);
    }

    /**
     * houseId, name, devUid, zoneUid and padType are always sent. extraJson is added only when
     * non-empty, and each device list only when non-null, so an empty list is still sent. Binding
     * uses the 60 timeout.
     */
    public Observable<BaseResponse<GatewayBean>> bindGateway(long houseId, String gatewayName, String gatewayId, String zoneUid, String extraJson, int padType, List<DeviceBean> deviceList, List<RealDeviceBean> realDeviceList) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("devName", gatewayName);
        params.put("devUid", gatewayId);
        params.put("zoneUid", zoneUid);
        params.put("padType", padType);
        if (!TextUtils.isEmpty(extraJson)) params.put("extraJson", extraJson);
        if (deviceList != null) params.put("devList", deviceList);
        if (realDeviceList != null) params.put("realDeviceList", realDeviceList);
        RequestBody body = createBody(params);
        return getApiService(60).bindGateway(body);
    }

    public Observable<BaseResponse> unbindGateway(String gatewayId) {
        Map<String, Object> params = new HashMap<>();
        params.put("devUid", gatewayId);
        RequestBody body = createBody(params);
        return getApiService(60).unbindGateway(body);
    }

    public Observable<BaseResponse<List<GatewayBean>>> findUserGateway() {
        Map<String, Object> params = new HashMap<>();
        RequestBody body = createBody(params);
        return getApiService().findUserGateway(body);
    }

    /**
     * The bean itself is serialized as the body. addChildDevice, updateRealDevice, addScene and
     * addLinkage do the same with their beans.
     */
    public Observable<BaseResponse<DeviceResponseBean>> addDevice(RealDeviceBean device) {
        RequestBody body = createBody(device);
        return getApiService().addDevice(body);
    }

    /**
     * The whole list becomes the body, and the 300 timeout allows for large batches.
     */
    public Observable<BaseResponse<List<DeviceResponseBean>>> addDeviceList(List<RealDeviceBean> deviceList) {
        RequestBody body = createBody(deviceList);
        return getApiService(300).addDeviceList(body);
    }

    public Observable<BaseResponse<DeviceBean>> addChildDevice(DeviceBean device) {
        RequestBody body = createBody(device);
        return getApiService().addChildDevice(body);
    }

    /**
     * Real devices are deleted by ieeeAddr, while the child-device methods below use devUid.
     */
    public Observable<BaseResponse> deleteDevice(long houseId, String ieeeAddr) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("ieeeAddr", ieeeAddr);
        RequestBody body = createBody(params);
        return getApiService().deleteDevice(body);
    }

    public Observable<BaseResponse> deleteChildDevice(long houseId, String devUid) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("devUid", devUid);
        RequestBody body = createBody(params);
        return getApiService().deleteChildDevice(body);
    }

    /**
     * Removes several child devices of one house in a single request.
     */
    public Observable<BaseResponse> deleteChildDeviceList(long houseId, List<String> devUidList) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("devUidList", devUidList);
        RequestBody body = createBody(params);
        return getApiService().deleteChildDeviceList(body);
    }

    public Observable<BaseResponse<DeviceResponseBean>> updateRealDevice(RealDeviceBean realDeviceBean) {
        RequestBody body = createBody(realDeviceBean);
        return getApiService().updateRealDevice(body);
    }

    /**
     * Only seven fields are copied from the bean into the body, and they are sent unchecked, null
     * values included.
     */
    public Observable<BaseResponse<DeviceResponseBean>> updateDevice(DeviceBean device) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", device.getHouseId());
        params.put("zoneUid", device.getZoneUid());
        params.put("devUid", device.getDevUid());
        params.put("devName", device.getDevName());
        params.put("devType", device.getDevType());
        params.put("extraJson", device.getExtraJson());
        params.put("gatewayDeviceInfo", device.getGatewayDeviceInfo());
        RequestBody body = createBody(params);
        return getApiService().updateDevice(body);
    }

    /**
     * getDeviceList and getRealDeviceList take the same house filter but hit separate endpoints
     * and return different bean types.
     */
    public Observable<BaseResponse<List<DeviceBean>>> getDeviceList(long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        return getApiService().getDeviceList(body);
    }

    public Observable<BaseResponse<List<RealDeviceBean>>> getRealDeviceList(long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        return getApiService().getRealDeviceList(body);
    }

    public Observable<BaseResponse<List<ZoneDeviceCountBean>>> getZoneDeviceCount(long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        return getApiService().getZoneDeviceCount(body);
    }

    public Observable<BaseResponse<SceneBean>> addScene(SceneBean sceneBean) {
        RequestBody body = createBody(sceneBean);
        return getApiService().addScene(body);
    }

    public Observable<BaseResponse> deleteScene(long houseId, String sceneUid) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("sceneUid", sceneUid);
        RequestBody body = createBody(params);
        return getApiService().deleteScene(body);
    }

    public Observable<BaseResponse<List<SceneBean>>> getSceneList(long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        return getApiService().getSceneList(body);
    }

    public Observable<BaseResponse<LinkageBean>> addLinkage(LinkageBean linkageBean) {
        RequestBody body = createBody(linkageBean);
        return getApiService().addLinkage(body);
    }

    public Observable<BaseResponse> deleteLinkage(long houseId, String linkageUid) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("linkageUid", linkageUid);
        RequestBody body = createBody(params);
        return getApiService().deleteLinkage(body);
    }

    public Observable<BaseResponse<List<LinkageBean>>> getLinkageList(long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        return getApiService().getLinkageList(body);
    }

    /**
     * The timeType selector and the list of attribute codes are forwarded unchanged. The 30
     * timeout allows for aggregated history.
     */
    public Observable<BaseResponse<AirInfoHistoryBean>> getAvgHistoryList(long houseId, String devUid, int timeType, List<Integer> attributeList) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("devUid", devUid);
        params.put("timeType", timeType);
        params.put("attributeList", attributeList);
        RequestBody body = createBody(params);
        return getApiService(30).getAvgHistoryList(body);
    }

    public Observable<BaseResponse<List<UnlockRecordBean>>> getUnlockHistory(long houseId, String devUid, long startTime, long endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("devUid", devUid);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        RequestBody body = createBody(params);
        return getApiService().getUnlockHistory(body);
    }

    /**
     * Uses the unlock-history endpoint, with the device address sent under the "devUid" key.
     */
    public Observable<BaseResponse<List<UnlockRecordBean>>> getLockCatEyeHistory(long houseId, String ieeeAddr, long startTime, long endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("devUid", ieeeAddr);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        RequestBody body = createBody(params);
        return getApiService().getUnlockHistory(body);
    }

    /**
     * Paged counterpart of getUnlockHistory: pageNum and pageSize replace the time range, and the
     * 30 timeout is used.
     */
    public Observable<BaseResponse<List<UnlockRecordBean>>> getUnlockRecord(long houseId, String devUid, int pageNum, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("devUid", devUid);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        RequestBody body = createBody(params);
        return getApiService(30).getUnlockRecord(body);
    }

    /**
     * Unlike the history call above, this record query sends the address under "ieeeAddr".
     */
    public Observable<BaseResponse<List<LockCatEyeBean>>> getLockCatEyeRecord(long houseId, String ieeeAddr, int pageNum, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("ieeeAddr", ieeeAddr);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        RequestBody body = createBody(params);
        return getApiService(30).getLockCatEyeRecord(body);
    }

    /**
     * Time-range query for a human sensor; getHumanSensorRecord below is the paged form with the
     * 30 timeout.
     */
    public Observable<BaseResponse<List<HumanSensorRecordBean>>> getHumanSensorHistory(long houseId, String devUid, long startTime, long endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("devUid", devUid);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        RequestBody body = createBody(params);
        return getApiService().getHumanSensorHistory(body);
    }

    public Observable<BaseResponse<List<HumanSensorRecordBean>>> getHumanSensorRecord(long houseId, String devUid, int pageNum, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("devUid", devUid);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        RequestBody body = createBody(params);
        return getApiService(30).getHumanSensorRecord(body);
    }

    /**
     * Returns unread counts for the house; alarmUnreadCount below is a separate endpoint for
     * alarms only.
     */
    public Observable<BaseResponse<MessageCountBean>> houseUnreadCount(long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        return getApiService().houseUnreadCount(body);
    }

    /**
     * Paged alarms use the 30 timeout, while the paged system notices below keep the default.
     */
    public Observable<BaseResponse<List<AlarmMessageBean>>> getAlarmRecord(long houseId, int pageNum, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        RequestBody body = createBody(params);
        return getApiService(30).getAlarmRecord(body);
    }

    public Observable<BaseResponse<List<SysMessageBean>>> getSysNoticeRecord(long houseId, int pageNum, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        RequestBody body = createBody(params);
        return getApiService().getSysNoticeRecord(body);
    }

    /**
     * Single-message read and delete calls send the message "id". The read-all and delete-all
     * variants send the houseId instead. All eight return an untyped Observable<Object>.
     */
    public Observable<Object> alarmReadOne(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RequestBody body = createBody(params);
        return getApiService().alarmReadOne(body);
    }

    public Observable<Object> sysNoticeReadOne(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RequestBody body = createBody(params);
        return getApiService().sysNoticeReadOne(body);
    }

    public Observable<Object> alarmReadAll(long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        return getApiService().alarmReadAll(body);
    }

    public Observable<Object> sysNoticeReadAll(long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        return getApiService().sysNoticeReadAll(body);
    }

    public Observable<Object> alarmDeleteOne(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RequestBody body = createBody(params);
        return getApiService().alarmDeleteOne(body);
    }

    public Observable<Object> sysNoticeDeleteOne(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RequestBody body = createBody(params);
        return getApiService().sysNoticeDeleteOne(body);
    }

    public Observable<Object> alarmDeleteAll(long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        return getApiService().alarmDeleteAll(body);
    }

    public Observable<Object> sysNoticeDeleteAll(long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        return getApiService().sysNoticeDeleteAll(body);
    }

    public Observable<BaseResponse<AlarmCountBean>> alarmUnreadCount(long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        return getApiService().alarmUnreadCount(body);
    }

    /**
     * The model names are sent as a list under "models", and one VersionInfo is returned per
     * entry.
     */
    public Observable<BaseResponse<List<VersionInfo>>> getVersionInfo(List<String> modelList) {
        Map<String, Object> params = new HashMap<>();
        params.put("models", modelList);
        RequestBody body = createBody(params);
        return getApiService().getVersionInfo(body);
    }

    /**
     * The location, API key and language are passed straight to the weather service on its own
     * base URL.
     */
    public Observable<WeatherBean> getWeather(String location, String key, String language) {
        return getExtraApiService().getWeather(location, key, language);
    }

    /**
     * Brand lookup passes the device type and name filter without a language parameter.
     */
    public Observable<BaseResponse<List<IrBrandBean>>> getBrandList(int type, String name) {
        return getIrApiService().getBrandList(type, name);
    }

    /**
     * The page number is forwarded as given, together with the brandId and the language code.
     */
    public Observable<BaseResponse<List<IrRemoteBean>>> getRemoteList(int brandId, int page) {
        String language = getIrLanguageParam();
        return getIrApiService().getRemoteList(brandId, page, language);
    }

    public Observable<BaseResponse<IrKeyDetailBean>> getKeyList(String remoteId) {
        return getIrApiService().getKeyList(remoteId, getIrLanguageParam());
    }

    public Observable<BaseResponse<IrKeyBean>> getIrKey(int brandId, String remoteId) {
        return getIrApiService().getIrKey(brandId, remoteId, getIrLanguageParam());
    }

    public Observable<BaseResponse<IrKeyBean>> getIrAirKey(String remoteId, String code) {
        return getIrApiService().getIrAirKey(remoteId, code, getIrLanguageParam());
    }

    /**
     * searchRemote and getMatchData send the match string with the brand but no language
     * parameter.
     */
    public Observable<BaseResponse<IrKeyDetailBean>> searchRemote(int brandId, String match) {
        return getIrApiService().searchRemote(brandId, match);
    }

    public Observable<BaseResponse<IrMatchBean>> getMatchData(int brandId, String match) {
        return getIrApiService().getMatchData(brandId, match);
    }

    /**
     * Only the houseId is sent; the returned DataResultBean carries the server's answer about
     * saving that house's data.
     */
    public Observable<BaseResponse<DataResultBean>> checkSaveHouseInfoAsync(long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        return getApiService().checkSaveHouseInfoAsync(body);
    }

    /**
     * Sync bodies go through the filter-null variant, and all three sync calls use the 600 timeout
     * because they may carry a whole house's data.
     */
    public Observable<BaseResponse<SyncServiceResponse>> syncServiceData(SyncServiceBean bean) {
        RequestBody body = createBodyFilterNull(bean);
        return getApiService(600).syncHouseData(body);
    }

    public Observable<BaseResponse<SyncServiceResponse>> syncServiceDataNew(SyncServiceBean bean) {
        RequestBody body = createBodyFilterNull(bean);
        return getApiService(600).syncHouseDataNew(body);
    }

    public Observable<BaseResponse<SyncServiceResponse>> asyncServiceData(SyncServiceBean bean) {
        RequestBody body = createBodyFilterNull(bean);
        return getApiService(600).asyncHouseData(body);
    }

    /**
     * The alarm type, device, house and value are all sent. The response is returned untyped.
     */
    public Observable<Object> clearLowElectricAlarm(int type, String devUid, long houseId, int value) {
        Map<String, Object> params = new HashMap<>();
        params.put("alarmType", type);
        params.put("devUid", devUid);
        params.put("houseId", houseId);
        params.put("value", value);
        RequestBody body = createBody(params);
        return getApiService().clearLowElectricAlarm(body);
    }

    /**
     * Registers the camera by its serial number.
     */
    public Observable<BaseResponse> registerYs(String deviceSerial) {
        Map<String, Object> params = new HashMap<>();
        params.put("deviceSerial", deviceSerial);
        RequestBody body = createBody(params);
        return getApiService().registerYs(body);
    }

    /**
     * In a builder build the body is built but not sent, because the build endpoint takes no
     * parameters; otherwise the houseId body is posted.
     */
    public Observable<BaseResponse<YSConfigBean>> getYSConfig(long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        if (SameConfig.IS_BUILD) {
            return getApiService().getYSConfigForBuild();
        } else {
            return getApiService().getYSConfig(body);
        }
    }

    /**
     * The serial is sent under the key "ieeeAddr", and IS_BUILD selects the builder endpoint.
     */
    public Observable<BaseResponse<YsBindBean>> getYsBound(String deviceSerial) {
        Map<String, Object> params = new HashMap<>();
        params.put("ieeeAddr", deviceSerial);
        RequestBody body = createBody(params);
        if (SameConfig.IS_BUILD) {
            return getApiService().getYsBoundForBuild(body);
        } else {
            return getApiService().getYsBound(body);
        }
    }

    public Observable<BaseResponse<List<PadBean>>> getPadList() {
        return getApiService().getPadList();
    }

    /**
     * The pad ID is sent as "gatewayUid"; unBindPad and deviceLoginBuilder use the same key.
     */
    public Observable<BaseResponse> bindPad(String padId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gatewayUid", padId);
        RequestBody body = createBody(params);
        return getApiService().bindPad(body);
    }

    public Observable<BaseResponse> unBindPad(String padId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gatewayUid", padId);
        RequestBody body = createBody(params);
        return getApiService().unBindPad(body);
    }

    /**
     * The regular login ties the device serial number to a house, while the builder variant ties
     * it to a pad.
     */
    public Observable<BaseResponse> deviceLogin(String sn, long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("sn", sn);
        RequestBody body = createBody(params);
        return getApiService().deviceLogin(body);
    }

    public Observable<BaseResponse> deviceLoginBuilder(String sn, String padId) {
        Map<String, Object> params = new HashMap<>();
        params.put("gatewayUid", padId);
        params.put("sn", sn);
        RequestBody body = createBody(params);
        return getApiService().deviceLoginBuilder(body);
    }

    /**
     * The list is attached only when non-null; the response holds one DeviceResponseBean per
     * updated device.
     */
    public Observable<BaseResponse<List<DeviceResponseBean>>> modifyGroupInfo(long houseId, List<DeviceBean> deviceInfoList) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        if (deviceInfoList != null) params.put("deviceInfoList", deviceInfoList);
        RequestBody body = createBody(params);
        return getApiService().modifyGroupInfo(body);
    }

    /**
     * Uses the filter-null body and the 600 timeout, like the sync calls.
     */
    public Observable<BaseResponse> configCentralPadShow(ConfigCentralDataBean configCentralDataBean) {
        RequestBody body = createBodyFilterNull(configCentralDataBean);
        return getApiService(600).configCentralPadShow(body);
    }

    public Observable<BaseResponse<List<CentralPadStateBean>>> getCentralPadStatus(long houseId) {
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        RequestBody body = createBody(params);
        return getApiService().getCentralPadStatus(body);
    }

    /**
     * Delegates to the three-argument overload with fixed default credentials and the given IP.
     */
    public Observable<JSONObject> getGatewayConfig(String ip, String version) {
        return getGatewayConfig("admin", "123456", ip);
    }

    /**
     * Explicit credentials go into the Basic header; empty ones fall back to the defaults in
     * getGatewayApiService.
     */
    public Observable<JSONObject> getGatewayConfig(String username, String password, String ip) {
        return getGatewayApiService(username, password).getGatewayConfig(ip);
    }

    /**
     * Same pattern as getGatewayConfig: the single-argument form supplies fixed default
     * credentials.
     */
    public Observable<ResponseBody> downloadConfig(String ip) {
        return downloadConfig("admin", "123456", ip);
    }

    /**
     * Returns the raw response body, so callers read the configuration bytes themselves.
     */
    public Observable<ResponseBody> downloadConfig(String username, String password, String ip) {
        return getGatewayApiService(username, password).downloadConfig(ip);
    }
}
