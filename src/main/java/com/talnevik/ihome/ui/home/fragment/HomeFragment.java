/*
 * Drives the home screen: a pull-to-refresh device list filtered by zone tabs, a scene strip that
 * fades as the app bar collapses, and header actions for house, voice, messages, scanning and
 * adding devices. The public refresh() compares the stored house id with the one the view model
 * remembers and chooses a local or remote load. The private refresh(boolean) then starts several
 * loaders whose LiveData results update the header, the zone tabs and the scenes. Selecting a tab
 * swaps the adapter data and starts device-state reads, while report LiveData and bus events feed
 * device state back into the adapter rows through view model checks.
 */
package com.talnevik.ihome.ui.home.fragment;

import android.Manifest;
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
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.databinding.FragmentHomeHoBinding;
import com.ixdavo.ihome.ui.home.adapter.HomeDeviceAdapter;
import com.ixdavo.ihome.ui.home.vm.HomeViewModel;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportTuYaInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportYSInfo;
import com.ixdavo.iot.link.AliLink;
import com.ixdavo.iot.link.LocalMqttLink;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.permission.OnRequestPermissionCallback;
import com.ixdavo.permission.SuperPermission;
import com.ixdavo.same.compoment.event.CtrlSceneEvent;
import com.ixdavo.same.compoment.event.IotEvent;
import com.ixdavo.same.compoment.event.TuYaLoginEvent;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.scan.ScanHandlerFactory;
import com.ixdavo.same.ui.device.add.AutoAddDeviceActivity;
import com.ixdavo.same.ui.device.add.SelectGwActivity;
import com.ixdavo.same.ui.device.add.vm.BaseAddDeviceViewModel;
import com.ixdavo.same.ui.house.AddHouseActivity;
import com.ixdavo.same.ui.message.MessageActivity;
import com.ixdavo.same.ui.setting.SearchGatewayActivity;
import com.ixdavo.same.widget.SortTabView;
import com.ixdavo.scankit.ScanActivity;
import com.ixdavo.scankit.ScanOptions;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.list.EmptyView;
import com.ixdavo.widget.popup.PopupBean;
import com.ixdavo.widget.popup.PopupListView;
import com.google.android.material.appbar.AppBarLayout;
import com.talnevik.ihome.ui.home.MainActivity;
import com.norlelin.AppPref_;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * binding, viewModel, liveBus and TAG are not declared in this class; they are inherited from
 * BaseFragment and used throughout.
 */
public class HomeFragment extends BaseFragment<FragmentHomeHoBinding, HomeViewModel> {
    private HomeDeviceAdapter mAdapter;
    private int fragmentIndex;
    /**
     * Stays null until setOnFragmentClickCallback is called, so onClick checks it before notifying
     * the host of a voice tap.
     */
    private HomeFragment.OnFragmentClickCallback mCallback;
    /**
     * Implemented by the host to handle a tap on the voice icon; onClickVoice is its only method.
     */
    public interface OnFragmentClickCallback {
        void onClickVoice();
    }

    /**
     * Takes no arguments, so the fragment index and the click callback must be supplied through
     * the setters after creation.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    public void setOnFragmentClickCallback(HomeFragment.OnFragmentClickCallback callback) {
        mCallback = callback;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_ho;
    }

    @Override
    public void initView() {
        binding.setFragment(this);

        // A drag rate of 0.5 moves the content half as far as the finger travels during the pull.
        binding.srlContent.setDragRate(0.5f);
        binding.srlContent.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always reloads from remote (local=false). The spinner is stopped
                // by finishRefresh in onTabSelected, which runs once tab data is delivered.
                refresh(false);
            }
        });

        binding.ivVoice.setVisibility(ConfigManager.isSupportSpeech(getContext()) ? View.VISIBLE : View.GONE);
        // The adapter is built with the view model's localModel, so rows are rendered from the
        // same model the view model works with.
        mAdapter = new HomeDeviceAdapter(viewModel.localModel);
        binding.rvDevice.setAdapter(mAdapter);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 随折叠程度淡出场景栏
                int range = appBarLayout.getTotalScrollRange();
                // Fraction of the collapse distance already scrolled. For example, with a range of
                // 300 and an offset of -150 this gives 0.5, so the scene strip is half
                // transparent; at -300 its alpha reaches 0.
                double liftPercent = Math.abs(verticalOffset) * 1.0d / range;
                binding.homeScene.setAlpha((float)(1 - liftPercent));
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Dispatches on the clicked child's id. The card opens the device page, the switch
                // is toggled through the view model using the adapter and position, and the more
                // button has no action.
                int id = view.getId();
                if (id == R.id.cl_device) {
                    //打开设备
                    DeviceBean item = mAdapter.getItem(position);
                    JumpPageHelper.openDevice(requireContext(), item);
                } else if (id == R.id.iv_switch) {
                    //switch
                    viewModel.control(requireContext(), mAdapter, position);
                } else if (id == R.id.iv_more) {
                    //更多
                }
            }
        });

        //区域筛选
        binding.tabDevice.setOnTabSelectListener(new SortTabView.OnTabSelectListener<DeviceBean>() {
            @Override
            public void onTabSelected(List<DeviceBean> list) {
                // readIndex records the selected tab and is passed to readDevice, readWifiDevice
                // and readTuYaDevice as the index of the list being read.
                viewModel.readIndex = binding.tabDevice.getTabPos();
                ILogger.i(TAG, "onTabSelected: index = " + viewModel.readIndex);
                // Only tab 0 replaces allDevice, so allDevice holds that tab's list. For example,
                // selecting tab 2 with 3 devices leaves allDevice at its tab-0 size, which
                // refreshEmptyView uses to decide whether the tabs stay visible.
                if (viewModel.readIndex == 0) {
                    viewModel.allDevice.clear();
                    viewModel.allDevice.addAll(list);
                }
                refreshEmptyView();
                // compareData must run before setNewInstance, because after that call
                // mAdapter.getData() returns the new list and the old rows are no longer available
                // for comparison.
                viewModel.compareData(mAdapter.getData(), list);
                mAdapter.setNewInstance(list);

                //读取设备信息
                if (viewModel.isIotConnect) {
                    // Pending requests are released first. readDevice then reads the newly shown
                    // devices only after a connected IotEvent has set isIotConnect; otherwise
                    // readWifiDevice is used.
                    viewModel.releaseRequest();
                    viewModel.readDevice(mAdapter.getData(), viewModel.readIndex, getViewLifecycleOwner());
                } else {
                    viewModel.readWifiDevice(mAdapter.getData(), viewModel.readIndex, getViewLifecycleOwner());
                }

                // Scenes are reloaded from remote for the zone of the selected tab, so the scene
                // strip follows the filter.
                String zoneUid = binding.tabDevice.getZoneUid();
                refreshScene(true, zoneUid);
                viewModel.dealLastIotPush();
                // Ends the pull-to-refresh spinner started in onRefresh, because tab selection is
                // where the refreshed list arrives.
                binding.srlContent.finishRefresh();
            }
        });
    }

    @Override
    public void initObservable() {
        super.initObservable();

        //Iot连接成功，开始读取设备
        liveBus.with(IotEvent.EVENT, IotEvent.class).observe(this, new Observer<IotEvent>() {
            @Override
            public void onChanged(IotEvent iotEvent) {
                if (iotEvent == null) {
                    return;
                }

                ILogger.i(TAG, "onChanged: iotType = " + iotEvent.getIotType() + " ;isConnected = " + iotEvent.isConnected());

                // Needs both the event's connected flag and a successful Ali cloud or local MQTT
                // link. Only then is isIotConnect set to true, which switches later tab reads to
                // readDevice. Reads start here only when the house has a gateway.
                if (iotEvent.isConnected() && (AliLink.getInstance().isConnectSuccess() || LocalMqttLink.getInstance().isConnectSuccess())) {
                    viewModel.isIotConnect = true;
                    if (viewModel.hasGateway()) {
                        // Holds this fragment's monitor so that the SDK info read and the device
                        // read run together, excluding any other code that locks the same
                        // fragment.
                        synchronized (HomeFragment.this) {
                            //读sdk信息
                            viewModel.readSdkInfo();

                            viewModel.readDevice(mAdapter.getData(), viewModel.readIndex, getViewLifecycleOwner());
                        }
                    }
                }
            }
        });

        viewModel.reportsLiveData.observe(this, new Observer<List<ReportBaseInfo>>() {

            @Override
            public void onChanged(List<ReportBaseInfo> reports) {
                // Gateway reports are applied to the adapter's rows by checkDevState.
                viewModel.checkDevState(mAdapter, reports);
            }
        });

        liveBus.with(CtrlSceneEvent.EVENT, CtrlSceneEvent.class).observe(this, new Observer<CtrlSceneEvent>() {
            @Override
            public void onChanged(CtrlSceneEvent event) {
                if (event != null) {
                    if (event.isShowLoading()) {
                        showLoading();
                    } else {
                        hideLoading();
                    }
                }
            }
        });

        //莹石在线状体返回
        viewModel.ysReportsLiveData.observe(getViewLifecycleOwner(), new Observer<ReportYSInfo>() {
            @Override
            public void onChanged(ReportYSInfo reports) {
                viewModel.checkYsState(mAdapter, reports);
            }
        });

        // 接收tuya登录信息
        liveBus.with(TuYaLoginEvent.EVENT, TuYaLoginEvent.class).observe(this, new Observer<TuYaLoginEvent>() {
            @Override
            public void onChanged(TuYaLoginEvent tuYaLoginEvent) {
                // After a TuYa login, only TuYa-type devices currently in the adapter, meaning the
                // selected tab, are read. If none match, an empty list is still passed.
                List<DeviceBean> tuyaList = new ArrayList<>();
                for (DeviceBean deviceBean : mAdapter.getData()) {
                    if (DeviceUtils.isTuYaDevice(deviceBean.getDevType())) {
                        tuyaList.add(deviceBean);
                    }
                }

                viewModel.readTuYaDevice(tuyaList, viewModel.readIndex);
            }
        });

        // 获取Tuya * 状态
        viewModel.tuyaReportsLiveData.observe(this, new Observer<List<ReportTuYaInfo>>() {
            @Override
            public void onChanged(List<ReportTuYaInfo> reportTuYaInfos) {
                viewModel.checkTuyaState(mAdapter, reportTuYaInfos);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        // Returns early while viewModel has not been created yet, so calling refresh before the
        // view is initialised does nothing.
        if (viewModel == null) {
            return;
        }

        long houseId = AppPref_.getInstance().getHouseId();
        // Without a house (id zero or negative), only local data is reloaded and tempHouseId is
        // left unchanged.
        if (houseId <= 0) {
            refresh(true);
            return;
        }

        ILogger.i(TAG, "refresh: houseId = " + houseId);
        // A new house id resets the tab index, does a remote refresh. The same
        // house only reloads local data.
        if (houseId != viewModel.tempHouseId) {
            // Example: tempHouseId is 5 and the stored id becomes 7, so the tab index resets to 0,
            // tempHouseId becomes 7 and a remote refresh runs. On the next resume, 7 matches and
            // only local data reloads.
            viewModel.readIndex = 0;
            viewModel.tempHouseId = houseId;
            // The loading indicator is shown at most once per view model, on the first house
            // change that has a gateway, because isFirstLoad is cleared immediately.
            if (viewModel.hasGateway() && viewModel.isFirstLoad) {
                viewModel.isFirstLoad = false;
                showLoading();
            }
            refresh(false);
            // Cleared on a house change, so tab changes made before the next connected IotEvent
            // take the readWifiDevice path instead of readDevice.
            viewModel.isIotConnect = false;
        } else {
            ILogger.i(TAG, "refresh: 刷新本地数据，houseId="+houseId);
            refresh(true);
        }
    }

    private void refresh(boolean local) {
        // Each loader call observes a freshly returned LiveData with this fragment as owner.
        // refreshEmptyView runs immediately and may run before those results arrive, which is why
        // onTabSelected calls it again once a new list is delivered.
        refreshHouseInfo(local);
        refreshRealDeviceList(local);
        refreshDeviceList(local);
        String zoneUid = binding.tabDevice.getZoneUid();
        refreshScene(local, zoneUid);
        refreshLinkage(local);
        refreshAlarmCount();
        refreshEmptyView();
    }

    private void refreshHouseInfo(boolean local) {
        viewModel.getHouseInfo(local).observe(this, new Observer<HouseBean>() {
            @Override
            public void onChanged(HouseBean houseBean) {
                // A null house hides both the house name and its icon instead of showing stale
                // text.
                if (houseBean != null) {
                    binding.tvHouse.setVisibility(View.VISIBLE);
                    binding.ivHouse.setVisibility(View.VISIBLE);
                    binding.tvHouse.setText(houseBean.getHouseName());
                } else {
                    binding.tvHouse.setVisibility(View.GONE);
                    binding.ivHouse.setVisibility(View.GONE);
                }
            }
        });
    }

    private void refreshRealDeviceList(boolean local) {
        viewModel.getRealDeviceList(local).observe(this, new Observer<List<RealDeviceBean>>() {
            @Override
            public void onChanged(List<RealDeviceBean> list) {
            }
        });
    }

    private void refreshDeviceList(boolean local) {
        viewModel.getDeviceBeanList(local).observe(this, new Observer<List<DeviceBean>>() {
            @Override
            public void onChanged(List<DeviceBean> list) {
                // The flag passed to the tab view depends on the result. A null list always passes
                // true. A non-null list passes the inverse of local, so a local load passes false
                // and a remote load passes true.
                if (list == null) {
                    binding.tabDevice.refresh(true);
                } else {
                    binding.tabDevice.refresh(!local);
                }
            }
        });
    }

    private void refreshScene(boolean local, String zoneUid) {
        viewModel.getSceneList(local, zoneUid).observe(this, new Observer<List<SceneBean>>() {
            @Override
            public void onChanged(List<SceneBean> list) {
                // The loaded list itself is not used; homeScene is redrawn for the zone captured
                // when the load started, even if the tab has changed since.
                binding.homeScene.refreshScene(HomeFragment.this, zoneUid);
            }
        });
    }

    private void refreshLinkage(boolean local) {
        viewModel.getLinkageList(local).observe(this, new Observer<List<LinkageBean>>() {
            @Override
            public void onChanged(List<LinkageBean> linkageBeans) {
            }
        });
    }

    private void refreshAlarmCount() {
        viewModel.loadAlarmCount();
    }

    private void restartIot() {
        viewModel.startIotService();
    }

    private void refreshEmptyView() {
        long houseId = AppPref_.getInstance().getHouseId();
        // Tabs are visible only when a house exists and allDevice is non-empty. For example, with
        // house id 3 and 0 devices, the tabs are hidden.
        binding.tabDevice.setVisibility(houseId > 0 && viewModel.allDevice.size() > 0 ? View.VISIBLE : View.GONE);
        // The first tab, or no selection (position at or below 0), shows a button-style empty
        // view. It offers to add a family when there is no house and a device otherwise. Other
        // tabs use the device empty type.
        if (binding.tabDevice.getTabPos() <= 0) {
            binding.rvDevice.setEmptyType(EmptyView.EMPTY_TYPE_OF_BUTTON);
            if (houseId <= 0) {
                binding.rvDevice.setEmptyDo(getString(com.ixdavo.base.R.string.tip_home_no_default_family), getString(com.ixdavo.base.R.string.add_family), new EmptyView.OnEmptyDoListener() {
                    @Override
                    public void emptyDo() {
                        //新增家庭
                        AddHouseActivity.open(requireActivity(), true);
                    }
                });
            } else {
                binding.rvDevice.setEmptyDo(getString(com.ixdavo.base.R.string.tip_home_no_device), getString(com.ixdavo.base.R.string.add_device), new EmptyView.OnEmptyDoListener() {
                    @Override
                    public void emptyDo() {
                        //新增设备
                        toAutoAddDevice();
                    }
                });
            }
        } else {
            binding.rvDevice.setEmptyType(EmptyView.EMPTY_TYPE_OF_DEVICE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.ll_house_name) {
            //选择家庭
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).openDrawer();
            }
        } else if (id == R.id.iv_voice) {
            //跳转语音
             if (mCallback != null) {
                 mCallback.onClickVoice();
             }
        } else if (id == R.id.iv_message) {
            MessageActivity.open(requireContext());
        } else if (id == R.id.iv_scan) {
            scan();
        } else if (id == R.id.iv_add) {
            // When checkRoleType returns true, the add flow stops here. Otherwise a house is
            // required (else a dialog) and then a zone (else a toast) before adding starts.
            if (viewModel.checkRoleType()) {
                return;
            }
            if (AppPref_.getInstance().getHouseId() <= 0) {
                showAddHouseDialog();
            } else {
                if (viewModel.hasZone()) {
                    toAutoAddDevice();
                } else {
                    showToast(getString(com.ixdavo.base.R.string.please_add_room_first));
                }
            }
        }
    }

    private void showAddPopup(View view) {
        List<PopupBean> beans = new ArrayList<>();
        beans.add(new PopupBean(getString(com.ixdavo.base.R.string.add_device), com.ixdavo.same.R.mipmap.ic_add_gray));
        beans.add(new PopupBean(getString(com.ixdavo.base.R.string.scan), com.ixdavo.same.R.mipmap.ic_scan_gray));

        new PopupListView(getContext())
                .setData(beans)
                .setOnPopupItemClickListener(new PopupListView.OnPopupItemClickListener() {
                    @Override
                    public void onItemClick(int position, PopupBean bean) {
                        // Positions follow the order in which beans were added: 0 is add device, 1
                        // is scan. Add device goes through the same role, house and zone checks as
                        // the add icon in onClick.
                        switch (position) {
                            case 0://添加智能设备
                                if (viewModel.checkRoleType()) {
                                    return;
                                }
                                if (AppPref_.getInstance().getHouseId() <= 0) {
                                    showAddHouseDialog();
                                } else {
                                    if (viewModel.hasZone()) {
                                        toAutoAddDevice();
                                    } else {
                                        showToast(getString(com.ixdavo.base.R.string.please_add_room_first));
                                    }
                                }
                                break;
                            case 1://页面扫一扫
                                scan();
                                break;
                        }
                    }
                })
                .show(view);
    }

    private void toAutoAddDevice() {
        // The static gateway id and name are cleared so that the add flow starts with no
        // preselected gateway. This must happen before either activity opens.
        BaseAddDeviceViewModel.gwUdid = "";
        BaseAddDeviceViewModel.gwName = "";
        // Only engineer builds with a sub-gateway go to gateway selection, with empty ids and -1.
        // All other cases go straight to automatic adding.
        if (ConfigManager.isHasEngineer() && viewModel.hasSubGateway()) {
            SelectGwActivity.open(requireActivity(), "", "", -1);
        } else {
            AutoAddDeviceActivity.open(requireContext());
        }
    }

    //生成房子提示框
    private void showAddHouseDialog() {
        new TipDialog(requireActivity())
                .cancelable(true)
                .setMessage(getString(com.ixdavo.base.R.string.please_add_family_first))
                .setNegativeListener(getString(com.ixdavo.base.R.string.cancel), new TipDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick() {
                    }
                })
                .setPositiveListener(getString(com.ixdavo.base.R.string.sure), new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... content) {
                        AddHouseActivity.open(requireActivity(), true);
                    }
                })
                .show();
    }

    //扫码功能
    private void scan() {
        // The listener is static on ScanActivity and is set before the scanner opens, so its menu
        // action opens gateway search.
        ScanActivity.setOnMenuClickListener(new ScanActivity.OnMenuClickListener() {
            @Override
            public void onMenuClick() {
                SearchGatewayActivity.open(requireActivity());
            }
        });

        // The scan handler state is reset before every scan session.
        ScanHandlerFactory.getInstance().reset();
        SuperPermission permission = new SuperPermission(requireActivity());
        permission.request(Manifest.permission.CAMERA, getString(com.ixdavo.base.R.string.request_camera_permission_for_scan), new OnRequestPermissionCallback() {
            @Override
            public void callback(boolean granted) {
                // The scanner opens only if camera permission is granted. A denial simply ends the
                // flow without any message.
                if (granted) {
                    ScanOptions scanOptions = new ScanOptions(ConfigManager.isHasEngineer(), true, true);
                    ScanActivity.open(requireActivity(), scanOptions, 544);
                }
            }
        });
    }
}
