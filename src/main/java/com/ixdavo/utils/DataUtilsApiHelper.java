/*
 * Wraps platform constructors for notification builders and channels, biometric prompt builders,
 * Wi-Fi network specifier builders and locale lists, plus Collection.stream, behind static factory
 * methods. Each factory forwards its arguments unchanged to the matching constructor or call and
 * returns the new object, so callers create these types through this one class instead of calling
 * the constructors directly. The methods keep no state and do not depend on each other.
 */
package com.ixdavo.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.LocaleList;

import java.util.Collection;
import java.util.Locale;
import java.util.stream.Stream;

public final class DataUtilsApiHelper {
    public static void unused1() {}
    public static void unused2() {}
    public static void unused3() {}

    public static Notification.Builder newNotificationBuilder(Context context, String channel) {
        return new Notification.Builder(context, channel);
    }

    public static NotificationChannel newNotificationChannel(String channel, CharSequence name, int importance) {
        return new NotificationChannel(channel, name, importance);
    }

    public static BiometricPrompt.Builder newBiometricPromptBuilder(Context context) {
        return new BiometricPrompt.Builder(context);
    }

    public static WifiNetworkSpecifier.Builder newWifiNetworkSpecifierBuilder() {
        return new WifiNetworkSpecifier.Builder();
    }

    public static LocaleList newLocaleList(Locale localeList[]) {
        return new LocaleList(localeList);
    }

    public static Stream streamOf(Collection collection) {
        return collection.stream();
    }
}
