package com.ixdavo.same.config;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.text.InputType;
import android.text.TextUtils;

import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.same.BuildConfig;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.NavigationBean;
import com.ixdavo.same.ui.login.third.factory.LoginType;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.dialog.TipDialog;
import com.norlelin.AppPref_;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Product configuration. Everything that differs between the packaged versions (standard, XunFei,
 * Honeywell) is decided here from BuildConfig.PACKAGE_TYPE, so callers only ask for a feature.
 */
public class ConfigManager {

    /**
     * Packaged versions. The type is what BuildConfig.PACKAGE_TYPE and the stored IoT config type
     * hold; each version has its own IoT product keys.
     */
    public enum PackageType {
        STANDARD(1, "标准版", "YOUR_APP_PRODUCT_KEY", "YOUR_GW_PRODUCT_KEY"),
        XUNFEI(2, "讯飞版", "YOUR_XUNFEI_APP_PRODUCT_KEY", "YOUR_XUNFEI_GW_PRODUCT_KEY"),
        HONEYWELL(4, "Honeywell版", "YOUR_HONEYWELL_APP_PRODUCT_KEY", "YOUR_HONEYWELL_GW_PRODUCT_KEY");

        private final int type;
        private final String appName;
        private final String appProductKey;
        private final String gwProductKey;

        PackageType(int type, String appName, String appProductKey, String gwProductKey) {
            this.type = type;
            this.appName = appName;
            this.appProductKey = appProductKey;
            this.gwProductKey = gwProductKey;
        }

        public int getType() {
            return type;
        }

        public String getAppName() {
            return appName;
        }
    }

    /**
     * 工程密码，进入工程模式前校验
     */
    private static final String ENGINEER_PASSWORD = "YOUR_ENGINEER_PASSWORD";

    public static int getPackageTypeValue() {
        return BuildConfig.PACKAGE_TYPE;
    }

    /**
     * A type with no version falls back to the packaged one.
     */
    public static PackageType getPackageType(int type) {
        for (PackageType packageType : PackageType.values()) {
            if (packageType.getType() == type) {
                return packageType;
            }
        }
        return getPackageType();
    }

    public static PackageType getPackageType() {
        for (PackageType packageType : PackageType.values()) {
            if (packageType.getType() == getPackageTypeValue()) {
                return packageType;
            }
        }
        return PackageType.STANDARD;
    }

    /**
     * 使用打包版本的iot配置
     */
    public static void initIotConfig() {
        initIotConfig(getPackageTypeValue());
    }

    /**
     * Sets the product keys of the given version. The MQTT address comes later from the user info
     * the server returns at login.
     */
    public static void initIotConfig(int type) {
        PackageType packageType = getPackageType(type);
        IotConstant.APP_IOT_PRODUCT_KEY = packageType.appProductKey;
        IotConstant.GW_IOT_PRODUCT_KEY = packageType.gwProductKey;
    }

    public static boolean isStandardVersion() {
        return getPackageType() == PackageType.STANDARD;
    }

    public static boolean isXunFeiVersion() {
        return getPackageType() == PackageType.XUNFEI;
    }

    public static boolean isHoneywellVersion() {
        return getPackageType() == PackageType.HONEYWELL;
    }

    /**
     * 代码包名，对应版本的页面在该包下，找不到时回落到 com.ixdavo
     */
    public static String getCodePath() {
        return isHoneywellVersion() ? "com.talnevik" : JumpPageHelper.PagePath.PATH_DNK;
    }

    public static boolean isBuildModuleRunAsLib() {
        return BuildConfig.isBuildModuleRunAsLib;
    }

    /**
     * 当前用户是否有工程权限（登录后由用户信息写入）
     */
    public static boolean isHasEngineer() {
        return AppPref_.getInstance().getHasEngineerRole();
    }

    public static boolean isSupportEngineerFunction() {
        return !isXunFeiVersion();
    }

    public static boolean isSupportBuildVersion() {
        return isBuildModuleRunAsLib();
    }

    public static boolean isSupportTuYaDevice() {
        return isHoneywellVersion();
    }

    public static boolean isSupportCountryCode() {
        return isStandardVersion();
    }

    public static boolean isSupportFindPhone() {
        return isStandardVersion();
    }

    /**
     * Voice control uses a Chinese recogniser, so it is offered only in Chinese.
     */
    public static boolean isSupportSpeech(Context context) {
        return isChinese(context);
    }

    /**
     * The address data has names in several languages only in the XunFei version; the others have
     * Chinese names only.
     */
    public static boolean isSupportChangeAddress(Context context) {
        return isXunFeiVersion() || isChinese(context);
    }

    public static boolean isPushEnable() {
        return SameConfig.IS_BUILD ? BuildConfig.PUSH_ENABLE_BUILD : BuildConfig.PUSH_ENABLE_USER;
    }

    /**
     * 推送类型：0 极光推送，1 FCM推送
     */
    private static int getPushType() {
        return SameConfig.IS_BUILD ? BuildConfig.PUSH_TYPE_BUILD : BuildConfig.PUSH_TYPE_USER;
    }

    public static boolean isSupportJiGuang() {
        return getPushType() == 0;
    }

    public static boolean isSupportFCM() {
        return getPushType() == 1;
    }

    /**
     * Versions pushed through FCM are installed from the store, so they are not updated online.
     */
    public static boolean supportUpdateApkOnline() {
        return !isSupportFCM();
    }

    /**
     * 在线更新时与服务端约定的型号
     */
    public static String getOnlineUpdateModel() {
        return SameConfig.IS_BUILD ? "Android_iHome_Builder" : "Android_iHome_User";
    }

    public static boolean isChinese(Context context) {
        return "zh".equals(getLocale(context).getLanguage());
    }

    public static boolean isArabic(Context context) {
        return "ar".equals(getLocale(context).getLanguage());
    }

    private static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    public static String getAppName(Context context) {
        return context.getString(SameConfig.IS_BUILD ? R.string.app_name_builder : R.string.app_name_user);
    }

    /**
     * The app's name in the empty list texts; EmptyView reads it by reflection.
     */
    public static String getAppNickname() {
        return getAppName(com.ixdavo.base.BaseApplication.getInstance());
    }

    /**
     * The picture of an empty list for this version; EmptyView reads it by reflection.
     */
    public static int getDefaultEmptyIcon() {
        if (isHoneywellVersion()) {
            return com.ixdavo.base.R.mipmap.ic_empty_ho;
        } else if (isXunFeiVersion()) {
            return com.ixdavo.base.R.mipmap.ic_empty_xunfei;
        } else if (isStandardVersion()) {
            return com.ixdavo.base.R.mipmap.ic_empty_ixdavo;
        }
        return com.ixdavo.base.R.mipmap.ic_empty_default;
    }

    public static int getDefaultHeadIcon() {
        return R.mipmap.ic_default_head;
    }

    public static int getDefaultSuccessIcon() {
        return R.mipmap.ic_default_success;
    }

    /**
     * {appId, appSecret}; an empty app id means WeChat login is not offered.
     */
    public static String[] getWechatConfig() {
        return new String[]{"YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET"};
    }

    public static LoginType[] getSupportThirdLoginType() {
        if (TextUtils.isEmpty(getWechatConfig()[0])) {
            return new LoginType[0];
        }
        return new LoginType[]{LoginType.LOGIN_WECHAT};
    }

    /**
     * 首页底部导航：家庭、智能、安防、我的
     */
    public static List<NavigationBean> getHomeNavList() {
        List<NavigationBean> list = new ArrayList<>();
        list.add(new NavigationBean(0, ResourceUtil.getString(com.ixdavo.base.R.string.home_navigation_house),
                R.mipmap.ic_nav_house_def, R.mipmap.ic_nav_house_sel));
        list.add(new NavigationBean(1, ResourceUtil.getString(com.ixdavo.base.R.string.home_navigation_smart),
                R.mipmap.ic_nav_smart_def, R.mipmap.ic_nav_smart_sel));
        list.add(new NavigationBean(2, ResourceUtil.getString(com.ixdavo.base.R.string.home_navigation_security),
                R.mipmap.ic_nav_security_def, R.mipmap.ic_nav_security_sel));
        list.add(new NavigationBean(3, ResourceUtil.getString(com.ixdavo.base.R.string.home_navigation_mine),
                R.mipmap.ic_nav_mine_def, R.mipmap.ic_nav_mine_sel));
        return list;
    }

    /**
     * Public folder the app files go under.
     */
    public static String getAppType() {
        return Environment.DIRECTORY_DOCUMENTS;
    }

    /**
     * 应用文件根目录，以 / 结尾
     */
    public static String getBaseStoragePath() {
        return Environment.getExternalStoragePublicDirectory(getAppType()).getAbsolutePath()
                + File.separator + "iHome" + File.separator;
    }

    /**
     * Asks for the engineer password; the listener runs only when it matches. A wrong password
     * keeps the dialog open.
     */
    public static void showEngineerPasswordDialog(Activity activity, TipDialog.OnPositiveClickListener listener) {
        DialogHelper.getInstance().showInputPasswordDialog(activity,
                activity.getString(com.ixdavo.base.R.string.title_engineer),
                activity.getString(com.ixdavo.base.R.string.engineer_input_password), "",
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, true, true,
                new DialogHelper.OnDialogInputCallback() {
                    @Override
                    public void onResult(Dialog dialog, String inputStr) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onClick(inputStr);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public boolean onCheck(String inputStr) {
                        if (!ENGINEER_PASSWORD.equals(inputStr)) {
                            Toast.showSafe(activity.getString(com.ixdavo.base.R.string.password_error));
                            return false;
                        }
                        return true;
                    }
                });
    }
}
