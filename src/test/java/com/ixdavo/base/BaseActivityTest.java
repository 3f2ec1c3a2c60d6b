/*
 * Robolectric tests of the base screen layer and its widgets. setUp registers and launches a fresh
 * TestScreenActivity per test, and tests then act through its view model, a fragment, the list and
 * sheet dialogs, the empty and list views, LiveBus and SingleLiveData, asserting on what the
 * shadowed framework records: toasts, dialogs, started intents and finishing state. Events travel
 * through the main looper, so tests idle it with shadowOf(Looper.getMainLooper()).idle() before
 * asserting on toasts, loading dialogs and observers. clickRow is the helper that lays out a
 * dialog's list before tapping a row.
 */
package com.ixdavo.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.widget.dialog.list.ListDialog;
import com.ixdavo.widget.dialog.list.MenuItem;
import com.ixdavo.widget.dialog.list.OnMenuClickListener;
import com.ixdavo.widget.dialog.list.SheetDialog;
import com.ixdavo.widget.list.EmptyView;
import com.ixdavo.widget.list.RecycleView;
import com.ixdavo.widget.loading.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs on Robolectric with BaseApplication as the application class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseActivityTest {

    /**
     * Kept so tests can drive lifecycle steps such as pause and resume.
     */
    private ActivityController<TestScreenActivity> controller;
    private TestScreenActivity activity;

    @Before
    public void setUp() {
        // Registers the test activity with a label and theme so the screen has a title to show;
        // the first test expects the title bar to read that label.
        ActivityInfo info = new ActivityInfo();
        info.name = TestScreenActivity.class.getName();
        info.packageName = RuntimeEnvironment.getApplication().getPackageName();
        info.labelRes = R.string.unlock_method;
        info.theme = R.style.AppTheme;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
        // setup() runs create, start, post-create, resume and visible, so each test starts on a
        // resumed screen.
        controller = Robolectric.buildActivity(TestScreenActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void screenShowsItsLayoutUnderTheTitleBar() {
        assertNotNull(activity.binding);
        // The screen's layout sits in the base container, below the title bar.
        assertSame(activity.container, activity.binding.getRoot().getParent());
        TextView title = activity.titleBar.findViewById(R.id.tv_title);
        assertEquals(activity.getString(R.string.unlock_method), title.getText().toString());
        assertTrue(activity.viewModel.isOnResume);

        // Tapping the bar's back view is expected to finish the screen.
        activity.titleBar.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewModelDrivesLoadingToastAndFinish() {
        activity.viewModel.showLoading("Loading");
        // Runs main-looper work so the posted loading event reaches the screen before the dialog
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog);
        assertTrue(dialog.isShowing());

        activity.viewModel.hideLoading();
        shadowOf(Looper.getMainLooper()).idle();
        // The same dialog instance is expected to be dismissed, not replaced.
        assertFalse(dialog.isShowing());

        activity.viewModel.showToast("saved");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());

        activity.viewModel.finish();
        shadowOf(Looper.getMainLooper()).idle();
        // The view model's finish request is expected to finish the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eventsPostedWhilePausedReachTheScreenOnResume() {
        // While paused the toast must not appear; resuming alone is expected to deliver it.
        controller.pause();
        activity.viewModel.showToast("later");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void viewModelOpensScreensThroughTheirOpenMethod() {
        // Opening with a title string is expected to put it in the intent's title extra.
        activity.viewModel.openActivity(TestScreenActivity.class, "Kitchen");
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestScreenActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Kitchen", intent.getStringExtra("title"));

        // By class name and without parameters, a plain start.
        activity.viewModel.openActivity(TestScreenActivity.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity hands out started intents in order, so this is the second start.
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestScreenActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(intent.getStringExtra("title"));
    }

    @Test
    public void fragmentSendsItsUiEventsToTheHostScreen() {
        TestScreenFragment fragment = new TestScreenFragment();
        // commitNow attaches the fragment synchronously, so its binding exists straight away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.binding);

        // A toast requested by the fragment is expected to surface through the host activity.
        fragment.showToast("from fragment");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("from fragment", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listAndSheetDialogsHandTheTappedItemBack() {
        List<MenuItem<Integer>> items = Arrays.asList(new MenuItem<>("one", 1), new MenuItem<>("two", 2));
        final List<Integer> picked = new ArrayList<>();
        ListDialog<Integer> listDialog = new ListDialog<>(activity, "Pick").setList(items)
                .setOnMenuClickListener(new OnMenuClickListener<Integer>() {
                    @Override
                    public void onClick(int position, MenuItem<Integer> menuItem) {
                        picked.add(menuItem.value);
                    }
                });
        listDialog.show();
        // Row 1 holds value 2; the tap should both report it and dismiss the dialog.
        clickRow(listDialog, 1);
        assertFalse(listDialog.isShowing());

        SheetDialog<Integer> sheetDialog = new SheetDialog<>(activity, "Pick").setList(items)
                .setOnMenuClickListener(new OnMenuClickListener<Integer>() {
                    @Override
                    public void onClick(int position, MenuItem<Integer> menuItem) {
                        picked.add(menuItem.value);
                    }
                });
        sheetDialog.show();
        clickRow(sheetDialog, 0);
        assertFalse(sheetDialog.isShowing());
        // The list tap came first and the sheet tap second, hence 2 then 1.
        assertEquals(Arrays.asList(2, 1), picked);
    }

    @Test
    public void emptyViewShowsTheTextOfItsType() {
        EmptyView emptyView = new EmptyView(activity);
        TextView text = emptyView.findViewById(R.id.tv_empty);
        TextView button = emptyView.findViewById(R.id.tv_empty_do);

        emptyView.setEmptyType(EmptyView.EMPTY_TYPE_OF_NETWORK);
        assertEquals(activity.getString(R.string.empty_note_net), text.getText().toString());
        // The network type hides the action button.
        assertEquals(View.GONE, button.getVisibility());

        emptyView.setEmptyType(EmptyView.EMPTY_TYPE_OF_IMG);
        // The image type hides the text altogether.
        assertEquals(View.GONE, text.getVisibility());
    }

    @Test
    public void emptyListShowsTheNetworkNoteOnlyWhileOffline() {
        RecycleView list = new RecycleView(activity);
        // convert is empty because no rows are ever bound.
        list.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_recycle_view) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
            }
        });
        // The list creates its own empty view; the test reads that view's text.
        TextView text = list.getEmptyView().findViewById(R.id.tv_empty);
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // Active network with no capabilities, so the device counts as offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);

        list.loadComplete(new ArrayList<>());
        assertEquals(activity.getString(R.string.empty_note_net), text.getText().toString());

        // With the internet capability the same empty result should show the plain empty note.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        list.loadComplete(new ArrayList<>());
        assertEquals(activity.getString(R.string.empty_note), text.getText().toString());
    }

    @Test
    public void busDeliversOnlyEventsPostedAfterObserving() {
        // Posted before anyone observes; the test expects it not to be replayed.
        LiveBus.getInstance().post("BaseActivityTest", "before");
        final List<Object> received = new ArrayList<>();
        MutableLiveData<Object> channel = LiveBus.getInstance().with("BaseActivityTest");
        // Observed with the resumed activity as owner, so values are delivered once the looper
        // idles.
        channel.observe(activity, received::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received.isEmpty());

        LiveBus.getInstance().post("BaseActivityTest", "after");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList((Object) "after"), received);
    }

    @Test
    public void singleLiveDataHandsAValueToOneObserverOnce() {
        // The value is set before either observer exists.
        SingleLiveData<String> data = new SingleLiveData<>();
        data.setValue("event");
        final List<String> first = new ArrayList<>();
        final List<String> second = new ArrayList<>();
        data.observe(activity, first::add);
        data.observe(activity, second::add);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one of the two observers should receive the value.
        assertEquals(1, first.size() + second.size());

        // Observing again later does not replay it.
        data.removeObservers(activity);
        data.observe(activity, first::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, first.size() + second.size());
    }

    private static void clickRow(Dialog dialog, int position) {
        ListView listView = dialog.findViewById(R.id.list_view);
        // Measure and layout give the ListView a size; populateItems then creates the row views so
        // getChildAt finds them.
        listView.measure(0, 0);
        listView.layout(0, 0, 1000, 1000);
        shadowOf(listView).populateItems();
        listView.performItemClick(listView.getChildAt(position), position, position);
    }
}
