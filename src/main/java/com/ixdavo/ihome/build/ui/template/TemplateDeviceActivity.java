/*
 * Shows a template's real devices in a tab-sorted list and lets the user pair each one or open its
 * pairing result. The list is filled from the SortTabView selection callback. A pair tap stores
 * the target device and its row in the view model, then matchDevice picks the next screen from the
 * device type and its first channel's gateway info. Results posted back through the live bus are
 * written to the local model and swapped into the matching rows in place. A static open counter,
 * raised in initData and lowered in onDestroy, keeps TemplateHelper.isTemplateSetting true until
 * the last open instance is destroyed.
 */
package com.ixdavo.ihome.build.ui.template;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityTemplateDeviceBBinding;
import com.ixdavo.ihome.build.ui.template.adapter.TemplateDeviceAdapter;
import com.ixdavo.ihome.build.ui.template.vm.TempAddDeviceViewModel;
import com.ixdavo.ihome.build.ui.template.vm.TemplateDeviceViewModel;
import com.ixdavo.same.compoment.event.ReMatchDeviceEvent;
import com.ixdavo.same.compoment.event.UpdateTemplateEvent;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.ys.YsAddGuideActivity;
import com.ixdavo.same.ui.setting.AddSubGatewayActivity;
import com.ixdavo.same.utils.TemplateHelper;
import com.ixdavo.same.widget.SortTabView;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.List;

public class TemplateDeviceActivity extends MBaseActivity<ActivityTemplateDeviceBBinding, TemplateDeviceViewModel> {
    private TemplateDeviceAdapter mAdapter;

    /**
     * Read from the "sub_gateway" extra. When true, tab results are shown unfiltered and the title
     * button opens a fresh instance in normal mode instead of saving.
     */
    private boolean isSubGateway = false;

    /**
     * Static, so it counts live instances of this screen across the whole process, not per
     * activity.
     */
    private static int openCount = 0;

    /**
     * The flag is stored under the same "sub_gateway" key that initView reads back, with false as
     * the default.
     */
    public static void open(Context context, boolean isSubGateway) {
        Intent intent = new Intent(context, TemplateDeviceActivity.class);
        intent.putExtra("sub_gateway", isSubGateway);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_template_device_b;
    }

    @Override
    public void initData() {
        super.initData();
        // Static flag shared with other screens; onDestroy resets it once no instance of this
        // screen is still open.
        openCount++;
        TemplateHelper.isTemplateSetting = true;
    }

    @Override
    public void initView() {
        setLinearViewHeight(1);
        isSubGateway = getIntent().getBooleanExtra("sub_gateway", false);
        initTitle();
        viewModel.localModel.clearDaoSession();
        mAdapter = new TemplateDeviceAdapter(viewModel.localModel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A channel-row tap only acts on a non-gateway device whose match state is 1 or 2.
                // It opens the result screen with type 1 and no template device or channel, which
                // hides retry there and saves without resetting the template. Every other case
                // does nothing.
                if (view.getId() == R.id.ll_channel_item) {
                    RealDeviceBean bean = mAdapter.getItem(position);
                    if (!DeviceUtils.isGateway(bean.getDevType())) {
                        int matchState = bean.getMatchState();
                        if (matchState == 1 || matchState == 2) {
                            TemplateJoinResultActivity.open(TemplateDeviceActivity.this, mAdapter.getItem(position), null, null, 1);
                            return;
                        }
                    }
                } else if (view.getId() == R.id.tv_pair) {
                    // The target and its row are kept on the view model because matchDevice reads
                    // them here. The same values are used again when a ReMatchDeviceEvent arrives
                    // later, and matchPosition marks the row to redraw after inner-device
                    // configuration.
                    viewModel.matchRealDeviceBean = mAdapter.getItem(position);
                    viewModel.matchPosition = position;
                    matchDevice();
                } else if (view.getId() == R.id.iv_arrow) {
                    RealDeviceBean item = mAdapter.getItem(position);
                    // Only the toggled row is redrawn, not the whole list.
                    item.setExpand(!item.isExpand());
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
        binding.rvDevice.setAdapter(mAdapter);
        binding.tabDevice.setHouseId(0L);
        binding.tabDevice.setSubGateway(isSubGateway);
        binding.tabDevice.setOnTabSelectListener(new SortTabView.OnTabSelectListener<RealDeviceBean>() {
            @Override
            public void onTabSelected(List<RealDeviceBean> tabList) {
                // In sub-gateway mode the tab list goes to the adapter as is. Otherwise it is
                // first passed through viewModel.filterGateway.
                if (isSubGateway) {
                    mAdapter.setNewInstance(tabList);
                } else {
                    mAdapter.setNewInstance(viewModel.filterGateway(tabList));
                }
            }
        });
        binding.tabDevice.refresh();
    }

    @Override
    public void initObservable() {
        super.initObservable();
        // The event comes in two shapes. One is a list of adjusted devices, posted by the
        // channel-adjust save. The other is a single device, posted by the normal save. Both are
        // stored first and then replace rows that match by IEEE address.
        liveBus.with(UpdateTemplateEvent.EVENT, UpdateTemplateEvent.class).observe(this, new Observer<UpdateTemplateEvent>() {
            @Override
            public void onChanged(UpdateTemplateEvent updateTemplateEvent) {
                if (updateTemplateEvent.isAdjustChannel()) {
                    List<RealDeviceBean> adjustList = updateTemplateEvent.getAdjustList();
                    if (adjustList != null && adjustList.size() > 0) {
                        //更新数据库
                        viewModel.isAdjustChannel = true;
                        viewModel.localModel.addRealDeviceList(adjustList);
                        // mCount ends the scan once every adjusted device has found its row. For
                        // example, with two adjusted devices matching rows 0 and 3, the loop stops
                        // at i = 3 and skips the rest of the list.
                        int mCount = adjustList.size();
                        int count = 0;
                        //更新列表
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            RealDeviceBean bean = mAdapter.getItem(i);
                            RealDeviceBean deviceBean = getRealDeviceBean(adjustList, bean.getIeeeAddr());
                            if (deviceBean != null) {
                                // The replacement keeps the old row's expand state so an open row
                                // stays open.
                                deviceBean.setExpand(bean.isExpand());
                                // Removing and re-adding at the same index keeps the list size and
                                // order. The loop index then stays valid, and notifyItemChanged
                                // refers to the same row.
                                mAdapter.getData().remove(i);
                                mAdapter.getData().add(i, deviceBean);
                                mAdapter.notifyItemChanged(i);
                                count++;
                                if (count >= mCount) {
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // Only the first row with the same IEEE address is replaced. Unlike the adjust
                    // branch, the old row's expand state is not copied onto the new bean.
                    RealDeviceBean realDeviceBean = updateTemplateEvent.getRealDeviceBean();
                    if (realDeviceBean != null) {
                        //更新数据库
                        viewModel.localModel.addRealDevice(realDeviceBean);
                        //更新列表
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            RealDeviceBean bean = mAdapter.getItem(i);
                            if (bean.getIeeeAddr().equals(realDeviceBean.getIeeeAddr())) {
                                mAdapter.getData().remove(i);
                                mAdapter.getData().add(i, realDeviceBean);
                                mAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            }
        });

        // The result screen's retry posts this event, which reruns matchDevice on the device and
        // row stored by the last pair tap.
        liveBus.with(ReMatchDeviceEvent.EVENT, ReMatchDeviceEvent.class).observe(this, new Observer<ReMatchDeviceEvent>() {
            @Override
            public void onChanged(ReMatchDeviceEvent reMatchDeviceEvent) {
                matchDevice();
            }
        });
    }

    //配对当前选中的设备
    private void matchDevice() {
        // A gateway skips all channel checks and goes straight to the sub-gateway screen.
        if (DeviceUtils.isGateway(viewModel.matchRealDeviceBean.getDevType())) {//网关
            AddSubGatewayActivity.open(this, viewModel.matchRealDeviceBean, true);
            return;
        }

        List<DeviceBean> deviceList = viewModel.matchRealDeviceBean.getDeviceList();
        if (deviceList == null || deviceList.size() == 0) {
            showToast("模板通道数据异常");//数据异常
            return;
        }

        // Only the first channel's gateway info decides the route. Gateway info on the other
        // channels is ignored.
        GatewayDeviceInfo gatewayDeviceInfo = deviceList.get(0).getGatewayDeviceInfo();
        // hasGatewayInfo becomes true exactly when that gateway info is present. True leads to the
        // gateway path, false to the cloud path.
        boolean hasGatewayInfo = false;
        String busUid = "", gatewayUid = "";
        if (gatewayDeviceInfo != null) {
            busUid = gatewayDeviceInfo.getBusUid();
            gatewayUid = gatewayDeviceInfo.getGatewayUid();
            hasGatewayInfo = true;
        }
        if (hasGatewayInfo) {
            // notEmpty is only used in the branch for devices that are neither inner nor CAN.
            boolean notEmpty = !TextUtils.isEmpty(busUid);
            // For inner or CAN devices, the gateway is looked up by the device's own house id and
            // gatewayUid. A CAN gateway leads to a selection or add screen. Any other result falls
            // back to matching against that gateway's inner devices.
            if (DeviceUtils.isInnerDevice(viewModel.matchRealDeviceBean) || DeviceUtils.isCanDevice(viewModel.matchRealDeviceBean)) {
                if (DeviceUtils.isCanGateway(viewModel.localModel.getRealDevice(viewModel.matchRealDeviceBean.getHouseId(), gatewayUid))) {//can网配
                    String devType = viewModel.matchRealDeviceBean.getDevType();
                    //联动设备
                    boolean isLinkage = true;
                    // isLinkage stays true only when every channel's upper-cased type is in the
                    // linkage list. For example, with channels of types A and B and only A listed,
                    // it becomes false and the new-channel screen opens.
                    for (DeviceBean device : deviceList) {
                        if (!DeviceUtils.getLinkageDevTypeList().contains(device.getDevType().toUpperCase())) {
                            isLinkage = false;
                        }
                    }
                    // IR and RTU forwarders always open the selection screen with false, whatever
                    // isLinkage is.
                    if (DeviceUtils.isIr(devType) || DeviceUtils.isRTU(devType)) {
                        //红外转发器，RTU转发器
                        TemplateSelectDevActivity.open(this, viewModel.matchRealDeviceBean, false);
                    } else {
                        if (isLinkage) {//模板中全部是联动设备才选择已有通道
                            TemplateSelectDevActivity.open(this, viewModel.matchRealDeviceBean, true);
                        } else {//否则新建通道
                            TempAddDeviceActivity.open(this, viewModel.matchRealDeviceBean, null, TempAddDeviceViewModel.MATCH_TOUCH);
                        }
                    }
                } else {
                    // This lookup uses the house id from preferences, while the CAN check above
                    // used the device's own house id.
                    List<RealDeviceBean> mInnerDeviceList = TemplateHelper.getInnerDeviceList(viewModel.localModel, pref.getHouseId(), gatewayUid);
                    // On success only the stored row is redrawn, because the helper has already
                    // updated the bean in place.
                    if (TemplateHelper.dealInnerDevice(viewModel.localModel, mInnerDeviceList, viewModel.matchRealDeviceBean)) {
                        showToast("配置完成");
                        mAdapter.notifyItemChanged(viewModel.matchPosition);
                    } else {
                        showToast("配置失败，当前网关无可匹配设备");
                    }
                }
            } else {
                // A non-empty bus UID sends the device to add485Dev. An empty one opens the manual
                // add screen.
                if (notEmpty) {//485扫描上报
                    viewModel.add485Dev(busUid);
                } else {//其他手动上报
                    TempAddDeviceActivity.open(this, viewModel.matchRealDeviceBean);
                }
            }
        } else {//云设备配对
            // Without gateway info, only Ys cameras can be paired; every other type just shows the
            // not-supported message.
            String devType = viewModel.matchRealDeviceBean.getDevType();
            if (DeviceUtils.isYsCamera(devType)) {//萤石云配网
                YsAddGuideActivity.open(this, viewModel.matchRealDeviceBean, devType, true);
            } else {
                showToast(getString(com.ixdavo.base.R.string.current_no_supported));
            }
        }
    }

    private void initTitle() {
        // The menu item keeps the save id in both modes. Only its label switches between next and
        // save.
        TitleItem next = new TitleItem(com.ixdavo.base.R.id.save, getString(isSubGateway ? com.ixdavo.base.R.string.next : com.ixdavo.base.R.string.save));//保存或下一步
        titleBar.addMenu(next);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSubGateway) {
                    // This starts another instance in normal mode while this one stays open, so
                    // openCount rises again.
                    open(TemplateDeviceActivity.this, false);
                    return;
                }
                // The full data set is taken from the tab view, not the adapter's current list,
                // which may be filtered or limited to one tab.
                List<RealDeviceBean> list = binding.tabDevice.getAllDataList(viewModel.localModel);
                viewModel.save(list);
            }
        });
    }

    /**
     * Returns the first bean with an equal IEEE address, or null when none matches.
     */
    private RealDeviceBean getRealDeviceBean(List<RealDeviceBean> list, String ieeeAddr) {
        for (RealDeviceBean bean : list) {
            if (ieeeAddr.equals(bean.getIeeeAddr())) {
                return bean;
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        openCount--;
        // The counter is clamped at zero so a surplus onDestroy cannot push it negative. The flag
        // is cleared only when no counted instance remains.
        if (openCount <= 0) {
            openCount = 0;
            TemplateHelper.isTemplateSetting = false;
        }
    }
}
