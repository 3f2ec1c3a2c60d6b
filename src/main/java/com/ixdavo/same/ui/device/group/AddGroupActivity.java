/*
 * Lets the user pick the devices of a group or of a linkage binding, with a selected list and a
 * candidate list filtered by the tab view. The two open methods choose the mode through extras:
 * group mode starts normally, and bind mode starts for a result. initData reads the extras and
 * derives devTypes from the source device's type. In initView, the adapter click handlers move
 * beans between selectDeviceList and deviceBeanList, and the tab callback rebuilds the candidates;
 * on the first edit load it also fills the selection. The title menu either selects every
 * candidate or saves, by binding through the view model or by creating the group and opening
 * SaveGroupActivity. bindListLiveData delivers an existing binding list, or null on failure, which
 * shows a dialog that closes the screen.
 */
package com.ixdavo.same.ui.device.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixdavo.bean.DeviceTypeBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.constant.DeviceType;
import com.ixdavo.same.R;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.databinding.ActivityAddGroupBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.group.adapter.AddGroupAdapter;
import com.ixdavo.same.ui.device.group.adapter.AddGroupDeviceAdapter;
import com.ixdavo.same.ui.device.group.vm.AddGroupViewModel;
import com.ixdavo.same.widget.SortTabView;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.dialog.TipDialog;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddGroupActivity extends MBaseActivity<ActivityAddGroupBinding, AddGroupViewModel> {
    public static final int REQUEST_CODE = 0x110;
    private AddGroupAdapter mSelectedAdapter;
    private AddGroupDeviceAdapter mDeviceAdapter;
    /**
     * Makes checkBindList run on the first tab callback only, so the saved selection is not added
     * again when tabs change.
     */
    private boolean isFirstLoad = true;
    // 是否是修改组，默认为创建组
    private boolean isEdit;
    //是否是绑定联动
    private boolean isBind;
    //是否是分组
    private boolean isGroup;
    /**
     * Stays null when there is no device bean or when no type table entry matches; it is then
     * passed on to packBindDeviceList and getBindList.
     */
    private List<String> devTypes;
    /**
     * The handlers change this list in place and only call notifyDataSetChanged, so it must remain
     * the list given to mSelectedAdapter; assigning a new list would leave the adapter showing the
     * old one.
     */
    private List<DeviceBean> selectDeviceList = new ArrayList<>();
    /**
     * Replaced on each tab selection and then handed to mDeviceAdapter, so in-place changes made
     * between tab callbacks reach the adapter.
     */
    private List<DeviceBean> deviceBeanList = new ArrayList<>();

    /**
     * Group mode: is_group is true, is_bind is absent and reads as false, and no result is
     * expected.
     */
    public static void open(Activity activity, DeviceBean deviceBean, boolean isEdit) {
        Intent intent = new Intent(activity, AddGroupActivity.class);
        intent.putExtra("device_bean", deviceBean);
        intent.putExtra("is_edit", isEdit);
        intent.putExtra("is_group", true);
        activity.startActivity(intent);
    }

    /**
     * Bind mode: is_group is absent, so isGroup reads false and checkBindList queries the linkage
     * table; the caller gets a result under requestCode.
     */
    public static void open(Activity activity, DeviceBean deviceBean, boolean isEdit, boolean isBind, int requestCode) {
        Intent intent = new Intent(activity, AddGroupActivity.class);
        intent.putExtra("device_bean", deviceBean);
        intent.putExtra("is_edit", isEdit);
        intent.putExtra("is_bind", isBind);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_group;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.deviceBean = getIntent().getParcelableExtra("device_bean");
        isEdit = getIntent().getBooleanExtra("is_edit", false);
        isBind = getIntent().getBooleanExtra("is_bind", false);
        isGroup = getIntent().getBooleanExtra("is_group", false);
        if (viewModel.deviceBean != null) {
            String devType = viewModel.deviceBean.getDevType();
            // Dimmer-linkage and body-presence sources restrict the candidates to a fixed list of
            // five type codes.
            if (DeviceUtils.isDimmerLightLinkage(devType) || DeviceUtils.isBodyPresenceSen(devType)) {// 是照明联动或人体存在感应器
                devTypes = new ArrayList<>();
                devTypes.add("0100");

                devTypes.add("0101");
                devTypes.add("0102");
                devTypes.add("0103");
                devTypes.add("0106");
            } else {
                // The inner break only leaves the current entry's array, so the loop continues and
                // the last entry with a matching prefix decides devTypes. If nothing matches,
                // devTypes stays null.
                List<DeviceTypeBean> beans = DeviceType.getDevTypeList();
                for (DeviceTypeBean deviceTypeBean : beans) {
                    String[] array = deviceTypeBean.getDevTypes();
                    for (int i = 0; i < array.length; i++) {
                        // The match is by prefix: a device type that begins with a listed code
                        // selects that entry's whole array.
                        if (devType.startsWith(array[i])) {
                            devTypes = Arrays.asList(array);
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void initView() {
        //初始化顶部标题栏
        initTitle();
        //隐藏提示
        if (isBind) {
            binding.tvTips.setVisibility(View.GONE);
        }
        //已选列表
        mSelectedAdapter = new AddGroupAdapter(viewModel.localModel, isBind);
        binding.rvSelectedDevices.setAdapter(mSelectedAdapter);
        // Only a new group starts with the source device selected; in edit and bind modes the
        // selection comes from checkBindList or bindListLiveData.
        if (!isEdit && !isBind) {
            selectDeviceList.add(viewModel.deviceBean);
        }
        mSelectedAdapter.setNewInstance(selectDeviceList);
        mSelectedAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // 需要判断与之前选中的标签是否一致，只有在一致的时候才进行刷新页面操作，防止出现集合到adapter对不上
                    String tabId = binding.tabDevice.getZoneUid();
                    // The removed device returns to the candidates only when the tab has no zone or
                    // matches the device's zone; another zone's tab lists it once it is selected.
                    if (tabId == null || mSelectedAdapter.getItem(position).getZoneUid().equals(tabId)) {
                        deviceBeanList.add(mSelectedAdapter.getItem(position));
                        mDeviceAdapter.notifyDataSetChanged();
                    }
                    // getItem(position) is read before the list shrinks; any read by position
                    // placed after this removal would return the next device.
                    selectDeviceList.remove(mSelectedAdapter.getItem(position));
                    mSelectedAdapter.notifyDataSetChanged();
                }
            }
        });
      
        //待选列表
        mDeviceAdapter = new AddGroupDeviceAdapter(viewModel.localModel, false);
        binding.rvDevices.setAdapter(mDeviceAdapter);
        mDeviceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_add) {
                    // 加入的是分组设备
                    if (DeviceUtils.isGroup(mDeviceAdapter.getItem(position))) {
                        if (hasGroupDevice()) {  //  已选列表是否有分组设备
                            showToast(getString(com.ixdavo.base.R.string.tip_not_support_bind_1));
                            return;
                        }
                        if (selectDeviceList.size() > 0) {
                            showToast(getString(com.ixdavo.base.R.string.tip_not_support_bind_2));
                            return;
                        }
                    } else {  // 若加入的不是分组设备
                        if (hasGroupDevice()) {  // 已选列表是否有分组设备
                            showToast(getString(com.ixdavo.base.R.string.tip_not_support_bind_2));
                            return;
                        }
                    }
                    selectDeviceList.add(mDeviceAdapter.getItem(position));
                    mSelectedAdapter.notifyDataSetChanged();  // 加入已选列表中

                    // Moving the bean out of the candidates keeps a device from being added twice.
                    deviceBeanList.remove(mDeviceAdapter.getItem(position)); // 从标签列表中清除数据
                    mDeviceAdapter.notifyDataSetChanged();
                }
            }
        });

        // 具体设备分组设备切换
        binding.tabDevice.setOnTabSelectListener(new SortTabView.OnTabSelectListener<DeviceBean>() {
            @Override
            public void onTabSelected(List<DeviceBean> list) {
                List<DeviceBean> tempList;
                if (!isBind) {
                    // Outside bind mode the tab's list is packed. In bind mode the tab's list is
                    // ignored and candidates are built from devTypes and the tab's current zone.
                    tempList = viewModel.packDeviceList(list);
                } else {
                    String zoneUid = binding.tabDevice.getZoneUid();
                    tempList = viewModel.packBindDeviceList(devTypes, zoneUid);
                }
                deviceBeanList = tempList;
                // 若为修改,需要显示已配对的内容
                if (isFirstLoad && isEdit) {
                    checkBindList();
                    isFirstLoad = false;
                }
                // Removes selected beans from each fresh candidate list, so switching tabs never
                // lists a selected device again.
                deviceBeanList.removeAll(selectDeviceList);
                mDeviceAdapter.setNewInstance(deviceBeanList);
            }
        });
        // The candidate list stays empty until the tab view calls onTabSelected.
        binding.tabDevice.refresh();
    }
    //region 标题栏
    private void initTitle() {
        // 标题栏
        if (isBind) {
            titleBar.setTitle(getString(com.ixdavo.base.R.string.title_bind_device));
        }
        //右侧菜单，全选，下一步
        String rightText = isBind ? getString(com.ixdavo.base.R.string.save) : getString(com.ixdavo.base.R.string.next);
        TitleItem selectAll = new TitleItem(com.ixdavo.base.R.id.add, getString(com.ixdavo.base.R.string.all_select));
        TitleItem save = new TitleItem(com.ixdavo.base.R.id.save, rightText);
        // The right padding is read before it is zeroed: a right padding of 20 gives top 10,
        // bottom 10 and right 0.
        selectAll.setPaddingTop(selectAll.getPaddingRight() / 2);
        selectAll.setPaddingBottom(selectAll.getPaddingRight() / 2);
        selectAll.setPaddingRight(0);
        titleBar.addMenu(selectAll);
        titleBar.addMenu(save);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == com.ixdavo.base.R.id.save) {
                    // 若分组元素为空,提示选择
                    if (!isEdit && selectDeviceList.size() == 0) {
                        showToast(getString(com.ixdavo.base.R.string.please_select_device));
                        return;
                    }
                    // 绑定联动
                    if (isBind) {
                        viewModel.bindLinkage(selectDeviceList);
                        return;
                    }
                    // SaveGroupActivity reads groupBean and groupDevInfoList straight after this
                    // call, so it depends on create setting them before it returns.
                    viewModel.create(selectDeviceList, isEdit);
                    SaveGroupActivity.open(AddGroupActivity.this, viewModel.groupBean, viewModel.groupDevInfoList, isEdit);
                } else if (i == com.ixdavo.base.R.id.add) {
                    // 全部加入已选中
                    selectDeviceList.addAll(deviceBeanList);
                    mSelectedAdapter.notifyDataSetChanged();

                    // Emptying the list in place keeps it the same object that mDeviceAdapter
                    // shows.
                    deviceBeanList.removeAll(deviceBeanList);
                    mDeviceAdapter.notifyDataSetChanged();
                }
            }
        });
    }
    // endregion

    @Override
    public void initObservable() {
        super.initObservable();
        // A null list is treated as a failed query and ends the screen through the dialog; any
        // other list is moved from the candidates into the selection.
        viewModel.bindListLiveData.observe(this, new Observer<List<DeviceBean>>() {
            @Override
            public void onChanged(List<DeviceBean> list) {
                if (list == null) {
                    showFailDialog();
                    return;
                }
                selectDeviceList.addAll(list);
                mSelectedAdapter.notifyDataSetChanged();
                deviceBeanList.removeAll(list);
                mDeviceAdapter.notifyDataSetChanged();
            }
        });
    }

    // 是否有分组设备
    private boolean hasGroupDevice() {
        for (DeviceBean bean : selectDeviceList) {
            if (DeviceUtils.isGroup(bean)) {
                return true;
            }
        }
        return false;
    }

    // 若为修改动作,查询配对列表
    private void checkBindList() {
        // Nothing is preselected when the device has no gateway info.
        GatewayDeviceInfo gatewayDeviceInfo = viewModel.deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo != null) {
            // 若为修改联动操作，从联动绑定表中查找
            if (!isGroup) {
                // The linkage case is asynchronous, and its result arrives through
                // bindListLiveData.
                viewModel.getBindList(gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), devTypes);
                return;
            }
            // 若为修改分组操作，从配对字段中获取
            String bindlist = viewModel.deviceBean.getGatewayDeviceInfo().getBindList();
            // Matching is by substring of the stored bind list and covers only the current tab's
            // candidates, so bound devices in other tabs are not preselected here. mBindList keeps
            // what was originally bound.
            if (bindlist != null && bindlist.length() > 0) {
                for (DeviceBean deviceBean : deviceBeanList) {
                    if (bindlist.contains(deviceBean.getDevUid())) {
                        selectDeviceList.add(deviceBean);
                        // 绑定列表中加入数据
                        viewModel.mBindList.add(deviceBean);
                    }
                }
                mSelectedAdapter.notifyDataSetChanged();
            }
        }
    }


    private void showFailDialog() {
        // The message text depends on SameConfig.IS_BUILD; the dialog cannot be cancelled, so
        // confirming it is the only way out, and confirming closes the screen.
        String tip = SameConfig.IS_BUILD ? getString(com.ixdavo.base.R.string.tip_error_bind_builder) : getString(com.ixdavo.base.R.string.tip_error_bind_user);
        TipDialog dialog = new TipDialog(this);
        dialog.cancelable(false).setMessage(tip).setPositiveListener(getString(com.ixdavo.base.R.string.sure), new TipDialog.OnPositiveClickListener() {
            @Override
            public void onClick(String... input) {
                finish();
            }
        }).show();
    }
}
