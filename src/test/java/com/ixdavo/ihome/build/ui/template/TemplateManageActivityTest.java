/*
 * A round trip of a house template. The house with one lamp is exported under a typed name to a
 * .dnk file in app storage. That file is then returned through the import chooser, and the device
 * screen must list the lamp as a template copy with house id 0. A main gateway must also be stored
 * under house 0.
 */
package com.ixdavo.ihome.build.ui.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.ihome.build.R;
import com.ixdavo.same.utils.StorageHelper;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TemplateManageActivityTest {
    private static final String LAMP = "00158D000000001E";

    private EngWorld world;

    @Before
    public void setUp() throws Exception {
        world = EngWorld.withGateway();
        world.device(EngWorld.HOME, LAMP, "Lamp", "0100", 30);
        // Storage access is granted so the export can write the file and the import can read it.
        EngWorld.storageGranted();
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void aHouseExportedAsATemplateAndImportedAgainListsItsDevicesToPair() throws Exception {
        TemplateManageActivity manage = EngWorld.open(TemplateManageActivity.class);
        EngWorld.tap(manage, R.id.form_export);
        Dialog name = EngWorld.dialog();
        ((EditText) name.findViewById(com.ixdavo.base.R.id.et_input)).setText("show-flat");
        EngWorld.confirm();

        // The path is the typed name plus the .dnk suffix, in the storage root.
        File template = new File(StorageHelper.getRootPath("show-flat.dnk"));
        EngWorld.await(template::exists);
        EngWorld.await(() -> ((TextView) manage.findViewById(R.id.tv_note)).getText().toString().contains("show-flat.dnk"));

        EngWorld.tap(manage, R.id.form_import);
        EngWorld.confirm();
        // The import opens a system chooser started for a result.
        Intent picker = shadowOf(manage).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        // The exported file's URI is handed back as the chosen file.
        shadowOf(manage).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(template)));

        EngWorld.await(() -> EngWorld.nextIs(TemplateDeviceActivity.class));
        TemplateDeviceActivity devices = EngWorld.open(TemplateDeviceActivity.class);
        RecycleView list = devices.findViewById(R.id.rv_device);
        EngWorld.await(() -> list.getAdapter().getData().size() == 1);
        RealDeviceBean lamp = (RealDeviceBean) list.getAdapter().getData().get(0);
        assertEquals("Lamp", lamp.getDevName());
        // the template's copy, to be paired with a device of this house
        assertEquals(0, lamp.getHouseId());
        // The template's gateway is stored under house 0 as well.
        assertTrue(world.local.getMainGateway(0L) != null);
    }
}
