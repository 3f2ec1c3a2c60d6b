/*
 * Shows the channels of one physical device so the user can pick which to add as child devices.
 * open starts it for a result with the device and an edit flag, and initData copies both into the
 * view model, marking the device composite when its first stored device has mark type 2. initView
 * observes the view model's channel list, preselects channels already stored for this device's
 * IEEE address in the current house, and hands the list to the adapter. The title bar's save
 * action passes the selection to viewModel.save and then finishes, which returns the device bean
 * as the result.
 */
package com.ixdavo.same.ui.device.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.same.R;
import com.ixdavo.same.databinding.ActivityAddChildDeviceBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.add.adapter.AddChildDevAdapter;
import com.ixdavo.same.ui.device.add.bean.AddChannelBean;
import com.ixdavo.same.ui.device.add.vm.AddChildDeviceViewModel;
import com.ixdavo.widget.titlebar.data.TitleItem;
import com.videogo.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class AddChildDeviceActivity extends MBaseActivity<ActivityAddChildDeviceBinding, AddChildDeviceViewModel> {
    private AddChildDevAdapter mAdapter;

    public static void open(Activity context, RealDeviceBean bean, boolean isEdit, int requestCode) {
        Intent intent = new Intent(context, AddChildDeviceActivity.class);
        intent.putExtra("real_device", bean);
        intent.putExtra("is_edit", isEdit);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_add_child_device;
    }

    @Override
    public void initData() {
        super.initData();
        // The caller must supply both extras; the edit flag falls back to false when absent.
        viewModel.mRealDeviceBean = getIntent().getParcelableExtra("real_device");
        viewModel.mIsEidt = getIntent().getBooleanExtra("is_edit", false);
        // Composite is decided from the first entry only, and only when the list is non-empty.
        if (!CollectionUtil.isEmpty(viewModel.mRealDeviceBean.getDeviceList()) && viewModel.mRealDeviceBean.getDeviceList().get(0).getMarkType() == 2) {
            viewModel.isComposite = true;
        }
    }

    @Override
    public void initView() {
        initTitle();
        mAdapter = new AddChildDevAdapter(viewModel.localModel);
        binding.rvResult.setAdapter(mAdapter);
        viewModel.readChildDevList().observe(this, new Observer<List<AddChannelBean>>() {
            @Override
            public void onChanged(List<AddChannelBean> list) {
                // Composite devices do not list their first channel
                if (viewModel.isComposite) {
                    // The same list object is then used for preselection and for the adapter, so
                    // both see it without the first entry.
                    list.remove(0);
                }
                setList(list);
                mAdapter.setNewInstance(list);
            }
        });
    }

    private void setList(List<AddChannelBean> list) {
        // Channels are matched against devices already stored for this house and IEEE address;
        // with none stored, the adapter's selection is not set here.
        List<DeviceBean> listByIeee = viewModel.localModel.getDeviceListByIeee(pref.getHouseId(), viewModel.mRealDeviceBean.getIeeeAddr());
        if (!CollectionUtil.isEmpty(listByIeee)) {
            List<AddChannelBean> selectedChannels = new ArrayList<>();
            for (DeviceBean deviceBean : listByIeee) {
                for (AddChannelBean channelBean : list) {
                    // Stored devices without gateway info cannot be matched to a channel and are
                    // skipped.
                    if (null == deviceBean.getGatewayDeviceInfo())
                        continue;
                    // Matching is by channel number: stored devices on channels 1 and 3 with
                    // offered channels 1, 2 and 3 select channels 1 and 3.
                    if (deviceBean.getGatewayDeviceInfo().getDevCh() == channelBean.getDevCh()) {
                        selectedChannels.add(channelBean);
                    }
                }
            }
            mAdapter.setSelectList(selectedChannels);
        }
    }

    private void initTitle() {
        TitleItem save = new TitleItem(com.ixdavo.base.R.id.save, getString(com.ixdavo.base.R.string.complete));
        TitleItem all = new TitleItem(com.ixdavo.base.R.id.add, getString(com.ixdavo.base.R.string.all_select));
        titleBar.addMenu(all);
        titleBar.addMenu(save);
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == com.ixdavo.base.R.id.save) {
                    // With nothing selected the user gets a toast and stays on the screen.
                    if (mAdapter.getSelectList().size() == 0) {
                        showToast(getString(com.ixdavo.base.R.string.please_select_save_device));
                        return;
                    }
                    viewModel.save(mAdapter.getSelectList());
                    // finish runs after save so the result carries the device bean held by the
                    // view model.
                    finish();

                } else if (id == com.ixdavo.base.R.id.add) {
                    // Selects every channel currently shown by the adapter.
                    mAdapter.selectAll(true, mAdapter.getData());
                }
            }
        });
    }

    @Override
    public void finish() {
        // Any call to finish sets RESULT_OK with the device bean, not only the one after saving.
        Intent intent = new Intent();
        intent.putExtra("real_device", viewModel.mRealDeviceBean);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
