/*
 * Hosts the smart screen: a two-page ViewPager with scenes at index 0 and linkages at index 1, two
 * title tabs, and an add button. Page swipes and tab taps both move the title MotionLayout to its
 * start or end state and store the page index in viewModel.pageInt. The add button's visibility
 * depends on the member role and is rechecked on each resume and on role or engineer cloud events.
 * The button opens a popup to create a scene or a linkage.
 */
package com.ixdavo.ihome.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.ixdavo.base.BaseFragment;
import com.ixdavo.base.adapter.FGPagerAdapter;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.FragmentSmartBinding;
import com.ixdavo.ihome.ui.home.view.SmartScroller;
import com.ixdavo.ihome.ui.home.vm.SmartViewModel;
import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;
import com.ixdavo.same.compoment.event.IotCloudEvent;
import com.ixdavo.same.ui.smart.SaveLinkageActivity;
import com.ixdavo.same.ui.smart.SaveSceneActivity;
import com.ixdavo.same.ui.smart.fragment.LinkageFragment;
import com.ixdavo.same.ui.smart.fragment.SceneFragment;
import com.ixdavo.utils.TextLayoutHelper;
import com.ixdavo.widget.popup.PopupBean;
import com.ixdavo.widget.popup.PopupListView;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class SmartFragment extends BaseFragment<FragmentSmartBinding, SmartViewModel> {
    /**
     * 布局方向
     */
    private boolean isRtl;


    public static SmartFragment newInstance() {
        return new SmartFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_smart;
    }

    @Override
    public void initView() {
        binding.setFragment(this);
        isRtl = TextLayoutHelper.isRtlLayoutDirection();

        new SmartScroller(requireContext()).resetViewPagerScroller(binding.viewPager);
        FGPagerAdapter pagerAdapter = new FGPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Fragments are set after the adapter is attached. Their order fixes the page indexes used
        // in this class: 0 for scenes and 1 for linkages.
        pagerAdapter.setFragments(SceneFragment.newInstance(), LinkageFragment.newInstance());

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the title state and pageInt in step with swipes, which don't go through
                // onClick.
                if (position == 0)
                    binding.clTitle.transitionToStart();
                else
                    binding.clTitle.transitionToEnd();
                viewModel.pageInt.set(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        updateRoleType();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        LiveBus.getInstance().with(IotCloudEvent.EVENT, IotCloudEvent.class).observe(this, new Observer<IotCloudEvent>() {
            @Override
            public void onChanged(IotCloudEvent event) {
                // 角色类型变化
                CloudDataBean cloudDataBean = event.getCloudDataBean();
                if (cloudDataBean != null && (cloudDataBean.isRoleTypeChange()
                        || cloudDataBean.isEngineerAdd() || cloudDataBean.isEngineerDelete())) {
                    updateRoleType();
                }
            }
        });
    }

    private void updateRoleType() {
        // The add button is GONE for normal members and VISIBLE for every other role.
        binding.ivAdd.setVisibility(viewModel.isNormalMember() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // A tab tap sets pageInt right away, but it animates the title and moves the pager only
        // when a different page is showing. For example, tapping tab 2 while page 1 is already
        // current only writes 1 into pageInt again.
        if (id == R.id.tv_tab1) {
            viewModel.pageInt.set(0);
            if (binding.viewPager.getCurrentItem() != 0) {
                binding.clTitle.transitionToStart();
                binding.viewPager.setCurrentItem(0, !isRtl);
            }
        } else if (id == R.id.tv_tab2) {
            viewModel.pageInt.set(1);
            if (binding.viewPager.getCurrentItem() != 1) {
                binding.clTitle.transitionToEnd();
                binding.viewPager.setCurrentItem(1, !isRtl);
            }
        } else if (id == R.id.iv_add) {
            showAddPopup(v);
        }
    }

    private void showAddPopup(View anchor) {
        // A true result from checkRoleType stops here before anything else. A house id of 0 or
        // less shows the add-family-first toast instead of the popup.
        if (viewModel.checkRoleType()) {
            return;
        }
        long houseId = AppPref_.getInstance().getHouseId();
        if (houseId <= 0) {
            showToast(getString(com.ixdavo.base.R.string.please_add_family_first));
            return;
        }

        List<PopupBean> list = new ArrayList<>();
        list.add(new PopupBean(getString(com.ixdavo.base.R.string.new_scene)));
        list.add(new PopupBean(getString(com.ixdavo.base.R.string.new_auto_link)));

        new PopupListView(requireContext()).setData(list)
                .setOffset(30)
                .setOnPopupItemClickListener(new PopupListView.OnPopupItemClickListener() {
                    @Override
                    public void onItemClick(int position, PopupBean bean) {
                        // Popup index 0 is the new-scene entry, and any other index is the
                        // new-automation entry; null is passed to each editor's open call.
                        if (position == 0) {
                            SaveSceneActivity.open(requireContext(), null);

                        } else {
                            SaveLinkageActivity.open(requireContext(), null);

                        }
                    }
                }).show(anchor);
    }

}
