/*
 * Robolectric tests of the IR remote kind screen. The first seeds the cloud's IR code library and
 * searches a TV and an air-conditioner remote by model, following the key screen to the save
 * screen and checking the remote_id handed on. The second picks set-top box and brand search, and
 * checks that the brand screen starts with ir_dev_type 4. setUp grants storage access before each
 * test. tearDown closes IrScreens and restores IrKeyViewModel.IR_CODE_HOST, a static field the
 * first test repoints.
 */
package com.ixdavo.same.ui.device.ir;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.ir.vm.IrKeyViewModel;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.cloud.IrCodeLibrary;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class IrTypeActivityTest {

    private IrScreens ir;

    @Before
    public void setUp() throws Exception {
        ir = new IrScreens();
        // the user has let the app manage the phone's storage
        ShadowEnvironment.addExternalDir("sdcard");
        // Storage is granted both as runtime read/write permissions and as the
        // MANAGE_EXTERNAL_STORAGE app-op for this app's uid and package, so a check of either
        // reports it allowed.
        shadowOf(ir.screens.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(ir.screens.app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                ir.screens.app.getApplicationInfo().uid, ir.screens.app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void tearDown() {
        ir.close();
        // IR_CODE_HOST is static and outlives the test, so it is put back here even when a test
        // fails after changing it.
        IrKeyViewModel.IR_CODE_HOST = "http://ir-data.example/";
    }

    @Test
    public void aTvAndAnAirConditionerFoundInTheCodeLibraryReachTheSaveScreen() {
        // Points the key screen's code downloads at the library's files under the cloud session's
        // URL.
        IrKeyViewModel.IR_CODE_HOST = IrCodeLibrary.filesUrl(ir.session.cloud.url());
        // Adds one air-conditioner model, YB0F2, with id air-201 and six keys. The TV case expects
        // IrScreens.KFID for model RM-1, which this call does not add.
        ir.session.cloud.irLibrary.remote(1, 201, "格力", "Gree", "air-201", "YB0F2", 1,
                "power", "mode", "temp+", "temp-", "speed", "swing");
        IrTypeActivity screen = IrScreens.start(IrTypeActivity.class, new Intent().putExtra("device_bean", ir.panel));

        assertEquals(IrScreens.KFID, addByModel(screen, R.id.ll_tv, "RM-1"));
        assertEquals("air-201", addByModel(screen, R.id.ll_air, "YB0F2"));
    }

    /** Searches a remote of the kind by its model, then "Next": returns the remote_id the save screen gets. */
    private static String addByModel(IrTypeActivity screen, int kind, String model) {
        // Clicking a kind opens a dialog of search ways. Idling the main looper lets it show
        // before ShadowDialog is asked for the latest dialog.
        screen.findViewById(kind).performClick();
        ShadowLooper.idleMainLooper();
        ListView ways = ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.list_view);
        // Position 2 is search by model, as the set-top box test lists. The view, position and id
        // all use 2.
        ways.performItemClick(ways.getAdapter().getView(2, null, ways), 2, 2);
        ShadowLooper.idleMainLooper();
        // The model search dialog is now the latest dialog, replacing the ways list.
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.et_remote)).setText(model);
        search.findViewById(R.id.tv_search).performClick();
        // The search answers asynchronously, so the test waits until the kind screen has queued
        // the key screen's intent.
        DeviceScreens.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // The key screen is built from that queued intent, so it gets the extras the search put
        // in.
        IrKeyActivity keyScreen = Robolectric.buildActivity(IrKeyActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecycleView keys = keyScreen.findViewById(R.id.rv_key);
        // Next is pressed only after at least one key has loaded into the list.
        DeviceScreens.await(() -> !keys.getAdapter().getData().isEmpty());

        keyScreen.findViewById(com.ixdavo.base.R.id.next).performClick();

        // the model's codes are downloaded from the library and handed to the gateway
        DeviceScreens.await(() -> shadowOf(keyScreen).peekNextStartedActivity() != null);
        Intent save = shadowOf(keyScreen).getNextStartedActivity();
        // The remote_id extra is what the callers compare: KFID for the TV and air-201 for the air
        // conditioner.
        assertEquals(IrSaveActivity.class.getName(), save.getComponent().getClassName());
        return save.getStringExtra("remote_id");
    }

    @Test
    public void choosingTheSetTopBoxAndBrandSearchOpensTheBrandsOfSetTopBoxRemotes() {
        IrTypeActivity screen = IrScreens.start(IrTypeActivity.class, new Intent().putExtra("device_bean", ir.panel));

        screen.findViewById(R.id.ll_box).performClick();
        ShadowLooper.idleMainLooper();
        Dialog ways = ShadowDialog.getLatestDialog();
        ListView list = ways.findViewById(com.ixdavo.base.R.id.list_view);
        // 0 smart match, 1 search by brand, 2 search by model
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);

        // Unlike the model search, no await comes before reading the started intent here.
        Intent brands = shadowOf(screen).getNextStartedActivity();
        assertEquals(IrBrandActivity.class.getName(), brands.getComponent().getClassName());
        // the kind the key and save screens read as a set-top box
        assertEquals(4, brands.getIntExtra("ir_dev_type", 0));
    }
}
