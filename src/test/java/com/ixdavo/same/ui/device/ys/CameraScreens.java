package com.ixdavo.same.ui.device.ys;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.YsCameraExtra;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.repository.YsRepository;
import com.ixdavo.same.ui.device.CloudSession;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.same.utils.YsCameraHelper;

import org.robolectric.Robolectric;

import standin.camera.CameraCloudStandIn;

/**
 * A camera of the house: added to the house's camera cloud account (the EZVIZ stand-in, with the
 * access token the cloud stand-in hands out for the house) as YsAddActivity adds one, and the
 * app's device for it; the camera maker's open API stand-in, where the app's setting points.
 */
final class CameraScreens {
    static final String VERIFY_CODE = "ABCDEF";

    /** a serial of its own: the camera cloud keeps the cameras of earlier tests */
    final String serial = "E" + System.nanoTime() % 100000000;

    final CloudSession session;
    final CameraCloudStandIn openApi;
    final DeviceBean camera;

    CameraScreens() throws Exception {
        session = new CloudSession();
        openApi = new CameraCloudStandIn().start();
        YsRepository.OPEN_API = openApi.url();
        YsCameraHelper.initEz(BaseApplication.getInstance());
        YsCameraHelper.setAccessToken(new HttpRepository().getYSConfig(session.houseId).blockingFirst().getData().getAccessToken());
        YsCameraHelper.addDevice(serial, VERIFY_CODE);
        YsCameraExtra extra = new YsCameraExtra();
        extra.setDeviceSerial(serial);
        extra.setVerifyCode(VERIFY_CODE);
        extra.setCameraNo(1);
        extra.setSupportMirrorCenter(true);
        camera = DeviceCreator.createYsCameraDevice(session.houseId, serial, "CS-C6N", "Hall camera", "",
                JSONObject.toJSONString(extra)).getDeviceList().get(0);
    }

    /** Starts screen with the extras its open() puts in. */
    static <T extends Activity> T start(Class<T> screen, Intent extras) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    void close() {
        YsRepository.OPEN_API = "https://open.ys7.com/";
        openApi.stop();
        session.close();
    }
}
