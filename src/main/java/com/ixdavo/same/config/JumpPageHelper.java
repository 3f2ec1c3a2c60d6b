/*
 * Maps app screens and device types to activity class names and starts them by explicit Intent.
 * Each PagePath getter adds a fixed suffix to the code path from ConfigManager. Most getters then
 * confirm the class with getClassName, which retries under com.ixdavo. openDevice and
 * openDeviceSetting pick a suffix from the DeviceBean's type through ordered DeviceUtils and
 * TuYaDeviceUtils checks. They fall back to common screens and pass the bean along as an extra.
 * SameConfig.IS_BUILD is read on each call, so its value at that moment picks the build or user
 * splash and main screens.
 */
package com.ixdavo.same.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.utils.TuYaDeviceUtils;

/**
 * Builds activity class names as strings and starts them by explicit Intent under the running
 * app's package. Each name is first tried under the package from getPackageCodePath() and then
 * under "com.ixdavo", so the same screens resolve whichever package holds them.
 */
public class JumpPageHelper {
    private static final String TAG = "JumpPageHelper";

    /**
     * Holds relative suffixes only. Every full name is rebuilt on each call from
     * getPackageCodePath() rather than stored, so no resolved name is cached here.
     */
    public static class PagePath {
        /**
         * Each suffix is joined directly after the code path, which is why every one begins with a
         * dot.
         */
        private static final String SPLASH_USER_PATH = ".ihome.ui.splash.SplashActivity";
        private static final String SPLASH_BUILD_PATH = ".ihome.build.ui.splash.SplashActivity";
        private static final String LOGIN_PATH = ".same.ui.login.LoginActivity";
        private static final String MAIN_BUILD_PATH = ".ihome.build.ui.home.MainActivity";
        private static final String MAIN_USER_PATH = ".ihome.ui.home.MainActivity";
        private static final String ADD_HOUSE_PATH = ".same.ui.house.AddHouseActivity";
        private static final String BIND_GATEWAY_COMPLETE_PATH = ".ihome.build.ui.bind.BindGatewayCompleteActivity";
        private static final String DEVICE_LIST_PATH = ".ihome.build.ui.device.DeviceListActivity";
        private static final String TEMPLATE_RESULT_PATH = ".ihome.build.ui.template.TemplateJoinResultActivity";
        private static final String UPGRADE_PATH = ".ihome.build.ui.setting.UpgradeActivity";
        private static final String SHARE_MANAGER_PATH = ".ihome.ui.mine.ShareManagerActivity";
        private static final String IOT_SERVICE_PATH = ".same.service.IotService";
        /**
         * Prefix put in place of the code path for the fallback lookup in getClassName. The same
         * literal is also hard-coded in the build-variant splash and main names.
         */
        public static final String PATH_DNK = "com.ixdavo";

        //返回已经确定可以跳转的路径
        public static String getClassName(String path) {
            // Null or empty input returns "" without loading any class. getSettingClassName and
            // openDeviceSetting treat "" as not found.
            if (TextUtils.isEmpty(path)) return "";
            try {
                Class.forName(path);
                return path;
            } catch (ClassNotFoundException e) {
                //找不到时改用 com.ixdavo 包名再试
                String codeDnk = path.replace(getPackageCodePath(), PATH_DNK);
                try {
                    Class.forName(codeDnk);
                    return codeDnk;
                } catch (ClassNotFoundException e1) {
                    return "";
                }
            }
        }

        /**
         * 获取包的真实名字，上层需要Class.forName才可以跳转；
         */
        public static String getPackageCodePath() {
            // Every name built in PagePath starts with this value, so it decides which package the
            // first Class.forName attempt targets.
            return ConfigManager.getCodePath();
        }

        public static String getSplashAcClassName() {
            // The build variant returns a fixed com.ixdavo name and skips the Class.forName check.
            // The user variant is resolved through getClassName.
            if (SameConfig.IS_BUILD)
                return "com.ixdavo" + SPLASH_BUILD_PATH;
            else
                return getClassName(getPackageCodePath() + SPLASH_USER_PATH);
        }

        public static String getLoginAcClassName() {
            return getClassName(getPackageCodePath() + LOGIN_PATH);
        }

        public static String getMainAcClassName() {
            // Follows the same build/user split as the splash name. The build name here is also
            // returned without any Class.forName check.
            if (SameConfig.IS_BUILD)
                return "com.ixdavo" + MAIN_BUILD_PATH;
            else
                return getClassName(getPackageCodePath() + MAIN_USER_PATH);
        }

        public static String getAddHouseAcClassName() {
            return getClassName(getPackageCodePath() + ADD_HOUSE_PATH);
        }

        public static String getBindGatewayCompleteAcClassName() {
            return getClassName(getPackageCodePath() + BIND_GATEWAY_COMPLETE_PATH);
        }

        public static String getDeviceListAcClassName() {
            return getClassName(getPackageCodePath() + DEVICE_LIST_PATH);
        }

        public static String getTemplateResultAcClassName() {
            return getClassName(getPackageCodePath() + TEMPLATE_RESULT_PATH);
        }

        public static String getUpgradeAcClassName() {
            return getClassName(getPackageCodePath() + UPGRADE_PATH);
        }

        public static String getShareManagerAcClassName() {
            return getClassName(getPackageCodePath() + SHARE_MANAGER_PATH);
        }

        /**
         * Base package for device screens. The path helpers below add a sub-package and a trailing
         * dot, so callers append only the simple class name.
         */
        private static String getDeviceActivityPath() {
            return getPackageCodePath() + ".same.ui.device";
        }


        private static String getDeviceCommonPath() {
            return getDeviceActivityPath() + ".common.";
        }

        private static String getDeviceCommonSettingAcClassName() {
            // Returned without a Class.forName check. It is the last fallback used by
            // getSettingClassName and by openDeviceSetting.
            return getDeviceActivityPath() + ".common.CommonDeviceSettingActivity";
        }

        /**
         * Returns the specific settings class if it loads, otherwise the common settings class.
         * The specific name is tried under the original package and then under com.ixdavo.
         */
        private static String getSettingClassName(String settingPath) {
            if (TextUtils.isEmpty(settingPath)) return "";
            try {
                Class.forName(settingPath);
                return settingPath;
            } catch (ClassNotFoundException e1) {
                // getClassName tries settingPath once more and then its com.ixdavo form; the
                // common settings name replaces it only when both fail. Example: if
                // ".light.LightSettingActivity" loads in neither package, the result is codePath +
                // ".same.ui.device.common.CommonDeviceSettingActivity".
                String codeDnk = getClassName(settingPath);
                return TextUtils.isEmpty(codeDnk) ? getDeviceCommonSettingAcClassName() : codeDnk;
            }
        }

        private static String getDeviceLightPath() {
            return getDeviceActivityPath() + ".light.";
        }

        private static String getDeviceLightSettingAcClassName() {
            return getSettingClassName(getDeviceActivityPath() + ".light.LightSettingActivity");
        }

        private static String getDeviceCurtainPath() {
            return getDeviceActivityPath() + ".curtain.";
        }

        private static String getDeviceCurtainSettingAcClassName() {
            return getSettingClassName(getDeviceActivityPath() + ".curtain.CurtainSettingActivity");
        }

        private static String getDeviceClotheshorsePath() {
            return getDeviceActivityPath() + ".clotheshorse.";
        }

        private static String getDeviceAirSwitchPath() {
            return getDeviceActivityPath() + ".airswitch.";
        }

        private static String getDeviceEnergyPath() {
            return getDeviceActivityPath() + ".energy.";
        }

        private static String getDeviceSanHengSettingAcClassName() {
            return getSettingClassName(getDeviceActivityPath() + ".energy.SanHengSettingActivity");
        }

        private static String getDeviceWuHengSettingAcClassName() {
            return getSettingClassName(getDeviceActivityPath() + ".energy.WuHengSettingActivity");
        }

        private static String getDeviceIrPath() {
            return getDeviceActivityPath() + ".ir.";
        }

        private static String getDeviceIrSettingAcClassName() {
            return getSettingClassName(getDeviceActivityPath() + ".ir.IrSettingActivity");
        }

        private static String getDeviceAirConditionPath() {
            return getDeviceActivityPath() + ".air.";
        }

        private static String getDeviceFreshPath() {
            return getDeviceActivityPath() + ".fresh.";
        }

        private static String getDeviceHeaterPath() {
            return getDeviceActivityPath() + ".heat.";
        }

        private static String getDeviceOneKeyPath() {
            return getDeviceActivityPath() + ".onekey.";
        }

        private static String getDevicePlugPath() {
            return getDeviceActivityPath() + ".plug.";
        }

        private static String getDevicePlugSettingAcClassName() {
            return getSettingClassName(getDeviceActivityPath() + ".plug.PlugSettingActivity");
        }

        private static String getDeviceAirBoxPath() {
            return getDeviceActivityPath() + ".airbox.";
        }

        private static String getDeviceSecurityPath() {
            return getDeviceActivityPath() + ".security.";
        }

        private static String getDeviceSoundLightSettingAcClassName() {
            return getSettingClassName(getDeviceActivityPath() + ".security.SoundLightSettingActivity");
        }

        private static String getDeviceSensorPath() {
            return getDeviceActivityPath() + ".sensor.";
        }

        private static String getDeviceOccuSenSettingAcClsName() {
            return getSettingClassName(getDeviceActivityPath() + ".sensor.OccupancySensorSettingActivity");
        }


        private static String getDeviceLockPath() {
            return getDeviceActivityPath() + ".lock.";
        }

        private static String getDeviceLockSettingAcClassName() {
            return getSettingClassName(getDeviceActivityPath() + ".lock.LockSettingActivity");
        }

        private static String getDeviceMusicPath() {
            return getDeviceActivityPath() + ".music.";
        }

        private static String getDeviceYsCameraPath() {
            return getDeviceActivityPath() + ".ys.";
        }

        private static String getDeviceYsCameraSettingAcClassName() {
            return getSettingClassName(getDeviceActivityPath() + ".ys.YsCameraSettingActivity");
        }

        private static String getDeviceTuyaPath() {
            return getDeviceActivityPath() + ".tuya.";
        }

        private static String getDeviceTuyaAcClassName(String devType) {
            // Only air purifiers and TuYa locks get a dedicated screen. Any other TuYa type yields
            // "", which openDevice later replaces with the common device screen.
            if (TuYaDeviceUtils.isAirPurifier(devType)) {
                return getDeviceTuyaPath() + "AirPurifierActivity";
            } else if (TuYaDeviceUtils.isTuYaLock(devType)) {
                return getDeviceTuyaPath() + "TuYaLockActivity";
            } else {
                return "";
            }
        }

        private static String getDeviceTuyaSettingAcClassName(String devType) {
            // Every TuYa type resolves to the same settings class, or to common settings when that
            // class does not load.
            return getSettingClassName(getDeviceTuyaPath() + "TuyaSettingActivity");
        }
    }

    /**
     * Throws ClassNotFoundException when the name cannot be loaded; there is no com.ixdavo retry.
     */
    public static Class<?> getClass(String path) throws ClassNotFoundException {
        return Class.forName(path);
    }

    public static void openSplashActivity(Context context) {
        Intent intent = new Intent();
        // setClassName takes the app package and the full class name separately, so the class may
        // live under com.ixdavo while the package stays context.getPackageName().
        intent.setClassName(context.getPackageName(), PagePath.getSplashAcClassName());
        context.startActivity(intent);
    }

    public static void openLoginActivity(Context context, int flag) {
        Intent intent = new Intent();
        String acClassName = PagePath.getLoginAcClassName();
        intent.setClassName(context.getPackageName(), acClassName);
        // setFlags replaces all flags on the Intent with exactly the caller's value instead of
        // adding to them.
        intent.setFlags(flag);
        context.startActivity(intent);
        // The slide animation needs an Activity; any other Context starts the screen with the
        // default transition. The account overload below never applies this animation.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
    }

    public static void openLoginActivity(Context context, String account, int flag) {
        Intent intent = new Intent();
        String acClassName = PagePath.getLoginAcClassName();
        intent.setClassName(context.getPackageName(), acClassName);
        intent.setFlags(flag);
        // The account goes in under the literal key "account", not a KeyConstant entry.
        intent.putExtra("account", account);
        context.startActivity(intent);
    }

    public static void openMainActivity(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), PagePath.getMainAcClassName());
        context.startActivity(intent);
    }

    public static void openShareManagerActivity(Context context, int pushInx) {
        Intent intent = new Intent();
        String acClassName = PagePath.getShareManagerAcClassName();
        intent.setClassName(context.getPackageName(), acClassName);
        intent.putExtra("pushIndex", pushInx);
        // FLAG_ACTIVITY_NEW_TASK allows this to be started from a non-Activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openDevice(Context context, DeviceBean bean) {
        // A null bean opens nothing.
        if (bean == null) return;
        String devType = bean.getDevType();
        String deviceClass = "";
        Intent intent = new Intent();
        // Branches are tested top to bottom and the first match wins, so a type matched by two
        // predicates goes to the earlier branch. For example, the gateway panel test runs before
        // the plain air switch test. Example: a light type builds codePath +
        // ".same.ui.device.light.LightActivity", which getClassName checks below.
        if (DeviceUtils.isLight(devType)) {
            deviceClass = PagePath.getDeviceLightPath() + "LightActivity";
        } else if (DeviceUtils.isCurtainControl(devType)) {
            deviceClass = PagePath.getDeviceCurtainPath() + "CurtainActivity";
        } else if (DeviceUtils.isClotheshorse(devType)) {
            deviceClass = PagePath.getDeviceClotheshorsePath() + "ClotheshorseActivity";
        } else if (DeviceUtils.isAirSwitchGWPanel(devType)) {
            deviceClass = PagePath.getDeviceAirSwitchPath() + "AirSwitchListActivity";
        } else if (DeviceUtils.isAirSwitch(devType)) {
            // A composite air switch opens the same list screen as a gateway panel; a single one
            // opens the single-switch screen.
            if (bean.isCompositeDevice()) {
                deviceClass = PagePath.getDeviceAirSwitchPath() + "AirSwitchListActivity";
            } else {
                deviceClass = PagePath.getDeviceAirSwitchPath() + "AirSwitchActivity";
            }
        } else if (DeviceUtils.isWuHengDev(devType)) {
            deviceClass = PagePath.getDeviceEnergyPath() + "WuHengActivity";
        } else if (DeviceUtils.isLiuHengDev(devType)) {
            deviceClass = PagePath.getDeviceEnergyPath() + "LiuHengActivity";
        } else if (DeviceUtils.isSanHengDev(devType)) {
            deviceClass = PagePath.getDeviceEnergyPath() + "SanHengActivity";
        } else if (DeviceUtils.isIrAir(devType)) {
            if (bean.isIrStateDev()) {
                deviceClass = PagePath.getDeviceIrPath() + "IrAirActivity";
            } else {
                deviceClass = PagePath.getDeviceIrPath() + "IrAirNoStateActivity";
            }
        } else if (DeviceUtils.isIrTv(devType)) {
            deviceClass = PagePath.getDeviceIrPath() + "IrTvActivity";
        } else if (DeviceUtils.isIrDVD(devType)) {
            deviceClass = PagePath.getDeviceIrPath() + "IrDvdActivity";
        } else if (DeviceUtils.isIrBox(devType)) {
            deviceClass = PagePath.getDeviceIrPath() + "IrBoxActivity";
        } else if (DeviceUtils.isIrStudy(devType)) {
            deviceClass = PagePath.getDeviceIrPath() + "IrStudyDeviceActivity";
        } else if (DeviceUtils.isIrPanel(devType)) {
            deviceClass = PagePath.getDeviceIrPath() + "IrActivity";
        } else if (DeviceUtils.isAir(devType)) {
            if (bean.isCompositeDevice()) {
                // A composite air device shows a toast and returns without starting any activity.
                Toast.showSafe("非实际空调设备");
                return;
            } else {
                deviceClass = PagePath.getDeviceAirConditionPath() + "AirActivity";
            }
        } else if (DeviceUtils.isFresh(devType)) {
            deviceClass = PagePath.getDeviceFreshPath() + "FreshActivity";
        } else if (DeviceUtils.isHeat(devType)) {
            deviceClass = PagePath.getDeviceHeaterPath() + "HeatActivity";
        } else if (DeviceUtils.isOneKeySwitch(devType)) {
            deviceClass = PagePath.getDeviceOneKeyPath() + "OneKeySwitchActivity";
        } else if (DeviceUtils.isGasManipulator(devType)) {
            // Gas manipulators reuse the one-key switch screen.
            deviceClass = PagePath.getDeviceOneKeyPath() + "OneKeySwitchActivity";
        } else if (DeviceUtils.isPlug(devType)) {
            deviceClass = PagePath.getDevicePlugPath() + "PlugActivity";
        } else if (DeviceUtils.isAlarmSoundLight(devType)) {
            deviceClass = PagePath.getDeviceSecurityPath() + "SoundLightActivity";
        } else if (DeviceUtils.isAirBox(devType) || DeviceUtils.isTempHumSen(devType)) {
            deviceClass = PagePath.getDeviceAirBoxPath() + "AirBoxActivity";
        } else if (DeviceUtils.isBodyPresenceSen(devType)) {
            if (DeviceUtils.isOccupancyRadarSen(devType, bean.getModelId())) {
                deviceClass = PagePath.getDeviceSensorPath() + "OccupancySensorActivity";
            } else {
                deviceClass = PagePath.getDeviceSensorPath() + "IrLightSensorActivity";
            }
        } else if (DeviceUtils.isSecurity(devType)) {
            deviceClass = PagePath.getDeviceSecurityPath() + "SecurityDeviceActivity";
        } else if (DeviceUtils.isLock(devType)) {
            deviceClass = PagePath.getDeviceLockPath() + "LockActivity";
        } else if (DeviceUtils.isMusic(devType)) {
            deviceClass = PagePath.getDeviceMusicPath() + "MusicActivity";
        } else if (DeviceUtils.isYsCamera(devType)) {
            deviceClass = PagePath.getDeviceYsCameraPath() + "YsCameraActivity";
        } else if (DeviceUtils.isRTU(devType) || DeviceUtils.isVoiceChannel(devType)) {
            // RTU and voice channel devices return here without opening any screen.
            return;
        } else if (TuYaDeviceUtils.isTuYaDevice(devType)) {
            // TuYa screens open only when ConfigManager reports TuYa support; otherwise the method
            // returns with nothing started.
            if (ConfigManager.isSupportTuYaDevice()) {
                deviceClass = PagePath.getDeviceTuyaAcClassName(devType);
            } else {
                return;
            }
        } else {
            deviceClass = PagePath.getDeviceCommonPath() + "CommonDeviceActivity";
        }
        // Covers the TuYa case where getDeviceTuyaAcClassName returned "" for a type that is
        // neither a purifier nor a lock.
        if (TextUtils.isEmpty(deviceClass)) deviceClass = PagePath.getDeviceCommonPath() + "CommonDeviceActivity";
        // Resolves under the code path first, then com.ixdavo. The result is "" if neither package
        // has the class.
        String acClassName = PagePath.getClassName(deviceClass);

        intent.setClassName(context.getPackageName(), acClassName);
        // The target screen receives the whole DeviceBean under KEY_DEVICE_BEAN, not only its
        // type.
        intent.putExtra(KeyConstant.KEY_DEVICE_BEAN, bean);
        context.startActivity(intent);
    }

    public static void openDeviceSetting(Context context, DeviceBean deviceBean) {
        // A null bean opens nothing, as in openDevice.
        if (deviceBean == null) return;
        String devType = deviceBean.getDevType();
        // The ternary chain keeps openDevice's order but differs in three ways. All IR types share
        // one isIr branch. RTU and voice channel devices get common settings instead of nothing.
        // TuYa devices are not gated by ConfigManager.isSupportTuYaDevice. Body presence sensors
        // split again on isOccupancyRadarSen.
        Intent intent = new Intent();
        // Specific settings names already fall back to common settings when they don't load.
        // getClassName then retries the result under com.ixdavo.
        String className = PagePath.getClassName(DeviceUtils.isLight(devType)
                ? PagePath.getDeviceLightSettingAcClassName()
                : DeviceUtils.isCurtainControl(devType)
                ? PagePath.getDeviceCurtainSettingAcClassName()
                : DeviceUtils.isClotheshorse(devType)
                ? PagePath.getDeviceCommonSettingAcClassName()
                : DeviceUtils.isAirSwitchGWPanel(devType)
                ? PagePath.getDeviceCommonSettingAcClassName()
                : DeviceUtils.isAirSwitch(devType)
                ? PagePath.getDeviceCommonSettingAcClassName()
                : DeviceUtils.isWuHengDev(devType)
                ? PagePath.getDeviceWuHengSettingAcClassName()
                : DeviceUtils.isLiuHengDev(devType)
                ? PagePath.getDeviceCommonSettingAcClassName()
                : DeviceUtils.isSanHengDev(devType)
                ? PagePath.getDeviceSanHengSettingAcClassName()
                : DeviceUtils.isIr(devType)
                ? PagePath.getDeviceIrSettingAcClassName()
                : DeviceUtils.isAir(devType)
                ? PagePath.getDeviceCommonSettingAcClassName()
                : DeviceUtils.isFresh(devType)
                ? PagePath.getDeviceCommonSettingAcClassName()
                : DeviceUtils.isHeat(devType)
                ? PagePath.getDeviceCommonSettingAcClassName()
                : DeviceUtils.isOneKeySwitch(devType)
                ? PagePath.getDeviceCommonSettingAcClassName()
                : DeviceUtils.isGasManipulator(devType)
                ? PagePath.getDeviceCommonSettingAcClassName()
                : DeviceUtils.isPlug(devType)
                ? PagePath.getDevicePlugSettingAcClassName()
                : DeviceUtils.isAlarmSoundLight(devType)
                ? PagePath.getDeviceSoundLightSettingAcClassName()
                : DeviceUtils.isAirBox(devType) || DeviceUtils.isTempHumSen(devType)
                ? PagePath.getDeviceCommonSettingAcClassName()
                : DeviceUtils.isBodyPresenceSen(devType)
                ? DeviceUtils.isOccupancyRadarSen(devType, deviceBean.getModelId())
                ? PagePath.getDeviceOccuSenSettingAcClsName()
                : PagePath.getDeviceCommonSettingAcClassName()
                : DeviceUtils.isSecurity(devType)
                ? PagePath.getDeviceCommonSettingAcClassName()
                : DeviceUtils.isLock(devType)
                ? PagePath.getDeviceLockSettingAcClassName()
                : DeviceUtils.isMusic(devType)
                ? PagePath.getDeviceCommonSettingAcClassName()
                : DeviceUtils.isYsCamera(devType)
                ? PagePath.getDeviceYsCameraSettingAcClassName()
                : DeviceUtils.isRTU(devType)
                || DeviceUtils.isVoiceChannel(devType)
                ? PagePath.getDeviceCommonSettingAcClassName()
                : TuYaDeviceUtils.isTuYaDevice(devType)
                ? PagePath.getDeviceTuyaSettingAcClassName(devType)
                : PagePath.getDeviceCommonSettingAcClassName());
        // getClassName gives "" when the chosen name loads in neither package. The unchecked
        // common settings name is then used as it is.
        if (TextUtils.isEmpty(className))
            className = PagePath.getDeviceCommonSettingAcClassName();
        intent.setClassName(context.getPackageName(), className);
        intent.putExtra(KeyConstant.KEY_DEVICE_BEAN, deviceBean);
        context.startActivity(intent);
    }
}
