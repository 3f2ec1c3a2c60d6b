/*
 * Drives the device-adding screens under Robolectric, each test on a fresh AddingWorld that setUp
 * builds and tearDown closes again. A test queues devices on the gateway fixture, builds the
 * screen under test from an intent carrying the beans it would receive, clicks its views and then
 * waits for the next screen through awaitStarted. Results are checked from the started intent's
 * extras, from the request bodies the cloud fixture recorded, from the local repository or from
 * what the gateway fixture now holds. Some tests set shared static state directly
 * (GatewayBindData.udid, WifiConfigBean, the add method, the engineer role) in place of the
 * screens that would set it. Only tests that call bindGateway have a gateway linked to the house.
 */
package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.home.sdk.ThingCloud;
import com.google.gson.Gson;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.constant.DeviceCategoryIconType;
import com.ixdavo.constant.tuya.TuYaDevice;
import com.ixdavo.ihome.App;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.Touch;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.bean.PanelSetBean;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.device.add.adapter.DeviceChildAdapter;
import com.ixdavo.same.ui.device.add.constant.WifiConfigBean;
import com.ixdavo.same.ui.device.add.view.ChannelTypeItemView;
import com.ixdavo.same.ui.device.group.AddGroupActivity;
import com.ixdavo.same.ui.device.add.vm.AutoAddDeviceViewModel;
import com.ixdavo.same.ui.device.add.vm.SaveCompleteViewModel;
import com.ixdavo.same.ui.smart.SmartWorld;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.widget.list.RecycleView;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adding devices through the house's gateway stand-in: the cloud's category menu, pairing one
 * type, the automatic search, saving a device to the cloud stand-in and what follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DeviceAddingTest {
    /** a dimmable light: its settings range is read when it joins */
    private static final String LIGHT = "{\"devNo\":33,\"ieeeAddr\":\"00158D0000000021\",\"modelId\":\"HA-DIM\","
            + "\"chList\":[{\"devCh\":1,\"devType\":256,\"reports\":[\"state\",\"level\"],\"configs\":[\"minLevel\",\"maxLevel\"],"
            + "\"configValues\":{\"minLevel\":3,\"maxLevel\":250}}]}";
    /**
     * Its devType 514 is 0x0202, the curtain type in DeviceScreens' note, not the light category's
     * "0100", so a light pairing must keep it out.
     */
    private static final String CURTAIN = "{\"devNo\":34,\"ieeeAddr\":\"00158D0000000022\",\"modelId\":\"HA-CURTAIN\","
            + "\"chList\":[{\"devCh\":1,\"devType\":514,\"reports\":[\"state\",\"liftPercent\"]}]}";
    /**
     * Each of the three devices has its own devNo and ieeeAddr, so the local store and the gateway
     * fixture tell them apart by address or number.
     */
    private static final String SENSOR = "{\"devNo\":35,\"ieeeAddr\":\"00158D0000000023\",\"modelId\":\"HA-DOOR\","
            + "\"chList\":[{\"devCh\":1,\"devType\":1026,\"reports\":[\"state\"]}]}";

    /**
     * Rebuilt for every test, so no cloud data, house or gateway link carries over from one test
     * to the next.
     */
    private AddingWorld world;

    @Before
    public void setUp() throws Exception {
        // Signs in, creates the house "Home" with room "Living" and pulls it; the gateway is not
        // bound yet.
        world = AddingWorld.start();
    }

    @After
    public void tearDown() {
        // Stops the gateway and the cloud and puts back the product key, server URL and
        // GatewayBindData that start changed, so the next test starts clean.
        world.close();
    }

    /**
     * The screens hold the app's RecycleView wrapper; the cast throws if id names any other kind
     * of view.
     */
    private static RecyclerView list(Activity screen, int id) {
        return ((RecycleView) screen.findViewById(id)).getRecyclerView();
    }

    /**
     * Waits up to AddingWorld.await's 30 seconds for an intent that starts screen, then returns
     * the first such intent.
     */
    private static Intent awaitStarted(Class<?> screen) {
        // Filled inside the lambda, which can only capture an effectively final reference.
        List<Intent> started = new ArrayList<>();
        AddingWorld.await(() -> {
            Intent next;
            // getNextStartedActivity removes each intent it returns, so every intent started since
            // the last round is read once; intents for other screens are dropped for good.
            while ((next = shadowOf(BaseApplication.getInstance()).getNextStartedActivity()) != null) {
                // Implicit intents have no component and are skipped rather than dereferenced.
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    started.add(next);
                }
            }
            // The wait ends once the wanted screen has started at least once.
            return !started.isEmpty();
        });
        // With several matches, the earliest one started wins.
        return started.get(0);
    }

    /**
     * typeLimitList "0100" is 256 in hex, the devType of LIGHT's channel, which is how pairing
     * this category admits the light.
     */
    private static DeviceCategoryBean lightCategory() {
        // as the app's network layer reads the menu
        return new Gson().fromJson("{\"typeName\":\"Light(1-way)\",\"devType\":\"DNK_LIGHT\",\"addWay\":1,\"typeLimitList\":\"0100\"}",
                DeviceCategoryBean.class);
    }

    @Test
    public void theCategoriesAreTheCloudsMenuAndATypeOpensItsPairingPage() {
        // One parent category holding one child type, so the child list gets exactly a title row
        // and one type row.
        world.cloud.deviceTypes(JSONArray.parseArray("[{\"typeName\":\"Lighting\",\"children\":["
                + "{\"typeName\":\"Light(1-way)\",\"devType\":\"DNK_LIGHT\",\"addWay\":1,\"typeLimitList\":\"0100\"}]}]"));
        // setup runs the activity through resume; the menu then arrives from the cloud, hence the
        // wait below.
        Activity categories = Robolectric.buildActivity(DeviceCategoryActivity.class).setup().get();
        RecyclerView children = list(categories, R.id.rv_child);
        // the category's title row, then its type
        AddingWorld.await(() -> children.getAdapter().getItemCount() == 2 && children.findViewHolderForAdapterPosition(1) != null);

        // The single parent of the menu becomes the single row of the parent list.
        assertEquals(1, list(categories, R.id.rv_parent).getAdapter().getItemCount());
        // Position 1 is the type; position 0 is the category's title row.
        children.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The tapped type travels to the pairing page as the parcelable "category_bean".
        DeviceCategoryBean chosen = awaitStarted(AddDeviceActivity.class).getParcelableExtra("category_bean");
        assertEquals("DNK_LIGHT", chosen.getDevType());
    }

    @Test
    public void theCloudsOwnMenuOffersTheWifiLockWhichPairsThroughTheHousesGateway() {
        // The Wi-Fi lock pairs through the house's gateway, whose udid is checked at the end.
        world.bindGateway();
        Activity categories = Robolectric.buildActivity(DeviceCategoryActivity.class).setup().get();
        RecyclerView children = list(categories, R.id.rv_child);
        // The adapter's data list; it is searched again on every round of the wait below.
        List<DeviceCategoryBean> kinds = ((DeviceChildAdapter) children.getAdapter()).getData();
        // A one-element array so the lambda can store the index it finds; -1 means not found yet.
        int[] wifiLock = {-1};
        AddingWorld.await(() -> {
            // Each non-matching row sets -1 again, so only a match ends the loop early and keeps
            // its index.
            for (int i = 0; i < kinds.size() && wifiLock[0] < 0; i++) {
                wifiLock[0] = "DNK_LOCK_WIFI".equals(kinds.get(i).getDevType()) ? i : -1;
            }
            // Scrolling brings the row on screen so it gets a view holder; max(..., 0) keeps the
            // position valid while nothing is found.
            children.scrollToPosition(Math.max(wifiLock[0], 0));
            // Ends only when the lock is in the data and its row is laid out.
            return wifiLock[0] >= 0 && children.findViewHolderForAdapterPosition(wifiLock[0]) != null;
        });

        children.findViewHolderForAdapterPosition(wifiLock[0]).itemView.performClick();
        Intent intent = awaitStarted(AddDeviceActivity.class);
        // The pairing page is built from the very intent the menu started.
        Activity pairing = Robolectric.buildActivity(AddDeviceActivity.class, intent).setup().get();
        // ll_check confirms the notes; without it tv_add only shows a toast, as
        // pairingNeedsTheNotesConfirmed checks.
        pairing.findViewById(R.id.ll_check).performClick();
        pairing.findViewById(R.id.tv_add).performClick();

        // WifiConfigBean keeps its values in static fields, read here once the Wi-Fi page has
        // started.
        awaitStarted(WifiConfigActivity.class);
        assertEquals(WifiConfigBean.CONFIG_TYPE_WIFI_LOCK, WifiConfigBean.configType);
        // The gateway udid the pairing hands on is that of the bound gateway fixture.
        assertEquals(AddingWorld.UDID, WifiConfigBean.gatewayUdid);
    }

    @Test
    public void scrollingTheKindsMarksTheCategoryTheyBelongTo() {
        // No deviceTypes call here, so the screen shows the menu the cloud fixture serves by
        // default, which must have more than two categories for the wait to end.
        Activity categories = Robolectric.buildActivity(DeviceCategoryActivity.class).setup().get();
        RecyclerView children = list(categories, R.id.rv_child);
        RecyclerView parents = list(categories, R.id.rv_parent);
        AddingWorld.await(() -> parents.getAdapter().getItemCount() > 2 && parents.findViewHolderForAdapterPosition(0) != null);

        // a first scroll settles, the next ones follow the kinds on screen
        for (int i = 0; i < 3; i++) {
            // Each smooth scroll runs on the main looper; idleFor moves its clock on a second so
            // the scroll finishes before the next one.
            children.smoothScrollBy(0, 600);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        // Passes once the first category's row has scrolled away or its name is no longer
        // selected.
        AddingWorld.await(() -> parents.findViewHolderForAdapterPosition(0) == null
                || !parents.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_parent_name).isSelected());
    }

    @Test
    public void pairingATypeLetsOnlyThatTypeJoinAndOpensTheNewDeviceForSaving() {
        world.bindGateway();
        // The curtain is queued first, so it is the type filter and not the order that keeps it
        // out.
        world.gateway.gateway.joining(JSONObject.parseObject(CURTAIN)).joining(JSONObject.parseObject(LIGHT));
        // Opens the pairing page directly with the light category, as the menu would.
        Intent intent = new Intent(BaseApplication.getInstance(), AddDeviceActivity.class).putExtra("category_bean", lightCategory());
        Activity pairing = Robolectric.buildActivity(AddDeviceActivity.class, intent).setup().get();

        pairing.findViewById(R.id.ll_check).performClick();
        // Confirm, then start pairing; the light then joins through the bound gateway.
        pairing.findViewById(R.id.tv_add).performClick();

        // The save page gets the joined device as the parcelable "real_device".
        RealDeviceBean light = awaitStarted(SaveDeviceActivity.class).getParcelableExtra("real_device");
        // The ieeeAddr is LIGHT's, so the device handed on is the light and not the curtain.
        assertEquals("00158D0000000021", light.getIeeeAddr());
        // the range the light holds was read while it joined
        assertTrue(light.getDeviceList().get(0).getConfigsProfiles().contains("250"));
        // No reports for devNo 34 channel 1 means the gateway never admitted the curtain.
        assertNull("the curtain is not of the type being paired", world.gateway.gateway.reports(34, 1));
    }

    @Test
    public void pairingNeedsTheNotesConfirmed() {
        world.bindGateway();
        Intent intent = new Intent(BaseApplication.getInstance(), AddDeviceActivity.class).putExtra("category_bean", lightCategory());
        Activity pairing = Robolectric.buildActivity(AddDeviceActivity.class, intent).setup().get();

        // Pairing is started without first tapping ll_check.
        pairing.findViewById(R.id.tv_add).performClick();

        // The text comes from the base module's string resources, not this module's.
        assertEquals(pairing.getString(com.ixdavo.base.R.string.please_confirm_operate), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAutomaticSearchListsEveryDeviceThatJoinsAndSavesThemToTheCloud() {
        world.bindGateway();
        // The curtain and the sensor are of different types; the automatic search takes both.
        world.gateway.gateway.joining(JSONObject.parseObject(CURTAIN)).joining(JSONObject.parseObject(SENSOR));
        Activity search = Robolectric.buildActivity(AutoAddDeviceActivity.class).setup().get();
        RecyclerView found = list(search, R.id.rv_result);
        // Waits until both joined devices are listed.
        AddingWorld.await(() -> found.getAdapter().getItemCount() == 2);

        search.findViewById(R.id.tv_save).performClick();

        // The save finishes by opening SaveCompleteActivity.
        awaitStarted(SaveCompleteActivity.class);
        LocalRepository local = new LocalRepository();
        assertNotNull(local.getRealDevice(world.houseId, "00158D0000000022"));
        assertNotNull(local.getRealDevice(world.houseId, "00158D0000000023"));
        // batchAddDevice sends a list with one entry per device: 2 for the curtain and the sensor.
        assertEquals(2, world.lastRequestList("smarthome/app/device/v1/batchAddDevice").size());
    }

    @Test
    public void aDeviceTheGatewayRemovesLeavesTheSearchWhileAnEntryWithoutChannelsIsListed() {
        world.bindGateway();
        world.gateway.gateway.joining(JSONObject.parseObject(CURTAIN));
        // Kept as its own type so its view model can be fetched below.
        AutoAddDeviceActivity search = Robolectric.buildActivity(AutoAddDeviceActivity.class).setup().get();
        RecyclerView found = list(search, R.id.rv_result);
        AddingWorld.await(() -> found.getAdapter().getItemCount() == 1);
        // ViewModelProvider on the activity returns the screen's own instance, so values set on it
        // reach the screen's observers.
        AutoAddDeviceViewModel vm = new ViewModelProvider(search).get(AutoAddDeviceViewModel.class);
        // a device the gateway reports with no channels yet
        RealDeviceBean noChannels = new RealDeviceBean();
        noChannels.setIeeeAddr("00158D00000000FF");
        noChannels.setDevName("Unknown");
        noChannels.setDeviceList(new ArrayList<>());
        // setValue needs the main thread, which is the thread Robolectric runs the test on; idle
        // then runs the work it posts.
        vm.discoverDevice.setValue(noChannels);
        shadowOf(Looper.getMainLooper()).idle();

        // the gateway removes the curtain (devNo 34)
        vm.removeDevice.setValue(34);
        // Lets the screen handle the removal before the count is read.
        shadowOf(Looper.getMainLooper()).idle();

        // One listed curtain, plus the entry without channels, minus the removed curtain, leaves 1
        // + 1 - 1 = 1: the entry without channels.
        assertEquals(1, found.getAdapter().getItemCount());
    }

    @Test
    public void savingAJoinedDeviceAddsItToTheCloudUnderItsNewName() {
        JoinInfo join = JSON.parseObject(CURTAIN, JoinInfo.class);
        // createDevice builds the curtain for the house and its room; no gateway is bound, so
        // saving talks only to the cloud.
        RealDeviceBean curtain = DeviceCreator.createDevice(world.houseId, world.zoneUid, join);
        Intent intent = new Intent(BaseApplication.getInstance(), SaveDeviceActivity.class)
                .putExtra("real_device", curtain).putExtra("is_edit", false).putExtra("is_set_result", false);
        Activity save = Robolectric.buildActivity(SaveDeviceActivity.class, intent).setup().get();

        // Focus is given first so the field is edited as a user would edit it.
        EditText name = save.findViewById(R.id.et_name);
        name.requestFocus();
        name.setText("Bedroom curtain");
        // The save button's id comes from the base module.
        save.findViewById(com.ixdavo.base.R.id.save).performClick();

        awaitStarted(SaveCompleteActivity.class);
        // lastRequest returns the body of the last addDevice request, which carries the typed
        // name.
        assertEquals("Bedroom curtain", world.lastRequest("smarthome/app/device/v1/addDevice").getString("devName"));
        // The same name is stored locally under the curtain's ieeeAddr.
        assertEquals("Bedroom curtain", new LocalRepository().getRealDevice(world.houseId, "00158D0000000022").getDevName());
    }

    @Test
    public void afterSavingAddingAnotherGoesBackToTheCategories() {
        // The completion screen starts with no extras.
        Activity complete = Robolectric.buildActivity(SaveCompleteActivity.class).setup().get();
        // the device was added by picking its type
        SaveCompleteViewModel.setAddMethod(1);

        // With the add method set to 1, adding another opens the categories.
        complete.findViewById(R.id.tv_add).performClick();

        assertEquals(DeviceCategoryActivity.class.getName(),
                shadowOf(complete).getNextStartedActivity().getComponent().getClassName());
        // The completion screen finishes itself as it opens the categories.
        assertTrue(complete.isFinishing());
    }

    @Test
    public void theAddPageOpensTheAddingHelp() {
        // AddDevActivity, a separate screen from AddDeviceActivity, takes the same "category_bean"
        // extra.
        Intent intent = new Intent(BaseApplication.getInstance(), AddDevActivity.class).putExtra("category_bean", lightCategory());
        Activity add = Robolectric.buildActivity(AddDevActivity.class, intent).setup().get();

        // The help button's id comes from the base module.
        add.findViewById(com.ixdavo.base.R.id.helper).performClick();

        Intent help = shadowOf(add).getNextStartedActivity();
        assertEquals(DeviceAddHelperActivity.class.getName(), help.getComponent().getClassName());
        Activity helper = Robolectric.buildActivity(DeviceAddHelperActivity.class, help).setup().get();
        // shows walks the whole view tree and counts only a text view that is on screen.
        assertTrue(AddingWorld.shows(helper, helper.getString(R.string.device_add_help_content)));
    }

    @Test
    public void theDevicesTheGatewayHeldAreBoundWithIt() {
        // No bindGateway here: the udid is set as a gateway bind would leave it, and the list
        // screen binds the gateway to the cloud itself.
        GatewayBindData.udid = AddingWorld.UDID;
        // A gateway device for the house, with the fixture's udid and the first room.
        RealDeviceBean gateway = DeviceCreator.createGatewayDevice(world.houseId, AddingWorld.UDID, "Gateway", world.zoneUid, 1, 0, null);
        ArrayList<RealDeviceBean> held = new ArrayList<>();
        for (String device : new String[]{CURTAIN, SENSOR}) {
            JoinInfo join = JSON.parseObject(device, JoinInfo.class);
            // Each held device names the gateway it joined through.
            join.setUdid(AddingWorld.UDID);
            held.add(DeviceCreator.createDevice(world.houseId, world.zoneUid, join));
        }
        Intent intent = new Intent(BaseApplication.getInstance(), AddDeviceListActivity.class)
                .putExtra("real_device", gateway).putParcelableArrayListExtra("real_device_list", held);
        Activity list = Robolectric.buildActivity(AddDeviceListActivity.class, intent).setup().get();
        // the gateway, then the two devices that joined it
        assertEquals(3, list(list, R.id.rv_result).getAdapter().getItemCount());

        // Save binds the gateway and then adds the held devices in one batch.
        list.findViewById(R.id.tv_save).performClick();

        // The screen finishes once both requests are answered.
        AddingWorld.await(list::isFinishing);
        // The bind request names the gateway by its udid as devUid.
        assertEquals(AddingWorld.UDID, world.lastRequest("smarthome/app/gateway/v1/bindGateway").getString("devUid"));
        // One batch entry each for the curtain and the sensor, the gateway itself not among them.
        assertEquals(2, world.lastRequestList("smarthome/app/device/v1/batchAddDevice").size());
        assertNotNull(new LocalRepository().getRealDevice(world.houseId, "00158D0000000023"));
    }

    @Test
    public void theChannelsOfADeviceAreReadFromTheGatewayAndTheChosenOnesKept() {
        world.bindGateway();
        // A three-channel relay, every channel of devType 256.
        String relay = "{\"devNo\":36,\"ieeeAddr\":\"00158D0000000024\",\"modelId\":\"HA-RELAY3\",\"chList\":["
                + "{\"devCh\":1,\"devType\":256,\"reports\":[\"state\"]},{\"devCh\":2,\"devType\":256,\"reports\":[\"state\"]},"
                + "{\"devCh\":3,\"devType\":256,\"reports\":[\"state\"]}]}";
        // Registered as already joined, so the gateway can answer for all three channels.
        world.gateway.gateway.joined(JSONObject.parseObject(relay));
        JoinInfo first = JSON.parseObject(relay, JoinInfo.class);
        // The device starts with channel 1 only; the screen must find channels 2 and 3 on the
        // gateway.
        first.setChList(first.getChList().subList(0, 1));
        RealDeviceBean device = DeviceCreator.createDevice(world.houseId, world.zoneUid, first);
        Intent intent = new Intent(BaseApplication.getInstance(), AddChildDeviceActivity.class)
                .putExtra("real_device", device).putExtra("is_edit", false);
        Activity children = Robolectric.buildActivity(AddChildDeviceActivity.class, intent).setup().get();
        // Three rows means every channel was read from the gateway.
        AddingWorld.await(() -> list(children, R.id.rv_result).getAdapter().getItemCount() == 3);

        // Add keeps the chosen channels; save returns the device as the activity's result.
        children.findViewById(com.ixdavo.base.R.id.add).performClick();
        children.findViewById(com.ixdavo.base.R.id.save).performClick();

        RealDeviceBean withChannels = shadowOf(children).getResultIntent().getParcelableExtra("real_device");
        // Three channels, the third being devCh 3, so the channels read from the gateway are kept
        // in order.
        assertEquals(3, withChannels.getDeviceList().size());
        assertEquals(3, withChannels.getDeviceList().get(2).getGatewayDeviceInfo().getDevCh());
    }

    @Test
    public void aDeviceWhoseChannelHasNoGatewayInfoLeavesNoLoadingUp() {
        // Nothing is registered on the gateway for this device.
        RealDeviceBean device = DeviceCreator.createDevice(world.houseId, world.zoneUid, JSON.parseObject(CURTAIN, JoinInfo.class));
        // its channel's record has lost the gateway info, so there is no device number to read
        device.getDeviceList().get(0).setGatewayDeviceInfo(null);
        Intent intent = new Intent(BaseApplication.getInstance(), AddChildDeviceActivity.class)
                .putExtra("real_device", device).putExtra("is_edit", false);
        // Only built; no reference to the screen is needed.
        Robolectric.buildActivity(AddChildDeviceActivity.class, intent).setup();
        // Runs everything the screen posted while starting, before the dialog check.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog loading = ShadowDialog.getLatestDialog();
        // Passes if no dialog was ever made or the last one is no longer showing.
        assertTrue(loading == null || !loading.isShowing());
    }

    @Test
    public void aDeviceOnAnRtusBusJoinsAndItsAddressIsSetBeforeItIsSaved() {
        // The bus device below is tied to the bound gateway through its udid.
        world.bindGateway();
        JoinInfo rtuJoin = JSON.parseObject("{\"devNo\":40,\"ieeeAddr\":\"00158D0000000028\",\"udid\":\"" + AddingWorld.UDID
                + "\",\"chList\":[{\"devCh\":1,\"devType\":770,\"reports\":[\"state\"]}]}", JoinInfo.class);
        // Saved to the cloud and pulled, so the bus list finds it in the local store.
        RealDeviceBean rtu = DeviceCreator.createDevice(world.houseId, world.zoneUid, rtuJoin);
        world.repository.addDevice(rtu).blockingFirst();
        world.pull();
        // an air conditioner waits on the bus, its 485 address settable from 1 to 32
        world.gateway.gateway.joining(JSONObject.parseObject("{\"devNo\":41,\"ieeeAddr\":\"00158D0000000029\",\"modelId\":\"HA-AIR485\","
                + "\"chList\":[{\"devCh\":1,\"devType\":1536,\"productId\":1537,\"reports\":[\"powerOn\"],\"configs\":[\"addr485\"],"
                + "\"configsProfiles\":\"{\\\"addr485\\\":{\\\"min\\\":1,\\\"max\\\":32,\\\"def\\\":1}}\"}]}"));
        // "0601" is 1537 in hex, the productId of the air device waiting to join.
        ArrayList<String> productIds = new ArrayList<>();
        productIds.add("0601");
        // "0600" is 1536 in hex, the air device's devType.
        Intent intent = new Intent(BaseApplication.getInstance(), RtuListActivity.class).putExtra("dev_name", "Air")
                .putExtra("dev_type", "0600").putStringArrayListExtra("product_ids", productIds).putExtra("real_type", "DNK_AIR");
        Activity rtus = Robolectric.buildActivity(RtuListActivity.class, intent).setup().get();
        RecyclerView list = list(rtus, R.id.rv_rtu);
        // The row holds a name view only once it shows a bus, not the list's empty view.
        AddingWorld.await(() -> AddingWorld.row(list, 0, R.id.tv_name) != null);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the bus lets the air device join and opens the address page.
        Intent config = awaitStarted(Device485ConfigActivity.class);
        Activity address = Robolectric.buildActivity(Device485ConfigActivity.class, config).setup().get();
        EditText addr485 = address.findViewById(R.id.et_485);
        // The field starts at "1", the def of addr485 in the device's configsProfiles.
        AddingWorld.await(() -> "1".equals(addr485.getText().toString()));
        // 5 lies inside the range 1 to 32 the profile allows.
        addr485.setText("5");
        address.findViewById(com.ixdavo.base.R.id.save).performClick();

        // The device handed on to saving is the air device, by its ieeeAddr.
        RealDeviceBean air = awaitStarted(SaveDeviceActivity.class).getParcelableExtra("real_device");
        assertEquals("00158D0000000029", air.getIeeeAddr());
    }

    @Test
    public void anAddressOutsideTheDevicesRangeIsRefused() {
        // The same addr485 range of 1 to 32, with no gateway behind it.
        JoinInfo join = JSON.parseObject("{\"devNo\":41,\"ieeeAddr\":\"00158D0000000029\",\"chList\":[{\"devCh\":1,\"devType\":1536,"
                + "\"configsProfiles\":\"{\\\"addr485\\\":{\\\"min\\\":1,\\\"max\\\":32,\\\"def\\\":1}}\"}]}", JoinInfo.class);
        Intent intent = new Intent(BaseApplication.getInstance(), Device485ConfigActivity.class)
                .putExtra("dev_name", "Air").putExtra("join_info", join);
        Activity address = Robolectric.buildActivity(Device485ConfigActivity.class, intent).setup().get();

        ((EditText) address.findViewById(R.id.et_485)).setText("33");
        // 33 is one above the max of 32.
        address.findViewById(com.ixdavo.base.R.id.save).performClick();

        AddingWorld.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast names both ends of the range, formatted with min 1 and max 32.
        assertEquals(address.getString(com.ixdavo.base.R.string.format_485_address_range, 1, 32), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDeviceWhoseCodesAreSetGoesOnToSaving() {
        // Two channels, both of the SENSOR's devType 1026.
        JoinInfo join = JSON.parseObject("{\"devNo\":42,\"ieeeAddr\":\"00158D000000002A\",\"chList\":["
                + "{\"devCh\":1,\"devType\":1026,\"reports\":[\"state\"]},{\"devCh\":2,\"devType\":1026,\"reports\":[\"state\"]}]}", JoinInfo.class);
        Intent intent = new Intent(BaseApplication.getInstance(), ConfigCode485Activity.class)
                .putExtra("join_info", join).putExtra("dev_name", "Security");
        Activity codes = Robolectric.buildActivity(ConfigCode485Activity.class, intent).setup().get();

        // Saves with the codes as they come, nothing edited.
        codes.findViewById(com.ixdavo.base.R.id.save).performClick();

        RealDeviceBean saved = awaitStarted(SaveDeviceActivity.class).getParcelableExtra("real_device");
        // Both channels reach the save page.
        assertEquals(2, saved.getDeviceList().size());
    }

    @Test
    public void aPanelShowsTheChannelsTheGatewayReports() {
        world.bindGateway();
        String panel = "{\"devNo\":43,\"ieeeAddr\":\"00158D000000002B\",\"modelId\":\"HA-PANEL2\",\"chList\":["
                + "{\"devCh\":1,\"devType\":256,\"reports\":[\"state\"]},{\"devCh\":2,\"devType\":514,\"reports\":[\"state\"]}]}";
        // Registered as joined so the panel page can read its channels from the gateway.
        world.gateway.gateway.joined(JSONObject.parseObject(panel));
        RealDeviceBean device = DeviceCreator.createDevice(world.houseId, world.zoneUid, JSON.parseObject(panel, JoinInfo.class));
        PanelSetBean setting = new PanelSetBean();
        setting.setMaxCh(2);
        setting.setModelId("HA-PANEL2");
        // The two configurable types match the panel's two channels, 256 and 514.
        setting.setCfgDevTypes(new int[]{256, 514});
        Intent intent = new Intent(BaseApplication.getInstance(), PanelSetActivity.class)
                .putExtra("real_device", device).putExtra("panel_set_bean", setting).putExtra("is_edit", false);
        PanelSetActivity set = Robolectric.buildActivity(PanelSetActivity.class, intent).setup().get();

        // The container of the channel rows, which can hold other views too.
        android.view.ViewGroup channels = set.findViewById(R.id.channel_view);
        // one row per channel the gateway reports
        AddingWorld.await(() -> channels.getChildCount() > 0);
        // Only ChannelTypeItemView children count as channel rows.
        int rows = 0;
        for (int i = 0; i < channels.getChildCount(); i++) {
            if (channels.getChildAt(i) instanceof ChannelTypeItemView) {
                rows++;
            }
        }
        // Two rows, one each for devCh 1 and 2.
        assertEquals(2, rows);
    }

    @Test
    public void aPanelsKeyTypeIsChosenFromItsRowAndSetOnThePanel() {
        world.bindGateway();
        // The key type starts at 0 on the gateway.
        String panel = "{\"devNo\":44,\"ieeeAddr\":\"00158D000000002C\",\"modelId\":\"HA-PANEL1\",\"chList\":["
                + "{\"devCh\":1,\"devType\":256,\"reports\":[\"state\"],\"configs\":[\"externalKeyType\"],"
                + "\"configValues\":{\"externalKeyType\":0}}]}";
        world.gateway.gateway.joined(JSONObject.parseObject(panel));
        RealDeviceBean device = DeviceCreator.createDevice(world.houseId, world.zoneUid, JSON.parseObject(panel, JoinInfo.class));
        PanelSetBean setting = new PanelSetBean();
        setting.setMaxCh(1);
        setting.setModelId("HA-PANEL1");
        setting.setCfgDevTypes(new int[]{256});
        Intent intent = new Intent(BaseApplication.getInstance(), PanelSetActivity.class)
                .putExtra("real_device", device).putExtra("panel_set_bean", setting).putExtra("is_edit", true);
        PanelSetActivity set = Robolectric.buildActivity(PanelSetActivity.class, intent).setup().get();
        // The row shows only once the key type has been read, hence the wait.
        View keyType = set.findViewById(R.id.ll_external_key_type);
        AddingWorld.await(() -> keyType.getVisibility() == View.VISIBLE);

        // Opens a dialog listing the key types.
        Touch.tap(keyType);
        ListView types = ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.list_view);
        // reset switch, then toggle switch
        Touch.tap(types.getChildAt(1));
        // Save sends the chosen type to the gateway.
        set.findViewById(com.ixdavo.base.R.id.save).performClick();

        // The gateway fixture now holds 1 for devNo 44 channel 1: the entry at index 1 of the
        // list.
        AddingWorld.await(() -> world.gateway.gateway.configs(44, 1).getIntValue("externalKeyType") == 1);
    }

    /** The save screen of a device the gateway holds, new (added) or edited. */
    private Activity saveScreen(String join, boolean edit) {
        // Registered first, so the screen can read the device from the gateway while it starts.
        world.gateway.gateway.joined(JSONObject.parseObject(join));
        // Built for the house and its first room.
        RealDeviceBean device = DeviceCreator.createDevice(world.houseId, world.zoneUid, JSON.parseObject(join, JoinInfo.class));
        Intent intent = new Intent(BaseApplication.getInstance(), SaveDeviceActivity.class)
                .putExtra("real_device", device).putExtra("is_edit", edit).putExtra("is_set_result", false);
        return Robolectric.buildActivity(SaveDeviceActivity.class, intent).setup().get();
    }

    @Test
    public void aDeviceIsPutInTheRoomPickedFromItsRoomRow() {
        // A second room on the same floor, pulled so the app's local store knows it.
        world.repository.addZone(world.houseId, world.zone().getFloorUid(), "Study").blockingFirst();
        world.pull();
        // The curtain's save page, new rather than edited.
        Activity save = saveScreen(CURTAIN, false);

        // Opens the room choice.
        Touch.tap(save.findViewById(R.id.ll_zone));
        // Picks the entry at index 1 of the room list.
        SmartWorld.pick(1);

        // The room row now ends with the picked room's name.
        assertTrue(((TextView) save.findViewById(R.id.tv_zone)).getText().toString().endsWith("Study"));
    }

    @Test
    public void theBusRowOfAnEditedBusDeviceOpensTheBusChoice() {
        world.bindGateway();
        // The bus row is shown for the engineer role.
        AppPref_.getInstance().putHasEngineerRole(true);
        Activity save = saveScreen("{\"devNo\":46,\"ieeeAddr\":\"00158D000000002E\",\"chList\":[{\"devCh\":1,"
                + "\"devType\":1536,\"reports\":[\"powerOn\"],\"configs\":[\"busNo\",\"busCh\"]}]}", true);

        // Taps the bus row of the edited device, whose configs name busNo and busCh.
        Touch.tap(save.findViewById(R.id.ll_select_bus));

        awaitStarted(SelectRtuActivity.class);
    }

    @Test
    public void aPanelsSettingsRowOpensItsSettingsAfterTheInstallersPassword() {
        world.bindGateway();
        AppPref_.getInstance().putHasEngineerRole(true);
        // The join carries a "panels" entry with one channel, so the save page offers the panel's
        // settings.
        Activity save = saveScreen("{\"devNo\":45,\"ieeeAddr\":\"00158D000000002D\",\"modelId\":\"HA-PANEL1\","
                + "\"panels\":{\"maxCh\":1,\"cfgDevTypes\":[256]},\"chList\":[{\"devCh\":1,\"devType\":256,\"reports\":[\"state\"]}]}", false);
        View settings = save.findViewById(R.id.ll_set);
        // Waits until the settings row is laid out and visible.
        AddingWorld.await(settings::isShown);

        // The settings row first asks for the installer's password in a dialog.
        Touch.tap(settings);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(com.ixdavo.base.R.id.et_input)).setText("YOUR_ENGINEER_PASSWORD");
        // The positive button submits the password typed into the dialog.
        password.findViewById(com.ixdavo.base.R.id.tv_positive).performClick();

        awaitStarted(PanelSetActivity.class);
    }

    @Test
    public void aLinkagesBindButtonOpensTheDevicesToBind() {
        // A single channel of devType 261, which gives its save page the bind button.
        Activity save = saveScreen("{\"devNo\":47,\"ieeeAddr\":\"00158D000000002F\",\"chList\":[{\"devCh\":1,"
                + "\"devType\":261,\"reports\":[\"state\"]}]}", false);

        Touch.tap(save.findViewById(R.id.tv_bind));

        // The group screen opens in bind mode, with "is_bind" true.
        assertTrue(awaitStarted(AddGroupActivity.class).getBooleanExtra("is_bind", false));
    }

    @Test
    public void theChosenIconIsReturned() {
        JoinInfo join = JSON.parseObject(LIGHT, JoinInfo.class);
        RealDeviceBean light = DeviceCreator.createDevice(world.houseId, world.zoneUid, join);
        Intent intent = new Intent(BaseApplication.getInstance(), SelectIconActivity.class)
                .putExtra("device_bean", light.getDeviceList().get(0)).putExtra("is_edit", false);
        Activity icons = Robolectric.buildActivity(SelectIconActivity.class, intent).setup().get();
        RecyclerView list = list(icons, R.id.rv_result);
        // Waits until row 2 shows an icon.
        AddingWorld.await(() -> AddingWorld.row(list, 2, R.id.ll_content) != null);

        // Taps the icon at position 2.
        AddingWorld.row(list, 2, R.id.ll_content).performClick();
        icons.findViewById(com.ixdavo.base.R.id.save).performClick();

        // The page finishes once the choice is saved.
        AddingWorld.await(icons::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(icons).getResultCode());
        // The result holds the chosen position, 2, as "custom_icon".
        assertEquals(2, shadowOf(icons).getResultIntent().getIntExtra("custom_icon", -1));
    }

    @Test
    public void aCatEyeLockInPairingModeJoinsOverWifiAndOpensForSaving() {
        // the device-cloud SDK as the app starts it and signs the house in to it
        TuYaSmartManager.getInstance().initTuYaSDK(BaseApplication.getInstance());
        // Signs the house in, by its id, to the device cloud.
        TuYaSmartManager.getInstance().login(world.houseId);
        // Waits until the sign-in has succeeded.
        AddingWorld.await(TuYaSmartManager.getInstance()::isLoginSuccess);
        // the lock's pairing button
        ThingCloud.enterPairingMode("cateye-01", TuYaDevice.LOCK.getProductId(), "Cat eye", Collections.emptyMap());
        // Clears every static of WifiConfigBean, then sets the name and the lock's config type.
        WifiConfigBean.reset();
        WifiConfigBean.devName = "Front door";
        WifiConfigBean.configType = WifiConfigBean.CONFIG_TYPE_TUYA_LOCK;
        // Phone on Wi-Fi "HomeNet" with location on and the permissions granted, so the page can
        // read the network name.
        AddingWorld.phoneOnWifi("HomeNet");
        // needConnectWifi asks the page to pair over the phone's Wi-Fi network.
        Intent intent = new Intent(BaseApplication.getInstance(), WifiConfigActivity.class).putExtra("needConnectWifi", true);
        Activity config = Robolectric.buildActivity(WifiConfigActivity.class, intent).setup().get();

        ((EditText) config.findViewById(R.id.et_wifi_pass)).setText("secret123");
        // Next sends the network and password to the device in pairing mode.
        config.findViewById(R.id.tv_next).performClick();

        RealDeviceBean lock = awaitStarted(SaveWifiDeviceActivity.class).getParcelableExtra("real_device");
        // The name set in WifiConfigBean is the saved device's name.
        assertEquals("Front door", lock.getDevName());
        assertEquals(DeviceCategoryIconType.TUYA_LOCK, lock.getDevType());
        // The device cloud knows the new device by its ieeeAddr and maps it to the lock's uuid,
        // "cateye-01".
        assertEquals("cateye-01", ThingCloud.device(lock.getIeeeAddr()).getUuid());
    }

    @Test
    public void aPairedWifiDeviceIsSavedToTheCloud() {
        // The plug is built straight from JSON as already paired, so only saving is tested.
        RealDeviceBean plug = JSON.parseObject("{\"houseId\":" + world.houseId + ",\"zoneUid\":\"" + world.zoneUid
                + "\",\"ieeeAddr\":\"6c2ab0f3\",\"devName\":\"Plug\",\"devType\":\"TUYA_PLUG\",\"vendor\":\"TUYA\",\"addType\":3,\"paired\":true}",
                RealDeviceBean.class);
        Intent intent = new Intent(BaseApplication.getInstance(), SaveWifiDeviceActivity.class)
                .putExtra("real_device", plug).putExtra("is_edit", false).putExtra("is_set_result", false);
        Activity save = Robolectric.buildActivity(SaveWifiDeviceActivity.class, intent).setup().get();

        // The save button's id comes from the base module.
        save.findViewById(com.ixdavo.base.R.id.save).performClick();

        awaitStarted(SaveCompleteActivity.class);
        // The plug's ieeeAddr is sent in the addDevice request.
        assertEquals("6c2ab0f3", world.lastRequest("smarthome/app/device/v1/addDevice").getString("ieeeAddr"));
    }
}
