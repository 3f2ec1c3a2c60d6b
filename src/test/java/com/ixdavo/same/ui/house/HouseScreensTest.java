/*
 * Drives AddHouseActivity and SetHouseLocActivity under Robolectric against a CloudStandIn server
 * started fresh for each test. It then checks both the local store and what the server holds.
 * setUp registers an account, points HttpConfig at the server and saves a real login, so the
 * screens' requests are made as that user; tearDown clears the URL and stops the server. The room
 * test picks list rows through tapRow. The location test creates its house straight through
 * HttpRepository and only drives the location screen.
 */
package com.ixdavo.same.ui.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.widget.list.RecycleView;
import com.ixdavo.widget.loading.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import standin.cloud.CloudStandIn;

/**
 * Adding a house with its rooms and setting a house's location, against the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HouseScreensTest {
    /**
     * Phone number registered with the server in setUp and used to log in.
     */
    private static final String PHONE = "13800000003";

    private CloudStandIn cloud;
    /**
     * Used for the login in setUp and to create the house in the location test without going
     * through a screen.
     */
    private final HttpRepository repository = new HttpRepository();

    @Before
    public void setUp() throws Exception {
        cloud = new CloudStandIn().start().account(PHONE, "abc12345");
        // Must be set before logging in, because the login request goes to this URL.
        HttpConfig.setServerUrl(cloud.url());
        // blockingFirst waits for the login reply; saving it lets the activities' later requests
        // run as this account.
        LoginHelper.saveLoginInfo(repository.login(PHONE, "abc12345").blockingFirst());
    }

    @After
    public void tearDown() {
        // HttpConfig's URL is static, so it is cleared to keep this server's address out of later
        // tests.
        HttpConfig.setServerUrl(null);
        cloud.stop();
    }

    /** Taps a row of the list in the dialog shown last. */
    private static void tapRow(int list, int row, int view) {
        // Reads the dialog shown most recently, so this must be called right after the tap that
        // opened the list dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = ((RecycleView) dialog.findViewById(list)).getRecyclerView();
        // lets the dialog lay its list out
        MainLooperWait.until(() -> {
            // A view holder exists only for a laid-out row; scrolling to the row, then checking it
            // again on each poll, waits until it has one.
            rows.scrollToPosition(row);
            return rows.findViewHolderForAdapterPosition(row) != null;
        });
        // The click goes to the child view with the given id inside the row, not to the row
        // itself.
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(view).performClick();
    }

    @Test
    public void aHouseIsAddedWithTheRoomsPickedInTheDialog() {
        Activity add = Robolectric.buildActivity(AddHouseActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_house_name)).setText("Flat");
        // Opens the room dialog that tapRow then works on.
        add.findViewById(R.id.ll_zone).performClick();
        tapRow(R.id.rv_zone, 0, R.id.ll_zone);
        // Picks rows 0 and 2, which is why the server later holds exactly two zones, the first
        // named with the room_living string.
        tapRow(R.id.rv_zone, 2, R.id.ll_zone);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        // Submits the house only after the dialog has been confirmed, so the picked rooms go with
        // it.
        add.findViewById(R.id.tv_add).performClick();

        // The screen finishing is taken as the sign that the add request has been answered.
        MainLooperWait.until(add::isFinishing);
        // Takes the first house in the local store as the one just added.
        HouseBean house = new LocalRepository().getHouseList().get(0);
        assertEquals("Flat", house.getHouseName());
        JSONObject info = cloud.houseInfo(house.getHouseId());
        assertEquals(2, info.getJSONArray("zoneList").size());
        assertEquals(add.getString(com.ixdavo.base.R.string.room_living),
                info.getJSONArray("zoneList").getJSONObject(0).getString("zoneName"));
    }

    @Test
    public void aLocationPickedFromTheListIsSavedToTheHouse() {
        // The three empty strings leave those fields of the new house blank; one room is given.
        HouseInfo house = repository.addHouse("Flat", "", "", "", Collections.singletonList("Living")).blockingFirst().getData();
        long houseId = house.getAppUserHouse().getHouseId();
        Activity loc = Robolectric.buildActivity(SetHouseLocActivity.class,
                new Intent(BaseApplication.getInstance(), SetHouseLocActivity.class)
                        .putExtra(KeyConstant.KEY_HOUSE_ID, houseId)).setup().get();

        loc.findViewById(R.id.ll_location).performClick();
        // Submits the location dialog as it opens, with no change; the city checked below is the
        // one it starts on.
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_submit).performClick();
        // the place's weather, asked for without a token, is answered before saving
        MainLooperWait.until(() -> ShadowDialog.getLatestDialog() instanceof LoadingDialog
                && !ShadowDialog.getLatestDialog().isShowing());
        // Tapped only after the loading dialog has closed, so the weather reply has already come
        // back.
        loc.findViewById(R.id.tv_save).performClick();

        MainLooperWait.until(loc::isFinishing);
        // housePosition is held as a JSON string inside appUserHouse, so it is parsed a second
        // time.
        JSONObject location = JSONObject.parseObject(cloud.houseInfo(houseId).getJSONObject("appUserHouse").getString("housePosition"));
        assertEquals("北京", location.getString("city"));
        // The screen returns the chosen location to its caller as well as saving it to the house.
        assertEquals(Activity.RESULT_OK, shadowOf(loc).getResultCode());
        assertTrue(shadowOf(loc).getResultIntent().getStringExtra("location").contains("北京"));
    }
}
