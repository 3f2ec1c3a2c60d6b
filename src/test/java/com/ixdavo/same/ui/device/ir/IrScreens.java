package com.ixdavo.same.ui.device.ir;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.same.ui.device.CloudSession;
import com.ixdavo.same.ui.device.DeviceScreens;

import org.robolectric.Robolectric;

import standin.cloud.IrCodeLibrary;

/**
 * What the IR remote screens start from: the IR panel (an IR blaster) at DeviceScreens.DEV_NO of
 * the gateway stand-in, and the cloud's IR code library, to which it adds ten brands of TV remotes
 * (kind 2), listed before the library's own; the first, Sony (id 101), has the model "RM-1" (kfid
 * "tv-101") with three keys.
 */
final class IrScreens {
    static final String KFID = "tv-101";

    final CloudSession session;
    final DeviceScreens screens;
    final DeviceBean panel;

    IrScreens() throws Exception {
        session = new CloudSession();
        screens = new DeviceScreens(0x0500, "{\"state\":0}");
        panel = DeviceScreens.device("0500", "IR panel", "state");
        IrCodeLibrary library = session.cloud.irLibrary;
        library.remote(2, 101, "索尼", "Sony", KFID, "RM-1", 6, "power", "volume+", "volume-");
        String[][] brands = {{"三星", "Samsung"}, {"海信", "Hisense"}, {"长虹", "Changhong"}, {"创维", "Skyworth"},
                {"康佳", "Konka"}, {"夏普", "Sharp"}, {"飞利浦", "Philips"}, {"松下", "Panasonic"}, {"东芝", "Toshiba"}};
        for (int i = 0; i < brands.length; i++) {
            library.remote(2, 102 + i, brands[i][0], brands[i][1], "tv-" + (102 + i), "M-" + i, 6, "power");
        }
    }

    /** Starts screen with the extras its open() puts in. */
    static <T extends Activity> T start(Class<T> screen, Intent extras) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }


    void close() {
        screens.close();
        session.close();
    }
}
