/*
 * Shows the channels of one device after pairing, or lets the user move a template channel to
 * another, then stores the result and reports it back through UpdateTemplateEvent. The int "type"
 * extra drives the flow. Type 0 marks every channel with match state 1, shows retry and resets the
 * template before saving. Type 2 saves through the channel-adjust path, and any other value saves
 * the merged device without a reset. A non-null channel extra switches the list to single-select
 * choices built by getErrorChannelDeviceList.
 */
package com.ixdavo.ihome.build.ui.template;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.databinding.ActivityTemplateJoinResultBBinding;
import com.ixdavo.ihome.build.ui.template.adapter.TemplateChannelAdapter;
import com.ixdavo.ihome.build.ui.template.vm.TemplateJoinResultViewModel;
import com.ixdavo.same.compoment.event.ReMatchDeviceEvent;
import com.ixdavo.same.compoment.event.UpdateTemplateEvent;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.utils.TemplateHelper;
import com.ixdavo.utils.DeviceUtils;

import java.util.List;

public class TemplateJoinResultActivity extends MBaseActivity<ActivityTemplateJoinResultBBinding, TemplateJoinResultViewModel> {
    private TemplateChannelAdapter mAdapter;
    /**
     * The incoming real device merged with the template device. It stays null when no real device
     * was passed or when the merge returns null.
     */
    private RealDeviceBean mRealDeviceBean;
    /**
     * Passed on to resetRealDevice and updateTemplateDevice, and carried in the event posted by
     * save.
     */
    private RealDeviceBean mTemplateRealDevice;
    /**
     * Non-null only in channel-adjust mode. It decides whether the list becomes single-select.
     */
    private DeviceBean mTempDeviceBean;

    /**
     * Any of the three beans may be null. The list screen passes only the real device, with type
     * 1.
     */
    public static void open(Activity activity, RealDeviceBean realDeviceBean, RealDeviceBean templateRealDevice, DeviceBean deviceBean, int type) {
        Intent intent = new Intent(activity, TemplateJoinResultActivity.class);
        intent.putExtra("real_device", realDeviceBean);
        intent.putExtra("temp_real_device", templateRealDevice);
        intent.putExtra("device_bean", deviceBean);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_template_join_result_b;
    }

    @Override
    public void initView() {
        viewModel.localModel.clearDaoSession();
        // A missing extra yields 0, so that case behaves like the rematch mode.
        viewModel.typeInt.set(getIntent().getIntExtra("type", 0));
        RealDeviceBean realDeviceBean = getIntent().getParcelableExtra("real_device");
        mTemplateRealDevice = getIntent().getParcelableExtra("temp_real_device");
        mTempDeviceBean = getIntent().getParcelableExtra("device_bean");
        // realDeviceBean may be null here, and then no merge is done. The merged result can be
        // null, which the next check handles.
        mRealDeviceBean = realDeviceBean == null ? null : TemplateHelper.mergeRealDevice(realDeviceBean, mTemplateRealDevice, DeviceUtils.isDefenceAreaModule(realDeviceBean.getDevType()));
        mAdapter = new TemplateChannelAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        if (mRealDeviceBean != null) {
            mAdapter.setErrorIcon(true);
            viewModel.deviceNameField.set("识别到设备：" + viewModel.getRealDeviceInfo(mRealDeviceBean));
            List<DeviceBean> deviceList = mRealDeviceBean.getDeviceList();
            // In type 0 every channel is set to state 1 before display. Unless a channel is later
            // changed to 2, save then gives the device state 1.
            if (viewModel.typeInt.get() == 0) {
                for (DeviceBean bean : deviceList) {
                    bean.setMatchState(1);
                }
            }
            // An IR device hides the error icon and gets its own note.
            if (DeviceUtils.isIr(mRealDeviceBean.getDevType())) {
                viewModel.deviceNoteField.set("识别到红外宝设备，请确认无误后保存。");
                mAdapter.setErrorIcon(false);
            } else {
                viewModel.deviceNoteField.set("识别设备与模板一致，请测试设备是否正确。");
            }
            mAdapter.setNewInstance(deviceList);
        }

        // This block runs after the real-device block, so if both beans are given, the
        // error-channel list replaces the channel list.
        if (mTempDeviceBean != null) {
            mAdapter.setErrorIcon(false);
            mAdapter.setSingleSelect(true);
            viewModel.deviceNameField.set("当前通道：" + viewModel.getDeviceInfo(mTempDeviceBean));
            viewModel.deviceNoteField.set("请选择正确通道进行切换。");
            List<DeviceBean> deviceBeans = viewModel.getErrorChannelDeviceList(mTempDeviceBean);
            mAdapter.setNewInstance(deviceBeans);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    DeviceBean item = mAdapter.getItem(position);
                    // Tapping the selected item clears every selection, because setSingleSelect
                    // resets all items before applying the new value.
                    setSingleSelect(item, !item.isSelect());
                }
            });
        }
        // Retry is offered only in type 0.
        binding.tvRetry.setVisibility(viewModel.typeInt.get() == 0 ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_retry) {//重试
            //从数据库中删除当前设备
            viewModel.deleteDevice(mRealDeviceBean);
            // The list screen answers this event by running matchDevice again on the same device,
            // then this screen closes.
            liveBus.post(ReMatchDeviceEvent.EVENT);
            finish();
        } else if (v.getId() == R.id.tv_save) {//保存
            // In type 2 the selected channel is required. With nothing selected, a toast is shown
            // and the screen stays open.
            if (viewModel.typeInt.get() == 2) {//调整通道
                save(mTempDeviceBean, getSelectDevice());//保存调整后的草稿箱数据并返回草稿箱
            } else {//配置模式
                save(mRealDeviceBean);
            }
        }
    }

    /**
     * 保存当前通道信息并返回草稿箱的状态
     */
    private void save(RealDeviceBean realDeviceBean) {
        // With no merged device, tapping save does nothing and the screen stays open.
        if (realDeviceBean == null) {
            return;
        }

        if (viewModel.typeInt.get() == 0) {//如果是重新匹配模式的话
            TemplateHelper.resetRealDevice(viewModel.localModel, mTemplateRealDevice, pref.getHouseId());//先重置草稿箱数据
        }

        // 任一通道状态为 2 时整个设备记为 2，否则为 1
        int matchState = 1;
        // An empty list leaves the state at 1.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            DeviceBean bean = mAdapter.getItem(i);
            if (bean.getMatchState() == 2) {
                matchState = 2;
                break;
            }
        }
        realDeviceBean.setMatchState(matchState);
        // The adapter's list becomes the device's channel list and is stored twice, once with the
        // device and once as separate channel rows.
        realDeviceBean.setDeviceList(mAdapter.getData());
        viewModel.localModel.addRealDevice(realDeviceBean);
        viewModel.localModel.addDeviceList(mAdapter.getData());
        //更新模板中上一次的数据
        TemplateHelper.updateTemplateDevice(viewModel.localModel, mTemplateRealDevice, realDeviceBean);
        //返回草稿箱
        liveBus.post(UpdateTemplateEvent.EVENT, new UpdateTemplateEvent(mTemplateRealDevice));
        finish();
    }

    private void save(DeviceBean deviceBean, DeviceBean adjustDevice) {
        if (adjustDevice == null) {
            showToast("请选择通道设备");
            return;
        }
        // A list-carrying event makes the list screen take its adjust branch, which updates every
        // matching row.
        List<RealDeviceBean> adjustList = viewModel.getAdjustResultDevice(deviceBean, adjustDevice);
        liveBus.post(UpdateTemplateEvent.EVENT, new UpdateTemplateEvent(adjustList));
        finish();
    }

    /**
     * Returns the first selected channel, or null. Single-select keeps at most one selected.
     */
    private DeviceBean getSelectDevice() {
        for (DeviceBean bean : mAdapter.getData()) {
            if (bean.isSelect()) {
                return bean;
            }
        }
        return null;
    }

    //设置单选
    private void setSingleSelect(DeviceBean bean, boolean select) {
        // All flags are cleared before one is set. A full refresh is used because the previously
        // selected row is not tracked.
        for (DeviceBean deviceBean : mAdapter.getData()) {
            deviceBean.setSelect(false);
        }
        bean.setSelect(select);
        mAdapter.notifyDataSetChanged();
    }
}
