/*
 * Edits the name and location of a Wi-Fi multi-channel device and its child channels, then saves,
 * returns or deletes it. initData reads the bean and flags from the intent. initView puts one
 * parent RealDeviceParamView at index 0 of llParam, then one DeviceParamView for each child
 * device, and save reads them back in that order. When the screen was opened for a result, the
 * edited bean goes back to the caller; otherwise the view model adds or updates it. Deletion needs
 * a confirm dialog, and for YS cameras the camera is removed remotely before the record is
 * removed.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.YSConfigBean;
import com.ixdavo.same.databinding.ActivitySaveWifiDeviceBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.view.BaseParamView;
import com.ixdavo.same.ui.device.add.view.DeviceParamView;
import com.ixdavo.same.ui.device.add.view.RealDeviceParamView;
import com.ixdavo.same.ui.device.add.vm.SaveWifiDeviceViewModel;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.same.utils.YsCameraHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.titlebar.data.TitleItem;
import com.videogo.exception.BaseException;

import java.util.ArrayList;
import java.util.List;

public class SaveWifiDeviceActivity extends MBaseActivity<ActivitySaveWifiDeviceBinding,
        SaveWifiDeviceViewModel> {
    /**
     * Device being edited; save replaces it with the parent view's data, so after a save it holds
     * the edited copy.
     */
    private RealDeviceBean realDeviceBean;
    /**
     * The parent-row view, placed at index 0 of llParam.
     */
    private BaseParamView<RealDeviceBean> paramView;
    private boolean isEdit;
    /**
     * True only when launched through the request-code overload; save then returns the bean
     * instead of writing it.
     */
    private boolean isSetResult;
    /**
     * Cached result of isPanel(), given to every child view and checked in save to pick the
     * device-list branch.
     */
    private boolean isPanel;
    private boolean isShowChildView;

    /**
     * Plain launch with is_set_result false, so a successful save goes to the view model's add or
     * update.
     */
    public static void open(Context context, RealDeviceBean realDeviceBean, boolean isEdit) {
        Intent mIntent = new Intent(context, SaveWifiDeviceActivity.class);
        mIntent.putExtra("real_device", realDeviceBean);
        mIntent.putExtra("is_edit", isEdit);
        mIntent.putExtra("is_set_result", false);
        context.startActivity(mIntent);
    }

    /**
     * Launch for a result: is_set_result is true, so save puts the edited bean under "real_device"
     * in the result intent and finishes.
     */
    public static void open(Activity context, RealDeviceBean realDeviceBean, boolean isEdit,
                            int reqCode) {
        Intent mIntent = new Intent(context, SaveWifiDeviceActivity.class);
        mIntent.putExtra("real_device", realDeviceBean);
        mIntent.putExtra("is_edit", isEdit);
        mIntent.putExtra("is_set_result", true);
        context.startActivityForResult(mIntent, reqCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_save_wifi_device;
    }

    @Override
    public void initData() {
        super.initData();
        isEdit = getIntent().getBooleanExtra("is_edit", false);
        isSetResult = getIntent().getBooleanExtra("is_set_result", false);
        realDeviceBean = getIntent().getParcelableExtra("real_device");
        // Must run after realDeviceBean is read, because isPanel() inspects its device list.
        isPanel = isPanel();
        isShowChildView = isEnableShowChild();
    }

    @Override
    public void initView() {
        initTitle();

        // 如果是编辑，则显示删除按钮
        binding.tvDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        binding.tvDelete.setText(getString(com.ixdavo.base.R.string.delete));

        // Added before any child view so it sits at index 0, which save and the child listeners
        // rely on.
        RealDeviceParamView mView =
                new RealDeviceParamView(this, false, isEdit, false);
        mView.setHint(getString(com.ixdavo.base.R.string.please_input_device_name));
        mView.setShowIndicator(isShowChildView);
        mView.setData(realDeviceBean);
        paramView = mView;
        binding.llParam.addView(paramView);

        // Children are appended after the parent, so they take indices 1 to n in device-list
        // order.
        updateChildView();
    }

    private void updateChildView() {
        // 子项模块(子项设备+)
        if (isShowChildView) {
            // A null or empty list adds no child rows and leaves the parent view on its own.
            List<DeviceBean> deviceList = realDeviceBean.getDeviceList();
            if (deviceList != null && deviceList.size() > 0) {
                for (DeviceBean deviceBean : deviceList) {
                    DeviceParamView childView =
                            new DeviceParamView(this, isPanel, isEdit, viewModel);
                    childView.setOnDeleteChildParamListener(new SaveDeviceActivity.OnDeleteChildParamListener() {
                        @Override
                        public void onDelete(View view) {
                            // Removing the row also removes its device from the next save, because
                            // save reads llParam's current children.
                            binding.llParam.removeView(view);
                        }
                    });
                    childView.setOnDeviceParamListener(new SaveDeviceActivity.OnDeviceParamListener() {
                        @Override
                        public void onChange(@Nullable String name, FloorBean floor,
                                             ZoneBean zone) {
                            // Index 0 is the parent row, and a change in a child is mirrored
                            // there. A non-null name wins; otherwise the zone is synced only if
                            // both floor and zone are given, so a change carrying just one of them
                            // is dropped.
                            View v = binding.llParam.getChildAt(0);
                            if (v instanceof RealDeviceParamView) {
                                RealDeviceParamView view = (RealDeviceParamView) v;
                                if (name != null) {
                                    view.syncName(name);
                                } else if (floor != null && zone != null) {
                                    view.syncZone(floor, zone);
                                }
                            }
                        }
                    });
                    childView.setData(deviceBean);
                    binding.llParam.addView(childView);
                }
            }
        }
    }

    /**
     * 初始化标题栏
     **/
    private void initTitle() {
        String title = getString(com.ixdavo.base.R.string.attribute_settings);
        titleBar.setTitle(title);
        TitleItem item = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.sure));
        titleBar.addMenu(item);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * Always true, so child rows are always built.
     */
    private boolean isEnableShowChild() {
        return true;
    }

    /**
     * 是否是多路设备
     */
    private boolean isPanel() {
        // Multi-channel means more than one child: 2 devices gives true; 1 device, an empty or
        // null list, or a null bean gives false.
        if (realDeviceBean != null) {
            List<DeviceBean> deviceList = realDeviceBean.getDeviceList();
            if (deviceList != null && deviceList.size() > 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The add button and the title bar's confirm item both end in save.
        if (id == R.id.tv_add) {
            save();
        } else if (id == R.id.tv_delete) {
            deleteDeviceDialog();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 删除设备对话框
     **/
    private void deleteDeviceDialog() {
        String msg = getString(com.ixdavo.base.R.string.dialog_delete_device_msg);
        // Deletion starts only after the user confirms in the tip dialog.
        DialogHelper.getInstance().showTipDialog(this, msg, new DialogHelper.OnDialogCallback() {
            @Override
            public void onClick() {
                delete(realDeviceBean);
            }
        });
    }

    /**
     * 删除设备
     *
     * @param realDeviceBean 多路设备对象
     */
    private void delete(RealDeviceBean realDeviceBean) {
        // YS cameras must also be removed through the camera helper; other types go straight to
        // the view model.
        if (DeviceUtils.isYsCamera(realDeviceBean.getDevType())) {
            deleteYsCamera(realDeviceBean);
        } else {
            viewModel.deleteDevice(realDeviceBean);
        }
    }

    /**
     * 删除萤石摄像头
     *
     * @param realDeviceBean 多路设备对象
     */
    private void deleteYsCamera(RealDeviceBean realDeviceBean) {
        showLoading();
        // The access token comes from saved preferences when one is stored; if none is stored, the
        // token is not set here.
        YSConfigBean ysConfigBean = pref.getYsConfigBean();
        if (ysConfigBean != null) {
            YsCameraHelper.setAccessToken(ysConfigBean.getAccessToken());
        }
        // The helper reports the outcome through a LiveData of BaseException, observed with this
        // activity as lifecycle owner; a null value means success.
        YsCameraHelper.deleteDevice(realDeviceBean.getIeeeAddr())
                .observe(this, new Observer<BaseException>() {
                    @Override
                    public void onChanged(BaseException e) {
                        // The device record is removed only when the camera delete succeeds.
                        if (e != null) {
                            // On failure the loading is hidden and a toast is shown, and the local
                            // record stays.
                            hideLoading();
                            showToast(getString(com.ixdavo.base.R.string.delete_failed));
                            return;
                        }
                        viewModel.deleteDevice(realDeviceBean);
                    }
                });
    }

    /**
     * 保存校验
     */
    public void save() {
        // No children means the parent view was never added, which is treated as abnormal data.
        int childCount = binding.llParam.getChildCount();
        if (childCount > 0) {
            // The parent's name is checked first; an empty name stops the save before any child is
            // read.
            realDeviceBean = paramView.getData();
            if (TextUtils.isEmpty(realDeviceBean.getDevName())) {
                showToast(getString(com.ixdavo.base.R.string.please_input_device_name));
                return;
            }
            List<DeviceBean> list = new ArrayList<>();
            // Starts at 1 to skip the parent. With three children in llParam, indices 1 and 2 are
            // checked; the first child with an empty name stops the whole save with a toast, and
            // nothing is written.
            for (int i = 1; i < childCount; i++) {
                // Every child after index 0 is cast to a BaseParamView holding a DeviceBean; only
                // DeviceParamView rows are collected.
                BaseParamView view = (BaseParamView) binding.llParam.getChildAt(i);
                DeviceBean deviceBean = (DeviceBean) view.getData();
                if (view instanceof DeviceParamView) {
                    if (TextUtils.isEmpty(deviceBean.getDevName())) {
                        showToast(getString(com.ixdavo.base.R.string.please_input_device_name));
                        return;
                    } else {
                        list.add(deviceBean);
                    }
                }
            }

            // Both branches replace the bean's device list with the collected rows, so rows
            // deleted on screen are dropped from the saved device.
            if (isPanel) {
                realDeviceBean.setDeviceList(list);
            } else {
                // 无子项则取父设备的名称及位置
                if (!isShowChildView && list.size() > 0) {
                    DeviceBean deviceBean = list.get(0);
                    if (deviceBean != null) {
                        deviceBean.setDevName(realDeviceBean.getDevName());
                        deviceBean.setZoneUid(realDeviceBean.getZoneUid());
                    }
                }
                realDeviceBean.setDeviceList(list);
            }
            // Returning a result skips the view model, so nothing is written from this screen in
            // that case.
            if (isSetResult) {
                Intent intent = new Intent();
                intent.putExtra("real_device", realDeviceBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // isEdit chooses update for an existing device and add for a new one.
                if (isEdit) {
                    viewModel.updateDevice(realDeviceBean);
                } else {
                    viewModel.addDevice(realDeviceBean);
                }
            }
        } else {
            showToast(getString(com.ixdavo.base.R.string.device_data_abnormal));
        }
    }
}
