/*
 * Tests the mine tab's house screens in Robolectric against a fresh HomeWorld whose current house
 * is named Home. A test starts one screen, often with the house id extra, acts on it, and follows
 * the intents it records through opened(). opened() builds the next screen the way the system
 * would, so a chain such as detail, members and save member runs as in the app. Results are
 * checked on screen and in the cloud, through world.cloud and world.called. A second account,
 * FRIEND, is created where a member or an invitation needs one.
 */
package com.ixdavo.ihome.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.ihome.HomeWorld;
import com.ixdavo.ihome.R;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.Touch;
import com.ixdavo.same.bean.ShareHouseBean;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.same.widget.SubmitEditView;
import com.ixdavo.widget.list.RecycleView;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The mine tab's house screens: house manager, house detail and season, members (add, save, the
 * share manager) and the real device list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HouseScreensTest {
    /**
     * The second account's phone number, added as a member in one test and acting as the inviting
     * owner in another.
     */
    private static final String FRIEND = "13800000073";

    private HomeWorld world;

    @Before
    public void setUp() throws Exception {
        world = new HomeWorld();
    }

    @After
    public void tearDown() {
        world.close();
    }

    /** The screen that screen opened, started as the system starts it. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T opened(Activity screen) throws Exception {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        T next = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        ShadowLooper.idleMainLooper();
        return next;
    }

    @Test
    public void theHouseManagerListsTheHousesAndOpensTheCurrentOne() throws Exception {
        // Adds a second house, so the manager has one house besides the current Home to list below
        // it.
        world.repository.addHouse("Cottage", "", "", "", List.of("Hall")).blockingFirst();
        HouseManagerActivity manager = Robolectric.buildActivity(HouseManagerActivity.class).setup().get();
        // the house in use on top, the others listed below it
        TextView current = manager.findViewById(R.id.tv_house_name);
        RecycleView others = manager.findViewById(R.id.rv_house);
        // Waits until the list of other houses holds exactly the added one; the current house is
        // shown apart in tv_house_name.
        MainLooperWait.until(() -> others.getAdapter().getData().size() == 1);
        assertEquals("Home", current.getText().toString());
        assertEquals("Cottage", ((HouseBean) others.getAdapter().getData().get(0)).getHouseName());

        manager.findViewById(R.id.ll_current_house).performClick();
        HouseDetailActivity detail = opened(manager);
        // Checks that the detail opened from the current-house row did not close itself right
        // after starting.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void theHouseDetailRenamesTheHouseAndOpensItsSeason() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class)
                .putExtra(KeyConstant.KEY_HOUSE_ID, world.houseId);
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();
        SubmitEditView name = detail.findViewById(R.id.et_house_name);
        // The name field fills only once the house info has arrived.
        MainLooperWait.until(() -> "Home".equals(name.getText()));

        name.setText("Cottage");
        name.findViewById(com.ixdavo.same.R.id.iv_save).performClick();
        // The save icon sends the new name, and the cloud's house info must show it under
        // appUserHouse.
        MainLooperWait.until(() -> "Cottage".equals(world.cloud.houseInfo(world.houseId).getJSONObject("appUserHouse").getString("houseName")));

        HouseSeasonActivity.open(detail, world.houseId);
        HouseSeasonActivity season = opened(detail);
        // The house id must come through to the season screen as a long extra, which reads as 0 if
        // it is absent.
        assertEquals(world.houseId, season.getIntent().getLongExtra(KeyConstant.KEY_HOUSE_ID, 0));
    }

    @Test
    public void aMemberAddedFromTheMemberListIsSharedAndShownInTheShareManager() throws Exception {
        world.cloud.account(FRIEND, "abc12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class)
                .putExtra(KeyConstant.KEY_HOUSE_ID, world.houseId);
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();
        // Waits for the listHouseUser request; the extra idle lets its result be applied before
        // the member row is tapped.
        MainLooperWait.until(() -> world.called("listHouseUser"));
        ShadowLooper.idleMainLooper();

        detail.findViewById(R.id.cl_house_member).performClick();
        MemberActivity members = opened(detail);
        RecyclerView rows = ((RecycleView) members.findViewById(R.id.rv_member)).getRecyclerView();
        // Laid out by hand so the rows exist and tv_add_member can be found inside them.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewById(R.id.tv_add_member).performClick();
        SaveMemberActivity save = opened(members);
        ((EditText) save.findViewById(R.id.et_account)).setText(FRIEND);
        ((EditText) save.findViewById(R.id.et_mark_name)).setText("Bob");
        save.findViewById(R.id.tv_save).performClick();
        MainLooperWait.until(save::isFinishing);
        // SaveMemberActivity finishing with RESULT_OK shows the member was added.
        assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());

        // Built on its own rather than from an intent, and its list must show the one share of
        // Home.
        ShareManagerActivity share = Robolectric.buildActivity(ShareManagerActivity.class).setup().get();
        RecycleView shared = share.findViewById(R.id.rv_list);
        MainLooperWait.until(() -> shared.getAdapter() != null && shared.getAdapter().getData().size() == 1);
        assertEquals("Home", ((ShareHouseBean) shared.getAdapter().getData().get(0)).getHouseName());

        // the share swiped open is deleted with its delete button
        RecyclerView shares = shared.getRecyclerView();
        Touch.swipeLeft(shares.findViewHolderForAdapterPosition(0).itemView);
        Touch.tap(shares.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_delete));
        MainLooperWait.until(() -> shared.getAdapter().getData().isEmpty());
        // Checked in the cloud as well as on screen: inviteList comes back empty once the share is
        // deleted.
        assertTrue(world.repository.inviteList().blockingFirst().getData().isEmpty());
    }

    @Test
    public void theAdministratorPickedInThePermissionDialogIsTheNewMembersRole() {
        world.cloud.account(FRIEND, "abc12345");
        // Starts SaveMemberActivity directly with role type 1 and the house id, skipping the
        // detail and member screens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveMemberActivity.class)
                .putExtra(KeyConstant.KEY_ROLE_TYPE, 1).putExtra(KeyConstant.KEY_HOUSE_ID, world.houseId);
        SaveMemberActivity save = Robolectric.buildActivity(SaveMemberActivity.class, intent).setup().get();
        ((EditText) save.findViewById(R.id.et_account)).setText(FRIEND);
        ((EditText) save.findViewById(R.id.et_mark_name)).setText("Bob");

        Touch.tap(save.findViewById(R.id.ll_permission));
        Dialog permission = ShadowDialog.getLatestDialog();
        // the choice's word is there to read, whole
        TextView manager = (TextView) ((ViewGroup) permission.findViewById(R.id.cl_manager)).getChildAt(0);
        // The label must be at least as wide as its measured text, so the word is not clipped.
        assertTrue(manager.getWidth() >= manager.getPaint().measureText(manager.getText().toString()));
        Touch.tap(permission.findViewById(R.id.cl_manager));
        // Picking the choice closes the dialog and writes the role_type_manager string into
        // tv_permission.
        assertFalse(permission.isShowing());
        assertEquals(save.getString(com.ixdavo.base.R.string.role_type_manager),
                ((TextView) save.findViewById(R.id.tv_permission)).getText().toString());
        save.findViewById(R.id.tv_save).performClick();

        MainLooperWait.until(save::isFinishing);
        // Finds the first addRelation request the cloud recorded; picking the manager choice must
        // send roleType 2 in its body.
        JSONObject added = world.cloud.requests().stream()
                .filter(r -> r.getString("path").endsWith("house/v1/addRelation")).findFirst().get();
        assertEquals(2, added.getJSONObject("body").getIntValue("roleType"));
    }

    @Test
    public void deletingTheCurrentHouseMakesTheOtherOneCurrent() {
        // Cottage's id, which must become the current house once Home is deleted.
        long cottage = world.repository.addHouse("Cottage", "", "", "", List.of("Hall")).blockingFirst()
                .getData().getAppUserHouse().getHouseId();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class)
                .putExtra(KeyConstant.KEY_HOUSE_ID, world.houseId);
        HouseDetailActivity detail = Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();
        // the owner's house offers deleting once its info has arrived
        TextView delete = detail.findViewById(R.id.tv_delete_house);
        MainLooperWait.until(() -> detail.getString(com.ixdavo.base.R.string.delete_family).equals(delete.getText().toString()));

        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_positive).performClick();
        MainLooperWait.until(detail::isFinishing);

        // Both sides must move: the app's stored house id becomes Cottage's, and the cloud marks
        // Cottage with defaultFlag 1.
        assertEquals(cottage, AppPref_.getInstance().getHouseId());
        assertEquals(1, world.cloud.houseInfo(cottage).getJSONObject("appUserHouse").getIntValue("defaultFlag"));
    }

    @Test
    public void theRealDeviceListShowsTheHousesGateway() {
        RealDeviceListActivity list = Robolectric.buildActivity(RealDeviceListActivity.class).setup().get();
        RecycleView devices = list.findViewById(R.id.rv_real_device);
        // Waits for the list to fill from the cloud. The first entry must be the gateway, matched
        // by its IEEE address, and the listRealDevice call must have been made.
        MainLooperWait.until(() -> !devices.getAdapter().getData().isEmpty());

        List<?> data = devices.getAdapter().getData();
        assertEquals(HomeWorld.GATEWAY_UID, ((RealDeviceBean) data.get(0)).getIeeeAddr());
        assertTrue(world.called("listRealDevice"));
    }

    @Test
    public void anInvitationIsDeletedWithTheDeleteBehindItsCard() {
        world.cloud.account(FRIEND, "abc12345");
        // Signs in as FRIEND, creates Cottage and invites the main phone to it with 2 as the role
        // argument. It then signs the main user back in, so the share manager lists that
        // invitation for the main user.
        LoginHelper.saveLoginInfo(world.repository.login(FRIEND, "abc12345").blockingFirst());
        long cottage = world.repository.addHouse("Cottage", "", "", "", List.of("Hall")).blockingFirst()
                .getData().getAppUserHouse().getHouseId();
        world.repository.addHouseUser(false, cottage, 2, HomeWorld.PHONE, "Me").blockingFirst();
        LoginHelper.saveLoginInfo(world.repository.login(HomeWorld.PHONE, HomeWorld.PASSWORD).blockingFirst());

        ShareManagerActivity share = Robolectric.buildActivity(ShareManagerActivity.class).setup().get();
        ((ViewPager) share.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // Page 1 of the pager shows the invitations, and rv_list is read from the second fragment
        // in the manager.
        RecycleView invites = share.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rv_list);
        RecyclerView rows = invites.getRecyclerView();
        // before the invitations arrive, the first row is the empty view
        MainLooperWait.until(() -> rows.findViewHolderForAdapterPosition(0) != null
                && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_house_name) != null);

        // Clicked directly with performClick, without the swipe the share test above uses.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_delete).performClick();

        // The row must leave the list, and the cloud must have received invite/v1/deleteRecord.
        MainLooperWait.until(() -> invites.getAdapter().getData().isEmpty());
        assertTrue(world.called("invite/v1/deleteRecord"));
    }
}
