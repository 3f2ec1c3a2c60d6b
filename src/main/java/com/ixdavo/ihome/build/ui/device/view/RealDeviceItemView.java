/*
 * Renders one physical device as a card with its name, zone, delete-mode select marker and group
 * switch, above an expandable list of child item views. loadData fills the header, then either
 * rebuilds the children or rebinds the existing ones in place, depending on isUpdateView. A
 * gateway gets one nested RealDeviceItemView per sub-device; any other device gets one
 * BindItemView or DeviceItemView per DeviceBean, sorted by channel. The group switch sends one
 * batched command through ctrlDevAll and copies its state to the children, and children report
 * back through onStateListener. loadData must run before any click handler fires, because the
 * handlers read mAdapter and mRealDevice.
 */
package com.ixdavo.ihome.build.ui.device.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.constant.DeviceType;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.LayoutRealDeviceItemBBinding;
import com.ixdavo.ihome.build.ui.device.adapter.DeviceAdapter;
import com.ixdavo.ihome.build.ui.device.vm.DeviceListViewModel;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ReportInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.compoment.event.UpdateStateEvent;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.add.SaveGatewayActivity;
import com.ixdavo.same.ui.device.add.SaveWifiDeviceActivity;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.Toast;
import com.ixdavo.widget.ExpandLayout;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealDeviceItemView extends BaseItemView {
    private static final String TAG = "RealDeviceItemView";
    private LayoutRealDeviceItemBBinding binding;
    /**
     * The bean from the last loadData; it is null before the first bind, so isUpdateView forces a
     * full build on first use.
     */
    private RealDeviceBean mRealDevice;
    /**
     * Set by loadData; the card click and the select marker read its delete mode and select-all
     * state.
     */
    private DeviceAdapter mAdapter;
    /**
     * Holds the child views in the same order as llChild; the in-place refresh pairs the view at
     * index i with device list index i.
     */
    private final List<BaseItemView> viewList = new ArrayList<>();
    /**
     * Bound to the main looper, so releaseCtrlRun posts its event from the UI thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Shared by every child item; it runs when a child's state changes and recomputes the group
     * switch from the children.
     */
    private final OnStateListener onStateListener = new OnStateListener() {
        @Override
        public void listener() {
            // Starts true and turns false at the first DeviceItemView that has a switch and is not
            // open; BindItemView children are skipped. For example, open, open, closed leaves the
            // group switch unchecked.
            boolean isAllClose = true;
            for (View view: viewList) {
                if (!(view instanceof DeviceItemView)) {
                    continue;
                }

                DeviceItemView itemView = (DeviceItemView) view;
                if (itemView.hasSwitch() && !itemView.isOpen()) {
                    isAllClose = false;
                    break;
                }
            }

            // The NoEvent setter keeps this display sync away from onCheckedChanged, which would
            // otherwise send commands to every channel.
            binding.sbSwitch.setCheckedNoEvent(isAllClose);
        }
    };

    public RealDeviceItemView(Context context) {
        this(context, null);
    }

    public RealDeviceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true attaches the inflated layout directly as a child of this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_real_device_item_b, this, true);
        binding.expandLayout.setRefreshAnim(true);

        binding.sbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The batch command goes out first; the cached device states and every
                // DeviceItemView switch are then set to the same value without waiting for a
                // device report.
                ctrlDevAll(isChecked, mRealDevice.getDeviceList());
                DeviceStateHelper.setOpenList(mRealDevice.getDeviceList(), isChecked);

                for (View view: viewList) {
                    if (view instanceof DeviceItemView) {
                        DeviceItemView itemView = (DeviceItemView) view;
                        itemView.setSwitch(isChecked, false);
                    }
                }
            }
        });

        binding.clRealDeviceItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In delete mode a tap on the card does nothing; selection goes through ivSelect
                // instead.
                if (mAdapter.isDelete()) {
                    return;
                }

                // The gateway check comes first, then Wi-Fi; any other type opens the generic save
                // screen in edit mode.
                if (DeviceUtils.isGateway(mRealDevice.getDevType())) { // 网关设备
                    SaveGatewayActivity.open(getContext(), mRealDevice, true);
                } else if (DeviceUtils.isWifiDevice(mRealDevice.getDevType())) {
                    SaveWifiDeviceActivity.open(getContext(), mRealDevice, true);
                }else { // 其他设备
                    SaveDeviceActivity.open(getContext(), mRealDevice, true);
                }
            }
        });

        binding.ivArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open(binding.expandLayout, binding.ivArrow);
            }
        });

        binding.ivSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the bean's select flag, mirrors it on the marker, then lets the adapter
                // recompute its select-all state.
                mRealDevice.setSelect(!mRealDevice.isSelect());
                v.setSelected(mRealDevice.isSelect());
                mAdapter.checkSelectAll();
            }
        });
    }

    /**
     * The arrow direction is chosen from the expand state before toggling, so the arrow and the
     * panel stay in step.
     */
    private void open(ExpandLayout el, View v) {
        if (el.isExpand()) {
            // 关闭
            rotate(v, false);
            el.close();
        } else {
            // 打开
            rotate(v, true);
            el.open();
        }
    }

    /**
     * Animates the rotation between 0 and 180 degrees, counting up when opening and down when
     * closing, with the animator's default duration.
     */
    private void rotate(final View v, boolean isDown) {
        ValueAnimator val;
        if (isDown) {
            val = ValueAnimator.ofInt(0, 180);
        } else {
            val = ValueAnimator.ofInt(180, 0);
        }
        val.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //更新当前的角度
                int currentDegree = (int) animation.getAnimatedValue();
                v.setRotation(currentDegree);
            }
        });
        val.start();
    }

    /**
     * Binds a device to this card, setting the header, the child views and the switch visibility,
     * then the arrow and list visibility.
     */
    public void loadData(DeviceAdapter adapter, RealDeviceBean realDev) {
        binding.expandLayout.setTag(realDev.getDevName());

        // Must run before mRealDevice is replaced, because it compares the previous bean and
        // current child views with the new bean.
        boolean isUpdate = isUpdateView(mRealDevice, realDev);
        mAdapter = adapter;
        mRealDevice = realDev;
        LocalRepository repository = adapter.repository;

        String devName = realDev.getDevName();
        if (DeviceUtils.isGateway(realDev.getDevType())) { // 网关设备
            String gwName;
            if (realDev.getMain() == 1) {
                gwName = DeviceType.getString(com.ixdavo.base.R.string.master_gateway);
            } else if (DeviceUtils.isAuthCentralPadGateway(realDev.getPadType())) {
                gwName = DeviceType.getString(com.ixdavo.base.R.string.auth_gateway);
            }else {
                gwName = DeviceType.getString(com.ixdavo.base.R.string.child_gateway);
            }

            // For example, a main gateway named Hall shows as "Hall(<master gateway text>)(udid:
            // <ieee address>)"; an authenticated pad shows the auth text, and any other gateway
            // the child text.
            devName = realDev.getDevName() + "("+gwName+")(udid: "+ realDev.getIeeeAddr()+")";
        } else { // 其他设备
            // A non-gateway name gets the device number from the first DeviceBean's gateway info;
            // without a list, a first item or info, the plain name is used.
            List<DeviceBean> deviceList = realDev.getDeviceList();
            if (deviceList != null && deviceList.size() > 0) {
                DeviceBean device = deviceList.get(0);
                if (device != null) {
                    GatewayDeviceInfo info = device.getGatewayDeviceInfo();
                    if (info != null) {
                        devName = realDev.getDevName() + "("+ DeviceType.getString(com.ixdavo.base.R.string.device_no) +": " + info.getDevNo() + ")";
                    }
                }
            }
        }
        binding.tvName.setText(devName);

        binding.tvZone.setText(repository.getZoneInfo(realDev.getHouseId(), realDev.getZoneUid()));
        // The zone text uses the device's own house id, but the existence check uses the current
        // house from AppPref; a zone not found there is drawn in the cancel color.
        if ( repository.getZone(AppPref_.getInstance().getHouseId(), realDev.getZoneUid()) == null) {
            binding.tvZone.setTextColor(ContextCompat.getColor(getContext(), com.ixdavo.same.R.color.color_cancel));
        }else {
            binding.tvZone.setTextColor(ContextCompat.getColor(getContext(), com.ixdavo.same.R.color.text_level3));
        }


        // 认证中控网关或子设备
        if ( (DeviceUtils.isGateway(realDev.getDevType()) && DeviceUtils.isAuthCentralPadGateway(realDev.getPadType()))
                || DeviceUtils.isInnerDevice(realDev) ) {
            // Authenticated pad gateways and inner devices can never be picked for deletion, so
            // the marker is hidden and cleared.
            binding.ivSelect.setVisibility(View.GONE);
            binding.ivSelect.setSelected(false);
        } else {
            binding.ivSelect.setVisibility(adapter.isDelete() ? View.VISIBLE : View.GONE);
            binding.ivSelect.setSelected(realDev.isSelect());
        }

        boolean isFilterStateSw = DeviceUtils.isDefenceAreaModule(realDev.getDevType());
        // Defence area modules get a disabled switch; visibility is decided separately below.
        binding.sbSwitch.setEnabled(!isFilterStateSw);

        if (DeviceUtils.isGateway(realDev.getDevType())) { // 如果设备类型是网关设备类型
            // Gateways never show the group switch; each of their sub-devices becomes a nested
            // RealDeviceItemView.
            binding.sbSwitch.setVisibility(View.GONE);

            List<RealDeviceBean> deviceList = repository.getGatewayDeviceList(realDev.getHouseId(), realDev.getIeeeAddr());
            // isUpdateView returns true for every gateway, so gateway children are rebuilt on each
            // bind.
            if (isUpdate) {
                binding.llChild.removeAllViews();
                viewList.clear();
                for (RealDeviceBean item: deviceList) {
                    RealDeviceItemView view = new RealDeviceItemView(getContext());
                    if (item.getDeviceList() == null) {
                        // Fills a sub-device's channel list from the repository by its ieee
                        // address if the bean arrived without one.
                        item.setDeviceList(repository.getDeviceListByIeee(item.getHouseId(), item.getIeeeAddr()));
                    }
                    view.loadData(mAdapter, item);
                    binding.llChild.addView(view);
                    viewList.add(view);
                }
            }
        } else { // 其他设备
            // 是否西恒协议
            boolean isXHeng = DeviceUtils.isXHengDev(realDev.getDevType());

            if (isUpdate) {
                binding.llChild.removeAllViews();
                viewList.clear();

                if (realDev.getDeviceList() != null) {
                    List<DeviceBean> deviceList = realDev.getDeviceList();

                    if (deviceList.size() > 1) {
                        // Sorts in place by channel, so the order matches the order used later by
                        // the in-place refresh.
                        deviceList = sort(deviceList);
                    }


                    // isShowSw becomes true if any non-bind child lacks the switch filter;
                    // isAllOpen stays true only while every such device checked so far reports
                    // open, and reports are no longer read once it is false.
                    boolean isShowSw = false;
                    boolean isAllOpen = true;
                    for (DeviceBean device: deviceList) {
                        if (device == null) {
                            continue;
                        }

                        BaseItemView view;
                        if (isSupportBindDevice(device)) {
                            // Bind-capable devices get a BindItemView, and they never count toward
                            // the group switch.
                            view = new BindItemView(getContext(), onStateListener);
                        } else {
                            view = new DeviceItemView(getContext(), realDev.getDevType(), onStateListener);
                            if (!DeviceUtils.isFilterSwitch(device.getDevType(), device.getModelId(), device.getMarkType())) {
                                isShowSw = true;

                                if (isAllOpen) {
                                    ReportInfo reportInfo = DeviceStateHelper.getReportInfo(device.getReportJson());
                                    isAllOpen = DeviceStateHelper.isDevOpen(device.getDevType(), reportInfo);
                                }
                            }
                        }
                        view.loadData(repository, device, true);

                        binding.llChild.addView(view);
                        viewList.add(view);

                        // 如果是西恒协议，只取第一个设备
                        if (isXHeng) {
                            // For this protocol only the first non-null device is shown, and the
                            // group switch is hidden.
                            isShowSw = false;
                            break;
                        }
                    }

                    binding.sbSwitch.setVisibility(isShowSw ? View.VISIBLE : View.GONE);
                    binding.sbSwitch.setCheckedImmediatelyNoEvent(isAllOpen);
                } else {
                    // With no device list, there are no children and no group switch.
                    binding.sbSwitch.setVisibility(View.GONE);
                }
            } else {
                // Re-sorting in place restores the channel order that viewList was built in, so
                // index i lines up with view i.
                sort(realDev.getDeviceList());
                boolean isShowSw = false;
                boolean isAllOpen = true;
                for (int i = 0; i < viewList.size(); i++) {
                    BaseItemView view = viewList.get(i);
                    DeviceBean device = realDev.getDeviceList().get(i);
                    if (device == null) {
                        continue;
                    }

                    // When the device at index i is not of this protocol type, the list is scanned
                    // from the start for the first one that is; if none is found, the loop leaves
                    // the last element in device.
                    if (isXHeng && !DeviceUtils.isXHengDev(device.getDevType())) {
                        for (int c = 0; c < realDev.getDeviceList().size(); c++) {
                            device = realDev.getDeviceList().get(c);
                            if (DeviceUtils.isXHengDev(device.getDevType())) {
                                break;
                            }
                        }
                    }

                    // Uses the same rule as the build path: bind-capable and switch-filtered
                    // devices do not count.
                    if (!isSupportBindDevice(device) && !DeviceUtils.isFilterSwitch(device.getDevType(), device.getModelId(), device.getMarkType())) {
                        isShowSw = true;

                        if (isAllOpen) {
                            ReportInfo reportInfo = DeviceStateHelper.getReportInfo(device.getReportJson());
                            isAllOpen = DeviceStateHelper.isDevOpen(device.getDevType(), reportInfo);
                        }
                    }

                    // isFirst is false here, unlike the true passed when the view was first built.
                    view.loadData(repository, device, false);
                }

                binding.sbSwitch.setVisibility(isShowSw ? View.VISIBLE : View.GONE);
                binding.sbSwitch.setCheckedNoEvent(isAllOpen);
            }
        }

        // With no children, the list and the expand arrow are both hidden.
        if (viewList.size() == 0) {
            binding.llChild.setVisibility(View.GONE);
            binding.ivArrow.setVisibility(View.GONE);
        } else {
            // An inner device with a parent address shows its children without an arrow, on the
            // lighter background.
            if (DeviceUtils.isInnerDevice(mRealDevice) && !TextUtils.isEmpty(mRealDevice.getpIeeeAddr())) {
                binding.ivArrow.setVisibility(View.GONE);
                binding.expandLayout.setBackgroundResource(com.ixdavo.same.R.drawable.shape_corners_10dp_solid_white_light);
            } else {
                binding.ivArrow.setVisibility(View.VISIBLE);
                binding.expandLayout.setBackgroundResource(com.ixdavo.base.R.drawable.shape_corners_10dp_solid_white);
            }

            binding.llChild.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true for gateway linkage devices, scene panels, and body presence sensors with one
     * of the two listed model ids; these are shown with BindItemView.
     */
    private boolean isSupportBindDevice(DeviceBean deviceInfo) {
        if (DeviceUtils.isLinkage(deviceInfo.getDevType())) { // 网关联动
            return true;
        }

        if (DeviceUtils.isScenePanel(deviceInfo.getDevType())) { // 场景面板
            return true;
        }

        String modelId = deviceInfo.getModelId();
        if (DeviceUtils.isBodyPresenceSen(deviceInfo.getDevType())
                && ("HS8OS-EF1-3.0".equals(modelId)
                || "HS8MIS-EF1-3.0".equals(modelId))) {
            return true;
        }

        return false;
    }

    /**
     * Left empty: this view binds through loadData(DeviceAdapter, RealDeviceBean) instead.
     */
    @Override
    public void loadData(LocalRepository repository, DeviceBean device, boolean isFirst) {
    }

    /**
     * True means the children must be rebuilt. False only when the ieee address matches, children
     * exist, neither bean is a gateway, both lists are non-null with equal sizes matching
     * viewList, and every pair has the same type ignoring case and the same bind list. For
     * example, old [Light, Curtain] and new [Light, Light] returns true at the type check.
     */
    private boolean isUpdateView(RealDeviceBean oldRealData, RealDeviceBean newRealData) {
        if (oldRealData == null || newRealData == null) {
            return true;
        }

        // 如果网关Ieee地址不一样则需要更新
        if (!oldRealData.getIeeeAddr().equals(newRealData.getIeeeAddr())) {
            return true;
        }

        // 如果之前没有子设备视图，则需要更新
        if (binding.llChild.getChildCount() == 0) {
            return true;
        }

        // 如果有一个为网关设备则需要更新
        if ( DeviceUtils.isGateway(oldRealData.getDevType())
                || DeviceUtils.isGateway(newRealData.getDevType()) ) {
            return true;
        }

        // 如果设备列表为空，则需要更新
        List<DeviceBean> oldList = oldRealData.getDeviceList();
        List<DeviceBean> newList = newRealData.getDeviceList();
        if ( oldList == null || newList == null ) {
            return true;
        }

        // 如果设备数量不一样则需要更新
        if ( oldList.size() != newList.size() ) {
            return true;
        }

        // 子视图数量和设备数量不一样则需要更新
        if (viewList.size() != newList.size()) {
            return true;
        }

        // 设备类型或绑定列表不一致则需要更新
        for (int i = 0; i < oldList.size(); i++) {
            DeviceBean oldItem = oldList.get(i);
            DeviceBean newItem = newList.get(i);
            // 如果设备类型不一致，则需要更新
            if ( !oldItem.getDevType().equalsIgnoreCase(newItem.getDevType()) ) {
                return true;
            }

            GatewayDeviceInfo oldInfo = oldItem.getGatewayDeviceInfo();
            GatewayDeviceInfo newInfo = newItem.getGatewayDeviceInfo();
            // A pair where either side lacks gateway info skips the bind comparison, so a bind
            // change there does not force a rebuild.
            if (oldInfo == null || newInfo == null) {
                continue;
            }

            // 如果绑定设备数组列表不一样，则需要更新
            String[] oldBindList = CommonUtils.getSeparatorArr(oldInfo.getBindList());
            String[] newBindList = CommonUtils.getSeparatorArr(newInfo.getBindList());
            if ( !isSameArray(oldBindList, newBindList) ) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断两个数组是否相等
     */
    private boolean isSameArray(String[] arr1, String[] arr2) {
        boolean arr1IsNull = arr1 == null || arr1.length == 0;
        boolean arr2IsNull = arr2 == null || arr2.length == 0;
        if ( arr1IsNull && arr2IsNull ) { // 如果两数组都为空，则返回相等
            return true;
        }

        // 如果只有一个数组为空，则返回不相等
        if ( arr1 == null || arr2 == null ) {
            return false;
        }

        // 如果大小不一样则返回不相等
        if ( arr1.length != arr2.length ) {
            return false;
        }

        // arr1中每个元素都须在arr2中找到
        for (String item1: arr1) {
            boolean isFind = false;
            for (String item2: arr2) {
                if ( item1.equals(item2) ) {
                    isFind = true;
                    break;
                }
            }

            if (!isFind) {
                return false;
            }
        }

        return true;
    }

    /**
     * Builds one command per switchable device and sends them as a single batch. Devices without
     * gateway info are skipped.
     */
    private void ctrlDevAll(boolean isOpen, final List<DeviceBean> devList) {
        JSONArray array = new JSONArray();
        for (DeviceBean dev: devList) {
            // Each command is keyed by the channel's devNo and devCh; air conditioning, fresh air
            // and heating use the 485 command with 1 or 0, and music puts the on/off value in its
            // fourth value slot with -1 elsewhere.
            if (DeviceUtils.isFilterSwitch(dev.getDevType(), dev.getModelId(), dev.getMarkType())) { // 过滤无相关开关字段设备
                continue;
            }

            if (dev.getGatewayDeviceInfo() == null) {
                continue;
            }

            int devNo = dev.getGatewayDeviceInfo().getDevNo();
            int devCh = dev.getGatewayDeviceInfo().getDevCh();
            String devType = dev.getDevType();

            if (DeviceUtils.isAir(devType)) {
                array.add(CommandCreator.ctrlDev485(devNo, devCh, "AirCondition", isOpen ? 1 : 0));
            } else if (DeviceUtils.isFresh(devType)) {
                array.add(CommandCreator.ctrlDev485(devNo, devCh, "AirFresh", isOpen ? 1 : 0));
            } else if (DeviceUtils.isHeat(devType)) {
                array.add(CommandCreator.ctrlDev485(devNo, devCh, "AirHeater", isOpen ? 1 : 0));
            } else if (DeviceUtils.isMusic(devType)) {
                array.add(CommandCreator.ctrlMusic(devNo, devCh, -1, -1, -1, isOpen ? 1 : 0, -1, -1));
            } else if (DeviceUtils.isSecurity(devType)) {
                if (DeviceUtils.isSecurity24(devType)) {
                    // 24-hour security devices get no command; other security devices are armed or
                    // disarmed instead of switched.
                    continue;
                }

                // 布防/撤防指令
                array.add(CommandCreator.ctrlDev(devNo, devCh, isOpen ? "DefenceOn" : "DefenceOff"));
            } else {
                array.add(CommandCreator.ctrlDev(devNo, devCh, isOpen ? "On" : "Off"));
            }
        }

        if (array.size() > 0) {
            // 超时时间随指令数量增加，最少为6
            DeviceListViewModel.isAppCtrl = true;
            IotHelper.getInstance().setTimeout( Math.max(array.size(), 6) ).ctrlDevComplex(this, array, new ICallback() {
                @Override
                public void onSuccess(JSONObject object) {
                    releaseCtrlHandle();
                }

                @Override
                public void onError(JSONObject response, String url, int errorCode) {
                    DeviceListViewModel.isAppCtrl = false;
                    Toast.showSafe(ErrorCode.errorCodeMsg(errorCode));
                }
            });
        }
    }

    /**
     * Clears the control flag, then posts UpdateStateEvent on the bus.
     */
    private final Runnable releaseCtrlRun = new Runnable() {
        @Override
        public void run() {
            DeviceListViewModel.isAppCtrl = false;
            LiveBus.getInstance().post(UpdateStateEvent.EVENT);
        }
    };

    private void releaseCtrlHandle() {
        // Removing the pending run first restarts the one-second delay, so successes at 0 s and
        // 0.5 s give a single run at 1.5 s.
        mHandler.removeCallbacks(releaseCtrlRun);
        mHandler.postDelayed(releaseCtrlRun, 1000);
    }

    /**
     * 按通道号对所有子设备排序
     * @param deviceList    子设备列表
     */
    private List<DeviceBean> sort(List<DeviceBean> deviceList) {
        if (deviceList != null) {
            if (deviceList.size() > 1) {
                Collections.sort(deviceList, new Comparator<DeviceBean>() {
                    @Override
                    public int compare(DeviceBean first, DeviceBean second) {
                        GatewayDeviceInfo info1 = first.getGatewayDeviceInfo();
                        GatewayDeviceInfo info2 = second.getGatewayDeviceInfo();
                        return (info1 != null ? info1.getDevCh() : 0) - (info2 != null ? info2.getDevCh() : 0);
                    }
                });
            }
        }
        return deviceList;
    }
}
