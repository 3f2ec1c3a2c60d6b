/*
 * Keeps app settings and cached data in one private SharedPreferences file, with a remove, get and
 * put method for each key. Callers call initialize with a Context and then getInstance, which
 * builds the single instance and fills the static preference and editor fields that every accessor
 * reads. Booleans, ints, longs and Strings go straight into the store. Beans, lists and maps are
 * turned into JSON with Gson on put and parsed back on get, and an empty string stands for "no
 * value". Every accessor holds the AppPref_.class monitor and writes through the one shared editor
 * with apply().
 */
package com.norlelin;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.bean.HouseIotConfigBean;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.bean.UserInfo;
import com.ixdavo.same.bean.YSConfigBean;
import com.ixdavo.same.storage.AppPref;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * The constructor is private and the class is final, so getInstance is the only way to obtain an
 * instance and reach the accessors below.
 */
public final class AppPref_
		extends AppPref {

	/**
	 * Set only by initialize, and read only when getInstance first builds the instance. Calling
	 * initialize again after that does not change which preference file is used.
	 */
	private static Context context;

	private static AppPref_ instance;

	/**
	 * Static, and assigned only in the constructor. Each getter checks it for null and returns its
	 * default value when it is unset.
	 */
	private static SharedPreferences preference;

	/**
	 * One editor is reused for every write. Each write runs under the same class lock and calls
	 * apply() at once, so pending edits from different keys are not left waiting on the editor
	 * between calls.
	 */
	private static SharedPreferences.Editor editor;

	private AppPref_(Context context) {
		// "app_pref" is the file that holds all data in this class. Reading from a different name
		// would start from an empty store, so no existing value would be found.
		preference = context.getSharedPreferences("app_pref", Context.MODE_PRIVATE);
		editor = preference.edit();
	}

	/**
	 * Must run before the first getInstance. The constructor calls getSharedPreferences on this
	 * context, so a null context at that point throws NullPointerException.
	 */
	public static void initialize(Context context) {
		AppPref_.context = context;
	}

	/**
	 * Builds the instance on the first call, which also assigns the static preference and editor.
	 * Later calls return that same instance, even if initialize was given another context in
	 * between.
	 */
	public static AppPref_ getInstance() {
		if (instance == null) {
			instance = new AppPref_(context);
		}
		return instance;
	}

	/**
	 * After removal, getLanguageTag returns "" again, which is the same value it returns when
	 * nothing was ever stored.
	 */
	public void removeLanguageTag() {
		// All accessors share this class-level monitor. A get therefore never runs while another
		// accessor is partway through a put or remove on the shared editor.
		synchronized (AppPref_.class) {
			if (null != editor) {
				// apply() updates the in-memory values at once and writes to disk in the
				// background. A get made right afterwards already sees the removal.
				editor.remove("languageTag").apply();
			}
		}
	}

	public String getLanguageTag() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				// The default "" means a stored empty tag and a missing tag look the same to
				// callers.
				return preference.getString("languageTag", "");
			}
			return "";
		}
	}

	public void putLanguageTag(String string) {
		synchronized (AppPref_.class) {
			// A null argument is ignored rather than stored, so putLanguageTag(null) keeps the
			// previous tag. Use removeLanguageTag to clear it.
			if (null != editor && null != string) {
				editor.putString("languageTag", string).apply();
			}
		}
	}

	public void removeThemeType() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("themeType").apply();
			}
		}
	}

	public int getThemeType() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				// SharedPreferences throws ClassCastException when a key holds a value of a
				// different type. "themeType" must therefore only ever be written through putInt.
				return preference.getInt("themeType", 0);
			}
			return 0;
		}
	}

	public void putThemeType(int int_) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.putInt("themeType", int_).apply();
			}
		}
	}

	public void removeIsInitSDK() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("isInitSDK").apply();
			}
		}
	}

	public boolean getIsInitSDK() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				// Returns false both when the flag was never set and after removeIsInitSDK.
				// Callers cannot tell those two cases apart from a stored false.
				return preference.getBoolean("isInitSDK", false);
			}
			return false;
		}
	}

	public void putIsInitSDK(boolean boolean_) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.putBoolean("isInitSDK", boolean_).apply();
			}
		}
	}

	public void removeUserLoginInfo() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("user_login_info").apply();
			}
		}
	}

	/**
	 * Returns null in three cases: the preference field is unset, the key is absent, or
	 * putUserLoginInfo(null) stored an empty string. Otherwise Gson builds a new UserInfo on each
	 * call, so changes to it are not saved until it is passed back to putUserLoginInfo.
	 */
	public UserInfo getUserLoginInfo() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				String string_ = preference.getString("user_login_info", "");
				// An empty string is how the put method records "no value", so it ends here as
				// null instead of going to Gson.
				if (string_.isEmpty()) {
					return null;
				}
				Gson gson = new Gson();
				// Malformed stored JSON makes Gson throw JsonSyntaxException, which is not caught
				// here and reaches the caller.
				return gson.fromJson(string_, UserInfo.class);
			}
			return null;
		}
	}

	/**
	 * A null userInfo is stored as "" rather than removed. For example, putUserLoginInfo(null)
	 * writes user_login_info="", and getUserLoginInfo then returns null at its isEmpty check,
	 * exactly as after removeUserLoginInfo.
	 */
	public void putUserLoginInfo(UserInfo userInfo) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				String string_ = "";
				if (null != userInfo) {
					Gson gson = new Gson();
					// Gson writes the object's fields by name. If a field in UserInfo is renamed,
					// JSON stored earlier under the old name leaves the new field at its default
					// when read back.
					string_ = gson.toJson(userInfo);
				}
				editor.putString("user_login_info", string_).apply();
			}
		}
	}

	public void removeUserInfoMap() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("user_info_map").apply();
			}
		}
	}

	public Map<String, UserInfo> getUserInfoMap() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				String string_ = preference.getString("user_info_map", "");
				if (string_.isEmpty()) {
					return null;
				}
				Gson gson = new Gson();
				// The anonymous TypeToken subclass keeps the full type Map<String, UserInfo>
				// available at runtime. With a raw Map class, Gson would fill the values with its
				// own generic map objects instead of UserInfo instances.
				Type type = new TypeToken<Map<String, UserInfo>>() {
				}.getType();
				return gson.fromJson(string_, type);
			}
			return null;
		}
	}

	public void putUserInfoMap(Map<String, UserInfo> userInfoMap) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				String string_ = "";
				// Only a null map becomes "". An empty map is written as "{}" and reads back as an
				// empty map, not as null.
				if (null != userInfoMap) {
					Gson gson = new Gson();
					string_ = gson.toJson(userInfoMap);
				}
				editor.putString("user_info_map", string_).apply();
			}
		}
	}

	public void removeIsAgreement() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("isAgreement").apply();
			}
		}
	}

	/**
	 * Reads false when the key is absent, so before putIsAgreement(true) has run it reports false.
	 */
	public boolean getIsAgreement() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getBoolean("isAgreement", false);
			}
			return false;
		}
	}

	public void putIsAgreement(boolean boolean_) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.putBoolean("isAgreement", boolean_).apply();
			}
		}
	}

	public void removeIsNotRemindNotification() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("isNotRemindNotification").apply();
			}
		}
	}

	public boolean getIsNotRemindNotification() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getBoolean("isNotRemindNotification", false);
			}
			return false;
		}
	}

	public void putIsNotRemindNotification(boolean boolean_) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.putBoolean("isNotRemindNotification", boolean_).apply();
			}
		}
	}

	public void removeIsUseApp() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("is_use_app").apply();
			}
		}
	}

	public boolean getIsUseApp() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getBoolean("is_use_app", false);
			}
			return false;
		}
	}

	/**
	 * Each boolean put commits its single key with its own apply(). Setting several flags
	 * therefore takes one call, and one background write, per flag.
	 */
	public void putIsUseApp(boolean boolean_) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.putBoolean("is_use_app", boolean_).apply();
			}
		}
	}

	public void removeIsRememberPassword() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("isRememberPassword").apply();
			}
		}
	}

	public boolean getIsRememberPassword() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getBoolean("isRememberPassword", false);
			}
			return false;
		}
	}

	public void putIsRememberPassword(boolean boolean_) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.putBoolean("isRememberPassword", boolean_).apply();
			}
		}
	}

	public void removeAppUserId() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("appUserId").apply();
			}
		}
	}

	public String getAppUserId() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getString("appUserId", "");
			}
			return "";
		}
	}

	/**
	 * Only null is ignored. An empty string is stored as given, and it then reads back the same as
	 * a missing key.
	 */
	public void putAppUserId(String string) {
		synchronized (AppPref_.class) {
			if (null != editor && null != string) {
				editor.putString("appUserId", string).apply();
			}
		}
	}

	public void removeAppPushId() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("appPushId").apply();
			}
		}
	}

	public String getAppPushId() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getString("appPushId", "");
			}
			return "";
		}
	}

	public void putAppPushId(String string) {
		synchronized (AppPref_.class) {
			if (null != editor && null != string) {
				editor.putString("appPushId", string).apply();
			}
		}
	}

	public void removeToken() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("token").apply();
			}
		}
	}

	/**
	 * Returns "" when no token is stored, never null, so callers check for an empty string.
	 */
	public String getToken() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getString("token", "");
			}
			return "";
		}
	}

	public void putToken(String string) {
		synchronized (AppPref_.class) {
			if (null != editor && null != string) {
				editor.putString("token", string).apply();
			}
		}
	}

	public void removeRefreshToken() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("refresh_token").apply();
			}
		}
	}

	public String getRefreshToken() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getString("refresh_token", "");
			}
			return "";
		}
	}

	/**
	 * Like the other String puts, a null refresh token leaves the stored one in place;
	 * removeRefreshToken is needed to drop it.
	 */
	public void putRefreshToken(String string) {
		synchronized (AppPref_.class) {
			if (null != editor && null != string) {
				editor.putString("refresh_token", string).apply();
			}
		}
	}

	public void removeTokenType() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("token_type").apply();
			}
		}
	}

	public String getTokenType() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getString("token_type", "");
			}
			return "";
		}
	}

	public void putTokenType(String string) {
		synchronized (AppPref_.class) {
			if (null != editor && null != string) {
				editor.putString("token_type", string).apply();
			}
		}
	}

	public void removeLoginAccountType() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("loginAccountType").apply();
			}
		}
	}

	/**
	 * Returns 0 both when nothing is stored and when 0 was stored, so 0 cannot be told apart from
	 * "never set".
	 */
	public int getLoginAccountType() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getInt("loginAccountType", 0);
			}
			return 0;
		}
	}

	public void putLoginAccountType(int int_) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.putInt("loginAccountType", int_).apply();
			}
		}
	}

	public void removeUsername() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("username").apply();
			}
		}
	}

	public String getUsername() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getString("username", "");
			}
			return "";
		}
	}

	public void putUsername(String string) {
		synchronized (AppPref_.class) {
			if (null != editor && null != string) {
				editor.putString("username", string).apply();
			}
		}
	}

	public void removePassword() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("password").apply();
			}
		}
	}

	public String getPassword() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getString("password", "");
			}
			return "";
		}
	}

	public void putPassword(String string) {
		synchronized (AppPref_.class) {
			if (null != editor && null != string) {
				editor.putString("password", string).apply();
			}
		}
	}

	public void removeHouseId() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("house_id").apply();
			}
		}
	}

	/**
	 * Gives 0 when no house id is stored. A stored id of 0 reads back the same way.
	 */
	public long getHouseId() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				// The int literal 0 is widened to long for getLong. The stored value must have
				// been written with putLong, or SharedPreferences throws ClassCastException.
				return preference.getLong("house_id", 0);
			}
			return 0L;
		}
	}

	public void putHouseId(long long_) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.putLong("house_id", long_).apply();
			}
		}
	}

	public void removeUserBean() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("user_info").apply();
			}
		}
	}

	/**
	 * Stored under the key "user_info". That key is separate from "user_login_info", which
	 * getUserLoginInfo uses, so the two values are independent and clearing one leaves the other.
	 */
	public UserBean getUserBean() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				String string_ = preference.getString("user_info", "");
				if (string_.isEmpty()) {
					return null;
				}
				Gson gson = new Gson();
				return gson.fromJson(string_, UserBean.class);
			}
			return null;
		}
	}

	public void putUserBean(UserBean userBean) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				String string_ = "";
				if (null != userBean) {
					Gson gson = new Gson();
					string_ = gson.toJson(userBean);
				}
				editor.putString("user_info", string_).apply();
			}
		}
	}

	public void removeIotConfigBean() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("iot_config").apply();
			}
		}
	}

	public IotConfigBean getIotConfigBean() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				String string_ = preference.getString("iot_config", "");
				if (string_.isEmpty()) {
					return null;
				}
				Gson gson = new Gson();
				return gson.fromJson(string_, IotConfigBean.class);
			}
			return null;
		}
	}

	public void putIotConfigBean(IotConfigBean iotConfigBean) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				String string_ = "";
				if (null != iotConfigBean) {
					Gson gson = new Gson();
					string_ = gson.toJson(iotConfigBean);
				}
				editor.putString("iot_config", string_).apply();
			}
		}
	}

	public void removeWifiRecordList() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("wifi_record_list").apply();
			}
		}
	}

	/**
	 * Stored as a JSON array. For example, ["a","b"] reads back as a two-element list. An empty
	 * list was written as "[]", so it comes back as an empty list, while a null list was written
	 * as "" and comes back as null.
	 */
	public List<String> getWifiRecordList() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				String string_ = preference.getString("wifi_record_list", "");
				if (string_.isEmpty()) {
					return null;
				}
				Gson gson = new Gson();
				// The TypeToken keeps the element type String at runtime so Gson can build a
				// List<String>. The same pattern repeats in each list and map getter below.
				Type type = new TypeToken<List<String>>() {
				}.getType();
				return gson.fromJson(string_, type);
			}
			return null;
		}
	}

	public void putWifiRecordList(List<String> wifiRecordList) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				String string_ = "";
				if (null != wifiRecordList) {
					Gson gson = new Gson();
					string_ = gson.toJson(wifiRecordList);
				}
				editor.putString("wifi_record_list", string_).apply();
			}
		}
	}

	public void removeRealDeviceCategoryList() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("real_device_category_list").apply();
			}
		}
	}

	/**
	 * Each call parses the JSON again and returns new DeviceCategoryBean objects. Edits made to
	 * them are lost unless the list is passed back to putRealDeviceCategoryList.
	 */
	public List<DeviceCategoryBean> getRealDeviceCategoryList() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				String string_ = preference.getString("real_device_category_list", "");
				if (string_.isEmpty()) {
					return null;
				}
				Gson gson = new Gson();
				Type type = new TypeToken<List<DeviceCategoryBean>>() {
				}.getType();
				return gson.fromJson(string_, type);
			}
			return null;
		}
	}

	public void putRealDeviceCategoryList(List<DeviceCategoryBean> realDeviceCategoryList) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				String string_ = "";
				if (null != realDeviceCategoryList) {
					Gson gson = new Gson();
					string_ = gson.toJson(realDeviceCategoryList);
				}
				editor.putString("real_device_category_list", string_).apply();
			}
		}
	}

	public void removeClearLowElectricAlarmMap() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("clear_lowElectric_alarm_map").apply();
			}
		}
	}

	/**
	 * JSON object keys are strings, so the String keys map directly. The TypeToken makes each
	 * number come back as a Long; for example, {"k":5} becomes "k" -> 5L.
	 */
	public Map<String, Long> getClearLowElectricAlarmMap() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				String string_ = preference.getString("clear_lowElectric_alarm_map", "");
				if (string_.isEmpty()) {
					return null;
				}
				Gson gson = new Gson();
				Type type = new TypeToken<Map<String, Long>>() {
				}.getType();
				return gson.fromJson(string_, type);
			}
			return null;
		}
	}

	/**
	 * The whole map is replaced on every put. To add one entry, a caller reads the map, changes
	 * it, and puts it back; that read and put are not under one lock.
	 */
	public void putClearLowElectricAlarmMap(Map<String, Long> clearLowElectricAlarmMap) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				String string_ = "";
				if (null != clearLowElectricAlarmMap) {
					Gson gson = new Gson();
					string_ = gson.toJson(clearLowElectricAlarmMap);
				}
				editor.putString("clear_lowElectric_alarm_map", string_).apply();
			}
		}
	}

	public void removeYsConfigBean() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("ys_config").apply();
			}
		}
	}

	/**
	 * Returns null when the key holds "", when it is absent, or when the preference field is
	 * unset. Only non-empty JSON reaches Gson.
	 */
	public YSConfigBean getYsConfigBean() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				String string_ = preference.getString("ys_config", "");
				if (string_.isEmpty()) {
					return null;
				}
				Gson gson = new Gson();
				return gson.fromJson(string_, YSConfigBean.class);
			}
			return null;
		}
	}

	public void putYsConfigBean(YSConfigBean ysConfigBean) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				String string_ = "";
				if (null != ysConfigBean) {
					Gson gson = new Gson();
					string_ = gson.toJson(ysConfigBean);
				}
				editor.putString("ys_config", string_).apply();
			}
		}
	}

	public void removeTemplateFloorList() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("template_floor_list").apply();
			}
		}
	}

	/**
	 * Each template getter builds a new list from JSON. Two calls therefore return two different
	 * list objects with equal contents.
	 */
	public List<FloorBean> getTemplateFloorList() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				String string_ = preference.getString("template_floor_list", "");
				if (string_.isEmpty()) {
					return null;
				}
				Gson gson = new Gson();
				Type type = new TypeToken<List<FloorBean>>() {
				}.getType();
				return gson.fromJson(string_, type);
			}
			return null;
		}
	}

	public void putTemplateFloorList(List<FloorBean> templateFloorList) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				String string_ = "";
				if (null != templateFloorList) {
					Gson gson = new Gson();
					string_ = gson.toJson(templateFloorList);
				}
				editor.putString("template_floor_list", string_).apply();
			}
		}
	}

	public void removeTemplateRealList() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("template_real_list").apply();
			}
		}
	}

	public List<RealDeviceBean> getTemplateRealList() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				String string_ = preference.getString("template_real_list", "");
				if (string_.isEmpty()) {
					return null;
				}
				Gson gson = new Gson();
				Type type = new TypeToken<List<RealDeviceBean>>() {
				}.getType();
				return gson.fromJson(string_, type);
			}
			return null;
		}
	}

	/**
	 * Gson serialises the list element by element. A null list is stored as "", so
	 * getTemplateRealList returns null for it.
	 */
	public void putTemplateRealList(List<RealDeviceBean> templateRealList) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				String string_ = "";
				if (null != templateRealList) {
					Gson gson = new Gson();
					string_ = gson.toJson(templateRealList);
				}
				editor.putString("template_real_list", string_).apply();
			}
		}
	}

	public void removeTemplateSceneList() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("template_scene_list").apply();
			}
		}
	}

	public List<SceneBean> getTemplateSceneList() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				String string_ = preference.getString("template_scene_list", "");
				if (string_.isEmpty()) {
					return null;
				}
				Gson gson = new Gson();
				Type type = new TypeToken<List<SceneBean>>() {
				}.getType();
				return gson.fromJson(string_, type);
			}
			return null;
		}
	}

	public void putTemplateSceneList(List<SceneBean> templateSceneList) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				String string_ = "";
				if (null != templateSceneList) {
					Gson gson = new Gson();
					string_ = gson.toJson(templateSceneList);
				}
				editor.putString("template_scene_list", string_).apply();
			}
		}
	}

	public void removeTemplateLinkageList() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("template_linkage_list").apply();
			}
		}
	}

	public List<LinkageBean> getTemplateLinkageList() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				String string_ = preference.getString("template_linkage_list", "");
				if (string_.isEmpty()) {
					return null;
				}
				Gson gson = new Gson();
				Type type = new TypeToken<List<LinkageBean>>() {
				}.getType();
				return gson.fromJson(string_, type);
			}
			return null;
		}
	}

	public void putTemplateLinkageList(List<LinkageBean> templateLinkageList) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				String string_ = "";
				if (null != templateLinkageList) {
					Gson gson = new Gson();
					string_ = gson.toJson(templateLinkageList);
				}
				editor.putString("template_linkage_list", string_).apply();
			}
		}
	}

	public void removeTemplateChannelMap() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("template_channel_map").apply();
			}
		}
	}

	/**
	 * The TypeToken carries both levels of the nested type, so each map value comes back as a List
	 * of ChannelBean objects rather than untyped maps.
	 */
	public Map<String, List<ChannelBean>> getTemplateChannelMap() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				String string_ = preference.getString("template_channel_map", "");
				if (string_.isEmpty()) {
					return null;
				}
				Gson gson = new Gson();
				Type type = new TypeToken<Map<String, List<ChannelBean>>>() {
				}.getType();
				return gson.fromJson(string_, type);
			}
			return null;
		}
	}

	public void putTemplateChannelMap(Map<String, List<ChannelBean>> templateChannelMap) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				String string_ = "";
				if (null != templateChannelMap) {
					Gson gson = new Gson();
					string_ = gson.toJson(templateChannelMap);
				}
				editor.putString("template_channel_map", string_).apply();
			}
		}
	}

	public void removeSyncGatewayDataMD5() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("syncGatewayDataMD5").apply();
			}
		}
	}

	/**
	 * Gson writes the Long keys as JSON strings. For example, a map 7 -> "x" is stored as
	 * {"7":"x"}, and this TypeToken makes Gson parse "7" back into the Long 7 when reading.
	 */
	public Map<Long, String> getSyncGatewayDataMD5() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				String string_ = preference.getString("syncGatewayDataMD5", "");
				if (string_.isEmpty()) {
					return null;
				}
				Gson gson = new Gson();
				Type type = new TypeToken<Map<Long, String>>() {
				}.getType();
				return gson.fromJson(string_, type);
			}
			return null;
		}
	}

	/**
	 * The map is written in full on each call. A null map is stored as "", so
	 * getSyncGatewayDataMD5 returns null afterwards.
	 */
	public void putSyncGatewayDataMD5(Map<Long, String> syncGatewayDataMD5) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				String string_ = "";
				if (null != syncGatewayDataMD5) {
					Gson gson = new Gson();
					string_ = gson.toJson(syncGatewayDataMD5);
				}
				editor.putString("syncGatewayDataMD5", string_).apply();
			}
		}
	}

	public void removeCheckUpdateTime() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("check_update_time").apply();
			}
		}
	}

	/**
	 * Returns 0 until putCheckUpdateTime has stored a value, and again after
	 * removeCheckUpdateTime.
	 */
	public long getCheckUpdateTime() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getLong("check_update_time", 0);
			}
			return 0L;
		}
	}

	public void putCheckUpdateTime(long long_) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.putLong("check_update_time", long_).apply();
			}
		}
	}

	public void removeConcurrency() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("concurrency").apply();
			}
		}
	}

	/**
	 * Reads 0 when the key is absent. The value is written only by putConcurrency, as an int.
	 */
	public int getConcurrency() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getInt("concurrency", 0);
			}
			return 0;
		}
	}

	public void putConcurrency(int int_) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.putInt("concurrency", int_).apply();
			}
		}
	}

	public void removeGwInfoList() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("gw_info_list").apply();
			}
		}
	}

	/**
	 * Returns a new list of HouseIotConfigBean on each call, or null when nothing or "" is stored.
	 */
	public List<HouseIotConfigBean> getGwInfoList() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				String string_ = preference.getString("gw_info_list", "");
				if (string_.isEmpty()) {
					return null;
				}
				Gson gson = new Gson();
				Type type = new TypeToken<List<HouseIotConfigBean>>() {
				}.getType();
				return gson.fromJson(string_, type);
			}
			return null;
		}
	}

	public void putGwInfoList(List<HouseIotConfigBean> gwInfoList) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				String string_ = "";
				if (null != gwInfoList) {
					Gson gson = new Gson();
					string_ = gson.toJson(gwInfoList);
				}
				editor.putString("gw_info_list", string_).apply();
			}
		}
	}

	public void removeLastHouseId() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("last_houseId").apply();
			}
		}
	}

	/**
	 * Kept under "last_houseId", which is a separate key from "house_id", so changing one does not
	 * change the other.
	 */
	public long getLastHouseId() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getLong("last_houseId", 0);
			}
			return 0L;
		}
	}

	public void putLastHouseId(long long_) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.putLong("last_houseId", long_).apply();
			}
		}
	}

	public void removeIsAuthorize() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("is_authorize").apply();
			}
		}
	}

	public boolean getIsAuthorize() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getBoolean("is_authorize", false);
			}
			return false;
		}
	}

	public void putIsAuthorize(boolean boolean_) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.putBoolean("is_authorize", boolean_).apply();
			}
		}
	}

	public void removeCloudDataBean() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("cloudDataBean").apply();
			}
		}
	}

	/**
	 * A single CloudDataBean is parsed from JSON with its class alone. No TypeToken is needed
	 * because the type has no generic parameters.
	 */
	public CloudDataBean getCloudDataBean() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				String string_ = preference.getString("cloudDataBean", "");
				if (string_.isEmpty()) {
					return null;
				}
				Gson gson = new Gson();
				return gson.fromJson(string_, CloudDataBean.class);
			}
			return null;
		}
	}

	public void putCloudDataBean(CloudDataBean cloudDataBean) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				String string_ = "";
				if (null != cloudDataBean) {
					Gson gson = new Gson();
					string_ = gson.toJson(cloudDataBean);
				}
				editor.putString("cloudDataBean", string_).apply();
			}
		}
	}

	public void removeIsPrintLog() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("is_print_log").apply();
			}
		}
	}

	public boolean getIsPrintLog() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getBoolean("is_print_log", false);
			}
			return false;
		}
	}

	public void putIsPrintLog(boolean boolean_) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.putBoolean("is_print_log", boolean_).apply();
			}
		}
	}

	public void removeIsSaveLog() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				// The key is "is_Save_log" with a capital S, unlike "is_print_log".
				// SharedPreferences keys are case-sensitive, so this exact spelling must be kept
				// for stored values to be found.
				editor.remove("is_Save_log").apply();
			}
		}
	}

	public boolean getIsSaveLog() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getBoolean("is_Save_log", false);
			}
			return false;
		}
	}

	public void putIsSaveLog(boolean boolean_) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.putBoolean("is_Save_log", boolean_).apply();
			}
		}
	}

	public void removeIsSaveHttpLog() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("is_save_http_log").apply();
			}
		}
	}

	public boolean getIsSaveHttpLog() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getBoolean("is_save_http_log", false);
			}
			return false;
		}
	}

	public void putIsSaveHttpLog(boolean boolean_) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.putBoolean("is_save_http_log", boolean_).apply();
			}
		}
	}

	public void removeIotConfigType() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("iotConfigType").apply();
			}
		}
	}

	/**
	 * The stored int is returned as is, with no range check. The value is 0 when the key is
	 * absent.
	 */
	public int getIotConfigType() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getInt("iotConfigType", 0);
			}
			return 0;
		}
	}

	public void putIotConfigType(int int_) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.putInt("iotConfigType", int_).apply();
			}
		}
	}

	public void removeServerUrl() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("serverUrl").apply();
			}
		}
	}

	public String getServerUrl() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getString("serverUrl", "");
			}
			return "";
		}
	}

	/**
	 * A null URL is ignored and the previous value stays. An empty string is stored and then reads
	 * back the same as a missing key.
	 */
	public void putServerUrl(String string) {
		synchronized (AppPref_.class) {
			if (null != editor && null != string) {
				editor.putString("serverUrl", string).apply();
			}
		}
	}

	public void removeHasEngineerRole() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("has_engineer_role").apply();
			}
		}
	}

	public boolean getHasEngineerRole() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getBoolean("has_engineer_role", false);
			}
			return false;
		}
	}

	public void putHasEngineerRole(boolean boolean_) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.putBoolean("has_engineer_role", boolean_).apply();
			}
		}
	}

	public void removeIsBuildModule() {
		synchronized (AppPref_.class) {
			if (null != editor) {
				editor.remove("isBuildModule").apply();
			}
		}
	}

	/**
	 * Like the other flags, this returns false if the key was never written or has been removed.
	 */
	public boolean getIsBuildModule() {
		synchronized (AppPref_.class) {
			if (null != preference) {
				return preference.getBoolean("isBuildModule", false);
			}
			return false;
		}
	}

	public void putIsBuildModule(boolean boolean_) {
		synchronized (AppPref_.class) {
			if (null != editor) {
				// Writes through the same shared editor under the class lock as every other put.
				// The apply() call makes the value visible to getIsBuildModule at once.
				editor.putBoolean("isBuildModule", boolean_).apply();
			}
		}
	}
}
