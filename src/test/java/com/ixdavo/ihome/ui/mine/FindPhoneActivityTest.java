/*
 * Checks the pad pages of the mine tab. setUp registers one pad, pad-0001 named Kitchen pad, in
 * the cloud and binds it to the signed-in user. The test finds it listed and opens its detail from
 * the recorded intent. It unbinds the pad there and ends with no pad bound to the phone.
 */
package com.ixdavo.ihome.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.bean.db.PadBean;
import com.ixdavo.ihome.App;
import com.ixdavo.ihome.HomeWorld;
import com.ixdavo.ihome.R;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FindPhoneActivityTest {
    private static final String PAD = "pad-0001";

    private HomeWorld world;

    @Before
    public void setUp() throws Exception {
        world = new HomeWorld();
        world.cloud.pad(PAD, "Kitchen pad", "P-280");
        // blockingFirst waits for the bind to complete before any screen is built, so the list has
        // the pad to show.
        world.repository.bindPad(PAD).blockingFirst();
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void aBoundPadIsListedAndItsDetailUnbindsIt() {
        FindPhoneActivity find = Robolectric.buildActivity(FindPhoneActivity.class).setup().get();
        RecycleView pads = find.findViewById(R.id.rv_result);
        MainLooperWait.until(() -> pads.getAdapter().getData().size() == 1);
        RecyclerView rows = pads.getRecyclerView();
        // Measured and laid out by hand so the RecyclerView creates its row views; before a layout
        // pass, findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(find).getNextStartedActivity();
        // The detail receives the pad through the pad_bean parcelable extra, and the detail screen
        // is then built from that same intent.
        assertEquals("Kitchen pad", ((PadBean) next.getParcelableExtra("pad_bean")).getDevName());
        FindPhoneDetailActivity detail = Robolectric.buildActivity(FindPhoneDetailActivity.class, next).setup().get();
        assertEquals("Kitchen pad", ((TextView) detail.findViewById(R.id.tv_dev_name)).getText().toString());

        detail.findViewById(R.id.tv_unbind_pad).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_positive).performClick();
        // The detail finishing after the confirm marks the unbind as done; only then is the
        // cloud's bound list checked.
        MainLooperWait.until(detail::isFinishing);

        assertTrue(world.cloud.boundPads(HomeWorld.PHONE).isEmpty());
    }
}
