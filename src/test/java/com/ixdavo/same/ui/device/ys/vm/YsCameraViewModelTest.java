/*
 * Exercises YsCameraViewModel outside any screen. The camera is added to the account, its info is
 * read back through LiveData, and a device bean is built from it. Live play is then started with a
 * main-looper Handler that records message codes. The test waits for 102 or 103, stops play and
 * releases the stream, then expects the last code to be 102.
 */
package com.ixdavo.same.ui.device.ys.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.extra.YsCameraExtra;
import com.ixdavo.ihome.App;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.same.utils.YsCameraHelper;
import com.videogo.openapi.bean.EZDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class YsCameraViewModelTest {

    @Test
    public void anAddedCameraIsFoundAndPlaysInTheCameraScreen() throws Exception {
        YsCameraHelper.initEz(BaseApplication.getInstance());
        // A fixed access token, used by the SDK calls below.
        YsCameraHelper.setAccessToken("ys-access-token");
        // YsAddViewModel.addDevice, then save reads the camera back from the account
        YsCameraHelper.addDevice("E12345678", "ABCDEF");
        EZDeviceInfo[] info = new EZDeviceInfo[1];
        // observeForever keeps the observer without a lifecycle, and the one-slot array lets the
        // lambda store the info.
        YsCameraHelper.getDeviceInfo("E12345678").observeForever(i -> info[0] = i);
        // Runs the main looper until the info arrives.
        MainLooperWait.until(() -> info[0] != null);

        YsCameraExtra extra = new YsCameraExtra();
        extra.setDeviceSerial("E12345678");
        extra.setVerifyCode("ABCDEF");
        // The camera number comes from the first camera in the device info.
        extra.setCameraNo(info[0].getCameraInfoList().get(0).getCameraNo());
        // The bean is built with house 1 and room room-1, and the extra is stored as JSON.
        RealDeviceBean camera = DeviceCreator.createYsCameraDevice(1, "E12345678", "CS-C6N", "Camera", "room-1",
                JSONObject.toJSONString(extra));

        YsCameraViewModel viewModel = new YsCameraViewModel(BaseApplication.getInstance());
        viewModel.bean = camera.getDeviceList().get(0);
        // bean must be set before init, after which hasCameraData must be true.
        viewModel.init();
        assertTrue(viewModel.hasCameraData.get());
        List<Integer> messages = new ArrayList<>();
        // The Handler runs on the main looper and stores each message's what code in the order it
        // arrives.
        Handler screen = new Handler(Looper.getMainLooper(), msg -> messages.add(msg.what));
        viewModel.startRealPlay(screen, null);
        // 103 also ends the wait, so a failed start is caught by the assertion below rather than
        // by waiting forever.
        MainLooperWait.until(() -> messages.contains(102) || messages.contains(103));
        // as YsCameraActivity.onPause
        viewModel.stopRealPlay();
        viewModel.releaseStreamFlow();

        // 102: playing, as YsCameraActivity's handler takes it
        assertEquals(Integer.valueOf(102), messages.get(messages.size() - 1));
    }
}
