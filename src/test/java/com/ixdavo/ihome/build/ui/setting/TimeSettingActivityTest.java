/*
 * Tests the time settings screen and its calendar date picker, with the default zone set to
 * Shanghai and restored after each test. One test saves an NTP server and port and reads them back
 * in a new screen. One picks the 1st of the month by touching its calendar cell and checks the day
 * that comes back to the time screen. One moves from a five-row month to a six-row month and
 * checks that the calendar grows by one row.
 */
package com.ixdavo.ihome.build.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.widget.calendar.CalendarHelper;
import com.ixdavo.ihome.build.widget.calendar.MonthView;
import com.ixdavo.same.constant.KeyConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TimeSettingActivityTest {
    /**
     * The zone is saved when the test object is created so tearDown can restore it.
     * TimeZone.setDefault is process-wide and would otherwise carry into later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private EngWorld world;

    @Before
    public void setUp() throws Exception {
        // a phone in China: the app shows and reads clock times in China's zone
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        world = EngWorld.withGateway();
    }

    @After
    public void tearDown() {
        world.close();
        TimeZone.setDefault(zone);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theTimeServerIsSetOnTheGatewayAndReadBack() {
        TimeSettingActivity time = EngWorld.open(TimeSettingActivity.class);
        EngWorld.tap(time, R.id.iv_select_ntp);
        ((EditText) time.findViewById(R.id.et_ntp_server_address)).setText("ntp.example.org");
        ((EditText) time.findViewById(R.id.et_ntp_server_port)).setText("123");
        EngWorld.title(time, com.ixdavo.base.R.id.save);
        EngWorld.await(() -> time.getString(com.ixdavo.base.R.string.set_success).equals(ShadowToast.getTextOfLatestToast()));

        TimeSettingActivity again = EngWorld.open(TimeSettingActivity.class);
        // The new screen fills in the saved values itself, so the test waits for the address
        // before it checks the port.
        EngWorld.await(() -> "ntp.example.org".equals(text(again, R.id.et_ntp_server_address)));
        assertEquals("123", text(again, R.id.et_ntp_server_port));
    }

    @Test
    public void theDayPickedOnTheCalendarComesBackToTheTimeScreen() {
        TimeSettingActivity time = EngWorld.open(TimeSettingActivity.class);
        // The time shown now, used to build the text expected after the pick.
        String now = text(time, R.id.tv_rtc_time_select);
        EngWorld.tap(time, R.id.tv_rtc_time_select);
        // The time screen started the picker for a result. That intent opens the picker with the
        // same extras.
        Intent asked = shadowOf(time).peekNextStartedActivityForResult().intent;
        DateSettingActivity date = EngWorld.open(DateSettingActivity.class, asked);

        // the 1st of the month on the calendar: its column in the first row
        MonthView month = date.findViewById(R.id.month_view);
        Calendar first = Calendar.getInstance();
        // The weekday of the 1st is used as its column. CalendarHelper takes a 1-based month,
        // hence the +1 on Calendar's 0-based month.
        int column = CalendarHelper.getWeekdayOfMonth(first.get(Calendar.YEAR), first.get(Calendar.MONTH) + 1);
        // This is the centre of that column in a seven-column grid. For example, column 3 on a
        // 700-pixel view gives x = 3.5 * 700 / 7 = 350.
        float x = (column + 0.5f) * month.getWidth() / 7;
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at one point make a tap. A y of 10 lies in the first row.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 10, 0));
        EngWorld.title(date, com.ixdavo.base.R.id.save);

        EngWorld.back(time, date);
        // the picked day at the time of day the picker kept
        assertEquals(now.substring(0, 8) + "01" + now.substring(10), text(time, R.id.tv_rtc_time_select));
    }

    @Test
    public void aMonthOfSixWeeksPickedAfterOneOfFiveShowsAllItsWeeks() {
        // July 2026 takes five rows, August 2026 (the 1st a Saturday) six
        Calendar july = Calendar.getInstance();
        // Calendar months are 0-based, so JULY is passed as the constant.
        july.set(2026, Calendar.JULY, 15, 10, 30);
        Intent intent = new Intent(BaseApplication.getInstance(), DateSettingActivity.class)
                .putExtra(KeyConstant.KEY_TIME_MILLS, july.getTimeInMillis());
        DateSettingActivity date = EngWorld.open(DateSettingActivity.class, intent);
        MonthView month = date.findViewById(R.id.month_view);
        // The height of one row while July's five rows show.
        int row = month.getHeight() / 5;

        // the next month picked on the year-month picker (a tap one row below its middle), then
        // back to the days
        EngWorld.tap(date, R.id.ll_date);
        View months = date.findViewById(R.id.tp_year_month).findViewById(com.ixdavo.base.R.id.month);
        float x = months.getWidth() / 2f;
        float y = months.getHeight() * 0.7f;
        long t = SystemClock.uptimeMillis();
        months.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        months.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        EngWorld.show(date);
        // The day of the month, 15, is kept when the month moves forward.
        assertEquals("2026-08-15", text(date, R.id.tv_date));
        EngWorld.tap(date, R.id.ll_date);
        EngWorld.show(date);

        // Six rows of the same height show that the view grew instead of squeezing six weeks into
        // five rows' space.
        assertEquals(6 * row, month.getHeight());
    }
}
