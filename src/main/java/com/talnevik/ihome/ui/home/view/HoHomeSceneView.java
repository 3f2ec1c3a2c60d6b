/*
 * Shows the current house's home-page scenes as swipeable pages of at most four, with a row of dot
 * indicators below. Both refreshScene overloads read scenes from the local repository, keep those
 * marked to show on the home page (optionally limited to one zone), and split them into
 * HomeSceneFragment pages. The pages go to the EasyViewPager under the given fragment or activity
 * host, and the dots are then rebuilt. init must run first, because setFragments and initPoint
 * both read the page list it rebuilds. A page-change listener is swapped on every refresh to keep
 * the selected dot in step with the visible page.
 */
package com.talnevik.ihome.ui.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.ihome.R;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.widget.EasyViewPager;
import com.talnevik.ihome.ui.home.fragment.HomeSceneFragment;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class HoHomeSceneView extends ConstraintLayout {

    private static final String TAG = "HoHomeSceneView";

    /**
     * Used as both the left and right margin of each dot, in raw pixels, since LayoutParams values
     * are pixels.
     */
    private int pointSpace = 6;
    private EasyViewPager mEasyViewPager;
    private LinearLayout llIndicator; //指示器

    /**
     * Null until the first refreshScene call, and replaced with a new list on every refresh.
     */
    private List<Fragment> mSceneFragmentList;

    /**
     * Kept so the listener from the previous refresh can be removed before a new one is added.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public HoHomeSceneView(@NonNull Context context) {
        this(context, null);
    }

    public HoHomeSceneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoHomeSceneView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates the layout with this view as parent, so the findViewById calls below search the
        // inflated children.
        inflate(context, R.layout.layout_home_scene_view, this);

        mEasyViewPager = findViewById(R.id.view_pager);
        llIndicator = findViewById(R.id.ll_indicator);
    }

    /**
     * The two overloads differ only in the host passed to setFragments; both rebuild the pages and
     * the dots in the same order.
     */
    public void refreshScene(Fragment fragment,String zoneUid) {
        init(zoneUid);

        mEasyViewPager.setFragments(fragment, mSceneFragmentList);

        initPoint();
    }

    public void refreshScene(AppCompatActivity activity,String zoneUid) {
        init(zoneUid);

        mEasyViewPager.setFragments(activity, mSceneFragmentList);

        initPoint();
    }

    private void initPoint() {

        // Clears the old dots so that their count matches the new number of pages.
        llIndicator.removeAllViews();

        for (int i = 0; i < mSceneFragmentList.size(); i++) {
            View view = new View(getContext());
            // Each dot is 14 by 14 px with 6 px side margins, so it takes 26 px of width; three
            // pages need a 78 px indicator row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(14, 14);
            params.setMargins(pointSpace, 2, pointSpace, 2);
            view.setLayoutParams(params);
            view.setBackgroundResource(R.drawable.selector_select_home_scene_indicator);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            llIndicator.addView(view);
        }
        // 根据mEasyViewPager当前位置，更新对应的点
        setPointSelect(mEasyViewPager.getCurrentItem());
    }

    private void setPointSelect(int position) {
        int childCount = llIndicator.getChildCount();
        // Selects nothing when the position has no dot, for example position 0 with zero pages.
        // Otherwise it clears every dot and selects exactly one.
        if (childCount > position) {
            for (int i = 0; i < childCount; i++) {
                llIndicator.getChildAt(i).setSelected(false);
            }
            llIndicator.getChildAt(position).setSelected(true);
        }
    }

    private void init(String zoneUid) {
        ILogger.i(TAG, "init: refreshScene，zoneUid="+zoneUid);
        LocalRepository repository = new LocalRepository();
        // Scenes are read for the house id stored in preferences, not for a house passed in.
        List<SceneBean> sceneBeans = repository.getSceneList(AppPref_.getInstance().getHouseId());
        List<SceneBean> sceneBeanList = new ArrayList<>();
        // A null or empty repository result leaves sceneBeanList empty, which produces no pages
        // and no dots.
        if (sceneBeans != null && sceneBeans.size() > 0) {
            // With an empty zoneUid, every home-page scene in the house is kept; otherwise a
            // scene's zone must also equal zoneUid. Scenes with a null extra are always skipped.
            if (TextUtils.isEmpty(zoneUid)) {
                for (SceneBean scene : sceneBeans) {
                    SceneExtra sceneExtra = scene.getSceneExtra();
                    if(sceneExtra != null && sceneExtra.isToHome()) {
                        sceneBeanList.add(scene);
                    }
                }
            } else {
                for (SceneBean scene : sceneBeans) {
                    SceneExtra sceneExtra = scene.getSceneExtra();
                    if (scene.getZoneUid() != null && scene.getZoneUid().equals(zoneUid) && sceneExtra != null && sceneExtra.isToHome()) {
                        sceneBeanList.add(scene);
                    }
                }
            }
        }

        mSceneFragmentList = new ArrayList<>();

        // 每页最大4个
        buildFragmentDataList(sceneBeanList, 0, 4);

        // Without this removal, each refresh would add another listener to the same pager.
        if (mPageChangeListener != null) {
            mEasyViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position from the pager is also the index of the dot to select.
                setPointSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mEasyViewPager.addOnPageChangeListener(mPageChangeListener);
    }

    /*
    首页的场景按页截取，每页最多pageSize个，超出页数时返回null。
     */

    public <T> List<T> getPageDataList(List<T> list, int pageIndex, int pageSize) {
        if (list == null || list.size() == 0) {
            return null;
        }
        final int totalCount = list.size();                                       //总共多少条数据
        // Rounds up, so 10 scenes with a page size of 4 give ceil(2.5) = 3 pages.
        final int pageCount = (int) Math.ceil((double) totalCount / (double) pageSize);   //分页后总共的页数
        // Negative page indexes are treated as page 0.
        int rePageIndex = Math.max(0, pageIndex);
        if (rePageIndex >= pageCount) {
            // Returning null here is how buildFragmentDataList knows to stop adding pages.
            return null;
        }
        final int fromIndex = rePageIndex * pageSize;
        // For page 2 of 10 items, fromIndex is 8 and toIndex is min(12, 10) = 10, giving the last
        // two items.
        final int toIndex = Math.min(fromIndex + pageSize, totalCount);
        // Copies the range into a new list, so the page holds no view tied to the source list.
        return new ArrayList<>(list.subList(fromIndex, toIndex));
    }

    /**
     * Adds one fragment per page and then recurses to the next index until a page comes back null.
     * Ten scenes build fragments 0, 1 and 2 and stop at index 3.
     */
    private void buildFragmentDataList(List<SceneBean> list, int pageIndex, int pageSize) {
        List<SceneBean> dataList = getPageDataList(list, pageIndex, pageSize);

        if (dataList != null && dataList.size() > 0) {
            HomeSceneFragment sceneFragment = HomeSceneFragment.newInstance(pageIndex, dataList);
            mSceneFragmentList.add(sceneFragment);

            buildFragmentDataList(list, pageIndex + 1, pageSize);
        }
    }

}
