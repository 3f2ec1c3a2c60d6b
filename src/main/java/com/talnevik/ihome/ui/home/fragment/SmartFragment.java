/*
 * Hosts a two-page ViewPager with scenes on page 0 and linkages on page 1, which the user switches
 * by swiping or by tapping two tab views. Each page change moves the title layout to its start or
 * end transition. The add button is hidden for normal members, and this visibility is refreshed on
 * every resume and whenever a cloud event reports a role change or an engineer being added or
 * deleted. Tapping add first checks the role and that a house is set, then opens a popup to create
 * either a new scene or a new automatic linkage.
 */
package com.talnevik.ihome.ui.home.fragment;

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
import com.ixdavo.ihome.databinding.FragmentSmartHoBinding;
import com.ixdavo.ihome.ui.home.view.SmartScroller;
import com.ixdavo.ihome.ui.home.vm.SmartViewModel;
import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.compoment.event.IotCloudEvent;
import com.ixdavo.same.ui.smart.SaveLinkageActivity;
import com.ixdavo.same.ui.smart.SaveSceneActivity;
import com.ixdavo.same.ui.smart.fragment.LinkageFragment;
import com.ixdavo.same.ui.smart.fragment.SceneFragment;
import com.ixdavo.widget.popup.PopupBean;
import com.ixdavo.widget.popup.PopupListView;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

public class SmartFragment extends BaseFragment<FragmentSmartHoBinding, SmartViewModel> {

    public static SmartFragment newInstance() {
        return new SmartFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_smart_ho;
    }

    @Override
    public void initView() {
        // Hands this fragment to the layout binding; no click listener is set anywhere in this
        // class, so the tab and add clicks handled in onClick depend on the layout using this
        // reference.
        binding.setFragment(this);

        SmartScroller smartScroller = new SmartScroller(requireContext());

        // 替换viewPager的滚动器
        smartScroller.resetViewPagerScroller(binding.viewPager);

        // The child fragment manager makes the two pages nested fragments tied to this fragment's
        // lifecycle rather than the activity's.
        FGPagerAdapter pagerAdapter = new FGPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);

        // The order fixes the page indices: scenes are index 0 and linkages index 1, which
        // onPageSelected and onClick rely on.
        pagerAdapter.setFragments(SceneFragment.newInstance(), LinkageFragment.newInstance());

        // 实现viewPager滑动时，更新xml中指示器的位置
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ILogger.i(TAG, "onPageSelected: position = "+position);
                // Index 0 plays the title transition to its start state, and any other index (only
                // 1 exists) plays it to its end state, so the indicator follows the swipe.
                if (position == 0) {
                    binding.clTitle.transitionToStart();
                } else {
                    binding.clTitle.transitionToEnd();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                ILogger.i(TAG, "onPageScrollStateChanged: state="+state);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-checks the member role each time the fragment returns to the foreground, because the
        // role can change while it is hidden.
        updateRoleType();
    }

    @Override
    public void initObservable() {
        super.initObservable();

        LiveBus.getInstance().with(IotCloudEvent.EVENT, IotCloudEvent.class)
                .observe(this, new Observer<IotCloudEvent>() {
                    @Override
                    public void onChanged(IotCloudEvent iotCloudEvent) {
                        CloudDataBean dataBean = iotCloudEvent.getCloudDataBean();
                        // A null data bean, or an event with none of these three flags set, leaves
                        // the add button as it is.
                        if (dataBean != null && (
                                dataBean.isRoleTypeChange() ||
                                        dataBean.isEngineerAdd() ||
                                        dataBean.isEngineerDelete()
                        )) {
                            updateRoleType();
                        }
                    }
                });

    }

    /**
     * Normal members get GONE, so the button also stops taking layout space; every other role sees
     * it.
     */
    private void updateRoleType() {
        // 普通成员不显示添加
        binding.ivAdd.setVisibility(viewModel.isNormalMember() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        final int id = v.getId();
        if (id == R.id.tv_tab1) {
            // Skips setCurrentItem when the requested tab is already shown; tab 2 below does the
            // same for page 1.
            if (binding.viewPager.getCurrentItem() == 0) return;

            binding.viewPager.setCurrentItem(0);
        } else if (id == R.id.tv_tab2) {
            if (binding.viewPager.getCurrentItem() == 1) return;

            binding.viewPager.setCurrentItem(1);
        } else if (id == R.id.iv_add) {
            showAddPopup(v);
        }
    }

    private void showAddPopup(View mLayoutAdd) {

        // When the view model's role check returns true, the method stops here and shows no popup
        // or message.
        if (viewModel.checkRoleType()) return;

        // A house id of zero or below means no family exists yet, so the user is asked to add one
        // instead of creating a scene.
        if (AppPref_.getInstance().getHouseId() <= 0) {
            showToast(getString(com.ixdavo.base.R.string.please_add_family_first));
            return;
        }

        // Popup positions follow this insertion order: 0 is new scene and 1 is new automatic
        // linkage, matching the branch in onItemClick.
        List<PopupBean> list = new ArrayList<>();
        list.add(new PopupBean(getString(com.ixdavo.base.R.string.new_scene)));
        list.add(new PopupBean(getString(com.ixdavo.base.R.string.new_auto_link)));

        PopupListView popupListView = new PopupListView(requireContext());

        popupListView
                .setData(list)
                .setOffset(30)
                .setOnPopupItemClickListener(new PopupListView.OnPopupItemClickListener() {

                    @Override
                    public void onItemClick(int position, PopupBean item) {
                        // Position 0 opens the scene editor; any other position, which here can
                        // only be 1, opens the linkage editor, both with a null second argument.
                        if (position == 0) {
                            SaveSceneActivity.open(requireContext(), null);
                        } else {
                            SaveLinkageActivity.open(requireContext(), null);
                        }
                    }
                })
                .show(mLayoutAdd);
    }
}
