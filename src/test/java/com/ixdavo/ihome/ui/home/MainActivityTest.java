package com.ixdavo.ihome.ui.home;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.ihome.MainScreenJobs;
import com.ixdavo.ihome.R;
import com.ixdavo.widget.list.RecycleView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The plain main screen, the one the app opens when no flavour replaces it. */
public class MainActivityTest extends MainScreenJobs {

    @Override
    protected Class<? extends FragmentActivity> screen() {
        return MainActivity.class;
    }

    @Override
    protected void assertRoomTabs(List<String> rooms) {
        // all the rooms of both floors
        assertEquals(Set.of("Living", "Bedroom", "Study"), new HashSet<>(rooms));
    }

    @Override
    protected RecyclerView homeScenes(FragmentActivity main) {
        return ((RecycleView) main.findViewById(R.id.rv_home_scene)).getRecyclerView();
    }
}
