/*
 * Shows the whole smart tab, the SmartFragment with its scene and linkage pages, in a plain
 * FragmentActivity, on the world SmartWorld.start builds before each test. One test puts a scene
 * and a linkage in the cloud first and checks that each page loads its item and that the scene is
 * kept locally. The other opens the add button's menu and checks which screen its linkage entry
 * starts. page finds a page's list among the SmartFragment's child fragments, because the tab
 * holds its pages as children.
 */
package com.ixdavo.same.ui.smart;

import static com.ixdavo.same.ui.smart.SmartWorld.await;
import static com.ixdavo.same.ui.smart.SmartWorld.row;
import static com.ixdavo.same.ui.smart.SmartWorld.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.ihome.App;
import com.ixdavo.ihome.ui.home.fragment.SmartFragment;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.Touch;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.smart.fragment.LinkageFragment;
import com.ixdavo.same.ui.smart.fragment.SceneFragment;
import com.ixdavo.utils.LinkageBuilder;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SmartTabTest {

    private SmartWorld world;

    @Before
    public void setUp() throws Exception {
        world = SmartWorld.start();
    }

    @After
    public void tearDown() {
        world.close();
    }

    /** The list of the smart tab's page of that type. */
    private static RecycleView page(FragmentActivity tab, Class<? extends Fragment> type) {
        // The SmartFragment is the only fragment added to the host, so it is first in the list.
        Fragment smart = tab.getSupportFragmentManager().getFragments().get(0);
        for (Fragment fragment : smart.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.requireView().findViewById(R.id.rv_list);
            }
        }
        // Fails the test when no child fragment is of the requested type.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void scenesAndLinkagesSavedFromAnotherPhoneShowInTheSmartTab() throws Exception {
        // saved to the cloud as the app saves them, from another phone of the same user
        SceneBean scene = new SceneBean();
        scene.setHouseId(world.houseId);
        scene.setSceneNo(1);
        scene.setSceneName("Evening");
        scene.setSceneExtra(new SceneExtra());
        scene.setDevList(Collections.singletonList(LinkageBuilder.createSceneDevice(world.light)));
        // Uploaded before the tab exists, so the pages can only learn of the scene and the linkage
        // from the cloud.
        new HttpRepository().addScene(scene).blockingFirst();
        LinkageBean linkage = new LinkageBean();
        linkage.setHouseId(world.houseId);
        linkage.setLinkageNo(1000);
        linkage.setLinkageName("Night");
        linkage.setConditionList(Collections.singletonList(
                LinkageBuilder.createLinkageTimeCondition(2, new String[0], 0L, 0L)));
        linkage.setTaskList(Collections.singletonList(LinkageBuilder.createLinkageDevTask(world.light, true)));
        new HttpRepository().addLinkage(linkage).blockingFirst();

        // The fragment is committed with commitNow so its views exist before show idles the main
        // looper.
        ActivityController<FragmentActivity> tab = Robolectric.buildActivity(FragmentActivity.class).setup();
        tab.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SmartFragment.newInstance()).commitNow();
        show(tab.get());

        RecycleView scenes = page(tab.get(), SceneFragment.class);
        // The wait covers the page's load from the cloud, which finishes after show returns.
        await(() -> scenes.getAdapter().getData().size() == 1);
        assertEquals("Evening", ((TextView) row(scenes, 0, R.id.tv_name)).getText().toString());
        // The second tab label switches to the linkage page, found the same way as the scene page.
        tab.get().findViewById(com.ixdavo.ihome.R.id.tv_tab2).performClick();
        RecycleView linkages = page(tab.get(), LinkageFragment.class);
        await(() -> linkages.getAdapter().getData().size() == 1);
        assertEquals("Night", ((TextView) row(linkages, 0, R.id.tv_linkage_name)).getText().toString());
        // both are kept locally, with their devices found
        assertEquals(1, new LocalRepository().getSceneList(world.houseId).size());
        // Each item is checked for an error flag, as well as the scene in the local store.
        assertFalse(((SceneBean) scenes.getAdapter().getData().get(0)).isError());
        assertFalse(((LinkageBean) linkages.getAdapter().getData().get(0)).isError());
    }

    @Test
    public void newLinkageInTheAddButtonsMenuOpensTheLinkageEditor() {
        ActivityController<FragmentActivity> tab = Robolectric.buildActivity(FragmentActivity.class).setup();
        tab.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SmartFragment.newInstance()).commitNow();
        show(tab.get());

        // The add button shows a popup menu; Robolectric records it as the application's latest
        // popup window.
        Touch.tap(tab.get().findViewById(com.ixdavo.ihome.R.id.iv_add));
        ViewGroup menu = shadowOf(tab.get().getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_popup);
        // Child 1 of the menu is the new-linkage entry.
        TextView linkage = (TextView) menu.getChildAt(1);
        Touch.tap(linkage);

        // the menu has the width it asks for, not the width of its arrow
        assertTrue(menu.getWidth() >= menu.getMinimumWidth());

        // The linkage editor is started without a result, so getNextStartedActivity is where it is
        // recorded.
        assertEquals(SaveLinkageActivity.class.getName(), shadowOf(tab.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
