/*
 * Opens LanguageActivity with any saved language tag removed, so the page starts out following the
 * system and hides the list. Each test turns the follow-system switch off, waits for the rows to
 * bind, taps one, and checks the tag saved in AppPref_. The second test then builds a new activity
 * and reads a string through ResourceUtil. This checks that the chosen tag governs text both on a
 * screen and outside one.
 */
package com.ixdavo.same.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.AddingWorld;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.widget.list.RecycleView;
import com.norlelin.AppPref_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's language: following the system, or one chosen from the app's list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LanguageActivityTest {

    @Test
    public void leavingTheSystemLanguageOffersTheListAndAChoiceIsKept() {
        // Removing the tag first makes the starting state independent of any tag left in the
        // shared AppPref_ instance.
        AppPref_.getInstance().removeLanguageTag();
        LanguageActivity page = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // the title bar names the screen, from the activity's label
        TextView title = page.findViewById(com.ixdavo.base.R.id.tv_title);
        assertEquals(page.getString(com.ixdavo.base.R.string.title_language), title.getText().toString());
        View list = page.findViewById(R.id.rv_language);
        // While the page follows the system, the list is hidden, and it only appears once the
        // switch is turned off.
        assertEquals(View.GONE, list.getVisibility());

        // the user switches following the system off
        page.findViewById(R.id.form_system_set).findViewById(R.id.sb_switch).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        RecyclerView languages = ((RecycleView) list).getRecyclerView();
        // Rows bind after layout, so the test waits until row 1 has its text view before tapping
        // it. Row 1 gives en-US, and row 0 gives zh-CN in the next test.
        AddingWorld.await(() -> AddingWorld.row(languages, 1, R.id.tv_language) != null);
        languages.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals("en-US", AppPref_.getInstance().getLanguageTag());
        TextView current = page.findViewById(R.id.tv_current_language);
        // The current-language label is checked only for containing en, not for its exact wording.
        assertTrue(current.getText().toString().contains("en"));
    }

    @Test
    public void choosingSimplifiedChineseShowsTheAppsOwnWordsInChinese() {
        AppPref_.getInstance().removeLanguageTag();
        LanguageActivity page = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        page.findViewById(R.id.form_system_set).findViewById(R.id.sb_switch).performClick();
        RecyclerView languages = ((RecycleView) page.findViewById(R.id.rv_language)).getRecyclerView();
        AddingWorld.await(() -> AddingWorld.row(languages, 0, R.id.tv_language) != null);
        languages.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("zh-CN", AppPref_.getInstance().getLanguageTag());

        // a screen opened now, and the words read outside any screen
        LanguageActivity next = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals("语言", ((TextView) next.findViewById(com.ixdavo.base.R.id.tv_title)).getText().toString());
        assertEquals("我的", ResourceUtil.getString(com.ixdavo.base.R.string.home_navigation_mine));
    }
}
