/*
 * Tests the linkage list. A linkage stored locally for HOME appears in the list, and the save
 * action in the title bar opens the shared linkage editor.
 */
package com.ixdavo.ihome.build.ui.linkage;

import static com.ixdavo.ihome.build.EngWorld.assertScreen;
import static org.junit.Assert.assertEquals;

import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.same.ui.smart.SaveLinkageActivity;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LinkageActivityTest {
    private EngWorld world;

    @Before
    public void setUp() throws Exception {
        world = EngWorld.withGateway();
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void theHousesLinkagesAreListedAndANewOneIsMadeInTheLinkageEditor() {
        // The linkage is stored before the screen opens, so it is already there when the screen
        // first loads its list.
        LinkageBean linkage = new LinkageBean();
        linkage.setHouseId(EngWorld.HOME);
        linkage.setLinkageUid("linkage-1");
        linkage.setLinkageName("Door opens");
        linkage.setEnable(true);
        world.local.addLinkage(linkage);

        LinkageActivity linkages = EngWorld.open(LinkageActivity.class);
        RecycleView list = linkages.findViewById(com.ixdavo.same.R.id.rv_list);
        // The list loads asynchronously; the test waits until it holds exactly the stored linkage.
        EngWorld.await(() -> list.getAdapter().getData().size() == 1);
        assertEquals("Door opens", ((LinkageBean) list.getAdapter().getData().get(0)).getLinkageName());

        EngWorld.title(linkages, com.ixdavo.base.R.id.save);
        assertScreen(SaveLinkageActivity.class, EngWorld.nextScreen());
    }
}
