/*
 * Checks that a PopupListView shown under a button builds one row per bean and marks the row of
 * the second bean, built with true, as selected. A tap on that row must report its index and bean
 * through the click listener and then close the popup. The listener writes into one-element arrays
 * because a lambda can only capture effectively final locals.
 */
package com.ixdavo.widget.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.ixdavo.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PopupListViewTest {

    @Test
    public void tappedRowIsReportedAndThePopupCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button anchor = new Button(activity);
        activity.setContentView(anchor);
        List<PopupBean> beans = Arrays.asList(new PopupBean("NO"), new PopupBean("NC", true));
        // Starts at -1, so a listener that never fires leaves a value that the later check for
        // index 1 rejects.
        int[] position = {-1};
        PopupBean[] bean = new PopupBean[1];

        PopupListView popupListView = new PopupListView(activity).setData(beans).isMarch(true)
                .setOnPopupItemClickListener((p, b) -> {
                    position[0] = p;
                    bean[0] = b;
                });
        popupListView.show(anchor);
        assertTrue(popupListView.isShowing());

        // Robolectric's application shadow records the most recent PopupWindow, which gives the
        // test the window that show(anchor) opened.
        PopupWindow window = shadowOf(activity.getApplication()).getLatestPopupWindow();
        ViewGroup rows = window.getContentView().findViewById(R.id.ll_popup);
        assertEquals(2, rows.getChildCount());
        assertTrue(rows.getChildAt(1).isSelected());
        // The assertions follow without idling the looper, so both the listener call and the
        // dismissal are expected within this click.
        rows.getChildAt(1).performClick();

        assertEquals(1, position[0]);
        assertSame(beans.get(1), bean[0]);
        assertFalse(popupListView.isShowing());
    }
}
