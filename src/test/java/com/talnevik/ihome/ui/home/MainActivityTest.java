package com.talnevik.ihome.ui.home;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.ihome.MainScreenJobs;
import com.ixdavo.ihome.R;

import java.util.List;

/** The honeywell flavour's main screen. */
public class MainActivityTest extends MainScreenJobs {

    @Override
    protected Class<? extends FragmentActivity> screen() {
        return MainActivity.class;
    }

    @Override
    protected void assertRoomTabs(List<String> rooms) {
        // the rooms that hold devices
        assertEquals(List.of("Living", "Bedroom"), rooms);
    }

    @Override
    protected RecyclerView homeScenes(FragmentActivity main) {
        return main.findViewById(R.id.home_scene).findViewById(R.id.rv_scene);
    }
}
