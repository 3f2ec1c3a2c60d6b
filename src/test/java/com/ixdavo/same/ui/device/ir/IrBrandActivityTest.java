/*
 * Tests the brand picker for IR remotes, started directly with the panel and a remote kind. For
 * kind 2 it checks that the list holds the ten brands IrScreens adds, followed by the full list by
 * initial, and that the index bar is shown. It also checks that tapping Sony opens IrKeyActivity
 * with brand id 101, whose list then holds RM-1's three keys. For kind 1 it checks that only the
 * library's own brands appear.
 */
package com.ixdavo.same.ui.device.ir;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.IrBrandBean;
import com.ixdavo.same.ui.device.Rows;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class IrBrandActivityTest {

    private IrScreens ir;

    @Before
    public void setUp() throws Exception {
        ir = new IrScreens();
    }

    @After
    public void tearDown() {
        ir.close();
    }

    @Test
    public void theBrandsOfTvRemotesComeFromTheCodeLibraryAndABrandOpensItsRemotes() {
        // Started directly with its extras, so ir_dev_type picks the kind: 2 for TV remotes here.
        IrBrandActivity screen = IrScreens.start(IrBrandActivity.class,
                new Intent().putExtra("device_bean", ir.panel).putExtra("ir_dev_type", 2));
        RecycleView brands = screen.findViewById(R.id.rv_brand);

        // the ten most used first, then all of them by their initial: the fixture's ten and the
        // library's twelve
        ir.screens.await(() -> brands.getAdapter().getData().size() == 32);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sort_view).getVisibility());
        // Row 0 is Sony, because IrScreens adds it before the loop adds the other nine.
        IrBrandBean sony = (IrBrandBean) brands.getAdapter().getData().get(0);
        assertEquals("Sony", sony.getNameEn());

        Rows.tap(brands, 0);

        Intent remotes = shadowOf(screen).getNextStartedActivity();
        assertEquals(IrKeyActivity.class.getName(), remotes.getComponent().getClassName());
        // 101 is the id IrScreens gave Sony.
        assertEquals(101, ((IrBrandBean) remotes.getSerializableExtra("ir_brand_bean")).getId());
        // in English the remotes' names are given their brands' English names
        IrKeyActivity models = Robolectric.buildActivity(IrKeyActivity.class, remotes).setup().get();
        RecycleView keys = models.findViewById(R.id.rv_key);
        // Three rows, for RM-1's power, volume+ and volume- keys.
        ir.screens.await(() -> keys.getAdapter().getData().size() == 3);
    }

    @Test
    public void theAirConditionerBrandsAreTheCodeLibrarysOwn() {
        IrBrandActivity screen = IrScreens.start(IrBrandActivity.class,
                new Intent().putExtra("device_bean", ir.panel).putExtra("ir_dev_type", 1));
        RecycleView brands = screen.findViewById(R.id.rv_brand);

        // With kind 1, none of the kind-2 brands from IrScreens appear, so row 0 is the library's
        // first brand.
        ir.screens.await(() -> brands.getAdapter().getData().size() == 22);
        assertEquals("Brand A", ((IrBrandBean) brands.getAdapter().getData().get(0)).getNameEn());
    }
}
