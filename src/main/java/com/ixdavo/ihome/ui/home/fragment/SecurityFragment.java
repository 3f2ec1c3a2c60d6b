/*
 * Shows the security screen: a list of security devices, an alarm message count, and a scene bar
 * that fades as the app bar collapses. refreshData runs on every resume and on pull-to-refresh,
 * and it asks the view model to load the device list and the alarm count. The view model's reports
 * LiveData then ends the refresh and has device states checked against the adapter. Scene taps go
 * to the view model, and role or engineer cloud events recheck whether the scene bar can be
 * edited.
 */
package com.ixdavo.ihome.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.base.BaseFragment;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.FragmentSecurityBinding;
import com.ixdavo.ihome.ui.home.adapter.SecurityDeviceAdapter;
import com.ixdavo.ihome.ui.home.vm.SecurityViewModel;
import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.same.compoment.event.IotCloudEvent;
import com.ixdavo.same.ui.message.MessageActivity;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.same.widget.SecuritySceneView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class SecurityFragment extends BaseFragment<FragmentSecurityBinding, SecurityViewModel> {

    /**
     * Created in initView and handed to the view model in getSecurityList and checkDevState; it is
     * null until initView runs.
     */
    private SecurityDeviceAdapter mAdapter;

    public static SecurityFragment newInstance() {
        return new SecurityFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_security;
    }

    @Override
    public void initView() {
        binding.setFragment(this);
        binding.srlContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // The adapter gets the view model's localModel. Only a row's edit icon reacts, and it
        // opens that device's security screen through DeviceController.
        mAdapter = new SecurityDeviceAdapter(requireContext(), viewModel.localModel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_edit) {
                    DeviceBean deviceBean = mAdapter.getItem(position);
                    DeviceController.openSecurity(requireContext(), deviceBean);
                }
            }
        });
        binding.rvSecurity.setAdapter(mAdapter);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // The collapse fraction runs from 0 when fully expanded to 1 when fully collapsed.
                // For example, a range of 300 and an offset of -150 give 0.5, so the scene bar is
                // half transparent.
                double collapsedFraction = Math.abs(verticalOffset) * 1.0 / totalScrollRange;
                binding.llSecurityScene.setAlpha((float) (1 - collapsedFraction));
            }
        });
        binding.llSecurityScene.setOnViewCallback(new SecuritySceneView.OnViewCallback() {
            @Override
            public void onClickScene(int value) {
                // Passes the chosen scene value straight to the view model.
                viewModel.ctrlSecurityScene(value);
            }
        });

    }

    private void refreshData() {
        // The loads are skipped while the adapter doesn't exist yet, because both write into
        // views; the role check still runs.
        if (mAdapter != null) {
            viewModel.getSecurityList(mAdapter);
            viewModel.loadAlarmCount(binding.tvMessageCount);
        }
        updateRoleType();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.reportsLiveData.observe(this, new Observer<List<ReportBaseInfo>>() {
            @Override
            public void onChanged(List<ReportBaseInfo> bean) {
                if (mAdapter != null) {
                    // The refresh spinner stops when reports arrive, and each report list is
                    // checked against the adapter's devices.
                    binding.srlContent.finishRefresh();
                    viewModel.checkDevState(mAdapter, bean);
                }
            }
        });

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
        // Normal members get a scene bar they can't edit; every other role can edit it.
        binding.llSecurityScene.setEditEnable(!viewModel.isNormalMember());
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_message) {
            MessageActivity.open(requireContext());
        }
    }
}
