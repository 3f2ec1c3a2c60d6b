/*
 * Switches between a share page (index 0) and an invite page (index 1) in a ViewPager under a
 * custom title whose motion transition runs to start for page 0 and to end for page 1. Swipes,
 * taps on the two tabs and the pushIndex launch extra all keep the transition and the pager in
 * step. The pushIndex overload adds FLAG_ACTIVITY_NEW_TASK, which lets a non-activity context
 * start the screen.
 */
package com.ixdavo.ihome.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixdavo.base.adapter.FGPagerAdapter;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.ActivityShareManagerBinding;
import com.ixdavo.ihome.ui.home.view.SmartScroller;
import com.ixdavo.ihome.ui.mine.fragment.InviteFragment;
import com.ixdavo.ihome.ui.mine.fragment.ShareFragment;
import com.ixdavo.ihome.ui.mine.vm.ShareManagerViewModel;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.utils.TextLayoutHelper;

public class ShareManagerActivity extends MBaseActivity<ActivityShareManagerBinding, ShareManagerViewModel> {
    /**
     * Set in initView; when true, tab taps change the page without a smooth scroll.
     */
    private boolean isRtl;
    private int pushIndex;//0: share 1:invite

    public static void open(Context context) {
        Intent intent = new Intent(context, ShareManagerActivity.class);
        context.startActivity(intent);
    }

    public static void open(Context context, int pushIndex) {
        Intent intent = new Intent(context, ShareManagerActivity.class);
        intent.putExtra("pushIndex", pushIndex);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_share_manager;
    }

    @Override
    public boolean hasTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        pushIndex = getIntent().getIntExtra("pushIndex", 0);
        isRtl = TextLayoutHelper.isRtlLayoutDirection();
        new SmartScroller(this).resetViewPagerScroller(binding.viewPager);
        FGPagerAdapter adapter = new FGPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // The order here fixes the page indices, 0 for share and 1 for invite, which pushIndex and
        // the tab handlers rely on.
        adapter.setFragments(ShareFragment.newInstance(), InviteFragment.newInstance());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes as well as programmatic changes, so the title follows every page
                // change.
                if (position == 0) {
                    binding.clTitle.transitionToStart();
                } else {
                    binding.clTitle.transitionToEnd();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        if (pushIndex == 1) {
            // Posted so that it runs after initView has finished; the check skips the switch when
            // page 1 is already showing.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (binding.viewPager.getCurrentItem() != 1) {
                        binding.clTitle.transitionToEnd();
                        // Changing the page also fires onPageSelected, which runs transitionToEnd
                        // again on a title already at its end.
                        binding.viewPager.setCurrentItem(1);
                    }
                }
            });

        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_tab1) {
            // Tapping the tab that is already showing does nothing, so the transition is not
            // restarted.
            if (binding.viewPager.getCurrentItem() != 0) {
                binding.clTitle.transitionToStart();
                // In right-to-left layouts the pager jumps without animation; otherwise it scrolls
                // smoothly.
                binding.viewPager.setCurrentItem(0, !isRtl);
            }

        } else if (id == R.id.tv_tab2) {
            if (binding.viewPager.getCurrentItem() != 1) {
                binding.clTitle.transitionToEnd();
                binding.viewPager.setCurrentItem(1, !isRtl);
            }
        } else if (id == R.id.iv_back) {
            finish();
        }

    }


}
