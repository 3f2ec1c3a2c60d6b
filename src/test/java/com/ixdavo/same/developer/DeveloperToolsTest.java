/*
 * Drives the developer screens under Robolectric with App as the application: it builds each
 * activity, clicks its views, and reads the started intents, dialogs, toasts, clipboard and stored
 * settings. The server-address tests change both HttpConfig and AppPref_, and tearDown resets both
 * after every test. The crash test installs a temporary SecurityManager, so the app's
 * uncaught-exception handler can run up to its exit call without ending the test process.
 */
package com.ixdavo.same.developer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.App;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.same.R;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.developer.crash.CrashErrorActivity;
import com.ixdavo.same.developer.crash.CrashManagerActivity;
import com.ixdavo.same.developer.iot.IotManagerActivity;
import com.ixdavo.same.developer.log.LogManagerActivity;
import com.ixdavo.same.developer.server.ServerManagerActivity;
import com.ixdavo.same.widget.FormItemView;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

/**
 * The developer tools: the menu, the server address setting, the log switches, the crash screens,
 * the IoT configuration and the test screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DeveloperToolsTest {

    /**
     * Clears the address both in memory and in the stored settings, so an address set by one test
     * does not reach the next test.
     */
    @After
    public void tearDown() {
        HttpConfig.setServerUrl(null);
        AppPref_.getInstance().removeServerUrl();
    }

    /**
     * Clicks the view, then runs the main looper until it is idle, so work posted by the click (a
     * started screen, a shown dialog) has happened before the caller checks.
     */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMenuOpensEachManagerAndIgnoresTheRest() {
        Activity menu = Robolectric.buildActivity(DeveloperActivity.class).setup().get();
        // forms[i] pairs with screens[i] by index, so the two arrays must keep the same length and
        // order.
        int[] forms = {R.id.form_server, R.id.form_iot, R.id.form_log, R.id.form_crash};
        Class<?>[] screens = {ServerManagerActivity.class, IotManagerActivity.class, LogManagerActivity.class, CrashManagerActivity.class};
        for (int i = 0; i < forms.length; i++) {
            tap(menu, forms[i]);
            // getNextStartedActivity takes the intent off the queue, so each pass sees only the
            // screen its own tap started.
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        // the database row opens nothing
        tap(menu, R.id.form_database);
        // Null here means the database tap started nothing after the four intents already taken.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void aTypedServerAddressIsTheOneRequestsUse() {
        Activity servers = Robolectric.buildActivity(ServerManagerActivity.class).setup().get();
        tap(servers, R.id.form_edit_server);
        // The latest dialog is the input dialog that the edit-server form just opened, and
        // et_input and tv_positive are looked up inside it.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("http://127.0.0.1:8080/");
        input.findViewById(com.ixdavo.base.R.id.tv_positive).performClick();

        // The in-memory address and the stored one both take the typed text unchanged, trailing
        // slash included.
        assertEquals("http://127.0.0.1:8080/", HttpConfig.getServerUrl());
        assertEquals("http://127.0.0.1:8080/", AppPref_.getInstance().getServerUrl());
    }

    @Test
    public void aServerAddressThatIsNoUrlIsRefused() {
        Activity servers = Robolectric.buildActivity(ServerManagerActivity.class).setup().get();
        String before = HttpConfig.getServerUrl();
        tap(servers, R.id.form_edit_server);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText("not a server");
        input.findViewById(com.ixdavo.base.R.id.tv_positive).performClick();

        // A refused address shows a toast, leaves HttpConfig's address as it was, and keeps the
        // dialog open for another try.
        assertEquals("格式错误", ShadowToast.getTextOfLatestToast());
        assertEquals(before, HttpConfig.getServerUrl());
        assertTrue(input.isShowing());
    }

    @Test
    public void aServerChosenFromTheListIsTheOneRequestsUse() {
        Activity servers = Robolectric.buildActivity(ServerManagerActivity.class).setup().get();
        tap(servers, R.id.form_select_server);
        ListView list = ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.list_view);
        // The last index of HttpConfig's address list; that entry must become the address both in
        // memory and in the stored settings.
        int last = HttpConfig.getConfigUrlList().size() - 1;
        shadowOf(list).performItemClick(last);

        assertEquals(HttpConfig.getConfigUrlList().get(last), HttpConfig.getServerUrl());
        assertEquals(HttpConfig.getConfigUrlList().get(last), AppPref_.getInstance().getServerUrl());
    }

    @Test
    public void theLogSwitchesAreKeptInTheSettings() {
        Activity logs = Robolectric.buildActivity(LogManagerActivity.class).setup().get();
        FormItemView print = logs.findViewById(R.id.form_print_log);
        // The value is read before the click, so the test holds whichever state the switch starts
        // in and checks only that one click flips it.
        boolean was = AppPref_.getInstance().getIsPrintLog();
        print.findViewById(R.id.sb_switch).performClick();

        assertEquals(!was, AppPref_.getInstance().getIsPrintLog());
    }

    @Test
    public void theCrashScreenShowsTheReportAndCopiesItOnALongPress() {
        // The report reaches the screen as the crash_info extra of its starting intent.
        Activity crash = Robolectric.buildActivity(CrashErrorActivity.class,
                new Intent(BaseApplication.getInstance(), CrashErrorActivity.class).putExtra("crash_info", "java.lang.ArithmeticException"))
                .setup().get();
        TextView info = crash.findViewById(R.id.tv_crash_info);
        assertEquals("java.lang.ArithmeticException", info.getText().toString());

        // A long press copies the report, and the clipboard's first item must hold the same text
        // as the screen.
        info.performLongClick();
        ClipboardManager clipboard = crash.getSystemService(ClipboardManager.class);
        assertEquals("java.lang.ArithmeticException", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void theChosenIotConfigurationIsKeptAndShown() {
        Activity iot = Robolectric.buildActivity(IotManagerActivity.class).setup().get();
        tap(iot, R.id.form_select_iot);
        ListView list = ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.list_view);
        // the package's own configuration, so the IoT settings other tests use stay as they are
        ConfigManager.PackageType chosen = ConfigManager.getPackageType(ConfigManager.getPackageTypeValue());
        shadowOf(list).performItemClick(chosen.ordinal());

        assertEquals(chosen.getType(), AppPref_.getInstance().getIotConfigType());
        String shown = ((TextView) iot.findViewById(R.id.tv_iot_info)).getText().toString();
        // The info text must begin with the label and the app name on a line of their own, and it
        // must include the gateway product key.
        assertTrue(shown.startsWith("Iot配置：" + chosen.getAppName() + "\n"));
        assertTrue(shown.contains(IotConstant.GW_IOT_PRODUCT_KEY));
    }

    @Test
    public void theTestScreenOpensWithItsControls() {
        Activity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        tap(test, R.id.btn_check_net);

        // Any non-empty toast after the net-check button counts as a pass.
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
    }

    @Test
    public void theCrashButtonEndsInTheCrashScreenShowingTheCrash() {
        Activity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        Throwable crash = null;
        try {
            // The ArithmeticException comes straight out of performClick and is caught here, so it
            // can be handed to the handler below.
            test.findViewById(R.id.btn_test_crash1).performClick();
        } catch (ArithmeticException e) {
            crash = e;
        }
        // the runtime hands the uncaught crash to the app's handler, which then ends the process:
        // the end is refused here so the test goes on
        SecurityManager was = System.getSecurityManager();
        // checkPermission is overridden to allow everything, so installing and later restoring
        // this manager is not refused; only checkExit throws.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // The handler is called by hand with the caught exception, as the runtime would call
            // it for an uncaught one.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        } catch (SecurityException ended) {
            // System.exit after the crash screen was asked for
        } finally {
            // The previous manager is put back in finally, whether or not the exit call was
            // reached.
            System.setSecurityManager(was);
        }

        // The crash screen is started from the application rather than from the test screen, so
        // its intent is read from the application's shadow, and its crash_info must name the
        // exception.
        Intent shown = shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
        assertEquals(CrashErrorActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue(shown.getStringExtra("crash_info").contains("java.lang.ArithmeticException"));
    }
}
