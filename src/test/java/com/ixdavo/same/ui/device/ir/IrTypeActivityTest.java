package com.ixdavo.same.ui.device.ir;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class IrTypeActivityTest {

    private IrScreens ir;

    @Before
    public void setUp() throws Exception {
        ir = new IrScreens();
        // the user has let the app manage the phone's storage
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(ir.screens.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(ir.screens.app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                ir.screens.app.getApplicationInfo().uid, ir.screens.app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void tearDown() {
        ir.close();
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

        Intent brands = shadowOf(screen).getNextStartedActivity();
        assertEquals(IrBrandActivity.class.getName(), brands.getComponent().getClassName());
        // the kind the key and save screens read as a set-top box
        assertEquals(4, brands.getIntExtra("ir_dev_type", 0));
    }
}
