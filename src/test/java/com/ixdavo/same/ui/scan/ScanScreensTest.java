/*
 * Drives the scan screen and the Wi-Fi lock code screen under Robolectric. Before each test a
 * CloudStandIn server with two accounts is set as HttpConfig's server, and after each test the
 * setting is cleared. The first test has one account create a house and an invite secret, then
 * logs in as the second account. It feeds the scan screen a ZXing-drawn picture of the share code,
 * passes the returned text to ScanHandlerFactory, and polls the house list. The second test fills
 * the static WifiConfigBean fields, decodes the code the lock screen draws and has the lock cloud
 * report a scan. The third leaves the gateway UDID empty and expects the retry message.
 */
package com.ixdavo.same.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.ihome.AppStart;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.R;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.scan.ScanHandlerFactory;
import com.ixdavo.same.ui.device.add.AddingWorld;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.add.constant.WifiConfigBean;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.same.utils.QRCodeHelper;
import com.ixdavo.scankit.ScanOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import standin.cloud.CloudStandIn;
import standin.lock.LockCloudStandIn;

/**
 * Scanning a QR code on the scan screen and acting on its text, and the Wi-Fi lock's code page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanScreensTest {
    private CloudStandIn cloud;
    private final HttpRepository repository = new HttpRepository();

    @Before
    public void setUp() throws Exception {
        cloud = new CloudStandIn().start().account("13800000007", "abc12345").account("13800000008", "abc12345");
        HttpConfig.setServerUrl(cloud.url());
    }

    @After
    public void tearDown() {
        HttpConfig.setServerUrl(null);
        cloud.stop();
    }

    /**
     * Encodes the text as a 400 by 400 QR matrix and copies it pixel by pixel into an ARGB bitmap,
     * black for set modules and white otherwise. It writes the bitmap as a PNG temp file, so it
     * can be returned as a picked image's file URI.
     */
    private static File qrPicture(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void aScannedHouseShareCodeJoinsTheScannerToTheHouse() throws Exception {
        // the owner shares the house as a code
        LoginHelper.saveLoginInfo(repository.login("13800000007", "abc12345").blockingFirst());
        // The house id is kept so the final check can tell that the scanner joined this house in
        // particular.
        long houseId = repository.addHouse("Flat", "", "", "", Collections.singletonList("Living")).blockingFirst()
                .getData().getAppUserHouse().getHouseId();
        // The invite secret is made while the owner's login is saved, so it refers to the owner's
        // house.
        String secret = repository.createInviteQrCode(houseId, 3).blockingFirst().getData().getQrCode();
        // After this the saved login is the second account's, so the later join and house list are
        // made as the scanner.
        LoginHelper.saveLoginInfo(repository.login("13800000008", "abc12345").blockingFirst());

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // open only asks the caller to start the screen for result with request code 7. That
        // intent is taken from the caller's shadow and used to build the real scan screen, so the
        // ScanOptions extras reach it.
        ScanCodeActivity.open(caller, new ScanOptions(false, true, true), 7);
        ShadowActivity.IntentForResult opened = shadowOf(caller).getNextStartedActivityForResult();
        Activity scan = Robolectric.buildActivity(ScanCodeActivity.class, opened.intent).setup().get();
        // Tapping the picture button starts a picker for result. Answering it with the PNG's file
        // URI plays the part of the user choosing that picture.
        scan.findViewById(com.ixdavo.scankit.R.id.iv_picture).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(qrPicture(QRCodeHelper.createShareHomeCode(secret)))));
        // Once the picture decodes, the screen finishes itself and leaves the code's text in its
        // result under SCAN_RESULT.
        assertTrue(scan.isFinishing());
        String text = shadowOf(scan).getResultIntent().getStringExtra(ScanCodeActivity.SCAN_RESULT);

        // the text goes to the scan handlers, as the screens that scan hand it on
        ScanHandlerFactory.getInstance().reset();
        ScanHandlerFactory.getInstance().handle(caller, ScanHandlerFactory.getInstance().getsScanTypes(), text, null);
        // The handler asks for confirmation in a dialog, and pressing its positive button starts
        // the join.
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_positive).performClick();

        // The join completes later, so MainLooperWait polls the scanner's house list until it
        // holds exactly one house, and that house carries the shared id.
        MainLooperWait.until(() -> {
            List<HouseBean> houses = repository.getHouseList().blockingFirst().getData();
            return houses.size() == 1 && houses.get(0).getHouseId() == houseId;
        });
    }

    @Test
    @Config(shadows = AppStart.PlainGeocoder.class)
    public void aWifiLockThatScansTheCodeShownJoinsTheGatewaysLockAccountAndOpensForSaving() throws Exception {
        // AddingWorld supplies a bound gateway. The lock cloud is attached to its cloud, and the
        // static DDingCloudConfig.BASE_URL is pointed at the lock cloud; the finally block
        // restores it.
        AddingWorld world = AddingWorld.start().bindGateway();
        LockCloudStandIn lockCloud = new LockCloudStandIn().start();
        world.cloud.lockCloud(lockCloud);
        HttpConfig.DDingCloudConfig.BASE_URL = lockCloud.url();
        // The lock screen reads these static fields. The device name set here must come back on
        // the lock that is opened for saving.
        WifiConfigBean.gatewayUdid = AddingWorld.UDID;
        WifiConfigBean.devName = "Front door";
        WifiConfigBean.wifiName = "HomeNet";
        WifiConfigBean.wifiPassword = "secret123";
        // The location permissions and an enabled GPS provider let the screen's location request
        // be answered by the simulated location below.
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BaseApplication.getInstance().getSystemService(LocationManager.class))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2);
        here.setLongitude(121.5);
        try {
            Activity screen = Robolectric.buildActivity(WifiLockScanActivity.class).setup().get();
            ImageView code = screen.findViewById(R.id.iv_qr_code);
            // the phone finds where it is once the screen has the account's token; then the code shows
            HmsScan[][] read = new HmsScan[1][];
            MainLooperWait.until(() -> {
                // The location is simulated again on every poll, so it reaches the screen whenever
                // the screen starts listening. The decode is retried until it yields at least one
                // code.
                shadowOf(screen.getSystemService(LocationManager.class)).simulateLocation(here);
                read[0] = ScanUtil.decodeWithBitmap(screen, ((BitmapDrawable) code.getDrawable()).getBitmap(), null);
                return read[0].length > 0;
            });

            // a lock reads the code off the screen and tells its cloud
            lockCloud.scan("ddlock-01", read[0][0].getOriginalValue());

            TextView result = screen.findViewById(R.id.tv_error);
            // The screen sets this success text in tv_error once the lock cloud reports the lock.
            // After that, the first entry of the lock cloud's list for the gateway UDID must be
            // the lock.
            MainLooperWait.until(() -> "配网成功".contentEquals(result.getText()));
            assertEquals("ddlock-01", lockCloud.deviceList(AddingWorld.UDID).getJSONObject(0).getString("uuid"));

            // the app has the gateway add the lock, which it then opens for saving
            Intent[] save = new Intent[1];
            // The save screen is started later, so the next started activity is polled for, and
            // the assignment inside the lambda keeps it.
            MainLooperWait.until(() -> (save[0] = shadowOf(screen).getNextStartedActivity()) != null);
            assertEquals(SaveDeviceActivity.class.getName(), save[0].getComponent().getClassName());
            // The RealDeviceBean extra must carry the lock's id as its IEEE address and the name
            // from WifiConfigBean.
            RealDeviceBean lock = save[0].getParcelableExtra("real_device");
            assertEquals("ddlock-01", lock.getIeeeAddr());
            assertEquals("Front door", lock.getDevName());
        } finally {
            lockCloud.stop();
            world.close();
            // BASE_URL is rebuilt from the DOMAIN constant, so later tests get the default lock
            // cloud address again.
            HttpConfig.DDingCloudConfig.BASE_URL = "https://" + HttpConfig.DDingCloudConfig.DOMAIN + "/";
        }
    }

    @Test
    public void theWifiLockCodeWithoutAGatewayOffersARetry() {
        // An empty gateway UDID is the case under test. Idling the main looper runs the posted
        // work, so the error is set before it is read.
        WifiConfigBean.gatewayUdid = "";
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity lock = Robolectric.buildActivity(WifiLockScanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView error = lock.findViewById(R.id.tv_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(lock.getString(com.ixdavo.base.R.string.load_error_retry), error.getText().toString());
    }
}
