/*
 * Shows the security page: a list of security devices, a security scene bar and an alarm message
 * count. initView builds the adapter, the app bar fade and the scene callbacks. onResume reloads
 * the device list and alarm count through SecurityViewModel. Device reports arriving on
 * reportsLiveData are applied to the adapter by checkDevState. Role and engineer changes from
 * IotCloudEvent, and every resume, toggle whether the scene bar can be edited.
 */
package com.talnevik.ihome.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.base.BaseFragment;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.FragmentSecurityHoBinding;
import com.ixdavo.ihome.ui.home.adapter.SecurityDeviceAdapter;
import com.ixdavo.ihome.ui.home.vm.SecurityViewModel;
import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.same.compoment.event.IotCloudEvent;
import com.ixdavo.same.ui.message.MessageActivity;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.same.widget.SecuritySceneView;
import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SecurityFragment extends BaseFragment<FragmentSecurityHoBinding, SecurityViewModel> {
    /**
     * Created in initView; the null checks in onResume and the reports observer skip work until it
     * exists.
     */
    private SecurityDeviceAdapter mAdapter;

    public static SecurityFragment newInstance() {
        return new SecurityFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_security_ho;
    }

    @Override
    public void initView() {
        binding.setFragment(this);
        // The adapter is given the view model's localModel, so it shares that model with the view
        // model.
        mAdapter = new SecurityDeviceAdapter(requireContext(), viewModel.localModel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
                // Only taps on an item's edit icon open the device's security screen; other child
                // views are ignored.
                if (view.getId() == R.id.iv_edit) {
                    DeviceController.openSecurity(requireContext(), mAdapter.getItem(position));
                }
            }
        });

        binding.rvSecurity.setAdapter(mAdapter);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Alpha falls linearly with collapse. With a range of 200 and an offset of -50,
                // collapsedFraction = 0.25 and alpha = 0.75; fully collapsed gives 0.
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                double collapsedFraction = Math.abs(verticalOffset) * 1.0 / totalScrollRange;
                binding.llSecurityScene.setAlpha((float) (1.0f - collapsedFraction));
            }
        });
        binding.llSecurityScene.setOnViewCallback(new SecuritySceneView.OnViewCallback() {
            @Override
            public void onClickScene(int type) {
                // The scene type from the bar is passed unchanged to the view model.
                viewModel.ctrlSecurityScene(type);
            }
        });
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.reportsLiveData.observe(this, new Observer<List<ReportBaseInfo>>() {
            @Override
            public void onChanged(List<ReportBaseInfo> reportBaseInfos) {
                if (mAdapter != null) {
                    // Incoming reports update device state on the adapter's current items instead
                    // of reloading the list.
                    viewModel.checkDevState(mAdapter, reportBaseInfos);
                }
            }
        });
        LiveBus.getInstance().with(IotCloudEvent.EVENT, IotCloudEvent.class).observe(this, new Observer<IotCloudEvent>() {
            @Override
            public void onChanged(IotCloudEvent iotCloudEvent) {
                CloudDataBean cloudDataBean = iotCloudEvent.getCloudDataBean();
                if (cloudDataBean != null) {
                    if (cloudDataBean.isRoleTypeChange() || cloudDataBean.isEngineerAdd() || cloudDataBean.isEngineerDelete()) {
                        updateRoleType();
                    }
                }
            }
        });
    }

    private void updateRoleType() {
        // Scene editing is enabled for every role except a normal member.
        binding.llSecurityScene.setEditEnable(!viewModel.isNormalMember());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null) {
            // The list and alarm count are fetched again on each resume, so changes made on other
            // screens show when the page returns.
            viewModel.getSecurityList(mAdapter);
            viewModel.loadAlarmCount(binding.tvMessageCount);
        }
        // Runs outside the adapter check, so the edit state is refreshed on every resume.
        updateRoleType();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.iv_message) {
            MessageActivity.open(requireContext());
        }
    }
}
