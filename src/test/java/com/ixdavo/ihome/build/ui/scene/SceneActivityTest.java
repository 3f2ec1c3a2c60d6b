/*
 * Tests the scene list. With a gateway bound to HOME, a stored scene is listed and the save action
 * opens the scene editor. Without a gateway, the same action shows a toast and opens nothing. Each
 * test builds its own world.
 */
package com.ixdavo.ihome.build.ui.scene;

import static com.ixdavo.ihome.build.EngWorld.assertScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.same.ui.smart.SaveSceneActivity;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SceneActivityTest {
    private EngWorld world;

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void theHousesScenesAreListedAndANewOneIsMadeInTheSceneEditor() throws Exception {
        world = EngWorld.withHouses();
        // The gateway is what allows a new scene to be made; the second test leaves it out and
        // gets the toast instead.
        world.bindGateway(EngWorld.HOME);
        SceneBean scene = new SceneBean();
        scene.setHouseId(EngWorld.HOME);
        // The scene is placed in HOME's zone, so it belongs to a room of the house in use.
        scene.setZoneUid(EngWorld.zoneUid(EngWorld.HOME));
        scene.setSceneUid("scene-1");
        scene.setSceneName("Evening");
        world.local.addScene(scene);

        SceneActivity scenes = EngWorld.open(SceneActivity.class);
        RecycleView list = scenes.findViewById(com.ixdavo.same.R.id.rv_list);
        // The list loads asynchronously, so the test waits for the one stored scene.
        EngWorld.await(() -> list.getAdapter().getData().size() == 1);
        assertEquals("Evening", ((SceneBean) list.getAdapter().getData().get(0)).getSceneName());

        EngWorld.title(scenes, com.ixdavo.base.R.id.save);
        assertScreen(SaveSceneActivity.class, EngWorld.nextScreen());
    }

    @Test
    public void withoutAGatewayNoSceneIsMade() throws Exception {
        world = EngWorld.withHouses();
        SceneActivity scenes = EngWorld.open(SceneActivity.class);

        EngWorld.title(scenes, com.ixdavo.base.R.id.save);
        assertEquals("请先添加网关", ShadowToast.getTextOfLatestToast());
        // No editor was started.
        assertNull(EngWorld.next());
    }
}
