/*
 * Sets the IoT link domain and port in IotConstant, opens IotManagerActivity, and checks the info
 * text and the stored choice after HONEYWELL is picked from the dialog list. tearDown puts back
 * the values copied when the instance was made, removes the stored type and rebuilds the IoT
 * configuration, so later tests start from the package's own settings.
 */
package com.ixdavo.same.developer.iot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.ixdavo.ihome.App;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.same.R;
import com.ixdavo.same.config.ConfigManager;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The developer screen shows the IoT link settings and switches the IoT configuration. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class IotManagerActivityTest {

    /**
     * The fields are copied when JUnit creates the instance for the test, which is before the test
     * writes to the static fields.
     */
    private final String aliDomain = IotConstant.ALI_DOMAIN;
    private final int aliPort = IotConstant.ALI_PORT;

    @After
    public void tearDown() {
        IotConstant.ALI_DOMAIN = aliDomain;
        IotConstant.ALI_PORT = aliPort;
        AppPref_.getInstance().removeIotConfigType();
        // This runs after the stored type is removed, so the IoT configuration is rebuilt with no
        // picked type saved.
        ConfigManager.initIotConfig();
    }

    @Test
    public void showsTheLinkSettingsAndSwitchesTheConfiguration() {
        IotConstant.ALI_DOMAIN = "127.0.0.9";
        IotConstant.ALI_PORT = 1884;
        IotManagerActivity activity = Robolectric.buildActivity(IotManagerActivity.class).setup().get();
        TextView info = activity.findViewById(R.id.tv_iot_info);
        // The domain and port set above must appear in the text the screen builds during setup.
        assertTrue(info.getText().toString().contains("阿里IOT地址：127.0.0.9\n阿里IOT端口号：1884\n"));

        activity.findViewById(R.id.form_select_iot).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(com.ixdavo.base.R.id.list_view);
        int honeywell = ConfigManager.PackageType.HONEYWELL.ordinal();
        // The row view is built from the adapter and passed along with the position and the id,
        // both equal to HONEYWELL's ordinal.
        list.performItemClick(list.getAdapter().getView(honeywell, null, list), honeywell, honeywell);

        assertEquals(ConfigManager.PackageType.HONEYWELL.getType(), AppPref_.getInstance().getIotConfigType());
        // The same TextView is checked again and must show the new configuration right after the
        // pick.
        assertTrue(info.getText().toString().startsWith("Iot配置：" + ConfigManager.PackageType.HONEYWELL.getAppName() + "\n"));
        assertTrue(info.getText().toString().contains("网关设备ProductKey：" + IotConstant.GW_IOT_PRODUCT_KEY + "\n"));
    }
}
