package com.ixdavo.same.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixdavo.base.adapter.FGPagerAdapter;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityMessageBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.message.fragment.MessageFragment;
import com.ixdavo.same.ui.message.vm.MessageViewModel;
import com.ixdavo.utils.TextLayoutHelper;

/**
 * Two-page message screen: page 0 holds alert messages, page 1 holds system messages.
 */
public class MessageActivity extends MBaseActivity<ActivityMessageBinding, MessageViewModel> {

    private int pushIndex;
    private boolean isRtl;

    public static void open(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen.
     */
    public static void open(Context context, int pushIndex) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("pushIndex", pushIndex);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public boolean hasTitleBar(){
        return false;
    }

    @Override
    public void initView() {
        isRtl = TextLayoutHelper.isRtlLayoutDirection();
        // Falls back to 0 when the activity is opened without the extra.
        pushIndex = getIntent().getIntExtra("pushIndex", 0);
        FGPagerAdapter fgPagerAdapter = new FGPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(fgPagerAdapter);
        // Fragment order fixes the page indices that onClick, the title transition and pageInt
        // rely on: type 0 at page 0, type 1 at page 1.
        fgPagerAdapter.setFragments(MessageFragment.newInstance(MessageViewModel.TYPE_MSG_ALARM), MessageFragment.newInstance(MessageViewModel.TYPE_MSG_SYSTEM));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping changes the page without a click, so the title state (start for page 0,
                // end for page 1) and pageInt are synced here as well.
                if (position == 0) {
                    binding.clTitle.transitionToStart();
                } else {
                    binding.clTitle.transitionToEnd();
                }
                viewModel.pageInt.set(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_alert_message) {
            viewModel.pageInt.set(0);
            // Transition and page change are skipped when that page is already shown; pageInt is
            // still set.
            if (binding.viewPager.getCurrentItem() != 0) {
                binding.clTitle.transitionToStart();
                // Smooth scrolling is off in right-to-left layouts. The resulting onPageSelected
                // repeats the transition and the pageInt update.
                binding.viewPager.setCurrentItem(0, !isRtl);
            }
        } else if (id == R.id.tv_system_message) {
            viewModel.pageInt.set(1);
            if (binding.viewPager.getCurrentItem() != 1) {
                binding.clTitle.transitionToEnd();
                binding.viewPager.setCurrentItem(1, !isRtl);
            }
        } else if (id == R.id.iv_setting) {
            MessageSettingActivity.open(this);
        }
    }
}
