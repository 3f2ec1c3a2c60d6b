/*
 * Shows the current house's name, its scene strip and a tabbed device list, and offers the actions
 * for adding a house, adding a device or scanning, all fed by HomeViewModel. Each onResume calls
 * refresh(), which reloads from local storage or from the network depending on whether the stored
 * house id matches viewModel.tempHouseId, then fans out to the house, device, scene, linkage and
 * alarm loaders. When a device tab is selected, that tab's devices go into the adapter and reads
 * start over IoT or Wi-Fi, chosen by viewModel.isIotConnect, which the IotEvent bus observer sets.
 * Device state reports from the view model update adapter rows, and onStop releases pending
 * requests.
 */
package com.ixdavo.ihome.ui.home.fragment;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.base.BaseFragment;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.FragmentHomeBinding;
import com.ixdavo.ihome.ui.home.MainActivity;
import com.ixdavo.ihome.ui.home.adapter.HomeDeviceAdapter;
import com.ixdavo.ihome.ui.home.vm.HomeViewModel;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportYSInfo;
import com.ixdavo.iot.link.AliLink;
import com.ixdavo.iot.link.LocalMqttLink;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.compoment.event.CtrlSceneEvent;
import com.ixdavo.same.compoment.event.IotEvent;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.scan.ScanHandlerFactory;
import com.ixdavo.same.ui.device.add.AutoAddDeviceActivity;
import com.ixdavo.same.ui.device.add.SelectGwActivity;
import com.ixdavo.same.ui.device.add.vm.BaseAddDeviceViewModel;
import com.ixdavo.same.ui.house.AddHouseActivity;
import com.ixdavo.same.ui.message.MessageActivity;
import com.ixdavo.same.ui.setting.SearchGatewayActivity;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.same.widget.SortTabLayout;
import com.ixdavo.scankit.ScanActivity;
import com.ixdavo.scankit.ScanOptions;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.list.EmptyView;
import com.ixdavo.widget.popup.PopupBean;
import com.ixdavo.widget.popup.PopupListView;
import com.google.android.material.appbar.AppBarLayout;
import com.norlelin.AppPref_;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页家居界面
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {
    private int fragmentIndex;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private HomeDeviceAdapter mAdapter;

    /**
     * Supplied by the host; onClick forwards taps on the voice icon to it, and while it is null
     * those taps do nothing.
     */
    private OnFragmentClickCallback mCallback;

    /**
     * Lets the hosting screen handle the voice action, because this fragment only shows the
     * button.
     */
    public interface OnFragmentClickCallback {
        void onClickVoice();
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public void setOnFragmentClickCallback(OnFragmentClickCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        binding.setFragment(this);
        //下拉刷新
        binding.srlContent.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always takes the network path, whatever the house; the spinner
                // is stopped by finishRefresh in the tab listener.
                refresh(false);
            }
        });

        // When speech is unsupported the icon is gone, so mCallback is never reached from the UI.
        binding.ivVoice.setVisibility(ConfigManager.isSupportSpeech(getContext()) ? View.VISIBLE : View.GONE);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // verticalOffset is 0 when fully expanded and -totalScrollRange when collapsed,
                // e.g. a range of 300 and an offset of -150 give 0.5, so the scene strip fades to
                // half opacity.
                double collapsedFraction = Math.abs(verticalOffset) * 1.0 / totalScrollRange;
                binding.homeScene.setAlpha((float) (1 - collapsedFraction));
            }
        });

        mAdapter = new HomeDeviceAdapter(viewModel.localModel);
        binding.rvDevice.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                // Taps on the row body or the switch icon send a control command, the more icon
                // opens the device page, and any other child id is ignored.
                if (id != R.id.cl_device && id != R.id.iv_switch) {
                    if (id == R.id.iv_more) {
                        DeviceController.openDevice(requireContext(), mAdapter.getItem(position));
                    }
                } else {
                    // In XunFei builds row and switch-icon taps are dropped here, but the
                    // switch-change listener below still calls control.
                    if (ConfigManager.isXunFeiVersion()) {
                        return;
                    }
                    viewModel.control(requireContext(), mAdapter, position);
                }
            }
        });
        mAdapter.setOnSwitchChangeListener(new HomeDeviceAdapter.OnSwitchChangeListener() {
            @Override
            public void onChecked(View view, boolean isChecked, int position) {
                viewModel.control(requireContext(), mAdapter, position);
            }
        });

        binding.tabDevice.setOnTabSelectListener(new SortTabLayout.OnTabSelectListener<DeviceBean>() {
            @Override
            public void onTabSelected(int position, List<DeviceBean> data) {
                // The selected tab position is kept in the view model; only tab 0 replaces
                // viewModel.allDevice, whose size refreshEmptyView uses to show or hide the tab
                // strip.
                viewModel.readIndex = binding.tabDevice.getTabPos();
                ILogger.i(TAG, "onTabSelected: index = " + viewModel.readIndex);
                if (viewModel.readIndex == 0) {
                    viewModel.allDevice.clear();
                    viewModel.allDevice.addAll(data);
                }
                refreshEmptyView();

                // compareData runs before setNewInstance so it still sees the adapter's old list
                // next to the new tab data.
                viewModel.compareData(mAdapter.getData(), data);
                mAdapter.setNewInstance(data);

                // With IoT connected, pending requests are released before the new read; otherwise
                // the Wi-Fi read is used for the same devices and tab index.
                if (viewModel.isIotConnect) {
                    viewModel.releaseRequest();

                    viewModel.readDevice(data, viewModel.readIndex, getViewLifecycleOwner());
                } else {
                    viewModel.readWifiDevice(data, viewModel.readIndex, getViewLifecycleOwner());
                }

                String zoneUid = binding.tabDevice.getZoneUid();
                // Scenes are reloaded from local storage for the zone of the selected tab.
                refreshScene(true, zoneUid);

                // Runs after the adapter holds the new tab data.
                viewModel.dealLastIotPush();

                binding.srlContent.finishRefresh();
            }
        });

    }

    @Override
    public void initObservable() {
        super.initObservable();
        // Sets isIotConnect to true only when the event reports a connection and either link
        // reports success; this observer never sets it back to false.
        liveBus.with(IotEvent.EVENT, IotEvent.class).observe(this, new Observer<IotEvent>() {
            @Override
            public void onChanged(IotEvent event) {
                if (event == null) {
                    return;
                }
                ILogger.i(TAG, "onChanged: iotType = " + event.getIotType() + " ;isConnected = " + event.isConnected());
                if (event.isConnected() && (AliLink.getInstance().isConnectSuccess() || LocalMqttLink.getInstance().isConnectSuccess())) {
                    viewModel.isIotConnect = true;

                    // Reads SDK info and device states for the rows now shown, but only when the
                    // house has a gateway.
                    if (viewModel.hasGateway()) {
                        synchronized(HomeFragment.this) {
                            viewModel.readSdkInfo();
                            viewModel.readDevice(mAdapter.getData(), viewModel.readIndex, getViewLifecycleOwner());
                        }
                    }
                }
            }
        });

        liveBus.with(CtrlSceneEvent.EVENT, CtrlSceneEvent.class).observe(this, new Observer<CtrlSceneEvent>() {
            @Override
            public void onChanged(CtrlSceneEvent event) {
                if (event == null) {
                    return;
                }
                // Scene control events only toggle the loading indicator.
                if (event.isShowLoading()) {
                    showLoading();
                } else {
                    hideLoading();
                }
            }
        });


        viewModel.reportsLiveData.observe(this, new Observer<List<ReportBaseInfo>>() {
            @Override
            public void onChanged(List<ReportBaseInfo> infos) {
                ILogger.i(TAG, "onChanged: 接收到更新通知，检查列表状态并更新列表");
                // Each batch of reports is matched against the adapter rows by checkDevState,
                // which updates them.
                viewModel.checkDevState(mAdapter, infos);
            }
        });

        viewModel.ysReportsLiveData.observe(getViewLifecycleOwner(), new Observer<ReportYSInfo>() {
            @Override
            public void onChanged(ReportYSInfo info) {
                viewModel.checkYsState(mAdapter, info);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen always reloads through the house
        // check in refresh().
        refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        //停止发送各种网络请求
        viewModel.releaseRequest();
    }

    public void refresh() {
        // Returns early if called before the view model exists, e.g. by the host before the
        // fragment is set up.
        if (viewModel == null) {
            return;
        }
        long houseId = AppPref_.getInstance().getHouseId();
        // With no house selected (id 0 or less), only local data is loaded.
        if (houseId <= 0) {
            refresh(true);
            return;
        }
        ILogger.i(TAG, "refresh: houseId = " + houseId);
        // Same house as the last refresh: reload from local storage only. A different house resets
        // the tab to the first one, reloads from the network.
        if (houseId == viewModel.tempHouseId) {
            ILogger.i(TAG, "refresh: 刷新本地数据，houseId=" + houseId);
            refresh(true);
        } else {
            // Example: after house 5 was shown, resuming with 5 loads locally; switching to 7
            // resets the tab to 0, stores 7 in tempHouseId and loads from the network.
            viewModel.readIndex = 0;
            viewModel.tempHouseId = houseId;
            // The loading dialog is shown only on the first network load of a house that has a
            // gateway; isFirstLoad is cleared so later house switches skip it.
            if (viewModel.hasGateway() && viewModel.isFirstLoad) {
                viewModel.isFirstLoad = false;
                showLoading();
            }

            refresh(false);

            // Cleared on a house change, so reads use the Wi-Fi path until the IotEvent
            // observer sees the new connection and sets it back to true.
            viewModel.isIotConnect = false;
        }
    }

    private void refresh(boolean isLocal) {
        refreshHouseInfo(isLocal);
        refreshRealDeviceList(isLocal);
        refreshDeviceList(isLocal);
        // The zone uid comes from whichever tab is selected at this moment, before the device list
        // reload finishes.
        String zoneUid = binding.tabDevice.getZoneUid();
        refreshScene(isLocal, zoneUid);
        refreshLinkage(isLocal);
        refreshAlarmCount();

        // Runs at once, before the async results arrive; the tab listener calls it again once data
        // is in place.
        refreshEmptyView();
    }

    private void refreshHouseInfo(boolean isLocal) {
        // Each call registers a fresh observer on the LiveData the view model returns, tied to
        // this fragment's lifecycle.
        viewModel.getHouseInfo(isLocal).observe(this, new Observer<HouseBean>() {
            @Override
            public void onChanged(HouseBean houseBean) {
                // A null house hides both the name and its icon.
                if (houseBean == null) {
                    binding.tvHouse.setVisibility(View.GONE);
                    binding.ivHouse.setVisibility(View.GONE);
                } else {
                    binding.tvHouse.setVisibility(View.VISIBLE);
                    binding.ivHouse.setVisibility(View.VISIBLE);
                    binding.tvHouse.setText(houseBean.getHouseName());
                }
            }
        });
    }

    private void refreshRealDeviceList(boolean isLocal) {
        viewModel.getRealDeviceList(isLocal).observe(this, new Observer<List<RealDeviceBean>>() {
            @Override
            public void onChanged(List<RealDeviceBean> deviceBeans) {
            }
        });
    }

    private void refreshDeviceList(boolean isLocal) {
        viewModel.getDeviceBeanList(isLocal).observe(this, new Observer<List<DeviceBean>>() {
            @Override
            public void onChanged(List<DeviceBean> deviceBeans) {
                // A null list passes true to tabDevice.refresh; a local load passes false; a
                // network load passes true with tab 0, matching the readIndex reset in refresh().
                if (deviceBeans == null) {
                    binding.tabDevice.refresh(true);
                } else {
                    if (isLocal) {
                        binding.tabDevice.refresh(false);
                    } else {
                        binding.tabDevice.refresh(true, 0);
                    }
                }
            }
        });
    }

    private void refreshScene(boolean isLocal, String zoneUid) {
        viewModel.getSceneList(isLocal, zoneUid).observe(this, new Observer<List<SceneBean>>() {
            @Override
            public void onChanged(List<SceneBean> sceneBeans) {
                // The scene strip reloads itself for the zone uid captured when refreshScene was
                // called; the list argument is not used here.
                binding.homeScene.refreshScene(zoneUid);
            }
        });
    }

    private void refreshLinkage(boolean isLocal) {
        viewModel.getLinkageList(isLocal).observe(this, new Observer<List<LinkageBean>>() {
            @Override
            public void onChanged(List<LinkageBean> linkageBeans) {
            }
        });
    }

    private void refreshAlarmCount() {
        // The count is loaded inside the view model; nothing is observed here.
        viewModel.loadAlarmCount();
    }

    /**
     * 重启iot
     */
    private void restartIot() {
        viewModel.startIotService();
    }

    private void refreshEmptyView() {
        long houseId = AppPref_.getInstance().getHouseId();
        // The tab strip shows only with a house and at least one device in allDevice.
        binding.tabDevice.setVisibility(houseId > 0 && viewModel.allDevice.size() > 0 ? View.VISIBLE : View.GONE);
        // Tabs after the first show a plain device empty state; tab 0 shows an action button whose
        // text and target depend on whether a house exists.
        if (binding.tabDevice.getTabPos() > 0) {
            binding.rvDevice.setEmptyType(EmptyView.EMPTY_TYPE_OF_DEVICE);
        } else {
            binding.rvDevice.setEmptyType(EmptyView.EMPTY_TYPE_OF_BUTTON);
            if (houseId <= 0) {
                binding.rvDevice.setEmptyDo(getString(com.ixdavo.base.R.string.tip_home_no_default_family), getString(com.ixdavo.base.R.string.add_family),
                        new EmptyView.OnEmptyDoListener() {
                            @Override
                            public void emptyDo() {
                                // With no house the button opens AddHouseActivity, passing the
                                // same true flag as the add-house dialog.
                                AddHouseActivity.open(requireActivity(), true);
                            }
                        });
            } else {
                binding.rvDevice.setEmptyDo(getString(com.ixdavo.base.R.string.tip_home_no_device), getString(com.ixdavo.base.R.string.add_device), new EmptyView.OnEmptyDoListener() {
                    @Override
                    public void emptyDo() {
                        toAutoAddDevice();
                    }
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The house name opens the drawer only when the host is MainActivity; under any other host
        // the tap does nothing.
        if (id == R.id.ll_house_name) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).openDrawer();
            }
        } else if (id == R.id.iv_voice) {
            if (mCallback != null) {
                mCallback.onClickVoice();
            }
        } else if (id == R.id.iv_message) {
            MessageActivity.open(requireContext());
        } else if (id == R.id.iv_add) {
            showAddPopup(v);
        }
    }

    private void showAddPopup(View view) {
        // The order of these entries fixes the positions checked below: 0 is add device, 1 is
        // scan.
        List<PopupBean> beans = new ArrayList<>();
        beans.add(new PopupBean(getString(com.ixdavo.base.R.string.add_device), com.ixdavo.same.R.mipmap.ic_add_gray));
        beans.add(new PopupBean(getString(com.ixdavo.base.R.string.scan), com.ixdavo.same.R.mipmap.ic_scan_gray));
        new PopupListView(getContext()).setData(beans)
                .setOnPopupItemClickListener(new PopupListView.OnPopupItemClickListener() {
                    @Override
                    public void onItemClick(int position, PopupBean bean) {
                        if (position == 0) {
                            // A true result from checkRoleType stops the add flow here.
                            if (viewModel.checkRoleType()) {
                                return;
                            }
                            // Checks run in order: a house must exist, then a room, before the
                            // add-device screen opens.
                            if (AppPref_.getInstance().getHouseId() <= 0) {
                                showAddHouseDialog();
                            } else if (!viewModel.hasZone()) {
                                showToast(getString(com.ixdavo.base.R.string.please_add_room_first));
                            } else {
                                toAutoAddDevice();
                            }
                        } else if (position == 1) {
                            scan();
                        }
                    }
                }).show(view);
    }

    /**
     * Clears the static gwUdid and gwName before either add screen opens, so values left from an
     * earlier flow are not carried over.
     */
    private void toAutoAddDevice() {
        BaseAddDeviceViewModel.gwUdid = "";
        BaseAddDeviceViewModel.gwName = "";
        // Builds with the engineer option and a house with sub-gateways go through gateway
        // selection first; all others go straight to automatic adding.
        if (ConfigManager.isHasEngineer() && viewModel.hasSubGateway()) {
            SelectGwActivity.open(requireActivity(), "", "", -1);
        } else {
            AutoAddDeviceActivity.open(requireContext());
        }
    }

    private void showAddHouseDialog() {
        // Cancel only closes the dialog; confirm opens AddHouseActivity.
        new TipDialog(requireActivity()).cancelable(true)
                .setMessage(getString(com.ixdavo.base.R.string.please_add_family_first))
                .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                        // no op
                    }
                }).setPositiveListener(getString(com.ixdavo.base.R.string.sure), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... contents) {
                        AddHouseActivity.open(requireActivity(), true);
                    }
                })
                .show();
    }

    /**
     * 扫码
     */
    private void scan() {
        // The listener is set statically on ScanActivity before it opens, so its menu action opens
        // gateway search from this screen.
        ScanActivity.setOnMenuClickListener(new ScanActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                SearchGatewayActivity.open(requireActivity());
            }
        });
        // The scan handler state is reset before each scan.
        ScanHandlerFactory.getInstance().reset();

        new SuperPermission(requireActivity())
                .request(Manifest.permission.CAMERA,
                        getString(com.ixdavo.base.R.string.request_camera_permission_for_scan),
                        new OnRequestPermissionCallback() {
                            @Override
                            public void callback(boolean success) {
                                // The scanner opens with request code 544 only after camera
                                // permission is granted; a denial leaves the screen unchanged.
                                if (success) {
                                    ScanOptions options = new ScanOptions(ConfigManager.isHasEngineer(), true, true);
                                    ScanActivity.open(requireActivity(), options, 544);
                                }
                            }
                        });
    }

}
