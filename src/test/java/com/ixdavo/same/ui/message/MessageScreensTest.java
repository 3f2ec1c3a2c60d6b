/*
 * Drives MessageActivity and MessageSettingActivity under Robolectric against a CloudStandIn
 * server. Alarms and notices are added on the server directly. setUp logs in, creates a house and
 * stores its id and the user's id in AppPref_, the same values a pull after login would leave. The
 * tests read rows through page, which indexes the fragments, and firstRowText. Results are checked
 * by asking the server through HttpRepository.
 */
package com.ixdavo.same.ui.message;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.ihome.App;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.R;
import com.ixdavo.same.Touch;
import com.ixdavo.same.bean.AlarmMessageBean;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.widget.SwipeLayout;
import com.ixdavo.widget.SwitchButton;
import com.ixdavo.widget.list.RecycleView;
import com.norlelin.AppPref_;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import standin.cloud.CloudStandIn;

/**
 * The message screen's alarm and system pages and the message settings, against the cloud
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MessageScreensTest {
    private static final String PHONE = "13800000006";

    private CloudStandIn cloud;
    private final HttpRepository repository = new HttpRepository();
    /**
     * The house that setUp creates; every alarm, notice and record query uses it.
     */
    private long houseId;

    @Before
    public void setUp() throws Exception {
        cloud = new CloudStandIn().start().account(PHONE, "abc12345");
        HttpConfig.setServerUrl(cloud.url());
        LoginHelper.saveLoginInfo(repository.login(PHONE, "abc12345").blockingFirst());
        houseId = repository.addHouse("Flat", "", "", "", Collections.singletonList("Living")).blockingFirst()
                .getData().getAppUserHouse().getHouseId();
        // as the pull after logging in leaves them
        AppPref_.getInstance().putHouseId(houseId);
        // The user id is stored next to the house id.
        AppPref_.getInstance().putAppUserId(repository.getAppUserInfo().blockingFirst().getData().getAppUserId());
    }

    @After
    public void tearDown() {
        HttpConfig.setServerUrl(null);
        cloud.stop();
    }

    private static View page(FragmentActivity screen, int index) {
        // Fragment 0 is taken to be the alarm page and fragment 1 the system page.
        Fragment page = screen.getSupportFragmentManager().getFragments().get(index);
        return page.getView();
    }

    private static String firstRowText(View page) {
        RecyclerView rows = ((RecycleView) page.findViewById(R.id.rv_message)).getRecyclerView();
        // Null until the row has been laid out.
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        // before the page's messages arrive, its first row is the empty view
        TextView info = row == null ? null : row.itemView.findViewById(R.id.tv_message_info);
        // Null while the page shows nothing, so polling callers keep waiting.
        return info == null ? null : info.getText().toString();
    }

    @Test
    public void alarmsAndNoticesAreListedAndAllAlarmsCanBeMarkedRead() {
        JSONObject alarm = new JSONObject();
        alarm.put("pushContent", "Front door opened");
        alarm.put("alarmType", 1);
        // Server-side records added before the screen opens, so its first load lists them.
        cloud.alarm(houseId, alarm);
        cloud.notice(houseId, "Service tonight");

        FragmentActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Both pages load without switching the pager.
        MainLooperWait.until(() -> "Front door opened".equals(firstRowText(page(messages, 0)))
                && "Service tonight".equals(firstRowText(page(messages, 1))));

        page(messages, 0).findViewById(R.id.tv_read_all).performClick();
        MainLooperWait.until(() -> {
            // Asks the server for page 1 of up to 20 alarms.
            List<AlarmMessageBean> records = repository.getAlarmRecord(houseId, 1, 20).blockingFirst().getData();
            // An empty unread list means no user is left who has not read the alarm.
            return records.get(0).getUnReadAppUserIdList().isEmpty();
        });
    }

    @Test
    public void aNoticeSwipedOpenIsDeletedWithItsDeleteButton() {
        cloud.notice(houseId, "Service tonight");
        FragmentActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ((ViewPager) messages.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        MainLooperWait.until(() -> "Service tonight".equals(firstRowText(page(messages, 1))));

        swipeOpenAndDelete(page(messages, 1));

        // The deletion is confirmed on the server, not just in the list.
        MainLooperWait.until(() -> repository.getSysNoticeRecord(houseId, 1, 20).blockingFirst().getData().isEmpty());
    }

    @Test
    public void anAlarmSwipedOpenIsDeletedWithItsDeleteButton() {
        JSONObject alarm = new JSONObject();
        alarm.put("pushContent", "Front door opened");
        alarm.put("alarmType", 1);
        cloud.alarm(houseId, alarm);
        FragmentActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        MainLooperWait.until(() -> "Front door opened".equals(firstRowText(page(messages, 0))));

        swipeOpenAndDelete(page(messages, 0));

        MainLooperWait.until(() -> repository.getAlarmRecord(houseId, 1, 20).blockingFirst().getData().isEmpty());
    }

    private static void swipeOpenAndDelete(View page) {
        RecyclerView rows = ((RecycleView) page.findViewById(R.id.rv_message)).getRecyclerView();
        // Each row's item view is a SwipeLayout that has a delete button under it.
        SwipeLayout row = (SwipeLayout) rows.findViewHolderForAdapterPosition(0).itemView;

        // swiped to the left, the row uncovers its delete button
        Touch.swipeLeft(row);
        // The delete button can be tapped only once the swipe has uncovered it.
        Touch.tap(row.findViewById(R.id.ll_delete));
    }

    @Test
    public void turningOffPushMessagesIsSavedToTheAccount() {
        FragmentActivity settings = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        SwitchButton push = settings.findViewById(R.id.sb_push_message);
        // Waits for the switch to show the account's saved state before changing it.
        MainLooperWait.until(push::isChecked);

        // Changing the switch by itself is enough to send the new setting.
        push.setChecked(false);

        MainLooperWait.until(() -> !cloud.user(PHONE).getBooleanValue("switchPushMessage"));
        // The voice setting stays on, so only push messages changed.
        assertTrue(cloud.user(PHONE).getBooleanValue("switchVoice"));
    }

    @Test
    public void pullingUpBelowTheFirstTwentyAlarmsLoadsTheOlderOnes() {
        // 21 alarms, one more than the first page of 20 holds.
        for (int i = 0; i < 21; i++) {
            JSONObject alarm = new JSONObject();
            alarm.put("pushContent", "Alarm " + i);
            alarm.put("alarmType", 1);
            cloud.alarm(houseId, alarm);
        }
        FragmentActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecycleView alarms = page(messages, 0).findViewById(R.id.rv_message);
        // The first load stops at 20 rows.
        MainLooperWait.until(() -> alarms.getAdapter().getData().size() == 20);

        ((SmartRefreshLayout) alarms.findViewById(R.id.srl_content)).autoLoadMore();

        // The one older alarm is added to the 20 already shown.
        MainLooperWait.until(() -> alarms.getAdapter().getData().size() == 21);
    }
}
