/*
 * Lets the user add or edit one physical device and its channels, then save it through the view
 * model or hand it back to the caller. The llParam container holds a RealDeviceParamView for the
 * whole device at index 0, followed by one view per channel DeviceBean. Name and zone edits flow
 * both ways between the top view and the channel views through OnDeviceParamListener. In edit mode
 * it reads live channel state and dims offline channels. save collects every view's data,
 * validates it, merges it into realDeviceBean and routes it to color-screen config, scene binding
 * or submit, while sub-screens report back through onActivityResult by request code.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONArray;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportInfo;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.R;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.ActivitySaveDeviceBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.view.BaseParamView;
import com.ixdavo.same.ui.device.add.view.BindParamView;
import com.ixdavo.same.ui.device.add.view.DeviceParamView;
import com.ixdavo.same.ui.device.add.view.LinkageParamView;
import com.ixdavo.same.ui.device.add.view.RealDeviceParamView;
import com.ixdavo.same.ui.device.add.view.SceneParamView;
import com.ixdavo.same.ui.device.add.vm.SaveDeviceViewModel;
import com.ixdavo.same.ui.device.add.vm.builder.SaveDeviceBuilderViewModel;
import com.ixdavo.same.ui.device.add.vm.user.SaveDeviceUserViewModel;
import com.ixdavo.same.utils.DeveloperHelper;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * binding, viewModel, titleBar, showToast and showLoading come from MBaseActivity;
 * providerViewModel decides which concrete view model backs this screen.
 */
public class SaveDeviceActivity extends MBaseActivity<ActivitySaveDeviceBinding, SaveDeviceViewModel> {
    /**
     * onActivityResult dispatches on these request codes, so each value must stay distinct from
     * the others.
     */
    public static final int REQUEST_CODE_BIND = 257;
    public static final int REQUEST_CODE_SET = 258;
    public static final int REQUEST_CODE_SELECT_BUS = 273;
    public static final int REQUEST_CODE_RGBCW_MODE = 272;
    public static final int REQUEST_CODE_SELECT_ICON = 274;
    public static final int REQUEST_CODE_SELECT_CH = 275;

    /**
     * Set from the intent; it shows the delete button, enables readDevice and makes submit update
     * or modify instead of add.
     */
    private boolean isEdit;
    /**
     * Device being edited; replaced by devices returned from the set, bus and channel sub-screens,
     * and by the top view's data during save.
     */
    private RealDeviceBean realDeviceBean;
    /**
     * List reference taken from realDeviceBean inside isPanel() at init; checkSameChannel compares
     * it with the saved list to choose update or modify.
     */
    private List<DeviceBean> mOriginDeviceList;
    private boolean isShowReal;
    private boolean isShowChannel;
    private boolean isPanel;
    /**
     * True when any channel's configs mention both busNo and busCh; passed to RealDeviceParamView.
     */
    private boolean hasBusChange = false;
    /**
     * Channel number mapped to its latest ReportInfo; filled by the readDevice observer and
     * emptied by setChildViewState after each pass.
     */
    private Map<Integer, ReportInfo> mReportInfoMap = new HashMap<>();

    /**
     * Launches without waiting for a result, so is_set_result is false and submit always goes to
     * the view model.
     */
    public static void open(Context context, RealDeviceBean realDeviceBean, boolean isEdit) {
        Intent intent = new Intent(context, SaveDeviceActivity.class);
        intent.putExtra("real_device", realDeviceBean);
        intent.putExtra("is_edit", isEdit);
        intent.putExtra("is_set_result", false);
        context.startActivity(intent);
    }

    /**
     * Launches for a result; in add mode submit then returns the device through setResult instead
     * of saving it.
     */
    public static void open(Activity activity, RealDeviceBean realDeviceBean, boolean isEdit, int requestCode) {
        Intent intent = new Intent(activity, SaveDeviceActivity.class);
        intent.putExtra("real_device", realDeviceBean);
        intent.putExtra("is_edit", isEdit);
        intent.putExtra("is_set_result", true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected Class providerViewModel() {
        // Build configurations use the builder view model; all others use the user view model.
        if (SameConfig.IS_BUILD)
            return SaveDeviceBuilderViewModel.class;
        return SaveDeviceUserViewModel.class;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_save_device;
    }

    /**
     * Reads the launch extras and derives the layout flags that initView and save depend on, so it
     * must run before them.
     */
    @Override
    public void initData() {
        super.initData();
        realDeviceBean = getIntent().getParcelableExtra("real_device");
        // Defaults to true when the extra is missing, so a launch that bypasses open() behaves
        // like result mode.
        viewModel.isSetResult = getIntent().getBooleanExtra("is_set_result", true);
        isEdit = getIntent().getBooleanExtra("is_edit", false);
        // isPanel() also records mOriginDeviceList as a side effect, which checkSameChannel later
        // relies on.
        isPanel = isPanel();
        hasBusChange = is485Device();
        isShowReal = isShowRealLayout();
        isShowChannel = isShowChannelLayout();
    }

    /**
     * A device counts as a panel when it has more than one channel or its type starts with
     * DNK_PANEL; for example, a single-channel device of type DNK_PANEL_4 is still a panel.
     */
    private boolean isPanel() {
        if (realDeviceBean != null) {
            mOriginDeviceList = realDeviceBean.getDeviceList();
            return (mOriginDeviceList != null && mOriginDeviceList.size() > 1) || realDeviceBean.getDevType().startsWith("DNK_PANEL");
        }

        return false;
    }

    /**
     * Returns at the first channel whose configs contain both busNo and busCh; a missing list or
     * null configs yields false.
     */
    private boolean is485Device() {
        if (realDeviceBean != null) {
            List<DeviceBean> mDeviceList = realDeviceBean.getDeviceList();
            if (mDeviceList != null) {
                for (DeviceBean deviceBean : mDeviceList) {
                    if (deviceBean.getConfigs() != null && deviceBean.getConfigs().contains("busNo") && deviceBean.getConfigs().contains("busCh")) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public void initView() {
        initTitle();
        initDeleteView();
        addParamView();
        readDevice();
    }

    private void initTitle() {
        titleBar.addMenu(new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.sure)));
        // The title-bar save passes debounce true, so the voice-naming checks for color screens
        // apply.
        titleBar.setMenuClickListener(view -> {
            save(true);
        });
    }

    /**
     * Delete is shown only in edit mode; inner devices hide it unless developer mode is on, in
     * which case it stays visible with a different label.
     */
    private void initDeleteView() {
        if (isEdit) {
            binding.tvDelete.setVisibility(View.VISIBLE);
            if (DeveloperHelper.IS_DEVELOPER) {
                if (DeviceUtils.isInnerDevice(realDeviceBean)) {
                    binding.tvDelete.setVisibility(View.VISIBLE);
                    binding.tvDelete.setText("测试删除");
                }
            } else {
                if (DeviceUtils.isInnerDevice(realDeviceBean)) {
                    binding.tvDelete.setVisibility(View.GONE);
                }
            }
        } else {
            binding.tvDelete.setVisibility(View.GONE);
        }
    }

    /**
     * addRealDeviceView clears every child before re-adding the top view, so repeated calls
     * rebuild the channel views instead of duplicating them.
     */
    private void addParamView() {
        if (isShowReal) {
            addRealDeviceView();
        } else {
            binding.llParam.removeAllViews();
        }

        if (isShowChannel) {
            addChannelDeviceView();
        }
    }

    private void addRealDeviceView() {
        RealDeviceParamView realDeviceLayout = getRealDeviceLayout(realDeviceBean);
        binding.llParam.removeAllViews();
        binding.llParam.addView(realDeviceLayout);
    }

    /**
     * Reuses the existing top view at index 0 if there is one, keeping its listener and only
     * refreshing its data; otherwise it creates a view with a listener that pushes name and zone
     * edits down to the channel views.
     */
    private RealDeviceParamView getRealDeviceLayout(RealDeviceBean realDeviceBean) {
        RealDeviceParamView realDeviceLayout = null;
        if (binding.llParam.getChildCount() > 0) {
            View childAt = binding.llParam.getChildAt(0);
            if (childAt instanceof RealDeviceParamView) {
                realDeviceLayout = (RealDeviceParamView) childAt;
            }
        }

        if (realDeviceLayout == null) {
            realDeviceLayout = new RealDeviceParamView(this, isPanel, isEdit, hasBusChange);
            realDeviceLayout.setData(realDeviceBean);
            realDeviceLayout.setOnDeviceParamListener(new OnDeviceParamListener() {
                @Override
                public void onChange(String devName, FloorBean floorBean, ZoneBean zoneBean) {
                    // Index 0 is the top view itself, so propagation starts at index 1.
                    if (binding.llParam.getChildCount() > 1) {
                        for (int i = 1; i < binding.llParam.getChildCount(); i++) {
                            BaseParamView childAt = (BaseParamView) binding.llParam.getChildAt(i);
                            if (childAt == null) continue;
                            if (childAt instanceof DeviceParamView) {
                                DeviceParamView deviceLayout = (DeviceParamView) childAt;
                                // A non-null name marks a name change; a zone change is applied
                                // only when both floor and zone are supplied.
                                if (devName != null) {
                                    deviceLayout.syncName(devName);
                                } else if (floorBean != null && zoneBean != null) {
                                    // For panels the channels keep their own zones, so zone
                                    // changes skip DeviceParamView, while linkage and scene views
                                    // still receive them.
                                    if (!isPanel) {
                                        deviceLayout.syncZone(floorBean, zoneBean);
                                    }
                                }
                            } else if (childAt instanceof LinkageParamView) {
                                LinkageParamView linkageLayout = (LinkageParamView) childAt;
                                if (devName != null) {
                                    linkageLayout.syncName(devName);
                                } else if (floorBean != null && zoneBean != null) {
                                    linkageLayout.syncZone(floorBean, zoneBean);
                                }
                            } else if (childAt instanceof SceneParamView) {
                                SceneParamView sceneLayout = (SceneParamView) childAt;
                                if (devName != null) {
                                    sceneLayout.syncName(devName);
                                } else if (floorBean != null && zoneBean != null) {
                                    sceneLayout.syncZone(floorBean, zoneBean);
                                }
                            }
                        }
                    }
                }
            });
        } else {
            realDeviceLayout.setData(realDeviceBean);
        }
        return realDeviceLayout;
    }

    /**
     * Adds one view per DeviceBean in list order. Linkage types are checked first, then scene
     * panels, and every other type becomes a DeviceParamView.
     */
    private void addChannelDeviceView() {
        if (realDeviceBean != null && realDeviceBean.getDeviceList() != null && realDeviceBean.getDeviceList().size() != 0) {
            for (DeviceBean deviceBean : realDeviceBean.getDeviceList()) {
                String devType = deviceBean.getDevType();
                BaseParamView childLayout;
                if (DeviceUtils.isLinkage(devType)) {
                    childLayout = new LinkageParamView(this);
                } else if (DeviceUtils.isScenePanel(devType)) {
                    childLayout = new SceneParamView(this);
                } else {
                    DeviceParamView deviceLayout;
                    childLayout = deviceLayout = new DeviceParamView(this, isPanel, isEdit, viewModel);
                    // Only the view is removed; because save rebuilds the device list from the
                    // remaining views, the removed channel is dropped on the next save.
                    deviceLayout.setOnDeleteChildParamListener(new OnDeleteChildParamListener() {
                        @Override
                        public void onDelete(View childView) {
                            binding.llParam.removeView(childView);
                        }
                    });
                    // Reverse sync: a name or zone edit in a channel is pushed up to the top view
                    // at index 0.
                    deviceLayout.setOnDeviceParamListener(new SaveDeviceActivity.OnDeviceParamListener() {
                        @Override
                        public void onChange(String devName, FloorBean floorBean, ZoneBean zoneBean) {
                            View view = binding.llParam.getChildAt(0);
                            if (view instanceof RealDeviceParamView) {
                                RealDeviceParamView realDeviceLayout = (RealDeviceParamView) view;
                                if (devName != null) {
                                    realDeviceLayout.syncName(devName);
                                } else if (floorBean != null && zoneBean != null) {
                                    realDeviceLayout.syncZone(floorBean, zoneBean);
                                }
                            }
                        }
                    });
                }
                childLayout.setData(deviceBean);
                // Views are appended in device-list order, so child i+1 shows deviceList entry i.
                binding.llParam.addView(childLayout);
            }
        }
    }

    /**
     * In add mode, or when busType is 4, nothing is queried and every channel view is shown fully
     * opaque.
     */
    private void readDevice() {
        if (!isEdit || realDeviceBean.getBusType() == 4) {
            setChildViewState(true);
            return;
        }

        // Each emission stores one ReportInfo per reported channel, shows one offline toast if any
        // report has alive 0, and then dims the channel views.
        viewModel.readDev(realDeviceBean).observe(this, new Observer<List<ReportBaseInfo>>() {
            @Override
            public void onChanged(List<ReportBaseInfo> reportBaseInfos) {
                boolean offlineFlag = false;
                for (ReportBaseInfo reportBaseInfo : reportBaseInfos) {
                    int devCh = reportBaseInfo.getDevCh();
                    ReportInfo reportInfo = DeviceStateHelper.getReportInfo(reportBaseInfo.getReports());
                    // A channel whose reports yield no ReportInfo still gets an entry, so
                    // setChildViewState finds it by channel number.
                    if (reportInfo == null) reportInfo = new ReportInfo();
                    // Once a single offline channel sets the flag it stays set, so the toast
                    // appears at most once per emission.
                    if (!offlineFlag) {
                        offlineFlag = (reportInfo.getAlive() == 0);
                    }
                    mReportInfoMap.put(devCh, reportInfo);
                }

                if (offlineFlag) {
                    showToast(getString(com.ixdavo.iot.R.string.iot_dev_offline));
                }
                setChildViewState(false);
            }
        });

    }

    /**
     * Skips the top view at index 0. With reset every channel is fully opaque. Otherwise a channel
     * with alive 0, or with no report, drops to 0.5; for example, reports for channels 1 (alive 1)
     * and 2 (alive 0) leave channel 1 at 1, and channels 2 and 3 at 0.5. Channels without gateway
     * info keep their alpha.
     */
    private void setChildViewState(boolean reset) {
        for (int i = 1; i < binding.llParam.getChildCount(); i++) {
            BaseParamView baseParamLayout = (BaseParamView) binding.llParam.getChildAt(i);
            DeviceBean deviceBean = (DeviceBean) baseParamLayout.getData();
            if (reset) {
                baseParamLayout.setAlpha(1f);
            } else {
                GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                if (gatewayDeviceInfo != null) {
                    int devCh = gatewayDeviceInfo.getDevCh();
                    ReportInfo reportInfo = mReportInfoMap.get(devCh);
                    if (reportInfo != null) {
                        baseParamLayout.setAlpha(reportInfo.getAlive() == 0 ? 0.5F : 1F);
                    } else {
                        baseParamLayout.setAlpha(0.5f);
                    }
                }
            }
        }

        // Clearing the map keeps stale reports from leaking into the next emission.
        mReportInfoMap.clear();
    }

    @Override
    public void onBackPressed() {
        // In result mode the caller owns the device, so back simply closes the screen.
        if (viewModel.isSetResult) {
            super.onBackPressed();
            return;
        }
        // When backing out of an add, a non-defence-area device whose first channel has an empty
        // productId is deleted from the gateway through IotHelper before the screen closes.
        if (realDeviceBean != null && !isEdit) {
            if (DeviceUtils.isDefenceAreaModule(realDeviceBean.getDevType())) {
                super.onBackPressed();
                return;
            }
            if (realDeviceBean.getDeviceList() != null && realDeviceBean.getDeviceList().size() > 0) {
                DeviceBean deviceBean = realDeviceBean.getDeviceList().get(0);
                GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                if (gatewayDeviceInfo != null && TextUtils.isEmpty(gatewayDeviceInfo.getProductId())) {
                    IotHelper.getInstance().delDev(this, gatewayDeviceInfo.getDevNo(), null);
                }
            }
        }

        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_BIND) {
                DeviceBean target = data.getParcelableExtra("target_bean");
                DeviceBean bindData = data.getParcelableExtra("bind_bean");
                SceneBean bindScene = data.getParcelableExtra("bind_scene");
                String bindList = data.getStringExtra("bind_list");
                // Finds the linkage or scene view whose channel matches the target. A linkage view
                // gets bind_bean plus bind_list, a scene view gets bind_scene with an empty list,
                // and the search stops at the first channel match.
                if (target != null) {
                    for (int i = 0; i < binding.llParam.getChildCount(); i++) {
                        BaseParamView layout = (BaseParamView) binding.llParam.getChildAt(i);
                        if (layout instanceof LinkageParamView || layout instanceof SceneParamView) {
                            DeviceBean deviceBean = (DeviceBean) layout.getData();

                            if (target != null && target.getGatewayDeviceInfo() != null && deviceBean.getGatewayDeviceInfo() != null && target.getGatewayDeviceInfo().getDevCh() == deviceBean.getGatewayDeviceInfo().getDevCh()) {
                                if (bindData != null && layout instanceof LinkageParamView) {
                                    ((LinkageParamView) layout).setBind(bindData, bindList);
                                } else if (bindScene != null) {
                                    if (layout instanceof SceneParamView) {
                                        ((SceneParamView) layout).setBind(bindScene, "");
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            } else if (requestCode == REQUEST_CODE_SET) {
                RealDeviceBean realDevice = data.getParcelableExtra("real_device");
                if (realDevice != null) {
                    // The returned device replaces the current one and the views are rebuilt
                    // around it.
                    realDeviceBean = realDevice;
                    ILogger.i(TAG, "onActivityResult: realDevice.getDevName = " + realDeviceBean.getDevName());
                    addParamView();
                }
            } else if (requestCode == REQUEST_CODE_SELECT_BUS) {
                RealDeviceBean realDevice = (RealDeviceBean) data.getParcelableExtra("real_device");
                if (realDevice != null) {
                    realDeviceBean = realDevice;
                    // Assumes index 0 is the top view. Only the channel view at index 1 receives
                    // the first DeviceBean's RTU config, and later channel views are left
                    // unchanged.
                    if (binding.llParam.getChildCount() > 0) {
                        RealDeviceParamView layout = (RealDeviceParamView) binding.llParam.getChildAt(0);
                        layout.updateRtuConfig(realDeviceBean);

                        if (binding.llParam.getChildCount() > 1 && realDevice.getDeviceList() != null && realDevice.getDeviceList().size() > 0) {
                            View childAt = binding.llParam.getChildAt(1);
                            if (childAt instanceof LinkageParamView) {
                                LinkageParamView linkageView = (LinkageParamView) childAt;
                                linkageView.updateRtuConfig(realDevice.getDeviceList().get(0));
                            } else if (childAt instanceof SceneParamView) {
                                SceneParamView sceneView = (SceneParamView) childAt;
                                sceneView.updateRtuConfig(realDevice.getDeviceList().get(0));
                            } else if (childAt instanceof DeviceParamView) {
                                DeviceParamView deviceView = (DeviceParamView) childAt;
                                deviceView.updateRtuConfig(realDevice.getDeviceList().get(0));
                            }
                        }
                    }
                }
            } else if (requestCode == REQUEST_CODE_RGBCW_MODE) {
                // A dev_ch of 0 means no channel was returned, so the result is ignored; the mode
                // falls back to 3 when absent.
                int devCh = data.getIntExtra("dev_ch", 0);
                if (devCh > 0) {
                    int rgbcwMode = data.getIntExtra("rgbcw_mode", 3);
                    updateRgbcwMode(devCh, rgbcwMode);
                }
            } else if (requestCode == REQUEST_CODE_SELECT_ICON) {
                // The same channel rule applies; the icon falls back to 3 when the extra is
                // absent.
                int devCh = data.getIntExtra("dev_ch", 0);
                if (devCh > 0) {
                    int icon = data.getIntExtra("custom_icon", 3);
                    updateIcon(devCh, icon);
                }
            } else if (requestCode == REQUEST_CODE_SELECT_CH) {
                RealDeviceBean realDevice = data.getParcelableExtra("real_device");
                if (realDevice != null) {
                    realDeviceBean = realDevice;
                    // Clearing first discards the reused top view, so addParamView creates a new
                    // one with a fresh listener for the new channel set.
                    binding.llParam.removeAllViews();
                    addParamView();
                }
            }
        }
    }

    /**
     * Updates only the first DeviceParamView whose channel matches; linkage and scene views are
     * skipped.
     */
    private void updateRgbcwMode(int devCh, int rgbcwMode) {
        for (int i = 0; i < binding.llParam.getChildCount(); i++) {
            BaseParamView layout = (BaseParamView) binding.llParam.getChildAt(i);
            if (layout instanceof DeviceParamView) {
                DeviceParamView deviceView = (DeviceParamView) layout;
                if (devCh == deviceView.getDevCh()) {
                    deviceView.updateRgbcwMode(rgbcwMode);
                    break;
                }
            }
        }
    }

    /**
     * Same lookup as updateRgbcwMode: the first DeviceParamView with a matching channel gets the
     * icon.
     */
    private void updateIcon(int devCh, int icon) {
        for (int i = 0; i < binding.llParam.getChildCount(); i++) {
            BaseParamView layout = (BaseParamView) binding.llParam.getChildAt(i);
            if (layout instanceof DeviceParamView) {
                DeviceParamView deviceView = (DeviceParamView) layout;
                if (devCh == deviceView.getDevCh()) {
                    deviceView.updateIcon(icon);
                    break;
                }
            }
        }
    }

    /**
     * Collects data from every child in order and rejects the save on an empty top name or channel
     * name. debounce true adds the color-screen voice checks; the naming dialog calls back with
     * false to skip them.
     */
    public void save(boolean debounce) {
        int childCount = binding.llParam.getChildCount();
        if (childCount <= 0) {
            showToast(getString(com.ixdavo.base.R.string.device_data_abnormal));
            return;
        }

        List<DeviceBean> devList = new ArrayList<>();
        boolean devNameFlag = false;
        boolean devTypeFlag = false;
        JSONArray changeList = new JSONArray();
        // The color-screen decision comes from the model id and controls both the voice checks and
        // the final routing.
        boolean isScreen = DeviceUtils.isColorScreen(realDeviceBean.getModelId());

        for (int i = 0; i < childCount; i++) {
            BaseParamView baseLayout = (BaseParamView) binding.llParam.getChildAt(i);
            Object data = baseLayout.getData();
            if (baseLayout instanceof RealDeviceParamView) {
                RealDeviceBean realDeviceBean = (RealDeviceBean) data;
                if (TextUtils.isEmpty(realDeviceBean.getDevName())) {
                    showToast(getString(com.ixdavo.base.R.string.please_input_panel_name));
                    return;
                }
                // Adopts the top view's data as realDeviceBean, so the merge below works on the
                // edited object.
                this.realDeviceBean = realDeviceBean;
            } else {
                DeviceBean deviceBean = (DeviceBean) data;
                if (baseLayout instanceof DeviceParamView) {
                    if (TextUtils.isEmpty(deviceBean.getDevName())) {
                        showToast(getString(com.ixdavo.base.R.string.please_input_device_name));
                        return;
                    }
                    // Color screens need names and zones the voice control recognises
                    if (debounce && isScreen && !DeviceUtils.isVoiceChannel(deviceBean.getDevType())) {
                        // A channel passes only when both the name and the zone map to a nonzero
                        // value in the view model.
                        int type = viewModel.getType(deviceBean.getDevName());
                        int environ = viewModel.getEnviron(deviceBean.getZoneUid());
                        if (type == 0 || environ == 0) {
                            devTypeFlag = true;
                            // Stopping early is harmless, because the check after the loop returns
                            // whenever either flag is set.
                            break;
                        }
                    }
                } else if (baseLayout instanceof BindParamView) {
                    // A bind view on a color screen must resolve to a nonzero scene id; otherwise
                    // the naming dialog is shown.
                    if (debounce && isScreen && viewModel.getSceneId(deviceBean) == 0) {
                        devNameFlag = true;
                        break;
                    }

                    // Only scene views contribute change commands, and these later route the save
                    // through viewModel.bind.
                    if (baseLayout instanceof SceneParamView) {
                        JSONArray jsonArray = ((BindParamView) baseLayout).getChangeCommand();
                        if (jsonArray != null) {
                            changeList.addAll(jsonArray);
                        }
                    }
                }
                // Every non-top view, bind views included, adds its DeviceBean to devList in
                // display order.
                devList.add(deviceBean);
            }
        }

        if (isScreen && debounce && (devTypeFlag || devNameFlag)) {
            showNamingErrorDialog();
            return;
        }

        // Panels, and layouts with both sections shown, replace the device list with the collected
        // list. A top-only layout copies its name and zone into the first channel, and a
        // channel-only layout copies the first channel's name and zone onto the device.
        if (isPanel) {
            realDeviceBean.setDeviceList(devList);
        } else {
            if (isShowReal && isShowChannel) {
                realDeviceBean.setDeviceList(devList);
            } else if (isShowReal) {
                if (realDeviceBean.getDeviceList().size() > 0) {
                    DeviceBean deviceBean = realDeviceBean.getDeviceList().get(0);
                    if (deviceBean != null) {
                        deviceBean.setDevName(realDeviceBean.getDevName());
                        deviceBean.setZoneUid(realDeviceBean.getZoneUid());
                    }
                }
            } else if (isShowChannel) {
                realDeviceBean.setDeviceList(devList);
                if (devList.size() > 0) {
                    DeviceBean deviceBean = devList.get(0);
                    if (deviceBean != null) {
                        realDeviceBean.setDevName(deviceBean.getDevName());
                        realDeviceBean.setZoneUid(deviceBean.getZoneUid());
                    }
                }
            }
        }

        // Color screens go to cfgColorScreen. Other devices go through bind when scene commands
        // changed, and submit runs directly only when nothing changed.
        showLoading();
        if (isScreen) {
            viewModel.cfgColorScreen(this, realDeviceBean);
        } else {
            if (changeList.size() > 0) {
                viewModel.bind(this, changeList);
            } else {
                submit();
            }
        }
    }

    /**
     * Confirming the dialog re-runs save(false), which keeps the other validations but skips the
     * voice checks.
     */
    private void showNamingErrorDialog() {
        new TipDialog(this)
                .setTitle("提示")
                .setMessage("为确保语音功能正常使用，请使用以下区域及名称：\n" +
                        "区域：客厅、餐厅、卧室、次卧、卫生间、厨房、阳台；\n" +
                        "名称：筒灯、灯带、射灯、吊灯、台灯、主灯；\n" +
                        "场景：离家、回家、就餐、会客、起床、就寝。")
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... strings) {
                        save(false);
                    }
                })
                .show();
    }

    public void submit() {
        // Adding in result mode hands the merged device back to the caller and finishes without
        // saving.
        if (!isEdit && viewModel.isSetResult) {
            Intent intent = new Intent();
            intent.putExtra("real_device", realDeviceBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
            return;
        }

        // An edit with an unchanged channel set uses updateDevice; any change in channels uses
        // modifyDevice, and new devices use addDevice.
        if (isEdit) {
            if (checkSameChannel()) {
                viewModel.updateDevice(realDeviceBean);
            } else {
                viewModel.modifyDevice(realDeviceBean);
            }
        } else {
            viewModel.addDevice(realDeviceBean);
        }
    }

    /**
     * True when both lists are null, false when only one is null or the sizes differ. Every
     * original channel that has gateway info must match a current channel by channel number, and
     * by type and uid ignoring case. For example, channels 1 and 2 against channels 1 and 3 give
     * false.
     */
    private boolean checkSameChannel() {
        List<DeviceBean> mDeviceList = realDeviceBean.getDeviceList();
        if (mOriginDeviceList == null && mDeviceList == null) {
            return true;
        } else if (mOriginDeviceList == null || mDeviceList == null) return false;

        if (mOriginDeviceList.size() != mDeviceList.size()) return false;

        // Original channels without gateway info are skipped and never cause a mismatch.
        for (DeviceBean deviceBean : mOriginDeviceList) {
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                String oldDevUid = deviceBean.getDevUid();
                String oldDevType = deviceBean.getDevType();
                int oldDevCh = gatewayDeviceInfo.getDevCh();

                boolean subFlag = false;
                for (DeviceBean deviceBean1 : mDeviceList) {
                    GatewayDeviceInfo gatewayDeviceInfo1 = deviceBean1.getGatewayDeviceInfo();
                    if (gatewayDeviceInfo1 != null) {
                        String devUid = deviceBean1.getDevUid();
                        String devType = deviceBean1.getDevType();
                        if (oldDevCh == gatewayDeviceInfo1.getDevCh() && oldDevType.equalsIgnoreCase(devType) && oldDevUid.equalsIgnoreCase(devUid)) {
                            subFlag = true;
                            break;
                        }
                    }
                }

                if (!subFlag) return false;
            }
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the delete text is handled here; every other click stays with the base class.
        if (v.getId() == R.id.tv_delete) {
            deleteDeviceDialog();
        }
    }

    /**
     * The group-bind warning takes priority over the linkage warning, and the default message
     * applies when neither is found.
     */
    private void deleteDeviceDialog() {
        String msg = getString(com.ixdavo.base.R.string.dialog_delete_device_msg);
        if (viewModel.checkGroupBind(realDeviceBean)) {
            msg = getString(com.ixdavo.base.R.string.dialog_delete_device_in_group_msg);
        } else if (viewModel.checkLinkageBind(realDeviceBean)) {
            msg = getString(com.ixdavo.base.R.string.dialog_delete_device_in_link_msg);
        }

        new TipDialog(this)
                .setMessage(msg)
                .setPositiveListener(new TipDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(String... strings) {
                        delete(realDeviceBean);
                    }
                }).show();
    }

    private void delete(RealDeviceBean realDeviceBean) {
        viewModel.delDev(realDeviceBean);
    }

    /**
     * Both layout flags return true, so save takes the branch that replaces the whole device list.
     */
    private boolean isShowChannelLayout() {
        return true;
    }

    private boolean isShowRealLayout() {
        return true;
    }

    /**
     * Lets a channel view ask the activity to remove it from llParam.
     */
    public interface OnDeleteChildParamListener {
        void onDelete(View view);
    }

    /**
     * Carries either a new name (non-null devName) or a new floor and zone between the top view
     * and the channel views.
     */
    public interface OnDeviceParamListener {
        void onChange(String devName, FloorBean floorBean, ZoneBean zoneBean);
    }
}
