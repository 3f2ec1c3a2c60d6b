/*
 * Shows a device's unlock records page by page, with a title bar menu for loading a single day.
 * initView reads the device and parses its extra JSON into LockExtra. It passes that and the
 * device type to the adapter, loads page 1 of 20, and routes both refresh and load more through
 * loadData. A date picked from the menu goes through loadSpecifyDate, which replaces the adapter's
 * list directly instead of paging.
 */
package com.ixdavo.same.ui.device.lock;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.extra.LockExtra;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.databinding.ActivityUnlockRecordBinding;
import com.ixdavo.same.ui.base.MBaseActivity;
import com.ixdavo.same.ui.device.lock.adapter.UnlockRecordAdapter;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;
import com.ixdavo.same.ui.device.lock.vm.UnlockRecordViewModel;
import com.ixdavo.widget.list.OnRefreshListener;
import com.ixdavo.widget.titlebar.data.TitleItem;

import java.util.List;

public class UnlockRecordActivity extends MBaseActivity<ActivityUnlockRecordBinding, UnlockRecordViewModel> {

    public static void open(Context context, DeviceBean deviceBean) {
        Intent intent = new Intent(context, UnlockRecordActivity.class);
        intent.putExtra(KeyConstant.KEY_DEVICE_BEAN, deviceBean);
        context.startActivity(intent);
    }

    private DatePickerDialog mDatePickerDialog;

    private UnlockRecordAdapter mAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_unlock_record;
    }

    @Override
    public void initView() {
        initTitle();

        // If there is no device, or its extra JSON is empty, both devType and lockExtra stay null
        // and the adapter receives nulls.
        viewModel.mDeviceBean = getIntent().getParcelableExtra(KeyConstant.KEY_DEVICE_BEAN);
        String devType = null;
        LockExtra lockExtra = null;
        if (viewModel.mDeviceBean != null) {
            if (!TextUtils.isEmpty(viewModel.mDeviceBean.getExtraJson())) {
                // fastjson maps the stored JSON text onto LockExtra fields.
                lockExtra = JSONObject.parseObject(viewModel.mDeviceBean.getExtraJson(), LockExtra.class);
            }
            devType = viewModel.mDeviceBean.getDevType();
        }
        mAdapter = new UnlockRecordAdapter(devType, lockExtra);
        binding.rvUnlockRecord.setAdapter(mAdapter);
        // The page size of 20 must match the size in the first loadData(1, 20) call below, so the
        // first page and later pages line up.
        binding.rvUnlockRecord.setPageSize(20);
        // Further pages load only when onLoadMore is triggered, not automatically.
        binding.rvUnlockRecord.setAutoLoadMore(false);
        // The first page is requested before the refresh listener is attached; pages are numbered
        // from 1.
        loadData(1, 20);
        binding.rvUnlockRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(int currentPage, int pageSize) {
                loadData(currentPage, pageSize);
            }

            @Override
            public void onLoadMore(int currentPage, int pageSize) {
                loadData(currentPage, pageSize);
            }
        });
    }

    private void initTitle() {
        titleBar.addMenu(new TitleItem(com.ixdavo.base.R.id.choose, R.mipmap.ic_choose));
        titleBar.setMenuClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any open picker is dismissed, and a new one is built on each click. With the
                // context-only constructor, the picker opens at the current date.
                if (mDatePickerDialog != null && mDatePickerDialog.isShowing()) {
                    mDatePickerDialog.dismiss();
                }
                mDatePickerDialog = new DatePickerDialog(UnlockRecordActivity.this);

                mDatePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so January arrives as 0. The value is
                        // passed to the view model unchanged.
                        loadSpecifyDate(year, month, dayOfMonth);
                    }
                });
                mDatePickerDialog.show();
            }
        });
    }

    private void loadData(int currentPage, int pageSize) {
        // Each result goes to loadComplete, and then finishLoad ends the refresh or load-more
        // indicator.
        viewModel.getUnlockRecord(currentPage, pageSize).observe(this, new Observer<List<UnlockRecordBean>>() {
            @Override
            public void onChanged(List<UnlockRecordBean> unlockRecordBeans) {
                binding.rvUnlockRecord.loadComplete(unlockRecordBeans);
                binding.rvUnlockRecord.finishLoad();
            }
        });
    }

    private void loadSpecifyDate(int year, int month, int day) {
        viewModel.loadSpecifyDate(year, month, day).observe(this, new Observer<List<UnlockRecordBean>>() {
            @Override
            public void onChanged(List<UnlockRecordBean> unlockRecordBeans) {
                // The chosen day's records are set on the adapter directly instead of through
                // loadComplete as loadData does; finishLoad still stops the indicator.
                mAdapter.setNewInstance(unlockRecordBeans);
                binding.rvUnlockRecord.finishLoad();
            }
        });
    }
}
