/*
 * Lists the house's real devices in tabs, keeps their state in step with gateway reports, and
 * offers add, group management and delete. Devices loaded by the tab layout go to the view model,
 * and a tab selection fills the adapter. Report lists reach checkDevState and updateState, either
 * from the view model or replayed by an UpdateStateEvent. These write the report JSON and error
 * code into matching DeviceBeans and redraw only the touched rows. A delete mode, toggled from the
 * title bar, drives a MotionLayout and intercepts finish().
 */
package com.ixdavo.ihome.build.ui.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityDeviceListBBinding;
import com.ixdavo.ihome.build.ui.device.adapter.DeviceAdapter;
import com.ixdavo.ihome.build.ui.device.vm.DeviceListViewModel;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.compoment.event.UpdateStateEvent;
import com.ixdavo.same.compoment.event.UpdateTypeEvent;
import com.ixdavo.same.ui.device.add.AutoAddDeviceActivity;
import com.ixdavo.same.ui.device.add.SelectGwActivity;
import com.ixdavo.same.ui.device.add.vm.BaseAddDeviceViewModel;
import com.ixdavo.same.ui.device.base.ScanEnableActivity;
import com.ixdavo.same.ui.device.group.GroupManageActivity;
import com.ixdavo.same.utils.YsCameraHelper;
import com.ixdavo.same.widget.HomeRealDeviceTabLayout;
import com.ixdavo.same.widget.SortTabLayout;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;
import com.videogo.exception.BaseException;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备列表页
 */
public class DeviceListActivity extends ScanEnableActivity<ActivityDeviceListBBinding, DeviceListViewModel> {
    /**
     * 列表适配器
     */
    private DeviceAdapter mAdapter;
    /**
     * 是否刷新页面
     */
    private boolean isResumeFresh = false;

    /**
     * onResume中刷新数据
     */
    @Override
    protected void onResume() {
        // The first resume after creation only arms the flag, because initView has already called
        // refresh(). Later resumes, such as returning from the add or group screens, reload with
        // refresh(false). UpdateTypeEvent clears the flag after its own refresh, so the next
        // resume does not reload twice.
        super.onResume();
        if (isResumeFresh) {
            binding.tabDevice.refresh(false);
        } else {
            isResumeFresh = true;
        }
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, DeviceListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes a device IEEE address under the "device_ieee" extra; onNewIntent reads the same key.
     */
    public static void open(Context context, String ieee) {
        Intent intent = new Intent(context, DeviceListActivity.class);
        intent.putExtra("device_ieee", ieee);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_device_list_b;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This is the only place deviceIeee is assigned after its empty initial value. The
        // one-time scroll in onTabSelected targets the address it receives.
        deviceIeee = intent.getStringExtra("device_ieee");
    }

    private String deviceIeee = "";
    /**
     * Turns false only after a scroll has run for a non-empty deviceIeee; an empty address leaves
     * it true.
     */
    private boolean isFirst = true;

    @Override
    public void initView() {
        initTitle();

        // The adapter is handed the view model's local model, which updateState also uses to look
        // up gateway sub-devices.
        mAdapter = new DeviceAdapter(viewModel.localModel);
        binding.rvDevice.setAdapter(mAdapter);
        binding.rvDevice.getRecyclerView().getItemAnimator().setChangeDuration(300);
        binding.rvDevice.getRecyclerView().getItemAnimator().setMoveDuration(300);
        // The adapter reports whether all rows are selected, which keeps the select-all control's
        // state in step with row taps.
        mAdapter.setOnCheckAllListener(new DeviceAdapter.OnCheckAllListener() {
            @Override
            public void selectCallback(boolean isAll) {
                binding.llSelectAll.setSelected(isAll);
            }
        });

        binding.tabDevice.setOnChildLoadListener(new HomeRealDeviceTabLayout.OnChildLoadListener() {
            @Override
            public void onChildLoad(List<DeviceBean> deviceBeans) {
                viewModel.readDev(deviceBeans);
            }
        });
        binding.tabDevice.setOnTabSelectListener(new SortTabLayout.OnTabSelectListener<RealDeviceBean>() {
            @Override
            protected void onTabSelected(int position, List<RealDeviceBean> data) {
                mAdapter.setNewInstance(data);
                // Scrolls once to the row whose address equals deviceIeee. The loop does not stop
                // at a match, so the last match wins, and with no match it scrolls to row 0. For
                // addresses [A, B, A] and target A, the scroll goes to position 2.
                if (isFirst && deviceIeee != null && !deviceIeee.equals("")) {
                    int postition = 0;
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getIeeeAddr().equals(deviceIeee)) postition = i;
                    }
                    binding.rvDevice.getRecyclerView().smoothScrollToPosition(postition);
                    isFirst = false;
                }
            }
        });

        binding.tabDevice.refresh();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        viewModel.reportsLiveData.observe(this, new Observer<List<ReportBaseInfo>>() {
            @Override
            public void onChanged(List<ReportBaseInfo> reportBaseInfos) {
                checkDevState(reportBaseInfos);
            }
        });

        // Replays the report list the view model kept in lastReportList. checkDevState clears that
        // field, so each stored list is applied at most once.
        LiveBus.getInstance().with(UpdateStateEvent.EVENT).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (viewModel.lastReportList != null) {
                    checkDevState(viewModel.lastReportList);
                }
            }
        });

        LiveBus.getInstance().with(UpdateTypeEvent.EVENT).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object unusded) {
                isResumeFresh = false;
                binding.tabDevice.refresh();
            }
        });
    }

    /**
     * updateState marks each adapter position it changes in updateIndexList, and each position is
     * then notified once. A row hit by several reports in one batch therefore redraws a single
     * time. The batch's elapsed time is logged.
     */
    public void checkDevState(List<ReportBaseInfo> reportBaseInfos) {
        ILogger.i(TAG, "checkDevState: ");
        viewModel.lastReportList = null;
        long startTime = System.currentTimeMillis();
        //更新状态
        updateIndexList.clear();
        for (ReportBaseInfo reportInfo : reportBaseInfos) {
            ILogger.i(TAG, "checkDevState: 更新状态，reportInfo = " + reportInfo);
            updateState(reportInfo.getDevNo(), reportInfo.getDevCh(), reportInfo.getErrno(), reportInfo.getReports());
        }
        for (Integer index : updateIndexList) {
            mAdapter.notifyItemChanged(index);
        }
        long endTime = System.currentTimeMillis();
        ILogger.i(TAG, "checkDevState：" + (endTime - startTime) + " ms");
    }

    /**
     * Distinct adapter positions changed during the current checkDevState batch; it is cleared at
     * the start of each batch.
     */
    private List<Integer> updateIndexList = new ArrayList<>();

    /**
     * Scans rows in adapter order for the first DeviceBean whose gateway info matches devNo and
     * devCh. It stores reports and errno on that bean and records the row, then returns, so one
     * report updates at most one bean. An unmatched report changes nothing. For example, with
     * devNo 3 and devCh 1, if row 4 is a non-gateway whose list holds a bean with info (3, 1),
     * that bean is updated and 4 is recorded once.
     */
    private void updateState(int devNo, int devCh, int errno, String reports) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            RealDeviceBean realDeviceBean = mAdapter.getItem(i);
            // For a gateway row, the candidates come from the local model: each real device under
            // that gateway, then each of their device beans. A match marks the gateway's own row,
            // and these lookups repeat for every report.
            if (DeviceUtils.isGateway(realDeviceBean.getDevType())) {
                List<RealDeviceBean> gatewayDeviceList =
                        viewModel.localModel.getGatewayDeviceList(realDeviceBean.getHouseId(), realDeviceBean.getIeeeAddr());
                for (RealDeviceBean realDeviceBean1 : gatewayDeviceList) {
                    List<DeviceBean> deviceList = viewModel.localModel.getDeviceListByIeee(realDeviceBean1.getHouseId(), realDeviceBean1.getIeeeAddr());
                    for (DeviceBean deviceBean : deviceList) {
                        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                        // Beans without gateway info cannot be matched by a report and are
                        // skipped.
                        if (gatewayDeviceInfo == null) {
                            continue;
                        }
                        int tempDevNo = gatewayDeviceInfo.getDevNo();
                        int tempDevCh = gatewayDeviceInfo.getDevCh();
                        if (devNo == tempDevNo && devCh == tempDevCh) {
                            deviceBean.setReportJson(reports);
                            deviceBean.setErrorCode(errno);
                            if (!updateIndexList.contains(i)) {
                                updateIndexList.add(i);
                            }
                            return;
                        }
                    }
                }
            } else {
                List<DeviceBean> deviceBeanList = realDeviceBean.getDeviceList();
                for (DeviceBean deviceBean : deviceBeanList) {
                    GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                    if (gatewayDeviceInfo == null) {
                        continue;
                    }
                    int tempDevNo = gatewayDeviceInfo.getDevNo();
                    int tempDevCh = gatewayDeviceInfo.getDevCh();
                    if (devNo == tempDevNo && devCh == tempDevCh) {
                        deviceBean.setReportJson(reports);
                        deviceBean.setErrorCode(errno);
                        if (!updateIndexList.contains(i)) {
                            updateIndexList.add(i);
                        }
                        return;
                    }
                }
            }
        }
    }

    private void initTitle() {
        TitleItem manageItem = new TitleItem(com.ixdavo.base.R.id.manage, R.mipmap.ic_group_manage);
        TitleItem deleteItem = new TitleItem(com.ixdavo.base.R.id.delete, R.mipmap.ic_device_delete);
        TitleItem addItem = new TitleItem(com.ixdavo.base.R.id.add, R.mipmap.ic_device_add);
        titleBar.addMenu(manageItem);
        titleBar.addMenu(deleteItem);
        titleBar.addMenu(addItem);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Toggles the adapter's delete mode, running the delete MotionLayout to its end
                // when entering and back to its start when leaving.
                if (id == com.ixdavo.base.R.id.delete) {
                    mAdapter.setDelete(!mAdapter.isDelete());
                    if (mAdapter.isDelete()) {
                        binding.mlDelete.transitionToEnd();
                    } else {
                        binding.mlDelete.transitionToStart();
                    }
                } else if (id == com.ixdavo.base.R.id.add) {
                    // Adding needs a gateway first and then a zone; each missing one stops with
                    // its own toast.
                    if (!viewModel.hasGateway()) {
                        showToast(getString(com.ixdavo.base.R.string.please_add_gateway_first));
                    } else if (!viewModel.hasZone()) {
                        showToast(getString(com.ixdavo.base.R.string.please_add_room_first));
                    } else {
                        toAutoAddDevice();
                    }
                } else if (id == com.ixdavo.base.R.id.manage) {
                    GroupManageActivity.open(DeviceListActivity.this);
                }
            }
        });
    }

    /**
     * Clears the static gwUdid and gwName held by BaseAddDeviceViewModel, so the add flow does not
     * inherit an earlier choice. When sub-gateways exist, the user picks one in SelectGwActivity
     * first; otherwise auto-add starts directly.
     */
    private void toAutoAddDevice() {
        BaseAddDeviceViewModel.gwUdid = "";
        BaseAddDeviceViewModel.gwName = "";
        if (viewModel.hasSubGateway()) {
            SelectGwActivity.open(this, "", "", -1);
        } else {
            AutoAddDeviceActivity.open(this);
        }
    }

    @Override
    public void finish() {
        // While delete mode is on, finish() only leaves delete mode and keeps the screen open, so
        // a second call is needed to close it. The local model's DAO session is cleared only on
        // the real close.
        if (mAdapter.isDelete()) {
            mAdapter.setDelete(!mAdapter.isDelete());
            binding.mlDelete.transitionToStart();
        } else {
            viewModel.localModel.clearDaoSession();
            super.finish();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Select-all flips its own selected state and passes the new value to the adapter.
        if(view.getId() == R.id.ll_select_all){
            view.setSelected(!view.isSelected());
            mAdapter.setSelectAll(view.isSelected());
        }else if(view.getId() == R.id.tv_delete){
            List<RealDeviceBean> selectList = mAdapter.getSelectList();
            if(selectList.size() == 0) {
                showToast("请选择删除的设备");
                return;
            }
            showDeleteDialog();
        }
    }

    private void showDeleteDialog(){
        new TipDialog(this)
                .setMessage("是否删除选中设备？")
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... params) {
                        delete();
                    }
                }).show();
    }

    private void delete(){
        // Splits the selection into cameras and other devices and drops gateways.
        List<RealDeviceBean> realDeviceBeanList = new ArrayList<>();
        List<RealDeviceBean> ysCameraRealDeviceList = new ArrayList<>();
        for (RealDeviceBean data : mAdapter.getSelectList()) {
            if (DeviceUtils.isYsCamera(data.getDevType())) {
                ysCameraRealDeviceList.add(data);
            } else if (DeviceUtils.isGateway(data.getDevType())) {
                // gateways are not deleted from this list
            } else {
                realDeviceBeanList.add(data);
            }
        }
        // Other devices take priority. When any are selected, they are deleted through the view
        // model, and cameras in the same selection only trigger a toast.
        if (realDeviceBeanList.size() > 0) {
            if (ysCameraRealDeviceList.size() > 0) {
                showToast("请单独进行摄像头删除");
            }
            viewModel.deleteDevice(realDeviceBeanList).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean deleted) {
                    if (deleted) {
                        // Row removal and leaving delete mode are posted to the main looper, so
                        // they run after this callback returns.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                mAdapter.getData().removeAll(realDeviceBeanList);
                                mAdapter.setDelete(false);
                                binding.mlDelete.transitionToStart();
                            }
                        });

                    }
                }
            });
        } else {
            // With no other devices selected, exactly one camera is deleted remotely under a
            // loading indicator. Two or more cameras only get a toast, and a selection of gateways
            // alone does nothing.
            if (ysCameraRealDeviceList.size() > 0) {
                if (ysCameraRealDeviceList.size() == 1) {
                    showLoading();
                    RealDeviceBean realDeviceBean = ysCameraRealDeviceList.get(0);
                    YsCameraHelper.deleteDevice(realDeviceBean.getIeeeAddr()).observe(this, new Observer<BaseException>() {
                        @Override
                        public void onChanged(BaseException e) {
                            // The local records and the row are removed only when e is null.
                            new Handler(Looper.getMainLooper())
                                    .post(new Runnable() {
                                        @Override
                                        public void run() {
                                            hideLoading();
                                            if (e != null) {
                                                showToast("删除失败");
                                                return;
                                            }
                                            // Both the real device record and the device list
                                            // under its address are removed from the local model
                                            // before the row is dropped.
                                            viewModel.localModel.deleteRealDevice(realDeviceBean);
                                            viewModel.localModel.deleteDeviceListForIeeAddr(realDeviceBean.getHouseId(), realDeviceBean.getIeeeAddr());
                                            mAdapter.getData().removeAll(ysCameraRealDeviceList);
                                            mAdapter.setDelete(false);
                                            binding.mlDelete.transitionToStart();
                                        }
                                    });
                        }
                    });
                } else {
                    showToast("暂不支持摄像头批量删除");
                }
            }
        }
    }
}
